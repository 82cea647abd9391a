/*
 * Abstract data binding that holds two Material buttons and three text views of one layout,
 * assigned in constructor order, and leaves any binding work to subclasses.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ButtonTextsBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2, TextView textView3) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
