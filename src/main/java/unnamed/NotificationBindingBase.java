/*
 * Abstract data-binding base holding a notification row's root layout, icon and title views. The
 * constructor stores the views it is given and passes an observable field count of 0 to the
 * parent.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class NotificationBindingBase extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    
    public final ConstraintLayout mRoot;
    
    public final ImageView mIconView;
    
    public final MaterialTextView mTitleView;

    /**
     * The arguments are stored as given, without null checks.
     */
    public NotificationBindingBase(DataBindingComponent bindingComponent, View root,
                                      ConstraintLayout rootLayout,
                                      ImageView iconView,
                                      MaterialTextView titleView
                                      ) {
        super(bindingComponent, root, 0);
        this.mRoot = rootLayout;
        this.mIconView = iconView;
        this.mTitleView = titleView;
    }
}
