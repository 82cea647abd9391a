/*
 * Data binding for the create-discount screen layout. The public constructor maps the inflated
 * view tree into a 37-slot array and passes typed views from it to the base binding. The only slot
 * filled from an included layout is the collapsing toolbar. State lives in the mDirtyFlags
 * bitmask: bit 1 is set when the toolbar binding reports a change, and 4 is set by invalidateAll.
 * executeBindings clears the flags and then only rebinds the toolbar, and hasPendingBindings
 * checks both this binding and the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CreateDiscountFragmentBinding extends CreateDiscountFragmentBaseBinding {

    /**
     * Slot 1, the app bar, includes custom_collapsing_toolbar, and that include's binding is
     * stored at index 2 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its index in the mapped array, covering indices 3 to 36; index 0 is the
     * root, 1 the app bar and 2 the toolbar include.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        includedLayouts.setIncludes(1,
                new String[] {"custom_collapsing_toolbar"},
                new int[] {2},
                new int[] {R.layout.custom_collapsing_toolbar}
        );

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rootView, 3);
        viewsWithIds.put(R.id.contentRoot, 4);
        viewsWithIds.put(R.id.nestedScrollView, 5);
        viewsWithIds.put(R.id.selectionRoot, 6);
        viewsWithIds.put(R.id.discountMethod, 7);
        viewsWithIds.put(R.id.shopAppDiscountCode, 8);
        viewsWithIds.put(R.id.shopAppDiscountTargetGroup, 9);
        viewsWithIds.put(R.id.infoRoot, 10);
        viewsWithIds.put(R.id.discountCodeInfo, 11);
        viewsWithIds.put(R.id.automaticDiscountInfo, 12);
        viewsWithIds.put(R.id.shopAppDiscountInfo, 13);
        viewsWithIds.put(R.id.discountDetailRoot, 14);
        viewsWithIds.put(R.id.detailRootTitle, 15);
        viewsWithIds.put(R.id.detailRootDescription, 16);
        viewsWithIds.put(R.id.discountCount, 17);
        viewsWithIds.put(R.id.validityPeriod, 18);
        viewsWithIds.put(R.id.targetGroupTitle, 19);
        viewsWithIds.put(R.id.targetGroupDescription, 20);
        viewsWithIds.put(R.id.article1, 21);
        viewsWithIds.put(R.id.dotView1, 22);
        viewsWithIds.put(R.id.articleText1, 23);
        viewsWithIds.put(R.id.article2, 24);
        viewsWithIds.put(R.id.dotView2, 25);
        viewsWithIds.put(R.id.articleText2, 26);
        viewsWithIds.put(R.id.article3, 27);
        viewsWithIds.put(R.id.dotView3, 28);
        viewsWithIds.put(R.id.articleText3, 29);
        viewsWithIds.put(R.id.article4, 30);
        viewsWithIds.put(R.id.dotView4, 31);
        viewsWithIds.put(R.id.articleText4, 32);
        viewsWithIds.put(R.id.targetGroupInfo, 33);
        viewsWithIds.put(R.id.bottomRoot, 34);
        viewsWithIds.put(R.id.howToCreateInfo, 35);
        viewsWithIds.put(R.id.createDiscountButton, 36);
    }

    /**
     * mapBindings fills one array entry per slot (37 here), and that array is then passed to the
     * private constructor.
     */
    public CreateDiscountFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(
                        dataBindingComponent,
                        view,
                        37,
                        includedLayouts,
                        viewsWithIds));
    }

    // The mapped views have to be known before the base constructor runs.
    private CreateDiscountFragmentBinding(DataBindingComponent dataBindingComponent, View view, final Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example bindings[36]
        // is createDiscountButton and bindings[17] is discountCount, as listed in viewsWithIds.
        super(dataBindingComponent, view,
                (AppBarLayout) bindings[1],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[30],
                (TextView) bindings[23],
                (TextView) bindings[26],
                (TextView) bindings[29],
                (TextView) bindings[32],
                (TextView) bindings[12],
                (CustomCollapsingToolbarBinding) bindings[2],
                (Button) bindings[36],
                (MaterialTextView) bindings[16],
                (TextView) bindings[11],
                (WidgetDiscountDetailRowItem) bindings[17],
                (LinearLayout) bindings[14],
                (TextViewWithHint) bindings[7],
                (TextView) bindings[35],
                (LinearLayout) bindings[10],
                (TextViewWithHint) bindings[8],
                (TextView) bindings[13],
                (TextViewWithHint) bindings[9],
                (MaterialTextView) bindings[20],
                (TextView) bindings[33],
                (WidgetDiscountDetailRowItem) bindings[18]);
        // Clears the tags on the app bar and the root, which mapBindings read while finding views,
        // so they don't stay on the views.
        this.appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Marks everything dirty and schedules the first bind before the screen is shown.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // This replaces the initial -1 with the single invalidate-all bit.
            this.mDirtyFlags = 4L;
        }

        // The included toolbar keeps its own flags, so it must be invalidated as well.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(
            final int fieldId,
            final Object localFieldObject,
            final int changeId) {

        // Field 0 is the toolbar include. A change with changeId 0 sets bit 1 and returns true so
        // the framework schedules a rebind. Any other field or changeId returns false.
        switch (fieldId) {

            case 0 :

                CustomCollapsingToolbarBinding customCollapsingToolbarBinding;

                customCollapsingToolbarBinding = (CustomCollapsingToolbarBinding) localFieldObject;

                if (changeId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 1L;
                        return true;
                    }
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

    /**
     * The variable is cast to DiscountCouponViewModel, so any other BaseViewModel type throws
     * ClassCastException. No dirty bit is set and no rebind is requested here.
     */
    @Override
    public final boolean onSetVariable(final BaseViewModel variable) {

        this.viewModel = (DiscountCouponViewModel) variable;

        return true;
    }

    @Override
    protected final void executeBindings() {

        // Flags are cleared under the lock before any work, so a change that arrives during
        // binding sets a fresh bit instead of being lost.
        synchronized (this) {

            this.mDirtyFlags = 0L;
        }

        // Rebinds the toolbar include in place (executePendingBindings on it looped under the frame callback).
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Any bit left over from invalidateAll or a toolbar change counts as pending work.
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
