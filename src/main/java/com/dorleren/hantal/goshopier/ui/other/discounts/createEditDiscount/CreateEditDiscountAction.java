/*
 * Runs when the create/edit discount screen is submitted, reading the coupon currently held in the
 * view model's LiveData. A non-automatic coupon whose available count is exactly 0 is refused with
 * an info sheet. A new coupon using the SHOP_APP discount method goes to checkDiscountRules, after
 * its crowd and time choices are cleared if its context differs from the edited coupon's. Every
 * other coupon goes to createEditDiscount. If the view model, its LiveData or the coupon is
 * missing at the start, nothing happens.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.CreateEditDiscountBinding;

public final class CreateEditDiscountAction implements Function0<Unit> {
    /**
     * Kept so each step can read the binding's view model afresh; the view model may be null,
     * which skips the step that needed it.
     */
    public final CreateEditDiscountFragment fragment;

    public CreateEditDiscountAction(CreateEditDiscountFragment createEditDiscountFragment) {
        this.fragment = createEditDiscountFragment;
    }

    @Override
    public final Unit invoke() {
        try {
            CreateEditDiscountFragment createEditDiscountFragment = this.fragment;
            CreateEditDiscountViewModel viewModel = createEditDiscountFragment.getBinding().viewModel;
            if (viewModel != null) {
                LiveData<DiscountCoupon> liveDataCoupon = viewModel.getCouponData();
                if (liveDataCoupon != null) {
                    DiscountCoupon coupon = liveDataCoupon.getValue();
                    if (coupon != null) {
                        Integer availableDiscountCount = coupon.getAvailableDiscountCount();
                        // Example: a count of 0 on a non-automatic coupon goes to the error sheet;
                        // a count of 0 with automatic set, a null count or a count of 5 all
                        // continue.
                        if (availableDiscountCount == null || availableDiscountCount.intValue() != 0
                                || coupon.isAutomatic()) {
                            // Each null found from here up to the method check falls through to
                            // createEditDiscount below rather than returning.
                            CreateEditDiscountViewModel viewModel2 = createEditDiscountFragment.getBinding().viewModel;
                            if (viewModel2 != null) {
                                LiveData<DiscountCoupon> liveDataCoupon2 = viewModel2.getCouponData();
                                if (liveDataCoupon2 != null) {
                                    DiscountCoupon coupon2 = liveDataCoupon2.getValue();
                                    if (coupon2 != null) {
                                        Integer discountMethod = coupon2.getDiscountMethod();
                                        int shopAppId = Constants.DiscountMethod.SHOP_APP.getId();
                                        // A null method never equals the SHOP_APP id, so such a
                                        // coupon is sent to createEditDiscount.
                                        if (discountMethod != null && discountMethod.intValue() == shopAppId) {
                                            CreateEditDiscountViewModel viewModel3 = createEditDiscountFragment.getBinding().viewModel;
                                            CreateEditDiscountFragmentState state;
                                            Constants.DiscountCreateType createType;
                                            // With no view model or state, createType stays null,
                                            // which is not NEW, so the edit path is taken.
                                            if (viewModel3 != null && (state = viewModel3.getState()) != null) {
                                                createType = state.getCreateType();
                                            } else {
                                                createType = null;
                                            }
                                            if (createType == Constants.DiscountCreateType.NEW) {
                                                CreateEditDiscountViewModel viewModel4 = createEditDiscountFragment.getBinding().viewModel;
                                                // Breaking out of this labelled block skips the
                                                // reset and goes straight to checkDiscountRules.
                                                resetCrowds: {
                                                    if (viewModel4 != null) {
                                                        LiveData<DiscountCoupon> liveDataCoupon4 = viewModel4.getCouponData();
                                                        DiscountCoupon coupon4 = liveDataCoupon4.getValue();
                                                        if (coupon4 != null) {
                                                            Collection selectedCrowds = coupon4.getSelectedCrowds();
                                                            // A null or empty crowd selection has nothing to
                                                            // clear, so the context comparison is skipped.
                                                            if (selectedCrowds != null && !selectedCrowds.isEmpty()) {
                                                                DiscountCoupon editedCoupon = viewModel4.getEditedCoupon();
                                                                // Objects.equals treats two nulls as equal. With no
                                                                // edited coupon and a current context of null, the
                                                                // contexts match and the list check decides; an
                                                                // edited context of 2 against a current 3 resets.
                                                                Integer editedContext = editedCoupon != null ? editedCoupon.getContext() : null;
                                                                DiscountCoupon currentCoupon = liveDataCoupon4.getValue();
                                                                if (Objects.equals(editedContext,
                                                                        currentCoupon != null ? currentCoupon.getContext() : null)) {
                                                                    DiscountCoupon editedCoupon2 = viewModel4.getEditedCoupon();
                                                                    String editedContextList = editedCoupon2 != null ? editedCoupon2.getContextList() : null;
                                                                    DiscountCoupon currentCoupon2 = liveDataCoupon4.getValue();
                                                                    if (Objects.equals(editedContextList,
                                                                            currentCoupon2 != null ? currentCoupon2.getContextList()
                                                                            : null)) {
                                                                        // Context unchanged: keep the selected crowds
                                                                        break resetCrowds;
                                                                    }
                                                                }
                                                                // Context changed: drop the crowd and time selection
                                                                DiscountCoupon changedCoupon = liveDataCoupon4.getValue();
                                                                // The fields are changed in place on the LiveData's
                                                                // current object; no new value is posted, so
                                                                // observers are not told by this step.
                                                                if (changedCoupon != null) {
                                                                    changedCoupon.setCrowds(null);
                                                                    changedCoupon.setSelectedTimeGap(null);
                                                                    changedCoupon.setFromTimestamp(null);
                                                                    changedCoupon.setToDatetime(null);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // New SHOP_APP coupons stop here: rules are checked,
                                                // and the early return keeps createEditDiscount from
                                                // also running.
                                                CreateEditDiscountViewModel viewModel5 = createEditDiscountFragment.getBinding().viewModel;
                                                if (viewModel5 != null) {
                                                    viewModel5.checkDiscountRules();
                                                }
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached for edited coupons, other discount methods, or when a step
                            // above found nothing.
                            CreateEditDiscountViewModel viewModel6 = createEditDiscountFragment.getBinding().viewModel;
                            if (viewModel6 != null) {
                                viewModel6.createEditDiscount();
                            }
                        } else {
                            Pair[] pairs = new Pair[1];
                            // State for the error sheet: the info icon, the quantity-zero message
                            // and an OK button text, all read from resources.
                            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null, null, null, createEditDiscountFragment.getString(R.string.discount_quantity_zero_error), null, createEditDiscountFragment.getString(R.string.ok), null, true, null, null);
                            FragmentManager appFragmentManager = createEditDiscountFragment.getFragmentManagerSafe();
                                                        // The state goes into the arguments bundle under
                                                        // ARG_STATE, which the fragment framework keeps when
                                                        // it recreates the sheet.
                                                        pairs[0] = new Pair<>("ARG_STATE", infoBottomSheetState);
                            // Created by the no-argument constructor through reflection, then
                            // given its arguments before being shown.
                            Object obj = InfoBottomSheet.class.newInstance();
                            ((Fragment) obj).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                            obj.getClass();
                            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) (Fragment) obj;
                            // The listener is set on the instance, not put in the arguments
                            // bundle; the sheet's events change nothing.
                            infoBottomSheet.setEventListener(event -> Unit.INSTANCE);
                            // Shown with the tag InfoBottomSheet on the manager from
                            // getFragmentManagerSafe.
                            infoBottomSheet.show(appFragmentManager, "InfoBottomSheet");
                        }
                    }
                }
            }
            // Every path that does not return early ends here, including the error sheet and the
            // missing-data cases.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable from the body, checked or not, is thrown on as the same object.
            // rethrow never returns; its RuntimeException return type only lets this line compile
            // as a throw.
            throw rethrow(thrown);
        }
    }

    // newInstance() throws checked exceptions that invoke() cannot declare; pass them on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
