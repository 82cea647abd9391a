/*
 * Handles clicks for many screens through one listener: the action code picks what to do, and the
 * stored target is cast to the type that case needs. The cases start a logout, open an info or
 * claim bottom sheet, clear an edit text or search view, dismiss a dialog, forward a date picker's
 * positive button, start registration or click a report view. Both sheet cases follow the same
 * steps: create the sheet by reflection, attach a single "ARG_STATE" bundle, set its listener,
 * then show it with a tag. Every throwable from the switch, checked or not, leaves through rethrow
 * unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.CargoCode;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.domain.model.OrderOptionBundle;
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.AccountsBottomSheetFragment;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimBottomSheet;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimBottomSheetState;
import com.dorleren.hantal.goshopier.ui.onboard.OnboardFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.dialog.CargoInformationDialogFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.dialog.DiscountedCargoDialogFragment;
import com.dorleren.hantal.goshopier.ui.other.reports.ReportsFragment;
import com.dorleren.hantal.goshopier.ui.rateApp.RateAppDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.search.SearchView;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;

public final class ClickActionListener implements View.OnClickListener {
     public final int action;
     public final Object target;

     public ClickActionListener(Object target, int action) {
          this.action = action;
          this.target = target;
     }

     @Override
     public final void onClick(View view) {
          try {
               int action = this.action;
               Integer claimType = null;
               Object target = this.target;
               switch (action) {
                    case 0: {
                         LogOutViewModel viewModel = ((BaseViewHolder) ((AccountsBottomSheetFragment) target).getBinding()).viewModel;
                         // Nothing happens when the binding has no view model yet.
                         if (viewModel != null) {
                              androidx.lifecycle.o logOutRequest = viewModel.logOutRequest;
                              SharedPreferences preferences = viewModel.preferences;
                              String userToken = preferences.getString("USER_TOKEN", "");
                              // A stored null becomes an empty string, so LogOutParams always
                              // receives non-null tokens.
                              if (userToken == null) {
                                   userToken = "";
                              }

                              String fcmToken = preferences.getString("FCM_TOKEN", "");
                              if (fcmToken == null) {
                                   fcmToken = "";
                              }

                              // Both tokens go to the view model's logOutRequest through j as one
                              // LogOutParams.
                              logOutRequest.j(new LogOutUseCase.LogOutParams(userToken, fcmToken));
                         }

                         return;
                    }
                    case 1: {
                         CargoInformationDialogFragment fragment = (CargoInformationDialogFragment) target;
                         String title = fragment.t(R.string.reference_code);
                         CargoCode cargoCode = ((CargoViewHolder) fragment.getBinding()).cargoCode;
                         // heading stays null when no cargo code is bound, and the sheet is still
                         // shown.
                         String heading = null;
                         if (cargoCode != null) {
                              heading = cargoCode.getHeading2();
                         }

                         Pair[] pairs = new Pair[1];
                         String copyText = fragment.t(R.string.copy_text);
                         InfoBottomSheetState state = new InfoBottomSheetState(null, title, null, heading, null, copyText, null, 3949);
                         AppFragmentManager manager = fragment.a0().k();
                         // The dispatcher built for this fragment with code 10 becomes the sheet's
                         // event listener.
                         LambdaDispatcher2 dispatcher = new LambdaDispatcher2(fragment, 10);
                         pairs[0] = new Pair<>("ARG_STATE", state);
                         // newInstance needs a no-arg constructor on InfoBottomSheet, and its
                         // checked exceptions are the reason the whole switch sits inside try and
                         // rethrow.
                         Object instance = InfoBottomSheet.class.newInstance();
                         ((Fragment) instance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                         InfoBottomSheet sheet = (InfoBottomSheet) instance;
                         sheet.eventListener = dispatcher;
                         sheet.p0(manager, "InfoBottomSheet");
                         return;
                    }
                    case 2: {
                         ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                         EditText editText = delegate.editText;
                         if (editText != null) {
                              Editable text = editText.getText();
                              // A null Editable is skipped, but refreshIconState still runs
                              // whenever the EditText exists.
                              if (text != null) {
                                   text.clear();
                              }

                              delegate.refreshIconState();
                         }

                         return;
                    }
                    case 3: {
                         DiscountedCargoDialogFragment fragment = (DiscountedCargoDialogFragment) target;
                         // The flag is set before l0 dismisses the dialog, and the
                         // OrderOptionBundle is posted to the shared view model's action after
                         // that.
                         fragment.dismissedWithAction = true;
                         fragment.l0(false, false);
                         ((DiscountSharedViewModel) fragment.viewModel.getValue()).action.setValue(new OrderOptionBundle(null, 10));
                         return;
                    }
                    case 4: {
                         MaterialDatePicker picker = (MaterialDatePicker) target;
                         // For each registered positive-button listener, Q on q0() is called
                         // before that listener runs. With no listeners neither call happens, and
                         // the picker is dismissed in every case.
                         Iterator iterator = picker.H0.iterator();

                         while (iterator.hasNext()) {
                              PositiveButtonListener listener = (PositiveButtonListener) iterator.next();
                              picker.q0().Q();
                              listener.onPositiveButtonClick();
                         }

                         picker.l0(false, false);
                         return;
                    }
                    case 5: {
                         NotificationDetailFragment fragment = (NotificationDetailFragment) target;
                         FragmentManager manager = fragment.n();
                         ClaimDetailViewModel viewModel = ((LayoutBindingBase) fragment.getBinding()).viewModel;
                         if (viewModel != null) {
                              ObservableField<NotificationItem> notificationItem = viewModel.notificationItem;
                              if (notificationItem != null) {
                                   NotificationItem item = notificationItem.get();
                                   if (item != null) {
                                        // claimType stays null unless the view model, its field
                                        // and the current item all exist, and the sheet opens
                                        // either way.
                                        claimType = item.getClaimType();
                                   }
                              }
                         }

                         Pair[] pairs = new Pair[1];
                         DoClaimBottomSheetState state = new DoClaimBottomSheetState(3, claimType);
                         // The dispatcher with code 3 becomes the sheet's dismiss callback before
                         // the sheet is shown under the tag "DoClaimBottomSheet".
                         ActionDispatcher3 dispatcher = new ActionDispatcher3(fragment, 3);
                         pairs[0] = new Pair<>("ARG_STATE", state);
                         Object instance = DoClaimBottomSheet.class.newInstance();
                         ((Fragment) instance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                         DoClaimBottomSheet sheet = (DoClaimBottomSheet) instance;
                         sheet.dismissCallback = dispatcher;
                         sheet.p0(manager, "DoClaimBottomSheet");
                         return;
                    }
                    case 6:
                         ((OnboardFragment) target).handleAuthAction("register");
                         return;
                    case 7:
                         ((RateAppDialogFragment) target).l0(false, false);
                         return;
                    case 8:
                         ((ReportsBinding) ((ReportsFragment) target).getBinding()).actionView.performClick();
                         return;
                    // The default case covers every code above 8 and any negative code, and it
                    // treats the target as a SearchView.
                    default: {
                         SearchView searchView = (SearchView) target;
                         searchView.A.setText("");
                         searchView.j();
                         return;
                    }
               }
          } catch (Throwable throwable) {
               // throw satisfies the compiler's flow checks; rethrow throws by itself, so no new
               // exception is created.
               throw rethrow(throwable);
          }
     }

     // Rethrows checked exceptions from the reflective instantiation unchanged.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
          // The cast to T is erased at runtime, so the original throwable propagates as is without
          // a checked-exception declaration.
          throw (T) throwable;
     }
}
