/*
 * Records a reflective method call: the target, the method, and a read-only view of the argument
 * list. Its text form names ShopService and the method, whatever the target's class is.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectiveCallInfo {
    public final List<?> arguments;
    public final Method method;
    public final Object target;
    
    public ReflectiveCallInfo(final Object target, final Method method, final ArrayList list) {
        this.target = target;
        this.method = method;
        // unmodifiableList wraps the passed list rather than copying it, so later changes to that
        // list still show through.
        this.arguments = Collections.unmodifiableList(list);
    }
    
    @Override
    public final String toString() {
        // For example, a method named find with arguments [1] prints the ShopService class name
        // followed by ".find() [1]".
        return String.format("%s.%s() %s", ShopService.class.getName(), this.method.getName(), this.arguments);
    }
}
