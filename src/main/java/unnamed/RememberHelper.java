/*
 * Remember-style helpers for a composition context. Each one creates a new state object when the
 * key has changed or the context slot is still empty. It stores that object back into the context;
 * otherwise it reuses the stored object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class RememberHelper {
    public static final DefaultHolder defaultValue = new DefaultHolder();

    public static final void rememberEffectState(Object key, Callback4 callback4, Context2 context2) {
        Object value;
        boolean changed = context2.changed(key);
        Object rememberedValue = context2.rememberedValue();
        // Example: on the first call the slot is EMPTY, so a new object is created and stored. A
        // later call with an unchanged key reuses it. A changed key replaces it.
        if (changed || rememberedValue == Context2.Empty.EMPTY) {
            Object created = new EffectState(callback4);
            context2.updateRememberedValue(created);
            value = created;
        } else {
            value = rememberedValue;
        }
        EffectState effectState = (EffectState) value;
    }

    public static final void rememberCoroutineEffectState(Object key, Function2 function2, Context2 context2) {
        Object value;
        // The coroutine context is read first and captured in any new state object.
        CoroutineContext coroutineContext = context2.coroutineContext();
        boolean changed = context2.changed(key);
        Object rememberedValue = context2.rememberedValue();
        if (changed || rememberedValue == Context2.Empty.EMPTY) {
            Object created = new androidx.compose.runtime.a(coroutineContext, function2);
            context2.updateRememberedValue(created);
            value = created;
        } else {
            value = rememberedValue;
        }
        androidx.compose.runtime.a effectState = (androidx.compose.runtime.a) value;
    }
}
