/*
 * toString returns the delegate's text, and a null delegate throws NullPointerException.
 */
package unnamed;

public abstract class DelegatingValue{
  public abstract Object delegate();
  
  @Override
  public String toString() {
    return delegate().toString();
  }
};
