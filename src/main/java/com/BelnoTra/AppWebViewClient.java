/*
 * Handles link clicks in the app's WebViews. Play Store links go to an outside viewer, a link
 * naming MainAdActivity starts that activity, and bundled asset pages load inside the view. It
 * holds two activity fields, and the activity that creates it fills one of them. That activity is
 * used to start intents and to read the package name.
 */
package com.BelnoTra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AppWebViewClient extends WebViewClient {

    public MainAdActivity curAct = null;

    public Activity curGlobAct = null;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.contains("https://play.google.com")){
            getGlobAct().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        //если имя пакета не прошло проверку
        if(!isOnline()) {
            // When the package check fails, the original URL is reloaded. Returning false then
            // also lets the WebView go on to load the clicked URL.
            view.loadUrl(view.getOriginalUrl());
            return false;
        }
        //если ссылка на выбор уровня
        if(url.contains("MainAdActivity")){
            getGlobAct().startActivity(new Intent(getGlobAct(), MainAdActivity.class));
            return true;
        }
        //если файл из приложения
        return !url.contains("file:///android_asset/");
    }

    public Activity getGlobAct(){
        // curAct wins when both fields are set. MainAdActivity fills curAct and MainActivity fills
        // curGlobAct, so each client resolves to the activity that built it.
        if(curAct != null) return curAct;
        else return curGlobAct;
    }

    // Checks that the package name contains the expected fragments
    private boolean isOnline(){
        String packName = getGlobAct().getApplicationContext().getPackageName().toLowerCase();
        return (packName.contains("gcl") && packName.contains("hwa") && packName.contains("gga"));
    }

}
