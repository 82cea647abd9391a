/*
 * Turns events from a dashboard fragment's observers into navigation, and one class serves two
 * callbacks chosen by the type given at construction. Type 0 handles a selected freestyle option:
 * detail and image-detail items go to the fragment's notification handler, and deep links go to
 * the hosting activity. Any other type waits for the navigate event and opens the orders screen.
 * Every call returns Unit, so the result carries no value.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleAction;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardActionHandler implements Function1<Object, Object> {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardActionHandler(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        DashboardFragment fragment = this.fragment;
        // The cast assumes each incoming object is a BaseEvent, and anything else throws
        // ClassCastException.
        BaseEvent event = (BaseEvent) o;
        switch (type) {
            case 0:
                {
                    // Events that are not a SelectOption are ignored, and so are options of any
                    // kind other than the three checked here.
                    if (event instanceof FreestyleAction.SelectOption) {
                        NotificationEvent option = ((FreestyleAction.SelectOption) event).option;
                        if (option instanceof NotificationEvent.Detail) {
                            NotificationDetailItem item = ((NotificationEvent.Detail) option).item;
                            fragment.handleNotificationAction(item.getTarget(), item.getOpenInWeb());
                        } else if (option instanceof NotificationEvent.DetailImage) {
                            NotificationDetailImageItem item = ((NotificationEvent.DetailImage) option).item;
                            fragment.handleNotificationAction(item.getTarget(), item.getOpenInWeb());
                        } else if (option instanceof NotificationEvent.DeepLink) {
                            // This needs the fragment to be attached and hosted by MainActivity,
                            // because requireActivity throws when the fragment is detached.
                            FragmentActivity activity = fragment.requireActivity();
                            ((MainActivity) activity).dispatchDestinationAction(
                                    ((NotificationEvent.DeepLink) option).item.getInAppDeepLink());
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The event is compared by equals against the singleton, so only that instance
                    // triggers navigation; the false argument goes to the orders action's
                    // constructor.
                    if (event.equals(DashboardEvent.Navigate.INSTANCE)) {
                        fragment.navigateTo(new ActionGlobalBottomNavOrders(false), null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
