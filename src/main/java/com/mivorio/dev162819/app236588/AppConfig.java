/*
 * Static settings: isLicensed always returns false, and both mutable session counters start at
 * zero.
 */
package com.mivorio.dev162819.app236588;

public final class AppConfig {
    public static boolean isLicensed() { return false; }

    public static int maxSessions = 0;
    public static int sessionCount = 0;
}
