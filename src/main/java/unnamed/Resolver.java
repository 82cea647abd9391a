package unnamed;

import java.util.Collection;

/**
 * Resolves classes by key and by fully qualified name.
 */
public interface Resolver {

  /**
   * Resolves a class by the given {@link ClassLookupKey}.
   */
  ResolvedClass resolve(ClassLookupKey key);

  /**
   * Returns all classes for the given {@link FqName fully qualified name}.
   */
  Collection<ResolvedClass> getAll(FqName fqName);

  /**
   * Checks whether this resolver handles the given class and property name.
   */
  boolean canHandle(FqName fqClassName, PropertyName propertyName);

}
