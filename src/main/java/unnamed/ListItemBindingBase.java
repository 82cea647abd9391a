/*
 * Base data-binding class for a list item. It holds final references to the title, description,
 * icon, both buttons, a clickbait view and the content layout, and passes the root to
 * ViewDataBinding with no observable fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBindingBase extends ViewDataBinding {
	public final View clickbait;
	public final MaterialButton actionButton;
	public final ImageView iconView;
	public final MaterialTextView description;
	public final MaterialTextView title;
	public final MaterialButton cancelButton;
	public final LinearLayout contentLayout;
	
	/**
	 * Parameters come in a different order from the field declarations, so callers must pass
	 * cancelButton, clickbait, contentLayout, description, iconView, actionButton and title in
	 * that order.
	 */
	public ListItemBindingBase(final DataBindingComponent bindingComponent, final View root, final MaterialButton cancelButton, final View clickbait, final LinearLayout contentLayout, final MaterialTextView description, final ImageView iconView, final MaterialButton actionButton, final MaterialTextView title) {
		super(bindingComponent, root, 0);
		this.cancelButton = cancelButton;
		this.clickbait = clickbait;
		this.contentLayout = contentLayout;
		this.description = description;
		this.iconView = iconView;
		this.actionButton = actionButton;
		this.title = title;
	}
}
