/*
 * Chooses one StackGetter once, at class load, by trying two implementation class names in order
 * and falling back to StackTraceCollector, so stackGetter is never null.
 */
package unnamed;

public final class StackGetterSelector {
    public static final String[] stackGetterClasses;

    public static final StackGetter stackGetter;

    static {
        StackGetter candidate;
        StackGetter stackGetter2 = null;
        stackGetterClasses = new String[]{"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};

        // The first implementation that can be loaded wins
        for (int i = 0; i < 2; i++) {
            String str = stackGetterClasses[i];

            try {
                // Any Throwable while loading, casting or constructing, such as a missing class or
                // a missing no-argument constructor, moves on to the next name.
                candidate = Class.forName(str).asSubclass(StackGetter.class).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th) {
                candidate = null;
            }
            if (candidate != null) {
                stackGetter2 = candidate;
                break;
            }
        }
        if (stackGetter2 == null) {
            stackGetter2 = new StackTraceCollector();
        }

        stackGetter = stackGetter2;
    }
}
