/*
 * Finds the parent activity declared for an activity in the manifest and turns it into an Intent.
 * getParentActivityName reads parentActivityName from the package manager and falls back to the
 * android.support.PARENT_ACTIVITY meta-data. Both intent builders call it once for the child and
 * again for the parent. If the parent has no parent of its own they build a launcher main intent,
 * otherwise a plain component intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

public final class ParentActivityHelper {
    /**
     * Returns null when no parent is declared. A NameNotFoundException for either the child or the
     * parent propagates to the caller.
     */
    public static Intent resolveParentIntent(Context context,
            ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        final ComponentName parentIntent =
                new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentIntent) == null) {
            // If the parent itself has no parent, generate a main activity intent.
            return Intent.makeMainActivity(parentIntent);
        } else {
            // Otherwise, create an intent to launch the parent.
            return new Intent().setComponent(parentIntent);
        }
    }

    /**
     * Tries the platform's own parent intent first and falls back to the manifest lookup. A
     * missing entry for the activity itself becomes IllegalArgumentException, while a missing
     * entry for the parent returns null. No declared parent also returns null.
     */
    public static Intent getSupportParentActivityIntent(AppCompatActivity activity) {
        Intent result = activity.getParentActivityIntent();
        if (result != null) {
            return result;
        }

        String parentName = null;
        try {
            parentName = ParentActivityHelper.getParentActivityName(
                    activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }

        if (parentName != null) {
            // This constructor takes the package name from the activity, not from parentName.
            ComponentName target = new ComponentName(activity, parentName);
            try {
                if (ParentActivityHelper.getParentActivityName(activity, target) == null) {
                    result = Intent.makeMainActivity(target);
                } else {
                    result = new Intent().setComponent(target);
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        return result;
    }

    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        // The flag value depends on the API level and is passed unchanged to getActivityInfo.
        int flags = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName,
                flags);
        String parentActivity = activityInfo.parentActivityName;
        if (parentActivity != null) {
            return parentActivity;
        }
        // Check for a meta-data attribute.
        final BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String value = metaData.getString("android.support.PARENT_ACTIVITY");
        if (value == null) {
            return null;
        }
        // A leading dot marks a name relative to the package. With package a.b, ".Main" becomes
        // "a.b.Main". The prefix comes from context, not from componentName.
        if (value.charAt(0) == '.') {
            value = context.getPackageName() + value;
        }
        return value;
    }
}
