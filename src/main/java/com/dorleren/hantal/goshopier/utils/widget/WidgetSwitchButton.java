package com.dorleren.hantal.goshopier.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;

import unnamed.WidgetSwitchButtonBinding;

/**
 * A label with an on/off switch icon (layout/widget_switch_button). The owner decides what a tap
 * does and sets the state with setChecked.
 */
public class WidgetSwitchButton extends ConstraintLayout {
    private final WidgetSwitchButtonBinding binding;
    private boolean checked;

    public WidgetSwitchButton(Context context) { this(context, null); }

    public WidgetSwitchButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public WidgetSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetSwitchButtonBinding.inflate(LayoutInflater.from(context), this, true);
        setChecked(false);
        // A label given in the layout (android:text).
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence label = attributes.getText(0);
        if (label != null) setText(label);
        attributes.recycle();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        binding.switchIcon.setImageResource(checked ? R.drawable.bind3_switch_on : R.drawable.bind3_switch_off);
    }

    public CharSequence getText() {
        return binding.textView.getText();
    }

    public void setText(CharSequence text) {
        binding.textView.setText(text);
    }
}
