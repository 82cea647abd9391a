/*
 * A BaseNode that can step to a next node and expose its state and body.
 */
package unnamed;

public interface Navigable extends BaseNode {
    Navigable next();

    Signature2 getState();

    Descriptor getBody();
}
