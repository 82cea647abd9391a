/*
 * Int holder whose generic getValue boxes getIntValue, while setValue narrows any Number through
 * setIntValue, so 2.9 is stored as 2.
 */
package unnamed;

public interface IntStateHolder extends ValueSource, ValueHolder {
    @Override
    default Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    int getIntValue();

    void setIntValue(int value);

    @Override
    default void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }
}
