/*
 * Writes an object's hashCode through the writer's l method, with the HEX format and the inherited
 * field b.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyz;

public final class HexHashWriter extends g25 {
    @Override
    public final void a(tw5 writer, Object obj) {
        writer.l(obj.hashCode(), zzyz.HEX, this.b);
    }

    public HexHashWriter(xw5 options, int index) {
        super(options, index);
    }
}
