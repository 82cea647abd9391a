/*
 * Builds the process-wide Main coroutine dispatcher once, when the class is first initialized. The
 * static block reads the fast-service-loader system property. It then takes the first entry from a
 * fixed one-element factory list, asks that entry to create the dispatcher, and stores the result
 * in MAIN_DISPATCHER.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher MAIN_DISPATCHER;
    static {
        String fastServiceLoader = null;
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // the property stays unset when it may not be read
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new DispatcherFactory[]{new DefaultDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // Any failure building the list is rethrown as a ServiceConfigurationError, which
            // fails class initialization.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Iterator factories = kotlin.sequences.a.P(SequenceUtils.asSequence(iterator)).iterator();
        Object maxFactoryOrNull = null;
        // Only the first factory is kept; any later ones are iterated past without being used.
        if (factories.hasNext()) {
            maxFactoryOrNull = factories.next();
            while (factories.hasNext()) {
                factories.next();
            }
        }
        DispatcherFactory factory = (DispatcherFactory) maxFactoryOrNull;
        MainCoroutineDispatcher dispatcher = null;
        if (factory != null) {
            dispatcher = factory.createDispatcher();
        } else {
            MessageFormatter.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
