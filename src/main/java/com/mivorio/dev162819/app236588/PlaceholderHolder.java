/*
 * Holds the one shared token instance, created when this holder class is first loaded.
 */
package com.mivorio.dev162819.app236588;

final class PlaceholderHolder {
    public static final PlaceholderToken instance = new PlaceholderToken();
}
