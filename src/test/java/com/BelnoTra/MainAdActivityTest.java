package com.BelnoTra;

import static com.BelnoTra.MainActivityTest.bridge;
import static com.BelnoTra.MainActivityTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainAdActivityTest {

    static MainAdActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge(main).openAdActivity("file:///android_asset/levels.html");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MainAdActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainAdActivity.class, started).setup().get();
    }

    @Test
    public void openAdActivityShowsLevelsWithAdsAndTheBannerLater() throws Exception {
        long opened = System.currentTimeMillis();
        MainAdActivity activity = openFromMain();

        assertEquals("file:///android_asset/levels.html", shadowOf(webView(activity)).getLastLoadedUrl());
        assertTrue(bridge(activity) != null);
        assertTrue(shadowOf(webView(activity)).getWebViewClient() instanceof AppWebViewClient);
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(activity, "mInterstitialAd").isLoaded());

        android.view.View banner = activity.findViewById(R.id.adView);
        assertNull(banner.getBackground());
        while (banner.getBackground() == null && System.currentTimeMillis() - opened < 5000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(banner.getBackground() != null);
        assertTrue(System.currentTimeMillis() - opened >= 1500);
    }
}
