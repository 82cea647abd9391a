/*
 * Binds the data text of a view model's observable NotificationDetailItem to one MaterialTextView.
 * Setting the view model, a change in the observed field, or invalidateAll each sets a dirty bit
 * and, in the first and last cases, requests a rebind. executeBindings then reads and clears the
 * bits under the lock, re-registers the field and writes the text.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationDetailBinding extends MaterialTextViewBinding {
    /**
     * Dirty bits: 1 for the observed notificationDetail field, 2 for a new view model and 4 for
     * invalidateAll; the mask 7 in executeBindings covers all three.
     */
    public long mDirtyFlags;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String data = null;
        NotificationDetailViewModel viewModel = this.viewModel;

        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0L) {
            ObservableField<NotificationDetailItem> notificationDetail;
            if (viewModel != null) {
                notificationDetail = viewModel.notificationDetail;
            } else {
                notificationDetail = null;
            }

            // Registering under local id 0 routes this field's change callbacks to onFieldChange
            // with localFieldId 0; it runs on each rebind, so the registration follows whatever
            // field the current view model holds.
            updateRegistration(0, notificationDetail);

            NotificationDetailItem item;
            if (notificationDetail != null) {
                item = notificationDetail.get();
            } else {
                item = null;
            }

            // With no view model, field or item, data stays null, and null is what gets passed to
            // setText.
            if (item != null) {
                data = item.getData();
            }

        }

        if (changedFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, data);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        if (localFieldId == 0) {
            ObservableField field = (ObservableField) obj;
            // Only property id 0 marks the field dirty and reports a change; other ids are
            // ignored.
            if (i == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; the value is cast, so a value of the wrong type throws
        // ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel var = (BaseViewModel) variable;
        setViewModel((NotificationDetailViewModel) var);

        return true;
    }

    @Override
    public void bindData(NotificationDetailViewModel data) {
        setViewModel(data);
    }

    public final void setViewModel(NotificationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(8);

        requestRebind();
    }

    public NotificationDetailBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, textView);
    }
}
