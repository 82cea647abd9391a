/*
 * Supplies default request-adapter and body-converter factories. The base class returns one
 * executor-backed adapter factory and no converters. The API 24 subclass returns an Api24 adapter
 * factory followed by the executor one, plus a single Api24 converter factory.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Provides the default request adapter and converter factories.
 */
public class ProviderFactory3 {
    public List<? extends RequestAdapter.Factory> getProviders(Executor executor){
        // singletonList gives an immutable one-element list.
        return Collections.singletonList(new ExecutorRequestAdapterFactory(executor));
    }

    public List<? extends BodyConverter.Factory> getFactories(){
        return Collections.emptyList();
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static final class ApiTwentyFourProviderFactory extends ProviderFactory3 {

        @Override
        public final List<? extends RequestAdapter.Factory> getProviders(Executor executor){
            // The Api24 factory is first in the list and the executor-backed one is second.
            return Arrays.asList(new RequestAdapter.Factory[]{new Api24RequestAdapterFactory(), new ExecutorRequestAdapterFactory(executor)});
        }

        @Override
        public final List<? extends BodyConverter.Factory> getFactories() {
            return Collections.singletonList(new Api24ConverterFactory());
        }
    }
}
