/*
 * Holds one notification action: icon, title, intent, extras and remote inputs. The title is
 * passed through NotificationBuilder.limitCharSequenceLength. When the icon's d() is 2, its c()
 * value is copied into iconResId; otherwise iconResId stays 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction
{
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final boolean showsUserInterface;

    public NotificationAction(IconCompat b, final CharSequence charSequence, final PendingIntent pendingIntent, final Bundle bundle, final RemoteInput[] remoteInputs) {
        this.allowGeneratedReplies = true;
        this.icon = b;
        if (b != null && b.d() == 2) {
            this.iconResId = this.icon.c();
        }
        this.title = NotificationBuilder.limitCharSequenceLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputs;
        // This constructor always sets both flags to true.
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
