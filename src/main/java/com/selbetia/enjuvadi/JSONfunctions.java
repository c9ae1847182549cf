package com.selbetia.enjuvadi;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches a JSON object over HTTP.
 */
public class JSONfunctions {

    /**
     * GETs the url and parses the body. On any failure it returns an empty JSONObject, so the
     * caller's JSONException handling leaves its list empty.
     */
    public static JSONObject getJSONfromURL(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("JSONfunctions", "Error fetching " + url + ": " + e);
            return new JSONObject();
        }
    }
}
