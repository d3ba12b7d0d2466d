package me.fchl.mvvmhelper.base;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.domain.message.MutableResult;

import me.fchl.mvvmhelper.net.LoadStatusEntity;

/**
 * Stand-in for MvvmHelper's BaseViewModel: what its requests (rxHttpRequest) tell the screen that
 * owns it, whether the loading dialog shows and which requests failed.
 */
public class BaseViewModel extends ViewModel {
    public final MutableResult<Boolean> loading = new MutableResult<>();
    public final MutableResult<LoadStatusEntity> loadStatus = new MutableResult<>();
}
