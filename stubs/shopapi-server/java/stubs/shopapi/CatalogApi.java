/*
 * Part of the stand-in for the shop's API server (see ShopApiServer): products (list, create, edit,
 * delete, bulk transactions), pictures, categories, variations and their stock matrix, discounts
 * with their target audiences, and the files served back under /pictures/ and /files/.
 */
package stubs.shopapi;

import stubs.shopapi.ShopApiServer.ApiError;
import stubs.shopapi.ShopApiServer.Part;
import stubs.shopapi.ShopApiServer.Raw;
import stubs.shopapi.ShopApiServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.shopapi.ShopState.*;

final class CatalogApi {
    private final ShopState st;

    CatalogApi(ShopApiServer server) {
        st = server.state;
        server.route("GET,POST", "listedProductsv2.php", true, r -> products(r, true));
        // The older list (listProductsSuspend): the same filters and reply, every hit at once unless a page is asked for.
        server.route("GET", "listedProducts.php", true, r -> products(r, r.has("page")));
        server.route("POST", "createProduct.php", true, r -> save(r, true));
        server.route("POST", "editProduct.php", true, r -> save(r, false));
        server.route("POST", "productDelete.php", true, this::deleteProduct);
        server.route("POST", "multiProductTransactions.php", true, this::multi);
        server.route("POST", "pictureUpload.php", true, this::upload);
        server.route("POST", "pictureDelete.php", true, this::deletePicture);
        server.route("POST", "getCategories.php", true, this::categories);
        server.route("POST", "addCategory.php", true, this::addCategory);
        server.route("POST", "editCategory.php", true, this::editCategory);
        server.route("POST", "deleteCategory.php", true, this::deleteCategory);
        server.route("POST", "setCategoryOrder.php", true, this::categoryOrder);
        server.route("POST", "getVariations.php", true, r -> obj("status", "Success", "variationList", variationList(st)));
        server.route("POST", "getVariationMatrix.php", true, this::matrix);
        server.route("POST", "addMainVariation.php", true, this::addMain);
        server.route("POST", "deleteMainVariation.php", true, this::deleteMain);
        server.route("POST", "addSubVariation.php", true, this::addOrRenameSub);
        server.route("POST", "deleteSubVariation.php", true, this::deleteSub);
        server.route("POST", "updateVariations.php", true, this::updateVariations);
        server.route("POST", "doesVariationExists.php", true, this::variationExists);
        server.route("POST", "discounts.php", true, this::discounts);
        server.route("POST", "discountCreateEdit.php", true, r -> saveDiscount(r, true));
        server.route("POST", "checkDiscountRules.php", true, r -> saveDiscount(r, false));
        server.route("POST", "multipleDiscountTransactions.php", true, this::multiDiscount);
        server.route("POST", "getDiscountAudiences.php", true, this::audiences);
        server.route("POST", "getDiscountAudiencesUsers.php", true, this::audienceUsers);
    }

    // ---- categories and variations as JSON ----
    static Map<String, Object> categoryJson(ShopState st, Map<String, Object> c, boolean selected) {
        return obj("id", i(c.get("id")), "name", c.get("name"), "categoryOrder", i(c.get("categoryOrder")),
                "categoryLink", s(st.shop().get("rootUrl")) + "/kategori/" + c.get("id"), "selected", selected);
    }

