// Stand-in for the analytics SDK's exception reporter, under the shortened name the app calls:
// it records the uncaught exception on the tracker, dispatches, then hands on to the previous
// handler.
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Recorded as a plain event, where the SDK's reporter sends a fatal exception hit.
        tracker.a("Exception", thread.getName(), ex.toString(), null);
        dispatcher.c();
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
