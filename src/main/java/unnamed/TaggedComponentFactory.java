/*
 * Component factory that keeps a value and a kind. Kind 0 passes the value and the container to
 * Component.c, and any other kind passes them to Component.b. The factory holds no other state.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TaggedComponentFactory implements ComponentFactory {
  public final int kind;
  public final Object value;
  
  public TaggedComponentFactory(Object obj, int i) {
    kind = i;
    value = obj;
  }
  
  @Override
  public final Object create(ComponentContainer container) {
    int taken = kind;
    Object n = value;
    switch (taken) {
      case 0: {
        return Component.c(n, container);
      }
      default: {
        return Component.b(n, container);
      }
    }
  }

}
