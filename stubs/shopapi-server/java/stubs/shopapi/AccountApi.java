/*
 * Part of the stand-in for the shop's API server (see ShopApiServer): sign-in (password, two-factor
 * code, device/SMS verification), the account, shop and member info, notifications, claims,
 * notification preferences, rating, apps and app functions, force update, logout.
 */
package stubs.shopapi;

import stubs.shopapi.ShopApiServer.ApiError;
import stubs.shopapi.ShopApiServer.Part;
import stubs.shopapi.ShopApiServer.Req;

import java.util.*;

import static stubs.shopapi.ShopState.*;

final class AccountApi {
    private final ShopState st;

    AccountApi(ShopApiServer server) {
        st = server.state;
        server.route("POST", "auth.php", false, this::auth);
        server.route("POST", "googleAuthentication", false, this::twoFactor);
        server.route("POST", "authVerification.php", false, this::verification);
        server.route("POST", "forceUpdate.php", false, this::forceUpdate);
        server.route("GET", "getMemberRoles.php", true, r -> obj("status", "success", "roles", r.account.get("roles")));
        server.route("POST", "accountInfo.php", true, this::accountInfo);
        server.route("POST", "getAccountInfo.php", true, this::memberInfo);
        server.route("POST", "getShopInfo.php", true, this::shopInfo);
        server.route("GET", "getHintBottomSheet.php", true, this::hint);
        server.route("GET,POST", "notificationHistory.php", true, this::notifications);
        server.route("POST", "setNotificationReadStatus.php", true, this::readStatus);
        server.route("POST", "getClaim.php", true, this::claim);
        server.route("POST", "setClaimResponse.php", true, this::claimReply);
        server.route("GET", "getPermissions", true, this::permissions);
        server.route("POST", "setPermissions", true, this::setPermissions);
        server.route("POST", "sendUserRating.php", true, this::rating);
        server.route("POST", "setRateusState.php", true, r -> { st.shop().put("rateUsState", 1); return ok(); });
        server.route("POST", "firebaseRegister.php", true, this::firebaseRegister);
        server.route("POST", "logout.php", true, this::logout);
        server.route("GET", "getApps.php", true, r -> obj("status", "Success", "apps", installedApps()));
        server.route("POST", "deleteApp.php", true, this::deleteApp);
        server.route("POST", "appFunction.php", true, this::appFunction);
    }

    static Map<String, Object> ok() { return obj("status", "Success"); }

    // ---- sign-in ----
    private Map<String, Object> checkPassword(Req r) {
        String email = r.p("email", "").trim();
        Map<String, Object> acc = null;
        for (Map<String, Object> a : st.accounts()) if (email.equalsIgnoreCase(s(a.get("email")))) acc = a;
        if (acc == null || !s(acc.get("password")).equals(r.p("password", ""))) {
            throw new ApiError(2, "Giriş başarısız", "E-posta adresi veya şifre hatalı.");
        }
        if (b(acc.get("blocked"))) throw new ApiError(3, "Giriş başarısız", "Hesabınız geçici olarak kullanıma kapatılmıştır.");
        return acc;
    }

    private Object success(Map<String, Object> acc) {
        ShopState.Session session = st.login(acc);
        return obj("status", "Success", "approvalType", 2, "token", session.token, "roles", acc.get("roles"));
    }

    private void sendTwoFactor(Map<String, Object> acc) {
        acc.put("twoFactorAskedAt", now());
        // The two-factor code is only printed to standard output here; nothing is delivered to the
        // account holder, although the replies the app gets describe a code sent to the user.
        System.out.println("[shop-api] two-factor code for " + acc.get("email") + ": " + m(acc.get("twoFactor")).get("code"));
        System.out.flush();
    }

    private Object auth(Req r) {
        Map<String, Object> acc = checkPassword(r);
        if (b(m(acc.get("twoFactor")).get("enabled"))) {
            sendTwoFactor(acc);
            return obj("status", "2factorAuthRequired", "approvalType", 1);
        }
        String device = r.p("devID", "");
        List<Object> known = lst(acc.get("verifiedDevices"));
        if (b(acc.get("deviceVerification")) && !known.contains(device) && !b(acc.remove("loginVerified"))) {
            st.pendingDevices.put(s(acc.get("userId")), device);
            return obj("status", "verified_fail", "approvalType", 1, "data", verificationData(st, acc, "sms"));
        }
        if (!device.isEmpty() && !known.contains(device)) { known.add(device); acc.put("verifiedDevices", known); }
        return success(acc);
    }

