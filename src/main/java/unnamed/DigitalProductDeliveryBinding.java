/*
 * Abstract base for the digital delivery screen's binding. It stores the error text, the download
 * and upload sections and the toolbar passed in by its subclass. getVm exposes the view model,
 * while setVm, and so what ends up in mVm, is left to that subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/** Views and variables of layout/fragment_digital_product_delivery; FragmentDigitalProductDeliveryBinding binds them. */
public abstract class DigitalProductDeliveryBinding extends ViewDataBinding {
    public final TextView errorMessage;
    public final LinearLayout sectionDownloadFile;
    public final CustomToolbar header;
    public final LinearLayout sectionUploadFile;
    /**
     * Null until the subclass's setVm assigns it; getVm returns it as is.
     */
    protected DigitalProductViewModel mVm;

    protected DigitalProductDeliveryBinding(DataBindingComponent component, View root, int localFieldCount, TextView errorMessage, LinearLayout sectionDownloadFile, CustomToolbar header, LinearLayout sectionUploadFile) {
        // The subclass supplies the count of observable local fields to track.
        super(component, root, localFieldCount);
        this.errorMessage = errorMessage;
        this.sectionDownloadFile = sectionDownloadFile;
        this.header = header;
        this.sectionUploadFile = sectionUploadFile;
    }

    public DigitalProductViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(DigitalProductViewModel vm);
}
