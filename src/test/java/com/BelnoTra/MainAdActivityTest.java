/*
 * Drives MainAdActivity under Robolectric, reusing MainActivityTest's helpers. It checks that
 * MainActivity's bridge opens it on levels.html, that the interstitial is ready at start and the
 * banner only after a delay, the level-finish flow through the interstitial, the back key from a
 * game page, and that Play Store links leave the app.
 */
package com.BelnoTra;

import static com.BelnoTra.MainActivityTest.bridge;
import static com.BelnoTra.MainActivityTest.pressBack;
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
        // The started intent is read back from the shadow and used to build MainAdActivity, so
        // whatever openAdActivity put in it reaches the new activity.
        bridge(main).openAdActivity("file:///android_asset/levels.html");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MainAdActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainAdActivity.class, started).setup().get();
    }

    @Test
    public void openAdActivityShowsLevelsWithAdsAndTheBannerLater() throws Exception {
        // Taken before the activity is built so the elapsed time covers all of start-up; the
        // banner must be blank right after setup and get its background, which AdView.loadAd sets,
        // between 1.5 s and 5 s later.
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

    @Test
    public void finishingALevelShowsFinishLevelThenTheInterstitialAndTheLevels() {
        MainAdActivity activity = Robolectric.buildActivity(MainAdActivity.class).setup().get();
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");

        bridge(activity).openLevelFinishHTML();
        assertEquals("file:///android_asset/finishLevel.html", shadowOf(webView(activity)).getLastLoadedUrl());

        // InterstitialAd.show clears the loaded flag and calls onAdClosed at once, after which
        // levels.html is expected; with the ad used up, openLevelFinishHTML goes straight to
        // levels.html, while in MainActivity it goes to index.html.
        bridge(activity).openLevelFinishInt();
        assertTrue(!interstitial.isLoaded());
        assertEquals("file:///android_asset/levels.html", shadowOf(webView(activity)).getLastLoadedUrl());

        bridge(activity).openLevelFinishHTML();
        assertEquals("file:///android_asset/levels.html", shadowOf(webView(activity)).getLastLoadedUrl());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge(main).openLevelFinishHTML();
        assertEquals("file:///android_asset/index.html", shadowOf(webView(main)).getLastLoadedUrl());
    }

    @Test
    public void backFromAGamePageReturnsToLevelsElseFinishes() {
        MainAdActivity activity = Robolectric.buildActivity(MainAdActivity.class).setup().get();
        // History holds only the game page, so the first back press must load levels.html rather
        // than go back through history, and the second must finish the activity.
        shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/game.html?level=2");

        pressBack(activity);
        assertEquals("file:///android_asset/levels.html", webView(activity).getUrl());
        assertTrue(!activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playStoreLinksOpenOutside() {
        MainAdActivity activity = Robolectric.buildActivity(MainAdActivity.class).setup().get();
        String link = "https://play.google.com/store/apps/details?id=com.first.app";

        // A Play Store https link is taken over: the client returns true and starts ACTION_VIEW
        // for the same URL.
        assertTrue(((AppWebViewClient) shadowOf(webView(activity)).getWebViewClient())
                .shouldOverrideUrlLoading(webView(activity), link));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
    }
}
