/*
 * A resolver holding a settings box taken from ConstantsHolder.cache, a fresh AsyncStore and an
 * SdkAdapterHolder. Its constructor also builds a coroutine context from the default dispatcher,
 * the store's scope element and a new JobElement, then passes it to kotlinx.coroutines.d.a.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineHolder implements ResolverContract.Resolver {

    public final IntValueBox settings;
    public final AsyncStore store;
    public final SdkAdapterHolder channel;

    public CoroutineHolder(PlatformLoader loader, PlatformOptions options) {
        var l = ConstantsHolder.cache;
        CoroutineContext baseContext = EmptyCoroutineContext.INSTANCE;
        var t = new AsyncStore();
        ScopeElement element = AsyncStore.scopeElement;
        TaskDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        element.getClass();

        // Scope made of the dispatcher, the store's element, the base context and a job tied to its parent job.
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(dispatcher, element).plus(baseContext);
        // The base context is empty, so this lookup finds no parent job.
        kotlinx.coroutines.g parentJob = baseContext.get(kotlinx.coroutines.g.a.c);
        kotlinx.coroutines.d.a(context.plus(new JobElement(parentJob)));

        var r = new SdkAdapterHolder();

        this.settings = l;
        this.store = t;
        this.channel = r;

        new LambdaDispatcher2(this, 27);
    }

}
