/*
 * Part of the stand-in for the shop's API server (see ShopApiServer): the state it keeps, loaded
 * from the data file (stubs/shop-data.json) at start and changed by the calls, plus small helpers
 * for reading loosely typed values and formatting Turkish money and dates.
 */
package stubs.shopapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ShopState {
    static final ZoneId TR = ZoneId.of("Europe/Istanbul");
    static final Locale TR_LOCALE = Locale.forLanguageTag("tr-TR");
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final Pattern RELATIVE = Pattern.compile("now((?:[+-]\\d+[dhm])*)");
    private static final Pattern REL_PART = Pattern.compile("([+-])(\\d+)([dhm])");

    /** A login session: the token handed out by auth.php (or listed in the data file). */
    static final class Session {
        final String token;
        final Map<String, Object> account;
        final Set<String> verifiedActions = new HashSet<>();
        String notificationToken;
        Session(String token, Map<String, Object> account) { this.token = token; this.account = account; }
    }

    /** Per-account state of the SMS/e-mail verification (OTP) flow. */
    static final class Otp {
        boolean sent, mailOffered;
        String channel = "sms", action = "";
        int attempts;
    }

    final Map<String, Object> root;
    final long startedAt = now();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> pendingDevices = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> appJobs = new LinkedHashMap<>();
    final List<Map<String, Object>> ratings = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "";  // http://127.0.0.1:PORT/ once the server is bound

    ShopState(Path dataFile) throws IOException {
        String text = Files.readString(dataFile, StandardCharsets.UTF_8);
        root = m(normalize(JSON.fromJson(text), startedAt));
        for (Map<String, Object> a : accounts())
            for (Object t : lst(a.get("sessions"))) sessions.put(s(t), new Session(s(t), a));
    }

    // ---- sections of the data ----
    Map<String, Object> settings() { return m(root.get("settings")); }
    Map<String, Object> shop() { return m(root.get("shop")); }
    Map<String, Object> member() { return m(root.get("member")); }
    List<Map<String, Object>> accounts() { return maps("accounts"); }
    List<Map<String, Object>> orders() { return maps("orders"); }
    List<Map<String, Object>> products() { return maps("products"); }
    List<Map<String, Object>> categories() { return maps("categories"); }
    List<Map<String, Object>> variations() { return maps("variations"); }
    List<Map<String, Object>> discounts() { return maps("discounts"); }
    List<Map<String, Object>> audiences() { return maps("audiences"); }
    List<Map<String, Object>> deductions() { return maps("deductions"); }
    List<Map<String, Object>> notifications() { return maps("notifications"); }
    List<Map<String, Object>> claims() { return maps("claims"); }
    List<Map<String, Object>> apps() { return maps("apps"); }
    List<Map<String, Object>> cargoCompanies() { return maps("cargoCompanies"); }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> maps(String key) {
        Object v = root.get(key);
        if (!(v instanceof List)) { v = new ArrayList<>(); root.put(key, v); }
        return (List<Map<String, Object>>) v;
    }

    String setting(String key, String def) { Object v = settings().get(key); return v == null ? def : s(v); }
    double settingD(String key, double def) { Object v = settings().get(key); return v == null ? def : d(v); }
    int pageSize() { return (int) settingD("pageSize", 20); }

    static Map<String, Object> byKey(List<Map<String, Object>> list, String key, Object value) {
        if (value == null) return null;
        String want = key(value);
        for (Map<String, Object> e : list) if (want.equals(key(e.get(key)))) return e;
        return null;
    }

    /** Ids compare as text; "12.0" (a number that went through a JSON map) counts as "12". */
    static String key(Object v) {
        String t = s(v);
        return t != null && t.matches("-?\\d+\\.0+") ? t.substring(0, t.indexOf('.')) : t;
    }

    Map<String, Object> order(String id) { return byKey(orders(), "orderID", id); }
    Map<String, Object> product(Object id) { return byKey(products(), "productId", id); }
    Map<String, Object> category(Object id) { return byKey(categories(), "id", id); }
    Map<String, Object> company(Object id) { return byKey(cargoCompanies(), "id", id); }

    long nextId(List<Map<String, Object>> list, String key, long floor) {
        long max = floor;
        for (Map<String, Object> e : list) max = Math.max(max, l(e.get(key), 0));
        return max + 1;
    }

    private int fileCounter;

    /** A new, unique name for an uploaded file, e.g. p3_kupa.jpg. */
    String fileName(String prefix, String name) { return prefix + (++fileCounter) + "_" + name; }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    Session login(Map<String, Object> account) {
        Session s = new Session(newToken(), account);
        sessions.put(s.token, s);
        return s;
    }

    /** The pictures base; file names are turned into URLs under it. */
    String pictureUrl(String size, String name) { return name == null ? null : baseUrl + "pictures/" + size + "/" + name; }

    /** One page (0-based "page" parameter, pageSize items) of the hits, each turned into JSON. */
    <T> List<Object> page(Integer page, List<T> hits, java.util.function.Function<T, Object> json) {
        int p = page == null ? 0 : page, size = pageSize();
        List<Object> out = new ArrayList<>();
        for (int k = p * size; k < Math.min(hits.size(), (p + 1) * size); k++) out.add(json.apply(hits.get(k)));
        return out;
    }

    // ---- loading ----
    /** Turns "now-3d-2h" strings into epoch seconds and whole doubles into longs, everywhere. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object v, long now) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> out.put(k, normalize(x, now)));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) v) out.add(normalize(x, now));
            return out;
        }
        if (v instanceof Double dv && dv == Math.rint(dv) && Math.abs(dv) < 1e15) return dv.longValue();
        if (v instanceof String str) {
            Matcher mt = RELATIVE.matcher(str);
            if (mt.matches()) {
                long t = now;
                Matcher p = REL_PART.matcher(mt.group(1));
                while (p.find()) {
                    long n = Long.parseLong(p.group(2)) * switch (p.group(3)) { case "d" -> 86400; case "h" -> 3600; default -> 60; };
                    t += p.group(1).equals("-") ? -n : n;
                }
                return t;
            }
        }
        return v;
    }

    // ---- loose value helpers ----
    static long now() { return System.currentTimeMillis() / 1000; }

    static String s(Object o) {
        if (o == null) return null;
        if (o instanceof Double dv && dv == Math.rint(dv) && Math.abs(dv) < 1e15) return Long.toString(dv.longValue());
        return o.toString();
    }

    static boolean blank(String v) { return v == null || v.isBlank() || v.equals("null"); }

    static long l(Object o, long def) {
        if (o instanceof Number n) return n.longValue();
        if (o == null) return def;
        try { return (long) Double.parseDouble(o.toString().trim().replace(',', '.')); } catch (NumberFormatException e) { return def; }
    }

    static int i(Object o) { return (int) l(o, 0); }

    static Integer iOrNull(Object o) {
        if (o == null || blank(s(o))) return null;
        long v = l(o, Long.MIN_VALUE);
        return v == Long.MIN_VALUE ? null : (int) v;
    }

    static double d(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        if (o == null) return 0;
        try { return Double.parseDouble(o.toString().trim().replace(',', '.')); } catch (NumberFormatException e) { return 0; }
    }

    static Double dOrNull(Object o) {
        if (o == null || blank(s(o))) return null;
        try { return Double.parseDouble(s(o).trim().replace(',', '.')); } catch (NumberFormatException e) { return null; }
    }

    static boolean b(Object o) {
        if (o instanceof Boolean bo) return bo;
        String v = s(o);
        if (v == null) return false;
        if (v.equalsIgnoreCase("true")) return true;
        Double n = dOrNull(v);
        return n != null && n != 0;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }

    @SuppressWarnings("unchecked")
    static List<Object> lst(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) { return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>(); }

    /** An ordered JSON object; null values are left out of the reply. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) if (kv[k + 1] != null) out.put((String) kv[k], kv[k + 1]);
        return out;
    }

    /** Every number in the text: "1,2", "[1, 2]" and "[\"1\",\"2\"]" all give [1, 2]. */
    static List<Long> ids(String text) {
        List<Long> out = new ArrayList<>();
        if (text == null) return out;
        Matcher mt = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        while (mt.find()) out.add((long) Double.parseDouble(mt.group()));
        return out;
    }

    /** File or link lists: comma separated, a JSON array or a bracketed list. */
    static List<String> names(String text) {
        List<String> out = new ArrayList<>();
        if (blank(text)) return out;
        for (String part : text.split("[,\\[\\]\"\\s]+")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    static Object parseJson(String text) {
        if (blank(text)) return null;
        try { return normalize(JSON.fromJson(text), now()); } catch (Exception e) { return null; }
    }

    /** 1234.5 -> "1.234,50" */
    static String num(double v) {
        String t = String.format(Locale.ROOT, "%,.2f", Math.abs(v)).replace(',', 'X').replace('.', ',').replace('X', '.');
        return (v < 0 ? "-" : "") + t;
    }

    static String currencyText(Object currency) {
        return switch (i(currency)) { case 1 -> "EUR"; case 2 -> "USD"; default -> "TL"; };
    }

    static String tl(double v) { return num(v) + " TL"; }

    static String money(double v, Object currency) { return num(v) + " " + currencyText(currency); }

    static ZonedDateTime at(long epoch) { return Instant.ofEpochSecond(epoch).atZone(TR); }

    static String date(long epoch, String pattern) { return at(epoch).format(DateTimeFormatter.ofPattern(pattern, TR_LOCALE)); }

    static String mask(String v, int keepEnd) {
        if (v == null) return "";
        StringBuilder out = new StringBuilder();
        int digits = 0;
        for (int k = v.length() - 1; k >= 0; k--) {
            char c = v.charAt(k);
            if (Character.isLetterOrDigit(c) && digits++ >= keepEnd && k > 2) c = '*';
            out.append(c);
        }
        return out.reverse().toString();
    }

    static String maskMail(String mail) {
        if (mail == null || !mail.contains("@")) return mail;
        int at = mail.indexOf('@');
        return mail.charAt(0) + "*".repeat(Math.max(1, at - 1)) + mail.substring(at);
    }
}
