/*
 * Base callback: a subclass receives each value of type S through onValue.
 */
package unnamed;

public abstract class ValueListener<S> {
    public abstract void onValue(S s);
}
