/*
 * Navigation arguments for the discount validity filter screen, carrying one required non-null
 * state object. fromBundle reads the "state" key, rejects a missing key or a null value with
 * IllegalArgumentException, and wraps the result. Equality and hash code depend only on that
 * state, so two argument objects match when their states are equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityState;

import java.io.Serializable;

public final class DiscountFilterValidityFragmentArgs
    implements androidx.navigation.NavArgs
{
    /**
     * Never null when built by fromBundle.
     */
    public final DiscountFilterValidityState state;

    public DiscountFilterValidityFragmentArgs(DiscountFilterValidityState discountfiltervaliditystate)
    {
        state = discountfiltervaliditystate;
    }

    public static final DiscountFilterValidityFragmentArgs fromBundle(Bundle bundle)
    {
        DiscountFilterValidityState discountfiltervaliditystate;
        // The state key must be present because it has no default value.
        bundle.setClassLoader(DiscountFilterValidityFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state"))
        {
            // The cast below needs a type a Bundle can hold, so the class must be Parcelable or
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(DiscountFilterValidityState.class) && !Serializable.class.isAssignableFrom(DiscountFilterValidityState.class))
            {
                throw new UnsupportedOperationException(DiscountFilterValidityState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns null both for an explicit null and for a stored null, which the
            // next check rejects.
            discountfiltervaliditystate = (DiscountFilterValidityState)bundle.get("state");
            if (discountfiltervaliditystate != null)
                return new DiscountFilterValidityFragmentArgs(discountfiltervaliditystate);
            // A key that is present with a null value is treated as an error, not as absent.
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        } else
        {
            // There is no fallback value, so a missing key always fails.
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            // Subclasses never compare equal, because the exact runtime class must match.
            if (obj == null || getClass() != obj.getClass())
                return false;
            obj = (DiscountFilterValidityFragmentArgs)obj;
            // Delegates to the state's own equals.
            if (state.equals(((DiscountFilterValidityFragmentArgs) (obj)).state))
                return true;
            else
                return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // Consistent with equals, since both use only state.
        return state.hashCode();
    }

    @Override
    public final String toString()
    {
        // Produces text like DiscountFilterValidityFragmentArgs(state=...) with the state's own
        // toString.
        return (new StringBuilder("DiscountFilterValidityFragmentArgs(state=")).append(state).append(")").toString();
    }
}
