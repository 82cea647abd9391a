/*
 * Holds a fixed set of WebSocket extension options as an immutable value. The fields are a
 * per-message deflate flag, client and server window bit sizes that may be null, client and server
 * no-context-takeover flags, and a flag for unknown values. Equality, hashing and the text form
 * all cover all six fields.
 */
package unnamed;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Tells Animal Sniffer to skip its JRE API signature check for this class.
 */
@IgnoreJRERequirement
public final class WebSocketExtensions {
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final boolean perMessageDeflate;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WebSocketExtensions)) {
                return false;
            }
            WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
            // Booleans compare with != and the two Integer sizes compare through areEqual; the
            // first field that differs returns false.
            if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate || !Intrinsics.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits) || this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover || !Intrinsics.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits) || this.serverNoContextTakeover != webSocketExtensions.serverNoContextTakeover || this.unknownValues != webSocketExtensions.unknownValues) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.perMessageDeflate) * 31;
        Integer clientBits = this.clientMaxWindowBits;
        // Each step multiplies the running hash by 31 before adding the next field, in field
        // order, and a null window size adds 0.
        int combined = HashHelper.combine((result + (clientBits == null ? 0 : clientBits.hashCode())) * 31, this.clientNoContextTakeover, 31);
        Integer serverBits = this.serverMaxWindowBits;
        int combined2 = HashHelper.combine((combined + (serverBits != null ? serverBits.hashCode() : 0)) * 31, this.serverNoContextTakeover, 31);
        // unknownValues is added last, without a further multiply.
        return Boolean.hashCode(this.unknownValues) + combined2;
    }

    public final String toString() {
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
    }
}
