/*
 * Keeps, as a coroutine context element, the DataStore that an updateData call is working on,
 * linked to the element of any enclosing call. checkNotUpdating walks from this element through
 * the parent links and fails on the first DataStore that is the same reference as the candidate.
 * The remaining methods defer to the default element helpers and identify the element by
 * UpdateContextKey.INSTANCE.
 */
package unnamed;

// Coroutine context element chaining the DataStore instances updated by enclosing updateData calls
public final class DataStoreUpdateContext implements kotlin.coroutines.d.a {

    /**
     * null at the outermost updateData call, which ends the walk in checkNotUpdating.
     */
    public final DataStoreUpdateContext parent;
    public final androidx.datastore.core.c<?> dataStore;

    public DataStoreUpdateContext(final DataStoreUpdateContext parent, final androidx.datastore.core.c<?> dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    // Fails when the given DataStore is already being updated further up the chain
    public final void checkNotUpdating(final androidx.datastore.core.c candidate) {
        // Compares by reference. Example: for a chain A with parent B and candidate B, A differs,
        // so the walk moves to B, which matches and fails. With candidate C, both links differ and
        // the method returns after reaching the null parent.
        if (this.dataStore != candidate) {
            final DataStoreUpdateContext current = this.parent;
            if (current != null) {
                current.checkNotUpdating(candidate);
            }
            return;
        }
        UsageErrors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final <R> R fold(final R initial, final BinaryFunction<? super R, ? super kotlin.coroutines.d.a, ? extends R> operation) {
        return kotlin.coroutines.d.a.a.a(this, initial, operation);
    }

    @Override
    public final <E extends kotlin.coroutines.d.a> E get(final kotlin.coroutines.d.b<E> key) {
        return kotlin.coroutines.d.a.a.b(this, key);
    }

    @Override
    public final kotlin.coroutines.d.b<?> getKey() {
        // Every instance shares this key, so a context holds at most one of these elements under
        // it.
        return UpdateContextKey.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.d minusKey(final kotlin.coroutines.d.b<?> key) {
        return kotlin.coroutines.d.a.a.c(this, key);
    }

    @Override
    public final kotlin.coroutines.d plus(final kotlin.coroutines.d context) {
        return kotlin.coroutines.d.a.a.d(this, context);
    }
}
