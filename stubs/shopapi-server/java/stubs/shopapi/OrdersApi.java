/*
 * Part of the stand-in for the shop's API server (see ShopApiServer): orders (list, close, contracted
 * shipping codes, labels, refunds, Excel export) and what is computed from them: the dashboard,
 * the order report, sales analytics and the weekly collections with their deductions.
 */
package stubs.shopapi;

import stubs.shopapi.ShopApiServer.ApiError;
import stubs.shopapi.ShopApiServer.Raw;
import stubs.shopapi.ShopApiServer.Req;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.shopapi.ShopState.*;

final class OrdersApi {
    private static final String[] SLOTS = {"first", "secondary", "refund"};
    private static final String[] MONTHS = {"Oca", "Şub", "Mar", "Nis", "May", "Haz", "Tem", "Ağu", "Eyl", "Eki", "Kas", "Ara"};
    private final ShopState st;

    OrdersApi(ShopApiServer server) {
        st = server.state;
        server.route("POST", "orders.php", true, this::orders);
        server.route("POST", "orderComplete.php", true, this::complete);
        server.route("POST", "createCargoCode.php", true, this::createCargoCode);
        server.route("POST", "createMultipleCargoCodes.php", true, this::createMultiple);
        server.route("POST", "getCargoCode.php", true, this::cargoLabel);
        server.route("POST", "deleteCargoCode.php", true, this::deleteCargoCode);
        server.route("POST", "changeShippingAddress.php", true, this::changeAddress);
        server.route("POST", "refund.php", true, this::refund);
        server.route("POST", "getOrdersXlsx.php", true, this::xlsx);
        server.route("POST", "dashboardv2.php", true, this::dashboard);
        server.route("POST", "orderReport.php", true, this::orderReport);
        server.route("POST", "analytics.php", true, this::analytics);
        server.route("POST", "collections.php", true, this::collections);
        server.route("GET", "collectionDetail.php", true, this::collectionDetail);
    }

    // ---- order arithmetic ----
    static List<Map<String, Object>> items(Map<String, Object> o) { return maps(o.get("items")); }

