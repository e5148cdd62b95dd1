/*
 * Keeps one factory per history name in a static map. setIntent must come first: it stores the
 * intent, lists the activities that accept it and sorts them by their saved counts. createIntent
 * then turns a chosen index into an explicit intent for that activity, adds one to its count,
 * saves it and re-sorts.
 */
package com.mivorio.dev162819.app236588;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The share intent and its targets, ranked by how often each was chosen. The counts are kept in
 * the SharedPreferences named by the history file name.
 */
final class ShareIntentFactory {
    /**
     * Never emptied, so each factory lasts for the life of the process.
     */
    private static final HashMap instances = new HashMap();

    Context context;
    final String historyFileName;
    Intent intent = null;
    /** ResolveWeightItems, heaviest first. */
    final ArrayList targets = new ArrayList();

    private ShareIntentFactory(String historyFileName) {
        this.historyFileName = historyFileName;
    }

    /**
     * One factory per history file name. It keeps the application context of the latest caller.
     */
    static synchronized ShareIntentFactory getInstance(Context context, String historyFileName) {
        ShareIntentFactory factory = (ShareIntentFactory) instances.get(historyFileName);
        if (factory == null) {
            factory = new ShareIntentFactory(historyFileName);
            instances.put(historyFileName, factory);
        }
        // The application context is kept, not the caller's, since the static map would otherwise
        // keep an activity alive.
        factory.context = context.getApplicationContext();
        return factory;
    }

    void setIntent(Intent shareIntent) {
        intent = shareIntent;
        targets.clear();
        final SharedPreferences history = context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE);
        final List resolved = context.getPackageManager().queryIntentActivities(shareIntent, 0);
        for (int i = 0; i < resolved.size(); i++) {
            final ResolveWeightItem item = new ResolveWeightItem(this, (ResolveInfo) resolved.get(i));
            // A target never chosen starts at 0.
            item.weight = history.getFloat(historyKey(item.resolveInfo.activityInfo), 0f);
            targets.add(item);
        }
        // Weights 0, 3 and 1, for example, end in the order 3, 1, 0.
        Collections.sort(targets);
    }

    /**
     * The share intent aimed at the target at index, counting the choice; null for an index out of
     * range or no intent.
     */
    Intent createIntent(int index) {
        if (intent == null || index < 0 || index >= targets.size()) {
            return null;
        }
        final ResolveWeightItem item = (ResolveWeightItem) targets.get(index);
        final ActivityInfo target = item.resolveInfo.activityInfo;
        // Indexes follow the order before this call: with A and B both at 2, choosing index 1
        // lifts B to 3 and the sort moves it to index 0.
        item.weight += 1f;
        context.getSharedPreferences(historyFileName, Context.MODE_PRIVATE).edit()
                .putFloat(historyKey(target), item.weight).commit();
        Collections.sort(targets);

        // A copy, so the stored intent stays without a component for the next choice.
        final Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(target.packageName, target.name));
        return chosen;
    }

    private static String historyKey(ActivityInfo target) {
        // Package p and class p.Send, for example, give the key "p/p.Send".
        return target.packageName + "/" + target.name;
    }
}
