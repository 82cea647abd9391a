package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a list row with an icon, title, subtitle, two buttons, a divider and a content
 * layout. The constructor parameter order differs from the field order.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
	public final View divider;
	public final MaterialButton actionButton;
	public final ImageView iconView;
	public final MaterialTextView titleView;
	public final MaterialTextView subtitleView;
	public final MaterialButton primaryButton;
	public final LinearLayout contentLayout;
	
	public ListItemBindingBase(final DataBindingComponent bindingComponent, final View root, final MaterialButton primaryButton, final View divider, final LinearLayout contentLayout, final MaterialTextView titleView, final ImageView iconView, final MaterialButton actionButton, final MaterialTextView subtitleView) {
		super(bindingComponent, root, 0);
		this.primaryButton = primaryButton;
		this.divider = divider;
		this.contentLayout = contentLayout;
		this.titleView = titleView;
		this.iconView = iconView;
		this.actionButton = actionButton;
		this.subtitleView = subtitleView;
	}
}
