/*
 * A single query reporting whether something is currently visible.
 */
package com.mivorio.dev162819.app236588;

public interface VisibilityCheck {
    boolean isVisible();
}
