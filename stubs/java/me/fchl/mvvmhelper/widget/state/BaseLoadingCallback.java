package me.fchl.mvvmhelper.widget.state;

import me.fchl.mvvmhelper.loadsir.callback.Callback;

/** Stand-in for MvvmHelper's loading state page; see Callback. */
public class BaseLoadingCallback extends Callback {
}
