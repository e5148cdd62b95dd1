/*
 * One queued load: the index into the icon array and the callback that receives the drawable,
 * which may be null.
 */
package com.mivorio.dev162819.app236588;

/**
 * A queued icon load request.
 */
final class IconRequest {
    IconRequest(IconLoader loader) {
        this.loader = loader;
    }
    final IconLoader loader;

    public int iconIndex;

    public DrawableCallback callback = null;
}
