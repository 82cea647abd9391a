/*
 * Holds the hint row's five views as public final fields, among them a click area and two icons,
 * and offers a static inflate for the layout. State is one synchronized flag word. It is -1L after
 * construction, 0 after executeBindings and 1 after invalidateAll, and hasPendingBindings is true
 * whenever it is nonzero.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_text_view_with_hint: a hint label over a text, with an info icon and an end icon (TextViewWithHint). No bound expressions: it holds the views.
 */
public class WidgetTextViewWithHintBinding extends ViewDataBinding {
    /**
     * Only hintView, infoIcon and endIconView have entries, at slots 1, 3 and 4. clickArea and
     * textView have none.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.endIconView, 4);
        viewsWithIds.put(R.id.infoIcon, 3);
        viewsWithIds.put(R.id.hintView, 1);
    }

    public long dirtyFlags = -1L;
    public final ImageView endIconView;
    public final ImageView infoIcon;
    public final ConstraintLayout clickArea;
    public final MaterialTextView hintView;
    public final MaterialTextView textView;

    /**
     * Stores each view as given. The 0 passed to the base class means no observable field is
     * tracked.
     */
    public WidgetTextViewWithHintBinding(DataBindingComponent component, View root, ImageView endIconView, ImageView infoIcon, ConstraintLayout clickArea, MaterialTextView hintView, MaterialTextView textView) {
        super(component, root, 0);
        this.endIconView = endIconView;
        this.infoIcon = infoIcon;
        this.clickArea = clickArea;
        this.hintView = hintView;
        this.textView = textView;
    }

    /**
     * Inflates widget_text_view_with_hint. When attachToParent is false, parent only provides
     * layout parameters and the root stays detached.
     */
    public static WidgetTextViewWithHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_text_view_with_hint, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, since the layout declares no variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
