/*
 * Fragment helpers for resource arrays, navigation saved state and info bottom sheets. The
 * saved-state helpers go through the fragment's NavController: they read and remove on the current
 * back stack entry but write to the previous one, which is how a value reaches the screen
 * underneath. The three sheet helpers share one pattern. Each builds an InfoBottomSheetState,
 * creates the sheet reflectively with that state under "ARG_STATE", attaches an event listener and
 * shows the sheet on the activity's fragment manager.
 */
package unnamed;

import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class FragmentUtils {
    public static final String getCurrencyName(Fragment fragment, Integer index) {
        String[] stringArray = fragment.getResources().getStringArray(R.array.currencies_array);
        // A null index falls back to 0, and an index outside the array yields "" instead of
        // throwing. For a three-item array, index 5 gives "".
        String currency = ArraysKt.getOrNull(stringArray, index != null ? index.intValue() : 0);
        return currency == null ? "" : currency;
    }

    public static final ArrayList getStringArrayItems(int resourceId, Fragment fragment) {
        String[] stringArray = fragment.getResources().getStringArray(resourceId);
        int i = 0;
        ArrayList arrayList = new ArrayList(stringArray.length);
        // Each entry pairs the item's position with its text, so ["a", "b"] becomes (0, "a"), (1,
        // "b"). An empty array gives an empty list.
        for (String str : stringArray) {
            arrayList.add(new Pair(Integer.valueOf(i), str));
            i++;
        }
        return arrayList;
    }

    public static final MainActivity getMainActivity(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // Returns null both when the fragment is detached and when its host is some other
        // activity, so callers must handle null.
        if (activity instanceof MainActivity) {
            return (MainActivity) activity;
        }
        return null;
    }

    /**
     * Gets or creates the live data for key str in the saved state of the top back stack entry.
     * Returns null when there is no entry. The saved state handle refuses a key that already has a
     * StateFlow.
     */
    public static final <T> MutableLiveData<T> getMutableStateFlow(Fragment fragment, String str) {
        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
        return entry != null ? entry.getSavedStateHandle().getLiveData(str) : null;
    }

    /**
     * Removes key str from the saved state of the top back stack entry (its value, live data and
     * flow). Returns the old value, or null if there was none or no entry.
     */
    public static final <T> T removeSavedState(Fragment fragment, String str) {
        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
        return entry != null ? entry.getSavedStateHandle().<T>remove(str) : null;
    }

    /**
     * Writes to the previous back stack entry so the screen below can read the value. Does nothing
     * when there is no such entry.
     */
    public static final void setSavedState(Fragment fragment, Object value, String str) {
        NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        if (entry != null) {
            entry.getSavedStateHandle().set(str, value);
        }
    }

    public static final void showSaveFailedSheet(Fragment fragment) {
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // catch below passes that exception on unchanged.
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            Pair[] pairs = new Pair[1];
            // The icon, message and OK label fill their slots; the remaining slots are null apart
            // from one true flag.
            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null,
                    null, null, fragment.getString(R.string.file_cannot_be_saved), null, fragment.getString(R.string.ok), null, true, null, null);
            pairs[0] = new Pair<>("ARG_STATE", state);
            // Reflective creation can throw checked exceptions; the surrounding catch rethrows any
            // throwable as it is through sneakyThrow.
            Object created = InfoBottomSheet.class.newInstance();
            ((Fragment) created).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
            // The listener ignores every event.
            sheet.setEventListener(event -> Unit.INSTANCE);
            // Shown under the tag "InfoBottomSheet", the same tag the other two sheets use.
            sheet.show(manager, "InfoBottomSheet");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void showDownloadRequestSheet(Function0<Unit> callbackFunction, Fragment fragment) {
        try {
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            Pair[] pairs = new Pair[1];
            // No icon here; the message, get-file label and give-up label are filled in.
            InfoBottomSheetState state = new InfoBottomSheetState(null, null, null, null,
                    fragment.getString(R.string.download_file_request_title), null, fragment.getString(R.string.get_file),
                    fragment.getString(R.string.action_give_up), true, null, null);
            pairs[0] = new Pair<>("ARG_STATE", state);
            Object created = InfoBottomSheet.class.newInstance();
            ((Fragment) created).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
            // The lambda captures callbackFunction, so the caller's work runs later, when the user
            // answers, not during this call.
            sheet.setEventListener(event -> confirmed(event, callbackFunction));
            sheet.show(manager, "InfoBottomSheet");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void showFileSavedSheet(Function0<Unit> callbackFunction, Fragment fragment) {
        try {
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            Pair[] pairs = new Pair[1];
            // Same pattern as the download request, with a tick icon and open-file and close
            // labels.
            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null,
                    null, null, fragment.getString(R.string.file_saved), null, fragment.getString(R.string.open_file),
                    fragment.getString(R.string.dialog_close), true, null, null);
            pairs[0] = new Pair<>("ARG_STATE", state);
            Object created = InfoBottomSheet.class.newInstance();
            ((Fragment) created).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
            sheet.setEventListener(event -> confirmed(event, callbackFunction));
            sheet.show(manager, "InfoBottomSheet");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null and shows nothing when the fragment has no activity; otherwise returns
     * Unit.
     */
    public static final Unit showToast(int duration, Fragment fragment, String str) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // duration goes to Toast unchanged, so callers pass Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            Toast.makeText(activity, str, duration).show();
            return Unit.INSTANCE;
        }
        return null;
    }

    /** The sheet's button (Confirm) runs callbackFunction; closing it runs nothing. */
    private static Unit confirmed(Object event, Function0<Unit> callbackFunction) {
        if (event instanceof InfoAction.Confirm) {
            callbackFunction.invoke();
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions from reflective instantiation without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable leaves unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
