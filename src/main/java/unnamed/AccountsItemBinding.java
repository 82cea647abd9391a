/*
 * Binds one row of the accounts list. The constructor maps the tagged views into a seven-slot
 * array and keeps each one, then clears the root's tag and requests a first rebind. setState
 * stores the row's state and invalidates. executeBindings later reads the account out of
 * state.account and writes its user name and mail into the two text views. With no state or no
 * account, both texts are set to null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding of accounts_item (DataBinderMapperImpl case 2). */
public final class AccountsItemBinding extends ViewDataBinding {
    /**
     * Maps six ids to slots 1 to 6, with the root in slot 0, which makes the seven-slot array in
     * the public constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.itemContainer, 1);
        VIEW_IDS.put(R.id.avatarImage, 2);
        VIEW_IDS.put(R.id.accountName, 3);
        VIEW_IDS.put(R.id.accountEmail, 4);
        VIEW_IDS.put(R.id.divider, 5);
        VIEW_IDS.put(R.id.checkImage, 6);
    }

    public final LinearLayout itemContainer;
    public final ImageView avatarImage;
    public final MaterialTextView accountName;
    public final MaterialTextView accountEmail;
    public final View divider;
    public final ConstraintLayout rootView;
    public final ImageView checkImage;
    /** The row's account and the session's account (AccountsAdapter sets it when the row is made). */
    public AccountSelectionState state;
    /**
     * Starts nonzero so the binding counts as pending before its first execution; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AccountsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private AccountsItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // There are no local field slots, so nothing inside state is observed. A change to
        // state.account shows only after setState or invalidateAll schedules a rebind.
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) views[1];
        this.avatarImage = (ImageView) views[2];
        this.accountName = (MaterialTextView) views[3];
        this.accountEmail = (MaterialTextView) views[4];
        this.divider = (View) views[5];
        this.rootView = (ConstraintLayout) views[0];
        this.checkImage = (ImageView) views[6];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setState(AccountSelectionState state) {
        // The text views are not updated here; they change when the scheduled executeBindings
        // runs.
        this.state = state;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The name and mail of the row's account.
        com.dorleren.hantal.goshopier.db.entities.AccountEntity account = state != null ? state.account.get() : null;
        // A null account, which comes either from a null state or an empty state.account, clears
        // both texts instead of leaving the previous row's values.
        accountName.setText(account != null ? account.getUserName() : null);
        accountEmail.setText(account != null ? account.getMail() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the view model id by returning true but stores nothing, so the variable has no
        // effect on the row.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
