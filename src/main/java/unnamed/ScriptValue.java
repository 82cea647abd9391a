package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base interface for values handled by the script interpreter.
 */
public interface ScriptValue {
    /**
     * The undefined value.
     */
    UndefinedValue UNDEFINED = new UndefinedValue();

    /**
     * The null value.
     */
    NullValue NULL = new NullValue();

    /**
     * Control flow signal for the 'continue' statement.
     */
    ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");

    /**
     * Control flow signal for the 'break' statement.
     */
    ControlSignal BREAK_SIGNAL = new ControlSignal("break");

    /**
     * Control flow signal for the 'return' statement.
     */
    ControlSignal RETURN_SIGNAL = new ControlSignal("return");


    /**
     * Interface fields are implicitly public static final, so these instances are created once and
     * shared by every caller.
     */
    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);


    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);


    /**
     * A single shared IndexedText over the empty string.
     */
    IndexedText EMPTY_STRING = new IndexedText("");

    /**
     * Returns the string representation of this value.
     */
    String toStringValue();

    /**
     * Returns the boolean representation of this value.
     */
    Boolean toBoolean();

    /**
     * Returns the numeric (double) representation of this value.
     */
    Double toNumber();

    /**
     * Returns an iterator over this value.
     */
    Iterator iterator();

    /**
     * Calls the named method on this value with the given arguments.
     */
    ScriptValue call(String methodName, ExecutionContext context, ArrayList arguments);

    /**
     * Creates a copy of this value.
     */
    ScriptValue copy();
}
