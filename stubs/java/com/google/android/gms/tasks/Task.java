package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task: one that has already succeeded, so a success listener runs at
 * once on its executor and failure or cancel listeners never run.
 */
public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return this;
    }
}
