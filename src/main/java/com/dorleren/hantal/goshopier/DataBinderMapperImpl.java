package com.dorleren.hantal.goshopier;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Holds the lookup from data-bound layout resource ids to small internal indexes. The table is
 * filled once, in the static block, when the class is first initialised. The JVM runs that block
 * under the class-initialisation lock, so no caller can see a half-filled table through normal
 * class loading. Every key is an R.layout constant and every value is a distinct index from 1 to
 * 256, with no gaps. A layout that is not listed here has no index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-bound layout resource id to its internal index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  static {
    // Indexes start at 1, not 0. SparseIntArray.get(key) returns 0 for a key it does not hold, so
    // 0 can only mean that the layout id is not in the table. Giving any layout the index 0 would
    // make it look the same as an unknown layout. Putting the same key twice keeps only the later
    // value, so each layout must appear exactly once. The map has an initial capacity of 256,
    // which equals the number of entries here, so these puts fill the arrays without growing them.
    // If entries are added beyond 256, SparseIntArray grows its backing arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_bottom_sheet_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_item, 2);
    // activity_main gets index 3 only because of where its name falls alphabetically. Its place
    // gives it no special role in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_product_fragment, 4);
    // The bottom_sheet_ layouts take indexes 5 to 68. To insert a new name alphabetically in this
    // block, every later index has to be renumbered by one. Anything that stores an index from
    // this table, rather than asking for it again, then refers to a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_application_app_provider, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_cargo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_category, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_option, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_other, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_price_changes, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_single_price, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_start, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_stock, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_variation_info, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cargo_codes_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cargo_companies, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cargo_type, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_collection, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contracted_delivery_information, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_picker, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_deduction, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_discount_info, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_discount_status_update, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_discount_validity_date_update, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_do_claim, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_freestyle, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_group_by_variation, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_how_to_create_shop_app_discount, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info_2, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_input, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_main_variation_selection, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_graph_container, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification_detail_browser, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification_permission_info, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification_permissions, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_amount_info, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_close_order, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_close_order_confirm, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_copy_address, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_copy_name, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_delivery_information, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_email, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_invoice_information, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_contracted_shipping, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_contracted_shipping_confirm, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_contracted_shipping_detail, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_refund, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_refund_type, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_phone, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_list_tag_info, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_note, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_orders_late, 56);
    // custom_collapsing_toolbar (69) and the dialog_ layouts (70 to 72) sit between the bottom
    // sheets and the fragments because of where their names sort. They are not grouped by what
    // they do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_description, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_description_short, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_detail_variation_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating, 60);
    // The fragment_ layouts take indexes 73 to 156. Most screen-level layouts are found here, but
    // not all of them. login_fragment, orders_fragment, two_factor_auth_fragment and the
    // variation_*_fragment layouts use a suffix instead. They sort later and get indexes 234 to
    // 239.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shop_app_confirmation, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_string_picker, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_bulk_process, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_bulk_stock, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_info, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_process_type, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vat_rate, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_what_is_the_cargo_type, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsing_toolbar, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cargo_information, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discounted_cargo, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applications, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_process, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_product_update, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_contracted_shipping_selection, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_discount_selection, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_order_close, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_order_close_selection, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_selection, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_settings, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_sort, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_detail, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_detail_tab, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collections, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracted_cargo_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_product_delivery, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_create_edit, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_date_range, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_date_selection, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_date_selection_menu, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_detail, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_listing_date, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_menu, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_method, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_quantity, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_status, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_type, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_validity, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_preview, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_variation_preferences, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_file_from_customer, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_document_detail, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_documents, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_preferences, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_host, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_customize, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_date, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_menu, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_price, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_status, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_tab, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_settings, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_cargo, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_category, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_date, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_menu, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_other, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_price, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_stock, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_variation, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_variation_and_option, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rename_sub_variation, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_compare, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_date, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_menu, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_options, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_products_in_showcase, 144);
    // The item_ layouts take indexes 157 to 233. Several row layouts for one list each have their
    // own index, for example the variation header and combination variants at 222 to 229. A view
    // holder has to be bound with the index of the exact layout it inflated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_list, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_to_customer, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_group_selection, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_variation, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_bulk_stock_selection, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_filter_info, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_filter_menu, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_filter_selection, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_settings, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_list_more, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_list_root, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_application, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_process_product, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_product_update_category, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_list_item, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_contracted_shipping_selection, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_discount, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_close, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_close_selection, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cargo_codes_info_error, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_selection, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_settings, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_settings_sort, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contracted_cargo, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_location, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_app, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_help_center, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_hint, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_reminder_card, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_report, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_picker, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deduction, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, 181);
    // The item_notification_detail_tag_ layouts (194 to 201) are separate layouts, each with its
    // own index. Their name suffixes are used as they stand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_filter_sort, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_space, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_state_text, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_by, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_dot, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_orders, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_document, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_etsy_orders, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_orders, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_product, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_variation, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_b1, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_b2, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_bt, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_h1, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_h2, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_image, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_s, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_t1, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_app_data, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_close_order, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_invoice_information, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_more, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_more_contracted_shipping, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_show_all, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_category_row, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_info, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_variation_list_bottom_sheet, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_variation_row, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_images, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder_list_root, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_widget, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_products_in_showcase, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_variation, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_products, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_count, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_bulk_stock_selection, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination_image_stock, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination_price_stock, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination_stock_only, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_full, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_image_stock, 227);
    // The widget_ layouts take the last indexes, 240 to 256. Two entries here differ only by
    // "order" and "orders" (247 and 249). They are separate layouts with separate indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_only_stock, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_price_stock, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_preference, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_selected, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_selection, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_collection, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_fragment, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_filter_category_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_factor_auth_fragment, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variation_option_fragment, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variation_selection_fragment, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bordered_selection, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_sheet_buttons, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_custom_collapsing_toolbar_layout, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_custom_toolbar, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_date_wheel_picker, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_discount_detail_row_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_indicator, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_list_item_image_view, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_list_item_product_name_view, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_orders_list_item_image_view, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_other_item, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_product_detail_row, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_radio_button_text_view, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_radio_button_view, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_switch_button, 255);
    // This is the last index, 256. It equals the initial capacity given to
    // INTERNAL_LAYOUT_ID_LOOKUP. The highest index must equal the number of entries, so that
    // indexes stay contiguous and none is used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_text_view_with_hint, 256);
  }
}
