package com.tornefen.app.ext;

import me.fchl.mvvmhelper.base.BaseViewModel;

/**
 * 全局的ViewModel
 *
 */
public final class AppViewModel extends BaseViewModel {
}
