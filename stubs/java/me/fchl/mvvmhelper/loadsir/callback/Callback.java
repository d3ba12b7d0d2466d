package me.fchl.mvvmhelper.loadsir.callback;

/**
 * Stand-in for MvvmHelper's page-state callbacks, which the app registers at start. A state page
 * is shown only for a request that asks for one, and none does, so they carry nothing.
 */
public abstract class Callback {
    /** The state page's layout; 0 for none. */
    protected int onCreateView() {
        return 0;
    }
}
