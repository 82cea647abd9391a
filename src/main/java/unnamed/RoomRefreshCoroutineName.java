/*
 * Coroutine context element keyed by the shared static KEY. Every instance carries the fixed name
 * "Room Invalidation Tracker Refresh". toString renders CoroutineName(name), equals compares names
 * through qr1.c, and hashCode uses the name's hash.
 */
package unnamed;

public final class RoomRefreshCoroutineName extends kotlin.coroutines.a {
    public static final Key KEY = new Key();
    public final String name;

    @Override
    public final String toString() {
        return StringHelper.join(new StringBuilder("CoroutineName("), this.name, ')');
    }

    public static final class Key implements kotlin.coroutines.d.b<RoomRefreshCoroutineName> {
    }

    public RoomRefreshCoroutineName() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomRefreshCoroutineName)) return false;
        RoomRefreshCoroutineName that = (RoomRefreshCoroutineName) o;
        return qr1.c(name, that.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
