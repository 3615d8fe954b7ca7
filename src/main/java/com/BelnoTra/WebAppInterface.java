/*
 * Exposes methods to page JavaScript as the "Android" object. They cover string preferences, a
 * best-score record, Play Store links, starting the level activity, level-finish hooks, GIF
 * sharing and sound playback. Preferences come from the calling Activity's getPreferences, so
 * MainActivity and MainAdActivity each keep a separate store.
 */
package com.BelnoTra;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public class WebAppInterface {
    Context mContext;
    /**
     * PlaySound indexes this array, so JavaScript must pass 0 to 5. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] sounds = {R.raw.hello,
            R.raw.meow2,
            R.raw.hello2,
            R.raw.laughing,
            R.raw.yummy,
            R.raw.goodnight3};

    /** Instantiate the interface and set the context */
    WebAppInterface(Context c) {
        // The preference and share calls cast this context to Activity. The level-finish calls need a
        // MainAdActivity, or the cast throws.
        mContext = c;
    }

    @JavascriptInterface
    public String getPackName(){
        return mContext.getPackageName();
    }

    @JavascriptInterface
    public String Load_pref(String name){
        SharedPreferences sp = ((Activity)mContext).getPreferences(Context.MODE_PRIVATE);
        // A key that was never saved reads as an empty string.
        return sp.getString(name,"");
    }

    @JavascriptInterface
    public void Save_pref(String key,String value){
        SharedPreferences sp = ((Activity)mContext).getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key,value);
        // commit writes synchronously and blocks the calling bridge thread until the value is
        // stored.
        editor.commit();
    }

    @JavascriptInterface
    public String GetRecord(){
        String record = Load_pref("record");
        // An unset record reads as "0", so the page gets a number string instead of empty text.
        if(record.length()==0) record = "0";
        return record;
    }

    @JavascriptInterface
    public void SetRecord(String record){
        Save_pref("record", record);
    }

    @JavascriptInterface
    public void openAppUrl(String packageName) {
        try {
            // The market: scheme needs an installed store app. If none handles it, the catch opens
            // the store's web page instead.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }

    @JavascriptInterface
    public void openAdActivity(String url) {
        Intent intent = new Intent(mContext, MainAdActivity.class);
        intent.putExtra("key", url); //Optional parameters
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void openLevelFinishHTML(){
        // Any exception is swallowed, including the ClassCastException when the context is
        // MainActivity, so the call then does nothing.
        try {
            ((MainAdActivity) mContext).startFinishLevelHTML();
        } catch (Exception e){}
    }

    @JavascriptInterface
    public void openLevelFinishInt(){
        ((MainAdActivity) mContext).startInterstitialFinishLevel();
    }

    @JavascriptInterface
    public void ShareImg(String fileName){
        ShareImg.Share(fileName,(Activity) mContext);
    }

    @JavascriptInterface
    public void PlayDefRingtone(){
        SoundPlay.PlayDefRingtone(mContext);
    }

    @JavascriptInterface
    public void PlaySound(int ns){
        // ns picks the sound by position; for example, 3 plays R.raw.laughing.
        SoundPlay.PlayRawSound(mContext,sounds[ns]);
    }

    @JavascriptInterface
    public void StopSound(){
        SoundPlay.StopSound();
    }
}
