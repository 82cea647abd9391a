/*
 * Builds the app's two notification channels at importance 4, which is
 * NotificationManager.IMPORTANCE_HIGH, and wraps two platform setters for badges and font
 * variation settings. A channel built here takes effect only once it is registered with the
 * notification manager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.text.TextPaint;

public final class NotificationHelper {
    public static NotificationChannel createOrderChannel() {
        return new NotificationChannel("order", "Notifications", 4);
    }

    /**
     * The channel for everything that is not an order; MyFirebaseMessagingService posts to
     * "SHOPIER_DEFAULT".
     */
    public static NotificationChannel createMessageChannel() {
        return new NotificationChannel("SHOPIER_DEFAULT", "Messages", 4);
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void applyFontVariations(TextPaint textPaint, String str) {
        textPaint.setFontVariationSettings(str);
    }
}
