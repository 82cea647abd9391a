/*
 * Provider that builds a fresh LazyValue on every get call from the Context stored in the holder,
 * so nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class ConfigServiceProvider implements InstanceProvider {
    public final ValueHolder6 contextHolder;

    public ConfigServiceProvider(ValueHolder6 appContext) {
        this.contextHolder = appContext;
    }

    @Override
    public final Object get() {
        Context appContext = (Context) this.contextHolder.value;
        return new LazyValue(appContext, new FunctionalUtils(), new FormatUtils());
    }
}
