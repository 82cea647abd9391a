/*
 * Interface combining qi0 and p80 that also returns an a12 from k.
 */
package unnamed;

public interface x02 extends qi0, p80 {
    a12 k();
}
