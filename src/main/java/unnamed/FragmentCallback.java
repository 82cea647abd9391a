/*
 * Runs one of five UI actions, chosen by kind, against target, whose runtime type must match what
 * that branch casts it to. Kind 0 shows the batch-process empty state, 1 reloads the dashboard, 2
 * shows a confirmation bottom sheet, 3 builds a keyed lookup from an item list, and any other
 * value handles the splash launch intent. The splash branch chooses between a plain role load,
 * direct navigation from a notification, or switching the stored account before navigating. It
 * then marks the intent so the same notification is routed only once. Any throwable, including
 * checked JSON errors, leaves invoke() unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.domain.model.custom.NavigationData;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import org.json.JSONObject;

public final class FragmentCallback implements of1 {
    public final int kind;
    public final Object target;

    /**
     * The index i becomes kind, and panels is stored untyped and cast only when invoke() runs, so
     * a mismatch fails there with ClassCastException.
     */
    public FragmentCallback(Object panels, int i) {
        this.kind = i;
        this.target = panels;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    BatchProcessFragment batchProcessFragment = (BatchProcessFragment) obj;
                    View emptyStateText = ((BatchProcessBinding) batchProcessFragment.getBinding()).emptyStateText;
                    emptyStateText.getClass();
                    // 0 is View.VISIBLE; the getClass() call above only forces a
                    // NullPointerException if the binding has no such view.
                    emptyStateText.setVisibility(0);
                    ListedProductsViewModel2 listedProductsViewModel2 = ((BatchProcessBinding) batchProcessFragment.getBinding()).viewModel;
                    String filterQuery = listedProductsViewModel2 != null ? listedProductsViewModel2.filterQuery : null;
                    // A null or empty filterQuery, including the case of a missing view model,
                    // shows the filter-not-found text; any non-empty query shows the
                    // search-not-found text.
                    if (filterQuery == null || filterQuery.length() == 0) {
                        ((BatchProcessBinding) batchProcessFragment.getBinding()).emptyStateText.setText(batchProcessFragment.t(R.string.product_filter_not_found));
                    } else {
                        ((BatchProcessBinding) batchProcessFragment.getBinding()).emptyStateText.setText(batchProcessFragment.t(R.string.product_search_not_found));
                    }
                    MaterialTextView materialTextView = ((BatchProcessBinding) batchProcessFragment.getBinding()).emptyStateHint;
                    materialTextView.getClass();
                    // The hint below the message stays hidden for both messages.
                    ViewUtils.setVisible(materialTextView, false);
                    return pj4.a;
                case 1:
                    ((DashboardFragment) obj).reloadDashboard();
                    return pj4.a;
                case 2:
                    OrdersFragment ordersFragment = (OrdersFragment) obj;
                    FragmentActivity activity = ordersFragment.getActivity();
                    // getClass() throws NullPointerException when the fragment has no activity,
                    // before the cast to MainActivity.
                    activity.getClass();
                    // Uses a tick icon, the fragment's message string and a fixed "Tamam" button
                    // label; the remaining arguments are null.
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, ordersFragment.t(R.string.change_address_dialog_message), null, "Tamam", null, 3950);
                    ((MainActivity) activity).showBottomSheet(infoBottomSheetState, BottomSheetTransitions.NO_OP);
                    return pj4.a;
                case 3:
                    ArrayList items = ((ItemList) obj).items;
                    // The store is presized to the item count, one slot per entry.
                    ConcurrentStore concurrentStore = new ConcurrentStore(items.size());
                    int count = items.size();
                    for (int position = 0; position < count; position++) {
                        KeyedEntry keyedEntry = (KeyedEntry) items.get(position);
                        Object key = keyedEntry.key;
                        int entryIndex = keyedEntry.index;
                        // Entries with a key are stored under a JoinedKey of index and key, and
                        // others under the index alone. For example, index 3 with key "a" maps to
                        // JoinedKey(3, "a"), while index 3 without a key maps to 3.
                        Object joinedKey = key != null ? new JoinedKey(Integer.valueOf(entryIndex), keyedEntry.key) : Integer.valueOf(entryIndex);
                        ConcurrentStoreView.put(concurrentStore, joinedKey, keyedEntry);
                    }
                    return new ConcurrentStoreView(concurrentStore);
                default:
                    SplashFragment splashFragment = (SplashFragment) obj;
                    Intent intent = null;
                    Activity hostActivity = splashFragment.getActivity();
                    if (hostActivity != null) {
                        intent = hostActivity.getIntent();
                    }
                    // With no extras at all, or with a VIEW action, the launch is not treated as a
                    // notification, and only the role load with fallback action 0 runs.
                    if ((intent != null ? intent.getExtras() : null) == null || qr1.c(intent.getAction(), "android.intent.action.VIEW")) {
                        SplashViewModel splashViewModel = ((SplashBinding) splashFragment.getBinding()).viewModel;
                        if (splashViewModel != null) {
                            splashViewModel.getMemberRoles(new NotificationFallbackAction(splashFragment, 0));
                        }
                    } else {
                        int flags = intent.getFlags();
                        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY: the intent is replayed from recents
                        boolean launchedFromHistory = (flags & 1048576) != 0;
                        boolean consumed = intent.getBooleanExtra("consumed", false);
                        // Routing happens once per intent: a relaunch from recents, or an intent
                        // already stamped consumed further down, skips it entirely.
                        if (!launchedFromHistory && !consumed) {
                            Bundle extras = intent.getExtras();
                            String notificationData = extras != null ? extras.getString("notification_data") : null;
                            Bundle parcelExtras = intent.getExtras();
                            String mail = "";
                            // The same key is read both as a JSON string and as a NavigationData
                            // parcelable; whichever form is not stored there comes back null from
                            // Bundle.
                            NavigationData navigationData = parcelExtras != null ? (NavigationData) parcelExtras.getParcelable("notification_data") : null;
                            // Both values are captured before the extras are removed and cleared.
                            intent.removeExtra("notification_data");
                            Bundle remainingExtras = intent.getExtras();
                            if (remainingExtras != null) {
                                remainingExtras.clear();
                            }
                            String userId;
                            // Each of userID, id and screen comes from the JSON first, then from a
                            // plain string extra, then from the NavigationData.
                            // JSONObject.optString returns an empty string rather than null for a
                            // missing name, so once JSON is present its value is used even when
                            // empty. Invalid JSON throws JSONException.
                            if (notificationData == null || (userId = new JSONObject(notificationData).optString("userID")) == null) {
                                String userIdExtra = intent.getStringExtra("userID");
                                userId = (userIdExtra != null || navigationData == null) ? userIdExtra : navigationData.getUserId();
                            }
                            String itemId;
                            if (notificationData == null || (itemId = new JSONObject(notificationData).optString("id")) == null) {
                                String itemIdExtra = intent.getStringExtra("id");
                                itemId = (itemIdExtra != null || navigationData == null) ? itemIdExtra : navigationData.getId();
                            }
                            String screen;
                            if (notificationData == null || (screen = new JSONObject(notificationData).optString("screen")) == null) {
                                String screenExtra = intent.getStringExtra("screen");
                                screen = (screenExtra != null || navigationData == null) ? screenExtra : navigationData.getScreen();
                            }
                            SharedPreferences sharedPreferences = splashFragment.sharedPreferences;
                            if (sharedPreferences == null) {
                                qr1.j("sharedPreferences");
                                throw null;
                            }
                            String currentToken = "";
                            // A null stored token is treated as empty, so currentToken is never
                            // null.
                            String storedToken = sharedPreferences.getString("USER_TOKEN", "");
                            if (storedToken != null) {
                                currentToken = storedToken;
                            }
                            sharedPreferences = splashFragment.sharedPreferences;
                            if (sharedPreferences == null) {
                                qr1.j("sharedPreferences");
                                throw null;
                            }
                            // The active token already matches the one saved under this userId
                            // key, so navigation runs without changing account.
                            if (currentToken.equals(sharedPreferences.getString(userId, ""))) {
                                SplashViewModel viewModel = ((SplashBinding) splashFragment.getBinding()).viewModel;
                                if (viewModel != null) {
                                    viewModel.getMemberRoles(new NotificationNavigationAction(screen, splashFragment, itemId, userId));
                                }
                            } else {
                                sharedPreferences = splashFragment.sharedPreferences;
                                if (sharedPreferences == null) {
                                    qr1.j("sharedPreferences");
                                    throw null;
                                }
                                String savedToken = sharedPreferences.getString(userId, "");
                                // No token is saved for this userId, so fallback action 1 runs
                                // instead of navigation.
                                if (savedToken == null || savedToken.length() == 0) {
                                    SplashViewModel viewModel = ((SplashBinding) splashFragment.getBinding()).viewModel;
                                    if (viewModel != null) {
                                        viewModel.getMemberRoles(new NotificationFallbackAction(splashFragment, 1));
                                    }
                                } else {
                                    // Otherwise the saved token differs from the active one, and
                                    // it becomes the active token before navigation.
                                    sharedPreferences = splashFragment.sharedPreferences;
                                    if (sharedPreferences == null) {
                                        qr1.j("sharedPreferences");
                                        throw null;
                                    }
                                    String accountToken = sharedPreferences.getString(userId, "");
                                    SplashViewModel viewModel = ((SplashBinding) splashFragment.getBinding()).viewModel;
                                    if (viewModel != null) {
                                        String newToken = accountToken == null ? "" : accountToken;
                                        SplashViewModel accountsViewModel = ((SplashBinding) splashFragment.getBinding()).viewModel;
                                        if (accountsViewModel != null) {
                                            ArrayList<AccountEntity> accounts = accountsViewModel.accounts;
                                            if (accounts != null) {
                                                ArrayList matching = new ArrayList();
                                                // The mail is taken from the first account whose
                                                // token equals the saved token; with no match, or
                                                // with no account list, it stays empty.
                                                for (Object account : accounts) {
                                                    if (qr1.c(((AccountEntity) account).token, accountToken)) {
                                                        matching.add(account);
                                                    }
                                                }
                                                ArrayList mails = new ArrayList(CollectionUtils.sizeOrDefault(matching, 10));
                                                for (Object account : matching) {
                                                    mails.add(((AccountEntity) account).mail);
                                                }
                                                String firstMail = (String) ListUtils.firstOrNull(mails);
                                                if (firstMail != null) {
                                                    mail = firstMail;
                                                }
                                            }
                                        }
                                        // The view model's preferences receive the new token and
                                        // the mail through two separate apply() calls, which write
                                        // asynchronously. The mail is also set as the Crashlytics
                                        // email key.
                                        SharedPreferences prefs = viewModel.prefs;
                                        SharedPreferences.Editor edit = prefs.edit();
                                        edit.putString("USER_TOKEN", newToken);
                                        edit.apply();
                                        SharedPreferences.Editor mailEdit = prefs.edit();
                                        mailEdit.putString("USER_MAIL", mail);
                                        mailEdit.apply();
                                        FirebaseCrashlytics.getInstance().setCustomKey("email", mail);
                                    }
                                    SplashViewModel nextViewModel = ((SplashBinding) splashFragment.getBinding()).viewModel;
                                    if (nextViewModel != null) {
                                        // Navigation is requested only after the account edits
                                        // above are issued.
                                        nextViewModel.getMemberRoles(new NotificationAccountAction(screen, splashFragment, itemId, userId));
                                    }
                                }
                            }
                            // Stamped on the intent only after routing, so a later invoke() with
                            // the same intent stops at the consumed check.
                            intent.putExtra("consumed", true);
                        }
                    }
                    return pj4.a;
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown as is.
        throw (T) throwable;
    }
}
