/*
 * Applies a script value to an execution context and returns the context that callers should use
 * next. Action 0 binds the name in a new child context and records it in the child's flags map.
 * Any other id assigns the name directly in the given context.
 */
package unnamed;

import java.util.HashMap;

public final class ModifyAction implements ContextModifier {

    public final int actionId;
    public final String name;
    public final ExecutionContext context;

    public ModifyAction(ExecutionContext context, String name, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.name = name;
    }

    @Override
    public final ExecutionContext apply(ScriptValue scriptValue) {
        int actionId = this.actionId;
        String name = this.name;
        ExecutionContext context = this.context;
        switch (actionId) {
            case 0:
                // The value and its flag are set on the child, not on the given context, and the
                // child is returned.
                ExecutionContext executionContext = context.createChild();
                executionContext.setValue(name, scriptValue);
                ((HashMap) executionContext.flags).put(name, true);
                return executionContext;
            default:
                // Changes the shared context in place and returns that same instance.
                context.setValue(name, scriptValue);
                return context;
        }
    }
}
