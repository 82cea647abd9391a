/*
 * Reads an ActivityResult parcelable from a Bundle by key. On API 34 and later it uses the
 * type-checked Bundle lookup; before that it does an unchecked lookup followed by an instance
 * check, so a value of another class comes back as null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

public final class ActivityResultBundleCompat {
    public static Object getActivityResult(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getParcelable(key, bundle);
        }
        // On older releases a missing key or a parcelable of another class yields null rather than
        // a ClassCastException.
        Class<ActivityResult> activityResultClass = ActivityResult.class;
        Parcelable parcelable = bundle.getParcelable(key);
        return activityResultClass.isInstance(parcelable)
                ? (ActivityResult) parcelable
                : null;
    }

    public static final class Api34Impl {

        public static Object getParcelable(String key, Bundle bundle) {
            return bundle.getParcelable(key, ActivityResult.class);
        }

        public static ArrayList getParcelableArrayList(Bundle bundle, Class clazz, String key) {
            return bundle.getParcelableArrayList(key, clazz);
        }
    }
}
