/*
 * Mutable settings holder built from ints, a float, flags, two longs, and com.rd orientation,
 * animation type and RTL mode values. a and b fill in missing animation type and orientation
 * defaults when they are read.
 */
package unnamed;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

public final class xo1 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public float h;
    public int i;
    public int j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public long o;
    public long p;
    public int r;
    public int s;
    public int t;
    public Orientation v;
    public AnimationType w;
    public RtlMode x;
    /**
     * q starts at 3 and u starts at -1; every other numeric field starts at zero.
     */
    public int q = 3;
    public int u = -1;

    /**
     * The default is written back into the field, so later direct reads of w see NONE instead of
     * null.
     */
    public final AnimationType a() {
        if (this.w == null) {
            this.w = AnimationType.NONE;
        }
        return this.w;
    }

    public final Orientation b() {
        if (this.v == null) {
            this.v = Orientation.HORIZONTAL;
        }
        return this.v;
    }
}
