/*
 * Client builder with no API options that hands its context, API, options and settings unchanged
 * to the parent, and exposes one shared client key and one shared client builder.
 */
package unnamed;

import android.content.Context;

public abstract class BaseApiBuilder extends ClientBuilder2<GoogleApi.ApiOptions.NoOptions> {
    public static final GoogleApi.TypedClientBuilder CLIENT_KEY = new GoogleApi.TypedClientBuilder<>();
    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder();

    public BaseApiBuilder(Context context, GoogleApi api, GoogleApi.ApiOptions options, ClientBuilder2.Settings settings) {
        super(context, api, options, settings);
    }
}
