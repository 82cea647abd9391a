package unnamed;

import android.content.SharedPreferences;

import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase$TokenParam;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;

import java.util.List;

public final class AccountInfoLoader
extends BaseUseCase<AccountInfoViewState, DashboardUseCase$TokenParam, ApiClient> {

    public final SharedPreferences preferences;
    public final ApiClient viewModel;

    public AccountInfoLoader(ApiClient viewModel, SharedPreferences preferences) {
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    /**
     * The token comes from the parameter when it is non-empty, otherwise from the stored
     * USER_TOKEN preference, which defaults to "".
     */
    public androidx.lifecycle.o loadAccountInfo(Object input) {
        DashboardUseCase$TokenParam template = (DashboardUseCase$TokenParam) input;

        String userToken = null;
        String token = template != null ? template.token : null;
        if (token == null || token.length() == 0) {
            userToken = preferences.getString("USER_TOKEN", "");
        } else {
            template.getClass();
            userToken = template.token;
        }

        // The fetcher's live data is mapped to a view state through ViewStateMapper.
        DerivedState<Resource2<AccountInfo>> rep = (DerivedState) new AccountInfoFetcher(viewModel, userToken).liveData;

        return LiveDataTransformationsKt.map((DerivedState)rep, new ViewStateMapper(this, 0));
    }

    /**
     * Unlike loadAccountInfo, this never reads the stored token: a null parameter or null token
     * sends "".
     */
    public ValueLiveData loadAccountInfoAsync(Object input) {
        DashboardUseCase$TokenParam param = (DashboardUseCase$TokenParam) input;
        DerivedState result = new DerivedState();

        String userToken = "";
        if(param != null && param.token != null) {
            userToken = param.token;
        }

        DerivedState rep = (DerivedState) new AccountInfoFetcher(viewModel, userToken).liveData;

        DispatchingCallback callback = new DispatchingCallback(0, result,this);
        FunctionObserver functionObserver = new FunctionObserver(callback);

        // The returned state receives fetcher updates only through this source, via
        // DispatchingCallback.
        result.addSource(rep, functionObserver);

        return result;
    }

    /**
     * Stores the ids of the first two variations as strings under variationRequestParam1 and 2. A
     * list with fewer entries stores null for the missing slot, which SharedPreferences treats as
     * removing the key. When the variation list or multiple_cargo_app is null, the earlier stored
     * value stays. Status and message are passed on unchanged.
     */
    public AccountInfoViewState mapToViewState(Resource2<AccountInfo> template) {

        AccountInfo userAccountInfo = (AccountInfo) template.data;

        if (userAccountInfo != null) {
            List<Variation> variationList = userAccountInfo.getVariationList();

            if(variationList != null) {

                Variation firstVariation = ListUtils.getOrNull(variationList, 0);
                Integer variationId = firstVariation != null ? firstVariation.getId() : null;

                preferences.edit().putString("variationRequestParam1", variationId != null ? String.valueOf(variationId) : null).apply();

                Variation secondVariation =  ListUtils.getOrNull(variationList, 1);
                variationId = secondVariation != null ? secondVariation.getId() : null;
                preferences.edit().putString("variationRequestParam2", variationId != null ? String.valueOf(variationId) : null).apply();
            }
        }
        if (userAccountInfo != null) {
            Number multipleCargoApp = userAccountInfo.getMultiple_cargo_app();

            if(multipleCargoApp != null) {
                preferences.edit().putInt("multipleCargoApp", multipleCargoApp.intValue()).apply();
            }

        }
        return new AccountInfoViewState(template.status, template.message, userAccountInfo);
    }
}
