/*
 * Menu action that shows share targets as a submenu. Everything it lists comes from the
 * ShareIntentFactory for its history file name; setShareIntent refills that factory, and the
 * submenu is rebuilt from it each time it is prepared.
 */
package com.mivorio.dev162819.app236588;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Share menu whose submenu lists the share targets, most chosen first.
 */
final class ShareActionProvider extends ActionProvider {
    final Context context;
    final String historyFileName;
    final VisibilityCheck visibilityCheck;
    /** Whether the share item is to be shown. */
    final BooleanCondition visibility = new ShareProviderVisibility(this);

    ShareActionProvider(Context context, String historyFileName, VisibilityCheck visibilityCheck) {
        super(context);
        this.context = context;
        this.historyFileName = historyFileName;
        this.visibilityCheck = visibilityCheck;
    }

    void setShareIntent(Intent shareIntent) {
        // The factory looks up the targets and their saved counts for this intent at once.
        ShareIntentFactory.getInstance(context, historyFileName).setIntent(shareIntent);
    }

    @Override
    public View onCreateActionView() {
        // No action view, so the menu uses the submenu that hasSubMenu promises.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    /**
     * One item per target; its id is the target's index.
     */
    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first because this runs on every opening; without it rows would pile up.
        subMenu.clear();
        final ShareIntentFactory factory = ShareIntentFactory.getInstance(context, historyFileName);
        final PackageManager pm = context.getPackageManager();
        for (int i = 0; i < factory.targets.size(); i++) {
            final ResolveInfo info = ((ResolveWeightItem) factory.targets.get(i)).resolveInfo;
            // Id and order are both i, so rows follow the factory's ranking and an id maps back to
            // a target index; with no intent set the list is empty.
            subMenu.add(0, i, i, info.loadLabel(pm))
                    .setIcon(info.loadIcon(pm))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }
}
