/*
 * The condition is met only when the provider has a visibility check and that check reports
 * visible; a missing check counts as not met.
 */
package com.mivorio.dev162819.app236588;

final class ShareProviderVisibility implements BooleanCondition {
    final ShareActionProvider provider;

    ShareProviderVisibility(ShareActionProvider p) {
        this.provider = p;
    }

    @Override
    public final boolean isMet() {
        return provider.visibilityCheck != null && provider.visibilityCheck.isVisible();
    }
}
