/*
 * Navigation action to the web view destination that packs its single state argument into a Bundle
 * under "state". The action id is fixed, so every instance targets the same destination and
 * instances differ only by state.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragmentState;

import java.io.Serializable;
import androidx.navigation.NavDirections;

public final class ActionGlobalWebView implements NavDirections {
    /**
     * Delivered to the web view destination as its only argument.
     */
    public final WebViewFragmentState state;

    public ActionGlobalWebView(WebViewFragmentState state) {
        this.state = state;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        WebViewFragmentState webViewFragmentState = this.state;
        // Chosen by the declared class, so the branch is the same on every call: Parcelable first,
        // then Serializable, otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(WebViewFragmentState.class)) {
            bundle.putParcelable("state", webViewFragmentState);
        } else if (Serializable.class.isAssignableFrom(WebViewFragmentState.class)) {
            bundle.putSerializable("state", (Serializable) (Object) webViewFragmentState);
        } else {
            throw new UnsupportedOperationException(WebViewFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_webViewFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalWebView)) {
            return false;
        }
        ActionGlobalWebView actionGlobalWebView = (ActionGlobalWebView) obj;
        if (!this.state.equals(actionGlobalWebView.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the URL returned by the state, so actions whose states share a URL land in
        // the same hash bucket.
        return this.state.getUrl().hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalWebViewFragment(state=" + this.state + ")";
    }
}
