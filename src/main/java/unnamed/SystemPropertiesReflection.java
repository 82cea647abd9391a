/*
 * Finds android.os.SystemProperties.get(String, String) by reflection once, at class load, and
 * keeps it in getPropertyMethod, or null if the class or that method is missing.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SystemPropertiesReflection {
    public static final Method getPropertyMethod;

    static {
        Method method = null;
        Method method2;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", String.class, String.class);
            // These lookups are only checks; if one fails, finally still publishes get.
            cls.getMethod("getInt", String.class, Integer.TYPE);
            cls.getMethod("getLong", String.class, Long.TYPE);
            cls.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            method2 = method;
        }
        getPropertyMethod = method2;
    }
}