    /**
     * googleAuthentication: the second step of a two-factor sign-in (authCode), or a resend without
     * one. The password may be left out only right after auth.php asked for the code (10 minutes).
     */
    private Object twoFactor(Req r) {
        Map<String, Object> acc = ShopState.byKey(st.accounts(), "email", r.p("email", "").trim().toLowerCase(Locale.ROOT));
        long asked = acc == null ? 0 : l(acc.get("twoFactorAskedAt"), 0);
        if (r.has("password") || acc == null || now() - asked > 600) acc = checkPassword(r);
        Map<String, Object> tf = m(acc.get("twoFactor"));
        if (!b(tf.get("enabled"))) return success(acc);
        String code = r.p("authCode");
        if (code == null) {
            sendTwoFactor(acc);
            return obj("status", "2factorAuthRequired", "approvalType", 1);
        }
        if (!code.trim().equals(s(tf.get("code")))) throw new ApiError(101, "Doğrulama hatası", "Doğrulama kodu hatalı.");
        acc.remove("twoFactorAskedAt");
        return success(acc);
    }

    static Map<String, Object> verificationData(ShopState st, Map<String, Object> acc, String channel) {
        boolean mail = channel.equals("mail");
        String target = mail ? maskMail(s(acc.get("email"))) : mask(s(acc.get("phone")), 2);
        String title = (mail ? "E-posta adresinize (" : "Telefon numaranıza (") + target + ") gönderilen 6 haneli doğrulama kodunu girin.";
        return obj("title", title, "timer", (int) st.settingD("otpTimerSeconds", 180), "flow_type", channel,
                "user_id", s(acc.get("userId")), "highlighted_text", List.of(target));
    }

    /** authVerification.php: without a code it sends one (SMS, or e-mail after "try_with_mail"); with a code it checks it. */
    private Object verification(Req r) {
        String token = r.headers.getFirst("token");
        ShopState.Session session = token == null ? null : st.sessions.get(token);
        Map<String, Object> acc = session != null ? session.account : ShopState.byKey(st.accounts(), "userId", r.p("userId"));
        if (acc == null) throw new ApiError(4, "user_not_found");
        String userId = s(acc.get("userId"));
        ShopState.Otp otp = st.otps.computeIfAbsent(userId, k -> new ShopState.Otp());
        String code = r.p("code");
        String type = r.p("requestType", "").toLowerCase(Locale.ROOT);
        if (code == null || type.contains("init")) {
            otp.channel = otp.mailOffered || type.contains("mail") ? "mail" : "sms";
            otp.sent = true;
            otp.attempts = 0;
            otp.action = r.p("requestAction", "");
            String target = otp.channel.equals("mail") ? s(acc.get("email")) : s(acc.get("phone"));
            // The verification code is likewise only printed to standard output, not sent by SMS
            // or e-mail as the returned title text says.
            System.out.println("[shop-api] verification code (" + otp.channel + " to " + target + ", action " + otp.action + "): " + acc.get("otpCode"));
            System.out.flush();
            return obj("status", "Success", "data", obj("status", otp.channel + "_code_sent", "time", now(),
                    "timer", (int) st.settingD("otpTimerSeconds", 180), "template", verificationData(st, acc, otp.channel),
                    "flow_type", otp.channel, "user_id", userId));
        }
        if (!otp.sent) throw new ApiError(5, "code_expired");
        if (code.trim().equals(s(acc.get("otpCode")))) {
            st.otps.remove(userId);
            if (session != null) session.verifiedActions.add("*");
            else acc.put("loginVerified", true);
            return obj("status", "Success", "data", obj("status", "verified", "user_id", userId, "flow_type", otp.channel));
        }
        otp.attempts++;
        if (otp.attempts >= (int) st.settingD("otpMaxAttempts", 5)) {
            otp.sent = false;
            otp.attempts = 0;
            throw new ApiError(6, "verification_limit_exceeded");
        }
        if (otp.attempts == 3 && otp.channel.equals("sms") && !otp.mailOffered) {
            otp.mailOffered = true;
            throw new ApiError(7, "try_with_mail");
        }
        return obj("status", "Success", "data", obj("status", "try_again", "user_id", userId, "flow_type", otp.channel,
                "template", verificationData(st, acc, otp.channel)));
    }

