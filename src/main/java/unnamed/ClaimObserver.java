package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.domain.usecase.ClaimUseCase;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment;
import com.google.android.material.button.MaterialButton;

public final class ClaimObserver<T> implements ValueObserver {
    public final NotificationDetailFragment fragment;
    public final String couponCode;
    
    public ClaimObserver(final NotificationDetailFragment fragment, final String couponCode) {
        this.fragment = fragment;
        this.couponCode = couponCode;
    }
    
    /**
     * Acts only on a non-null value whose status is exactly "Success", case-sensitive. Anything
     * else is ignored.
     */
    @Override
    public final void onValue(final Object value) {
        if (value != null) {
            final SetResponse setResponse = ((SetStatusResult)value).setResponse;
            String status;
            if (setResponse != null) {
                status = setResponse.getStatus();
            }
            else {
                status = null;
            }
            if (Intrinsics.areEqual((Object)status, (Object)"Success")) {
                final View leftButton = ((LayoutBindingBase)this.fragment.getBinding()).leftButton;
                // The button is hidden (8 is View.GONE) and then restyled, so the claim cannot be
                // triggered again from it.
                leftButton.setVisibility(8);
                final MaterialButton button = ((LayoutBindingBase)this.fragment.getBinding()).leftButton;
                ViewUtils.applyStyle(button, this.fragment.a0());
                final ClaimDetailViewModel modelFactory = ((LayoutBindingBase)this.fragment.getBinding()).modelFactory;
                // The claim is queued only while a model is bound.
                if (modelFactory != null) {
                    // A missing token is sent as an empty string, never as null.
                    final String token = modelFactory.preferences.getString("USER_TOKEN", "");
                    modelFactory.claimRequests.setValue(new ClaimUseCase.ClaimParams(token != null ? token : "", this.couponCode, true));
                }
            }
        }
    }
}
