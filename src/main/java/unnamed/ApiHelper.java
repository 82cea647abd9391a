/*
 * Holds stateless static wrappers, each forwarding one call to a platform API from a newer Android
 * level. They cover notification channels, drawing, receiver registration, autofill and view
 * structure, bitmap decoding and method-handle lookup. The caller decides whether the running
 * device supports each call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class ApiHelper {
    public static NotificationChannel getGoogleAvailabilityChannel(NotificationManager notificationManager) {
        // getNotificationChannel returns null when no channel with this fixed id has been created;
        // the fallback lookup below behaves the same way.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        // clipOutRect needs API 26; it removes the rectangle from the clip instead of intersecting
        // the clip with it.
        canvas.clipOutRect(rectF);
    }

    public static void registerSmsReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Uses the registerReceiver overload that takes a flags argument, which needs API 26 or
        // newer; the fixed flag value is passed through unchanged.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("description");
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object obj) {
        return (AutofillManager.AutofillCallback) obj;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Clears any color space request on these decode options.
        options.inPreferredColorSpace = null;
    }

    public static void markStructureSensitive(ViewStructure viewStructure) {
        viewStructure.setDataIsSensitive(true);
    }

    public static MethodHandle unreflectSpecialMethod(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        // unreflectSpecial binds the method without virtual dispatch, as if called through super
        // from ShopService; the lookup needs private access to ShopService, or
        // IllegalAccessException is thrown.
        return lookup.unreflectSpecial(method, ShopService.class);
    }
}
