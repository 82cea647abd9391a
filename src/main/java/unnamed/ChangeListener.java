/*
 * Base for value listeners that holds a callbacks sink, the last value (initially true) and a
 * dirty flag (initially false).
 */
package unnamed;

public abstract class ChangeListener {
    public final ConnectionCallbacks sink;
    public Boolean lastValue;
    public boolean dirty;

    public ChangeListener(ConnectionCallbacks sink) {
        this.sink = sink;
        this.lastValue = true;
        this.dirty = false;
    }

    public abstract void onValue(Object value);
}
