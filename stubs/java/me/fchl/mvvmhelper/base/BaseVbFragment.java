package me.fchl.mvvmhelper.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.fchl.mvvmhelper.ext.CommExtKt;
import me.fchl.mvvmhelper.ext.DialogExtKt;
import me.fchl.mvvmhelper.net.LoadStatusEntity;

/**
 * Stand-in for MvvmHelper's BaseVbFragment, the fragment twin of BaseVBActivity: the view is the
 * ViewBinding named by the type argument; once it is created, initView, onBindViewClick and
 * onRequestSuccess run once each, and lazyLoadData when it is first resumed. The view model's
 * loading dialog is shown on the activity, and each failed request goes to handleLoadStatus, which
 * shows its message.
 */
public abstract class BaseVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    private VB binding;
    private VM viewModel;
    private boolean loaded;

    public VB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TypeArguments.inflate(TypeArguments.find(getClass(), ViewBinding.class), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TypeArguments.find(getClass(), BaseViewModel.class));
        initView();
        onBindViewClick();
        onRequestSuccess();
        viewModel.loading.observe(getViewLifecycleOwner(), show -> {
            if (show) {
                DialogExtKt.showLoading(requireActivity(), "", null);
            } else {
                DialogExtKt.hideLoading(requireActivity());
            }
        });
        viewModel.loadStatus.observe(getViewLifecycleOwner(), this::handleLoadStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    public abstract void initView();

    /** Loads the page's data the first time it is shown. */
    public void lazyLoadData() {
    }

    public void onBindViewClick() {
    }

    /** Registers the observers of the view model's results. */
    public void onRequestSuccess() {
    }

    public void handleLoadStatus(LoadStatusEntity loadStatus) {
        CommExtKt.toast(loadStatus.getErrorMessage());
    }
}
