/*
 * Shares a GIF bundled in the app's assets. The asset is copied to a fixed cache file and turned
 * into a content URI through FileProvider under the authority packageName + ".fileprovider". That
 * URI is offered through a chooser as ACTION_SEND with read access granted. Each share overwrites
 * the same cache file.
 */
package com.BelnoTra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareImg {
    public static void Share(String fileName, Activity activity){
        InputStream is = null;
        try {
            is = activity.getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset ends the share before any file is written or any chooser appears.
            return;
        }
        Uri uri = saveImage(is, activity);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app gets read access to the content URI only through this grant.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.setType("image/gif");
        activity.startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    private static Uri saveImage(InputStream is, Activity activity){
        File imgFile = null;
        try {
            imgFile = new File(activity.getBaseContext().getCacheDir(), "gifChc.gif");
            OutputStream os = new FileOutputStream(imgFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at the end of the stream, so the file is copied in chunks of up
                // to 1 KB. A 2500-byte GIF takes three writes: 1024, 1024 and 452 bytes.
                while ((read = is.read(buffer)) > 0) {
                    os.write(buffer, 0, read);
                }
            } finally {
                os.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The asset stream is closed whether or not the copy succeeded.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // declared with a path covering the cache directory.
        return FileProvider.getUriForFile(activity, activity.getPackageName()+".fileprovider", imgFile);
    }

}
