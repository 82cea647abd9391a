package unnamed;

/**
 * Depth 20 still visits directly; only depths of 21 and above hand repeatable identifiers over.
 */
public final class ConditionalDispatcher implements ActionHandler {

    @Override
    public final void handle(
        Identifier identifier, Object source, Visitor log

    ){

        // Past a nesting depth of 20, repeatable identifiers are handed to the visitor instead of visited.
        if (!identifier.repeatable || ((DepthTracker) DepthTracker.current.get()).depth <= 20)
            identifier.visit(source, log);
        else
            log.accept(source, identifier.name);
    }

}
