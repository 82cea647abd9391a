/*
 * Abstract data-binding base that holds nine views of one layout as final fields: two cards, two
 * buttons, two labels, two text inputs and an image. A subclass constructor hands them in already
 * resolved, and they are never reassigned.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class BindingBase extends ViewDataBinding
{
   public final MaterialCardView topCard;

   public final MaterialButton topButton;

   public final MaterialTextView topLabel;

   public final MaterialCardView bottomCard;

   public final TextInputEditText titleInput;

   public final MaterialButton bottomButton;

   public final MaterialTextView bottomLabel;

   public final TextInputEditText valueInput;

   public final ImageView iconImage;

   /**
    * Parameters come in the same order as the fields: the top group first, then the bottom group,
    * then the image.
    */
   public BindingBase(DataBindingComponent bindingComponent, View rootView, MaterialCardView topCardView, MaterialButton topButtonView, MaterialTextView topLabelView, MaterialCardView bottomCardView, TextInputEditText titleInputView, MaterialButton bottomButtonView, MaterialTextView bottomLabelView, TextInputEditText valueInputView, ImageView iconImageView) {
      // The last argument is ViewDataBinding's local field count. 0 means this binding registers
      // no observable fields of its own to watch for changes.
      super(bindingComponent, rootView, 0);
      this.topCard = topCardView;
      this.topButton = topButtonView;
      this.topLabel = topLabelView;
      this.bottomCard = bottomCardView;
      this.titleInput = titleInputView;
      this.bottomButton = bottomButtonView;
      this.bottomLabel = bottomLabelView;
      this.valueInput = valueInputView;
      this.iconImage = iconImageView;
   }
}
