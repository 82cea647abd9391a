/*
 * Binds one order row from an OrderState holder. The holder's observable order field supplies
 * price text, info text, eight per-tag icon visibilities and up to three category drawables. Three
 * dirty bits record why a rebind is needed: 0x1 when the observed field changes, 0x2 when setOrder
 * is called, and 0x4 from invalidateAll. executeBindings takes and clears these bits under the
 * object lock, reads the order once and pushes every value to the views. The constructor maps the
 * views, clears their tags and only then calls invalidateAll to queue the first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class OrderItemBinding2 extends OrderListItemHolder  {
    
    /**
     * Views with no binding expression, keyed by id to their index in the 28-slot bindings array
     * (indices 20 to 27).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x4.
     * Any non-zero value means a bind is pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout firstTagLayout;
    public final MaterialTextView priceText;
    public final ConstraintLayout secondTagLayout;
    public final ConstraintLayout thirdTagLayout;

    static {
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.imageWidget, 20);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.informationRoot, 21);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.productName, 22);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.constraintLayout2, 23);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.more, 24);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.clickbait, 25);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.bottomDivider, 26);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.guideline7, 27);
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills 28 slots, and that array is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // Slot indices follow the layout. For example, slot 0 is a ConstraintLayout, slot 1 the
        // price text, slots 11, 13 and 16 the one-, two- and three-tag layouts, and slot 26 the
        // view also listed in sViewsWithIds as the bottom divider.
        super(bindingComponent, root, 1, (View) bindings[26],
                (ImageView) bindings[12],
                (ImageView) bindings[14],
                (ImageView) bindings[17],
                (ImageView) bindings[15],
                (ImageView) bindings[19],
                (ImageView) bindings[18],
                (OrdersListItemImageView) bindings[20],
                (RelativeLayout) bindings[2],
                (ImageView) bindings[24],
                (OrderListItemProductNameView) bindings[22],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[3]);
        
        // Each view read from the bindings array has its tag cleared once mapping is done; the
        // root is tagged afterwards through setRootTag.
        this.singleTagFirstIcon.setTag(null);
        this.doubleTagFirstIcon.setTag(null);
        this.tripleTagFirstIcon.setTag(null);
        this.doubleTagSecondIcon.setTag(null);
        this.tripleTagThirdIcon.setTag(null);
        this.tripleTagSecondIcon.setTag(null);
        this.tag7Layout.setTag(null);
        this.priceText = (MaterialTextView) bindings[1];
        this.priceText.setTag(null);
        this.firstTagLayout = (ConstraintLayout) bindings[11];
        this.firstTagLayout.setTag(null);
        this.secondTagLayout = (ConstraintLayout) bindings[13];
        this.secondTagLayout.setTag(null);
        this.thirdTagLayout = (ConstraintLayout) bindings[16];
        this.thirdTagLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.tag0Icon.setTag(null);
        this.tag5Icon.setTag(null);
        this.tag3Icon.setTag(null);
        this.tag1Icon.setTag(null);
        this.tag2Icon.setTag(null);
        this.tag6Icon.setTag(null);
        this.tag4Icon.setTag(null);
        this.infoTextView.setTag(null);

        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings runs even before an order is set, binding
        // nulls and false values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. That is harmless
                // because the 0x7 mask in executeBindings treats all three bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is handled. The cast to OrderState throws ClassCastException if an
        // object of another type is passed with that id.
        if (variableId != BR.viewModel) {
            return false;
        }
        setOrder((OrderState) variable);
        return true;
    }

    @Override
    public final void setOrder(OrderState order) {
        // Only the holder reference is stored here; the observable field inside it is registered
        // when executeBindings runs.
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the observed order; field id 0 stands for any change of it
        if (localFieldId == 0) {
            // Changes that name a specific property (non-zero fieldId) return false and do not
            // mark the binding dirty.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during the bind
        // sets fresh bits for a later pass instead of being lost.
        long mDirtyFlags = 0;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderState orderHolder = this.order;
        List<Integer> tagList = null;
        Integer firstTagDrawable = null;
        Integer secondTagDrawable = null;
        Integer thirdTagDrawable = null;
        String formattedTextTotalPrice = null;
        String infoText = null;
        boolean tagVisible0 = false;
        boolean tagVisible1 = false;
        boolean tagVisible2 = false;
        boolean tagVisible3 = false;
        boolean tagVisible4 = false;
        boolean tagVisible5 = false;
        boolean tagVisible6 = false;
        boolean tagVisible7 = false;
        boolean hasOneTag = false;
        boolean hasTwoTags = false;
        boolean hasThreeTags = false;

        // Any of the three dirty bits leads to the same full recompute. For example, flags 0x2
        // after setOrder give 0x2 & 0x7 = 2, so the branch runs.
        if ((mDirtyFlags & 0x7L) != 0) {
            ObservableField<Order> orderField = orderHolder != null ? orderHolder.order : null;
            // Registers the current ObservableField as local field 0, so its changes come back
            // through onFieldChange with localFieldId 0.
            updateRegistration(0, orderField);
            Order order = orderField != null ? orderField.get() : null;
            // With no order every value keeps its default: null text and drawables, false
            // visibilities, and a tag count of 0.
            if (order != null) {
                formattedTextTotalPrice = order.getFormattedTextTotalPrice();
                tagVisible3 = order.isTagVisible(3);
                infoText = order.getInfoText();
                tagVisible4 = order.isTagVisible(4);
                tagVisible5 = order.isTagVisible(5);
                tagVisible6 = order.isTagVisible(6);
                tagVisible7 = order.isTagVisible(7);
                tagList = order.getTagList();
                tagVisible0 = order.isTagVisible(0);
                thirdTagDrawable = order.getThirdTagDrawable();
                firstTagDrawable = order.getFirstTagDrawable();
                tagVisible1 = order.isTagVisible(1);
                tagVisible2 = order.isTagVisible(2);
                secondTagDrawable = order.getSecondTagDrawable();
            }
            // At most one of the three tag layouts becomes visible. A list of 2 sets only
            // hasTwoTags, while an empty, null or 4-item list hides all three.
            int tagCount = tagList != null ? tagList.size() : 0;
            hasThreeTags = tagCount == 3;
            hasTwoTags = tagCount == 2;
            hasOneTag = tagCount == 1;
        }

        if ((mDirtyFlags & 0x7L) != 0) {
            // The single, double and triple layouts each have their own icon views, so the same
            // drawable is set on each of them; visibility below decides which set is seen.
            ViewBindingAdapters.setCategoryIcon(this.singleTagFirstIcon, firstTagDrawable);
            ViewBindingAdapters.setCategoryIcon(this.doubleTagFirstIcon, firstTagDrawable);
            ViewBindingAdapters.setCategoryIcon(this.tripleTagFirstIcon, firstTagDrawable);
            ViewBindingAdapters.setCategoryIcon(this.doubleTagSecondIcon, secondTagDrawable);
            ViewBindingAdapters.setCategoryIcon(this.tripleTagThirdIcon, thirdTagDrawable);
            ViewBindingAdapters.setCategoryIcon(this.tripleTagSecondIcon, secondTagDrawable);
            // tag7Layout follows tag 7 as a whole layout, while tags 0 to 6 each control a single
            // icon.
            ViewBindingAdapters.setVisible(this.tag7Layout, tagVisible7);
            TextViewBindingAdapter.setText(this.priceText, formattedTextTotalPrice);
            ViewBindingAdapters.setVisible(this.firstTagLayout, hasOneTag);
            ViewBindingAdapters.setVisible(this.secondTagLayout, hasTwoTags);
            ViewBindingAdapters.setVisible(this.thirdTagLayout, hasThreeTags);
            ViewBindingAdapters.setVisible(this.tag0Icon, tagVisible0);
            ViewBindingAdapters.setVisible(this.tag5Icon, tagVisible5);
            ViewBindingAdapters.setVisible(this.tag3Icon, tagVisible3);
            ViewBindingAdapters.setVisible(this.tag1Icon, tagVisible1);
            ViewBindingAdapters.setVisible(this.tag2Icon, tagVisible2);
            ViewBindingAdapters.setVisible(this.tag6Icon, tagVisible6);
            ViewBindingAdapters.setVisible(this.tag4Icon, tagVisible4);
            this.infoTextView.setText(infoText);
        }
    }
}
