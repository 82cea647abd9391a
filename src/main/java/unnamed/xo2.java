/*
 * Abstract state with two nested kinds: Idle, exposed as a shared instance, and InProgress, which
 * holds the latest so2 event and an int direction and compares by value.
 */
package unnamed;

public abstract class xo2 {

    public static final class InProgress extends xo2 {
        public final so2 a;
        public final int b;

        public InProgress(so2 latestEvent, int direction) {
            this.a = latestEvent;
            this.b = direction;
        }

        @Override
        public final String toString() {
            return ac2.j(new StringBuilder("InProgress(latestEvent=").append(this.a).append(", direction="), this.b, ')');
        }

        @Override
        public final int hashCode() {
            // Example: direction 2 with an event hashing to 100 gives 2*31+100 = 162.
            int result = this.b * 31;
            return this.a.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other != null && InProgress.class == other.getClass()) {
                InProgress progress = (InProgress) other;
                if (this.b != progress.b) {
                    return false;
                } else {
                    return qr1.c(this.a, progress.a);
                }
            } else {
                return false;
            }
        }
    }

    public static final class Idle extends xo2 {
        /**
         * Idle keeps Object's identity equality, so an Idle equals only the same instance, such as
         * this shared one.
         */
        public static final xo2.Idle a = new xo2.Idle();

        @Override
        public final String toString() {
            return "Idle()";
        }
    }
}
