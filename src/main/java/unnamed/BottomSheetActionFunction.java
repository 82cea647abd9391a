/*
 * Forwards bottom-sheet events to a wrapped callback, holding back one event chosen by type, and
 * always returns UnitResult.INSTANCE. Type 0 holds back ListEvent.Dismiss and type 1 holds back
 * CargoCompaniesDismiss. Type 2 forwards everything, and type 3 and any other value hold back the
 * NavigationTarget singleton. The filter uses equals, so only events equal to that instance are
 * held back.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesEvent;

public final class BottomSheetActionFunction implements Callback4 {
    /**
     * Chooses the filter in invoke. Any value other than 0 to 3 behaves like 3.
     */
    public final int type;
    /**
     * Receives every event the filter lets through and is never called for the held-back event.
     */
    public final Callback4 function;

    public BottomSheetActionFunction(int type, Callback4 callback4) {
        this.type = type;
        this.function = callback4;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Navigation.NavigationTarget navigationTarget = Navigation.NavigationTarget.INSTANCE;
        Callback4 function = this.function;
        // A non-BaseEvent argument fails here with ClassCastException.
        BaseEvent actionEvent = (BaseEvent) obj;
        // Example: with type 1, a CargoCompaniesDismiss event returns without calling the
        // function. Any other event, including ListEvent.Dismiss, is passed on.
        switch (type) {
            case 0: {
                int initialCount = MainActivity.INITIAL_COUNT;
                if (!actionEvent.equals(ListEvent.Dismiss.INSTANCE)) {
                    function.invoke(actionEvent);
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                int initialCount = MainActivity.INITIAL_COUNT;
                if (!actionEvent.equals(CargoCompaniesEvent.CargoCompaniesDismiss.INSTANCE)) {
                    function.invoke(actionEvent);
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                int initialCount = MainActivity.INITIAL_COUNT;
                function.invoke(actionEvent);
                return UnitResult.INSTANCE;
            }
            case 3: {
                int initialCount = MainActivity.INITIAL_COUNT;
                if (!actionEvent.equals(navigationTarget)) {
                    function.invoke(actionEvent);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                int initialCount = MainActivity.INITIAL_COUNT;
                if (!actionEvent.equals(navigationTarget)) {
                    function.invoke(actionEvent);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
