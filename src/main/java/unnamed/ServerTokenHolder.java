/*
 * Creates the server token flag once, while the class loads, from a FlagBuilder whose entry is a
 * CacheEntry over the context mapper and an empty set. getServerToken reads the flag's current
 * value on each call.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * ServerTokenHolder - holds the phenotype server token flag.
 */
public final class ServerTokenHolder {
    
    public static final FlagValue serverTokenFlag;

    public static final NetworkCacheHelper flagConfig;

    public static volatile String cachedToken;

    static {
        ConfigMapper contextMapper = ConfigMapper.CONTEXT_MAPPER;
        ImmutableSet emptySet = ImmutableSet.of();
        CacheEntry configs = new CacheEntry(contextMapper, true, emptySet);
        FlagBuilder flag = new FlagBuilder();
        flag.entry = configs;
        // flagConfig wraps the same FlagBuilder the flag uses, so both see its entry.
        flagConfig = new NetworkCacheHelper(flag, 18);
        
        FlagBuilder entry = flag;
        String defaultValue = "";
        serverTokenFlag = new FlagValue("__phenotype_server_token", entry, defaultValue);
        cachedToken = (String) null;
    }

    public static String getServerToken() {
        return ((String) serverTokenFlag.get());
    }
}
