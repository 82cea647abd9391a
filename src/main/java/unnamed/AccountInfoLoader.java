/*
 * Loads a user's account info from ShopService and turns it into LiveData view states. execute
 * goes through loadAccountInfo, which uses the parameter's token, or the stored USER_TOKEN
 * preference when that token is null or empty. loadAccountInfoAsync falls back only when the
 * parameter or its token is null, and then uses an empty string. Both end in fetch, which emits
 * LOADING at once, subscribes on the IO scheduler and later posts either the mapped success state
 * or an ERROR state. On success, mapToViewState saves the first two variation ids and the
 * multiple-cargo value to preferences before the state is posted.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.utils.domain.Status;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;

public final class AccountInfoLoader
extends BaseUseCase<AccountInfoViewState, DashboardUseCase.TokenParam, ShopService> {
    public final SharedPreferences preferences;
    /**
     * Despite its name, this is the ShopService whose account-info observable fetch subscribes to.
     */
    public final ShopService viewModel;

    @Inject
    public AccountInfoLoader(ShopService viewModel, SharedPreferences preferences) {
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public LiveData<AccountInfoViewState> execute(DashboardUseCase.TokenParam params) {
        return loadAccountInfo(params);
    }

    public LiveData<AccountInfoViewState> loadAccountInfo(Object input) {
        DashboardUseCase.TokenParam template = (DashboardUseCase.TokenParam) input;
        String userToken = null;
        String token = template != null ? template.getToken() : null;
        // A null or empty token, e.g. "", reads USER_TOKEN, which itself yields "" when the key is
        // missing.
        if (token == null || token.length() == 0) {
            userToken = preferences.getString("USER_TOKEN", "");
        } else {
            userToken = template.getToken();
        }
        return fetch(userToken);
    }

    public LiveData<AccountInfoViewState> loadAccountInfoAsync(Object input) {
        DashboardUseCase.TokenParam param = (DashboardUseCase.TokenParam) input;
        String userToken = "";
        if (param != null && param.getToken() != null) {
            userToken = param.getToken();
        }
        return fetch(userToken);
    }

    /** accountInfo.php: LOADING first, then the mapped reply, or ERROR when the call fails. */
    private LiveData<AccountInfoViewState> fetch(String userToken) {
        MutableLiveData<AccountInfoViewState> result = new MutableLiveData<>(new AccountInfoViewState(Status.LOADING, null, null));
        // No observeOn follows, so both callbacks run on an IO thread, which is why they use
        // postValue rather than setValue.
        viewModel.getAccountInfoObservable(userToken)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        info -> result.postValue(mapToViewState(new Resource2<>(Status.SUCCESS, info, null))),
                        error -> result.postValue(new AccountInfoViewState(Status.ERROR, error.getMessage(), null)));
        return result;
    }

    public AccountInfoViewState mapToViewState(Resource2<AccountInfo> template) {

        AccountInfo userAccountInfo = (AccountInfo) template.data;

        if (userAccountInfo != null) {
            List<Variation> variationList = userAccountInfo.getVariationList();

            if(variationList != null) {

                // getOrNull yields null past the end of the list, and putString with a null value
                // removes the key. A list holding one variation with id 7 stores "7" under
                // variationRequestParam1 and clears variationRequestParam2, while a null list
                // leaves both keys as they were.
                Variation firstVariation = CollectionsKt.getOrNull(variationList, 0);
                Integer variationId = firstVariation != null ? firstVariation.getId() : null;

                preferences.edit().putString("variationRequestParam1", variationId != null ? String.valueOf(variationId) : null).apply();

                Variation secondVariation =  CollectionsKt.getOrNull(variationList, 1);
                variationId = secondVariation != null ? secondVariation.getId() : null;
                preferences.edit().putString("variationRequestParam2", variationId != null ? String.valueOf(variationId) : null).apply();
            }
        }
        if (userAccountInfo != null) {
            // Stored with intValue, so a fractional value is truncated; a null value keeps the
            // previous preference.
            Number multipleCargoApp = userAccountInfo.getMultiple_cargo_app();

            if(multipleCargoApp != null) {
                preferences.edit().putInt("multipleCargoApp", multipleCargoApp.intValue()).apply();
            }

        }
        return new AccountInfoViewState(template.status, template.message, userAccountInfo);
    }
}
