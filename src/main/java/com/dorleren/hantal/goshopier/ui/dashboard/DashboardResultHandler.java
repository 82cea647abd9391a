/*
 * Applies a loaded Dashboard to DashboardFragment's views, its DashboardViewModel, the activity's
 * MainViewModel and shared preferences. invoke always calls hideDelayed, and for a non-null
 * dashboard it binds a SUCCESS state, fills hint, balances, reminders and the last-orders list,
 * and stores user id, token and order count. It then chooses sections by dashboard type, always
 * scrolls to the top, may start InAppBrowserActivity and posts the rating value. The view model is
 * read from the binding again before each step and null-checked there, and sharedPreferences must
 * be set before any non-null result arrives.
 */
package com.dorleren.hantal.goshopier.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.Dashboard;
import com.dorleren.hantal.goshopier.domain.model.InAppBrowser;
import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem;
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserActivity;
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import timber.log.Timber;
import unnamed.DashboardFragmentBinding;
import unnamed.LastOrdersAdapter;
import unnamed.MainViewModel;
import unnamed.ReminderTimer;
import unnamed.DiscountPreviewHolder;


/**
 * Result callback that holds the fragment it updates and handles both null and non-null results.
 */
public final class DashboardResultHandler implements Function1<Object, Unit> {

   public final DashboardFragment fragment;

   public DashboardResultHandler(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object result) {
      // A null result is allowed and skips the binding work; a value of any type other than
      // Dashboard throws ClassCastException here.
      Dashboard dashboard = (Dashboard) result;
      boolean isEmpty = dashboard == null;
      Long delay = 1000L;
      DashboardFragment fragment = this.fragment;
      // Called before the null check, so a null result still reaches hideDelayed, with isEmpty
      // true and 1000 as the delay.
      fragment.hideDelayed(isEmpty, delay);
      if (dashboard != null) {
         DashboardFragmentBinding binding = fragment.getBinding();
         Status status = Status.SUCCESS;
         binding.bindState(new DashboardViewState(status, null, dashboard));
         TextView titleView = fragment.getBinding().hintInfoTxt;
         DashboardViewState viewState = fragment.getBinding().viewState;
         Dashboard stateDashboard;
         String hintBody;
         // The hint text is read back from the binding's viewState rather than from the dashboard;
         // a missing state or dashboard sets the text to null.
         if (viewState != null && (stateDashboard = viewState.dashboard) != null) {
            hintBody = stateDashboard.getHintBody();
         } else {
            hintBody = null;
         }
         titleView.setText(hintBody);
         DashboardViewModel viewModel = fragment.getBinding().viewModel;
         if (viewModel != null) {
            List<Integer> reminderList = dashboard.getReminderList();
            // The missing-key default is "", so reminders are initialised only when a non-empty
            // USER_MAIL is stored.
            String userMail = viewModel.getPreferences().getString("USER_MAIL", "");
            if (userMail != null && userMail.length() != 0) {
               viewModel.initReminderList(userMail, reminderList);
            }
         }

         // Remember the current user and keep the first token stored for that user.
         String userId = dashboard.getUserid();
         SharedPreferences preferences = fragment.sharedPreferences;
         // An unset sharedPreferences field throws UninitializedPropertyAccessException through
         // Intrinsics, and the throw null after it is never reached; the same guard repeats before
         // each later use.
         if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }
         // USER_TOKEN is read before USER_ID is overwritten, so the token is the one stored under
         // whichever user was there before.
         String userToken = preferences.getString("USER_TOKEN", "");
         preferences = fragment.sharedPreferences;
         if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("USER_ID", userId);
         editor.apply();
         preferences = fragment.sharedPreferences;
         if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }
         // The user id itself is used as a preference key, and a token is written under it only
         // when that key is missing or empty. Example: USER_TOKEN is "abc" and key "42" is empty,
         // so "abc" is stored under "42"; if "42" already holds "xyz", it stays "xyz".
         String storedToken = preferences.getString(userId, "");
         if (storedToken == null || storedToken.length() == 0) {
            preferences = fragment.sharedPreferences;
            if (preferences == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
               throw null;
            }
            SharedPreferences.Editor tokenEditor = preferences.edit();
            tokenEditor.putString(userId, userToken);
            tokenEditor.apply();
         }

