/*
 * An empty interface marked with MarkerAnnotation that declares no methods.
 */
package unnamed;

@MarkerAnnotation
public interface MarkerInterface2 {}
