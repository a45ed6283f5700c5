// Stand-in for Google Play services tasks (not served): the result of a piece of work; listeners hear of it on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;

    Task() {
    }

    /** Finishes the task with its result; waiting listeners are called. */
    synchronized void succeed(TResult value) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        result = value;
        for (OnSuccessListener<? super TResult> listener : successListeners) post(listener);
        successListeners.clear();
    }

    private void post(OnSuccessListener<? super TResult> listener) {
        final TResult value = result;
        main.post(() -> listener.onSuccess(value));
    }

    /** Called on the main thread with the result: later when already done, else when it is. */
    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (complete) post(listener);
        else successListeners.add(listener);
        return this;
    }
}
