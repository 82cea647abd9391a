/*
 * Binds the image crop screen, handing all twelve views to ImageCropScreenBinding. A
 * CropImageViewModel set through setVariable or setViewModel is stored in the inherited viewModel
 * field, marks bit 0x1 of dirtyFlags and schedules a rebind. The rebind itself only clears the
 * flags, so the model is held but not applied to the photo, overlay or buttons by this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.CropOverlayView;
import com.dorleren.hantal.goshopier.utils.CustomPhotoView;

/** Binding of layout/fragment_crop_image (root tag "layout/fragment_crop_image_0"). */
public class FragmentCropImageBinding extends ImageCropScreenBinding {
    /**
     * Maps each view id to its slot in the inflation view array; slot numbers must match the
     * layout's view order.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.photoImage, 1);
        VIEWS_WITH_IDS.put(R.id.backButton, 2);
        VIEWS_WITH_IDS.put(R.id.topLayout, 3);
        VIEWS_WITH_IDS.put(R.id.photoView, 4);
        VIEWS_WITH_IDS.put(R.id.cropOverlay, 5);
        VIEWS_WITH_IDS.put(R.id.bottomLayout, 6);
        VIEWS_WITH_IDS.put(R.id.controlsLayout, 7);
        VIEWS_WITH_IDS.put(R.id.rotateImage, 8);
        VIEWS_WITH_IDS.put(R.id.thumbnailImage, 9);
        VIEWS_WITH_IDS.put(R.id.saveButton, 11);
        VIEWS_WITH_IDS.put(R.id.actionButton, 12);
    }

    public FragmentCropImageBinding(DataBindingComponent component, View root, Button actionButton, ImageView photoImage, FrameLayout topLayout, FrameLayout bottomLayout, CropOverlayView cropOverlay, ImageView thumbnailImage, Button saveButton, LinearLayout controlsLayout, CustomPhotoView photoView, ImageView rotateImage, ImageView backButton) {
        // Arguments are forwarded in the exact order the superclass constructor takes them, which
        // differs from the slot order above.
        super(component, root, actionButton, photoImage, topLayout, bottomLayout, cropOverlay, thumbnailImage, saveButton, controlsLayout, photoView, rotateImage, backButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, a nonzero value, so the next frame's rebind still
            // happens.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Casts to CropImageViewModel, so any other object under this id throws
            // ClassCastException; unmatched ids return false.
            setViewModel((CropImageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CropImageViewModel viewModel) {
        // Sets the field before marking dirty, so a rebind that follows sees the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets all bits; no view is written, so nothing is undone if this runs early.
            dirtyFlags = 0L;
        }
    }
}
