/*
 * Holds the one AnalyticsTracker, created on first access through the JVM's lazy class
 * initialization.
 */
package com.mivorio.dev162819.app236588;

final class TrackerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
