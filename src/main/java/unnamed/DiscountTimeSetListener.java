/*
 * Applies a time picked in a dialog to a discount coupon being created or edited, then refreshes
 * the validity texts and the save button on the fragment. The picked hour and minute are written
 * into the shared calendar and converted to epoch seconds. The result is stored as the coupon's
 * start or expire date, depending on isStartDate.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscountTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Held by reference and changed on each pick, so the date already in it is kept and only the
     * hour and minute change.
     */
    public final Calendar calendar;
    public final boolean isStartDate;
    public final CreateEditDiscountFragment fragment;

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Integer division drops the milliseconds, so 90,500 ms gives 90 s. Seconds already set in
        // the calendar are not cleared and carry over.
        long seconds = calendar.getTimeInMillis() / 1000L;
        boolean startDate = this.isStartDate;
        // A missing view model, coupon holder or coupon skips the write without error, but the
        // texts below are still refreshed.
        if (startDate) {
            CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
            if (viewModel != null) {
                androidx.lifecycle.o couponData = viewModel.couponData;
                if (couponData != null) {
                    DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                    if (coupon != null) {
                        coupon.setStartDate(seconds);
                    }
                }
            }
        } else {
            CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
            if (viewModel != null) {
                androidx.lifecycle.o couponData = viewModel.couponData;
                if (couponData != null) {
                    DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                    if (coupon != null) {
                        coupon.setExpireDate(seconds);
                    }
                }
            }
        }

        // Both texts are refreshed whichever date changed, and each is set to null when there is
        // no view model.
        TextViewWithHint startHint = ((CreateEditDiscountBinding) fragment.getBinding()).validityStartTextView;
        CreateEditDiscountViewModel startModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
        startHint.setText(startModel != null ? startModel.getStartDateText() : null);
        TextViewWithHint expireHint = ((CreateEditDiscountBinding) fragment.getBinding()).validityEndTextView;
        CreateEditDiscountViewModel expireModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
        expireHint.setText(expireModel != null ? expireModel.getExpireDateText() : null);
        fragment.updateSaveButtonState();
        CreateEditDiscountViewModel loadingModel = ((CreateEditDiscountBinding) fragment.getBinding()).viewModel;
        if (loadingModel != null) {
            AtomicBoolean loadingStarted = loadingModel.loadingStarted;
            if (loadingStarted != null) {
                loadingStarted.set(false);
            }
        }
    }

    /**
     * The fragment must have a CreateEditDiscountBinding by the time a time is set, since every
     * step casts getBinding() to that type.
     */
    public DiscountTimeSetListener(CreateEditDiscountFragment fragment, Calendar calendar, boolean isStartDate) {
        this.calendar = calendar;
        this.isStartDate = isStartDate;
        this.fragment = fragment;
    }
}
