/*
 * Stand-in for the viewmoretextview library's it.mike5v.viewmoretextview.ViewMoreTextView (the
 * library is not served here). The app only uses it as a text view (setText, getPaint, getWidth,
 * visibility), so it is a plain AppCompatTextView that shows its text.
 */
package it.mike5v.viewmoretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ViewMoreTextView extends AppCompatTextView {
    public ViewMoreTextView(Context context) { super(context); }

    public ViewMoreTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ViewMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
