package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/fragment_other (root tag "layout/fragment_other_0"). */
public class OtherBinding extends ClaimDetailBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.contentScroll, 1);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 2);
        VIEWS_WITH_IDS.put(R.id.orderInfoLayout, 3);
        VIEWS_WITH_IDS.put(R.id.thumbImage, 4);
        VIEWS_WITH_IDS.put(R.id.orderTitleText, 5);
        VIEWS_WITH_IDS.put(R.id.orderDateText, 6);
        VIEWS_WITH_IDS.put(R.id.claimInfoLayout, 7);
        VIEWS_WITH_IDS.put(R.id.statusDotImage, 8);
        VIEWS_WITH_IDS.put(R.id.claimTitleText, 9);
        VIEWS_WITH_IDS.put(R.id.reclaimTitleText, 10);
        VIEWS_WITH_IDS.put(R.id.dividerView, 11);
        VIEWS_WITH_IDS.put(R.id.claimInfoItem, 12);
        VIEWS_WITH_IDS.put(R.id.statusItem, 13);
        VIEWS_WITH_IDS.put(R.id.sellerItem, 14);
        VIEWS_WITH_IDS.put(R.id.claimSectionItem, 15);
        VIEWS_WITH_IDS.put(R.id.seeInDetailsItem, 16);
        VIEWS_WITH_IDS.put(R.id.messageText, 17);
    }

    public OtherBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 18, null, VIEWS_WITH_IDS));
    }

    private OtherBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (OtherItem) bindings[16], (OtherItem) bindings[15], (OtherItem) bindings[13], (RelativeLayout) bindings[3], (TextView) bindings[6], (RelativeLayout) bindings[7], (TextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (OtherItem) bindings[12], (NestedScrollView) bindings[1], (View) bindings[11], (ImageView) bindings[4], (ImageView) bindings[8], (OtherItem) bindings[14], (MaterialTextView) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OtherBinding(DataBindingComponent component, View root, OtherItem seeInDetailsItem, OtherItem claimSectionItem, OtherItem statusItem, RelativeLayout orderInfoLayout, TextView orderDateText, RelativeLayout claimInfoLayout, TextView orderTitleText, MaterialTextView claimTitleText, MaterialTextView reclaimTitleText, OtherItem claimInfoItem, NestedScrollView contentScroll, View dividerView, ImageView thumbImage, ImageView statusDotImage, OtherItem sellerItem, MaterialTextView messageText) {
        super(component, root, seeInDetailsItem, claimSectionItem, statusItem, orderInfoLayout, orderDateText, claimInfoLayout, orderTitleText, claimTitleText, reclaimTitleText, claimInfoItem, contentScroll, dividerView, thumbImage, statusDotImage, sellerItem, messageText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setLifecycleOwner((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(BaseViewModel lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setAccountInfo(AccountInfoViewState accountInfo) {
        this.accountInfo = accountInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
