/*
 * Factory for a GoogleApi client: each call builds a new ApiServiceClient from the context,
 * looper, settings and both listeners, and ignores obj.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends GoogleApi.ClientBuilder {
    @Override
    public final GoogleApi.GoogleClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ClientListenerAdapter clientListenerAdapter, ClientListenerAdapter clientListenerAdapter2) {
        return new ApiServiceClient(context, looper, 126, clientSettings, clientListenerAdapter, clientListenerAdapter2);
    }
}
