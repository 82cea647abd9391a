/*
 * Returns a new ItemImpl on every create() call and passes its int argument unchanged to the
 * superclass.
 */
package unnamed;

public final class ItemFactory extends AbstractLogger {

    @Override
    public final Object create() {
        return new ItemImpl();
    }

    public ItemFactory(int i) {
        super(i);
    }
}
