package com.dorleren.hantal.goshopier.core

import android.text.SpannableString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState

/**
 * The app's shared constants: the nested types the screens, sheets and use cases name as
 * Constants.X. Ids that travel to or from the shop API use the values the API speaks.
 */
object Constants {

    /** A member's role as the API sends it (getMemberRoles.php, auth.php "roles"). */
    enum class UserRole { admin, operational, financial, refund }

    /** What an OTP verification was started for; id is sent as authVerification.php's requestAction. */
    enum class VerifyRequestAction(val id: String) {
        LOGIN("login"),
        WELCOME("welcome"),
        NEW_USER("new_user"),
        CREATE_CARGO_CODE("create_cargo_code"),
        // orders: the orders list's Excel export asks for it first (runAfterAuthVerification)
        EXPORT_ORDERS("export_orders");

        /**
         * Tells the user the verification attempts for this action are used up, in an info sheet;
         * onResult gets the sheet when it reports back. Only LOGIN and CREATE_CARGO_CODE have a
         * message; the other actions show nothing.
         */
        fun dispatch(activity: FragmentActivity, onResult: (BaseBottomSheetDialog<*, *>) -> Unit) {
            val message = when (this) {
                LOGIN -> activity.getString(R.string.verification_limit_exceeded_for_login)
                CREATE_CARGO_CODE -> activity.getString(R.string.verification_limit_exceeded_for_cargo_code)
                else -> return
            }
            val state = InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                title = activity.getString(R.string.error),
                spannableDescription = SpannableString(message),
                descriptionFontId = R.font.gilroy_regular,
                okButtonText = activity.getString(R.string.ok),
            )
            val sheet = InfoBottomSheet()
            sheet.arguments = bundleOf("ARG_STATE" to state)
            sheet.eventListener = { onResult(sheet) }
            sheet.show(activity.supportFragmentManager, "InfoBottomSheet")
        }
    }

    /** The channel a verification code goes by; id is the API's flow_type. */
    enum class OtpType(val id: String) {
        SMS("sms"),
        EMAIL("mail"),
    }

    /** authVerification.php's requestType: send a code, or check one. */
    enum class VerificationRequestType(val id: String) {
        INITIALIZE("initialize"),
        VERIFY("verify"),
    }

    /**
     * In-app deep links: id is what the API sends (inAppDeepLink), navId the URI the navigation
     * graph's deep links match.
     */
    enum class DeepLinkDirections(val id: String, val navId: String) {
        ORDERS_BULK_CLOSE("orders_bulk_close", "shopier://app/orders_bulk_close"),
        DASHBOARD("dashboard", "shopier://app/dashboard"),
        ORDERS("orders", "shopier://app/orders"),
        PRODUCTS("products", "shopier://app/products"),
        COLLECTIONS("collections", "shopier://app/collections"),
        DISCOUNTS("discounts", "shopier://app/discounts"),
        NOTIFICATIONS("notifications", "shopier://app/notifications"),
    }

    /**
     * The order-list status filter (OrderFilterAction.toStatusCode gives the API's code); tagId is
     * the tag of its row in the order filter's status screen.
     */
    enum class OrderStatus(val tagId: Int) {
        ALL(R.string.tag_status_all), OPEN(R.string.tag_status_open), CLOSED(R.string.tag_status_closed),
        RETURNED(R.string.tag_status_returned), LATE(R.string.tag_status_late)
    }

    /** An orders tab page (OrdersTabFragment's ARG_STATE): statusFilter is the API's status code, none for all. */
    enum class OrdersTabType(val statusFilter: Int?) { ALL(null), OPEN(1), CLOSED(2) }

    /** The order filter menu's tabs: id is the tab's position. */
    enum class OrderFilterMenuTabType(val id: Int) { SORT(0), FILTER(1) }

    /** The fragment result the order filter's status, price and date screens hand their filter back under. */
    enum class OrderFilterBundle(val key: String) { ACTION_REQUEST_KEY("order_filter_updated") }

    /** An order's own state (Order.orderState): typeId is the API's orderState. */
    enum class OrderStatus2(val typeId: Int) {
        OPEN(0),
        CLOSED(1),
        REFUND(2),
        CANCELLED(2),
    }

    /** Server-chosen info sheets (claimType / bottom-sheet type ids). */
    enum class BottomSheetType(val id: Int) {
        CUSTOMERS_HAS_A_QUESTION(0),
        CUSTOMER_DEMAND(1),
        REPEATED_CUSTOMER_REQUEST(2),
        REFUND_COULD_NOT_BE_COMPLETED(3),
        // notif2: the server-driven sheets (dashboard, orders, products, collections)
        FREESTYLE(4),
        ORDERS_LATE(5),
    }

    /** The notification list tabs. */
    enum class NotificationTabTag { ALL, INFO, CLAIMS }

    /** Legal texts: url is the page under https://shopier.me/members/pages/. */
    enum class LegalDocuments(val title: String, val url: String) {
        SHOPIER("Shopier Sözleşmeleri", "shopier"),
        MEMBERSHIP_AGREEMENT("Üyelik Sözleşmesi", "membership-agreement"),
        PRIVACY_POLICY("Gizlilik Politikası", "privacy-policy"),
        KVKK("KVKK Aydınlatma Metni", "kvkk"),
        COOKIE_POLICY("Çerez Politikası", "cookie-policy"),
    }

    // other
    /** The web pages a custom-login redirect opens (RedirectCrypto): text is the page key the URL carries. */
    class CustomLogin {
        enum class PageType(val text: String) {
            USER_ACCOUNT("user_account"),
            COURIER_SETTINGS("courier_settings"),
            STORE_SETTINGS("store_settings"),
            LOGO_BANNER("logo_banner"),
        }
    }

    /** How an order is refunded (OrderDetailMoreRefundState.type). */
    enum class RefundType { DEFAULT, FULL, PARTIAL, CANCELLED, REFUND, CANCEL }

    // app
    /** Which notification permission a PermissionType belongs to (set by Permission); its info sheet's title and text. */
    enum class PermissionInfo(val title: String, val infoText: String) {
        CLAIM("Müşteri talepleri", "Müşterilerinizin sorularından ve iade taleplerinden haberdar olursunuz."),
        DISCOUNT("İndirimler", "İndirimlerinizin başlangıcı ve bitişi size bildirilir."),
        PRODUCT_STOCK_DECREASED("Stoğu azalan ürünler", "Stoğu azalan ürünleriniz size bildirilir."),
        PRODUCT_STOCK_OUT("Stoğu tükenen ürünler", "Stoğu tükenen ürünleriniz size bildirilir."),
        BULLETIN("Bülten", "Dükkan bültenimizi alırsınız."),
        INNOVATIONS("Yenilikler", "Uygulamadaki yeniliklerden haberdar olursunuz."),
        MARKETING("Kampanyalar", "Kampanya ve fırsatlardan haberdar olursunuz."),
    }

    /** VAT rates as the API writes them (value) and as the sheet shows them (text). */
    enum class VatRate(val value: String, val text: String) {
        ZERO("0", "%0"), ONE("1", "%1"), TEN("10", "%10"), TWENTY("20", "%20");

        companion object {
            fun fromValue(value: String): VatRate? = entries.firstOrNull { it.value == value }
            fun find(value: String): VatRate? = fromValue(value)
        }
    }

    /** A variation matrix with one (SINGLE) or two (DOUBLE) variation axes. */
    enum class VariationType { SINGLE, DOUBLE }

    // models-c
    /** Price currency codes of the shop API (0 TL, 1 EUR, 2 USD). */
    enum class Currency(val id: Int, val text: String) {
        TL(0, "TL"), EUR(1, "EUR"), USD(2, "USD");
        companion object { fun textOf(id: Int): String = (entries.find { it.id == id } ?: TL).text }
    }
    /** Discount scope codes: 0 all products, 1 selected categories, 2 selected products. */
    enum class DiscountContext(val id: Int) { ALL_PRODUCTS(0), SELECTED_CATEGORIES(1), SELECTED_PRODUCTS(2) }
    /** prods: which of a discount's product or category lists a selection screen fills (handed back with the selection). */
    enum class DiscountContextType { CONTEXT, ACQUISITION_CONTEXT, ACQUISITION_PRODUCTS, PRODUCTS_APPLICABLE, SELECTED_CATEGORIES, SELECTED_PRODUCTS }
    /** Discount method codes: 0 automatic, 1 coupon code, 2 shop app. */
    enum class DiscountMethod(val id: Int) { AUTOMATIC(0), COUPON(1), SHOP_APP(2);
        /** disc: the filterType discounts.php's filter takes for this field. */
        val tag: String get() = "discountMethod"
        /** disc: the method's name on the discount forms. */
        val text: String get() = when (this) { AUTOMATIC -> "Otomatik indirim"; COUPON -> "Kupon kodu"; SHOP_APP -> "Shop App indirimi" }
        /** disc: the method's name in the discount filter. */
        val filterText: String get() = text
    }
    /** Discount status as sent to the API: 1 enabled, 0 disabled. */
    enum class DiscountStatus(val id: Int) { ENABLED(1), DISABLED(0),
        /** disc: filter only: expired, and used up. */
        INVALID(2), OUT_OF_STOCK(3);
        /** disc: the filterType discounts.php's filter takes for this field. */
        val tag: String get() = "discountStatus"
        /** disc: the status's name in the filter, and the tag of its button there. */
        val text: String get() = when (this) { ENABLED -> "Aktif"; DISABLED -> "Pasif"; INVALID -> "Süresi dolmuş"; OUT_OF_STOCK -> "Tükenmiş" }
        val tagId: Int get() = when (this) {
            ENABLED -> R.string.tag_discount_filter_status_enabled; DISABLED -> R.string.tag_discount_filter_status_disabled
            INVALID -> R.string.tag_discount_filter_status_invalid; OUT_OF_STOCK -> R.string.tag_discount_filter_status_out_of_stock
        }
    }
    /** The time window of a discount's target group. */
    /** A shop-app target group's period; the date range screen lists them in this order. */
    enum class TimeGap(val stringId: Int) {
        ALL_TIME(R.string.in_all_times), LAST_7_DAYS(R.string.last7Days), LAST_30_DAYS(R.string.last30Days),
        LAST_90_DAYS(R.string.last90Days), LAST_YEAR(R.string.last1year)
    }

    /** A report's date preset; the pickers list them in this order (EMPTY: a range of the user's own). */
    enum class ReportDateRange(val stringId: Int) {
        TODAY(R.string.report_today), YESTERDAY(R.string.report_yesterday), LAST_7_DAYS(R.string.report_last_7_days),
        LAST_30_DAYS(R.string.report_last_30_days), LAST_90_DAYS(R.string.report_last_90_days),
        FROM_BEGINNING_OF_MONTH(R.string.report_from_beginning_of_month), LAST_YEAR(R.string.report_last_year),
        FROM_BEGINNING_OT_YEAR(R.string.report_from_beginning_of_year), EMPTY(R.string.report_custom_range)
    }

    /** The reports screen's selected KPI tile (sales amount, order count, order mean). */
    enum class ReportInfoState(val value: Int) { SALE_INFO(0), COUNT_INFO(1), MEAN_INFO(2) }

    // api
    /** How a product's shipping is paid; cargo 1 + zero price is FREE, 1 + price BASKET, 0 DELIVERY. */
    enum class CargoType(val id: Int) {
        FREE(0), BASKET(1), DELIVERY(2), CUSTOM(3), SELECTED_NEW_SHIPPING_COMPANY(4), SELECTED_ANOTHER_SHIPPING_COMPANY(5);
        /** prods: the tag of the type's row in the cargo filter and the texts the filter and batch update show for it. */
        val tagId: Int get() = when (this) { FREE -> R.string.tag_cargo_free; BASKET -> R.string.tag_cargo_basket; else -> R.string.tag_cargo_delivery }
        val shortTextId: Int get() = when (this) { FREE -> R.string.cargo_type_free; BASKET -> R.string.cargo_type_basket; else -> R.string.cargo_type_delivery }
        /** pdetail: how the product form names the cargo type. */
        val longTextId: Int get() = when (this) {
            FREE -> R.string.cargo_type_free_long
            BASKET -> R.string.cargo_type_basket_long
            DELIVERY -> R.string.cargo_type_delivery_long
            else -> R.string.cargo_type_custom_long
        }
    }
    /**
     * prods: the batch update's price changes (multiProductTransactions.php priceData[type] is [value]): the
     * input's prefix and unit, its hint and the sheet's description.
     */
    enum class PriceChangeTypes(val value: String, val inputStartText: String, val inputEndText: String, val inputHintText: String, val descriptionText: String) {
        SINGLE_PRICE("single_price", "", "", "Fiyat", "Seçilen ürünlerin fiyatı bu fiyat olacak."),
        PERCENTAGE_PRICE_INCREASE("percentage_increase", "+", "%", "Artış oranı", "Seçilen ürünlerin fiyatı bu oranda artırılacak."),
        AMOUNT_PRICE_INCREASE("amount_increase", "+", "", "Artış tutarı", "Seçilen ürünlerin fiyatına bu tutar eklenecek."),
        PERCENTAGE_PRICE_DISCOUNT("percentage_discount", "-", "%", "İndirim oranı", "Seçilen ürünlere bu oranda indirim uygulanacak."),
        DISCOUNT_CANCELLATION("discount_cancellation", "", "", "", "Seçilen ürünlerin mevcut indirimleri iptal edilecek.")
    }
    /** ListedProductsItem.productType codes: 0 physical, 1 digital. */
    enum class ProductType(val id: Int) { PHYSICAL(0), DIGITAL(1);
        /** pdetail: the type's name on the product form. */
        val textId: Int get() = if (this == PHYSICAL) R.string.product_type_physical else R.string.product_type_digital
    }
    // pdetail
    /** What the add-product form does: a new product, an edit, a copy, or an edit opened from the variation table. */
    enum class ProductCreateType { NEW, UPDATE, COPY, UPDATE_FROM_VARIATION_SELECTION }
    /** The keys the product's other-settings sheets hand their choice back under. */
    enum class SavedStateKeyList { CURRENCY, VAT_RATE, CARGO_TYPE, SHIPPING_COMPANY, SHIPPING_TIME }
    /** Where a login asked for from a sheet goes back to. */
    enum class LoginDialogArgs { DEFAULT }
    /** How a window makes room for the soft keyboard (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_*). */
    enum class SoftInputMethodTypes(val id: Int) { RESIZE(16), PAN(32), NOTHING(48) }
    /** What a bulk variation update sets besides stock. */
    enum class VariationProcess(val text: Int?) {
        STOCK(R.string.variation_process_stock), PRICE_STOCK(R.string.variation_process_price_stock),
        IMAGE_STOCK(R.string.variation_process_image_stock), PRICE_IMAGE_STOCK(R.string.variation_process_price_image_stock)
    }
    /** pdetail: what the variation table is opened for: to look, to pick combinations, or the featured (bulk) view. */
    enum class VariationScreenViewType { VIEW, SELECTION, FEATURED, BULK_SELECTION }
    /** Shop apps a product's appData and the account's activeAppList refer to. */
    enum class AppItem(val appTitle: String, val appId: Int, val appSlug: String) {
        GET_FILE_FROM_CUSTOMER("Alıcıdan Dosya Al", 16, "get_file_from_customer"),
        DIGITAL_PRODUCT_DELIVERY("Dijital Ürün Teslimatı", 11, "digital_product_delivery")
    }

    // start
    /** Order list sorts; tagId is the string the order filter's sort buttons carry as their tag. */
    enum class OrderSort(val tagId: Int) {
        DATE_ASC(R.string.tag_date_asc), DATE_DSC(R.string.tag_date_desc),
        PRICE_ASC(R.string.tag_price_asc), PRICE_DSC(R.string.tag_price_desc)
    }
    /** Product list sorts (by name, price, stock or listing date; ascending or descending). */
    enum class ProductSort(val tagId: Int) {
        LETTER_ASC(R.string.tag_letter_asc), LETTER_DSC(R.string.tag_letter_desc), PRICE_ASC(R.string.tag_price_asc), PRICE_DSC(R.string.tag_price_desc),
        STOCK_ASC(R.string.tag_stock_asc), STOCK_DSC(R.string.tag_stock_desc), DATE_ASC(R.string.tag_date_asc), DATE_DSC(R.string.tag_date_desc)
    }
    /** The product filter's "other" options: discounted products, products shown on the front page. */
    enum class ProductOtherFilter(val tagId: Int, val stringId: Int) {
        DISCOUNT(R.string.tag_other_discount, R.string.product_filter_other_discount), SPECIAL(R.string.tag_other_special, R.string.product_filter_other_special)
    }
    // prods
    /** The product filter sheet's two tabs: the filters and the sorts. */
    enum class ProductFilterMenuTabType(val id: Int) { SORT(0), FILTER(1) }
    /** The list a product filter was opened from. */
    enum class ProductFilterSourceTab { ALL }

    // sheets
    /**
     * The actions an order offers (the API's actionList ids, as the shop sends them for an order)
     * and the label the order "more" sheet shows for each.
     */
    enum class OrderActions(val id: Int, val title: String) {
        CLOSE_ORDER(1, "Siparişi kapat"),
        CONTRACTED_SHIPPING(2, "Anlaşmalı kargo kodu al"),
        CANCEL_ORDER(3, "Siparişi iptal et"),
        REFUND(4, "İade et"),
        CARGO_INFO(5, "Anlaşmalı kargo kodunu görüntüle"),
        CHANGE_ADDRESS(6, "Teslimat adresi değişikliği"),
        SECOND_SHIPMENT(7, "2. kargo kodu al"),
        RETURN_CODE(8, "İade kargo kodu al")
    }

    // vm-a
    /** Which variation a product's variation list is grouped by: none, the first or the second. */
    enum class VariationGroup { NONE, VAR1, VAR2 }

    // ordlist
    /** Which empty view the order list shows: the tab's own (ALL/OPEN/CLOSED), LATE, SEARCH, FILTER, or NOTHING when the list has orders. */
    enum class OrderEmptyState { ALL, OPEN, CLOSED, LATE, SEARCH, FILTER, NOTHING }
    /** Which empty view the product list shows: the stock tab's own (ALL/IN_STOCK/SOLD_OUT), SEARCH, FILTER, or NOTHING when it has products. */
    enum class ProductEmptyState { ALL, IN_STOCK, SOLD_OUT, SEARCH, FILTER, NOTHING }
    /**
     * The badges of an order row that open an info sheet (OrdersEvent.TagClick): LABEL the row's tag
     * labels (its tagList), SQUARE its square tag marks; the sheet shows bigIconId, titleId and descriptionId.
     */
    enum class OrderListItemTag(val bigIconId: Int, val titleId: Int, val descriptionId: Int) {
        LABEL(R.drawable.ic_circle_info_72, R.string.order_list_tag_label_title, R.string.order_list_tag_label_description),
        SQUARE(R.drawable.ic_circle_info_72, R.string.order_list_tag_square_title, R.string.order_list_tag_square_description),
    }

    // disc
    /** Discount types as the API codes them (discountType): 0 percentage, 1 fixed amount, 2 buy X get Y. */
    enum class DiscountType(val id: Int, val text: String) {
        PERCENTAGE(0, "Yüzde indirim"), FIXED_PRICE(1, "Tutar indirimi"), X_Y(2, "Ürün hediye");
        /** The filterType discounts.php's filter takes for this field. */
        val tag: String get() = "discountType"
        /** disc: the tag of the type's button in the discount filter. */
        val tagId: Int get() = when (this) {
            PERCENTAGE -> R.string.tag_discount_filter_type_percentage; FIXED_PRICE -> R.string.tag_discount_filter_type_fixed; X_Y -> R.string.tag_discount_filter_type_x_y
        }
    }
    /** How a buy-X-get-Y discount's gift is given (acquisitionType): 0 free, 1 at a percentage off. */
    enum class DiscountAcquisitionType(val id: Int) { FREE(0), PERCENTAGE(1) }
    /** A discount's condition (conditionType): 1 a minimum basket amount, 2 a minimum quantity. */
    enum class DiscountCondition(val id: Int) { MIN_PRICE(1), MIN_QUANTITY(2) }
    /** Who a discount is for (discountAudience): 0 every buyer, 1 a shop-app target group. */
    enum class DiscountAudience(val id: Int) {
        NORMAL(0), SHOP_APP(1);
        val tag: String get() = "discountAudience"
    }
    /** Discount list sorts: stringId is the "order" discounts.php takes, text what the filter menu shows. */
    enum class DiscountSort(val id: Int, val stringId: String, val text: String) {
        DATE_DSC(0, "created_desc", "En yeni"),
        DATE_ASC(1, "created_asc", "En eski"),
        NAME_ASC(2, "name_asc", "İsim (A-Z)"),
        NAME_DSC(3, "name_desc", "İsim (Z-A)"),
        VALUE_DSC(4, "value_desc", "İndirim değeri (yüksekten düşüğe)"),
        VALUE_ASC(5, "value_asc", "İndirim değeri (düşükten yükseğe)"),
        EXPIRE_ASC(6, "expire_asc", "Bitiş tarihi (en yakın)"),
    }
    /** Whether the create/edit discount screen creates a new discount or updates one. */
    enum class DiscountCreateType(val titleResId: Int, val buttonTextResId: Int) {
        NEW(R.string.create_discount, R.string.discount_button_create),
        UPDATE(R.string.edit_discount, R.string.discount_button_save),
    }
    /** What the discount list shows when it has no rows (NOTHING: it has rows). */
    enum class DiscountEmptyState { ALL, SEARCH, FILTER, COUPON, AUTOMATIC, SHOP_APP, NOTHING }

    // notif2
    /** The rows of a server-driven notification body (NotificationDetailItem.key), one layout each (item_notification_detail_tag_<key>). */
    enum class NotificationDetailItemType(val key: String, val id: Int) {
        T1("t1", 0), H1("h1", 1), H2("h2", 2), S("s", 3), B1("b1", 4), B2("b2", 5), IMAGE("image", 6), BT("bt", 7)
    }
}
