/*
 * Abstract value with origins, segments, a millisecond time and a UUID; toString joins the origins
 * with an arrow, so origins A and B print as A -> B.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

public abstract class NavigationPath {
    public abstract ImmutableList getOrigins();

    public abstract ImmutableList getSegments();

    public abstract long getTimeMillis();

    public abstract UUID getUuid();

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", getOrigins());
    }
}
