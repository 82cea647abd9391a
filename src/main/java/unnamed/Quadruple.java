/*
 * Immutable holder of four nullable ItemState2 values. It compares field by field through qr1.c
 * and builds its hash from each field's hashCode with a multiplier of 31, counting null as 0.
 */
package unnamed;

public final class Quadruple {
    public final ItemState2 first;
    public final ItemState2 second;
    public final ItemState2 third;
    public final ItemState2 fourth;

    /**
     * All four slots are null, so this tuple hashes to 0.
     */
    public Quadruple() {
        this(null, null, null, null);
    }

    public Quadruple(ItemState2 first, ItemState2 second, ItemState2 third, ItemState2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof Quadruple)) return false;

        Quadruple tuple4 = (Quadruple) o;

        if (!qr1.c(this.first, tuple4.first)) return false;
        if (!qr1.c(this.second, tuple4.second)) return false;
        if (!qr1.c(this.third, tuple4.third)) return false;
        if (!qr1.c(this.fourth, tuple4.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. A null field adds
        // 0 at its step.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (fourth != null ? fourth.hashCode() : 0);
        return result;
    }
}
