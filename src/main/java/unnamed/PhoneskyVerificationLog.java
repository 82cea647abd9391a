package unnamed;

public final class PhoneskyVerificationLog {
    /**
     * Shared logger created with the tag "PhoneskyVerificationUtils".
     */
    public static final TaggedLogger LOG = new TaggedLogger("PhoneskyVerificationUtils");
}
