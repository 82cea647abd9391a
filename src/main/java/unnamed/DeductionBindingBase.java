/*
 * Abstract data-binding base that holds the views of a deduction layout: two container layouts,
 * plus label and value text views for a first entry, shipping and refund. The constructor stores
 * the views it is given in final fields. It tells the parent that no observable fields are
 * tracked.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class DeductionBindingBase extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    
    public final MaterialTextView mFirstLabel;
    
    public final ConstraintLayout mDeductionRoot;
    
    public final MaterialTextView mShippingLabel;
    
    public final MaterialTextView mRefundLabel;
    
    public final MaterialTextView mDeductionValue;
    
    public final MaterialTextView mShippingValue;
    
    public final MaterialTextView mRefundValue;
    
    public final ConstraintLayout mShippingRoot;

    /**
     * Each argument is stored exactly as given, with no null checks and no tag changes.
     */
    public DeductionBindingBase(DataBindingComponent bindingComponent, View root,
                                   MaterialTextView firstLabel,
                                   ConstraintLayout deductionRoot,
                                   MaterialTextView shippingLabel,
                                   MaterialTextView refundLabel,
                                   MaterialTextView deductionValue,
                                   MaterialTextView shippingValue,
                                   MaterialTextView refundValue,
                                   ConstraintLayout shippingRoot
                                   ) {
        // The 0 is the observable field count, so the parent allocates no change-listener slots
        // for this binding.
        super(bindingComponent, root, 0);
        this.mFirstLabel = firstLabel;
        this.mDeductionRoot = deductionRoot;
        this.mShippingLabel = shippingLabel;
        this.mRefundLabel = refundLabel;
        this.mDeductionValue = deductionValue;
        this.mShippingValue = shippingValue;
        this.mRefundValue = refundValue;
        this.mShippingRoot = shippingRoot;
    }
}
