/*
 * Sends one HTTP GET to a fixed ping endpoint on its own thread, with every entry of params added
 * as a query parameter. The response code and any failure are read but never reported to the
 * caller. The connection is disconnected whenever it was opened.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

public final class AnalyticsPingThread extends Thread {
    public final HashMap params;

    public AnalyticsPingThread(HashMap params) {
        this.params = params;
    }

    @Override
    public final void run() {
        Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        HashMap map = this.params;
        // Keys and values must be Strings; a non-String value throws ClassCastException here,
        // before any request is made and outside the try block.
        for (String str : (Set<String>) map.keySet()) {
            buildUpon.appendQueryParameter(str, (String) map.get(str));
        }
        String valueOf = String.valueOf(buildUpon.build());
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(valueOf).openConnection();
            try {
                // HttpURLConnection defaults to GET, and getResponseCode is what sends the request
                // and waits for the reply.
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    new StringBuilder(valueOf.length() + 65);
                }
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            String message = e.getMessage();
            new StringBuilder(StringSizes.addLength(StringSizes.addLength(32, valueOf), message));
        } catch (IOException | RuntimeException e) {
            String message = e.getMessage();
            new StringBuilder(StringSizes.addLength(StringSizes.addLength(27, valueOf), message));
        }
    }
}
