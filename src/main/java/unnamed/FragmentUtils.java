package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class FragmentUtils {
    /**
     * Returns the currency label at index in currencies_array. A null index means 0, and an empty
     * string is returned when getOrNull finds no entry.
     */
    public static final String getCurrencyName(Fragment fragment, Integer index) {
        String[] stringArray = fragment.s().getStringArray(R.array.currencies_array);
        String currency = (String) ArrayIndexing.getOrNull(index != null ? index.intValue() : 0, stringArray);
        return currency == null ? "" : currency;
    }

    /**
     * Pairs each string of the array resource with its position, so ["a", "b"] becomes [(0, "a"),
     * (1, "b")].
     */
    public static final ArrayList getStringArrayItems(int resourceId, Fragment fragment) {
        String[] stringArray = fragment.s().getStringArray(resourceId);
        int i = 0;
        ArrayList arrayList = new ArrayList(stringArray.length);
        for (String str : stringArray) {
            arrayList.add(new Pair(Integer.valueOf(i), str));
            i++;
        }
        return arrayList;
    }

    /**
     * Null when the fragment has no activity or the activity is not a MainActivity.
     */
    public static final MainActivity getMainActivity(Fragment fragment) {
        FragmentActivity activity = fragment.a0();
        if (activity instanceof MainActivity) {
            return (MainActivity) activity;
        }
        return null;
    }

    /**
     * Gets or creates the live data for key str in the saved state of the top back stack entry.
     * Returns null when there is no entry or saved state. Also returns null when str already has a
     * StateFlow, which is reported as an error.
     */
    public static final SavedStateEntry.SavingLiveData getMutableStateFlow(Fragment fragment, String str) {
        ResultData resultData = (ResultData) FragmentNavigationUtils.findNavController(fragment).backStack.lastOrNull();
        if (resultData != null) {
            SavedStateEntry savedStateEntry = (SavedStateEntry) resultData.lazySavedState.getValue();
            if (savedStateEntry != null) {
                SavedStateStore savedStateStore = savedStateEntry.store;
                Map flows = savedStateStore.flows;
                LinkedHashMap values = savedStateStore.values;
                if (!flows.containsKey(str)) {
                    LinkedHashMap linkedHashMap = savedStateEntry.liveDatas;
                    Object obj2 = linkedHashMap.get(str);
                    // Created once per key and cached, so later calls share one object. It starts
                    // from the stored value when one exists.
                    if (obj2 == null) {
                        SavedStateEntry.SavingLiveData savedStateFlow;
                        if (values.containsKey(str)) {
                            savedStateFlow = new SavedStateEntry.SavingLiveData<>(values.get(str));
                        } else {
                            savedStateFlow = new SavedStateEntry.SavingLiveData<>();
                        }
                        // Links the live data to its key and owning entry.
                        savedStateFlow.key = str;
                        savedStateFlow.handle = savedStateEntry;
                        obj2 = savedStateFlow;
                        linkedHashMap.put(str, obj2);
                    }
                    return (SavedStateEntry.SavingLiveData) obj2;
                }
                MiscHelper.reportError(ExceptionLogger.joinMessage("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key '", str, "', but not both."));
            }
        }
        return null;
    }

    /**
     * Removes key str from the values, providers, flows and live data of the top back stack entry.
     * Returns the old value, or null if there was none or no entry.
     */
    public static final <T> T removeSavedState(Fragment fragment, String str) {
        T t = null;
        ResultData resultData = (ResultData) FragmentNavigationUtils.findNavController(fragment).backStack.lastOrNull();
        if (resultData != null) {
            SavedStateEntry savedStateEntry = (SavedStateEntry) resultData.lazySavedState.getValue();
            if (savedStateEntry != null) {
                SavedStateStore savedStateStore = savedStateEntry.store;
                T t2 = (T) savedStateStore.values.remove(str);
                savedStateStore.providers.remove(str);
                savedStateStore.flows.remove(str);
                SavedStateEntry.SavingLiveData remove = (SavedStateEntry.SavingLiveData) savedStateEntry.liveDatas.remove(str);
                // The removed live data is detached from its entry.
                if (remove != null) {
                    remove.handle = null;
                }
                t = t2;
            } else {
                return null;
            }
        }
        return t;
    }

    /**
     * Writes to the previous back stack entry so the screen below can read the value. Does nothing
     * when there is no such entry or no saved state.
     */
    public static final void setSavedState(Fragment fragment, Object value, String str) {
        ResultData resultData = (ResultData) FragmentNavigationUtils.findNavController(fragment).previousEntry();
        if (resultData == null) {
            return;
        }
        SavedStateEntry savedStateEntry = (SavedStateEntry) resultData.lazySavedState.getValue();
        if (savedStateEntry != null) {
            savedStateEntry.set(value, str);
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    /**
     * Shows an info sheet with an icon, the cannot-be-saved message and an OK button.
     */
    public static final void showSaveFailedSheet(Fragment fragment) {
        try {
            FragmentManager manager = fragment.n();
            Pair[] pairs = new Pair[1];
            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null,
                    null, fragment.t(R.string.file_cannot_be_saved), null, fragment.t(R.string.ok), null, 3950);
            ExceptionHandler listener = new ExceptionHandler(28);
            pairs[0] = new Pair<>("ARG_STATE", state);
            // newInstance needs a public no-argument constructor on InfoBottomSheet.
            Object created = InfoBottomSheet.class.newInstance();
            ((Fragment) created).f0(Bundles.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
            // The listener is set as a field and is not part of the arguments bundle.
            sheet.actionListener = listener;
            // All three sheets use the same "InfoBottomSheet" tag.
            sheet.p0(manager, "InfoBottomSheet");
        } catch (Throwable thrown) {
            // Rethrown as-is, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks whether to download a file, with get-file and give-up buttons. callbackFunction goes to
     * the listener.
     */
    public static final void showDownloadRequestSheet(NoArgCallback callbackFunction, Fragment fragment) {
        try {
            FragmentManager manager = fragment.n();
            Pair[] pairs = new Pair[1];
            InfoBottomSheetState state = new InfoBottomSheetState(null, null, null,
                    fragment.t(R.string.download_file_request_title), null, fragment.t(R.string.get_file),
                    fragment.t(R.string.action_give_up), 3695);
            ActionDispatcher5 listener = new ActionDispatcher5(callbackFunction, 28);
            pairs[0] = new Pair<>("ARG_STATE", state);
            Object created = InfoBottomSheet.class.newInstance();
            ((Fragment) created).f0(Bundles.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
            sheet.actionListener = listener;
            sheet.p0(manager, "InfoBottomSheet");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Confirms a saved file with open and close buttons. callbackFunction goes to the listener.
     */
    public static final void showFileSavedSheet(NoArgCallback callbackFunction, Fragment fragment) {
        try {
            FragmentManager manager = fragment.n();
            Pair[] pairs = new Pair[1];
            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null,
                    null, fragment.t(R.string.file_saved), null, fragment.t(R.string.open_file),
                    fragment.t(R.string.dialog_close), 3694);
            OpenFileDispatcher listener = new OpenFileDispatcher(1, callbackFunction);
            pairs[0] = new Pair<>("ARG_STATE", state);
            Object created = InfoBottomSheet.class.newInstance();
            ((Fragment) created).f0(Bundles.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
            sheet.actionListener = listener;
            sheet.p0(manager, "InfoBottomSheet");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null and shows nothing when the fragment has no activity; otherwise returns
     * UnitValue.
     */
    public static final UnitValue showToast(int duration, Fragment fragment, String str) {
        FragmentActivity activity = fragment.m();
        if (activity != null) {
            Toast.makeText(activity, str, duration).show();
            return UnitValue.INSTANCE;
        }
        return null;
    }

    // Rethrows checked exceptions from reflective instantiation without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
