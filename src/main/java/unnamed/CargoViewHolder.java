/*
 * Abstract data-binding class that holds the views of one cargo item layout. These are two image
 * views, a Lottie animation, a container, and text views for title, subtitle, date, price, code,
 * status, quantity, weight, sender and receiver. Subclasses implement bind to fill the views from
 * a CargoCode. The cargoCode and delegate fields are mutable binding variables, unlike the view
 * references, which are set once.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.domain.model.CargoCode;

public abstract class CargoViewHolder extends ViewDataBinding {
   public final LottieAnimationView animationView;
   public final TextView codeText;
   public final ConstraintLayout container;
   public final ImageView iconView;
   public final TextView quantityText;
   public final TextView receiverText;
   public final TextView senderText;
   public final ImageView secondaryIconView;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * These two fields are the only non-final ones, and the constructor leaves them null until they
    * are assigned.
    */
   public CargoCode cargoCode;
   public CargoCodeViewModel2 delegate;
   public final TextView weightText;
   public final TextView dateText;
   public final TextView priceText;

   public CargoViewHolder(DataBindingComponent bindingComponents,
      View root,
      ImageView iconView,
      ImageView secondaryIconView,
      LottieAnimationView animationView,
      ConstraintLayout container,
      TextView titleText,
      TextView subtitleText,
      TextView dateText,
      TextView priceText,
      TextView codeText,
      TextView statusText,
      TextView quantityText,
      TextView weightText,
      TextView senderText,
      TextView receiverText) {
      // The 0 is the local observable field count given to ViewDataBinding, so this binding tracks
      // no observable fields of its own.
      super(bindingComponents, root, 0);
      this.iconView = iconView;
      this.secondaryIconView = secondaryIconView;
      this.animationView = animationView;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.priceText = priceText;
      this.codeText = codeText;
      this.statusText = statusText;
      this.quantityText = quantityText;
      this.weightText = weightText;
      this.senderText = senderText;
      this.receiverText = receiverText;
   }

   /**
    * Implementations read the given cargo code and write its values into the view fields above.
    */
   public abstract void bind(CargoCode cargoCode);
}
