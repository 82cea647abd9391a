/*
 * AutoValue type whose generated implementation holds a Context, a key string and two Clock
 * values, named source and destination.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResourceSpec {
    public abstract Context getContext();

    public abstract String getKey();

    public abstract Clock getSource();

    public abstract Clock getDestination();
}
