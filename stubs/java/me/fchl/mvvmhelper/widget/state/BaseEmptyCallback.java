package me.fchl.mvvmhelper.widget.state;

import me.fchl.mvvmhelper.loadsir.callback.Callback;

/** Stand-in for MvvmHelper's empty state page; see Callback. */
public class BaseEmptyCallback extends Callback {
}
