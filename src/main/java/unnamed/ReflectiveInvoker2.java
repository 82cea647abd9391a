/*
 * newInstance calls the stored method reflectively with a null receiver, which suits a static
 * method, and passes the stored class and int index as its arguments. It returns whatever that
 * method returns, and exceptions the method throws arrive as InvocationTargetException. toString
 * gives the class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 extends AbstractValueWriter {
    public final Method method;
    public final Class targetClass;
    public final int index;

    public ReflectiveInvoker2(Method method, Class clazz, int n) {
        super(0);
        this.method = method;
        this.targetClass = clazz;
        this.index = n;
    }

    @Override
	public Object newInstance() throws InvocationTargetException, IllegalAccessException {
        return this.method.invoke(null, this.targetClass, this.index);
    }

    public String toString() {
        return this.targetClass.getName();
    }
}
