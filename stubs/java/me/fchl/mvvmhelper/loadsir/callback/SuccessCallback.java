package me.fchl.mvvmhelper.loadsir.callback;

/** Stand-in for MvvmHelper's content (success) state; see Callback. */
public class SuccessCallback extends Callback {
}
