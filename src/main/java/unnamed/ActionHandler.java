/*
 * Declares a callback taking an identifier, a parameter and a visitor.
 */
package unnamed;

public interface ActionHandler {
  public abstract void handle(Identifier id, Object param, Visitor visitor);
}
