/*
 * Marker interface with one shared stateless implementation exposed as INSTANCE.
 */
package unnamed;

public interface SingletonHolder2 {

    public final class Singleton implements SingletonHolder2 {
        public static final SingletonHolder2.Singleton INSTANCE = new SingletonHolder2.Singleton();
    }
}
