/*
 * A view model with no state or behaviour beyond its base class.
 */
package com.tornefen.app.ui.viewmodel;

import me.fchl.mvvmhelper.base.BaseViewModel;

public final class TestViewModel extends BaseViewModel {
}