    static List<Map<String, Object>> variationList(ShopState st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : st.variations()) {
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> sv : maps(v.get("subVariations"))) subs.add(obj("id", i(sv.get("id")), "name", sv.get("name")));
            out.add(obj("id", i(v.get("id")), "name", v.get("name"), "subVariations", subs));
        }
        return out;
    }

    /** [main variation, sub variation] for a sub-variation id, or null. */
    private Map<String, Object>[] sub(Object id) {
        for (Map<String, Object> v : st.variations())
            for (Map<String, Object> sv : maps(v.get("subVariations")))
                if (id != null && key(sv.get("id")).equals(key(id))) {
                    @SuppressWarnings({"unchecked", "rawtypes"}) Map<String, Object>[] pair = new Map[]{v, sv};
                    return pair;
                }
        return null;
    }

    // ---- products ----
    private Map<String, Object> combination(Map<String, Object> c, Object currency) {
        Map<String, Object>[] a = sub(c.get("var1")), b = sub(c.get("var2"));
        String text = (a == null ? "" : s(a[1].get("name"))) + (b == null ? "" : " / " + b[1].get("name"));
        Double price = dOrNull(c.get("price"));
        String pic = s(c.get("picturefilename"));
        return obj("text", text, "var1", iOrNull(c.get("var1")), "var2", iOrNull(c.get("var2")), "stock", s(c.getOrDefault("stock", 0L)),
                "price", price, "picturefilename", pic == null ? null : st.pictureUrl("thumb", pic), "original_picturefilename", pic,
                "isPrimary", b(c.get("isPrimary")) ? 1 : 0, "textPrice", price == null ? null : money(price, currency));
    }

    int stock(Map<String, Object> p) {
        List<Map<String, Object>> combos = maps(p.get("variationStock"));
        if (combos.isEmpty()) return i(p.get("stock"));
        int sum = 0;
        for (Map<String, Object> c : combos) sum += i(c.get("stock"));
        return sum;
    }

    Map<String, Object> productJson(Map<String, Object> p) {
        Object cur = p.getOrDefault("currency", 0L);
        List<String> pics = lst(p.get("pictures")).stream().map(ShopState::s).toList();
        List<Object> cats = new ArrayList<>(), combos = new ArrayList<>();
        for (Object id : lst(p.get("categoryIds"))) { Map<String, Object> c = st.category(id); if (c != null) cats.add(categoryJson(st, c, true)); }
        List<Map<String, Object>> stock = maps(p.get("variationStock"));
        for (Map<String, Object> c : stock) combos.add(combination(c, cur));
        for (Object c : combos) m(c).put("combinationCount", combos.size());
        double price = d(p.get("price"));
        Double original = dOrNull(p.get("originalPrice")), cargoPrice = dOrNull(p.get("cargoPrice"));
        List<Object> appData = new ArrayList<>();
        if (p.get("videoFileName") != null)
            appData.add(obj("appTitle", "Ürün videosu", "appText", "Video yüklendi", "data", obj("filename", p.get("videoFileName"),
                    "thumbnail_url", st.pictureUrl("thumb", p.get("videoFileName") + ".jpg"), "key", p.get("videoFileName"), "order", i(p.get("videoOrder")))));
        if (p.get("sellerProductFileName") != null && !s(p.get("sellerProductFileName")).isEmpty())
            appData.add(obj("appTitle", "Dijital Ürün Teslimatı", "appText", "Dosya yüklendi", "data", obj("filename", p.get("sellerProductFileName"))));
        // The app reads "get a file from the buyer" back from this entry alone.
        if (i(p.get("customerFileUpload")) == 1) appData.add(obj("appTitle", "Alıcıdan Dosya Al", "appText", "Aktif"));
        // saleLink is the product's key on the sale pages, saleLinkv2 its path under the shop's rootUrl.
        String link = s(p.get("productId"));
        return obj("productId", i(p.get("productId")), "subject", p.get("subject"), "description", p.get("description"),
                "price", price, "textPrice", money(price, cur), "originalPrice", original, "textOriginalPrice", original == null ? null : money(original, cur),
                "currency", i(cur), "stock", stock(p), "cargo", i(p.get("cargo")), "cargoPrice", cargoPrice,
                "textCargoPrice", cargoPrice == null ? null : money(cargoPrice, cur), "categoryList", cats, "customNote", p.get("customNote"),
                "descriptionUpdatable", 1, "installment", i(p.getOrDefault("installment", 1L)), "isPrivate", i(p.get("isPrivate")),
                "language", i(p.get("language")), "listingTime", p.get("listingTime"), "multiOpt", iOrNull(p.get("multiOpt")),
                "opt1Desc", p.get("opt1Desc"), "opt1Price", dOrNull(p.get("opt1Price")), "opt2Desc", p.get("opt2Desc"), "opt2Price", dOrNull(p.get("opt2Price")),
                "opt3Desc", p.get("opt3Desc"), "opt3Price", dOrNull(p.get("opt3Price")),
                "pictures", obj("pictureFileNames", pics, "pictureFileNamesV2", pics.stream().map(x -> st.pictureUrl("thumb", x)).toList(),
                        "pictureFileNamesV3", pics.stream().map(x -> st.pictureUrl("large", x)).toList(),
                        "pictureFileNamesCropped", pics.stream().map(x -> st.pictureUrl("mid", x)).toList()),
                "productType", i(p.get("productType")), "saleLink", link, "saleLinkv2", "/" + link + "/" + slug(s(p.get("subject"))),
                "selectedMainVariations", p.getOrDefault("selectedMainVariations", List.of()), "variationStockList", combos, "appData", appData,
                "variationGroupActivated", i(p.get("variationGroupActivated")), "vatRate", s(p.get("vatRate")), "isFavorite", b(p.get("isFavorite")));
    }

    static String slug(String text) {
        if (text == null) return "";
        String t = text.toLowerCase(TR_LOCALE).replace('ı', 'i').replace('ğ', 'g').replace('ü', 'u').replace('ş', 's').replace('ö', 'o').replace('ç', 'c');
        return t.replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private Object products(Req r, boolean paged) {
        List<Map<String, Object>> hits = new ArrayList<>();
        String q = r.p("searchParam", "").toLowerCase(TR_LOCALE);
        List<Long> ids = r.has("productIds") ? ids(r.p("productIds")) : null, cats = ids(r.p("categoryFilter"));
        List<Long> subs = ids(r.p("variationFilter"));
        Long from = r.has("listingDateTimeMinFilter") ? l(r.p("listingDateTimeMinFilter"), 0) : null;
        Long to = r.has("listingDateTimeMaxFilter") ? l(r.p("listingDateTimeMaxFilter"), 0) : null;
        for (Map<String, Object> p : st.products()) {
            long id = l(p.get("productId"), 0);
            if (r.has("productID") && id != l(r.p("productID"), -1)) continue;
            if (ids != null && !ids.contains(id)) continue;
            if (!q.isEmpty() && !(s(p.get("subject")) + " " + s(p.get("description")) + " " + id).toLowerCase(TR_LOCALE).contains(q)) continue;
            if (r.has("cargoTypeFilter") && i(p.get("cargo")) != r.pi("cargoTypeFilter")) continue;
            if (!cats.isEmpty() && lst(p.get("categoryIds")).stream().noneMatch(c -> cats.contains(l(c, 0)))) continue;
            if (b(r.p("discountProductsFilter")) && d(p.get("originalPrice")) <= d(p.get("price"))) continue;
            if (b(r.p("specialProductsFilter")) && !b(p.get("isPrivate"))) continue;
            if (b(r.p("optionFilter")) && p.get("opt1Desc") == null) continue;
            if (r.has("currency") && i(p.get("currency")) != r.pi("currency")) continue;
            if (r.has("minStockFilter") && stock(p) < r.pi("minStockFilter") || r.has("maxStockFilter") && stock(p) > r.pi("maxStockFilter")) continue;
            if (r.has("minPriceFilter") && d(p.get("price")) < r.pd("minPriceFilter") || r.has("maxPriceFilter") && d(p.get("price")) > r.pd("maxPriceFilter")) continue;
            long t = l(p.get("listingTime"), 0);
            if (from != null && t < from || to != null && t > to) continue;
            if (!subs.isEmpty() && maps(p.get("variationStock")).stream().noneMatch(c -> subs.contains(l(c.get("var1"), -1)) || subs.contains(l(c.get("var2"), -1)))) continue;
            if (b(r.p("showcase")) && b(p.get("isPrivate"))) continue;
            hits.add(p);
        }
        Comparator<Map<String, Object>> order = Comparator.comparingLong((Map<String, Object> p) -> l(p.get("listingTime"), 0)).reversed();
        if (r.has("productNameOrder")) order = by(r.pi("productNameOrder"), Comparator.comparing(p -> s(p.get("subject")).toLowerCase(TR_LOCALE)));
        else if (r.has("productPriceOrder")) order = by(r.pi("productPriceOrder"), Comparator.comparingDouble(p -> d(p.get("price"))));
        else if (r.has("productStockOrder")) order = by(r.pi("productStockOrder"), Comparator.comparingInt(this::stock));
        else if (r.has("listingDateTimeOrder")) order = by(r.pi("listingDateTimeOrder"), Comparator.comparingLong(p -> l(p.get("listingTime"), 0)));
        else if (r.has("priorityOrder") || b(r.p("showcase")))
            order = Comparator.comparingLong((Map<String, Object> p) -> l(p.get("priority"), 0) == 0 ? Long.MAX_VALUE : l(p.get("priority"), 0)).thenComparing(order);
        hits.sort(order);
        List<Object> out = paged ? st.page(r.pi("page"), hits, this::productJson) : new ArrayList<>(hits.stream().map(this::productJson).toList());
        // The shop's products sheet (shop.productsBottomSheet in the data file) comes with the list's first page.
        Object sheet = paged && !r.has("productID") && (r.pi("page") == null || r.pi("page") == 0) ? st.shop().get("productsBottomSheet") : null;
        return obj("status", "Success", "listedProducts", out, "productCount", hits.size(), "bottomSheet", sheet == null ? null : JSON.toJson(sheet));
    }

    private static <T> Comparator<T> by(Integer direction, Comparator<T> c) { return direction != null && direction == 1 ? c.reversed() : c; }

    private Map<String, Object> needProduct(Object id) {
        Map<String, Object> p = st.product(id);
        if (p == null) throw new ApiError(4, "Ürün bulunamadı.");
        return p;
    }

    /** createProduct.php / editProduct.php with the ProductCreateEditParams fields. */
    private Object save(Req r, boolean create) {
        r.need("admin", "operational");
        Map<String, Object> p = create ? new LinkedHashMap<>() : needProduct(r.require("productId", "Ürün seçilmedi."));
        String subject = r.p("subject");
        if (create || r.p.containsKey("subject")) {
            if (subject == null || subject.trim().length() < 3) throw new ApiError(2, "Ürün adı en az 3 karakter olmalıdır.");
        }
        Double price = r.pd("price");
        if ((create || r.p.containsKey("price")) && (price == null || price <= 0)) throw new ApiError(2, "Ürün fiyatı 0'dan büyük olmalıdır.");
        Integer stock = r.pi("stock");
        if (stock != null && stock < 0) throw new ApiError(2, "Stok adedi negatif olamaz.");
        Double original = r.pd("originalPrice");
        if (original != null && price != null && original > 0 && original < price) throw new ApiError(2, "İndirimsiz fiyat, satış fiyatından düşük olamaz.");
        List<Long> cats = r.has("categoryList") ? ids(r.p("categoryList")) : null;
        if (cats != null) for (Long c : cats) if (st.category(c) == null) throw new ApiError(2, "Seçilen kategori bulunamadı.");
        Object matrix = r.has("variationList") ? parseJson(r.p("variationList")) : null;
        if (subject != null) p.put("subject", subject.trim());
        if (price != null) p.put("price", price);
        for (String k : List.of("description", "customNote", "opt1Desc", "opt2Desc", "opt3Desc", "sellerProductFileName", "videoFileName", "vatRate"))
            if (r.p.containsKey(k)) p.put(k, r.p(k));
        for (String k : List.of("opt1Price", "opt2Price", "opt3Price", "cargoPrice", "originalPrice"))
            if (r.p.containsKey(k)) p.put(k, r.pd(k));
        for (String k : List.of("stock", "cargo", "currency", "language", "multiOpt", "productType", "isPrivate", "customerFileUpload", "videoOrder", "variationGroupActivated"))
            if (r.p.containsKey(k)) p.put(k, r.pi(k) == null ? null : (long) r.pi(k));
        if (r.p.containsKey("pictureFileName")) p.put("pictures", new ArrayList<>(names(r.p("pictureFileName"))));
        if (cats != null) p.put("categoryIds", new ArrayList<>(cats));
        if (matrix instanceof List) setMatrix(p, maps(matrix));
        if (create) {
            p.put("productId", st.nextId(st.products(), "productId", 1000));
            p.put("listingTime", now());
            st.products().add(p);
        }
        String link = s(st.shop().get("rootUrl")) + "/" + p.get("productId");
        return obj("status", "Success", "action", create ? "create" : "edit", "productId", s(p.get("productId")), "saleLink", link, "updatedProduct", productJson(p));
    }

    private void setMatrix(Map<String, Object> p, List<Map<String, Object>> rows) {
        List<Object> combos = new ArrayList<>();
        Set<Long> mains = new LinkedHashSet<>();
        for (Map<String, Object> row : rows) {
            // A combination of one variation has no var2: the app sends it as null or 0.
            Map<String, Object> c = new LinkedHashMap<>(row);
            if (l(c.get("var2"), 0) == 0) c.remove("var2");
            Map<String, Object>[] a = sub(c.get("var1")), b = sub(c.get("var2"));
            if (a == null || c.get("var2") != null && b == null) throw new ApiError(2, "Varyasyon seçeneği bulunamadı.");
            if (i(c.get("stock")) < 0) throw new ApiError(2, "Stok adedi negatif olamaz.");
            mains.add(l(a[0].get("id"), 0));
            if (b != null) mains.add(l(b[0].get("id"), 0));
            String pic = s(c.getOrDefault("picturefilename", c.get("pictureFileName")));
            combos.add(obj("var1", l(c.get("var1"), 0), "var2", b == null ? null : l(c.get("var2"), 0), "stock", l(c.get("stock"), 0),
                    "price", dOrNull(c.get("price")), "picturefilename", pic == null ? null : pic.replaceAll(".*/", ""), "isPrimary", b(c.get("isPrimary"))));
        }
        p.put("variationStock", combos);
        p.put("selectedMainVariations", new ArrayList<>(mains));
    }

    private Object deleteProduct(Req r) {
        r.need("admin", "operational");
        Map<String, Object> p = needProduct(r.require("productID", "Ürün seçilmedi."));
        st.products().remove(p);
        return AccountApi.ok();
    }

    /** multiProductTransactions.php: sortProduct, linkProduct, removeProduct, downloadProduct and bulk updates. */
    private Object multi(Req r) {
        String type = r.require("type", "İşlem türü belirtilmedi.");
        List<Map<String, Object>> targets = new ArrayList<>();
        for (String key : names(r.p("productIds"))) {
            Map<String, Object> p = key.matches("\\d+") ? st.product(key) : null;
            if (p == null) for (Map<String, Object> x : st.products()) if (key.equals(productJson(x).get("saleLink"))) p = x;
            if (p == null) throw new ApiError(4, "Ürün bulunamadı: " + key);
            targets.add(p);
        }
        if (targets.isEmpty() && !b(r.p("resetPriority"))) throw new ApiError(2, "Ürün seçilmedi.");
        switch (type) {
            case "linkProduct" -> {
                String ids = targets.stream().map(p -> s(p.get("productId"))).collect(Collectors.joining(","));
                return obj("status", "Success", "link", s(st.shop().get("rootUrl")) + "/urunler?ids=" + ids);
            }
            case "downloadProduct" -> {
                List<List<Object>> rows = new ArrayList<>();
                rows.add(List.of("Ürün No", "Ürün Adı", "Fiyat", "Para Birimi", "Stok", "Kategoriler", "Satış Linki"));
                for (Map<String, Object> p : targets) {
                    Map<String, Object> j = productJson(p);
                    rows.add(Arrays.asList(j.get("productId"), j.get("subject"), j.get("price"), currencyText(j.get("currency")), j.get("stock"),
                            maps(j.get("categoryList")).stream().map(c -> s(c.get("name"))).collect(Collectors.joining(", ")), j.get("saleLink")));
                }
                return new Raw(Xlsx.write("Ürünler", rows), Xlsx.TYPE, "urunler.xlsx");
            }
            case "sortProduct" -> {
                r.need("admin", "operational");
                if (b(r.p("resetPriority"))) for (Map<String, Object> p : st.products()) p.remove("priority");
                for (int k = 0; k < targets.size(); k++) targets.get(k).put("priority", (long) k + 1);
            }
            case "removeProduct" -> {
                r.need("admin", "operational");
                st.products().removeAll(targets);
            }
            default -> {
                r.need("admin", "operational");
                if (!bulkUpdate(r, targets)) throw new ApiError(2, "Geçersiz işlem türü: " + type);
            }
        }
        return AccountApi.ok();
    }

    private boolean bulkUpdate(Req r, List<Map<String, Object>> targets) {
        boolean changed = false;
        Integer stock = r.pi("stock");
        if (stock != null && stock < 0) throw new ApiError(2, "Stok adedi negatif olamaz.");
        List<Long> cats = r.has("category") ? ids(r.p("category")) : null;
        if (cats != null) for (Long c : cats) if (st.category(c) == null) throw new ApiError(2, "Seçilen kategori bulunamadı.");
        Double rate = r.pd("priceData[rate]"), newPrice = r.pd("priceData[price]"), discounted = r.pd("priceData[discountPrice]");
        String priceType = r.p("priceData[type]", "").toLowerCase(Locale.ROOT);
        for (Map<String, Object> p : targets) {
            // A product with variations takes the stock on each of its combinations.
            if (stock != null) { p.put("stock", (long) stock); for (Map<String, Object> c : maps(p.get("variationStock"))) c.put("stock", (long) stock); changed = true; }
            if (r.has("cargoData[type]")) { p.put("cargo", l(r.p("cargoData[type]"), 0)); changed = true; }
            if (r.has("cargoData[price]")) { p.put("cargoPrice", r.pd("cargoData[price]")); changed = true; }
            if (cats != null) { p.put("categoryIds", new ArrayList<>(cats)); changed = true; }
            if (r.p.containsKey("customNote")) { p.put("customNote", r.p("customNote")); changed = true; }
            for (int k = 1; k <= 3; k++) {
                if (r.p.containsKey("option[" + k + "][desc]")) { p.put("opt" + k + "Desc", r.p("option[" + k + "][desc]")); changed = true; }
                if (r.p.containsKey("option[" + k + "][price]")) { p.put("opt" + k + "Price", r.pd("option[" + k + "][price]")); changed = true; }
            }
            if (r.has("option[singleOption]")) { p.put("multiOpt", l(r.p("option[singleOption]"), 0) == 1 ? 0L : 1L); changed = true; }
            double price = d(p.get("price"));
            if (rate != null) {
                if (rate <= 0 || rate >= 100 && !priceType.contains("inc")) throw new ApiError(2, "Geçerli bir oran girin.");
                if (priceType.contains("inc") || priceType.contains("art")) p.put("price", OrdersApi.round(price * (1 + rate / 100)));
                else { p.put("originalPrice", price); p.put("price", OrdersApi.round(price * (1 - rate / 100))); }
                changed = true;
            } else if (priceType.contains("amount") && newPrice != null) {
                if (newPrice <= 0) throw new ApiError(2, "Geçerli bir tutar girin.");
                p.put("price", OrdersApi.round(price + newPrice));
                changed = true;
            } else if (priceType.contains("cancel")) {
                // The discount ends: the price before it is back.
                if (p.get("originalPrice") != null) p.put("price", p.remove("originalPrice"));
                changed = true;
            } else if (newPrice != null || discounted != null) {
                if (newPrice != null && newPrice <= 0 || discounted != null && discounted <= 0) throw new ApiError(2, "Fiyat 0'dan büyük olmalıdır.");
                double base = newPrice != null ? newPrice : price;
                if (discounted != null) {
                    if (discounted >= base) throw new ApiError(2, "İndirimli fiyat, ürün fiyatından düşük olmalıdır.");
                    p.put("originalPrice", base);
                    p.put("price", discounted);
                } else { p.put("price", base); p.remove("originalPrice"); }
                changed = true;
            }
        }
        return changed;
    }

    // ---- pictures and files ----
    private Object upload(Req r) {
        Part file = null;
        for (Part p : r.parts.values()) if (p.filename() != null || p.contentType() != null && p.contentType().startsWith("image/")) file = p;
        if (file == null || file.data().length == 0) throw new ApiError(2, "Yüklenecek resim bulunamadı.");
        String ext = file.contentType() != null && file.contentType().contains("png") ? ".png" : ".jpg";
        String base = file.filename() == null ? "resim" : AccountApi.safeName(file.filename()).replaceAll("\\.[A-Za-z0-9]+$", "");
        String name = st.fileName("p", base + ext);
        st.files.put(name, file.data());
        return obj("status", "Success", "fileName", name, "oldFileName", r.p("pictureName"));
    }

    private Object deletePicture(Req r) {
        String name = r.require("fileName", "Resim seçilmedi.").replaceAll(".*/", "");
        boolean known = st.files.remove(name) != null;
        for (Map<String, Object> p : st.products()) known |= lst(p.get("pictures")).contains(name);
        if (!known) throw new ApiError(4, "Resim bulunamadı.");
        return obj("status", "Success", "fileName", name);
    }

    /** GET /pictures/{size}/{name} (an upload, or a plain generated picture) and /files/{key}. */
    static Raw serveFile(ShopState st, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] data = st.files.get(name);
        if (path.startsWith("/files/")) {
            if (data == null) throw new ApiError(4, "Dosya bulunamadı.");
            return new Raw(data, "application/octet-stream", name);
        }
        if (data != null) return new Raw(data, name.endsWith(".png") ? "image/png" : "image/jpeg", null);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, (x / 12 + y / 12) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(out.toByteArray(), "image/png", null);
    }

    // ---- categories ----
    private Object categories(Req r) {
        List<Long> selected = ids(r.p("selectedCategories"));
        List<Map<String, Object>> cats = new ArrayList<>(st.categories());
        cats.sort(Comparator.comparingLong(c -> l(c.get("categoryOrder"), 0)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cats) out.add(categoryJson(st, c, selected.contains(l(c.get("id"), 0))));
        return obj("status", "Success", "categoryList", out);
    }

    private String categoryName(Req r, Object exceptId) {
        String name = r.require("categoryName", "Kategori adı boş olamaz.").trim();
        if (name.length() > 50) throw new ApiError(2, "Kategori adı en fazla 50 karakter olabilir.");
        for (Map<String, Object> c : st.categories())
            if (s(c.get("name")).equalsIgnoreCase(name) && !s(c.get("id")).equals(s(exceptId))) throw new ApiError(18, "Bu isimde bir kategori zaten var.");
        return name;
    }

    private Object addCategory(Req r) {
        r.need("admin", "operational");
        String name = categoryName(r, null);
        Map<String, Object> c = obj("id", st.nextId(st.categories(), "id", 0), "name", name, "categoryOrder", st.nextId(st.categories(), "categoryOrder", 0));
        st.categories().add(c);
        return obj("status", "Success", "category", categoryJson(st, c, false));
    }

    private Map<String, Object> needCategory(Req r) {
        Map<String, Object> c = st.category(r.require("categoryId", "Kategori seçilmedi."));
        if (c == null) throw new ApiError(4, "Kategori bulunamadı.");
        return c;
    }

    private Object editCategory(Req r) {
        r.need("admin", "operational");
        Map<String, Object> c = needCategory(r);
        c.put("name", categoryName(r, c.get("id")));
        Map<String, Object> j = categoryJson(st, c, false);
        return obj("status", "Success", "updatedCategory", obj("id", j.get("id"), "name", j.get("name"), "categoryLink", j.get("categoryLink")));
    }

    private Object deleteCategory(Req r) {
        r.need("admin", "operational");
        Map<String, Object> c = needCategory(r);
        st.categories().remove(c);
        for (Map<String, Object> p : st.products()) lst(p.get("categoryIds")).removeIf(x -> l(x, 0) == l(c.get("id"), 0));
        return AccountApi.ok();
    }

    private Object categoryOrder(Req r) {
        r.need("admin", "operational");
        List<Long> order = ids(r.require("categoryOrder", "Kategori sırası eksik."));
        for (Long id : order) if (st.category(id) == null) throw new ApiError(4, "Kategori bulunamadı: " + id);
        if (new HashSet<>(order).size() != st.categories().size()) throw new ApiError(2, "Sıralamada tüm kategoriler bir kez yer almalıdır.");
        for (int k = 0; k < order.size(); k++) st.category(order.get(k)).put("categoryOrder", (long) k + 1);
        return AccountApi.ok();
    }

    // ---- variations ----
    private Map<String, Object> main(Object id) {
        Map<String, Object> v = ShopState.byKey(st.variations(), "id", id);
        if (v == null) throw new ApiError(4, "Varyasyon bulunamadı.");
        return v;
    }

    private long nextSubId() {
        long max = 100;
        for (Map<String, Object> v : st.variations()) max = Math.max(max, st.nextId(maps(v.get("subVariations")), "id", 100) - 1);
        return max + 1;
    }

    private Object matrix(Req r) {
        Map<String, Object> a = main(r.require("var1", "Varyasyon seçilmedi.")), b = r.has("var2") ? main(r.p("var2")) : null;
        if (b == a) throw new ApiError(2, "Aynı varyasyon iki kez seçilemez.");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : maps(a.get("subVariations"))) {
            if (b == null) rows.add(obj("var1", x.get("id"), "stock", 0L));
            else for (Map<String, Object> y : maps(b.get("subVariations"))) rows.add(obj("var1", x.get("id"), "var2", y.get("id"), "stock", 0L));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> j = combination(row, 0L);
            j.put("combinationCount", rows.size());
            out.add(j);
        }
        return obj("status", "Success", "variationList", out);
    }

    private Object addMain(Req r) {
        r.need("admin", "operational");
        String name = r.require("mainVariationName", "Varyasyon adı boş olamaz.").trim();
        for (Map<String, Object> v : st.variations())
            if (s(v.get("name")).equalsIgnoreCase(name)) throw new ApiError(18, "Bu isimde bir varyasyon zaten var.");
        Object parsed = parseJson(r.p("newValues"));
        List<String> values = parsed instanceof List ? lst(parsed).stream().map(ShopState::s).toList()
                : Arrays.stream(r.p("newValues", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
        List<Object> subs = new ArrayList<>();
        long next = nextSubId();
        for (String v : new LinkedHashSet<>(values)) subs.add(obj("id", next++, "name", v));
        st.variations().add(obj("id", st.nextId(st.variations(), "id", 0), "name", name, "subVariations", subs));
        return AccountApi.ok();
    }

    private boolean inUse(Predicate<Map<String, Object>> combo) {
        for (Map<String, Object> p : st.products()) for (Map<String, Object> c : maps(p.get("variationStock"))) if (combo.test(c)) return true;
        return false;
    }

    private Object deleteMain(Req r) {
        r.need("admin", "operational");
        Map<String, Object> v = main(r.require("mainVariationId", "Varyasyon seçilmedi."));
        Set<Long> ids = maps(v.get("subVariations")).stream().map(x -> l(x.get("id"), 0)).collect(Collectors.toSet());
        if (inUse(c -> ids.contains(l(c.get("var1"), -1)) || ids.contains(l(c.get("var2"), -1))))
            throw new ApiError(19, "Bu varyasyon ürünlerinizde kullanıldığı için silinemez.");
        st.variations().remove(v);
        return AccountApi.ok();
    }

    /** addSubVariation.php: a new value (mainVariationId, subVariationName), or renames sent as one multipart "newValues" JSON list. */
    private Object addOrRenameSub(Req r) {
        r.need("admin", "operational");
        if (!r.has("subVariationName") && r.has("newValues")) {
            List<Map<String, Object>> edits = maps(parseJson(r.p("newValues")));
            if (edits.isEmpty()) throw new ApiError(2, "Değişiklik bulunamadı.");
            for (Map<String, Object> e : edits) {
                String value = s(e.get("newValue"));
                if (blank(value)) throw new ApiError(2, "Varyasyon değeri boş olamaz.");
                if (e.get("variationId") != null) {
                    Map<String, Object>[] pair = sub(e.get("variationId"));
                    if (pair == null) throw new ApiError(4, "Varyasyon değeri bulunamadı.");
                    pair[1].put("name", value.trim());
                } else {
                    main(e.get("mainVariationId")).put("name", value.trim());
                }
            }
            return AccountApi.ok();
        }
        Map<String, Object> v = main(r.require("mainVariationId", "Varyasyon seçilmedi."));
        String name = r.require("subVariationName", "Varyasyon değeri boş olamaz.").trim();
        for (Map<String, Object> x : maps(v.get("subVariations")))
            if (s(x.get("name")).equalsIgnoreCase(name)) throw new ApiError(18, "Bu değer zaten var.");
        List<Object> subs = lst(v.get("subVariations"));
        subs.add(obj("id", nextSubId(), "name", name));
        v.put("subVariations", subs);
        return AccountApi.ok();
    }

    private Object deleteSub(Req r) {
        r.need("admin", "operational");
        Map<String, Object>[] pair = sub(r.require("subVariationId", "Varyasyon değeri seçilmedi."));
        if (pair == null) throw new ApiError(4, "Varyasyon değeri bulunamadı.");
        long id = l(pair[1].get("id"), 0);
        if (inUse(c -> l(c.get("var1"), -1) == id || l(c.get("var2"), -1) == id))
            throw new ApiError(19, "Bu değer ürünlerinizde kullanıldığı için silinemez.");
        lst(pair[0].get("subVariations")).remove(pair[1]);
        return AccountApi.ok();
    }

    private Object updateVariations(Req r) {
        r.need("admin", "operational");
        Map<String, Object> p = needProduct(r.require("productId", "Ürün seçilmedi."));
        Object rows = parseJson(r.p("variationList"));
        if (r.has("variationList") && !(rows instanceof List)) throw new ApiError(2, "Varyasyon listesi okunamadı.");
        if (rows instanceof List) setMatrix(p, maps(rows));
        if (r.has("variationGroupActivated")) p.put("variationGroupActivated", (long) r.pi("variationGroupActivated"));
        if (r.pd("productPrice") != null && r.pd("productPrice") > 0) p.put("price", r.pd("productPrice"));
        return obj("status", "Success", "updatedProduct", productJson(p));
    }

    private Object variationExists(Req r) {
        List<Object> out = new ArrayList<>();
        for (Long id : ids(r.p("productIds"))) {
            Map<String, Object> p = st.product(id);
            if (p != null) out.add(obj("id", id.intValue(), "doesVariationExist", !maps(p.get("variationStock")).isEmpty()));
        }
        return obj("status", "Success", "products", out);
    }

    // ---- discounts ----
    private Set<String> audienceMembers(Map<String, Object> a) { return audienceMembers(a, 0, Long.MAX_VALUE); }

    /** The customers an audience holds; "buyers" counts the orders dated within [from, to] (epoch seconds). */
    private Set<String> audienceMembers(Map<String, Object> a, long from, long to) {
        String rule = s(a.getOrDefault("rule", "all"));
        Map<String, List<Map<String, Object>>> byCustomer = new LinkedHashMap<>();
        for (Map<String, Object> o : st.orders()) byCustomer.computeIfAbsent(s(o.get("customerEmail")), k -> new ArrayList<>()).add(o);
        Set<String> out = new LinkedHashSet<>();
        byCustomer.forEach((mail, list) -> {
            boolean in = switch (rule.replaceAll(":.*", "")) {
                case "recent" -> list.stream().anyMatch(o -> l(o.get("datetime"), 0) >= now() - 86400L * l(rule.replaceAll(".*:", ""), 30));
                case "repeat" -> list.size() >= 2;
                case "spent" -> list.stream().mapToDouble(OrdersApi::net).sum() >= d(rule.replaceAll(".*:", ""));
                case "city" -> list.stream().anyMatch(o -> rule.substring(5).equalsIgnoreCase(s(o.get("customerCity"))));
                case "buyers" -> list.stream().anyMatch(o -> l(o.get("datetime"), 0) >= from && l(o.get("datetime"), 0) <= to);
                case "none" -> false;
                default -> true;
            };
            if (in) out.add(mail);
        });
        return out;
    }

    private Set<String> crowd(List<Long> ids) { return crowd(ids, 0, Long.MAX_VALUE); }

    private Set<String> crowd(List<Long> ids, long from, long to) {
        Set<String> out = new LinkedHashSet<>();
        for (Long id : ids) {
            Map<String, Object> a = ShopState.byKey(st.audiences(), "id", id);
            if (a == null) throw new ApiError(4, "Hedef kitle bulunamadı.");
            out.addAll(audienceMembers(a, from, to));
        }
        return out;
    }

    /** The request's period (fromDatetime/toDatetime, epoch seconds; 0 or none: unbounded). */
    private static long[] period(Req r) {
        long to = l(r.p("toDatetime"), 0);
        return new long[] {l(r.p("fromDatetime"), 0), to <= 0 ? Long.MAX_VALUE : to};
    }

    private Object audiences(Req r) {
        List<Object> out = new ArrayList<>();
        long[] p = period(r);
        for (Map<String, Object> a : st.audiences()) out.add(obj("id", i(a.get("id")), "title", a.get("title"), "isSelectable", !audienceMembers(a, p[0], p[1]).isEmpty()));
        return out;
    }

    private Object audienceUsers(Req r) {
        long[] p = period(r);
        Set<String> people = crowd(ids(r.p("crowdIds")), p[0], p[1]);
        Set<String> used = new HashSet<>();
        for (Map<String, Object> o : st.orders()) if (d(o.get("couponPrice")) > 0 && l(o.get("datetime"), 0) >= now() - 30 * 86400L) used.add(s(o.get("customerEmail")));
        int available = (int) people.stream().filter(x -> !used.contains(x)).count();
        Integer wanted = r.pi("usableDiscountCode");
        return obj("specifiedPersonCount", people.size(), "availablePersonCount", available,
                "usableDiscountCode", wanted == null ? available : Math.min(wanted, available));
    }

    private static final String[] CONTEXTS = {"Tüm ürünler", "Seçili kategoriler", "Seçili ürünler"};
    private static final String[] METHODS = {"Otomatik indirim", "Kupon kodu", "Shop App İndirimi"};
    private static final String[] TYPES = {"Yüzde indirim", "Tutar indirimi", "Ürün hediye"};

    private static String pick(String[] names, Object v) { int k = i(v); return k >= 0 && k < names.length ? names[k] : null; }

    private List<Object> contextItems(int context, List<Object> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) {
            if (context == 1) { Map<String, Object> c = st.category(id); if (c != null) out.add(categoryJson(st, c, true)); }
            else if (context == 2) {
                Map<String, Object> p = st.product(id);
                if (p != null) out.add(obj("productId", i(p.get("productId")), "name", p.get("subject"), "stock", stock(p)));
            }
        }
        return out;
    }

    Map<String, Object> discountJson(Map<String, Object> dc) {
        int type = i(dc.get("type")), context = i(dc.get("context")), condition = i(dc.get("conditionType"));
        double value = d(dc.get("value")), condValue = d(dc.get("conditionValue"));
        Object cur = dc.getOrDefault("currency", 0L);
        String amount = type == 0 ? "%" + s(dc.get("value")) : money(value, cur);
        String condText = switch (condition) {
            case 1 -> "Minimum sepet tutarı " + money(condValue, cur);
            case 2 -> "En az " + (long) condValue + " adet ürün";
            default -> "Koşul yok";
        };
        String name = s(dc.get("name"));
        double given = 0, ordersTotal = 0;
        int used = 0;
        for (Map<String, Object> o : st.orders())
            if (name != null && name.equalsIgnoreCase(s(o.get("couponCode"))) && !(OrdersApi.state(o) == 2 && i(o.get("refundStatus")) != 2)) {
                used++;
                given += d(o.get("couponPrice"));
                ordersTotal += OrdersApi.total(o);
            }
        long expire = l(dc.get("expire"), 0);
        List<Long> crowds = lst(dc.get("crowdIds")).stream().map(x -> l(x, 0)).toList();
        String summary = type == 2 ? (long) d(dc.get("acquisitionValue")) + " ürün hediye" : (CONTEXTS[Math.min(2, context)] + " için " + amount + " indirim");
        return obj("id", i(dc.get("id")), "discountName", name, "discountSummaryText", summary,
                "discountStatusText", b(dc.get("status")) ? "Aktif" : "Pasif", "discountContextText", pick(CONTEXTS, context),
                "discountConditionText", condText, "discountMethod", i(dc.get("method")), "discountMethodText", pick(METHODS, dc.get("method")),
                "discountType", type, "discountTypeText", pick(TYPES, type),
                "categoryList", context == 1 ? contextItems(1, lst(dc.get("contextIds"))) : null,
                "productList", context == 2 ? contextItems(2, lst(dc.get("contextIds"))) : null,
                "createdDate", dc.get("created"), "updatedDate", dc.getOrDefault("updated", dc.get("created")), "startDate", dc.get("start"), "expireDate", dc.get("expire"),
                "isExpired", expire > 0 && expire < now(), "totalDiscountQuantity", iOrNull(dc.get("totalQuantity")), "usedDiscountQuantity", used,
                "conditionType", condition, "conditionValue", condValue, "discountValue", value,
                "acquisitionType", iOrNull(dc.get("acquisitionType")), "acquisitionContext", iOrNull(dc.get("acquisitionContext")),
                "discountAcquisitionContextText", dc.get("acquisitionContext") == null ? null : pick(CONTEXTS, dc.get("acquisitionContext")),
                "currency", i(cur), "acquisitionCategoryList", i(dc.get("acquisitionContext")) == 1 ? contextItems(1, lst(dc.get("acquisitionIds"))) : null,
                "acquisitionProductList", i(dc.get("acquisitionContext")) == 2 ? contextItems(2, lst(dc.get("acquisitionIds"))) : null,
                "acquisitionValue", iOrNull(dc.get("acquisitionValue")), "discountAudience", crowds.isEmpty() ? 0 : 1,
                "totalDiscountValue", OrdersApi.round(given), "totalOrderPrice", OrdersApi.round(ordersTotal),
                "forwardedCustomerCount", crowds.isEmpty() ? 0 : crowd(crowds).size());
    }

    private Object discounts(Req r) {
        if (r.has("discountId")) {
            Map<String, Object> dc = ShopState.byKey(st.discounts(), "id", r.p("discountId"));
            if (dc == null) throw new ApiError(4, "İndirim bulunamadı.");
            return obj("status", "Success", "coupons", List.of(discountJson(dc)), "discountsCount", 1);
        }
        String q = r.p("search", "").toLowerCase(TR_LOCALE);
        List<Map<String, Object>> filters = maps(parseJson(r.p("filter")));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> dc : st.discounts()) {
            if (!q.isEmpty() && !s(dc.get("name")).toLowerCase(TR_LOCALE).contains(q)) continue;
            boolean keep = true;
            for (Map<String, Object> f : filters) {
                String t = s(f.get("filterType"));
                if (t == null || f.get("filterVal") == null && f.get("filterVal2") == null) continue;
                long v1 = l(f.get("filterVal"), Long.MIN_VALUE), v2 = l(f.get("filterVal2"), Long.MAX_VALUE);
                t = t.toLowerCase(Locale.ROOT);
                if (t.contains("status")) keep &= b(dc.get("status")) == (v1 == 1);
                else if (t.contains("method")) keep &= i(dc.get("method")) == v1;
                else if (t.contains("audience")) keep &= (lst(dc.get("crowdIds")).isEmpty() ? 0 : 1) == v1;
                else if (t.contains("type")) keep &= i(dc.get("type")) == v1;
                else if (t.equals("quantity")) keep &= l(dc.get("totalQuantity"), 0) >= v1 && l(dc.get("totalQuantity"), 0) <= v2;
                else if (t.startsWith("created")) keep &= l(dc.get("created"), 0) >= v1 && l(dc.get("created"), 0) < v2;
                else if (t.startsWith("validity")) keep &= l(dc.get("expire"), Long.MAX_VALUE) >= v1 && l(dc.get("start"), 0) < v2;
            }
            if (keep) hits.add(dc);
        }
        String order = r.p("order", "").toLowerCase(Locale.ROOT);
        Comparator<Map<String, Object>> cmp = order.contains("name") ? Comparator.comparing(x -> s(x.get("name")).toLowerCase(TR_LOCALE))
                : order.contains("expire") ? Comparator.comparingLong(x -> l(x.get("expire"), 0))
                : order.contains("value") ? Comparator.comparingDouble(x -> d(x.get("value")))
                : Comparator.comparingLong(x -> l(x.get("created"), 0));
        hits.sort(order.contains("asc") || order.contains("name") && !order.contains("desc") ? cmp : cmp.reversed());
        List<Object> out = st.page(r.pi("page"), hits, this::discountJson);
        return obj("status", "Success", "coupons", out, "discountsCount", hits.size());
    }

    /** discountCreateEdit.php (save=true) and checkDiscountRules.php (save=false) with the DiscountCreateEditParams fields. */
    private Object saveDiscount(Req r, boolean save) {
        r.need("admin", "operational");
        Map<String, Object> existing = r.has("discountId") ? ShopState.byKey(st.discounts(), "id", r.p("discountId")) : null;
        if (r.has("discountId") && existing == null) throw new ApiError(4, "İndirim bulunamadı.");
        Map<String, Object> dc = existing == null ? new LinkedHashMap<>() : new LinkedHashMap<>(existing);
        if (r.p.containsKey("name")) dc.put("name", r.p("name", "").trim());
        String[][] fields = {{"context", "context"}, {"discountType", "type"}, {"currency", "currency"}, {"discountCondition", "conditionType"},
                {"acquisitionContext", "acquisitionContext"}, {"acquisitionType", "acquisitionType"}, {"discountMethod", "method"},
                {"discountStatus", "status"}, {"totalDiscountQuantity", "totalQuantity"}, {"acquisitionValue", "acquisitionValue"},
                {"startDatetime", "start"}, {"expireDatetime", "expire"}};
        for (String[] f : fields) if (r.has(f[0])) dc.put(f[1], l(r.p(f[0]), 0));
        if (r.has("discountValue")) dc.put("value", r.pd("discountValue"));
        if (r.has("conditionValue")) dc.put("conditionValue", r.pd("conditionValue"));
        if (r.p.containsKey("contextList")) dc.put("contextIds", new ArrayList<>(ids(r.p("contextList"))));
        if (r.p.containsKey("contextListAcquisition")) dc.put("acquisitionIds", new ArrayList<>(ids(r.p("contextListAcquisition"))));
        if (r.p.containsKey("crowdIds")) dc.put("crowdIds", new ArrayList<>(ids(r.p("crowdIds"))));
        String name = s(dc.get("name"));
        if (blank(name)) throw new ApiError(2, "İndirim adı boş olamaz.");
        if (i(dc.get("method")) == 1 && !name.matches("[A-Za-z0-9]{3,20}")) throw new ApiError(2, "Kupon kodu 3-20 karakter olmalı ve yalnızca harf ve rakam içermelidir.");
        for (Map<String, Object> o : st.discounts())
            if (o != existing && name.equalsIgnoreCase(s(o.get("name")))) throw new ApiError(18, "Bu isimde bir indirim zaten var.");
        int type = i(dc.get("type"));
        double value = d(dc.get("value"));
        if (type != 2 && value <= 0) throw new ApiError(2, "İndirim değeri 0'dan büyük olmalıdır.");
        if (type == 0 && value > 100) throw new ApiError(2, "Yüzde indirim 100'den büyük olamaz.");
        if (type == 2 && l(dc.get("acquisitionValue"), 0) <= 0) throw new ApiError(2, "Hediye ürün adedi 0'dan büyük olmalıdır.");
        int context = i(dc.get("context"));
        if (context > 0 && lst(dc.get("contextIds")).isEmpty()) throw new ApiError(2, context == 1 ? "En az bir kategori seçin." : "En az bir ürün seçin.");
        if (contextItems(context, lst(dc.get("contextIds"))).size() != lst(dc.get("contextIds")).size() && context > 0)
            throw new ApiError(4, "Seçilen kategori veya ürün bulunamadı.");
        int cond = i(dc.get("conditionType"));
        if (cond > 0 && d(dc.get("conditionValue")) <= 0) throw new ApiError(2, "İndirim koşulu için bir değer girin.");
        if (type == 1 && cond == 1 && value >= d(dc.get("conditionValue"))) throw new ApiError(2, "İndirim tutarı, minimum sepet tutarından küçük olmalıdır.");
        if (dc.get("start") != null && dc.get("expire") != null && l(dc.get("expire"), 0) <= l(dc.get("start"), 0))
            throw new ApiError(2, "Bitiş tarihi başlangıç tarihinden sonra olmalıdır.");
        if (l(dc.get("totalQuantity"), 1) < 0) throw new ApiError(2, "İndirim adedi negatif olamaz.");
        crowd(lst(dc.get("crowdIds")).stream().map(x -> l(x, 0)).toList());
        if (!save) return AccountApi.ok();
        dc.putIfAbsent("status", 1L);
        dc.put("updated", now());
        if (existing == null) {
            dc.put("id", st.nextId(st.discounts(), "id", 0));
            dc.put("created", now());
            dc.putIfAbsent("start", now());
            st.discounts().add(dc);
        } else {
            existing.clear();
            existing.putAll(dc);
            dc = existing;
        }
        return obj("status", "Success", "updatedDiscount", discountJson(dc));
    }

    private Object multiDiscount(Req r) {
        r.need("admin", "operational");
        String type = r.require("type", "İşlem türü belirtilmedi.").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> targets = new ArrayList<>();
        for (Long id : ids(r.p("discountIds"))) {
            Map<String, Object> dc = ShopState.byKey(st.discounts(), "id", id);
            if (dc == null) throw new ApiError(4, "İndirim bulunamadı: " + id);
            targets.add(dc);
        }
        if (targets.isEmpty()) throw new ApiError(2, "İndirim seçilmedi.");
        if (type.contains("delete") || type.contains("remove")) st.discounts().removeAll(targets);
        else if (type.contains("deactiv") || type.contains("disable") || type.contains("passive")) targets.forEach(x -> x.put("status", 0L));
        else if (type.contains("activ") || type.contains("enable")) targets.forEach(x -> x.put("status", 1L));
        else throw new ApiError(2, "Geçersiz işlem türü: " + type);
        return AccountApi.ok();
    }
}
