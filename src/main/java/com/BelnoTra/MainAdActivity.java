/*
 * Hosts the level list (levels.html) in a WebView with the JavaScript bridge. It loads an
 * interstitial ad at creation and a banner ad after a delay. Page JavaScript reaches
 * startFinishLevelHTML and startInterstitialFinishLevel through WebAppInterface, and both hop to
 * the UI thread. The first shows finishLevel.html only when the interstitial is ready; the second
 * shows the ad if ready and returns to the level list. Back leaves a game page for the level list
 * and otherwise finishes the activity.
 */
package com.BelnoTra;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainAdActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    String startUrl = "file:///android_asset/levels.html";
    WebView myWebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        createWebView();
        createAds();
        // The banner waits 1500 ms on a separate thread and is then built on the UI thread, since
        // it touches views. An interrupt only cuts the wait short.
        Thread thread = new Thread(){
            @Override
            public void run() {
                try{
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        createBannerAd();
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * This must run before showIntAd or startFinishLevelHTML, because they read mInterstitialAd
     * without a null check.
     */
    void createAds(){
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        closeActOnIntAdClosed();

    }

    void createBannerAd(){
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    void showIntAd(){
        // When the ad isn't loaded, only a debug line is logged, and the caller carries on
        // regardless.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }

    void closeActOnIntAdClosed(){
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });
    }

    void createWebView(){
        myWebView = findViewById(R.id.webview);
        myWebView.addJavascriptInterface(new WebAppInterface(this), "Android");
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(startUrl);
        AppWebViewClient client = new AppWebViewClient();
        // Setting curAct makes the client's getGlobAct return this activity for starting intents.
        client.curAct = this;
        myWebView.setWebViewClient(client);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back from a game page returns to the level list, otherwise the activity finishes
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(myWebView.getUrl().contains("/game.")){
                myWebView.loadUrl(startUrl);
                return true;
            }
            finish();
        }
        // Bubble up to the default system behavior
        return super.onKeyDown(keyCode, event);
    }

    public void startInterstitialFinishLevel(){
        // Bridge methods are called off the UI thread, so the WebView and ad calls are moved onto
        // it.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showIntAd();
                // The level list loads right after the show request, so it is already under the
                // interstitial when the ad is closed.
                myWebView.loadUrl(startUrl);

            }
        });
    }

    public void startFinishLevelHTML(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the interstitial hasn't loaded, nothing happens and the current page stays.
                if (mInterstitialAd.isLoaded()) {
                    myWebView.loadUrl("file:///android_asset/finishLevel.html");
                }
            }
        });
    }

}
