package com.BelnoTra;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class SoundPlay {

    /**
     * Only the latest player is kept: a new sound releases the one before, and StopSound stops it.
     */
    public static MediaPlayer mp;

    public static void PlayDefRingtone(Context context){
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if(mp != null) mp.release();
        // The application context keeps the player from holding the calling activity.
        // create gives null when the default ringtone can't be opened (set to none).
        mp = MediaPlayer.create(context.getApplicationContext(), ringtone);
        if(mp != null) mp.start();
    }

    public static void StopSound(){
        if(mp != null) mp.stop();
    }

    public static void PlayRawSound(Context context, int raw){
        if(mp != null) mp.release();
        mp = MediaPlayer.create(context.getApplicationContext(), raw);
        mp.start();
    }

}
