/*
 * Holds the contact screen's views and tracks in the bit field dirtyFlags whether a rebind is due.
 * setViewModel, or setVariable through it, stores the model, sets bit 0x1 and asks the framework
 * to rebind. executeBindings later clears every bit without writing to any view. dirtyFlags is
 * read and written only under the instance lock, so setters on other threads and the rebind see
 * the same value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/fragment_contact_us (root tag "layout/fragment_contact_us_0"). */
public class FragmentContactUsBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to the slot that view takes in the view array the framework fills
     * while inflating; the slot numbers must match that array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;
    public final ImageView phoneButtonIcon;
    public final ImageView emailIcon;
    public final ImageView phoneIcon;
    public final ImageView whatsAppIcon;
    public final MaterialTextView phoneButton;
    public final TextView emailButton;
    public final MaterialTextView phoneButtonTitle;
    public final MaterialTextView emailTitle;
    public final MaterialTextView phoneTitle;
    public final MaterialTextView whatsAppTitle;
    public final MaterialTextView phoneText;
    public final TextView whatsAppButton;
    public final CustomToolbar toolbar;
    /**
     * Stored by setViewModel; executeBindings never reads it.
     */
    protected BaseViewModel mViewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 2);
        VIEWS_WITH_IDS.put(R.id.phoneIcon, 3);
        VIEWS_WITH_IDS.put(R.id.phoneTitle, 4);
        VIEWS_WITH_IDS.put(R.id.phoneText, 5);
        VIEWS_WITH_IDS.put(R.id.emailIcon, 7);
        VIEWS_WITH_IDS.put(R.id.emailTitle, 8);
        VIEWS_WITH_IDS.put(R.id.emailButton, 9);
        VIEWS_WITH_IDS.put(R.id.whatsAppIcon, 11);
        VIEWS_WITH_IDS.put(R.id.whatsAppTitle, 12);
        VIEWS_WITH_IDS.put(R.id.whatsAppButton, 13);
        VIEWS_WITH_IDS.put(R.id.phoneButtonIcon, 14);
        VIEWS_WITH_IDS.put(R.id.phoneButtonTitle, 15);
        VIEWS_WITH_IDS.put(R.id.phoneButton, 16);
    }

    public FragmentContactUsBinding(DataBindingComponent component, View root, ImageView phoneButtonIcon, ImageView emailIcon, ImageView phoneIcon, ImageView whatsAppIcon, MaterialTextView phoneButton, TextView emailButton, MaterialTextView phoneButtonTitle, MaterialTextView emailTitle, MaterialTextView phoneTitle, MaterialTextView whatsAppTitle, MaterialTextView phoneText, TextView whatsAppButton, CustomToolbar toolbar) {
        super(component, root, 0);
        this.phoneButtonIcon = phoneButtonIcon;
        this.emailIcon = emailIcon;
        this.phoneIcon = phoneIcon;
        this.whatsAppIcon = whatsAppIcon;
        this.phoneButton = phoneButton;
        this.emailButton = emailButton;
        this.phoneButtonTitle = phoneButtonTitle;
        this.emailTitle = emailTitle;
        this.phoneTitle = phoneTitle;
        this.whatsAppTitle = whatsAppTitle;
        this.phoneText = phoneText;
        this.whatsAppButton = whatsAppButton;
        this.toolbar = toolbar;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the variable bit 0x1 is dropped, but the value stays
            // nonzero and still counts as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means up to date; for example -1, 0x1 and 0x2 all return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout. A value that is not a BaseViewModel
        // throws ClassCastException, and any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps earlier bits: from 0 after a rebind it gives 0x1, and from the initial
            // -1 it stays -1.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind; no view is updated from the model.
            dirtyFlags = 0L;
        }
    }
}
