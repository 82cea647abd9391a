/*
 * Navigation arguments that hold a single required WebViewFragmentState, read from a Bundle under
 * the key state. fromBundle rejects a missing key, a state type that is neither Parcelable nor
 * Serializable, and a null value, each with an exception. Equality follows the state, while
 * hashing follows only the state's URL.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragmentState;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class WebViewFragmentArgs implements NavArgs {
   public final WebViewFragmentState state;

   public WebViewFragmentArgs(WebViewFragmentState state) {
      this.state = state;
   }

   public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
      // Set first so the bundle can rebuild the app's own Parcelable classes when the value is
      // read.
      bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("state")) {
         throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(WebViewFragmentState.class) && !Serializable.class.isAssignableFrom(WebViewFragmentState.class)) {
         throw new UnsupportedOperationException(WebViewFragmentState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         WebViewFragmentState state = (WebViewFragmentState) bundle.get("state");
         if (state != null) {
            return new WebViewFragmentArgs(state);
         } else {
            throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WebViewFragmentArgs) {
            WebViewFragmentArgs args = (WebViewFragmentArgs) other;
            if (this.state.equals(args.state)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Two equal states must return equal URLs for this to agree with equals.
      return this.state.getUrl().hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WebViewFragmentArgs(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
