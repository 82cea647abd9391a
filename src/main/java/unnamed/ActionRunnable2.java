/*
 * Packs two unrelated deferred actions into one Function0, chosen by the constructor used and
 * recorded in kind. The routing form reads a notification type, an id and a notification text,
 * then steers SplashFragment to a destination, opening the admin home first for each recognised
 * type. The VAT form checks the tapped option, stores the rate on the sheet binding's holder,
 * unchecks the filtered siblings and then refreshes the confirm state. Both forms return
 * Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.core.Constants$VatRate;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheet;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public final class ActionRunnable2 implements Function0 {
    // 0: splash deep link routing, 1: VAT rate selection
    public final int kind;
    /**
     * For kind 0 the slots hold type, id, notification text and SplashFragment in that order; for
     * kind 1 they hold button, sheet, rate and selected view.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The fragment goes into fourth and the id into second, so argument order differs from slot
     * order; invoke casts them back the same way.
     */
    public ActionRunnable2(String type, SplashFragment splashFragment, String id, String notification) {
        this.kind = 0;
        this.first = type;
        this.fourth = splashFragment;
        this.second = id;
        this.third = notification;
    }

    public ActionRunnable2(RadioButtonTextView button, VatRateBottomSheet sheet, Constants$VatRate rate, View selectedView) {
        this.kind = 1;
        this.first = button;
        this.second = sheet;
        this.third = rate;
        this.fourth = selectedView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String type = (String) first;
                SplashFragment splashFragment = (SplashFragment) fourth;
                String id = (String) second;
                String notification = (String) third;
                // A null type skips the switch and an unknown type breaks out of it; both reach
                // the notification check below.
                if (type != null) {
                    switch (type) {
                        case "discounts":
                            splashFragment.navigateToAdminHome();
                            splashFragment.navigateTo(new NavAction(com.dorleren.hantal.goshopier.R.id.action_global_to_discounts), null);
                            return unit;
                        case "order_detail":
                            // A null id still returns here, so nothing navigates and the
                            // notification fallback is not reached; type order_detail with id null
                            // leaves the splash screen as it is.
                            if (id != null) {
                                splashFragment.navigateToAdminHome();
                                splashFragment.navigateTo(new ActionGlobalOrderDetail(id), null);
                            }
                            return unit;
                        case "discount_detail":
                            if (id != null) {
                                splashFragment.navigateToAdminHome();
                                // Integer.parseInt throws NumberFormatException for an id such as
                                // "abc".
                                splashFragment.navigateTo(new ActionGlobalDiscountDetail(Integer.parseInt(id)), null);
                            }
                            return unit;
                        case "orders_delayed":
                            splashFragment.navigateToAdminHome();
                            splashFragment.navigateTo(new ActionGlobalNotificationDetail(null, true), null);
                            return unit;
                        default:
                            break;
                    }
                }
                // Null and empty text both fail this test and fall back to routing by the user's
                // role.
                if (notification != null && notification.length() != 0) {
                    splashFragment.navigateToAdminHome();
                    splashFragment.navigateTo(new NavAction(com.dorleren.hantal.goshopier.R.id.action_global_notificationsHostFragment), null);
                } else {
                    splashFragment.routeByUserRole();
                }
                return unit;
            }
            default: {
                RadioButtonTextView radioButtonTextView = (RadioButtonTextView) first;
                VatRateBottomSheet vatRateBottomSheet = (VatRateBottomSheet) second;
                Constants$VatRate vatRate = (Constants$VatRate) third;
                View view = (View) fourth;
                radioButtonTextView.setChecked(true);
                VatRateHolder vatRateHolder = ((VatRateBottomSheetBinding) vatRateBottomSheet.getBinding()).vatRateHolder;
                // Without a holder the rate is not stored, but the check states and confirm
                // refresh still happen.
                if (vatRateHolder != null) {
                    vatRateHolder.vatRate = vatRate;
                }
                LinearLayout rateContainer = ((VatRateBottomSheetBinding) vatRateBottomSheet.getBinding()).rateContainer;
                ChildViewSequence children = new ChildViewSequence(rateContainer, 1);
                ViewPredicate predicate = new ViewPredicate(view, 5);
                FilteringSequence<View> sequence = new FilteringSequence<>(children, true, predicate);
                FilteringSequenceIterator iterator = new FilteringSequenceIterator(sequence);
                // Uncheck every other option in the container
                while (iterator.hasNext()) {
                    // Every child that passes the filter is cast to RadioButtonTextView, so a
                    // child of another type throws ClassCastException.
                    View next = (View) iterator.next();
                    ((RadioButtonTextView) next).setChecked(false);
                }
                // Runs last so the confirm state sees the new rate and check states.
                vatRateBottomSheet.updateConfirmEnabled();
                return unit;
            }
        }
    }
}
