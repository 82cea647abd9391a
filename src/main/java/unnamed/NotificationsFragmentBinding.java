/*
 * Data binding for a notifications screen: it shows the tab strip and divider only when the bound
 * response reports a claim, and hides them otherwise. The dirty bits are 1 for the included
 * toolbar, 2 for a newly bound resource and 8 for a full invalidation. executeBindings takes and
 * clears them under the lock, recomputes visibility when bit 2 or bit 8 is set, and then rebinds
 * the included toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.domain.model.NotificationsResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class NotificationsFragmentBinding extends BaseNotificationsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this) in this class.
     */
    public long mDirtyFlags;

    public NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appbar, CollapsingToolbarBinding3 collapsingToolbarLayout, RelativeLayout relativeNoNotification, CoordinatorLayout contentRoot, TabLayout tabs, View view, ViewPager2 viewPager) {
        super(bindingComponent, root, appbar, collapsingToolbarLayout, relativeNoNotification, contentRoot, tabs, view, viewPager);
    }

    @Override
    protected final void executeBindings() {
        long j;
        // The copy and the clear happen together under the lock, so a bit set during the rest of
        // this pass is kept for the next pass and not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationsResource resource = this.notificationsResource;
        // Mask 10 covers bit 2 and bit 8, so a toolbar-only change (bit 1) skips the visibility
        // work. After invalidateAll, 8 & 10 = 8, so visibility is recomputed.
        long j2 = j & 10;
        boolean claimVisible = false;
        if (j2 != 0 && resource != null) {
            NotificationsResponse response = resource.response;
            if (response != null) {
                Integer claimExists = response.getClaimExists();
                // Only claimExists == 1 shows the views. A null resource, null response or null
                // flag hides them, and so does any other value such as 0 or 2.
                if (claimExists != null && claimExists.intValue() == 1) {
                    claimVisible = true;
                }
            }
        }
        // Visibility is written whenever the mask matches, even with a null resource, so binding
        // null hides both views.
        if (j2 != 0) {
            this.tabLayout.setVisibility(claimVisible ? View.VISIBLE : View.GONE);
            this.dividerView.setVisibility(claimVisible ? View.VISIBLE : View.GONE);
        }
        // The include is run on every pass, whatever the flags (executeBindingsOn: calling the
        // include's executePendingBindings from here never let the screen idle).
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Its own bits are checked first; when they are clear, work pending in the included
            // toolbar still counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any earlier bits. Since 8 is inside mask 10, the next pass
            // recomputes visibility.
            this.mDirtyFlags = 8L;
        }
        // The toolbar is invalidated as well, so the next pass refreshes the whole tree.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, with field id 0 sets bit 1. Every other
        // combination reports no change.
        if (localFieldId != 0) {
            return false;
        }
        CollapsingToolbarBinding3 binding = (CollapsingToolbarBinding3) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar binding observes under the same
        // owner.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is stored here, and no dirty bit or rebind follows. The
        // notificationsResource that executeBindings reads is set through bindModel.
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (NotificationsViewModel) variable;
        return true;
    }

    @Override
    public final void bindModel(NotificationsResource viewModel) {
        // Stores the resource and sets bit 2 so the next pass recomputes visibility. It then
        // notifies property 9 and schedules a rebind.
        this.notificationsResource = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    static {
        // Static tables for mapBindings: 11 binding slots, with the collapsing toolbar include
        // placed at slot 4 inside the view at slot 1, and plain views mapped by id to slots 5 to
        // 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{4}, new int[]{com.dorleren.hantal.goshopier.R.layout.custom_collapsing_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.contentRoot, 5);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.relativeNoNotification, 6);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imgNotification, 7);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyTextView, 8);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.emptyTextViewDesc, 9);
        viewsWithIds.put(com.dorleren.hantal.goshopier.R.id.viewPager, 10);
    }
}
