/*
 * Binds one application row: the view model's observable application field supplies icon, title,
 * description and status text for the row's views. Changes are kept as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll and onFieldChange. executeBindings reads and clears them under the
 * object lock and does the view work only when one of the three bits was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.domain.model.ApplicationItem;
import com.google.android.material.textview.MaterialTextView;

public final class ApplicationItemBinding extends ApplicationItemBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the observed application field changed, 0x2 means a new view model was set,
     * and 0x4 means everything was invalidated.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps these view ids, which have no bound expression, to binding slots 5, 6 and 7.
        sViewsWithIds.put(R.id.imageRoot, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public ApplicationItemBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageRoot, final MaterialTextView appTitle, final View view2, final ImageView more, final TextView statusText, final MaterialTextView appDescription) {
        // The 1 passed up is the number of observed fields; slot 0 is the application field
        // registered in executeBindings.
        super(dataBindingComponent, view, 1, imageRoot, appTitle, view2, more, statusText, appDescription);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ApplicationItemViewModel viewModel = this.viewModel;
        // 0x7 covers all three flag bits, so any one of them refreshes every view.
        final long changed = flags & 0x7L;
        boolean enabled = false;
        Integer appStatus = null;
        String appIcon = null;
        String appDescription;
        String appTitle;
        String appStatusText;
        if (changed != 0L) {
            ObservableField<ApplicationItem> application;
            if (viewModel != null) {
                application = viewModel.application;
            } else {
                application = null;
            }
            // Registering slot 0 on each pass points the listener at the current field, or drops
            // it when the view model is null, so later changes to the field reach onFieldChange.
            this.updateRegistration(0, application);
            ApplicationItem item;
            if (application != null) {
                item = application.get();
            } else {
                item = null;
            }
            if (item != null) {
                appIcon = item.getAppIcon();
                appDescription = item.getAppDescription();
                appStatus = item.getAppStatus();
                appTitle = item.getAppTitle();
                appStatusText = item.getAppStatusText();
            } else {
                appIcon = null;
                appDescription = null;
                appStatusText = null;
                appTitle = null;
            }
            // Status 1 shows the status text as enabled.
            if ((appStatus == null ? 0 : appStatus.intValue()) == 1) {
                enabled = true;
            }
        } else {
            appDescription = null;
            appStatusText = null;
            appTitle = null;
        }
        if (changed != 0L) {
            final ImageView iconView = this.imageRoot;
            // A null icon skips the loader, so the image view keeps what it showed before.
            if (appIcon != null) {
                ImageLoader.load(iconView, appIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDescriptionView, appDescription);
            this.statusText.setEnabled(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, appStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appTitleView, appTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4 and drops any other pending bits; since 0x7 includes it, the next
            // pass rebinds everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 with a change id of 0 marks the row dirty; anything else returns false and
        // no rebind is requested.
        if (n == 0) {
            final ObservableField field = (ObservableField) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object baseViewModel) {
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((ApplicationItemViewModel) baseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(final ApplicationItemViewModel viewModel) {
        // The field is assigned before the flag is set, so the next executeBindings sees the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
