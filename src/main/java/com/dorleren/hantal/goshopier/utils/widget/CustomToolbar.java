package com.dorleren.hantal.goshopier.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.dorleren.hantal.goshopier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.WidgetCustomToolbarBinding;

/**
 * The screens' toolbar (layout/widget_custom_toolbar): a back button that runs the navigation
 * callback, a title, a secondary text and an end icon.
 */
public class CustomToolbar extends ConstraintLayout {
    public final WidgetCustomToolbarBinding binding;
    /** Run when the back button is tapped; null does nothing. */
    public Function0<Unit> navigationCallback;

    public CustomToolbar(Context context) { this(context, null); }

    public CustomToolbar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_custom_toolbar, this, true);
        binding.backButton.setOnClickListener(v -> {
            if (navigationCallback != null) {
                navigationCallback.invoke();
            }
        });
    }

    public CharSequence getTitle() {
        return binding.titleText.getText();
    }

    public void setTitle(CharSequence title) {
        binding.titleText.setText(title);
    }

    public void setOnBackClicked(Function0<Unit> action) {
        navigationCallback = action;
    }

    public ImageView getBackButton() {
        return binding.backButton;
    }

    public ImageView getEndIcon() {
        return binding.endIcon;
    }
}
