/*
 * Abstract BaseSheet and SheetCallback base whose constructor passes 0 to BaseSheet.
 */
package unnamed;

public abstract class SimpleBase extends BaseSheet implements SheetCallback {
    public static final int defaultValue = 0;

    protected SimpleBase() {
        super(0);
    }

}