         viewModel = fragment.getBinding().viewModel;
         // isDashboardLoading is set to true at the end of this block, so on one view model the
         // pending mail, the new ReminderTimer and the MainViewModel update happen only for the
         // first result.
         if (viewModel != null && !viewModel.isDashboardLoading()) {
            viewModel = fragment.getBinding().viewModel;
            if (viewModel != null) {
               viewModel.setPendingMail(dashboard.getBottomSheet());
            }
            viewModel = fragment.getBinding().viewModel;
            if (viewModel != null) {
               viewModel.setCountDownTimer(new ReminderTimer(viewModel).start());
            }
            viewModel = fragment.getBinding().viewModel;
            if (viewModel != null) {
               viewModel.setDashboardLoading(true);
            }
            FragmentActivity activity = fragment.requireActivity();
            // The activity's MainViewModel is the one MainActivity holds.
            MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
            mainViewModel.setLoading(false);
         }

         viewModel = fragment.getBinding().viewModel;
         // The first result with isLoading false sets the flag and calls setTotalAmount; each
         // later result instead writes the balance texts directly.
         if (viewModel != null && !viewModel.isLoading()) {
            viewModel = fragment.getBinding().viewModel;
            if (viewModel != null) {
               viewModel.setLoading(true);
            }
            fragment.setTotalAmount();
         } else {
            TextView priceView = fragment.getBinding().textViewOpenOrderBalance;
            Double openOrderBalance = dashboard.getOpenOrderBalance();
            // A null open-order balance or awaiting-transfer value leaves its text view empty
            // instead of showing a formatted zero.
            priceView.setText(openOrderBalance != null ? fragment.formatBalance(DashboardFragment.formatDecimal(openOrderBalance.doubleValue())) : null);
            TextView statusView = fragment.getBinding().textViewWaitingBalance;
            Double awatingTransfer = dashboard.getAwatingTransfer();
            statusView.setText(awatingTransfer != null ? fragment.formatBalance(DashboardFragment.formatDecimal(awatingTransfer.doubleValue())) : null);
            TextView labelView = fragment.getBinding().textViewTotalBalance;
            viewModel = fragment.getBinding().viewModel;
            LiveData dashboardData;
            Dashboard currentDashboard;
            String textBalance;
            SpannableString balanceText;
            if (viewModel != null && (dashboardData = viewModel.getDashboardData()) != null
                  && (currentDashboard = (Dashboard) dashboardData.getValue()) != null
                  && (textBalance = currentDashboard.getTextBalance()) != null) {
               // The total text comes from the view model's current dashboard LiveData value, not
               // from this result, and its last three characters are dropped before formatting.
               // Example: "1250.00" becomes "1250".
               balanceText = fragment.formatBalance(kotlin.text.StringsKt.dropLast(textBalance, 3));
            } else {
               balanceText = null;
            }
            labelView.setText(balanceText);
            viewModel = fragment.getBinding().viewModel;
            if (viewModel != null) {
               boolean firstLoad = viewModel.isFirstLoad();
               View contentLayout = fragment.getBinding().constraintLayoutAccountInfo;
               contentLayout.getClass();
               // 0 is View.VISIBLE and 8 is View.GONE; on a first load the account info shows and
               // the empty show-all root hides, and the reverse otherwise.
               contentLayout.setVisibility(firstLoad ? 0 : 8);
               View headerLayout = fragment.getBinding().lastOrdersEmptyShowAllRoot;
               headerLayout.getClass();
               headerLayout.setVisibility(!firstLoad ? 0 : 8);
            }
         }

         fragment.setBottomPagerList(dashboard);

