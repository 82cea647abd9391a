/*
 * One callback class serves two events of a digital product delivery fragment, and the kind passed
 * at construction picks the event. Kind 0 takes a Uri, hides the fragment's main view, then hands
 * the Uri and fragment to a SwitchInvokable of kind 9 run through FragmentUtils.runOnFragment.
 * Every other kind returns the fragment's result and navigates back.
 */
package unnamed;

import android.net.Uri;

import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment;

public final class DigitalProductDeliveryCallback implements SingleArgCallback {
    public final int kind;
    public final DigitalProductDeliveryFragment fragment;

    public DigitalProductDeliveryCallback(DigitalProductDeliveryFragment digitalProductDeliveryFragment, int i) {
        this.kind = i;
        this.fragment = digitalProductDeliveryFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        DigitalProductDeliveryFragment digitalProductDeliveryFragment = this.fragment;
        switch (i) {
            case 0:
                Uri uri2 = (Uri) value;
                digitalProductDeliveryFragment.hideMainView();
                FragmentUtils.runOnFragment(new SwitchInvokable(9, uri2, digitalProductDeliveryFragment), digitalProductDeliveryFragment);
                return VoidResult.INSTANCE;
            // The value must be a ToggleableRegistry: another type fails the cast and null fails
            // getClass, both before navigation happens.
            default:
                ((ToggleableRegistry) value).getClass();
                digitalProductDeliveryFragment.returnResultAndNavigateBack();
                return VoidResult.INSTANCE;
        }
    }
}
