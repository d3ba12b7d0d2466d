/*
 * Holds one observable value, shareData, that observers can receive updates from.
 */
package com.tornefen.app.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import me.fchl.mvvmhelper.base.BaseViewModel;

public final class ShareViewModel extends BaseViewModel {
    public final MutableLiveData<Object> shareData = new MutableLiveData<>();
}
