/*
 * Data binding for the permissions screen. It shows the text of seven PermissionType values, taken
 * from the Permission held in the view state's MutableLiveData, in seven TextViewWithHint views,
 * next to an included collapsing toolbar. mDirtyFlags bits: 1 for a toolbar change, 2 for a change
 * of the permission LiveData, 4 for a new viewModel, 8 for invalidateAll. executeBindings
 * recomputes the texts when any of bits 2, 4 or 8 is set, and it always rebinds the toolbar.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Permission;
import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.appbar.AppBarLayout;

public final class PermissionsBinding extends PermissionsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eleven slots; slot 1, the app bar, includes the toolbar layout, whose binding goes to
        // index 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1,
                new String[] {"custom_collapsing_toolbar"},
                new int[] {9},
                new int[] {R.layout.custom_collapsing_toolbar}
        );

        // Only contentRoot is mapped by id, at index 10; the other slots are filled by mapBindings
        // without an id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.contentRoot, 10);
    }

    public PermissionsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(
                        dataBindingComponent,
                        view,
                        11,
                        includedLayouts,
                        viewsWithIds));
    }

    // The mapped views have to be known before the base constructor runs.
    private PermissionsBinding(DataBindingComponent dataBindingComponent, View view, final Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example bindings[2] is
        // the last argument and bindings[9] is the toolbar include.
        super(dataBindingComponent, view,
                (AppBarLayout) bindings[1],
                (TextViewWithHint) bindings[5],
                (CustomCollapsingToolbarBinding) bindings[9],
                (TextViewWithHint) bindings[4],
                (TextViewWithHint) bindings[7],
                (TextViewWithHint) bindings[8],
                (TextViewWithHint) bindings[3],
                (TextViewWithHint) bindings[6],
                (TextViewWithHint) bindings[2]);
        // Clears the tags that mapBindings read, on the app bar, the seven permission views and
        // the root.
        this.appBarLayout.setTag(null);
        this.claimPermission.setTag(null);
        this.discountPermission.setTag(null);
        this.innovationsPermission.setTag(null);
        this.marketingPermission.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.productStockOutPermission.setTag(null);
        this.bulletinPermission.setTag(null);
        this.productStockDecreasedPermission.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Bit 8 falls inside the 0xe mask used in executeBindings, so a full invalidation also
            // recomputes every text.
            this.mDirtyFlags = 8L;
        }

        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            final int fieldId,
            final Object localFieldObject,
            final int changeId) {

        // Field 0 is the toolbar include and field 1 is the permission LiveData registered in
        // executeBindings. Only changeId 0 sets a bit and returns true.
        switch (fieldId) {
            case 0: {
                CustomCollapsingToolbarBinding customCollapsingToolbarBinding;
                customCollapsingToolbarBinding = (CustomCollapsingToolbarBinding) localFieldObject;
                if (changeId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                MutableLiveData permissionData;
                permissionData = (MutableLiveData) localFieldObject;
                if (changeId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(
            final LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any other variable id returns false and leaves this binding unchanged.
        if (variableId != BR.viewModel) {
            return false;
        }

        // A value that is not a PermissionViewState throws ClassCastException.
        this.viewModel = (PermissionViewState) variable;

        synchronized (this) {

            this.mDirtyFlags |= 0x4L;
        }

        // Tells property-change listeners on this binding that viewModel was replaced.
        this.notifyPropertyChanged(BR.viewModel);

        requestRebind();

        return true;
    }

    @Override
    protected final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during binding set fresh bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PermissionViewState viewState = this.viewModel;
        // 0xe is 2, 4 and 8 together. A toolbar-only change (flags 1) gives 1 & 0xe = 0, so the
        // texts are left alone.
        long viewModelFlags = dirtyFlags & 0xeL;
        String marketingText = null;
        String bulletinText = null;
        String productStockDecreasedText = null;
        String productStockOutText = null;
        String discountText = null;
        String claimText = null;
        String innovationsText = null;

        if (viewModelFlags != 0L) {
            MutableLiveData<Permission> permissionData;
            if (viewState != null) {
                permissionData = viewState.permission;
            } else {
                permissionData = null;
            }

            // Registers the LiveData under field id 1, so its updates reach onFieldChange case 1.
            // A null view state passes null, which drops the earlier registration.
            updateLiveDataRegistration(1, permissionData);

            Permission value;
            if (permissionData != null) {
                value = permissionData.getValue();
            } else {
                value = null;
            }

            PermissionType marketing = null;
            PermissionType bulletin = null;
            PermissionType productStockDecreased = null;
            PermissionType productStockOut = null;
            PermissionType discount = null;
            PermissionType claim = null;
            PermissionType innovations = null;
            // A null view state, LiveData value or permission type leaves the matching text null,
            // so each of those views gets setText(null).
            if (value != null) {
                marketing = value.getMarketing();
                bulletin = value.getBulletin();
                productStockDecreased = value.getProductStockDecreased();
                productStockOut = value.getProductStockOut();
                discount = value.getDiscount();
                claim = value.getClaim();
                innovations = value.getInnovations();
            }

            marketingText = marketing != null ? marketing.getPermissionText() : null;
            bulletinText = bulletin != null ? bulletin.getPermissionText() : null;
            productStockDecreasedText = productStockDecreased != null ? productStockDecreased.getPermissionText() : null;
            productStockOutText = productStockOut != null ? productStockOut.getPermissionText() : null;
            discountText = discount != null ? discount.getPermissionText() : null;
            claimText = claim != null ? claim.getPermissionText() : null;
            innovationsText = innovations != null ? innovations.getPermissionText() : null;
        }
        // Texts are set only when they were computed above. Otherwise the views keep their current
        // text.
        if (viewModelFlags != 0L) {
            this.claimPermission.setText(claimText);
            this.discountPermission.setText(discountText);
            this.innovationsPermission.setText(innovationsText);
            this.marketingPermission.setText(marketingText);
            this.productStockOutPermission.setText(productStockOutText);
            this.bulletinPermission.setText(bulletinText);
            this.productStockDecreasedPermission.setText(productStockDecreasedText);
        }
        // The toolbar include is rebound on every pass, whatever the mask.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        // The include's own pending work also counts, even when this binding's flags are clear.
        if (this.toolbarBinding.hasPendingBindings()) {

            return true;
        }

        return false;
    }
}
