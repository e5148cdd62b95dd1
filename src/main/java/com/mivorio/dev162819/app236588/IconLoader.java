package com.mivorio.dev162819.app236588;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * handler binds to the constructing thread's Looper, so create this on the main thread. Results
 * are delivered there.
 */
public final class IconLoader {
    final Handler handler = new Handler();
    final IconLoadRunnable loaderTask = new IconLoadRunnable(this);
    WeakReference contextRef = null;
    WeakReference arrayRef = null;
    private int iconArrayId = 0;

    final DrawableCache cache;
    /**
     * The thread is created here but not started.
     */
    Thread loaderThread = new Thread(loaderTask);

    /**
     * Requests are removed from index 0, so the queue is served first-in, first-out.
     */
    final ArrayList queue;
    IconLoader(DrawableCache cache, Context context) {
        this.cache = cache;

        // Create the queue
        queue = new ArrayList();

        // Cache the ID so we can reload the typed array in a GC cleanup
        iconArrayId = R.array.activity_icons;

        // Cache the context
        contextRef = new WeakReference(context);

        // Grab the TypedArray and store it as a field
        Resources res = context.getResources();
        if (res != null) {
            // The array is held weakly and may be collected. IconLoadRunnable then rebuilds it via
            // reloadArray using iconArrayId.
            arrayRef = new WeakReference(res.obtainTypedArray(R.array.activity_icons));
        }
    }

    /**
     * Recycles the array only while it is still reachable. arrayRef keeps pointing at it until
     * reloadArray replaces it.
     */
    public void recycleArray() {
        if (arrayRef != null) {
            TypedArray oldArray = (TypedArray) arrayRef.get();
            if (oldArray != null) {
                oldArray.recycle();
            }

        }
    }


    /**
     * The old array is recycled first. With a null res, only the recycle happens.
     */
    public void reloadArray(Resources res) {
        recycleArray();
        if (res != null) {
            arrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }

}
