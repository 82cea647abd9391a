/*
 * Builds a CoroutineHolder from a new MemoryStore and a ChannelHolder that carries a font weight
 * adjustment. FontWeightAdjuster supplies the adjustment only on API 31 or higher; older releases
 * pass 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ClientFactory {
    public static final CoroutineHolder createClient(Context context) {
        MemoryStore engine = new MemoryStore();
        Context applicationContext = context.getApplicationContext();
        boolean isAtLeastAndroid12 = Build.VERSION.SDK_INT >= 31;
        int fontWeightAdjustment = isAtLeastAndroid12 ? FontWeightAdjuster.INSTANCE.getFontWeightAdjustment(context) : 0;
        ChannelHolder channelHolder = new ChannelHolder(fontWeightAdjustment);
        return new CoroutineHolder(engine, channelHolder);
    }
}
