/*
 * Value writer that makes a value by calling a stored method reflectively on a stored receiver,
 * passing the stored class as the only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends AbstractValueWriter {
    public final Class parameterType;
    public final Method method;
    public final Object receiver;

    public ReflectiveInvoker(Method method, Object obj, Class cls) {
        super(0);
        this.method = method;
        this.receiver = obj;
        this.parameterType = cls;
    }

    @Override
    public final Object newInstance() throws InvocationTargetException, IllegalAccessException {
        // An exception thrown inside the method comes out wrapped in InvocationTargetException. A
        // null receiver works only when the method is static.
        return this.method.invoke(this.receiver, new Object[]{this.parameterType});
    }

    @Override
    public final String toString() {
        // Names itself by the name of the class passed as the argument.
        return this.parameterType.getName();
    }
}