    /** forceUpdate.php: the minimum version, and whether the calling app (x-client-version, e.g. "6.3.5(489)") is below it. */
    private Object forceUpdate(Req r) {
        String min = st.setting("minimumAndroidVersion", "1.0.0");
        Map<String, Object> out = obj("status", "Success", "androidMinimumVersion", min);
        String client = r.headers.getFirst("x-client-version") != null ? r.headers.getFirst("x-client-version") : r.p("appVersion");
        if (client != null && compareVersions(client.replaceAll("\\(.*", "").trim(), min) < 0) {
            out.put("errorText", "Uygulamanın yeni sürümünü yüklemeniz gerekiyor.");
            out.put("errorInfo", obj("header", "Güncelleme gerekli", "text", "Devam etmek için uygulamanın " + min + " veya daha yeni bir sürümünü yükleyin.",
                    "buttonText", "Güncelle", "showDetail", 0, "type", "info"));
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int u = k < x.length ? (int) l(x[k].replaceAll("\\D", ""), 0) : 0, v = k < y.length ? (int) l(y[k].replaceAll("\\D", ""), 0) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    // ---- account ----
    private boolean installed(String slug) {
        for (Map<String, Object> a : st.apps()) if (slug.equals(a.get("slug")) && b(a.get("installed"))) return true;
        return false;
    }

    List<Map<String, Object>> categoryList() {
        List<Map<String, Object>> cats = new ArrayList<>(st.categories());
        cats.sort(Comparator.comparingLong(c -> l(c.get("categoryOrder"), 0)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cats) out.add(CatalogApi.categoryJson(st, c, false));
        return out;
    }

    private Object accountInfo(Req r) {
        Map<String, Object> shop = st.shop(), acc = r.account;
        List<Map<String, Object>> companies = new ArrayList<>(), apps = new ArrayList<>();
        for (Map<String, Object> c : st.cargoCompanies())
            if (b(c.get("contracted"))) companies.add(obj("companyName", c.get("companyName"), "id", c.get("id")));
        for (Map<String, Object> a : st.apps())
            if (b(a.get("installed"))) apps.add(obj("appId", a.get("appId"), "appSlug", a.get("slug"), "appName", a.get("title")));
        long unread = st.notifications().stream().filter(n -> i(n.get("readStatus")) == 0).count();
        long last = st.orders().stream().mapToLong(o -> l(o.get("datetime"), 0)).max().orElse(0);
        String pics = st.baseUrl + "pictures/";
        return obj("status", "Success", "approvalType", 2, "cargoCompanyList", companies, "categoryList", categoryList(),
                "dashboardMessage", shop.get("dashboardMessage"), "debug", 0, "defaultCargoPrice", d(shop.get("defaultCargoPrice")),
                "isDigitalSeller", i(shop.get("isDigitalSeller")), "isEligibleForInternationalProductListing", i(shop.get("isEligibleForInternationalProductListing")),
                "isEtsyUser", 0, "logoFile", shop.get("logoFile"),
                "pathList", obj("largeUrlPath", pics + "large/", "midUrlPath", pics + "mid/", "thumbUrlPath", pics + "thumb/",
                        "thumbUrlPathV2", pics + "thumb/", "largeUrlPathV2", pics + "large/", "originalUrlPath", pics + "original/"),
                "shopPictureUrlMobile", st.pictureUrl("mid", s(shop.get("logoFile"))), "shopPictureUrlNotebook", st.pictureUrl("large", s(shop.get("logoFile"))),
                "shopPictureUrlMobileAndroid", st.pictureUrl("mid", s(shop.get("logoFile"))),
                "userName", acc.get("name"), "variationList", CatalogApi.variationList(st),
                "products_link_for_buyer_app", installed("products_link_for_buyer") ? 1 : 0,
                "download_products_app", installed("download_products") ? 1 : 0,
                "multiple_cargo_app", installed("multiple_cargo") ? 1 : 0,
                "unReadNotificationCnt", (int) unread, "consumeOption", i(shop.get("consumeOption")), "activeAppList", apps,
                "chartCargoPolicy", i(shop.get("chartCargoPolicy")), "memberType", i(st.member().get("memberType")),
                "vatRate", s(shop.get("vatRate")), "rootUrl", shop.get("rootUrl"), "lastOrderDate", last, "orderCount", st.orders().size());
    }

    /** getAccountInfo.php: the member (owner) details. */
    private Object memberInfo(Req r) {
        Map<String, Object> mem = st.member();
        long favorites = st.products().stream().filter(p -> b(p.get("isFavorite"))).count();
        // errorCode and errorText are required (non-null) in the app's GetAccountInfoResponse.
        Map<String, Object> out = obj("status", "Success", "errorCode", 0, "errorText", "", "followerCount", s(mem.get("followerCount")),
                "favoriteProductCount", s(mem.getOrDefault("favoriteProductCount", favorites)));
        for (String k : List.of("memberAddress", "memberBankAccountName", "memberBankAccountSurname", "memberCity", "memberCounty",
                "memberEmail", "memberIban", "memberName", "memberPhone", "memberSurname", "memberTckn"))
            out.put(k, s(mem.get(k)));
        out.put("memberBirthDate", l(mem.get("memberBirthDate"), 0));
        out.put("memberType", i(mem.get("memberType")));
        return out;
    }

    private Object shopInfo(Req r) {
        // errorCode and errorText are required (non-null) in the app's ShopInfoResponse, as are the shop fields.
        Map<String, Object> out = obj("status", "Success", "errorCode", 0, "errorText", "");
        for (String k : List.of("cartEnabled", "noStockVisible", "orderCompleteMessage", "shopAccess", "shopAnnounce", "shopEmail",
                "shopHeader", "shopLanguage", "shopLink", "shopMotto", "shopName", "shopPhone", "vacation"))
            out.put(k, s(st.shop().get(k)));
        return out;
    }

    private Object hint(Req r) {
        Map<String, Object> h = ShopState.byKey(st.maps("hints"), "id", r.p("hintId"));
        if (h == null) throw new ApiError(4, "Bilgi bulunamadı.");
        return obj("status", "Success", "hintBody", h.get("body"));
    }

    // ---- notifications and claims ----
    private static boolean isClaim(Map<String, Object> n) { return i(n.get("type")) == 3; }

    private Object notifications(Req r) {
        List<Map<String, Object>> all = new ArrayList<>(st.notifications());
        all.sort(Comparator.comparingLong((Map<String, Object> n) -> l(n.get("dateTime"), 0)).reversed());
        String id = r.p("notificationId"), filter = r.p("filter", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> n : all) {
            if (id != null && !key(id).equals(key(n.get("id")))) continue;
            if (filter.startsWith("claim") || filter.equals("2")) { if (!isClaim(n)) continue; }
            else if (filter.startsWith("info") || filter.equals("1")) { if (isClaim(n)) continue; }
            hits.add(n);
        }
        List<Object> out = st.page(r.pi("page"), hits, n -> {
            Object data = n.get("data");
            return obj("id", n.get("id"), "title", n.get("title"), "message", n.get("message"), "dateTime", n.get("dateTime"),
                    "type", n.get("type"), "claimType", n.get("claimType"), "readStatus", i(n.get("readStatus")),
                    "detailURL", n.get("detailURL"), "detailText", n.get("detailText"),
                    "data", data instanceof List || data instanceof Map ? JSON.toJson(data) : s(data));
        });
        // The app reads infoCount as the number of all notifications and claimCount as that of
        // the claims (a tab pages up to them).
        long claims = all.stream().filter(AccountApi::isClaim).count();
        long infos = all.size();
        return obj("status", "Success", "notifications", out, "claimExists", all.stream().anyMatch(AccountApi::isClaim) ? 1 : 0,
                "infoCount", (int) infos, "claimCount", (int) claims);
    }

    private Object readStatus(Req r) {
        if (b(r.p("readAll"))) {
            for (Map<String, Object> n : st.notifications()) n.put("readStatus", 1);
            return ok();
        }
        Map<String, Object> n = ShopState.byKey(st.notifications(), "id", r.require("id", "Bildirim seçilmedi."));
        if (n == null) throw new ApiError(4, "Bildirim bulunamadı.");
        n.put("readStatus", r.pi("status") == null ? 1 : r.pi("status"));
        return ok();
    }

    private Object claim(Req r) {
        String orderId = r.require("orderId", "Sipariş numarası eksik.");
        Map<String, Object> c = ShopState.byKey(st.claims(), "orderId", orderId), o = st.order(orderId);
        if (c == null || o == null) throw new ApiError(4, "Bu siparişe ait bir talep bulunamadı.");
        List<Map<String, Object>> items = ShopState.maps(o.get("items"));
        List<Map<String, Object>> names = new ArrayList<>();
        for (Map<String, Object> it : items) names.add(obj("productName", it.get("productName")));
        String thumb = OrdersApi.itemPicture(st, items.isEmpty() ? null : items.get(0));
        Map<String, Object> mem = st.member();
        return obj("status", "Success", "buyerName", o.get("customerName"), "buyerSurname", o.get("customerSurname"),
                "claimDatetime", c.get("claimDatetime"), "claimStatus", i(c.get("claimStatus")), "claimType", s(c.get("claimType")),
                "claimMessage", c.get("claimMessage"), "customerText", c.get("customerText"), "orderId", orderId,
                "sellerActionDatetime", c.get("sellerActionDatetime"), "sellerText", c.get("sellerText"),
                "reclaimDatetime", c.get("reclaimDatetime"), "customerReclaimText", c.get("customerReclaimText"),
                "productCount", items.size(), "claimOrderThumbUrl", thumb, "claimOrderThumbUrlV2", st.pictureUrl("thumb", thumb),
                "claimTitle", c.get("claimTitle"), "sellerName", mem.get("memberName"), "sellerSurname", mem.get("memberSurname"),
                "orderPrice", money(OrdersApi.total(o), o.get("currency")), "orderDate", o.get("datetime"),
                "orderName", OrdersApi.productName(o), "orderItemList", names);
    }

    private Object claimReply(Req r) {
        String orderId = r.require("orderId", "Sipariş numarası eksik.");
        String reply = r.require("claimReply", "Lütfen talebe bir yanıt yazın.").trim();
        Map<String, Object> c = ShopState.byKey(st.claims(), "orderId", orderId);
        if (c == null) throw new ApiError(4, "Bu siparişe ait bir talep bulunamadı.");
        if (reply.length() < 5) throw new ApiError(2, "Yanıtınız en az 5 karakter olmalıdır.");
        if (i(c.get("claimStatus")) == 1) throw new ApiError(8, "Bu talebe zaten yanıt verdiniz.");
        c.put("sellerText", reply);
        c.put("sellerActionDatetime", now());
        c.put("claimStatus", 1);
        Map<String, Object> o = st.order(orderId);
        if (o != null) o.put("claimStatus", 1);
        for (Map<String, Object> n : st.notifications()) if (isClaim(n) && orderId.equals(s(n.get("data")))) n.put("readStatus", 1);
        return ok();
    }

    // ---- notification preferences ----
    private Map<String, Object> prefs() { return m(st.root.computeIfAbsent("notificationPreferences", k -> new LinkedHashMap<>())); }

    private Object permissions(Req r) {
        return obj("status", "Success", "selectablePermissions", JSON.toJson(m(prefs().get("selectable"))),
                "permissions", JSON.toJson(m(prefs().get("permissions"))));
    }

    private Object setPermissions(Req r) {
        Part part = r.parts.get("permissions");
        Map<String, Object> wanted = m(parseJson(part != null ? part.text() : r.p("permissions")));
        if (wanted.isEmpty()) throw new ApiError(2, "Bildirim tercihleri okunamadı.");
        Map<String, Object> current = m(prefs().get("permissions")), selectable = m(prefs().get("selectable"));
        for (Map.Entry<String, Object> e : wanted.entrySet()) {
            if (!current.containsKey(e.getKey())) throw new ApiError(2, "Bilinmeyen bildirim türü: " + e.getKey());
            Map<String, Object> cur = m(current.get(e.getKey()));
            for (Map.Entry<String, Object> ch : m(e.getValue()).entrySet()) {
                boolean canChange = b(m(m(selectable.get(e.getKey())).get(ch.getKey())).get("selectable"));
                if (b(ch.getValue()) != b(cur.get(ch.getKey())) && !canChange)
                    throw new ApiError(9, "Bu bildirim tercihi değiştirilemez.");
                cur.put(ch.getKey(), b(ch.getValue()));
            }
        }
        return ok();
    }

    // ---- rating, push token, logout ----
    private Object rating(Req r) {
        Integer rate = r.pi("rate");
        if (rate == null || rate < 1 || rate > 5) throw new ApiError(2, "Lütfen 1 ile 5 arasında bir puan verin.");
        st.ratings.add(obj("rate", rate, "comment", r.p("comment"), "email", r.account.get("email"), "date", now()));
        return ok();
    }

    private Object firebaseRegister(Req r) {
        r.session.notificationToken = r.require("notificationToken", "Bildirim anahtarı eksik.");
        return ok();
    }

    private Object logout(Req r) {
        st.sessions.remove(r.token);
        return ok();
    }

    // ---- apps ----
    List<Map<String, Object>> installedApps() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : st.apps()) {
            if (!b(a.get("installed"))) continue;
            out.add(obj("appId", a.get("appId"), "appStatus", 1, "appInstalledId", a.get("installedId"), "appTitle", a.get("title"),
                    "appDescription", a.get("description"), "appIcon", st.pictureUrl("thumb", s(a.get("icon"))),
                    "appProvider", a.get("provider"), "appProviderWebsite", a.get("providerWebsite"),
                    "appProviderEmail", a.get("providerEmail"), "appProviderPhone", a.get("providerPhone")));
        }
        return out;
    }

    private Object deleteApp(Req r) {
        r.need("admin");
        Map<String, Object> a = ShopState.byKey(st.apps(), "installedId", r.require("appInstalledId", "Uygulama seçilmedi."));
        if (a == null || !b(a.get("installed"))) throw new ApiError(4, "Uygulama bulunamadı.");
        a.put("installed", false);
        return obj("status", "Success", "apps", installedApps());
    }

    /** appFunction.php: the digital-delivery and video apps (file storage, download links, video processing). */
    private Object appFunction(Req r) {
        String slug = r.p("appSlug", ""), fn = r.require("appFunction", "Uygulama işlevi belirtilmedi.");
        Map<String, Object> app = ShopState.byKey(st.apps(), "slug", slug);
        if (app != null && !b(app.get("installed"))) throw new ApiError(10, "Bu uygulama mağazanızda yüklü değil.");
        Part file = null;
        for (Part p : r.parts.values()) if (p.filename() != null && !p.name().equals("params")) file = p;
        String paramsText = r.p("params");
        if (paramsText == null && r.parts.containsKey("params")) paramsText = r.parts.get("params").text();
        Object params = parseJson(paramsText);
        Map<String, Object> out;
        switch (fn) {
            case "uploadVideo" -> {
                if (file == null || file.data().length == 0) throw new ApiError(2, "Yüklenecek video bulunamadı.");
                String key = st.fileName("v", safeName(file.filename()));
                st.files.put(key, file.data());
                st.appJobs.put(key, obj("created", now(), "filename", key));
                out = obj("status", "processing", "key", key, "filename", key, "message", "Video işleniyor.");
            }
            case "isProcessFinished" -> {
                String key = s(m(params).get("key"));
                Map<String, Object> job = key == null ? null : st.appJobs.get(key);
                if (job == null) throw new ApiError(4, "Video bulunamadı.");
                // No video is actually processed: a job only counts as finished once
                // videoProcessingSeconds (default 4) have passed since the upload stored the raw
                // bytes.
                boolean done = now() - l(job.get("created"), 0) >= (long) st.settingD("videoProcessingSeconds", 4);
                out = done ? obj("status", "finished", "key", key, "filename", key, "thumbnail", st.pictureUrl("thumb", key + ".jpg"), "isLandscape", true)
                        : obj("status", "processing", "key", key);
            }
            case "generateDownloadLink" -> {
                long productId = 0;
                for (Object e : lst(params)) productId = l(m(e).get("productId"), productId);
                if (params instanceof Map) productId = l(m(params).get("productId"), 0);
                Map<String, Object> p = st.product(productId);
                if (p == null) throw new ApiError(4, "Ürün bulunamadı.");
                String key = s(p.get("sellerProductFileName"));
                boolean exists = key != null && st.files.containsKey(key);
                out = obj("status", exists ? "success" : "not_found", "exists", exists,
                        "download_link", exists ? st.baseUrl + "files/" + key : null,
                        "expires_at", exists ? date(now() + 86400, "dd.MM.yyyy HH:mm") : null,
                        "message", exists ? null : "Bu ürüne ait teslimat dosyası bulunamadı.");
            }
            default -> {
                if (file == null) throw new ApiError(11, "Bilinmeyen uygulama işlevi: " + fn);
                if (file.data().length == 0) throw new ApiError(2, "Dosya boş.");
                String key = st.fileName("d", safeName(file.filename()));
                st.files.put(key, file.data());
                out = obj("status", "success", "filename", key, "key", key, "message", "Dosya kaydedildi.");
            }
        }
        return obj("status", "success", "app_response", out);
    }

    static String safeName(String name) {
        String n = name == null ? "dosya" : name.replaceAll(".*[/\\\\]", "");
        return n.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
