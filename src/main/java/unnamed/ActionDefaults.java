/*
 * Holds a shared default OrderFilterAction in a static field created when the class loads; the
 * public constructor exists for injection.
 */
package unnamed;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;

public final class ActionDefaults {

    @javax.inject.Inject
    public ActionDefaults() {
    }

    public static OrderFilterAction defaultOrderFilter = new OrderFilterAction();

    static {
        new ProductFilterAction();
    }
}
