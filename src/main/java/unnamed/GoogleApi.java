/*
 * Describes one client API as a name plus the builder that creates its client. It also nests the
 * types that builder works with: option interfaces with a shared no-options value, the client
 * contract for connection, scopes, features and service binding, and the builder classes.
 * Construction passes the builder and a null-builder message to p73.h before storing the name and
 * the builder. On the builder, buildLegacyClient forwards to buildClient, which throws unless a
 * subclass overrides it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class GoogleApi<O extends GoogleApi.ApiOptions>
{
    public final String apiName;
    public final ClientBuilder clientBuilder;

    public <C extends GoogleClient> GoogleApi(String name, ClientBuilder<C, O> cb, TypedClientBuilder<C> tb)
    {
        // This call runs before any field is assigned, so if p73.h throws, no GoogleApi instance
        // is produced.
        p73.h(cb, "Cannot construct an Api with a null ClientBuilder");
        apiName = name;
        clientBuilder = cb;
    }

	public interface ApiOptions {
		/**
		 * Shared options value for APIs that take no options. Both NoOptions constructors ignore
		 * their input, so every NoOptions instance carries no state.
		 */
		NoOptions NO_OPTIONS = new NoOptions(0);

		public interface HasGoogleSignInAccountOptions extends ApiOptions {
			public abstract GoogleSignInAccount getGoogleSignInAccount();
		}
		
        public interface HasAccountOptions extends ApiOptions {
        	Account getAccount();
        }

        public static final class NoOptions implements ApiOptions {
        	public NoOptions() {}

        	public NoOptions(int i) {}
        }
    }
	
	public interface GoogleClient
    {
        public abstract void connect(ConnectionCallbacks.ProgressCallbacks callbacks);

        public abstract void disconnect(String s);

        public abstract void forceDisconnect();

        public abstract Feature[] getAvailableFeatures();

        public abstract String getEndpointPackageName();

        public abstract Set<Scope> getScopes();

        public abstract String getStartServiceAction();

        public abstract boolean isConnected();

        public abstract boolean isConnecting();

        public abstract void getRemoteService(com.google.android.gms.common.internal.b accessor, Set<Scope> scopes);

        public abstract boolean requiresAccount();

        public abstract boolean requiresSignIn();

        public abstract void setConnectionCallbacks(TaggedAdapter adapter);

        public abstract int getMinApkVersion();
    }
	
	public static class ClientTypeMarker<C>
    {
    }
	
	/**
	 * Carries the client type C only as a type argument and declares no members of its own.
	 */
	public static final class TypedClientBuilder<C extends GoogleClient> extends ClientTypeMarker<C>
    {
    }
	
	public abstract static class ClientBuilder<T extends GoogleClient, O>
        extends ClientBuilderBase<T, O>
    {

        /**
         * The default always throws UnsupportedOperationException. Each concrete builder must
         * therefore override this method, or buildLegacyClient fails as well.
         */
        public GoogleClient buildClient(Context context, Looper looper, ClientSettings clientsettings, Object options, ClientListenerAdapter clientlisteneradapter, ClientListenerAdapter clientconnectionadapter)
        {
        	throw new UnsupportedOperationException("buildClient must be implemented");
        }

        @Deprecated
        public T buildLegacyClient(Context context, Looper looper, ClientSettings clientsettings, O options, ListenerHolder.ConnectionCallback connectionCallback, ListenerHolder.FailureCallback failureCallback)
        {
             // Both callbacks are cast to ClientListenerAdapter, so a callback of any other type
             // raises ClassCastException before buildClient runs. The cast to T is unchecked and
             // erases to GoogleClient, so a mismatched client type only fails later, where the
             // caller uses the result as T.
             return (T) buildClient(context, looper, clientsettings, options, (ClientListenerAdapter) connectionCallback, (ClientListenerAdapter) failureCallback);
        }
    }
	
	public abstract static class ClientBuilderBase<T, O>
    {
    }
}
