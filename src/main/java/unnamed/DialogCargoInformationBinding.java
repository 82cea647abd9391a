/*
 * Fills the cargo information dialog from a CargoCode. The public two-argument constructor
 * resolves the views from the root via mapBindings, hands them to CargoViewHolder, clears the
 * root's tag and schedules a first rebind. bind stores the code and marks the binding dirty. When
 * executeBindings later runs, the title, subtitle, date, code, sender and receiver texts are set
 * from that code.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;

/** Binding of layout/dialog_cargo_information (root tag "layout/dialog_cargo_information_0"). */
public class DialogCargoInformationBinding extends CargoViewHolder {
    /**
     * Each id's value is the index its view takes in the array mapBindings returns. The private
     * constructor casts by these same indices, so the two must stay in step; index 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.animationView, 3);
        VIEWS_WITH_IDS.put(R.id.container, 4);
        VIEWS_WITH_IDS.put(R.id.iconView, 1);
        VIEWS_WITH_IDS.put(R.id.secondaryIconView, 2);
        VIEWS_WITH_IDS.put(R.id.titleText, 5);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 6);
        VIEWS_WITH_IDS.put(R.id.dateText, 7);
        VIEWS_WITH_IDS.put(R.id.priceText, 8);
        VIEWS_WITH_IDS.put(R.id.codeText, 9);
        VIEWS_WITH_IDS.put(R.id.statusText, 10);
        VIEWS_WITH_IDS.put(R.id.quantityText, 11);
        VIEWS_WITH_IDS.put(R.id.weightText, 12);
        VIEWS_WITH_IDS.put(R.id.senderText, 13);
        VIEWS_WITH_IDS.put(R.id.receiverText, 14);
    }

    public DialogCargoInformationBinding(DataBindingComponent component, View root) {
        // 15 slots: the root at 0 plus the 14 ids above.
        this(component, root, mapBindings(component, root, 15, null, VIEWS_WITH_IDS));
    }

    private DialogCargoInformationBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ImageView) bindings[1], (ImageView) bindings[2], (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first pass, so executeBindings runs even before bind is called.
        invalidateAll();
    }

    public DialogCargoInformationBinding(DataBindingComponent component, View root, ImageView iconView, ImageView secondaryIconView, LottieAnimationView animationView, ConstraintLayout container, TextView titleText, TextView subtitleText, TextView dateText, TextView priceText, TextView codeText, TextView statusText, TextView quantityText, TextView weightText, TextView senderText, TextView receiverText) {
        super(component, root, iconView, secondaryIconView, animationView, container, titleText, subtitleText, dateText, priceText, codeText, statusText, quantityText, weightText, senderText, receiverText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            // A value of another type throws ClassCastException here; null clears the delegate.
            this.delegate = (CargoCodeViewModel2) variable;
            return true;
        }
        return false;
    }

    @Override
    public void bind(com.dorleren.hantal.goshopier.domain.model.CargoCode cargoCode) {
        // The code is stored before the flag is set, so the rebind that follows sees the new code.
        this.cargoCode = cargoCode;
        synchronized (this) {
            // ORs in bit 1, so any flags already pending are kept.
            dirtyFlags |= 0x1L;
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
            // Flags are cleared before the code is read; a bind arriving during this pass sets
            // them again and gets another rebind.
            dirtyFlags = 0L;
        }
        // The code's company, reference code, date, barcode, sender and receiver.
        com.dorleren.hantal.goshopier.domain.model.CargoCode code = cargoCode;
        if (code == null) {
            // With no code yet, the views keep whatever they showed before.
            return;
        }
        // Only these six views are filled; this method does not touch price, status, quantity,
        // weight or the icons.
        titleText.setText(code.getHeading1());
        subtitleText.setText(code.getHeading2());
        dateText.setText(code.getHeading4());
        codeText.setText(code.getBarcode());
        senderText.setText(code.getSenderName());
        receiverText.setText(code.getReceiverName());
    }
}
