/*
 * OkHttp interceptor that adds client headers to every request, plus a token header when a token
 * is stored, and then inspects the JSON response body for an errorCode field. When that code is
 * 100, it restarts MainActivity in a fresh task through a PendingIntent that carries the token and
 * the code, at most once per second across all instances. Any response that arrives is passed back
 * unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.dorleren.hantal.goshopier.ui.main.MainActivity;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import okio.Buffer;
import okio.BufferedSource;
import timber.log.Timber;

public final class ErrorCodeInterceptor implements Interceptor {

    /**
     * Static, so the one-second throttle is shared by every interceptor instance in the process.
     */
    public static long lastSendTime = 0;
    public final SharedPreferences prefs;
    public final Context context;

    public ErrorCodeInterceptor(SharedPreferences prefs, Context context) {
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();

        Request request = chain.request();
        // Read on every request, so a token saved or removed in preferences applies to the next
        // call.
        String token = this.prefs.getString("USER_TOKEN", "");

        // add headers
        Request request2;
        if (token == null || token.length() <= 0) {
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.addHeader("x-client-type", "android");
            requestBuilder.addHeader("x-client-version", "6.3.5(489)");
            request2 = requestBuilder.build();
        } else {
            // header replaces any existing token header, whereas addHeader appends, so a request
            // that already has client headers ends up with both values.
            Request.Builder requestBuilder = request.newBuilder()
                                                    .header("token", token);
            requestBuilder.addHeader("x-client-type", "android");
            requestBuilder.addHeader("x-client-version", "6.3.5(489)");
            request2 = requestBuilder.build();
        }

        Response response;
        try {
            response = chain.proceed(request2);
        } catch (IOException iOException) {
            Timber.d("ErrorCodeInterceptor - IOException");
            iOException.printStackTrace();
            // A failed call reaches the caller as its exception.
            throw iOException;
        }

        ResponseBody body;
        int code = 200;

        // find error code
        if ((body = response.body()) != null && body.contentType() != null) {
            // Any failure while reading or parsing, such as a non-JSON body or a missing key,
            // leaves code at 200 and skips the restart.
            try {
                BufferedSource source;
                ResponseBody body2;
                if ((body2 = response.body()) == null) {
                    source = null;
                } else {
                    source = body2.source();
                }

                if (source != null) {
                    // Asks for the whole body, so the buffer below holds all of it rather than
                    // only what was read so far.
                    source.request(Long.MAX_VALUE);
                }

                Buffer buffer;
                if (source == null) {
                    buffer = null;
                } else {
                    buffer = source.getBuffer();
                }

                ResponseBody body3;
                MediaType type;
                if ((body3 = response.body()) == null) {
                    type = null;
                } else {
                    type = body3.contentType();
                }
                type.getClass();
                Charset charSet = Charset.forName("UTF-8");
                // The charset declared in the content type wins; UTF-8 is used when none is
                // declared.
                charSet = type.charset(charSet);

                String string;
                if (charSet == null || buffer == null) {
                    string = null;
                } else {
                    // Reading from a clone leaves the source buffer intact, so the caller can
                    // still read the full body.
                    Buffer clone = buffer.clone();
                    string = clone.readString(clone.size(), charSet);
                }

                // An empty body gives JSONObject(""), which throws. An errorCode that is not an
                // int, such as "100" as a string, fails the cast. Both end in the catch.
                Object object = new JSONObject(string != null ? string : "").get("errorCode");
                object.getClass();
                code = (Integer)object;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (code == 100) {
                Context context = this.context;
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("USER_TOKEN", token);
                intent.putExtra("error_code", 100);
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops the
                // existing task so MainActivity starts alone.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                int flag;
                // From API 31 a PendingIntent must declare mutability, hence FLAG_IMMUTABLE there.
                if (Build.VERSION.SDK_INT >= 31) {
                    flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                } else {
                    flag = PendingIntent.FLAG_UPDATE_CURRENT;
                }

                PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, flag);
                try {
                    pendingIntent.getClass();
                    // send at most once per second
                    long elapsedTime = System.currentTimeMillis();
                    // Example: after a send at 5000 ms, one at 5600 ms is skipped because only 600
                    // ms have passed, while one at 6000 ms goes through.
                    if (elapsedTime - ErrorCodeInterceptor.lastSendTime >= 1000) {
                        ErrorCodeInterceptor.lastSendTime = elapsedTime;
                        pendingIntent.send();
                    }
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }
}
