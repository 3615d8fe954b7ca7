package com.BelnoTra;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, where Robolectric is the host: launches MainActivity against the feed
 * at the manifest's address and prints what its WebView is told to load. Not one of the tests:
 * run it with mvn test -Dtest=StartApp, the feed stand-in running (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        WebView webView = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.webview);
        for (int i = 0; i < 60 && !shadowOf(webView).getLastLoadedUrl().startsWith("javascript:"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("MainActivity's WebView was last told to load " + shadowOf(webView).getLastLoadedUrl());
    }
}
