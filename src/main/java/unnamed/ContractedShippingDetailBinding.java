/*
 * Binds the contracted cargo waybill sheet. A static table maps each view id to its slot index,
 * seventeen of those views are kept as final fields, and a dirty flag tracks whether a rebind is
 * pending. The layout has no bound expressions: executeBindings only clears the flag,
 * invalidateAll sets it and schedules a rebind, and setVariable accepts the view model id without
 * using it. Every read and write of the flag takes the instance lock.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_order_detail_more_contracted_shipping_detail: the contracted cargo waybill (number, barcode, sender, receiver, note, items) with share and cancel.
 */
public class ContractedShippingDetailBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Indices run from 1 to 31 in layout order. Views such as pullView, the titles, the icons
        // and addressCard are mapped here but get no field.
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.waybillNo, 2);
        VIEW_IDS.put(R.id.barcode, 3);
        VIEW_IDS.put(R.id.waybillNumberDay, 4);
        VIEW_IDS.put(R.id.shareLayout, 5);
        VIEW_IDS.put(R.id.waybillNumberMonth, 6);
        VIEW_IDS.put(R.id.noticeIcon, 7);
        VIEW_IDS.put(R.id.noticeContent, 8);
        VIEW_IDS.put(R.id.addressCard, 9);
        VIEW_IDS.put(R.id.senderTitle, 10);
        VIEW_IDS.put(R.id.senderNameTitle, 11);
        VIEW_IDS.put(R.id.senderName, 12);
        VIEW_IDS.put(R.id.senderPhoneTitle, 13);
        VIEW_IDS.put(R.id.senderPhone, 14);
        VIEW_IDS.put(R.id.senderAddressTitle, 15);
        VIEW_IDS.put(R.id.senderAddress, 16);
        VIEW_IDS.put(R.id.receiverTitle, 17);
        VIEW_IDS.put(R.id.receiverNameTitle, 18);
        VIEW_IDS.put(R.id.receiverName, 19);
        VIEW_IDS.put(R.id.receiverPhoneTitle, 20);
        VIEW_IDS.put(R.id.receiverPhone, 21);
        VIEW_IDS.put(R.id.receiverAddressTitle, 22);
        VIEW_IDS.put(R.id.receiverAddress, 23);
        VIEW_IDS.put(R.id.layWaybillNote, 24);
        VIEW_IDS.put(R.id.waybillNoteTitle, 25);
        VIEW_IDS.put(R.id.waybillNote, 26);
        VIEW_IDS.put(R.id.layItemDetail, 27);
        VIEW_IDS.put(R.id.itemDetailTitle, 28);
        VIEW_IDS.put(R.id.itemDetail, 29);
        VIEW_IDS.put(R.id.cancelCargoIcon, 30);
        VIEW_IDS.put(R.id.cancelCargo, 31);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    /**
     * These are seventeen of the thirty-one mapped views; the constructor sets each one once.
     */
    public final ImageView barcode;
    public final MaterialTextView waybillNo;
    public final MaterialTextView noticeContent;
    public final MaterialTextView waybillNote;
    public final ConstraintLayout layWaybillNote;
    public final MaterialTextView itemDetail;
    public final ConstraintLayout layItemDetail;
    public final MaterialButton cancelCargo;
    public final MaterialTextView receiverAddress;
    public final MaterialTextView receiverName;
    public final MaterialTextView receiverPhone;
    public final MaterialTextView waybillNumberMonth;
    public final LinearLayout shareLayout;
    public final MaterialTextView waybillNumberDay;
    public final MaterialTextView senderAddress;
    public final MaterialTextView senderName;
    public final MaterialTextView senderPhone;

    /**
     * Several parameters share the MaterialTextView type, so a caller that swaps two of them still
     * compiles but fills the wrong view. Views must be passed in exactly this order.
     */
    public ContractedShippingDetailBinding(DataBindingComponent bindingComponent, View root, ImageView barcode, MaterialTextView waybillNo, MaterialTextView noticeContent, MaterialTextView waybillNote, ConstraintLayout layWaybillNote, MaterialTextView itemDetail, ConstraintLayout layItemDetail, MaterialButton cancelCargo, MaterialTextView receiverAddress, MaterialTextView receiverName, MaterialTextView receiverPhone, MaterialTextView waybillNumberMonth, LinearLayout shareLayout, MaterialTextView waybillNumberDay, MaterialTextView senderAddress, MaterialTextView senderName, MaterialTextView senderPhone) {
        // The zero matches the lack of observed fields: onFieldChange below ignores every change.
        super(bindingComponent, root, 0);
        this.barcode = barcode;
        this.waybillNo = waybillNo;
        this.noticeContent = noticeContent;
        this.waybillNote = waybillNote;
        this.layWaybillNote = layWaybillNote;
        this.itemDetail = itemDetail;
        this.layItemDetail = layItemDetail;
        this.cancelCargo = cancelCargo;
        this.receiverAddress = receiverAddress;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.waybillNumberMonth = waybillNumberMonth;
        this.shareLayout = shareLayout;
        this.waybillNumberDay = waybillNumberDay;
        this.senderAddress = senderAddress;
        this.senderName = senderName;
        this.senderPhone = senderPhone;
    }

    @Override
    protected void executeBindings() {
        // A long write is not atomic in Java without the lock, so clearing under it keeps
        // hasPendingBindings from reading a torn value. With nothing to bind, clearing the flag is
        // all this method does.
        synchronized (this) {
            // No bound expressions: executing only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from construction until the first executeBindings, since dirtyFlags
            // starts at -1 with every bit set, and -1 != 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; 1 is enough because no expression needs
            // separate bits.
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while the
        // lock is held.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares only the view model variable, which no expression reads.
        return variableId == BR.viewModel;
    }
}
