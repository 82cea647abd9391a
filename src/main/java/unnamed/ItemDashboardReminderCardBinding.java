/*
 * Binds a dashboard reminder card: the body of the ReminderCard held in viewModel.reminder is
 * written to textView1. The icon, button, button text and root are only exposed, under two sets of
 * names, for the adapter. setViewModel sets bit 1 and requests a rebind, and executeBindings then
 * clears the flags and sets the text, or null when the view model or card is null. No listener is
 * registered on the reminder field, so a new card shows only after setViewModel or invalidateAll
 * asks for another rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding for layout/item_dashboard_reminder_card: the card's body text (binding_1) is bound from
 * viewModel.reminder; the other views are looked up by id.
 */
public class ItemDashboardReminderCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentRoot, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.buttonText, 7);
    }

    public final ImageView imageView3;
    public final ImageView imageView5;
    public final ConstraintLayout rootLayout;
    public final TextView textView7;
    public final TextView textView1;
    // The same views under the names the reminder card adapter uses.
    public final ImageView icon;
    public final TextView buttonText;
    public final ConstraintLayout rootView;
    public final ImageView button;
    public ReminderCardViewModel viewModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemDashboardReminderCardBinding(DataBindingComponent component, View root, ImageView imageView3, ImageView imageView5, ConstraintLayout rootLayout, TextView textView7, TextView textView1) {
        // 0 observed fields: onFieldChange is never fed by this binding.
        super(component, root, 0);
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.rootLayout = rootLayout;
        this.textView7 = textView7;
        this.textView1 = textView1;
        // Each alias refers to the same view object as its numbered field.
        this.icon = imageView3;
        this.buttonText = textView7;
        this.rootView = rootLayout;
        this.button = imageView5;
    }

    public void setViewModel(ReminderCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No mask check: every call clears all bits and rewrites the text, whichever bit was set.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCard card =
                viewModel != null ? viewModel.reminder.get() : null;
        textView1.setText(card != null ? card.body : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; any nonzero value counts as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, including the view model's, so it must be set through
        // setViewModel.
        return false;
    }
}
