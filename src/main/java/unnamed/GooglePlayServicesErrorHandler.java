/*
 * On a message whose what is 1, asks the availability helper for the Play services status and, for
 * a fixed set of status codes, shows an error notification. The notification carries a resolution
 * PendingIntent when one exists. The handler runs on the constructing thread's looper and keeps
 * only the application context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint({"HandlerLeak"})
public final class GooglePlayServicesErrorHandler extends LooperHandler {
    public final GoogleApiAvailabilityHelper availability;
    public final Context appContext;

    public GooglePlayServicesErrorHandler(GoogleApiAvailabilityHelper availability, Context context) {
        // Looper.myLooper() is null on a thread without a looper, so such callers get the main
        // looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            int googlePlayServicesAvailable = this.availability.checkGooglePlayServices(this.appContext, GooglePlayServicesConstants.versionCode);
            AtomicBoolean atomicBoolean = PlayServicesFlags.flag;
            // Only codes 1, 2, 3 and 9 notify. Any other status, and any message other than 1,
            // does nothing.
            if (googlePlayServicesAvailable == 1 || googlePlayServicesAvailable == 2 || googlePlayServicesAvailable == 3 || googlePlayServicesAvailable == 9) {
                Context context = this.appContext;
                GoogleApiAvailabilityHelper availabilityHelper = this.availability;
                Intent errorResolutionIntent = availabilityHelper.getErrorResolutionIntent(googlePlayServicesAvailable, context, "n");
                PendingIntent pendingIntent = null;
                // When there is no resolution intent, the notification is still shown, with a null
                // PendingIntent.
                if (errorResolutionIntent != null) {
                    pendingIntent = PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592);
                }
                availabilityHelper.showErrorNotification(context, googlePlayServicesAvailable, pendingIntent);
            }
        }
    }
}
