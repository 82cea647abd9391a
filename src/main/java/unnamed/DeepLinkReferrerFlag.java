/*
 * Exposes one boolean configuration flag, defaulting to false, through FlagSupplier.
 */
package unnamed;

public final class DeepLinkReferrerFlag implements FlagSupplier {
    @Deprecated
    public static final ConfigFlag lastDeepLinkReferrerCampaign = ServerTokenHolder.flagConfig.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);

    @Override
    public final boolean isEnabled() {
        // Reads the flag on each call rather than caching it.
        return ((Boolean) lastDeepLinkReferrerCampaign.get()).booleanValue();
    }
}
