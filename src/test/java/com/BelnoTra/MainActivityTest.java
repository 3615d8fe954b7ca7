package com.BelnoTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import feed.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static WebView webView(android.app.Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    static WebAppInterface bridge(android.app.Activity activity) {
        return (WebAppInterface) shadowOf(webView(activity)).getJavascriptInterface("Android");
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
            for (int i = 0; i < 100 && !shadowOf(webView(activity)).getLastLoadedUrl().startsWith("javascript:"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("javascript:SetNewImg('http://img/1.png','com.first.app')",
                    shadowOf(webView(activity)).getLastLoadedUrl());
        } finally {
            feed.stop(0);
        }
    }

    @Test
    public void emptyFeedIsPrintedAndLeavesThePage() throws Exception {
        HttpServer feed = FeedServer.start(8765);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int i = 0; i < 100 && !printed.toString().contains("IndexOutOfBounds"); i++) {
                Thread.sleep(50);
            }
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
        shadowOf(activity.getApplication()).checkActivities(true);
        bridge(activity).openAppUrl("com.first.app");
        assertEquals(webPage, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
