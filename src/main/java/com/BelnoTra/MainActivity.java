/*
 * Shows the bundled index.html in a WebView with JavaScript enabled and the "Android" bridge
 * attached. On a background thread it then fetches a list of new items and passes the first one's
 * image URL and package name to the page's SetNewImg function. Back presses walk the WebView
 * history before leaving the activity.
 */
package com.BelnoTra;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.webreq.ItemNewReq;
import com.example.webreq.WebRqst;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {


    private AdView mAdView;

    String startUrl = "file:///android_asset/index.html";
    WebView myWebView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        createWebView();
        // This must run after createWebView, because the background thread posts to myWebView and
        // would fail on a null view.
        addNewImg();
    }

    void addNewImg(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The fetch stays off the UI thread. Any exception while fetching or taking
                    // the first item is caught below and only printed, so the page keeps its
                    // current image.
                    final ItemNewReq itemNewReq = WebRqst.GetUrlOfNew(MainActivity.this).get(0);
                    // loadUrl has to run on the UI thread, so the script call is posted to the
                    // view's queue.
                    myWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Both values are escaped so a quote inside them can't end the
                                // JavaScript string literal early. For example, O'Neil becomes
                                // O\'Neil.
                                myWebView.loadUrl("javascript:SetNewImg('" + escapeJs(itemNewReq.imgUrl) + "','"
                                        + escapeJs(itemNewReq.pckName) + "')");
                            } catch (Exception ex) {}
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private static String escapeJs(String value) {
        // A null value gives the text null between the quotes, so the page receives the string
        // 'null' rather than a JavaScript null.
        if (value == null) return "null";
        // Backslashes are doubled first. Doing it after the quote step would also double the
        // backslash just added before each quote.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    void createWebView(){
        myWebView = findViewById(R.id.webview);
        myWebView.addJavascriptInterface(new WebAppInterface(this), "Android");
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(startUrl);
        AppWebViewClient client = new AppWebViewClient();
        // curAct stays null here, so getGlobAct falls back to this activity through curGlobAct.
        client.curGlobAct = this;
        myWebView.setWebViewClient(client);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

}
