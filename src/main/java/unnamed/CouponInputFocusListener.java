/*
 * Validates the discount form's numeric fields when they lose focus, for one of two inputs chosen
 * by mode. On every focus change it shows or hides the field's end text and prefix view. On focus
 * loss with non-empty text, it reads the current DiscountCoupon from the view model's couponData
 * and checks the typed value against the coupon's discount and acquisition types. A failed check
 * shows an InfoBottomSheet with an error message and clears the field. Checked exceptions from
 * creating the sheet reflectively are rethrown unchanged through rethrow.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.Pair;

public final class CouponInputFocusListener implements View.OnFocusChangeListener {
    /**
     * Mode 0 runs the acquisition-value checks on acquisitionValueInput's views; any other value
     * runs the discount-value checks on discountValueInput's views.
     */
    public final int mode;
    public final CreateEditDiscountFragment fragment;
    public final TextInputEditText input;

    public CouponInputFocusListener(CreateEditDiscountFragment fragment, TextInputEditText input, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The try covers the reflective sheet creation, whose checked exceptions onFocusChange
        // cannot declare.
        try {
            // Stays null when the binding has no view model or couponData is absent. In that case
            // every type check below is false and no sheet is shown.
            DiscountCoupon discount = null;
            switch (mode) {
                case 0: {
                    Integer icon = R.drawable.ic_circle_info_72;
                    View summaryText = ((CreateEditDiscountBinding) fragment.getBinding()).endTextAcquisitionValue;
                    // Both views follow the same test, so the end text and prefix are shown or
                    // hidden together.
                    summaryText.setVisibility(TextInputHelper.isBlankOrDefault(input, hasFocus) ? View.VISIBLE : View.GONE);
                    View prefixTextView = ((CreateEditDiscountBinding) fragment.getBinding()).acquisitionValueInput.getPrefixTextView();
                    prefixTextView.setVisibility(TextInputHelper.isBlankOrDefault(input, hasFocus) ? View.VISIBLE : View.GONE);
                    // Validation runs only when focus is lost and the field holds text; gaining
                    // focus only updates visibility.
                    if (!hasFocus && String.valueOf(input.getText()).length() > 0) {
                        CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            LiveData couponData = viewModel.couponData;
                            if (couponData != null) {
                                discount = (DiscountCoupon) couponData.getValue();
                            }
                        }
                        // Breaking out of this block, or falling out of it when the stored value
                        // exceeds 99, reaches the range-error sheet after it. For example, an X_Y
                        // coupon with PERCENTAGE acquisition and typed text 0 breaks here, while a
                        // coupon whose stored acquisition value is 150 falls through.
                        invalidRange: {
                            if (discount != null) {
                                Integer discountType = discount.getDiscountType();
                                // This first check applies only to X_Y coupons with PERCENTAGE
                                // acquisition; any other coupon goes straight to the stored-value
                                // limit.
                                int xyId = Constants.DiscountType.X_Y.getId();
                                if (discountType != null && discountType.intValue() == xyId) {
                                    Integer acquisitionType = discount.getAcquisitionType();
                                    int percentageId = Constants.DiscountAcquisitionType.PERCENTAGE.getId();
                                    if (acquisitionType != null && acquisitionType.intValue() == percentageId) {
                                        // A null parse result counts as 0, so unparsable text also
                                        // fails the at-least-1 test.
                                        Integer parsed = IntParser.parseIntOrNull(String.valueOf(input.getText()));
                                        if ((parsed != null ? parsed.intValue() : 0) < 1) {
                                            break invalidRange;
                                        }
                                    }
                                }
                            }
                            Integer acquisitionValue;
                            int acquisitionValueInt;
                            // This value comes from the stored coupon, not from the typed text. A
                            // missing coupon or value counts as 0 and passes the 99 limit.
                            if (discount != null && (acquisitionValue = discount.getAcquisitionValue()) != null) {
                                acquisitionValueInt = acquisitionValue;
                            } else {
                                acquisitionValueInt = 0;
                            }
                            if (acquisitionValueInt <= 99) {
                                boolean isXY;
                                if (discount != null) {
                                    Integer discountType = discount.getDiscountType();
                                    int xyId = Constants.DiscountType.X_Y.getId();
                                    isXY = discountType != null && discountType.intValue() == xyId;
                                } else {
                                    isXY = false;
                                }
                                // Only X_Y coupons go further; other types that passed the limit
                                // end at the return below with no sheet.
                                if (isXY) {
                                    Integer acquisitionType = discount.getAcquisitionType();
                                    int freeId = Constants.DiscountAcquisitionType.FREE.getId();
                                    // X_Y coupons whose acquisition type is anything but FREE stop
                                    // here, with no check on the typed text.
                                    if (acquisitionType == null || acquisitionType.intValue() != freeId) {
                                        return;
                                    }
                                    Integer parsed = IntParser.parseIntOrNull(String.valueOf(input.getText()));
                                    // For an X_Y, FREE coupon with stored value 5 and typed 0,
                                    // this shows the acquisition-value error rather than the range
                                    // error.
                                    if ((parsed != null ? parsed.intValue() : 0) < 1) {
                                        Pair[] pairs = new Pair[1];
                                        // The state is handed to the sheet as its single ARG_STATE
                                        // argument.
                                        InfoBottomSheetState state = new InfoBottomSheetState(icon, null, null,
                                                fragment.getString(R.string.error_acquisition_value), null,
                                                fragment.getString(R.string.ok), null, 3950);
                                        FragmentManager manager = fragment.getFragmentManagerSafe();
                                        IndexedActions callback = new IndexedActions(19);
                                        pairs[0] = new Pair<>("ARG_STATE", state);
                                        // Class.newInstance calls the sheet's no-argument
                                        // constructor and can throw checked exceptions, which the
                                        // outer catch passes on. Arguments and the action callback
                                        // are set before show.
                                        Object created = InfoBottomSheet.class.newInstance();
                                        ((Fragment) created).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                                        sheet.actionCallback = callback;
                                        // This tag is the one MainActivityAction looks up to
                                        // dismiss an open sheet.
                                        sheet.show(manager, "InfoBottomSheet");
                                        // Clearing the field after showing the error removes the
                                        // rejected value; getText may return null, hence the
                                        // check.
                                        Editable it = input.getText();
                                        if (it != null) {
                                            it.clear();
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        // Reached by the break above or by a stored acquisition value over 99;
                        // shows the range error and clears the field.
                        Pair[] pairs = new Pair[1];
                        InfoBottomSheetState state = new InfoBottomSheetState(icon, null, null,
                                fragment.getString(R.string.error_acquisition_range), null,
                                fragment.getString(R.string.ok), null, 3950);
                        FragmentManager manager = fragment.getFragmentManagerSafe();
                        IndexedCallbacks callback = new IndexedCallbacks(22);
                        pairs[0] = new Pair<>("ARG_STATE", state);
                        Object created = InfoBottomSheet.class.newInstance();
                        ((Fragment) created).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                        sheet.actionCallback = callback;
                        sheet.show(manager, "InfoBottomSheet");
                        Editable it = input.getText();
                        if (it != null) {
                            it.clear();
                        }
                    }
                    return;
                }
                default: {
                    Integer icon = R.drawable.ic_circle_info_72;
                    // Same visibility rule as mode 0, applied to the discount-value end text and
                    // prefix.
                    View hintText = ((CreateEditDiscountBinding) fragment.getBinding()).endTextDiscountValue;
                    hintText.setVisibility(TextInputHelper.isBlankOrDefault(input, hasFocus) ? View.VISIBLE : View.GONE);
                    View prefixTextView = ((CreateEditDiscountBinding) fragment.getBinding()).discountValueInput.getPrefixTextView();
                    prefixTextView.setVisibility(TextInputHelper.isBlankOrDefault(input, hasFocus) ? View.VISIBLE : View.GONE);
                    if (!hasFocus && String.valueOf(input.getText()).length() > 0) {
                        CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            LiveData couponData = viewModel.couponData;
                            if (couponData != null) {
                                discount = (DiscountCoupon) couponData.getValue();
                            }
                        }
                        // Each discount-value check needs a loaded coupon; with none, no sheet is
                        // shown.
                        if (discount != null) {
                            Integer discountType = discount.getDiscountType();
                            int percentageId = Constants.DiscountType.PERCENTAGE.getId();
                            if (discountType != null && discountType.intValue() == percentageId) {
                                Double parsed = FormatUtils2.parseLocaleDouble(String.valueOf(input.getText()));
                                double doubleValue;
                                if (parsed != null) {
                                    doubleValue = parsed;
                                } else {
                                    doubleValue = 0.0;
                                }
                                // Written with negated comparisons so that NaN, which fails both,
                                // is rejected too. A null parse counts as 0.0 and is rejected;
                                // 99.0 passes, while 99.5 and 0.5 do not.
                                if (!(1.0 <= doubleValue) || !(doubleValue <= 99.0)) {
                                    Pair[] pairs = new Pair[1];
                                    InfoBottomSheetState state = new InfoBottomSheetState(icon, null, null,
                                            fragment.getString(R.string.discount_value_limit_warning), null,
                                            fragment.getString(R.string.ok), null, 3950);
                                    FragmentManager manager = fragment.getFragmentManagerSafe();
                                    IndexedHandlers callback = new IndexedHandlers(20);
                                    pairs[0] = new Pair<>("ARG_STATE", state);
                                    Object created = InfoBottomSheet.class.newInstance();
                                    ((Fragment) created).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                                    InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                                    sheet.actionCallback = callback;
                                    sheet.show(manager, "InfoBottomSheet");
                                    Editable it = input.getText();
                                    if (it != null) {
                                        it.clear();
                                    }
                                    // Returning here ends handling after one sheet; the
                                    // fixed-price check below could not match a percentage coupon
                                    // anyway.
                                    return;
                                }
                            }
                        }
                        if (discount != null) {
                            Integer discountType = discount.getDiscountType();
                            int fixedPriceId = Constants.DiscountType.FIXED_PRICE.getId();
                            if (discountType != null && discountType.intValue() == fixedPriceId) {
                                Double parsed = FormatUtils2.parseLocaleDouble(String.valueOf(input.getText()));
                                // Fixed-price values below 1.0 are rejected, for example 0.5, or
                                // unparsable text counted as 0.0; there is no upper limit.
                                // Discount types other than percentage and fixed price get no
                                // check.
                                if ((parsed != null ? parsed.doubleValue() : 0.0) < 1.0) {
                                    Pair[] pairs = new Pair[1];
                                    InfoBottomSheetState state = new InfoBottomSheetState(icon, null, null,
                                            fragment.getString(R.string.error_discount_value), null,
                                            fragment.getString(R.string.ok), null, 3950);
                                    FragmentManager manager = fragment.getFragmentManagerSafe();
                                    IndexedCallbacks callback = new IndexedCallbacks(23);
                                    pairs[0] = new Pair<>("ARG_STATE", state);
                                    Object created = InfoBottomSheet.class.newInstance();
                                    ((Fragment) created).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                                    InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                                    sheet.actionCallback = callback;
                                    sheet.show(manager, "InfoBottomSheet");
                                    Editable it = input.getText();
                                    if (it != null) {
                                        it.clear();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Declaring rethrow's result as RuntimeException lets this throw statement end the
            // catch for the compiler, while rethrow itself throws first.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Class.newInstance() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the compiler demands no throws clause for the checked original.
        throw (T) thrown;
    }
}
