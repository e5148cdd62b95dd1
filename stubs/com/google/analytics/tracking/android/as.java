// Stand-in for the analytics SDK's opt-out listener, under the shortened name the app calls.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
