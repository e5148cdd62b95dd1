/*
 * Rss37062 passes DOWN when it asks NullAdView to show an ad.
 */
package com.mivorio.dev162819.app236588;

/**
 * Where an ad slides out to, after BaseAdView.showAd has shown it. NONE keeps it in place.
 */
public enum SlideDirection {
    UP, DOWN, NONE
}
