/*
 * Abstract data-binding class for a row layout: it holds references to the row's image views, text
 * views, panels, card, input field and layout, radio button and animation view, plus the
 * VariationMatrixViewModel2 that a subclass binds into them. The base constructor gets 0, so the
 * binding registers no observed local fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowViewHolder extends ViewDataBinding {
    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    public VariationMatrixViewModel2 model;
    public final ImageView avatar;
    public final ImageView icon;
    public final LinearLayout layout;
    public final MaterialTextView title;
    public final View divider;
    public final RelativeLayout footer;
    public final TextInputEditText input;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final MaterialCardView card;
    public final ImageView badge;
    public final LottieAnimationView animation;
    public final ImageView arrow;
    public final ImageView check;
    public final RadioButton radio;
    public final View separator;
    public final MaterialTextView subtitle;
    public final TextInputLayout inputLayout;
    public final FadingEndTextView summary;

    /**
     * Subclasses implement this to push a row model into the views.
     */
    public abstract void bind(VariationMatrixViewModel2 item);

    /**
     * Parameters do not follow field order: relativeLayout, relativeLayout2 and relativeLayout3
     * become footer, leftPanel and rightPanel; view2 and view3 become divider and separator;
     * imageView3, imageView4 and imageView5 become badge, arrow and check; card comes from
     * materialCardView2. Keep these pairs aligned when the parameters change.
     */
    public RowViewHolder(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, MaterialTextView materialTextView, View view2, RelativeLayout relativeLayout, TextInputEditText textInputEditText, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView3, LottieAnimationView lottieAnimationView, ImageView imageView4, ImageView imageView5, RadioButton radioButton, View view3, MaterialTextView materialTextView2, TextInputLayout textInputLayout, FadingEndTextView fadingEndTextView) {
        super(dataBindingComponent, view, 0);
        this.avatar = imageView;
        this.icon = imageView2;
        this.layout = linearLayout;
        this.title = materialTextView;
        this.divider = view2;
        this.footer = relativeLayout;
        this.input = textInputEditText;
        this.leftPanel = relativeLayout2;
        this.rightPanel = relativeLayout3;
        this.card = materialCardView2;
        this.badge = imageView3;
        this.animation = lottieAnimationView;
        this.arrow = imageView4;
        this.check = imageView5;
        this.radio = radioButton;
        this.separator = view3;
        this.subtitle = materialTextView2;
        this.inputLayout = textInputLayout;
        this.summary = fadingEndTextView;
    }
}
