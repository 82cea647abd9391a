/*
 * Bundles several unrelated callbacks behind one class. The kind field chooses the behaviour,
 * while owner and argument hold the objects that behaviour casts and uses. fetchResult and execute
 * ignore kind and always treat owner and argument as one fixed pair of types. onComplete handles a
 * finished task: kinds 0 and 1 turn a remote-config fetch into a web page for account or courier
 * settings, and other kinds hand off to the messaging service. run clears the signed-in user from
 * preferences, with kind 3 taking the dashboard path and every other kind the main view model
 * path.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$CustomLogin$PageType;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.accountInfo.AccountInfoFragment;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

import javax.crypto.Cipher;

public final class CompletionTask implements CompletionListener, CallbackHandler, Action, Guard.Section {
    /**
     * Chooses the branch in onComplete and run; it must match the types stored in owner and
     * argument, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CompletionTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Assumes owner is a ConfigFetchHandler and argument a Date whatever kind holds, and returns
     * whatever the handler's static helper returns for this result.
     */
    @Override
    public Object fetchResult(TaskResult result) {
        return ConfigFetchHandler.c((ConfigFetchHandler) owner, (Date) argument, result);
    }

    /**
     * Saves the event record through the owner's store and passes the store's return value
     * straight back; kind plays no part here.
     */
    @Override
    public Object execute() {
        return ((EventScheduler) owner).store.persist((EventRecord) argument);
    }

    @Override
    public void onComplete(TaskResult result) {
        switch (kind) {
            case 0: {
                final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) owner;
                final AccountInfoFragment accountInfoFragment = (AccountInfoFragment) argument;
                // Only a successful fetch reads the two keys; a failed one shows the update error
                // toast and opens nothing.
                if (result.isSuccessful()) {
                    String aesKey = firebaseRemoteConfig.getString("AES128ECB_Key_For_Custom_Login");
                    String hmacKey = firebaseRemoteConfig.getString("HMAC_Secret_Key_For_Custom_Login");

                    // Both keys must be non-blank for the redirect to be built from them. If
                    // either is blank, the fixed fallback page for the same page type opens
                    // instead, with no user token.
                    if (!StringTrimmer.isBlank(aesKey) && !StringTrimmer.isBlank(hmacKey)) {
                        Cipher cipher = CustomLogin.cipher;
                        Constants$CustomLogin$PageType pageType = Constants$CustomLogin$PageType.USER_ACCOUNT;
                        AccountInfoViewModel viewModel = ((AccountInfoBinding) accountInfoFragment.n0()).viewModel;
                        // Stays empty when the view model, its preferences or the stored token is
                        // missing, so a redirect is still built instead of failing.
                        String userToken = "";
                        if (viewModel != null) {
                            SharedPreferences sharedPreferences = viewModel.preferences;
                            if (sharedPreferences != null) {
                                String token = sharedPreferences.getString("USER_TOKEN", "");
                                if (token != null) userToken = token;
                            }
                        }
                        String redirectUrl = CustomLogin.RedirectBuilder.buildRedirectUrl(pageType, userToken, aesKey, hmacKey);
                        accountInfoFragment.openWebView(redirectUrl);
                    } else {
                        String fallbackUrl = "https://www.market.example/m/redirect.php?redirect_type=access_from_mobile&page=" + Constants$CustomLogin$PageType.USER_ACCOUNT;
                        accountInfoFragment.openWebView(fallbackUrl);
                    }
                } else {
                    String errorMsg = accountInfoFragment.t(R.string.update_button_error_message);
                    FragmentUtils.showToast(0, accountInfoFragment, errorMsg);
                }
                break;
            }
            case 1: {
                final FirebaseRemoteConfig firebaseRemoteConfig2 = (FirebaseRemoteConfig) owner;
                final AccountManagementFragment accountManagementFragment = (AccountManagementFragment) argument;
                if (result.isSuccessful()) {
                    String aesKey = firebaseRemoteConfig2.getString("AES128ECB_Key_For_Custom_Login");
                    String hmacKey = firebaseRemoteConfig2.getString("HMAC_Secret_Key_For_Custom_Login");

                    if (!StringTrimmer.isBlank(aesKey) && !StringTrimmer.isBlank(hmacKey)) {
                        Cipher cipher = CustomLogin.cipher;
                        Constants$CustomLogin$PageType pageType2 = Constants$CustomLogin$PageType.COURIER_SETTINGS;
                        String userToken = "";
                        AccountManagementViewModel viewModel = ((AccountManagementBinding) accountManagementFragment.n0()).viewModel;
                        if (viewModel != null) {
                            SharedPreferences shared = viewModel.preferences;
                            if (shared != null) {
                                String token = shared.getString("USER_TOKEN", "");
                                if (token != null) userToken = token;
                            }
                        }
                        String redirectUrl = CustomLogin.RedirectBuilder.buildRedirectUrl(pageType2, userToken, aesKey, hmacKey);
                        accountManagementFragment.openWebView(redirectUrl);
                    } else {
                        // Unlike kind 0, the fallback is skipped when any of these three fragment
                        // or activity state checks is true, ending the branch with nothing opened.
                        if (!accountManagementFragment.C() || accountManagementFragment.C || accountManagementFragment.a0().isFinishing()) {
                            break;
                        }
                        String fallbackUrl2 = "https://www.market.example/m/redirect.php?redirect_type=access_from_mobile&page=" + Constants$CustomLogin$PageType.COURIER_SETTINGS;
                        accountManagementFragment.openWebView(fallbackUrl2);
                    }
                } else {
                    String errorMsg2 = accountManagementFragment.t(R.string.update_button_error_message);
                    FragmentUtils.showToast(0, accountManagementFragment, errorMsg2);
                }
                break;
            }
            default: {
                // Every kind other than 0 and 1 lands here, and it needs an EnhancedIntentService
                // owner and an Intent argument.
                EnhancedIntentService.b((EnhancedIntentService) owner, (Intent) argument, result);
                break;
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            // Reached for every kind except 3. Writes use commit, so each removal is stored before
            // the next step runs.
            default: {
                MainViewModel mainViewModel = (MainViewModel) owner;
                String userToken = (String) argument;
                SharedPreferences sharedPreferences = mainViewModel.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("USER_TOKEN");
                editor.remove("USER_MAIL");
                editor.commit();
                // USER_ID is read before it is removed because its value is itself a key; that
                // entry is removed only when the id is non-empty.
                String id = sharedPreferences.getString("USER_ID", "");
                if (id != null && id.length() != 0) {
                    SharedPreferences.Editor editor2 = sharedPreferences.edit();
                    editor2.remove(id);
                    editor2.commit();
                }
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.remove("USER_ID");
                editor3.commit();
                // The repository is cleared only after all preference removals have been
                // committed.
                mainViewModel.repository.clearUser(userToken);
                break;
            }
            case 3: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel) owner;
                String userToken = (String) argument;
                ((AccountDao) dashboardViewModel.dispatcher.delegate).deleteAccountByName(userToken);
                SharedPreferences sharedPreferences = dashboardViewModel.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("USER_TOKEN");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this branch already see the removal.
                editor.apply();
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.remove("USER_MAIL");
                editor2.apply();
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                // Read before USER_ID is removed, since its value names the per-user entry removed
                // next.
                String id = sharedPreferences.getString("USER_ID", "");
                editor3.remove(id);
                editor3.apply();
                SharedPreferences.Editor editor4 = sharedPreferences.edit();
                editor4.remove("USER_ID");
                editor4.apply();
                // Analytics are cleared last, after every preference removal has been applied.
                dashboardViewModel.analytics.clearUser(userToken);
                break;
            }
        }
    }
}
