/*
 * Handles the events and results of a CreateEditDiscountFragment, with kind choosing the handler
 * in invoke: 0 runs the back press, 1 a discount method picked from a list, 2 the confirm action
 * of an info sheet, 3 an acquisition context picked from a list, and any other value a create or
 * edit response. Most handlers read the coupon through the binding's viewModel and couponData,
 * checking each link for null, then change it and call notifyCouponChanged, or navigate. Every
 * branch returns UnitResult.INSTANCE, and any Throwable leaves invoke unwrapped through rethrow.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$DiscountAudience;
import com.dorleren.hantal.goshopier.core.Constants$DiscountContext;
import com.dorleren.hantal.goshopier.core.Constants$DiscountCreateType;
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragmentState;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class CreateEditDiscountCallback implements ResultCallback {

    /**
     * Fixed at construction. Values 0 to 3 each have their own branch, and every other value
     * treats obj as a CreateEditDiscountResponse.
     */
    public final int kind;

    public final CreateEditDiscountFragment fragment;

    public CreateEditDiscountCallback(CreateEditDiscountFragment createEditDiscountFragment, int i) {
        this.kind = i;
        this.fragment = createEditDiscountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            CreateEditDiscountFragment fragment = this.fragment;
            switch (this.kind) {
                case 0: {
                    fragment.handleBackPress();
                    return UnitResult.INSTANCE;
                }
                case 1: {
                    // The cast assumes obj is an AppUi$BaseEvent; any other type throws
                    // ClassCastException, which the outer catch passes on unchanged.
                    AppUi$BaseEvent appUi$BaseEvent = (AppUi$BaseEvent) obj;
                    Integer methodTwo = 2;
                    CreateEditDiscountViewModel viewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        // Cleared before the event type is checked, so any event delivered here,
                        // selection or not, sets loadingStarted back to false.
                        AtomicBoolean loadingStarted = viewModel.loadingStarted;
                        if (loadingStarted != null) {
                            loadingStarted.set(false);
                        }
                    }
                    if (appUi$BaseEvent instanceof ListEvent.ItemSelected) {
                        int intValue = ((Number) ((ListEvent.ItemSelected) appUi$BaseEvent).selection.getFirst()).intValue();
                        // Maps the selected list position to a discount method id
                        Integer valueOf;
                        // Worked mapping: positions 0 and 1 swap (0 gives method 1, 1 gives method
                        // 0), 2 keeps 2, and any other position gives null.
                        if (intValue == 0) {
                            valueOf = 1;
                        } else if (intValue == 1) {
                            valueOf = 0;
                        } else if (intValue == 2) {
                            valueOf = methodTwo;
                        } else {
                            valueOf = null;
                        }
                        // Method 2 has three outcomes. With createType NEW the else branch sends a
                        // result and leaves. With UPDATE the preview path below may run. In every
                        // other case, as for any other method, control reaches the setter further
                        // down. For example, position 2 on a NEW discount never writes the method
                        // into the coupon being edited.
                        if (valueOf == null || valueOf.intValue() != 2
                                || fragment.getArgsViewModel().args.createType != Constants$DiscountCreateType.NEW) {
                            if (valueOf != null && valueOf.intValue() == 2
                                    && fragment.getArgsViewModel().args.createType == Constants$DiscountCreateType.UPDATE) {
                                DiscountCoupon argsCoupon = fragment.getArgsViewModel().args.coupon;
                                // A missing args coupon or a missing audience counts as not
                                // SHOP_APP, so that case takes the preview path.
                                boolean shopAppAudience = false;
                                if (argsCoupon != null) {
                                    Integer discountAudience = argsCoupon.getDiscountAudience();
                                    int id = Constants$DiscountAudience.SHOP_APP.getId();
                                    if (discountAudience != null && discountAudience.intValue() == id) {
                                        shopAppAudience = true;
                                    }
                                }
                                if (!shopAppAudience) {
                                    // The viewModel is read from the binding again for each field,
                                    // and each read falls back to null on its own, so the preview
                                    // can carry an id without dates or dates without an id.
                                    CreateEditDiscountViewModel idViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                    androidx.lifecycle.o idData;
                                    DiscountCoupon idCoupon;
                                    Integer couponId;
                                    if (idViewModel != null && (idData = idViewModel.couponData) != null
                                            && (idCoupon = (DiscountCoupon) idData.d()) != null) {
                                        couponId = idCoupon.getId();
                                    } else {
                                        couponId = null;
                                    }
                                    CreateEditDiscountViewModel startViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                    androidx.lifecycle.o startData;
                                    DiscountCoupon startCoupon;
                                    Long startDate;
                                    if (startViewModel != null && (startData = startViewModel.couponData) != null
                                            && (startCoupon = (DiscountCoupon) startData.d()) != null) {
                                        startDate = startCoupon.getStartDate();
                                    } else {
                                        startDate = null;
                                    }
                                    Long expireDate = null;
                                    CreateEditDiscountViewModel expireViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                    if (expireViewModel != null) {
                                        androidx.lifecycle.o expireData = expireViewModel.couponData;
                                        if (expireData != null) {
                                            DiscountCoupon expireCoupon = (DiscountCoupon) expireData.d();
                                            if (expireCoupon != null) {
                                                expireDate = expireCoupon.getExpireDate();
                                            }
                                        }
                                    }
                                    // Only the id, start date and expiry date come from the
                                    // current coupon; every other constructor argument is null or
                                    // a fixed value.
                                    DiscountCoupon previewCoupon = new DiscountCoupon(couponId, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, startDate, expireDate, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, false,
                                            -49154, 511, null);
                                    DiscountPreviewFragmentState previewState = new DiscountPreviewFragmentState(previewCoupon,
                                            true);
                                    // Navigates to the preview with options built for
                                    // discountDetailFragment and then returns, so on this path the
                                    // current coupon's discount method stays unchanged.
                                    fragment.navigate(new DiscountPreviewDirection(previewState),
                                            BaseFragment.buildNavOptions(fragment,
                                            com.dorleren.hantal.goshopier.R.id.discountDetailFragment, false));
                                    return UnitResult.INSTANCE;
                                }
                            }
                            // Reached for SHOP_APP coupons on UPDATE with method 2 and for every
                            // other selection. An unmapped position writes null as the method.
                            CreateEditDiscountViewModel methodViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                            if (methodViewModel != null) {
                                androidx.lifecycle.o couponData = methodViewModel.couponData;
                                if (couponData != null) {
                                    DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                    if (coupon != null) {
                                        coupon.setDiscountMethod(valueOf);
                                    }
                                }
                            }
                            // Called after the setter, and also when the viewModel held no coupon
                            // to change.
                            CreateEditDiscountViewModel notifyViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                            if (notifyViewModel != null) {
                                notifyViewModel.notifyCouponChanged();
                            }
                        } else {
                            // On a NEW discount, method 2 goes back as a fragment result under
                            // discount_updated, in a new coupon built with methodTwo among mostly
                            // null arguments, instead of being set on the coupon being edited. h
                            // is then called on the object from NavControllers.get.
                            FragmentResults.setResult(fragment, new DiscountCoupon(null, null, null, null, null, null, methodTwo, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, -65, 511, null), "discount_updated");
                            NavControllers.get(fragment).h();
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 2: {
                    AppUi$BaseEvent appUi$BaseEvent = (AppUi$BaseEvent) obj;
                    // Only InfoAction.Confirm acts here; other events return without any effect.
                    if (appUi$BaseEvent instanceof InfoAction.Confirm) {
                        CreateEditDiscountViewModel viewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                        androidx.lifecycle.o couponData;
                        DiscountCoupon coupon;
                        Integer discountMethod;
                        // A missing viewModel, coupon data, coupon or method counts as not method
                        // 2. Worked cases: NEW with method 1 or with no method calls g with
                        // discountPreviewFragment and true; NEW with method 2, and every UPDATE,
                        // call h.
                        if ((viewModel == null || (couponData = viewModel.couponData) == null
                                || (coupon = (DiscountCoupon) couponData.d()) == null
                                || (discountMethod = coupon.getDiscountMethod()) == null
                                || discountMethod.intValue() != 2)
                                && fragment.getArgsViewModel().args.createType == Constants$DiscountCreateType.NEW) {
                            NavControllers.get(fragment).g(com.dorleren.hantal.goshopier.R.id.discountPreviewFragment, true);
                        } else {
                            NavControllers.get(fragment).h();
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 3: {
                    AppUi$BaseEvent appUi$BaseEvent = (AppUi$BaseEvent) obj;
                    // As in kind 1, loadingStarted is reset before the event type is checked.
                    CreateEditDiscountViewModel viewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        AtomicBoolean loadingStarted = viewModel.loadingStarted;
                        if (loadingStarted != null) {
                            loadingStarted.set(false);
                        }
                    }
                    if (appUi$BaseEvent instanceof ListEvent.ItemSelected) {
                        // Position 0 sets ALL_PRODUCTS and clears the product list. Position 1
                        // sets SELECTED_PRODUCTS and clears the category list. Position 2 sets
                        // SELECTED_CATEGORIES and clears the product list. Any other position
                        // changes nothing. Position 0 leaves the category list as it was.
                        int intValue = ((Number) ((ListEvent.ItemSelected) appUi$BaseEvent).selection.getFirst()).intValue();
                        if (intValue != 0) {
                            if (intValue != 1) {
                                if (intValue == 2) {
                                    CreateEditDiscountViewModel contextViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                    if (contextViewModel != null) {
                                        androidx.lifecycle.o couponData = contextViewModel.couponData;
                                        if (couponData != null) {
                                            DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                            if (coupon != null) {
                                                coupon.setAcquisitionContext(Constants$DiscountContext.SELECTED_CATEGORIES.getId());
                                            }
                                        }
                                    }
                                    CreateEditDiscountViewModel listViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                    if (listViewModel != null) {
                                        androidx.lifecycle.o couponData = listViewModel.couponData;
                                        if (couponData != null) {
                                            DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                            if (coupon != null) {
                                                coupon.setAcquisitionProductList(null);
                                            }
                                        }
                                    }
                                }
                            } else {
                                CreateEditDiscountViewModel contextViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                if (contextViewModel != null) {
                                    androidx.lifecycle.o couponData = contextViewModel.couponData;
                                    if (couponData != null) {
                                        DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                        if (coupon != null) {
                                            coupon.setAcquisitionContext(Constants$DiscountContext.SELECTED_PRODUCTS.getId());
                                        }
                                    }
                                }
                                CreateEditDiscountViewModel listViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                                if (listViewModel != null) {
                                    androidx.lifecycle.o couponData = listViewModel.couponData;
                                    if (couponData != null) {
                                        DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                        if (coupon != null) {
                                            coupon.setAcquisitionCategoryList(null);
                                        }
                                    }
                                }
                            }
                        } else {
                            CreateEditDiscountViewModel contextViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                            if (contextViewModel != null) {
                                androidx.lifecycle.o couponData = contextViewModel.couponData;
                                if (couponData != null) {
                                    DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                    if (coupon != null) {
                                        coupon.setAcquisitionContext(Constants$DiscountContext.ALL_PRODUCTS.getId());
                                    }
                                }
                            }
                            CreateEditDiscountViewModel listViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                            if (listViewModel != null) {
                                androidx.lifecycle.o couponData = listViewModel.couponData;
                                if (couponData != null) {
                                    DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                    if (coupon != null) {
                                        coupon.setAcquisitionProductList(null);
                                    }
                                }
                            }
                        }
                        // Runs for every ItemSelected, including positions that changed nothing.
                        CreateEditDiscountViewModel notifyViewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                        if (notifyViewModel != null) {
                            notifyViewModel.notifyCouponChanged();
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                default: {
                    // A null response does nothing, and so does a status other than Success or
                    // Failure.
                    CreateEditDiscountResponse createEditDiscountResponse = (CreateEditDiscountResponse) obj;
                    if (createEditDiscountResponse != null) {
                        String status = createEditDiscountResponse.status;
                        if (ValueChecks.areEqual(status, "Success")) {
                            // Built before the branch so that the sheet path and the direct path
                            // both run the same action.
                            DiscountFragmentAction onUpdated = new DiscountFragmentAction(fragment, 5);
                            Number couponId = null;
                            CreateEditDiscountViewModel viewModel = ((DiscountCouponBinding) fragment.getBinding()).viewModel;
                            if (viewModel != null) {
                                androidx.lifecycle.o couponData = viewModel.couponData;
                                if (couponData != null) {
                                    DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                                    if (coupon != null) {
                                        couponId = coupon.getId();
                                    }
                                }
                            }
                            // A coupon with an id shows an info sheet with a tick icon, the
                            // updated message and an OK button, and hands onUpdated to it through
                            // ActionResultCallback. Without an id, onUpdated runs at once. For
                            // example, a coupon with id 12 waits for the sheet, while a coupon
                            // with a null id runs onUpdated immediately.
                            if (couponId != null) {
                                Pair[] pairArr = new Pair[1];
                                Integer icon = com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick;
                                String message = fragment.getString(com.dorleren.hantal.goshopier.R.string.shop_app_discount_code_updated);
                                String button = fragment.getString(com.dorleren.hantal.goshopier.R.string.ok);
                                InfoBottomSheetState state = new InfoBottomSheetState(icon, null, null, message, null,
                                        button, null, 3950);
                                AppFragmentManager appFragmentManager = fragment.x0();
                                ActionResultCallback resultCallback = new ActionResultCallback(onUpdated, 17);
                                pairArr[0] = new Pair<>("ARG_STATE", state);
                                // The sheet is made by reflection through its public no-arg
                                // constructor, and its checked exceptions reach the outer catch.
                                // Its state travels in the arguments under ARG_STATE, while the
                                // callback is only a field.
                                Object newInstance = InfoBottomSheet.class.newInstance();
                                ((Fragment) newInstance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairArr, 1)));
                                InfoBottomSheet infoBottomSheet = (InfoBottomSheet) (Fragment) newInstance;
                                infoBottomSheet.resultCallback = resultCallback;
                                infoBottomSheet.p0(appFragmentManager, "InfoBottomSheet");
                            } else {
                                onUpdated.invoke();
                            }
                        } else if (ValueChecks.areEqual(status, "Failure")) {
                            ErrorInfo errorInfo = createEditDiscountResponse.errorInfo;
                            InfoBottomSheetState infoState;
                            // Falls back to a state of all nulls when the response has no error
                            // info or no state, so a Failure still opens a sheet.
                            if (errorInfo == null || (infoState = errorInfo.getInfoState()) == null) {
                                infoState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                            }
                            AppFragmentManager appFragmentManager = fragment.x0();
                            SheetResultCallback resultCallback = new SheetResultCallback(24);
                            Pair[] pairArr = {new Pair<>("ARG_STATE", infoState)};
                            Object newInstance = InfoBottomSheet.class.newInstance();
                            ((Fragment) newInstance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairArr, 1)));
                            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) (Fragment) newInstance;
                            infoBottomSheet.resultCallback = resultCallback;
                            infoBottomSheet.p0(appFragmentManager, "InfoBottomSheet");
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from reflective instantiation without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
