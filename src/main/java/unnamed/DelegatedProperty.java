/*
 * Property type that exposes its delegate and a getter callable without arguments.
 */
package unnamed;

public interface DelegatedProperty<V> extends KPropertyAccessor<V>, Function0<V> {
  Object getDelegate();

  DelegatedProperty.Getter<V> getGetter();

  public interface Getter<V> extends KPropertyAccessor.Getter<V>, Function0<V> {
  }
}
