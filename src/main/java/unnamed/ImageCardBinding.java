/*
 * Abstract binding exposing an ImageView and a ConstraintLayout plus an AppDataViewModel field
 * that subclasses fill through bindData.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout container;
    public AppDataViewModel data;
    public static final int TYPE_IMAGE = 0;

    public ImageCardBinding(DataBindingComponent dataBindingComponent, View root, ImageView imageView, ConstraintLayout container) {
        // 1 is the local field count given to ViewDataBinding, the number of observable fields the
        // base tracks.
        super(dataBindingComponent, root, 1);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void bindData(AppDataViewModel data);
}
