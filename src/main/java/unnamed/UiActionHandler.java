/*
 * Runs one of eleven callback behaviours, chosen by caseId. receiver is cast to the type that case
 * expects, and p0 is the callback argument. Case 0 queries reminders for a user id from a
 * database. Cases 4 and 7 and the default return use-case results or mapped derived state. The
 * other cases react to results or events on fragments and an adapter: they update bindings, show
 * InfoBottomSheet dialogs, set report date ranges or open the Play Store. Any Throwable, checked
 * or not, leaves unchanged through sneakyThrow. A non-null receiver or argument of the wrong type
 * for the case fails its cast.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.VariationFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$ReportDateRange;
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.ForceUpdateResponse;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.domain.usecase.GoogleAuthenticationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.VariationListUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment;
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashViewModel;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Year;
import org.threeten.bp.YearMonth;

public final class UiActionHandler implements Callback4 {
   /**
    * Values 0 through 9 pick the matching case; any other value falls to the default branch, which
    * treats receiver as a VariationListHolder.
    */
   public final int caseId;
   /**
    * Context object for the chosen case: the user id string for case 0, and otherwise a fragment,
    * view model, adapter or holder.
    */
   public final Object receiver;

   public UiActionHandler(Object receiver, int caseId) {
      this.caseId = caseId;
      this.receiver = receiver;
   }

    /**
     * Returns whatever the selected case produces: a list, a use-case result, a mapped value, or
     * VoidResult.INSTANCE for the UI-only cases.
     */
    @Override
    public Object invoke(Object p0) {

        // The try lets checked exceptions, such as those from Class.newInstance, escape through
        // sneakyThrow without a throws clause.
        try {
            int caseId = this.caseId;
            Object receiver = this.receiver;

            switch (caseId) {
                // Reads every reminder row whose userId equals the receiver string and returns
                // them as ReminderListEntity objects in the order the statement steps.
                case 0: {
                    String userId = (String) receiver;
                    SupportDatabase db = (SupportDatabase) p0;

                    // getClass acts as a null check, so a null database throws
                    // NullPointerException before any SQL is compiled.
                    db.getClass();
                    SqlStatement ftsStmt = db.compileStatement(
                            "SELECT * FROM reminder WHERE userId=?"
                    );

                    List<ReminderListEntity> result;
                    try {
                        // A null id binds SQL NULL, and userId=NULL is never true in SQL, so that
                        // query returns an empty list.
                        if (userId == null) {
                            ftsStmt.bindNull(1);
                        } else {
                            ftsStmt.bindText(1, userId);
                        }

                        // Column positions are looked up by name once, before stepping, and reused
                        // for every row.
                        int idColumnIndex = SqlStatementUtils.requireColumnIndex(ftsStmt, "id");
                        int reminderIdColumnIndex = SqlStatementUtils.requireColumnIndex(ftsStmt, "reminderId");
                        int userIdColumnIndex = SqlStatementUtils.requireColumnIndex(ftsStmt, "userId");
                        int isEnabledColumnIndex = SqlStatementUtils.requireColumnIndex(ftsStmt, "isEnabled");

                        ArrayList<ReminderListEntity> list = new ArrayList<>();
                        while (ftsStmt.step()) {
                            // The 64-bit column values are narrowed to int, so a value outside int
                            // range would wrap.
                            int id = (int) ftsStmt.getLong(idColumnIndex);
                            int reminderId = (int) ftsStmt.getLong(reminderIdColumnIndex);
                            String rowUserId = ftsStmt.getText(userIdColumnIndex);

                            // isEnabled is stored as an integer: NULL stays null, 0 becomes false,
                            // and any other value, such as 1 or 2, becomes true.
                            Integer isEnabledInt = ftsStmt.isNull(isEnabledColumnIndex)
                                    ? null
                                    : (int) ftsStmt.getLong(isEnabledColumnIndex);

                            Boolean isEnabled = isEnabledInt != null
                                    ? isEnabledInt != 0
                                    : null;

                            ReminderListEntity entity = new ReminderListEntity(
                                    id,
                                    reminderId,
                                    rowUserId,
                                    isEnabled
                            );

                            list.add(entity);
                        }

                        result = list;
                    } finally {
                        // Runs even if binding, column lookup or a row read throws, so the
                        // statement is always closed before leaving.
                        ftsStmt.close();
                    }

                    // The list is fully built before it is returned; an empty result is an empty
                    // ArrayList, not null.
                    return result;
                }

                // Handles a ResponseResult for RenameSubVariationFragment. A successful result
                // with status "Success" shows a confirmation sheet. Any other successful result
                // shows the response's own error sheet if it has one. An unsuccessful result shows
                // nothing.
                case 1: {
                    RenameSubVariationFragment fragment = (RenameSubVariationFragment) receiver;
                    ResponseResult result = (ResponseResult) p0;

                    // A result that is not successful skips straight to returning
                    // VoidResult.INSTANCE.
                    if (result.isSuccess()) {
                        SetResponse response = (SetResponse) result.data;
                        String status = response != null ? response.getStatus() : null;

                        // A null response gives a null status, which does not match "Success"; the
                        // else branch then also needs a non-null response, so nothing is shown.
                        if (Checks.areEqual(status, "Success")) {

                            Pair<String, InfoBottomSheetState>[] bundle = new Pair[1];

                            InfoBottomSheetState sheetState = new InfoBottomSheetState(
                                    R.drawable.ic_circle_tick,
                                    null,
                                    null,
                                    fragment.t(R.string.preference_updated),
                                    null,
                                    fragment.t(R.string.ok),
                                    null,
                                    3950
                            );

                            // getClass makes a null fragment manager fail with
                            // NullPointerException before the sheet is built.
                            AppFragmentManager sheetManager = fragment.a0().k();
                            sheetManager.getClass();

                            ActionDispatcher3 actionDispatcher = new ActionDispatcher3(fragment, 24);

                            bundle[0] = new Pair<>("ARG_STATE", sheetState);

                            // The sheet is created reflectively. Its only argument is the state,
                            // stored under the key ARG_STATE and passed to f0 before the callback
                            // is assigned and p0 is called.
                            Object sheetFragment = InfoBottomSheet.class.newInstance();
                            ((Fragment) sheetFragment).f0(
                                    BundleFactory.bundleOf(Arrays.copyOf(bundle, 1))
                            );

                            sheetFragment.getClass();

                            InfoBottomSheet infoSheet = (InfoBottomSheet) sheetFragment;

                            infoSheet.callback = actionDispatcher;
                            infoSheet.p0(sheetManager, "InfoBottomSheet");

                        }
                        else if (response != null) {

                            // An error sheet appears only when both ErrorInfo and its info state
                            // are non-null; otherwise the response is dropped silently.
                            ErrorInfo errorInfo = response.getErrorInfo();

                            if (errorInfo != null) {

                                InfoBottomSheetState errorState = errorInfo.getInfoState();

                                if (errorState != null) {

                                    AppFragmentManager sheetManager = fragment.a0().k();
                                    sheetManager.getClass();

                                    // Unlike the success sheet, the error sheet's callback is
                                    // built without the fragment.
                                    ItemClickListener actionDispatcher = new ItemClickListener(23);

                                    Pair<String, InfoBottomSheetState>[] bundle = new Pair[] {
                                            new Pair<>("ARG_STATE", errorState)
                                    };

                                    Object sheetFragment = InfoBottomSheet.class.newInstance();
                                    ((Fragment) sheetFragment).f0(
                                            BundleFactory.bundleOf(Arrays.copyOf(bundle, 1))
                                    );

                                    sheetFragment.getClass();

                                    InfoBottomSheet infoSheet = (InfoBottomSheet) sheetFragment;

                                    infoSheet.callback = actionDispatcher;
                                    infoSheet.p0(sheetManager, "InfoBottomSheet");
                                }
                            }
                        }
                    }

                    return VoidResult.INSTANCE;
                }

                // Handles picker events for ReportFilterDateFragment. Only
                // StringPickerState.Selection2 is acted on; other events just return.
                case 2: {
                    ReportFilterDateFragment fragment = (ReportFilterDateFragment) receiver;
                    BaseEvent event = (BaseEvent) p0;
                    event.getClass();

                    if (event instanceof StringPickerState.Selection2) {

                        StringPickerState.Selection2 selection = (StringPickerState.Selection2) event;

                        TextViewWithHint dateHint =
                                ((AbstractHintFormBinding) fragment.getBinding())
                                        .datePicker;

                        // selection.index indexes Constants$ReportDateRange.values(), so an index
                        // outside that array throws ArrayIndexOutOfBoundsException before the
                        // label or range changes.
                        int stringId = Constants$ReportDateRange.values()[selection.index]
                                .getStringId();

                        String label = fragment.t(stringId);
                        dateHint.setText(label);

                        // Every range ends today, and the start counts back from today. For
                        // example, with today as day 15 of a month, case 2 starts on day 8 and
                        // case 5 on day 1. An index with no case here only updates the label.
                        switch (selection.index) {

                            case 0:
                                // today
                                fragment.setDateRange(
                                        LocalDate.now(),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.TODAY
                                );
                                break;

                            case 1:
                                // yesterday
                                fragment.setDateRange(
                                        LocalDate.now().minusDays(1L),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.YESTERDAY
                                );
                                break;

                            case 2:
                                // last 7 days
                                fragment.setDateRange(
                                        LocalDate.now().minusDays(7L),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.LAST_7_DAYS
                                );
                                break;

                            case 3:
                                // last 30 days
                                fragment.setDateRange(
                                        LocalDate.now().minusDays(30L),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.LAST_30_DAYS
                                );
                                break;

                            case 4:
                                // last 90 days
                                fragment.setDateRange(
                                        LocalDate.now().minusDays(90L),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.LAST_90_DAYS
                                );
                                break;

                            // atStartOfDay().toLocalDate() returns the same date, so the start is
                            // the first day of the current month.
                            case 5:
                                // from start of month
                                fragment.setDateRange(
                                        YearMonth.now()
                                                .atDay(1)
                                                .atStartOfDay()
                                                .toLocalDate(),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.FROM_BEGINNING_OF_MONTH
                                );
                                break;

                            // minusYears keeps the month and day, clamping to the last valid day
                            // of that month when needed.
                            case 6:
                                // last year
                                fragment.setDateRange(
                                        LocalDate.now().minusYears(1L),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.LAST_YEAR
                                );
                                break;

                            // Year.atDay(1) is the first day of the current year; as in case 5,
                            // the round trip through atStartOfDay leaves that date unchanged.
                            case 7:
                                // from start of year
                                fragment.setDateRange(
                                        Year.now()
                                                .atDay(1)
                                                .atStartOfDay()
                                                .toLocalDate(),
                                        LocalDate.now()
                                );

                                fragment.applyDateRange(
                                        Constants$ReportDateRange.FROM_BEGINNING_OT_YEAR
                                );
                                break;
                        }
                    }

                    return VoidResult.INSTANCE;
                }

                // Sends edited search text, trimmed, to the adapter's onQueryChanged, wrapped in
                // UiState2.MessageState. A null Editable is ignored.
                case 3: {
                    SearchWidgetAdapter adapter = (SearchWidgetAdapter) receiver;
                    Editable editable = (Editable) p0;

                    if (editable != null) {

                        String query = editable.toString();
                        if (query != null) {

                            String trimmed = StringTrimmer.trim(query)
                                    .toString();

                            // the first change after setup is skipped
                            if (adapter.initialized) {
                                // Resetting the flag makes the skip one-shot: with initialized
                                // true, typing "a" then "ab" forwards only "ab".
                                adapter.initialized = false;
                            } else {
                                adapter.onQueryChanged
                                        .invoke(new UiState2.MessageState(trimmed));
                            }
                        }
                    }

                    return VoidResult.INSTANCE;
                }

                // Passes the listed-products parameters to ListedProductsUseCase.execute and
                // returns its result unchanged.
                case 4: {
                    ListedProductsViewModel viewModel = (ListedProductsViewModel) receiver;

                    ListedProductsUseCase.ListedProductsParams params =
                            (ListedProductsUseCase.ListedProductsParams) p0;

                    ListedProductsUseCase useCase = viewModel.listedProductsUseCase;

                    return useCase.execute(params);
                }

                // Applies a ListedProductsItem result to SpecialListFragment; a null item is
                // ignored.
                case 5: {
                    SpecialListFragment fragment = (SpecialListFragment) receiver;

                    ListedProductsItem productItem = (ListedProductsItem) p0;

                    if (productItem != null) {

                        ListedProductViewModel2 listedProductViewModel2 =
                                ((ListedProductBinding) fragment.getBinding())
                                        .viewModel;

                        if (listedProductViewModel2 != null) {
                            listedProductViewModel2.listedProduct = productItem;
                        }

                        // Runs after listedProduct is assigned, and also when the binding has no
                        // view model.
                        fragment.bindProductFields();

                        // The saved "result" entry is removed once the item has been applied.
                        FragmentUtils.removeSavedState(fragment, "result");
                    }

                    return VoidResult.INSTANCE;
                }

                // At splash, checks a ForceUpdateResponse. On "Success" it compares the built-in
                // version with the Android minimum version, then either opens the Play Store or
                // loads data. A null response or any other status shows an error sheet.
                case 6: {
                    SplashFragment fragment = (SplashFragment) receiver;

                    ForceUpdateResponse response = (ForceUpdateResponse) p0;

                    boolean isSuccess =
                            Checks.areEqual(
                                    response != null ? response.getStatus() : null,
                                    "Success"
                            );

                    if (isSuccess) {

                        // Reached only when the status matched "Success", so response is non-null
                        // here.
                        String minimumVersion = response.getAndroidMinimumVersion();

                        // installed version, compared part by part with the required minimum
                        String currentVersion = "6.3.5";

                        // Both version strings are split on "." and compared numerically, part by
                        // part from the left.
                        List<String> currentParts =
                                StringTrimmer.split(currentVersion, new String[]{"."});

                        List<String> minimumParts =
                                StringTrimmer.split(minimumVersion, new String[]{"."});

                        boolean updateRequiredTemp = false;

                        int size = currentParts.size();
                        int i = 0;

                        // Traces with current 6.3.5: minimum 6.4.0 stops at 3 < 4 and requires an
                        // update; 6.3.0 stops at 5 > 0 and does not; 7 stops at 6 < 7 and does. A
                        // non-numeric part makes parseInt throw NumberFormatException, which
                        // sneakyThrow rethrows.
                        while (true) {

                            if (i >= size) {
                                updateRequiredTemp =
                                        !currentParts.equals(minimumParts);
                                break;
                            }

                            // A shorter minimum whose parts all matched, such as 6.3, ends the
                            // loop with no update required.
                            if (i >= minimumParts.size()) {
                                break;
                            }

                            int currentVal =
                                    Integer.parseInt(currentParts.get(i));

                            int minimumVal =
                                    Integer.parseInt(minimumParts.get(i));

                            if (currentVal < minimumVal) {
                                updateRequiredTemp = true;
                                break;
                            }

                            if (currentVal > minimumVal) {
                                break;
                            }

                            i++;
                        }

                        if (updateRequiredTemp) {

                            SplashBinding splashBinding =
                                    (SplashBinding) fragment.getBinding();

                            View loadingView = splashBinding.loadingView;

                            loadingView.getClass();
                            // 8 is View.GONE, so the loading view is removed from the layout
                            // before the store opens.
                            loadingView.setVisibility(8);

                            Context context = fragment.c0();
                            String packageName = context.getPackageName();

                            packageName.getClass();

                            // The store is opened for this app's own package name; on this path
                            // the data load in the else branch is not started.
                            ContextExtKt.openPlayStore(context, packageName);

                        } else {

                            SplashBinding splashBinding =
                                    (SplashBinding) fragment.getBinding();

                            SplashViewModel splashViewModel = splashBinding.viewModel;

                            // Without a view model on the binding, the up-to-date path does
                            // nothing more.
                            if (splashViewModel != null) {

                                ((DataSource) splashViewModel.useCase.source).getData().f(
                                        fragment.w(),
                                        new ResultDispatcher2(fragment, 15)
                                );
                            }
                        }

                    } else {

                        // A null response or any status other than "Success" reaches this point.
                        AppFragmentManager sheetManager = fragment.getAppFragmentManager();

                        // This sheet's text is hard-coded rather than taken from resources; only
                        // the button label comes from R.string.action_ok.
                        Pair<String, InfoBottomSheetState>[] bundle = new Pair[1];

                        InfoBottomSheetState sheetState = new InfoBottomSheetState(
                                R.drawable.ic_error_72,
                                "Bir hata oluştu!",
                                null,
                                "Tekrar deneyiniz.",
                                null,
                                fragment.t(R.string.action_ok),
                                null,
                                3948
                        );

                        // The callback is built with 8 and holds no reference to the fragment.
                        ResultCallback2 actionDispatcher = new ResultCallback2(8);

                        bundle[0] = new Pair<>("ARG_STATE", sheetState);

                        Object sheetFragment = InfoBottomSheet.class.newInstance();

                        ((Fragment) sheetFragment).f0(
                                BundleFactory.bundleOf(Arrays.copyOf(bundle, 1))
                        );

                        sheetFragment.getClass();

                        InfoBottomSheet infoSheet =
                                (InfoBottomSheet) sheetFragment;

                        infoSheet.callback = actionDispatcher;

                        infoSheet.p0(sheetManager, "InfoBottomSheet");
                    }

                    return VoidResult.INSTANCE;
                }

                // Builds an authentication request. params becomes a map through ParamsMapper, and
                // an AuthenticationRequest is made from the use case's ApiClient and that map. Its
                // result state is mapped through MapperFunction(useCase, 0) and returned.
                case 7: {
                    GoogleAuthViewModel viewModel = (GoogleAuthViewModel) receiver;

                    GoogleAuthenticationUseCase.AuthenticationParams params =
                            (GoogleAuthenticationUseCase.AuthenticationParams) p0;

                    GoogleAuthenticationUseCase useCase =
                            viewModel.authenticationUseCase;

                    // The two getClass calls reject a null use case or null params with
                    // NullPointerException before any map or request is built.
                    useCase.getClass();

                    params.getClass();

                    Map map =
                            ParamsMapper.toMap(params);

                    ApiClient apiClient = useCase.apiClient;

                    AuthenticationRequest request =
                            new AuthenticationRequest(apiClient, map);

                    // result is read right after construction and cast to DerivedState, so it must
                    // already be set by the constructor.
                    DerivedState derivedState =
                            (DerivedState) request.result;

                    return LiveDataTransformationsKt.map(
                            derivedState,
                            new MapperFunction(useCase, 0)
                    );
                }

                // Applies a VariationFilterAction to VariationFilterMenuFragment. It is stored in
                // the binding's filterState when there is one, the filter views are refreshed
                // either way, and the saved "variation_filter_updated" entry is then removed.
                case 8: {
                    VariationFilterMenuFragment fragment =
                            (VariationFilterMenuFragment) receiver;

                    VariationFilterAction action =
                            (VariationFilterAction) p0;

                    VariationFilterState filterState =
                            ((FragmentHost2) fragment.getBinding()).filterState;

                    if (filterState != null) {
                        // A null action is rejected only when filterState exists; with no
                        // filterState a null action passes through unchecked.
                        action.getClass();
                        filterState.filterAction = action;
                    }

                    fragment.updateFilterViews();

                    String extra = "variation_filter_updated";
                    FragmentUtils.removeSavedState(fragment, extra);

                    return VoidResult.INSTANCE;
                }

                // Handles a SetResponse for VariationSettingsFragment. A null response does
                // nothing. Otherwise the holder is refreshed, and a success or error sheet is
                // shown through MainActivity.
                case 9: {
                    VariationSettingsFragment fragment =
                            (VariationSettingsFragment) receiver;

                    SetResponse response = (SetResponse) p0;

                    // Both sheet states get R.font.gilroy_medium in the same argument slot.
                    Integer fontId = R.font.gilroy_medium;

                    if (response != null) {

                        VariationListHolder variationListHolder =
                                ((VariationSettingsBinding) fragment.getBinding())
                                        .viewModel;

                        if (variationListHolder != null) {
                            variationListHolder.refresh();
                        }

                        boolean isSuccess =
                                Checks.areEqual(response.getStatus(), "Success");

                        if (isSuccess) {

                            VariationListHolder currentHolder =
                                    ((VariationSettingsBinding) fragment.getBinding())
                                            .viewModel;

                            if (currentHolder != null) {
                                currentHolder.refresh();
                            }

                            InfoBottomSheetState successState = new InfoBottomSheetState(
                                    R.drawable.ic_circle_tick,
                                    null,
                                    null,
                                    "Varyasyon silindi.",
                                    fontId,
                                    "Tamam",
                                    null,
                                    3918
                            );

                            // The activity from m() must be non-null and a MainActivity; otherwise
                            // getClass or the cast throws.
                            FragmentActivity activity = fragment.m();
                            activity.getClass();

                            ((MainActivity) activity).showInfoBottomSheet(
                                    successState,
                                    new UnitLambda(1)
                            );

                        } else {

                            ErrorInfo errorInfo = response.getErrorInfo();
                            int iconType;

                            // The icon comes from ErrorInfo when present and falls back to
                            // R.drawable.ic_circle_info_72. The message always comes from
                            // variation_settings_error_text, whatever the error details.
                            if (errorInfo != null) {
                                iconType = errorInfo.getIconType();
                            } else {
                                iconType = R.drawable.ic_circle_info_72;
                            }

                            Resources resources = fragment.s();

                            String errorMessage =
                                    resources.getString(
                                            R.string.variation_settings_error_text
                                    );

                            InfoBottomSheetState errorState = new InfoBottomSheetState(
                                    iconType,
                                    null,
                                    null,
                                    errorMessage,
                                    fontId,
                                    "Tamam",
                                    null,
                                    3918
                            );

                            FragmentActivity activity = fragment.m();
                            activity.getClass();

                            ((MainActivity) activity).showInfoBottomSheet(
                                    errorState,
                                    new ErrorLambda(1)
                            );
                        }
                    }

                    return VoidResult.INSTANCE;
                }

                // Any caseId not handled above comes here and loads variations using the stored
                // USER_TOKEN preference.
                default: {
                    VariationListHolder holder =
                            (VariationListHolder) receiver;

                    VariationListUseCase.VariationListParams params =
                            (VariationListUseCase.VariationListParams) p0;

                    VariationListUseCase useCase = holder.variationListUseCase;

                    SharedPreferences preferences = useCase.preferences;

                    // A missing preference yields the empty default, and the empty token is still
                    // passed to VariationFetchRequest.
                    String userToken =
                            preferences.getString("USER_TOKEN", /* default= */ "");

                    VariationRepository repository = useCase.repository;

                    if (userToken == null) {
                        userToken = "";
                    }

                    // The fetch request is built from the use case's repository and the token
                    // only.
                    VariationFetchRequest fetchRequest =
                            new VariationFetchRequest(repository, userToken);

                    DerivedState derivedState =
                            (DerivedState) fetchRequest.result;

                    // As in case 7, the request's result is cast to DerivedState and mapped, here
                    // through ConverterFunction(useCase, 26).
                    return LiveDataTransformationsKt.map(
                            derivedState,
                            new ConverterFunction(useCase, 26)
                    );
                }
            }

        } catch (Throwable err) {
            throw sneakyThrow(err);
        }
    }

   /**
    * The cast to T is erased, so the original Throwable is thrown unchanged, and javac accepts
    * checked exceptions without a throws clause. The method never returns; its RuntimeException
    * return type only lets callers write throw sneakyThrow(err).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
