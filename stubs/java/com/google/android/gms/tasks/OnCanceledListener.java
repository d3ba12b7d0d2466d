package com.google.android.gms.tasks;

/** Stand-in for Play services' task cancellation listener. */
public interface OnCanceledListener {
    void onCanceled();
}