         // Shows the sections that belong to the dashboard type.
         Number dashboardType = dashboard.getDashboardType();
         if (dashboardType != null) {
            // A null type skips this switch and leaves every section as it was.
            int type = dashboardType.intValue();
            Timber.d("Dashboard Type: " + type);
            View toolbarLayout;
            View tabLayout;
            // Each showSection call receives a view and a visibility (0 or 8), and its result is
            // cast back to the binding so the next view can be read from it. Type 0 shows welcome
            // texts, reminders and help center and hides hint, last orders, account front and
            // bottom pager. Types 1, 3, 4 and 5 hide welcome texts, reminders, help center and
            // account front and show hint, last orders and bottom pager. Type 2 does the same but
            // hides the bottom pager. Any other type hides everything but welcome texts, which it
            // leaves untouched.
            switch (type) {
            case 0:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().layoutWelcomeTexts, 0, fragment)).hintRoot, 8, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(8);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 0, fragment)).helpCenterRoot, 0, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(8);
               break;
            case 1:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().layoutWelcomeTexts, 8, fragment)).hintRoot, 0, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(0);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 8, fragment)).helpCenterRoot, 8, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(0);
               break;
            case 2:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().layoutWelcomeTexts, 8, fragment)).hintRoot, 0, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(0);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 8, fragment)).helpCenterRoot, 8, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(8);
               break;
            case 3:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().layoutWelcomeTexts, 8, fragment)).hintRoot, 0, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(0);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 8, fragment)).helpCenterRoot, 8, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(0);
               break;
            case 4:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().layoutWelcomeTexts, 8, fragment)).hintRoot, 0, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(0);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 8, fragment)).helpCenterRoot, 8, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(0);
               break;
            case 5:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().layoutWelcomeTexts, 8, fragment)).hintRoot, 0, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(0);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 8, fragment)).helpCenterRoot, 8, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(0);
               break;
            default:
               toolbarLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().hintRoot, 8, fragment)).lastOrdersRoot;
               toolbarLayout.getClass();
               toolbarLayout.setVisibility(8);
               tabLayout = ((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(((DashboardFragmentBinding) DashboardFragment.showSection(fragment.getBinding().reminderRoot, 8, fragment)).helpCenterRoot, 8, fragment)).accountInfoFront, 8, fragment)).bottomPagerRoot;
               tabLayout.getClass();
               tabLayout.setVisibility(8);
               break;
            }
         }

         String totalOrderCount = dashboard.totalOrderCount();
         viewModel = fragment.getBinding().viewModel;
         // This step has no null guard: getClass throws NullPointerException when the view model
         // is null, and parseInt throws NumberFormatException when the count is null or not a
         // decimal integer.
         viewModel.getClass();
         int orderCount = Integer.parseInt(totalOrderCount);
         SharedPreferences.Editor countEditor = viewModel.getPreferences().edit();
         countEditor.putInt("orderCount", orderCount);
         countEditor.apply();

         viewModel = fragment.getBinding().viewModel;
         if (viewModel != null) {
            // The stored reminders of this user fill the reminder cards.
            fragment.loadReminders(dashboard);
         }

         Collection lastOrders = dashboard.getLastOrders();
         // A null or empty list goes to the else branch, which shows the empty-state views
         // instead.
         if (lastOrders != null && !lastOrders.isEmpty()) {
            List<LastOrdersItem> lastOrdersList = dashboard.getLastOrders();
            if (lastOrdersList != null) {
               // More than 19 orders also shows the "show all" entry below the list.
               int hasMore = lastOrdersList.size() > 19 ? 1 : 0;
               View recyclerView = fragment.getBinding().recyclerViewLastOrder;
               recyclerView.getClass();
               recyclerView.setVisibility(0);
               View infoLayout = fragment.getBinding().lastOrdersEmptyShowAllRoot;
               infoLayout.getClass();
               infoLayout.setVisibility(8);
               View infoView = fragment.getBinding().lastOrdersEmptyText;
               infoView.getClass();
               infoView.setVisibility(8);
               // Both adapters are rebuilt for every result. Rows open a single order through
               // openOrder, and the show-all entry opens the order list.
               fragment.orderAdapter = new LastOrdersAdapter(fragment::openOrder);
               fragment.showAllAdapter = new DiscountPreviewHolder(() -> { fragment.openOrders(); return Unit.INSTANCE; });
               // The show-all adapter is chained after the order rows only when there are more
               // than 19 orders. Example: 25 orders give 20 rows plus the entry, while 19 orders
               // give 19 rows and no entry.
               if (hasMore != 0) {
                  RecyclerView list = fragment.getBinding().recyclerViewLastOrder;
                  LastOrdersAdapter orderAdapter = fragment.orderAdapter;
                  if (orderAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                     throw null;
                  }
                  DiscountPreviewHolder showAllAdapter = fragment.showAllAdapter;
                  if (showAllAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("showAllAdapter");
                     throw null;
                  }
                  RecyclerView.Adapter[] adapters = {orderAdapter, showAllAdapter};
                  list.setAdapter(new ConcatAdapter(adapters));
               } else {
                  RecyclerView list = fragment.getBinding().recyclerViewLastOrder;
                  LastOrdersAdapter orderAdapter = fragment.orderAdapter;
                  if (orderAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                     throw null;
                  }
                  RecyclerView.Adapter[] adapters = {orderAdapter};
                  list.setAdapter(new ConcatAdapter(adapters));
               }

               viewModel = fragment.getBinding().viewModel;
               if (viewModel != null) {
                  // A saved scroll position is restored into the layout manager before the list is
                  // submitted, then cleared so that later results do not jump back to it.
                  Parcelable savedListState = viewModel.getSavedListState();
                  if (savedListState != null) {
                     RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerViewLastOrder.getLayoutManager();
                     if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(savedListState);
                     }
                     viewModel = fragment.getBinding().viewModel;
                     if (viewModel != null) {
                        viewModel.setSavedListState(null);
                     }
                  }
               }

               ListAdapter listAdapter = fragment.orderAdapter;
               if (listAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                  throw null;
               }
               // At most the first 20 orders are shown; with 25 orders, items 21 to 25 are left
               // out.
               listAdapter.submitList(kotlin.collections.CollectionsKt.take(lastOrdersList, 20));
            }
         } else {
            // With no orders, the list is hidden and the empty text and show-all root are shown,
            // the latter getting a click handler that opens the order list, with 500 passed as the
            // interval.
            View infoLayout = fragment.getBinding().lastOrdersEmptyShowAllRoot;
            infoLayout.getClass();
            infoLayout.setVisibility(0);
            View infoView = fragment.getBinding().lastOrdersEmptyText;
            infoView.getClass();
            infoView.setVisibility(0);
            View recyclerView = fragment.getBinding().recyclerViewLastOrder;
            recyclerView.getClass();
            recyclerView.setVisibility(8);
            LinearLayout layout = fragment.getBinding().lastOrdersEmptyShowAllRoot;
            layout.getClass();
            unnamed.ViewClickExtKt.click(layout, 500L, () -> { fragment.openOrders(); return Unit.INSTANCE; });
         }

         viewModel = fragment.getBinding().viewModel;
         if (viewModel != null) {
            Integer hintId = dashboard.getHintId();
            // A missing hint id is sent as 0.
            int id = hintId != null ? hintId.intValue() : 0;
            viewModel.getHintBottomSheet(id);
         }
      }

      // Scrolls back to the top.
      NestedScrollView scrollView = fragment.getBinding().rootView;
      // This runs for null results too; the last argument is the scroll duration, 250 ms.
      scrollView.smoothScrollTo(0, 0, 250);
      if (dashboard != null) {
         InAppBrowser inAppBrowser = dashboard.getInAppBrowser();
         if (inAppBrowser != null) {
            Integer enabled = inAppBrowser.getEnabled();
            // Only an enabled value of exactly 1 opens the browser; null or any other value does
            // nothing. A new activity is started for each such result.
            if (enabled != null && enabled.intValue() == 1) {
               Pair[] pairs = new Pair[1];
               InAppBrowserState state = new InAppBrowserState(null, inAppBrowser);
               Context context = fragment.requireContext();
               // The state travels in the intent extras under the key ARG_STATE, wrapping this
               // InAppBrowser with a null first argument.
               pairs[0] = new Pair<>("ARG_STATE", state);
               Pair[] extras = Arrays.copyOf(pairs, 1);
               Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(extras, extras.length));
               Intent intent = new Intent(context, InAppBrowserActivity.class);
               intent.putExtras(bundle);
               context.startActivity(intent);
            }
         }
      }

      if (dashboard != null) {
         Number rateUs = dashboard.getRateUs();
         // A null rate value posts nothing; otherwise its int value goes to the count event when a
         // view model exists.
         if (rateUs != null) {
            int rating = rateUs.intValue();
            DashboardViewModel rateViewModel = fragment.getBinding().viewModel;
            if (rateViewModel != null) {
               rateViewModel.getCountEvent().setValue(rating);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
