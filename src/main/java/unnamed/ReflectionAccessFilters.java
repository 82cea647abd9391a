/*
 * Reflection access helpers in two parts. resolveFilterResult returns the first decisive result of
 * a filter list and falls back to ALLOW; the list it walks is the empty list, so every class gets
 * ALLOW. AccessChecker picks one implementation once, at class load. On Java 9 and later it calls
 * AccessibleObject.canAccess through reflection, and everywhere else it answers true.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;

public final class ReflectionAccessFilters {
    public static ReflectionAccessFilter.FilterResult resolveFilterResult(Class cls) {
        Iterator it = Collections.EMPTY_LIST.iterator();
        while (it.hasNext()) {
            ReflectionAccessFilter.FilterResult filterResult = ((ReflectionAccessFilter) it.next()).a();
            // INDECISIVE passes the decision to the next filter; the first other result ends the
            // walk.
            if (filterResult != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return filterResult;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    public static abstract class AccessChecker {
        public static final AccessChecker INSTANCE;

        static {
            AccessChecker anonymousClass1 = null;
            if (JavaRuntimeVersion.majorVersion >= 9) {
                try {
                    // Looked up by name because canAccess exists only from Java 9; a
                    // NoSuchMethodException leaves the always-true checker in place.
                    final Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    anonymousClass1 = new AccessChecker() {
                        @Override
                        public boolean canAccess(Object obj, AccessibleObject accessibleObject) {
                            try {
                                // The member is the receiver and obj the instance checked against
                                // it; any exception is reported and counts as not accessible.
                                return ((Boolean) declaredMethod.invoke(accessibleObject, obj)).booleanValue();
                            } catch (Exception e) {
                                StringHelper.reportFailure("Failed invoking canAccess", e);
                                return false;
                            }
                        }
                    };
                } catch (NoSuchMethodException unused) {
                }
            }
            // Without AccessibleObject.canAccess every member counts as accessible.
            INSTANCE = anonymousClass1 != null ? anonymousClass1 : new AccessChecker() {
                @Override
                public boolean canAccess(Object obj, AccessibleObject accessibleObject) {
                    return true;
                }
            };
        }

        public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);
    }
}
