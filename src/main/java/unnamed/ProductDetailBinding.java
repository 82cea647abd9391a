/*
 * Data binding for the product detail screen, with a collapsing toolbar layout included as a
 * nested binding. The constructor maps the 48-slot view tree once, passes the typed views to the
 * parent binding, and calls invalidateAll so the first pass runs. Its only bound expression sets
 * colorView's text to the subject of the product held in the view model's ObservableField. A
 * 64-bit dirty mask records why a rebind is needed: bit 1 for the toolbar binding, 2 for the
 * product field, 4 for a new view model and 8 for invalidateAll. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the toolbar binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.utils.widget.WidgetProductDetailRow;

public final class ProductDetailBinding extends AbstractProductDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // 48 is the size of the bindings array and must match the 48 passed to ViewDataBinding.h below; the
        // toolbar layout is included at slot 3.
        includes = new ViewDataBinding.IncludedLayouts(48);
        // The view in slot 1, which is also the AppBarLayout handed to the parent, hosts the
        // custom_collapsing_toolbar include. Its binding is placed in slot 3.
        includes.setIncludes(1,
                new String[] {"custom_collapsing_toolbar"},
                new int[] {3},
                new int[] {com.dorleren.hantal.goshopier.R.layout.custom_collapsing_toolbar});

        // Fills slots 4 to 47. Slots below 4 are not in this table.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.rootView, 4);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.contentRoot, 5);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.nestedScrollView, 6);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.viewPagerProductImages, 7);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.pageIndicatorView, 8);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.priceRoot, 9);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.originalPrice, 10);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.price, 11);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.selectedCurrencyPrice, 12);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.infoIconCurrency, 13);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.productDescription, 14);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.informationRoot, 15);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.informationTitle, 16);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.informationList, 17);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.commonRoot, 18);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.cargoRow, 19);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.cargoPriceRow, 20);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.stockRow, 21);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryRoot, 22);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryRow, 23);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryListRow, 24);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryTitle, 25);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryList, 26);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryShowMoreRoot, 27);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryShowMore, 28);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.categoryShowMoreIcon, 29);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.variationRoot, 30);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.variationRow, 31);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.optionRoot, 32);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.optionRow, 33);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.optionListRow, 34);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.optionTitle, 35);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.optionList, 36);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.noteRow, 37);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.visibilityOnStore, 38);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.discountRoot, 39);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.discountRow, 40);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.discount2Row, 41);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.discountTitle, 42);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.originalPrice2, 43);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.price2, 44);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.vatRateRow, 45);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.typeRow, 46);
        viewIdMap.put(com.dorleren.hantal.goshopier.R.id.bottomRootProductDetailButton, 47);
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the whole hierarchy into a 48-entry array before delegating. Each index read below
        // matches a number in includes or viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 48, includes, viewIdMap));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[47],
                (WidgetProductDetailRow) bindings[20],
                (WidgetProductDetailRow) bindings[19],
                (androidx.recyclerview.widget.RecyclerView) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (WidgetProductDetailRow) bindings[23],
                (com.google.android.material.textview.MaterialTextView) bindings[28],
                (android.widget.ImageView) bindings[29],
                (android.widget.LinearLayout) bindings[27],
                (com.google.android.material.textview.MaterialTextView) bindings[25],
                (CollapsingToolbarBinding3) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[41],
                (WidgetProductDetailRow) bindings[40],
                (com.google.android.material.textview.MaterialTextView) bindings[42],
                (android.widget.ImageView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.core.widget.NestedScrollView) bindings[6],
                (WidgetProductDetailRow) bindings[37],
                (androidx.recyclerview.widget.RecyclerView) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[34],
                (WidgetProductDetailRow) bindings[33],
                (com.google.android.material.textview.MaterialTextView) bindings[35],
                (com.google.android.material.textview.MaterialTextView) bindings[10],
                (com.google.android.material.textview.MaterialTextView) bindings[43],
                (com.rd.PageIndicatorView) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[11],
                (com.google.android.material.textview.MaterialTextView) bindings[44],
                (com.google.android.material.textview.MaterialTextView) bindings[14],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[12],
                (WidgetProductDetailRow) bindings[21],
                (WidgetProductDetailRow) bindings[46],
                (WidgetProductDetailRow) bindings[31],
                (WidgetProductDetailRow) bindings[45],
                (androidx.viewpager.widget.ViewPager) bindings[7],
                (WidgetProductDetailRow) bindings[38]);
        // All bits are set here, but invalidateAll at the end overwrites the value with 8. So the
        // first pass sees only the invalidate bit, which the product mask 14 covers.
        dirtyFlags = -1L;
        // Binding tags are cleared on the views this binding handles directly. The root is then
        // tagged so the binding can be found from its view.
        appBarLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        colorView.setTag(null);
        setRootTag(root);
        // Also invalidates the toolbar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailViewModel viewModel = this.viewModel;
        String productSubject = null;

        // Mask 14 covers bits 2, 4 and 8: the product field changed, the view model was replaced,
        // or a full invalidate. A toolbar-only change (flags 1) gives 1 & 14 = 0 and skips this
        // work.
        if ((dirtyFlags & 14L) != 0L) {
            ObservableField<ListedProductsItem> productObservable = null;
            if (viewModel != null) {
                productObservable = viewModel.getProductField();
            }
            // Registering on every pass ties the current view model's field to local id 1, which
            // onFieldChange handles as case 1. With a null view model, null is registered.
            updateRegistration(1, productObservable);
            // A null view model, an empty field or an item without a subject all leave
            // productSubject null, so the text view is set to null.
            ListedProductsItem item = productObservable != null ? productObservable.get() : null;
            if (item != null) {
                productSubject = item.getSubject();
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(colorView, productSubject);
        }

        // The included toolbar always runs its own pass after this one (rebound in place: its own
        // executePendingBindings would post another frame from inside this one, without end).
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or the included toolbar has work.
        return toolbar.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. The value 8 alone satisfies mask 14
            // in executeBindings.
            dirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localizedBy, int fieldId) {
        // Local id 0 is the toolbar binding and 1 is the product field. Only notifications with
        // fieldId 0 set a dirty bit. Returning true asks the framework to rebind, and any other id
        // or fieldId is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) return false;
                CollapsingToolbarBinding3 toolbarBinding = (CollapsingToolbarBinding3) localizedBy;
                synchronized (this) { dirtyFlags |= 1L; }
                return true;
            case 1:
                if (fieldId != 0) return false;
                ObservableField<ListedProductsItem> productObservable = (ObservableField<ListedProductsItem>) localizedBy;
                synchronized (this) { dirtyFlags |= 2L; }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false, which marks it as not handled here.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        // A value that is not a ProductDetailViewModel fails the cast. null is accepted and clears
        // the text on the next pass.
        this.viewModel = (com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailViewModel) baseViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the product field from the new view model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }
}
