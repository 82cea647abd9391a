/*
 * Binds the discount detail screen, including a collapsing toolbar layout held as the child
 * binding contentBinding. Each framework step is passed on to that child: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all reach it after this binding's own
 * part. dirtyFlags uses three bits: 0x1 for a change on observed field 0, 0x2 for a new view model
 * and 0x4 for invalidateAll. Every access to dirtyFlags happens under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import unnamed.DiscountDetailViewModel;

/** Binding of layout/fragment_discount_detail (root tag "layout/fragment_discount_detail_0"). */
public class FragmentDiscountDetailBinding extends DiscountDetailBinding {
    /**
     * 23 is the length of the view array filled for this layout; every slot number used below must
     * stay under it.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps the row, scroll view and save button ids to their slots in that view array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits set at first, so this binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * findViewById returns null if the root holds no view with this id.
     */
    public final ConstraintLayout discountDetailRootLayout;

    static {
        // Marks the view in slot 1 as holding one include of custom_collapsing_toolbar, whose root
        // takes slot 2; the framework uses this entry to build the included binding.
        INCLUDES.setIncludes(1, new String[] {"custom_collapsing_toolbar"}, new int[] {2}, new int[] {R.layout.custom_collapsing_toolbar});
        VIEWS_WITH_IDS.put(R.id.scrollView, 5);
        VIEWS_WITH_IDS.put(R.id.couponRow, 6);
        VIEWS_WITH_IDS.put(R.id.extraRow, 7);
        VIEWS_WITH_IDS.put(R.id.bundleRow, 8);
        VIEWS_WITH_IDS.put(R.id.memberRow, 9);
        VIEWS_WITH_IDS.put(R.id.giftRow, 10);
        VIEWS_WITH_IDS.put(R.id.shippingRow, 11);
        VIEWS_WITH_IDS.put(R.id.taxRow, 12);
        VIEWS_WITH_IDS.put(R.id.discountRow, 13);
        VIEWS_WITH_IDS.put(R.id.originalPriceRow, 14);
        VIEWS_WITH_IDS.put(R.id.noteRow, 15);
        VIEWS_WITH_IDS.put(R.id.summaryRow, 16);
        VIEWS_WITH_IDS.put(R.id.footerRow, 17);
        VIEWS_WITH_IDS.put(R.id.totalRow, 18);
        VIEWS_WITH_IDS.put(R.id.saveButton, 22);
    }

    public FragmentDiscountDetailBinding(DataBindingComponent component, View root, WidgetDiscountDetailRowItem originalPriceRow, WidgetDiscountDetailRowItem discountRow, AppBarLayout appBar, WidgetDiscountDetailRowItem totalRow, MaterialButton saveButton, CollapsingToolbarBinding3 contentBinding, WidgetDiscountDetailRowItem taxRow, WidgetDiscountDetailRowItem shippingRow, WidgetDiscountDetailRowItem couponRow, WidgetDiscountDetailRowItem extraRow, WidgetDiscountDetailRowItem bundleRow, WidgetDiscountDetailRowItem giftRow, WidgetDiscountDetailRowItem memberRow, NestedScrollView scrollView, WidgetDiscountDetailRowItem summaryRow, WidgetDiscountDetailRowItem footerRow, WidgetDiscountDetailRowItem noteRow) {
        super(component, root, originalPriceRow, discountRow, appBar, totalRow, saveButton, contentBinding, taxRow, shippingRow, couponRow, extraRow, bundleRow, giftRow, memberRow, scrollView, summaryRow, footerRow, noteRow);
        this.discountDetailRootLayout = root.findViewById(R.id.discountDetailRootLayout);
        // Registers the included binding as a child, so it follows this binding through the
        // framework's rebinds.
        setContainedBinding(this.contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above the model (0x2) and field (0x1) bits, so a full invalidation is
            // told apart from either.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both parts rebind on the next pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not a DiscountDetailViewModel throws ClassCastException; other ids
            // return false.
            setViewModel((DiscountDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DiscountDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The model uses bit 0x2, because 0x1 belongs to observed field 0.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both react to the same lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0 is handled; changes on any other field index return false.
        if (localFieldId == 0) {
            // Only a change of the whole object (BR._all) counts; a change of a single property is
            // ignored.
            if (fieldId == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the framework the change was taken, so it schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, and then the child runs its own pending bindings.
            dirtyFlags = 0L;
        }
        executeBindingsOn(contentBinding);
    }
}
