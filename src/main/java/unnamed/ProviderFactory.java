/*
 * Binding factory with two modes: every get call obtains a Context from the provider, then mode 0
 * returns its package name, failing through ProvisionChecks.fail on null, and any other mode
 * builds an EventDatabaseHelper with the schema version and a fixed database name.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements BindingFactory {
    // 0: package name, otherwise the event database helper
    public final int type;
    public final InstanceProvider provider;

    public ProviderFactory(InstanceProvider instanceProvider, int i) {
        this.type = i;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        int i = this.type;
        InstanceProvider instanceProvider = this.provider;
        switch (i) {
            case 0:
                String packageName = ((Context) instanceProvider.get()).getPackageName();
                if (packageName == null) {
                    ProvisionChecks.fail("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                // A new helper is created on each call; nothing is cached here.
                Context context = (Context) instanceProvider.get();
                int intValue = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                return new EventDatabaseHelper(intValue, context, "com.google.android.datatransport.events");
        }
    }
}
