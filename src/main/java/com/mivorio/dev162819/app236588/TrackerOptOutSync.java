/*
 * Opt-out listener on the analytics engine that stores the opposite of the opt-out flag in the
 * enable_analytics preference, using the owner's stored context.
 */
package com.mivorio.dev162819.app236588;

final class TrackerOptOutSync implements com.google.analytics.tracking.android.as {
    final AnalyticsTracker owner;
    TrackerOptOutSync(AnalyticsTracker owner) {
        this.owner = owner;
    }
    @Override
    public final void a(boolean optedOut) {
        AnalyticsUtil.setAnalyticsEnabled(owner.context, !optedOut);
    }
}
