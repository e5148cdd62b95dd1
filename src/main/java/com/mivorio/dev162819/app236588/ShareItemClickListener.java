/*
 * Menu click listener that asks the share factory for an intent for the clicked item's id and
 * starts it.
 */
package com.mivorio.dev162819.app236588;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareItemClickListener(ShareActionProvider p) {
        this.provider = p;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final Intent i = ShareIntentFactory.getInstance(provider.context, provider.historyFileName).createIntent(item.getItemId());
        if (i != null) {
            provider.context.startActivity(i);
        }
        // Reports the click as handled even when no intent was produced.
        return true;
    }
}
