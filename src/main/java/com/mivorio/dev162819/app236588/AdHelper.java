package com.mivorio.dev162819.app236588;

/**
 * The type of BaseAdView.adHelper. This build serves no ads, so it holds nothing.
 */
final class AdHelper {
}
