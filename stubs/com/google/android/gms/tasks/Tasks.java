// Stand-in for Google Play services tasks (not served): makes tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /** A task already done with this result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.succeed(result);
        return task;
    }
}
