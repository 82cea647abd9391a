/*
 * Reacts to the result of a claim request on the notification detail screen. When the response
 * status is exactly "Success", it hides the claim button and pushes new claim parameters, built
 * from the stored user token and this observer's coupon code, into the view model's claim trigger.
 * A null result, a null response or any other status leaves the screen untouched.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.domain.usecase.ClaimUseCase;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment;

public final class ClaimObserver implements Observer<SetStatusResult> {
    public final NotificationDetailFragment fragment;
    public final String couponCode;
    
    public ClaimObserver(final NotificationDetailFragment fragment, final String couponCode) {
        this.fragment = fragment;
        this.couponCode = couponCode;
    }
    
    @Override
    public final void onChanged(final SetStatusResult value) {
        if (value != null) {
            final SetResponse setResponse = value.setResponse;
            String status;
            if (setResponse != null) {
                status = setResponse.getStatus();
            }
            else {
                status = null;
            }
            // Calling equals on the literal is null-safe, so a missing response or status simply
            // falls through; the match is case-sensitive.
            if ("Success".equals(status)) {
                final View btnClaim = ((LayoutBindingBase)this.fragment.getBinding()).btnClaim;
                // The button is hidden (8 is View.GONE), so the claim cannot be triggered again from it.
                btnClaim.setVisibility(8);
                final ClaimDetailViewModel modelFactory = ((LayoutBindingBase)this.fragment.getBinding()).viewModel;
                // With no view model bound, the button is still hidden but no new claim parameters
                // are sent.
                if (modelFactory != null) {
                    // The token is read under "USER_TOKEN" and defaults to an empty string when it
                    // is absent.
                    final String token = modelFactory.getPrefs().getString("USER_TOKEN", "");
                    // A null from getString is replaced by an empty string, so the parameters
                    // never carry a null token.
                    modelFactory.getClaimTrigger().setValue(new ClaimUseCase.ClaimParams(token != null ? token : "", this.couponCode, true));
                }
            }
        }
    }
}