    static double total(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> it : items(o)) sum += d(it.get("price")) * Math.max(1, i(it.get("quantity")));
        return round(sum + d(o.get("shippingFee")) + d(o.get("installmentExtraFee")) - d(o.get("couponPrice")));
    }

    /** What the sale is still worth after refunds and cancellation. */
    static double net(Map<String, Object> o) { return round(Math.max(0, total(o) - d(o.get("refundValue")))); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static int state(Map<String, Object> o) { return i(o.get("orderState")); }

    static Map<String, Object> slot(Map<String, Object> o, int type) {
        if (type < 0 || type > 2) return null;
        Object v = m(o.get("contracted")).get(SLOTS[type]);
        return v instanceof Map && !m(v).isEmpty() ? m(v) : null;
    }

    boolean late(Map<String, Object> o) {
        return state(o) == 0 && l(o.get("datetime"), 0) < now() - (long) (st.settingD("lateAfterDays", 3) * 86400);
    }

    static String productName(Map<String, Object> o) {
        List<Map<String, Object>> its = items(o);
        if (its.isEmpty()) return "";
        String first = s(its.get(0).get("productName"));
        return its.size() == 1 ? first : first + " ve " + (its.size() - 1) + " ürün daha";
    }

    static String itemPicture(ShopState st, Map<String, Object> it) {
        if (it == null) return null;
        if (it.get("picture") != null) return s(it.get("picture"));
        Map<String, Object> p = st.product(it.get("productId"));
        List<Object> pics = p == null ? List.of() : lst(p.get("pictures"));
        return pics.isEmpty() ? null : s(pics.get(0));
    }

    private String companyName(Object id) {
        Map<String, Object> c = st.company(id);
        return c == null ? null : s(c.get("companyName"));
    }

    private String trackingUrl(Object companyId, Object code) {
        Map<String, Object> c = st.company(companyId);
        return c == null || code == null || c.get("trackingUrl") == null ? null : s(c.get("trackingUrl")) + code;
    }

    private List<Integer> actions(Map<String, Object> o) {
        Map<String, Object> ids = m(st.settings().get("orderActionIds"));
        List<String> keys = new ArrayList<>();
        switch (state(o)) {
            case 0 -> {
                keys.addAll(List.of("closeOrder", slot(o, 0) == null ? "contractedCargo" : "cargoInfo", "cancelOrder"));
                if (o.get("addressChangeRequested") == null) keys.add("changeAddress");
            }
            case 1 -> keys.addAll(List.of("refund", slot(o, 0) == null ? "secondShipment" : "cargoInfo", "returnCode"));
            default -> { if (i(o.get("refundStatus")) == 2) keys.add("refund"); }
        }
        List<Integer> out = new ArrayList<>();
        for (String k : keys) if (ids.containsKey(k)) out.add(i(ids.get(k)));
        return out;
    }

    /** The order's app rows; an action's url relative to this server (a file it serves) is given whole. */
    private List<Object> appData(Map<String, Object> o) {
        if (!(o.get("appData") instanceof List<?> rows)) return null;
        List<Object> out = new ArrayList<>();
        for (Object row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(m(row)), action = new LinkedHashMap<>(m(copy.get("action")));
            String url = s(action.get("url"));
            if (url != null && !url.startsWith("http")) action.put("url", st.baseUrl + url);
            if (copy.get("action") != null) copy.put("action", action);
            out.add(copy);
        }
        return out;
    }

    /** The order's tags from the data; a late order also carries tag 7, the list's late badge. */
    private List<Object> tags(Map<String, Object> o) {
        List<Object> tags = new ArrayList<>(lst(o.get("tagList")));
        if (late(o) && !tags.contains(7L)) tags.add(7L);
        return tags;
    }

    Map<String, Object> itemJson(Map<String, Object> it, Object currency) {
        String pic = itemPicture(st, it);
        int qty = Math.max(1, i(it.get("quantity")));
        return obj("quantity", qty, "pictureFileNameV2", st.pictureUrl("thumb", pic), "pictureFileNames", pic == null ? List.of() : List.of(pic),
                "pictureFileNameV3", st.pictureUrl("large", pic), "price", d(it.get("price")), "variationNames", it.get("variationNames"),
                "optionNames", it.get("optionNames"), "productName", it.get("productName"), "pictureFileName", pic,
                "textPrice", money(d(it.get("price")) * qty, currency));
    }

    Map<String, Object> orderJson(Map<String, Object> o) {
        Object cur = o.getOrDefault("currency", 0L);
        List<Map<String, Object>> its = items(o);
        List<Object> itemJson = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> it : its) { itemJson.add(itemJson(it, cur)); count += Math.max(1, i(it.get("quantity"))); }
        Map<String, Object> first = slot(o, 0), second = slot(o, 1), back = slot(o, 2), cargo = m(o.get("cargo"));
        Object companyId = cargo.getOrDefault("company", first == null ? null : first.get("companyId"));
        Object tracking = cargo.getOrDefault("trackingNumber", first == null ? null : first.get("code"));
        String email = s(o.get("customerEmail"));
        int customerOrders = (int) st.orders().stream().filter(x -> Objects.equals(email, s(x.get("customerEmail")))).count();
        int state = state(o), refundStatus = i(o.get("refundStatus"));
        String cargoText = switch (state) {
            case 0 -> first != null ? "Kargo kodu oluşturuldu" : late(o) ? "Gecikmiş sipariş" : "Kargolanmayı bekliyor";
            case 1 -> "Kargoya verildi";
            default -> refundStatus == 2 ? "Kısmi iade yapıldı" : refundStatus == 1 ? "İade edildi" : "İptal edildi";
        };
        String pic = itemPicture(st, its.isEmpty() ? null : its.get(0));
        double coupon = d(o.get("couponPrice")), refund = d(o.get("refundValue"));
        Map<String, Object> out = obj("actionList", actions(o), "appData", appData(o),
                "cargoCodeAllreadyGenerated", first != null ? 1 : 0, "cargoCompany", companyId == null ? null : i(companyId),
                "cargoCode", first == null ? null : first.get("code"), "cargoType", i(o.get("cargoType")), "count", count,
                "couponCode", o.get("couponCode"), "couponPrice", coupon, "couponUsed", coupon > 0 ? 1 : 0, "currency", i(cur),
                "datetime", o.get("datetime"), "installmentCount", i(o.getOrDefault("installmentCount", 1L)),
                "installmentExtraFee", i(o.get("installmentExtraFee")), "orderCount", customerOrders, "orderID", s(o.get("orderID")),
                "orderItemList", itemJson, "orderState", state, "productName", productName(o), "tagList", tags(o),
                "textCouponPrice", coupon > 0 ? money(coupon, cur) : null, "textInstallmentExtraFee", money(d(o.get("installmentExtraFee")), cur),
                "textTotalPrice", money(total(o), cur), "thumbUrl", pic, "thumbUrlV2", st.pictureUrl("thumb", pic), "totalPrice", total(o),
                "refundStatus", state == 2 ? refundStatus : null, "refundValue", refund > 0 ? refund : null,
                "textRefundValue", refund > 0 ? money(refund, cur) : null,
                "optionName", its.isEmpty() ? null : its.get(0).get("optionNames"), "variationName", its.isEmpty() ? null : its.get(0).get("variationNames"),
                "productCnt", its.size(), "shippingFee", num(d(o.get("shippingFee"))), "textShippingFee", money(d(o.get("shippingFee")), cur),
                "claimStatus", o.get("claimStatus"), "discountPrice", coupon, "textDiscountPrice", money(coupon, cur),
                "contractedCargoCompany", first == null ? null : companyName(first.get("companyId")),
                "textCustomerPhone", o.get("customerPhone"), "cargoStatusText", cargoText,
                "shippingInfo", companyId == null ? null : companyName(companyId) + (tracking == null ? "" : " - " + tracking),
                "cargoDate", cargo.getOrDefault("date", first == null ? null : first.get("date")), "cargoTrackingNumber", tracking,
                "contractedCargoCompanyFirst", first == null ? null : companyName(first.get("companyId")), "trackingURL", trackingUrl(companyId, tracking),
                "cargoShippingType", first != null ? 1 : 0, "isBasketDigital", i(o.get("isBasketDigital")), "isDelayed", late(o) ? 1 : 0);
        for (String k : List.of("customerAddress", "customerCity", "customerCountry", "customerEmail", "customerName", "customerNote",
                "customerPhone", "customerPostCode", "customerState", "customerSurname"))
            out.put(k, o.get(k));
        if (second != null) {
            out.put("cargoDateSecondary", second.get("date"));
            out.put("cargoTrackingNumberSecondary", second.get("code"));
            out.put("contractedCargoCompanySecondary", companyName(second.get("companyId")));
            out.put("trackingURLSecondary", trackingUrl(second.get("companyId"), second.get("code")));
        }
        if (back != null) {
            out.put("cargoDateRefund", back.get("date"));
            out.put("cargoTrackingNumberRefund", back.get("code"));
            out.put("contractedCargoCompanyRefund", companyName(back.get("companyId")));
            out.put("trackingURLRefund", trackingUrl(back.get("companyId"), back.get("code")));
        }
        return out;
    }

    // ---- orders.php ----
    private Object orders(Req r) {
        List<Map<String, Object>> hits = new ArrayList<>();
        String id = r.p("orderID"), q = r.p("searchParam", "").toLowerCase(TR_LOCALE);
        Integer status = r.pi("statusFilter");
        Long from = r.has("dateTimeStartFilter") ? l(r.p("dateTimeStartFilter"), 0) : null;
        Long to = r.has("dateTimeEndFilter") ? l(r.p("dateTimeEndFilter"), 0) : null;
        Double min = r.pd("minPriceFilter"), max = r.pd("maxPriceFilter");
        boolean unsent = b(r.p("unsent_cargoes"));
        for (Map<String, Object> o : st.orders()) {
            if (id != null && !key(id).equals(key(o.get("orderID")))) continue;
            if (!q.isEmpty()) {
                String hay = (o.get("orderID") + " " + o.get("customerName") + " " + o.get("customerSurname") + " " + o.get("customerEmail")
                        + " " + o.get("customerPhone") + " " + items(o).stream().map(it -> s(it.get("productName"))).collect(Collectors.joining(" "))).toLowerCase(TR_LOCALE);
                if (!hay.contains(q)) continue;
            }
            if (status != null) {
                boolean keep = switch (status) { case 1 -> state(o) == 0; case 2 -> state(o) == 1; case 3 -> state(o) == 2; case 4 -> late(o); default -> true; };
                if (!keep) continue;
            }
            long t = l(o.get("datetime"), 0);
            if (from != null && t < from || to != null && t >= to) continue;
            if (min != null && total(o) < min || max != null && total(o) > max) continue;
            if (unsent && (state(o) != 0 || slot(o, 0) == null)) continue;
            hits.add(o);
        }
        Comparator<Map<String, Object>> byDate = Comparator.comparingLong(o -> l(o.get("datetime"), 0));
        Comparator<Map<String, Object>> order = byDate.reversed();
        if (r.pi("priceOrder") != null) order = r.pi("priceOrder") == 0 ? Comparator.comparingDouble(OrdersApi::total) : Comparator.comparingDouble(OrdersApi::total).reversed();
        else if (r.pi("dateTimeOrder") != null && r.pi("dateTimeOrder") == 0) order = byDate;
        hits.sort(order);
        List<Object> out = st.page(r.pi("page"), hits, this::orderJson);
        return obj("status", "Success", "orders", out, "orderCount", hits.size());
    }

    private Map<String, Object> needOrder(Object id) {
        Map<String, Object> o = st.order(s(id));
        if (o == null) throw new ApiError(4, (id == null ? "" : id + " numaralı ") + "sipariş bulunamadı.");
        return o;
    }

    // ---- closing ----
    private Object complete(Req r) {
        r.need("admin", "operational");
        List<Map<String, Object>> wanted = new ArrayList<>();
        Object many = parseJson(r.p("multipleOrders"));
        if (many instanceof List) wanted.addAll(maps(many));
        else wanted.add(obj("orderID", r.p("orderID"), "cargoCompany", r.p("cargoCompany"), "cargoID", r.p("cargoID")));
        List<Object[]> plan = new ArrayList<>();
        for (Map<String, Object> w : wanted) {
            Map<String, Object> o = needOrder(w.get("orderID"));
            String no = s(o.get("orderID"));
            if (state(o) == 1) throw new ApiError(12, no + " numaralı sipariş zaten kapatılmış.");
            if (state(o) == 2) throw new ApiError(12, no + " numaralı sipariş iptal/iade edildiği için kapatılamaz.");
            Map<String, Object> first = slot(o, 0);
            Object company = blank(s(w.get("cargoCompany"))) && first != null ? first.get("companyId") : w.get("cargoCompany");
            String code = blank(s(w.get("cargoID"))) && first != null ? s(first.get("code")) : s(w.get("cargoID"));
            if (blank(code)) throw new ApiError(2, no + " numaralı sipariş için kargo takip numarası girilmelidir.");
            if (st.company(company) == null) throw new ApiError(2, no + " numaralı sipariş için geçerli bir kargo firması seçin.");
            plan.add(new Object[]{o, l(company, 0), code.trim()});
        }
        for (Object[] p : plan) {
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) p[0];
            o.put("orderState", 1L);
            o.put("cargo", obj("company", p[1], "trackingNumber", p[2], "date", now()));
        }
        return AccountApi.ok();
    }

    // ---- contracted shipping ----
    private Map<String, Object> otpGate(Req r) {
        if (b(r.account.get("cargoCodeVerification")) && !r.session.verifiedActions.contains("*")) {
            return obj("status", "verified_fail", "errorText", "verification_required",
                    "data", AccountApi.verificationData(st, r.account, "sms"));
        }
        return null;
    }

    private String createCode(Object orderId, Object companyId, int type) {
        Map<String, Object> o = needOrder(orderId), c = st.company(companyId);
        String no = s(o.get("orderID"));
        if (c == null || !b(c.get("contracted"))) throw new ApiError(13, "Bu kargo firması ile anlaşmanız bulunmuyor.");
        if (type < 0 || type > 2) throw new ApiError(2, "Geçersiz kargo kodu türü.");
        if (slot(o, type) != null) throw new ApiError(14, no + " numaralı sipariş için bu kargo kodu zaten oluşturulmuş.");
        if (type == 0 && state(o) != 0) throw new ApiError(15, no + " numaralı sipariş açık olmadığı için kargo kodu oluşturulamaz.");
        if (type == 1 && state(o) == 2) throw new ApiError(15, "İptal/iade edilmiş siparişe ikinci gönderi oluşturulamaz.");
        if (type == 2 && state(o) == 0) throw new ApiError(15, "İade kodu yalnızca kargoya verilmiş siparişler için oluşturulabilir.");
        String code = s(c.getOrDefault("codePrefix", "KG")) + no + type;
        Map<String, Object> contracted = m(o.get("contracted"));
        contracted.put(SLOTS[type], obj("companyId", l(companyId, 0), "code", code, "date", now()));
        o.put("contracted", contracted);
        return code;
    }

    private Object createCargoCode(Req r) {
        r.need("admin", "operational");
        Map<String, Object> gate = otpGate(r);
        if (gate != null) return gate;
        createCode(r.require("orderID", "Sipariş seçilmedi."), r.p("cargoCompany"), r.pi("type") == null ? 0 : r.pi("type"));
        return AccountApi.ok();
    }

    private Object createMultiple(Req r) {
        r.need("admin", "operational");
        Map<String, Object> gate = otpGate(r);
        if (gate != null) return gate;
        Object list = parseJson(r.require("requestedOrders", "Sipariş seçilmedi."));
        if (!(list instanceof List) || lst(list).isEmpty()) throw new ApiError(2, "Sipariş seçilmedi.");
        List<Object> ok = new ArrayList<>(), fail = new ArrayList<>();
        for (Map<String, Object> w : maps(list)) {
            try {
                String code = createCode(w.get("orderID"), w.get("cargoCompany"), i(w.get("type")));
                ok.add(obj("orderID", i(w.get("orderID")), "cargoCode", code));
            } catch (ApiError e) {
                fail.add(obj("orderID", i(w.get("orderID")), "error", obj("errorCode", e.code,
                        "errorInfo", obj("header", e.header, "text", e.getMessage(), "buttonText", "Tamam", "type", "error"))));
            }
        }
        return obj("status", ok.isEmpty() ? "Failure" : "Success", "errorText", ok.isEmpty() ? "Kargo kodları oluşturulamadı." : null,
                "success", ok, "fail", fail);
    }

    /** getCargoCode.php: the label of a contracted shipping code (type 0 first, 1 second, 2 return). */
    private Object cargoLabel(Req r) {
        Map<String, Object> o = needOrder(r.require("orderID", "Sipariş seçilmedi."));
        int type = r.pi("type") == null ? 0 : r.pi("type");
        Map<String, Object> slot = slot(o, type);
        if (slot == null) throw new ApiError(5, "Bu sipariş için kargo kodu bulunmuyor.");
        Map<String, Object> shop = st.shop(), mem = st.member();
        String shopName = s(shop.get("shopName")), shopPhone = s(shop.get("shopPhone")), shopAddress = s(mem.get("memberAddress"));
        String buyer = o.get("customerName") + " " + o.get("customerSurname");
        String buyerAddress = o.get("customerAddress") + " " + o.get("customerState") + "/" + o.get("customerCity");
        boolean back = type == 2;
        String itemsText = items(o).stream().map(it -> Math.max(1, i(it.get("quantity"))) + " x " + it.get("productName")).collect(Collectors.joining(", "));
        return obj("status", "Success", "heading1", companyName(slot.get("companyId")), "barcode", slot.get("code"),
                "heading2", (back ? "İade kodu: " : "Gönderi kodu: ") + slot.get("code"), "heading3", "Sipariş no: " + o.get("orderID"),
                "heading4", date(l(slot.get("date"), now()), "dd.MM.yyyy HH:mm"),
                "senderName", back ? buyer : shopName, "senderPhone", back ? s(o.get("customerPhone")) : shopPhone,
                "senderAddress", back ? buyerAddress : shopAddress,
                "receiverName", back ? shopName : buyer, "receiverPhone", back ? shopPhone : s(o.get("customerPhone")),
                "receiverAddress", back ? shopAddress : s(o.get("customerAddress")),
                "receiverCounty", back ? s(mem.get("memberCounty")) : s(o.get("customerState")),
                "receiverCity", back ? s(mem.get("memberCity")) : s(o.get("customerCity")),
                "receiverPostCode", back ? null : s(o.get("customerPostCode")), "note", o.get("customerNote"), "orderItems", itemsText);
    }

    /** deleteCargoCode.php: cancels the first contracted shipping code of an order that is still open. */
    private Object deleteCargoCode(Req r) {
        r.need("admin", "operational");
        Map<String, Object> gate = otpGate(r);
        if (gate != null) return gate;
        Map<String, Object> o = needOrder(r.require("orderId", "Sipariş seçilmedi."));
        String no = s(o.get("orderID"));
        if (state(o) != 0) throw new ApiError(15, no + " numaralı sipariş açık olmadığı için kargo kodu iptal edilemez.");
        if (slot(o, 0) == null) throw new ApiError(5, no + " numaralı sipariş için iptal edilecek kargo kodu bulunmuyor.");
        m(o.get("contracted")).remove(SLOTS[0]);
        return AccountApi.ok();
    }

    /**
     * changeShippingAddress.php: asks the buyer of an open order to correct the delivery address (the
     * link is "sent" to the buyer's e-mail, printed to stdout), whether or not it has a contracted
     * shipping code. Refused while a request is already pending; a pending request takes the action
     * off the order's actionList.
     */
    private Object changeAddress(Req r) {
        r.need("admin", "operational");
        Map<String, Object> o = needOrder(r.require("orderId", "Sipariş seçilmedi."));
        String no = s(o.get("orderID"));
        if (state(o) != 0) throw new ApiError(15, no + " numaralı sipariş açık olmadığı için teslimat adresi değiştirilemez.");
        if (o.get("addressChangeRequested") != null) throw new ApiError(20, no + " numaralı sipariş için adres değişikliği talebi zaten gönderildi.");
        o.put("addressChangeRequested", now());
        System.out.println("[shop-api] address change link for order " + no + " sent to " + o.get("customerEmail"));
        System.out.flush();
        return AccountApi.ok();
    }

    // ---- refunds ----
    private Object refund(Req r) {
        r.need("admin", "refund");
        Map<String, Object> o = needOrder(r.require("orderId", "Sipariş seçilmedi."));
        int state = state(o);
        if (state == 2 && i(o.get("refundStatus")) != 2) throw new ApiError(16, "Bu sipariş zaten iptal/iade edilmiş.");
        double total = total(o), already = d(o.get("refundValue")), left = round(total - already);
        boolean full = b(r.p("fullRefund"));
        double amount = full ? left : r.pd("refundValue") == null ? 0 : round(r.pd("refundValue"));
        if (amount <= 0) throw new ApiError(2, "Geçerli bir iade tutarı girin.");
        if (amount > left + 0.001) throw new ApiError(17, "İade tutarı kalan sipariş tutarından (" + money(left, o.get("currency")) + ") fazla olamaz.");
        boolean wasShipped = state == 1 || o.get("cargo") != null;
        o.put("orderState", 2L);
        o.put("refundValue", round(already + amount));
        o.put("refundStatus", (long) (amount >= left - 0.001 ? (wasShipped || already > 0 ? 1 : 0) : 2));
        List<Object> refunds = lst(o.get("refunds"));
        refunds.add(obj("amount", amount, "date", now(), "note", r.p("noteToBuyer"), "afterShipping", wasShipped));
        o.put("refunds", refunds);
        return AccountApi.ok();
    }

    // ---- Excel export ----
    private Object xlsx(Req r) {
        String type = r.p("type", "all_orders");
        List<Map<String, Object>> list = new ArrayList<>(st.orders());
        list.removeIf(o -> type.contains("open") && state(o) != 0 || type.contains("closed") && state(o) != 1);
        list.sort(Comparator.comparingLong((Map<String, Object> o) -> l(o.get("datetime"), 0)).reversed());
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of("Sipariş No", "Tarih", "Müşteri", "E-posta", "Telefon", "Şehir", "Ürünler", "Adet", "Tutar", "Para Birimi", "Durum", "İade", "Kargo Firması", "Takip No"));
        for (Map<String, Object> o : list) {
            Map<String, Object> j = orderJson(o);
            rows.add(Arrays.asList(s(o.get("orderID")), date(l(o.get("datetime"), 0), "dd.MM.yyyy HH:mm"),
                    o.get("customerName") + " " + o.get("customerSurname"), s(o.get("customerEmail")), s(o.get("customerPhone")),
                    s(o.get("customerCity")), items(o).stream().map(it -> s(it.get("productName"))).collect(Collectors.joining(", ")),
                    j.get("count"), total(o), currencyText(o.get("currency")), j.get("cargoStatusText"), d(o.get("refundValue")),
                    companyName(j.get("cargoCompany")), s(j.get("cargoTrackingNumber"))));
        }
        return new Raw(Xlsx.write("Siparişler", rows), Xlsx.TYPE, "siparisler.xlsx");
    }

    // ---- dashboard and reports ----
    private Object dashboard(Req r) {
        double open = 0;
        for (Map<String, Object> o : st.orders()) if (state(o) == 0) open += net(o);
        // Collections are paid out the week after they are made: this week's and last week's are still to come.
        long since = weekStart(now()) - 7 * 86400L;
        double awaiting = 0;
        for (Map<String, Object> w : weeks()) if (l(w.get("start"), 0) >= since) awaiting += d(w.get("net"));
        List<Map<String, Object>> recent = new ArrayList<>(st.orders());
        recent.sort(Comparator.comparingLong((Map<String, Object> o) -> l(o.get("datetime"), 0)).reversed());
        List<Object> last = new ArrayList<>();
        for (Map<String, Object> o : recent.subList(0, Math.min(5, recent.size()))) {
            long days = (now() - l(o.get("datetime"), 0)) / 86400;
            List<Map<String, Object>> its = items(o);
            last.add(obj("totalPrice", total(o), "orderID", s(o.get("orderID")), "orderDaysText", days == 0 ? "Bugün" : days == 1 ? "Dün" : days + " gün önce",
                    "orderItemList", its.isEmpty() ? null : itemJson(its.get(0), o.get("currency")), "currency", i(o.get("currency")),
                    "textTotalPrice", money(total(o), o.get("currency")), "orderState", state(o), "refundStatus", state(o) == 2 ? i(o.get("refundStatus")) : null));
        }
        List<Object> apps = new ArrayList<>();
        for (Map<String, Object> a : st.apps())
            if (b(a.get("installed"))) apps.add(obj("appIcon", st.pictureUrl("thumb", s(a.get("icon"))), "appId", a.get("appId"),
                    "appDescription", a.get("description"), "appTitle", a.get("title"), "appUri", a.get("uri")));
        Map<String, Object> shop = st.shop();
        long hintId = l(st.settings().get("dashboardHintId"), 0);
        Map<String, Object> hint = ShopState.byKey(st.maps("hints"), "id", hintId);
        long shipped = st.orders().stream().filter(o -> state(o) == 1).count();
        String first = s(r.account.get("name")).split(" ")[0];
        return obj("status", "Success", "userid", s(r.account.get("userId")), "greetingMessage", "Merhaba " + first,
                "hintId", hint == null ? null : (int) hintId, "hintBody", hint == null ? null : hint.get("body"), "hintLink", hint == null ? null : hint.get("link"),
                "reminderList", shop.getOrDefault("reminderList", List.of()), "lastOrders", last, "appList", apps,
                "openOrderBalance", round(open), "textopenOrderBalance", tl(open), "awatingTransfer", round(awaiting), "textAwatingTransfer", tl(awaiting),
                "balance", round(awaiting), "textBalance", tl(awaiting), "dashboardType", 1,
                "inAppBrowser", shop.getOrDefault("inAppBrowser", obj("enabled", 0)), "rateUs", i(shop.get("rateUsState")) == 0 && shipped >= 3 ? 1 : 0,
                "bottomSheet", shop.get("dashboardBottomSheet") == null ? null : JSON.toJson(shop.get("dashboardBottomSheet")));
    }

    private Object orderReport(Req r) {
        int months = r.pi("type") != null && r.pi("type") == 1 ? 12 : 6;
        ZonedDateTime start = at(now()).withDayOfMonth(1).toLocalDate().atStartOfDay(TR).minusMonths(months - 1);
        List<Object> chart = new ArrayList<>();
        for (int k = 0; k < months; k++) {
            long a = start.plusMonths(k).toEpochSecond(), b = start.plusMonths(k + 1).toEpochSecond();
            double sum = 0;
            for (Map<String, Object> o : st.orders()) { long t = l(o.get("datetime"), 0); if (t >= a && t < b) sum += net(o); }
            chart.add(obj("month", MONTHS[start.plusMonths(k).getMonthValue() - 1], "total", round(sum)));
        }
        double sum = 0;
        int count = 0;
        for (Map<String, Object> o : st.orders())
            if (l(o.get("datetime"), 0) >= now() - 30 * 86400L && net(o) > 0) { sum += net(o); count++; }
        return obj("status", "Success", "chart", chart, "last30Day", obj("totalAmount", tl(sum), "totalOrder", String.valueOf(count)));
    }

    /**
     * analytics.php: sales over a period (1: 7 days, 2: 30, 3: 90, 4: 365, or startDate up to the
     * exclusive finishDate, epoch seconds, when no preset is asked for), compared with the period
     * before (compareWith 1, or missing) or the same days a year earlier (2), not at all for 0. The dates go back as epoch seconds (finishDate exclusive, the
     * compared period's finish its last day); each series is keyed by its bucket's start, the
     * compared period's values under the buckets they line up with.
     */
    private Object analytics(Req r) {
        r.need("admin", "financial");
        long end = at(now()).toLocalDate().plusDays(1).atStartOfDay(TR).toEpochSecond(), start;
        Long s0 = r.has("startDate") ? l(r.p("startDate"), 0) : null, f0 = r.has("finishDate") ? l(r.p("finishDate"), 0) : null;
        int period = r.pi("period") == null ? 2 : r.pi("period");
        if (s0 != null && f0 != null && (r.pi("period") == null || period == 0 || period > 4)) {
            start = s0 > 100_000_000_000L ? s0 / 1000 : s0;
            end = f0 > 100_000_000_000L ? f0 / 1000 : f0;
            if (end <= start) throw new ApiError(2, "Bitiş tarihi başlangıç tarihinden önce olamaz.");
        } else {
            start = end - 86400L * switch (period) { case 1 -> 7; case 3 -> 90; case 4 -> 365; default -> 30; };
        }
        long len = end - start, bucket = len <= 31 * 86400L ? 86400 : len <= 120 * 86400L ? 7 * 86400 : 30 * 86400L;
        int n = (int) Math.ceil(len / (double) bucket);
        boolean compare = r.pi("compareWith") == null || r.pi("compareWith") != 0;
        // compareWith 2: the same days a year earlier; otherwise the period just before.
        boolean lastYear = r.pi("compareWith") != null && r.pi("compareWith") == 2;
        long prevStart = lastYear ? at(start).minusYears(1).toEpochSecond() : start - len;
        long prevEnd = lastYear ? at(end).minusYears(1).toEpochSecond() : start;
        double[][] cur = series(start, end, bucket, n), prev = series(prevStart, prevEnd, bucket, n);
        final long first = start;
        Map<String, Object> amount = series(first, bucket, cur[0], n, v -> round(v)), count = series(first, bucket, cur[1], n, v -> (int) v);
        Map<String, Object> mean = series(first, bucket, n, k -> cur[1][k] == 0 ? 0.0 : round(cur[0][k] / cur[1][k])), text = series(first, bucket, cur[0], n, v -> tl(v));
        Map<String, Object> cAmount = series(first, bucket, prev[0], n, v -> round(v)), cCount = series(first, bucket, prev[1], n, v -> v), cText = series(first, bucket, prev[0], n, v -> tl(v));
        Map<String, Object> cMean = series(first, bucket, n, k -> prev[1][k] == 0 ? 0.0 : round(prev[0][k] / prev[1][k]));
        double tA = Arrays.stream(cur[0]).sum(), tC = Arrays.stream(cur[1]).sum(), pA = Arrays.stream(prev[0]).sum(), pC = Arrays.stream(prev[1]).sum();
        double tM = tC == 0 ? 0 : tA / tC, pM = pC == 0 ? 0 : pA / pC;
        Map<String, Integer> cities = new LinkedHashMap<>(), visits = new LinkedHashMap<>();
        Map<String, double[]> top = new LinkedHashMap<>();
        for (Map<String, Object> o : st.orders()) {
            long t = l(o.get("datetime"), 0);
            if (t < start || t >= end || net(o) <= 0) continue;
            cities.merge(s(o.getOrDefault("customerCity", "Diğer")), 1, Integer::sum);
            visits.merge(s(o.getOrDefault("channel", "Diğer")), 1, Integer::sum);
            for (Map<String, Object> it : items(o)) {
                double[] agg = top.computeIfAbsent(s(it.get("productName")), k -> new double[2]);
                agg[0] += Math.max(1, i(it.get("quantity")));
                agg[1] += d(it.get("price")) * Math.max(1, i(it.get("quantity")));
            }
        }
        List<Object> topProducts = top.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0])).limit(5)
                .map(e -> (Object) obj("salesCount", (int) e.getValue()[0], "salesAmount", tl(e.getValue()[1]), "productSubject", e.getKey())).toList();
        Map<String, Object> out = obj("status", "Success", "period", period, "startDate", String.valueOf(start), "finishDate", String.valueOf(end),
                "salesAmount", amount, "salesCount", count, "salesMean", mean, "textSalesAmount", text,
                "totalSalesVolume", num(tA), "totalSalesCount", String.valueOf((int) tC), "totalSalesMean", num(tM),
                "customerLocation", sortDesc(cities), "customerVisits", sortDesc(visits), "topProducts", topProducts, "updateTime", now());
        if (compare) {
            out.putAll(obj("compareTimeStart", String.valueOf(prevStart), "compareTimeFinish", String.valueOf(prevEnd - 86400),
                    "compareTimeSalesAmount", cAmount, "compareTimeSalesCount", cCount, "compareTimeSalesMean", cMean, "compareTimeSalesAmountText", cText,
                    "totalSalesVolumeChange", signed(tA - pA) + " TL", "totalSalesVolumeChangeRate", rate(tA, pA),
                    "totalSalesCountChange", (tC - pC >= 0 ? "+" : "") + (int) (tC - pC), "totalSalesCountChangeRate", rate(tC, pC),
                    "totalSalesMeanChange", signed(tM - pM) + " TL", "totalSalesMeanChangeRate", rate(tM, pM)));
        }
        return out;
    }

    private double[][] series(long start, long end, long bucket, int n) {
        double[][] out = new double[2][n];
        for (Map<String, Object> o : st.orders()) {
            long t = l(o.get("datetime"), 0);
            if (t < start || t >= end || net(o) <= 0) continue;
            int k = (int) Math.min(n - 1, (t - start) / bucket);
            out[0][k] += net(o);
            out[1][k]++;
        }
        return out;
    }

    /** {"start": f(0), "start + bucket": f(1), ...}: the chart series are keyed by their buckets' first second. */
    private static Map<String, Object> series(long start, long bucket, int n, java.util.function.IntFunction<Object> f) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < n; k++) out.put(String.valueOf(start + k * bucket), f.apply(k));
        return out;
    }

    private static Map<String, Object> series(long start, long bucket, double[] values, int n, java.util.function.DoubleFunction<Object> f) {
        return series(start, bucket, n, k -> f.apply(values[k]));
    }

    private static Map<String, Object> sortDesc(Map<String, Integer> in) {
        Map<String, Object> out = new LinkedHashMap<>();
        in.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    private static String signed(double v) { return (v >= 0 ? "+" : "") + num(v); }

    private static String rate(double cur, double prev) {
        if (prev == 0) return cur > 0 ? "+100%" : "0%";
        double p = (cur - prev) / prev * 100;
        return (p >= 0 ? "+" : "") + String.format(Locale.ROOT, "%.1f", p).replace('.', ',') + "%";
    }

    // ---- collections ----
    static long weekStart(long epoch) {
        return at(epoch).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(TR).toEpochSecond();
    }

    /** Every week with money in it, newest first: {start, label, net, rows, deductions, gross, cut}. */
    List<Map<String, Object>> weeks() {
        TreeMap<Long, Map<String, Object>> weeks = new TreeMap<>(Comparator.reverseOrder());
        double feeRate = st.settingD("serviceFeeRate", 0.0499), feeVat = st.settingD("feeVatRate", 0.20);
        double stoppage = i(st.member().get("memberType")) == 0 ? st.settingD("stoppageTaxRate", 0.01) : 0;
        double cargoFee = st.settingD("contractedCargoFee", 0);
        for (Map<String, Object> o : st.orders()) {
            Map<String, Object> cargo = m(o.get("cargo"));
            if (cargo.get("date") != null) {
                double total = total(o), fee = round(total * feeRate), vat = round(fee * feeVat), tax = round(total * stoppage);
                double ship = slot(o, 0) != null ? cargoFee : 0, before = 0;
                for (Map<String, Object> rf : maps(o.get("refunds"))) if (!b(rf.get("afterShipping"))) before += d(rf.get("amount"));
                double collected = round(total - before - fee - vat - tax - ship);
                Map<String, Object> w = week(weeks, l(cargo.get("date"), 0));
                lst(w.get("rows")).add(obj("buyer", o.get("customerName") + " " + o.get("customerSurname"), "collection", tl(collected),
                        "discountedCargo", tl(ship), "orderDatetime", date(l(o.get("datetime"), 0), "dd.MM.yyyy HH:mm"),
                        "orderDatetimeTimestamp", o.get("datetime"), "orderId", s(o.get("orderID")), "salesPrice", money(total, o.get("currency")),
                        "serviceFee", tl(fee), "vat", tl(vat), "convertionRate", "1,00", "convertedRate", tl(total),
                        "refundAmount", tl(before), "stoppageTax", tl(tax)));
                w.put("gross", d(w.get("gross")) + collected);
            }
            for (Map<String, Object> rf : maps(o.get("refunds"))) {
                if (!b(rf.get("afterShipping"))) continue;
                Map<String, Object> back = slot(o, 2);
                double ship = back != null ? cargoFee : 0;
                addDeduction(week(weeks, l(rf.get("date"), 0)), s(o.get("customerName")) + " " + o.get("customerSurname"),
                        l(rf.get("date"), 0), s(o.get("orderID")), d(rf.get("amount")), ship);
            }
        }
        for (Map<String, Object> dd : st.deductions())
            addDeduction(week(weeks, l(dd.get("dateTime"), 0)), s(dd.get("buyer")), l(dd.get("dateTime"), 0), s(dd.get("orderid")), d(dd.get("refund")), d(dd.get("shipping")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : weeks.values()) {
            w.put("net", round(d(w.get("gross")) - d(w.get("cut"))));
            out.add(w);
        }
        return out;
    }

    private static Map<String, Object> week(Map<Long, Map<String, Object>> weeks, long epoch) {
        long start = weekStart(epoch);
        return weeks.computeIfAbsent(start, k -> obj("start", k, "label", date(k, "dd.MM.yyyy") + " - " + date(k + 6 * 86400, "dd.MM.yyyy"),
                "rows", new ArrayList<>(), "deductions", new ArrayList<>(), "gross", 0.0, "cut", 0.0));
    }

    private static void addDeduction(Map<String, Object> w, String buyer, long when, String orderId, double refund, double shipping) {
        lst(w.get("deductions")).add(obj("buyer", buyer, "dateTime", date(when, "dd/MM/yy HH:mm"), "orderid", orderId,
                "refund", tl(refund), "shipping", tl(shipping)));
        w.put("cut", d(w.get("cut")) + refund + shipping);
    }

    private Object collections(Req r) {
        r.need("admin", "financial");
        List<Map<String, Object>> weeks = weeks();
        List<Object> out = st.page(r.pi("page"), weeks, w -> obj("sum", tl(d(w.get("net"))), "week", w.get("label"), "weekInTimeStamp", w.get("start")));
        // The shop's sheet (if any) comes with the first page only.
        Object sheet = r.pi("page") == null || r.pi("page") == 0 ? st.shop().get("collectionsBottomSheet") : null;
        return obj("status", "Success", "weeklySums", out, "itemCount", weeks.size(), "bottomSheet", sheet == null ? null : JSON.toJson(sheet));
    }

    /** collectionDetail.php; errorCode is required (non-null) in the app's CollectionDetail. */
    private Object collectionDetail(Req r) {
        r.need("admin", "financial");
        long start = weekStart(l(r.require("week", "Hafta seçilmedi."), 0));
        for (Map<String, Object> w : weeks()) {
            if (l(w.get("start"), 0) != start) continue;
            return obj("status", "Success", "errorCode", 0, "collectionWeek", w.get("label"), "collections", w.get("rows"), "deduction", w.get("deductions"),
                    "totalCollection", tl(d(w.get("gross"))), "totalDeduction", tl(d(w.get("cut"))), "netCollection", tl(d(w.get("net"))));
        }
        return obj("status", "Success", "errorCode", 0, "collectionWeek", date(start, "dd.MM.yyyy") + " - " + date(start + 6 * 86400, "dd.MM.yyyy"),
                "collections", List.of(), "deduction", List.of(), "totalCollection", tl(0), "totalDeduction", tl(0), "netCollection", tl(0));
    }
}
