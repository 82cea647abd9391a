/*
 * Binds a deduction row, reading the Deduction held in the state's observable field to show its
 * shipping and refund values and a summary line of order id, formatted buyer and short date. The
 * dirty flags record why a rebind is due: 0x1 when the observed field changes, 0x2 when a new
 * state is set, and 0x4 for a full invalidation. executeBindings snapshots and clears the flags
 * under the instance lock, re-registers the field in listener slot 0, and rewrites all three text
 * views when any of those bits is set. The constructor maps the views from the layout and ends
 * with invalidateAll, so the first pass renders everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.domain.model.Deduction;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DeductionItemBinding extends DeductionItemBindingBase  {

    /**
     * Views found by id go to slots 4–7 of the 8-slot bindings array. Slots 0–3 are the root, the
     * amount view and the shipping and refund value views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deductionRoot, 4);
        sViewsWithIds.put(R.id.shippingRoot, 5);
        sViewsWithIds.put(R.id.refundRoot, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView mShippingValue;
    public final TextView mRefundValue;

    public DeductionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 8 views, using sViewsWithIds to
        // place views that are found by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DeductionItemBinding(DataBindingComponent bindingComponent, View root, Object[] items) {
        // The 1 is the observable field count, matching the single listener slot 0 used for the
        // deduction field.
        super(bindingComponent, root, 1, (View) items[7], (LinearLayout) items[4], (LinearLayout) items[6],
                (LinearLayout) items[5], (TextView) items[1]);
        ((ConstraintLayout) items[0]).setTag(null);
        mShippingValue = (TextView) items[2];
        // Clearing the tags the binding layout put on these views marks them as bound.
        mShippingValue.setTag(null);
        mRefundValue = (TextView) items[3];
        mRefundValue.setTag(null);
        amountView.setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The local snapshot shadows the field, so flags set while this pass runs are kept for the
        // next pass.
        long mDirtyFlags = 0;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeductionState state = this.state;
        Deduction deductionSubtotal = null;
        String shippingValue = null;
        String refundValue = null;
        // The mask 7 covers 0x1, 0x2 and 0x4, so a field change, a new state or a full
        // invalidation all rebuild the values.
        if ((mDirtyFlags & 7L) != 0) {
            ObservableField<Deduction> deductionField = state != null ? state.deduction : null;
            // Re-registers slot 0 against the current state's field, and a null state passes null,
            // which drops the old listener.
            updateRegistration(0, deductionField);
            deductionSubtotal = deductionField != null ? deductionField.get() : null;
            // With no deduction, shipping and refund stay null and their views are cleared.
            if (deductionSubtotal != null) {
                shippingValue = deductionSubtotal.getShipping();
                refundValue = deductionSubtotal.getRefund();
            }
        }
        if ((mDirtyFlags & 7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShippingValue, shippingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRefundValue, refundValue);
            TextView rootView = this.amountView;

            String text = null;

            if (deductionSubtotal != null) {
                // A null order id is printed as the word null by the %s format.
                String orderId = deductionSubtotal.getOrderId();
                String buyer = FormatUtils.formatSentence(deductionSubtotal.getBuyer());
                String dateTime = deductionSubtotal.getDateTime();
                // A null date becomes "", which then fails to parse and gives an empty date part.
                if (dateTime == null) {
                    dateTime = "";
                }
                // For example, "05/03/24 14:30" parses and is reformatted to "05.03.24", dropping
                // the time.
                DateFormat inputFormat = new SimpleDateFormat("dd/MM/yy HH:mm", new Locale("tr"));
                DateFormat outputFormat = new SimpleDateFormat("dd.MM.yy", new Locale("tr"));
                Date parsed;
                try {
                    // Unparseable text leaves the date empty instead of failing the bind.
                    parsed = inputFormat.parse(dateTime);
                } catch (ParseException e) {
                    parsed = null;
                }
                // After a failed parse the text becomes like "A1 - Ann - " with nothing after the
                // last dash.
                String date = parsed != null ? outputFormat.format(parsed) : "";
                // Order id, buyer and the short date, separated by dashes
                text = String.format("%s - %s - %s", orderId, buyer, date);
            }

            // Set the new text on the view.
            rootView.setText(text != null ? text : "");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4 alone, which is still inside the mask 7 used by
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the deduction field registered in executeBindings.
                return selected((ObservableField) sender, fieldId);
        }
        return false;
    }
    private boolean selected(ObservableField field, int fieldId) {
        // fieldId 0 is the all-properties id, and any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setState(DeductionState state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under BR.viewModel, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Values that are not a DeductionState throw ClassCastException here.
        setState((DeductionState) variable);
        return true;
    }
}
