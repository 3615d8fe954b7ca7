/*
 * Drives MainActivity under Robolectric and checks what its WebView loads and what its JavaScript
 * bridge does: start page, feed promo, store links, back key, per-activity storage, sounds,
 * sharing and link handling. The static helpers webView, bridge, awaitPromo and pressBack are
 * reused by MainAdActivityTest and StartApp. Tests that need the feed start FeedServer on port
 * 8765 and stop it in finally, so a failed assertion still frees the port for the next test.
 */
package com.BelnoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import feed.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static WebView webView(android.app.Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    static WebAppInterface bridge(android.app.Activity activity) {
        // Reads back the object registered on the WebView under the name Android; the result is
        // null if nothing is registered, and the cast throws if it is not a WebAppInterface.
        return (WebAppInterface) shadowOf(webView(activity)).getJavascriptInterface("Android");
    }

    /** Waits up to 5 s for the feed thread's call to reach the page; gives the last URL loaded. */
    static String awaitPromo(WebView webView) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so about 5 s. The feed result reaches the WebView
        // only through the main looper, which is idled on each pass so the posted load can run. On
        // timeout the last URL is returned anyway, so the caller's assertion shows what was
        // loaded.
        for (int i = 0; i < 100 && !shadowOf(webView).getLastLoadedUrl().startsWith("javascript:"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void startLoadsIndexWithBridgeAndClient() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("file:///android_asset/index.html", shadowOf(webView(activity)).getLastLoadedUrl());
        assertTrue(bridge(activity) != null);
        assertTrue(shadowOf(webView(activity)).getWebViewClient() instanceof AppWebViewClient);
    }

    @Test
    public void firstFeedItemReachesThePage() throws Exception {
        HttpServer feed = FeedServer.start(8765, "http://img/1.png", "com.first.app", "http://img/2.png", "com.second.app");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("javascript:SetNewImg('http://img/1.png','com.first.app')", awaitPromo(webView(activity)));
        } finally {
            feed.stop(0);
        }
    }

    @Test
    public void emptyFeedIsPrintedAndLeavesThePage() throws Exception {
        // No pairs gives the body [] and so an empty item list; the resulting
        // IndexOutOfBoundsException is expected to be printed, not to end the activity.
        HttpServer feed = FeedServer.start(8765);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is swapped for an autoflushing stream so the trace printed from the other
        // thread can be searched; the finally block restores the original even when an assertion
        // fails.
        System.setErr(new PrintStream(printed, true));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int i = 0; i < 100 && !printed.toString().contains("IndexOutOfBounds"); i++) {
                Thread.sleep(50);
            }
            // Runs whatever was already posted to the main thread before checking that the page
            // stayed on index.html.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(printed.toString().contains("IndexOutOfBounds"));
            assertEquals("file:///android_asset/index.html", shadowOf(webView(activity)).getLastLoadedUrl());
        } finally {
            System.setErr(err);
            feed.stop(0);
        }
    }

    @Test
    public void openAppUrlOpensTheStoreAppElseTheWebStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        bridge(activity).openAppUrl("com.first.app");
        assertEquals("market://details?id=com.first.app", shadowOf(activity).getNextStartedActivity().getDataString());

        String webPage = "http://play.google.com/store/apps/details?id=com.first.app";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
        // From here an intent with no resolving activity makes startActivity throw
        // ActivityNotFoundException; only the web page has a handler, so the http store page is
        // the expected fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        bridge(activity).openAppUrl("com.first.app");
        assertEquals(webPage, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backGoesThroughTheWebViewHistoryElseTheDefault() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With two entries, the first back press returns to index.html and keeps the activity;
        // with no history left, the second falls through to the default handling and finishes it.
        shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/index.html");
        shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/levels.html");

        pressBack(activity);
        assertEquals("file:///android_asset/index.html", webView(activity).getUrl());
        assertTrue(!activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    static void pressBack(android.app.Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void recordsAndSettingsAreKeptPerActivity() {
        // Values written through the MainAdActivity bridge must not show through the MainActivity
        // one, whose record stays 0 and whose unset setting reads as an empty string.
        WebAppInterface main = bridge(Robolectric.buildActivity(MainActivity.class).setup().get());
        WebAppInterface levels = bridge(Robolectric.buildActivity(MainAdActivity.class).setup().get());

        assertEquals("0", levels.GetRecord());
        levels.SetRecord("12");
        levels.Save_pref("sound", "off");
        assertEquals("12", levels.GetRecord());
        assertEquals("off", levels.Load_pref("sound"));
        assertEquals("0", main.GetRecord());
        assertEquals("", main.Load_pref("sound"));
    }

    @Test
    public void soundsPlayTheRawSoundsAndTheRingtoneAndStopTheLatest() {
        // Gives every data source default media info so the shadow player accepts both raw
        // resources and the ringtone URI.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        WebAppInterface bridge = bridge(Robolectric.buildActivity(MainActivity.class).setup().get());

        // Sound 3 must map to R.raw.laughing; SoundPlay.mp holds the most recently created player.
        bridge.PlaySound(3);
        MediaPlayer laughing = SoundPlay.mp;
        assertEquals(R.raw.laughing, shadowOf(laughing).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(laughing).getState());

        bridge.PlayDefRingtone();
        // Starting the ringtone must release the earlier player, leaving it in END, and replace
        // SoundPlay.mp.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(laughing).getState());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), shadowOf(SoundPlay.mp).getSourceUri());
        bridge.StopSound();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(SoundPlay.mp).getState());
    }

    @Test
    public void ringtoneThatCannotBeOpenedPlaysNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As on a phone whose ringtone is set to none: the default ringtone does not resolve.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new java.io.FileNotFoundException());

        // Opening the ringtone throws FileNotFoundException; the expected outcome is no exception
        // from these calls and no player left.
        bridge(activity).PlayDefRingtone();
        bridge(activity).StopSound();
        assertEquals(null, SoundPlay.mp);
    }

    @Test
    public void shareImgSendsTheGifThroughTheFileProvider() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The asset must be copied byte for byte to gifChc.gif in the cache directory and sent
        // through a chooser wrapping ACTION_SEND, with a read grant on a content URI of the
        // com.BelnoTra.fileprovider authority.
        bridge(activity).ShareImg("share.gif");

        byte[] asset = activity.getAssets().open("share.gif").readAllBytes();
        assertTrue(java.util.Arrays.equals(asset, Files.readAllBytes(new File(activity.getCacheDir(), "gifChc.gif").toPath())));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content://com.BelnoTra.fileprovider/cache/gifChc.gif", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // An asset that cannot be opened must start no activity.
        bridge(activity).ShareImg("missing.gif");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linksPastThePlayStoreAreRefusedUnderThisPackage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = webView(activity);
        AppWebViewClient client = (AppWebViewClient) shadowOf(webView).getWebViewClient();
        shadowOf(webView).pushEntryToHistory("file:///android_asset/levels.html");

        // A file URL is not taken over: the client returns false, starts nothing, and levels.html
        // stays the last loaded URL.
        assertTrue(!client.shouldOverrideUrlLoading(webView, "file:///android_asset/MainAdActivity"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("file:///android_asset/levels.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void getPackNameGivesThePackage() {
        assertEquals("com.BelnoTra", bridge(Robolectric.buildActivity(MainActivity.class).setup().get()).getPackName());
    }
}
