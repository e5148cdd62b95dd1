/*
 * Robolectric tests of helpers the activity relies on: ad slide-out timing and how it is skipped
 * when animations are off, SkipSafeStream.skip over a stream that skips nothing, and
 * BitmapRotation sizes at 90 degrees.
 */
package com.mivorio.dev162819.app236588;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    Rss37062 activity;
    ViewGroup holder;

    @Before
    public void start() {
        // The held item keeps the activity from starting a fetch.
        FeedServer.holdOneItem();
        activity = Robolectric.buildActivity(Rss37062.class).setup().get();
        holder = (ViewGroup) activity.findViewById(R.id.ad_holder);
    }

    View showAd(SlideDirection direction) {
        // A minimal ad that always shows, uses a plain list row layout and accepts its view.
        BaseAdView ad = new BaseAdView() {
            protected boolean shouldShow() {
                return true;
            }

            protected int getLayoutId() {
                return android.R.layout.simple_list_item_1;
            }

            protected boolean configureView(View asView) {
                return true;
            }
        };
        assertTrue(ad.showAd(activity, holder, direction));
        // The ad just added is the holder's last child.
        return holder.getChildAt(holder.getChildCount() - 1);
    }

    @Test
    public void shownAdSlidesOutAfterTwentySecondsUnlessAnimationsAreOff() {
        View down = showAd(SlideDirection.DOWN);
        // Still there at 19 s; after 21 s in all it has slid out and is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, down.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, down.getVisibility());

        // Scale 0 turns animations off, so the next ad stays in place after 21 s.
        Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        View still = showAd(SlideDirection.UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, still.getVisibility());
    }

    @Test
    public void skipGoesOnWhenTheStreamSkipsNothingAndStopsAtTheEnd() throws Exception {
        // skip here always returns 0, so SkipSafeStream has to advance another way.
        InputStream noSkip = new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4}) {
            public long skip(long n) {
                return 0;
            }
        };
        SkipSafeStream in = new SkipSafeStream(noSkip);
        // Skipping 3 of 5 bytes leaves byte 3 next; a skip of 10 then finds only the last byte and
        // returns 1.
        assertEquals(3, in.skip(3));
        assertEquals(3, in.read());
        assertEquals(1, in.skip(10));
    }

    @Test
    public void rotatedBoundsSwapSidesAtNinetyDegrees() {
        BitmapRotation rotation = new BitmapRotation();
        rotation.rotation = 90;
        // A 100 by 50 bitmap turned 90 degrees reports 50 wide and 100 high.
        rotation.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        assertEquals(50, rotation.rotatedWidth);
        assertEquals(100, rotation.rotatedHeight);
    }
}
