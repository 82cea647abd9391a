/*
 * Data-binding base holding a title, a description, three feature texts, a sub-feature container
 * and an action button. The constructor stores each passed view in a public final field for
 * callers and subclasses to use.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final MaterialTextView description;
    public final TextView featureText1;
    public final TextView featureText2;
    public final TextView featureText3;
    public final Button actionButton;
    public final LinearLayout subFeaturesRoot;
    public final MaterialTextView title;

    public ItemBaseBinding(DataBindingComponent component, View view, MaterialTextView materialTextView, TextView textView, TextView textView2, TextView textView3, Button button, LinearLayout linearLayout, MaterialTextView materialTextView2) {
        // The 0 passed to the superclass is the number of observable fields this binding tracks,
        // so none are watched.
        super(component, view, 0);
        this.description = materialTextView;
        this.featureText1 = textView;
        this.featureText2 = textView2;
        this.featureText3 = textView3;
        this.actionButton = button;
        this.subFeaturesRoot = linearLayout;
        this.title = materialTextView2;
    }
}
