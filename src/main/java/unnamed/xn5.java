/*
 * Subclass of z35 that implements e55 and passes a measurement d object to its superclass, adding
 * no behavior of its own.
 */
package unnamed;

public final class xn5 extends z35 implements e55 {

    // Always throws.
    public xn5() {
        super(null);
        throw null;
    }

    public xn5(com.google.android.gms.internal.measurement.d d) {
        super(d);
    }

}
