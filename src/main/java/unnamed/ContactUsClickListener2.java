/*
 * Click listener that runs one of four contact actions on the contact fragment, picked by the
 * index fixed at construction.
 */
package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.ui.contactUs.ContactUsFragment;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

public final class ContactUsClickListener2 implements android.view.View.OnClickListener {
   public final int which;
   public final ContactUsFragment fragment;

   public ContactUsClickListener2(ContactUsFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 dials, 1 opens the store map link, 2 calls openWhatsApp, and every other value,
      // negatives included, sends an email.
      switch(this.which) {
      case 0:
         this.fragment.dialPhone();
         return;
      case 1:
         ContextExtKt.openUrl(this.fragment.c0(), "https://maps.example/store-location");
         return;
      case 2:
         this.fragment.openWhatsApp();
         return;
      default:
         this.fragment.sendEmail();
      }
   }
}
