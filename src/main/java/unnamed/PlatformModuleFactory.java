/*
 * Builds script modules on call: kind 0 returns a fresh internal.platform module holding one
 * function stored under getVersion, and any other kind, including the shared nullFactory, returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformModuleFactory implements Callable {
    public static final PlatformModuleFactory platformFactory = new PlatformModuleFactory(0);
    public static final PlatformModuleFactory nullFactory = new PlatformModuleFactory(1);
    public final int kind;

    public PlatformModuleFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Each call constructs new objects, so two calls never hand back the same module.
                ScriptObject module = new ScriptModule("internal.platform", 1);
                ScriptFunction getVersion = new ScriptFunction("getVersion", 1);
                module.properties.put("getVersion", getVersion);
                return module;
            }
            default: return null;
        }
    }
}
