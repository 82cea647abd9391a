/*
 * Routes clicks from the contact screen's buttons to the fragment. A single listener class serves
 * all of them, and an integer action code chosen at construction picks the target.
 */
package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.ui.contactUs.ContactUsFragment;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment contactUsFragment, int i) {
        this.action = i;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 each pick a fixed fragment call or link; every other code, negatives
        // included, falls through to sendEmail.
        switch (this.action) {
            case 0:
                this.fragment.dialPhone();
                return;
            case 1:
                ContextExtKt.openUrl(this.fragment.c0(), "https://maps.example/office");
                return;
            case 2:
                this.fragment.openWhatsApp();
                return;
            default:
                this.fragment.sendEmail();
                return;
        }
    }
}
