package com.BelnoTra;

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
        System.out.println("MainActivity's WebView was last told to load " + MainActivityTest.awaitPromo(webView));
    }
}
