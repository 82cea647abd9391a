/*
 * Item queue that can also negotiate a fusion mode through requestFusion.
 */
package unnamed;

public interface FusableObservable<T> extends ItemQueue<T> {
    int requestFusion(int mode);
}
