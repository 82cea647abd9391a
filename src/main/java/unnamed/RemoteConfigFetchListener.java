/*
 * One callback object that plays several roles; owner and payload are cast by the interface method
 * called and, where two paths exist, by kind. It prunes transport events that reached the retry
 * limit and forwards a config fetch step. It also loads or reports dropped events for an upload
 * runner, and opens store settings after a Remote Config fetch. Finally, it records a new account
 * or signs one out. Each kind and method must get matching owner and payload types, or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$CustomLogin$PageType;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import kotlin.Pair;

public final class RemoteConfigFetchListener implements CallbackHandler, DatabaseFunction, LocalEventStore.Operation, ResultHolder, TaskListeners.CompletionListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RemoteConfigFetchListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        LocalEventStore eventStore = (LocalEventStore) this.owner;
        String str = (String) this.payload;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Runs the caller's statement, then counts events with at least 16 attempts per transport
        // and records each count as a max-retries drop.
        sQLiteDatabase.compileStatement(str).execute();
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
        try {
            while (rawQuery.moveToNext()) {
                eventStore.recordDrop(rawQuery.getInt(0x00), LogEventDropped.Reason.MAX_RETRIES_REACHED, rawQuery.getString(0x01));
            }
            rawQuery.close();
            // Deletion follows the count, so the recorded drops cover exactly the rows about to be
            // removed.
            sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
            return null;
        } catch (Throwable th) {
            // On failure the cursor is still closed; a close error is attached as suppressed and
            // the original is rethrown.
            try {
                rawQuery.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    @Override
    public final Object handle(RequestState requestState) {
        return ConfigFetchHandler.d((ConfigFetchHandler) this.owner, (HashMap) this.payload, requestState);
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 5:
                UploadRunner uploadRunner = (UploadRunner) this.owner;
                return uploadRunner.eventStore.loadEvents((TransportKey) this.payload);
            default:
                // Payload maps transport name to a count of invalid-payload events; for example,
                // {"t": 3} records 3 drops for transport "t".
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    ((UploadRunner) this.owner).healthCounter.recordDrop(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onComplete(RequestState task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.owner;
        ShopOptionsFragment shopOptionsFragment = (ShopOptionsFragment) this.payload;
        if (task.isSuccessful()) {
            String string = remoteConfig.getString("AES128ECB_Key_For_Custom_Login");
            String string2 = remoteConfig.getString("HMAC_Secret_Key_For_Custom_Login");
            // If either config value is blank, the page opens through the plain redirect built
            // from the page type text alone.
            if (StringUtils.isBlank(string) || StringUtils.isBlank(string2)) {
                shopOptionsFragment.openWebView("https://www.market-hub.example/m/redirect.php?redirect_type=access_from_mobile&page=" + Constants$CustomLogin$PageType.STORE_SETTINGS.getText());
                return;
            } else {
                Cipher cipher = RedirectCrypto.cipher;
                Constants$CustomLogin$PageType pageType = Constants$CustomLogin$PageType.STORE_SETTINGS;
                TokenStore tokenStore = ((ShopOptionsBinding) shopOptionsFragment.getBinding()).tokenStore;
                // The token stays empty when there is no token store, no preferences object, or no
                // saved token.
                String token = "";
                if (tokenStore != null) {
                    SharedPreferences prefs = tokenStore.prefs;
                    if (prefs != null) {
                        String savedToken = prefs.getString("USER_TOKEN", "");
                        if (savedToken != null) {
                            token = savedToken;
                        }
                    }
                }
                shopOptionsFragment.openWebView(((RedirectCrypto.UrlBuilder) null).buildRedirectUrl(pageType, token, string, string2));
                return;
            }
        }
        String t = shopOptionsFragment.t(R.string.update_button_error_message);
        FragmentUtils.showToast(0, shopOptionsFragment, t);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.owner;
                AccountEntity accountEntity = (AccountEntity) this.payload;
                dashboardViewModel.dispatcher.insertAccount(accountEntity);
                AnalyticsWrapper analyticsWrapper = dashboardViewModel.analytics;
                analyticsWrapper.getClass();
                analyticsWrapper.firebaseAnalytics.logEvent("addNewAccount", BundleUtils.bundleOf(new Pair("id", accountEntity.id), new Pair("email", accountEntity.mail)));
                return;
            default:
                // Other kinds sign the account out: they remove the database row, the token, mail
                // and id preferences and the datastore entry, then post a follow-up action.
                LifecycleOwnerRef repo = (LifecycleOwnerRef) this.owner;
                String userId = (String) this.payload;
                AccountDaoProvider accountDaoProvider = (AccountDaoProvider) repo.database.accountDao;
                accountDaoProvider.deleteAccount(userId);
                SharedPreferences sPref = repo.prefs;
                SharedPreferences.Editor editor = sPref.edit();
                editor.remove("USER_TOKEN");
                editor.apply();
                SharedPreferences.Editor editor2 = sPref.edit();
                editor2.remove("USER_MAIL");
                editor2.apply();
                // USER_ID is read before its own key is removed, because its value names another
                // preference cleared next, and a read after removal would lose it.
                String string2 = sPref.getString("USER_ID", "");
                SharedPreferences.Editor editor3 = sPref.edit();
                editor3.remove(string2);
                editor3.apply();
                SharedPreferences.Editor editor4 = sPref.edit();
                editor4.remove("USER_ID");
                editor4.apply();
                repo.accountDatastore.removeAccount(userId);
                repo.post(new ActionInvoker(repo, 26));
                return;
        }
    }
}
