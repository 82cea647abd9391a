/*
 * A Declared and Described element that lists its supertypes as NamedDescriptor values.
 */
package unnamed;

import java.util.List;

public interface SupertypeProvider extends Declared, Described {
	List<NamedDescriptor> getSupertypes();
}
