/*
 * Supplies two no-argument actions for MainActivity, chosen by mode. Mode 0 shows the bottom
 * navigation view; any other mode dismisses an open InfoBottomSheet and then starts an email
 * through ContextExtKt.sendEmail. Both return Unit.INSTANCE to satisfy Function0.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class MainActivityAction implements Function0<Object> {
    public final int mode;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                View view = ((ActivityHost) mainActivity.getBinding()).bottomNavigationView;
                view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                MainActivity mainActivity2 = activity;
                // This tag matches the one CouponInputFocusListener shows its sheets with. A
                // missing fragment, or one of another type, yields null, and nothing is dismissed.
                Fragment findFragmentByTag = mainActivity2.getSupportFragmentManager().findFragmentByTag("InfoBottomSheet");
                BottomSheetDialogFragment sheet;
                if (findFragmentByTag instanceof InfoBottomSheet) {
                    sheet = (InfoBottomSheet) findFragmentByTag;
                } else {
                    sheet = null;
                }
                if (sheet != null) {
                    sheet.dismiss();
                }
                ContextExtKt.sendEmail(mainActivity2, "hello@contact.example");
                return Unit.INSTANCE;
            }
        }
    }
}
