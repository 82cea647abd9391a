/*
 * Search visitor that records in a shared one-element flag whether any visited element satisfied
 * the predicate, and stops the search at the first match.
 */
package unnamed;

public final class ConditionalFlagFilter extends GraphSearch.DescriptorVisitor {
  public final Callback4 predicate;
  /**
   * Shared with the caller. Once found[0] is set to true it stays true, and getResult reports it.
   */
  public final boolean[] found;

  public ConditionalFlagFilter(Callback4 predicate, boolean[] found) {
    this.predicate = predicate;
    this.found = found;
  }

  @Override
  public final Object getResult() {
    return found[0];
  }

  // Stops the search once the predicate has matched.
  @Override
  public final boolean shouldContinue(Object element) {
    boolean matches = (Boolean) predicate.invoke(element);
    boolean[] found = this.found;
    if (matches) {
      found[0] = true;
    }
    return !found[0];
  }
}
