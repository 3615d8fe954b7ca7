package com.example.webreq;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WebRqst {

    /** The manifest meta-data entry that holds the feed's address. */
    public static final String FEED_URL = "com.example.webreq.FEED_URL";

    /**
     * Fetches the new-app feed, a JSON array of objects with the keys imgUrl and pckName, and
     * returns its items in the feed's order. Must not run on the UI thread.
     */
    public static List<ItemNewReq> GetUrlOfNew(Context context) throws Exception {
        String feedUrl = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString(FEED_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(feedUrl).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            JSONArray array = new JSONArray(body.toString("UTF-8"));
            List<ItemNewReq> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ItemNewReq item = new ItemNewReq();
                item.imgUrl = object.getString("imgUrl");
                item.pckName = object.getString("pckName");
                items.add(item);
            }
            return items;
        } finally {
            connection.disconnect();
        }
    }
}
