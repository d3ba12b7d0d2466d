package me.fchl.mvvmhelper.widget.state;

import me.fchl.mvvmhelper.loadsir.callback.Callback;

/** Stand-in for MvvmHelper's error state page; see Callback. */
public class BaseErrorCallback extends Callback {
}
