/*
 * Interface extending z22 with three methods: i returning e32, a returning a list of a42, and d
 * returning a boolean.
 */
package unnamed;

import java.util.List;

public interface w32 extends z22 {
    public e32 i();
    public List<a42> a();
    public boolean d();
}
