package com.mivorio.dev162819.app236588;

public final class PlaceholderToken {
    /**
     * Package-private constructor. The single instance lives in PlaceholderHolder.
     */
    PlaceholderToken() {
        // Constructed only by PlaceholderHolder
    }
}
