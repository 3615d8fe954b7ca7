package com.BelnoTra;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class SoundPlay {

    /**
     * Only the latest player is kept, so StopSound stops just the most recent sound.
     */
    public static MediaPlayer mp;

    public static void PlayDefRingtone(Context mContext){
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // The application context keeps the player from holding the calling activity.
        mp = MediaPlayer.create(mContext.getApplicationContext(), notification);
        mp.start();
    }

    public static void StopSound(){
        if(mp != null) mp.stop();
    }

    public static void PlayRawSound(Context mContext, int raw){
        mp = MediaPlayer.create(mContext.getApplicationContext(), raw);
        mp.start();
    }

}
