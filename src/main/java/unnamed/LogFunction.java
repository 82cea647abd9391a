/*
 * Script function named "log" that evaluates its arguments through the execution context's parent
 * and writes the results to the provider's logger, passing the log and console flags along. With
 * one argument it logs that value's string at level 3. With more arguments, the first is a numeric
 * level code, the second is the message, and the third to fifth become extra string arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BaseFunction
{
    public final LoggerProvider provider;
    public final boolean logEnabled;
    public final boolean consoleEnabled;

    public LogFunction(final LoggerProvider provider, final boolean logEnabled, final boolean consoleEnabled) {
        super("log");
        this.provider = provider;
        this.logEnabled = logEnabled;
        this.consoleEnabled = consoleEnabled;
    }

    @Override
    public final ScriptValue evaluate(final ExecutionContext executionContext, final List list) {
        ArgumentChecks.checkMinArgs("log", 1, list);
        // A lone argument is the message, logged at level 3 with an empty extras list.
        if (list.size() == 1) {
            ((ScriptLogger)this.provider.logger).log(3, ((MultiPurposeHolder)executionContext.parent).handleRequest(executionContext, (ScriptValue)list.get(0)).toStringValue(), Collections.EMPTY_LIST, this.logEnabled, this.consoleEnabled);
            return ScriptValue.UNDEFINED;
        }
        final MultiPurposeHolder multiPurposeHolder = (MultiPurposeHolder)executionContext.parent;
        final MultiPurposeHolder multiPurposeHolder2 = (MultiPurposeHolder)executionContext.parent;
        final int levelCode = ArgumentChecks.toInt(multiPurposeHolder.handleRequest(executionContext, (ScriptValue)list.get(0)).toNumber());
        // maps the script's level code to the logger's level
        int n2;
        // For example, code 2 gives 4, code 3 gives 1, code 5 gives 5 and code 6 gives 2. Any
        // other code, such as 0 or 4, falls back to 3.
        if (levelCode != 2) {
            n2 = 3;
            if (levelCode == 3) {
                n2 = 1;
            }
            else if (levelCode == 5) {
                n2 = 5;
            }
            else if (levelCode == 6) {
                n2 = 2;
            }
        }
        else {
            n2 = 4;
        }
        final String stringValue = multiPurposeHolder2.handleRequest(executionContext, (ScriptValue)list.get(1)).toStringValue();
        // With exactly two arguments there are no extras, so an empty list is passed.
        if (list.size() == 2) {
            ((ScriptLogger)this.provider.logger).log(n2, stringValue, Collections.EMPTY_LIST, this.logEnabled, this.consoleEnabled);
        }
        else {
            final ArrayList list2 = new ArrayList();
            // At most three extras are taken, at indices 2 to 4. With seven arguments, for
            // example, the last two are neither evaluated nor logged.
            for (int i = 2; i < Math.min(list.size(), 5); ++i) {
                list2.add(multiPurposeHolder2.handleRequest(executionContext, (ScriptValue)list.get(i)).toStringValue());
            }
            ((ScriptLogger)this.provider.logger).log(n2, stringValue, list2, this.logEnabled, this.consoleEnabled);
        }
        // The call returns undefined whatever level was used.
        return ScriptValue.UNDEFINED;
    }
}
