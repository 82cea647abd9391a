/*
 * Client that wraps one URL string in a request call and submits it through the inherited doRead
 * with the key 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class HomeRequestLoader extends ClientBuilder2 {

    public static final int DEFAULT_VALUE = 0;

    static {
        Pair.create(new IntTag(28), Tags.create(null));
    }

    public HomeRequestLoader(Context context, dc api,
                             dc.c apiOptions, ClientBuilder2.Listener listener) {
        super(context, api, apiOptions, listener);
    }


    public hu5 requestUrl(String str) {
        aa4.a builder = aa4.a();
        builder.a = new RequestCall(str, 1);

        return doRead(DEFAULT_VALUE, builder.a());
    }
}
