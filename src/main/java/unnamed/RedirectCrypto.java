/*
 * Builds a signed mobile redirect URL. The user id is AES-encrypted with the buyer token as key,
 * and a random token plus the current time is signed with HMAC-SHA512. All AES work goes through
 * one Cipher created at class load, which encryptAes re-initializes on each call. Failures in
 * cipher setup or encryption are rethrown unchecked, while HMAC failures yield an empty string.
 */
package unnamed;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.random.Random;

public final class RedirectCrypto {
    public static final Cipher cipher;

    static {
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (Throwable e) {
            // Rethrows the original exception without declaring or wrapping it, and the JVM then
            // reports it as a failure to initialize the class.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so a checked exception escapes without a throws clause; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class MobileRedirect {
        /**
         * Builds a redirect URL for the given page key (Constants.CustomLogin.PageType.text) with the encrypted user token
         * and a signed random value.
         */
        public static String buildRedirectUrl(String redirectPageKey, String userId,
                String userBuyerToken, String userBuyerHashTimeKey) {
            String encryptedUserId = encryptAes(userId, userBuyerToken);
            String randomStr = randomToken();
            // This is the seconds since the epoch, truncated to int and written as lowercase hex
            // without padding.
            String hexTime = Integer.toHexString((int) (System.currentTimeMillis() / 1000L));
            // Random token followed by the hex Unix time in seconds
            String hash = randomStr.concat(hexTime);
            String encryptedHash = hmacSha512(userBuyerHashTimeKey, hash);
            return "https://www.store.example/m/redirect.php?redirect_type=access_from_mobile&page="
                    + redirectPageKey + "&user_token=" + encryptedUserId + "&random=" + hash + "&hash=" + encryptedHash;
        }

        public static String encryptAes(String str, String key) {
            try {
                Charset charset = StandardCharsets.UTF_8;
                // The key is the buyer token's UTF-8 bytes, and AES accepts only 16, 24 or 32
                // bytes, so any other length makes init throw.
                SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(charset), "AES/ECB/PKCS5Padding");
                Cipher aes = RedirectCrypto.cipher;
                aes.init(Cipher.ENCRYPT_MODE, secretKey);
                byte[] bytes = str.getBytes(charset);
                byte[] cipherText = aes.doFinal(bytes);
                // The Base64 text is URL-encoded so that plus, slash and equals signs survive as a
                // query parameter.
                return URLEncoder.encode(Base64.encodeToString(cipherText, Base64.NO_WRAP), "utf-8");
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * Compute keyed-hash message authentication code
         */
        public static String hmacSha512(String key, String value) {
            try {
                Charset charset = StandardCharsets.UTF_8;
                byte[] keyBytes = key.getBytes(charset);
                byte[] valueBytes = value.getBytes(charset);
                Mac mac = Mac.getInstance("HmacSHA512");
                mac.init(new SecretKeySpec(keyBytes, "HmacSHA512"));
                byte[] digest = mac.doFinal(valueBytes);
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two lowercase hex digits, which gives 128 characters for
                    // the 64-byte digest.
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        // 16 random alphanumeric characters
        public static String randomToken() {
            StringBuilder token = new StringBuilder();
            for (int i = 1; i <= 16; i++) {
                // Each index is drawn from 0 inclusive to 62 exclusive, matching the alphabet's 62
                // characters.
                token.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
                        .charAt(Random.Default.nextInt(0, 62)));
            }
            return token.toString();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
