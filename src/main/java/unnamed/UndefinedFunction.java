/*
 * Script function that ignores its context and arguments and always returns ScriptValue.UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class UndefinedFunction extends BaseFunction {
    @Override
    public final ScriptValue call(ExecutionContext ctx, List arguments) {
        return ScriptValue.UNDEFINED;
    }

    public UndefinedFunction(String type) {
        super(type);
    }
}
