/*
 * Runs one fixed action on a held target when invoked, chosen by an integer set at construction.
 * Many cases pass an event to an optional listener and then call k0 on a bottom sheet. Several
 * build a bottom sheet from an ARG_STATE bundle and show it, and some call h on what
 * NavControllers.find returns. A few return a computed value instead of pj4.a. Each case casts the
 * untyped target to the type it needs, so a mismatched pair fails only when invoke runs, and every
 * throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$VariationGroup;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.domain.model.SelectablePermissionType;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2BottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2Event;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate.OrdersLateBottomSheetState;
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserActivity;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyAddress.OrderDetailCopyAddressBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.info.OrderDetailInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderNote.OrderNoteBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn.OrderReturnFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.PermissionEvent;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.NotificationPermissionsBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.bottomSheet.infoBottomSheet.NotificationPermissionInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.getFileFromCustomer.GetFileFromCustomerFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.GroupByVariationBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.VariationGroupItem;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherFragment;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.ProcessDataManagerImpl;

import faranjit.currency.edittext.CurrencyEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import okhttp3.Handshake;
import okhttp3.internal.http2.ErrorCode;

import org.threeten.bp.LocalDate;

/**
 * Runs one of several no-argument actions, chosen by the switching field, on the held target.
 */
public final class SwitchedAction implements of1 {
    /**
     * Selects the case in invoke; 0 to 28 pick a numbered case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int $switching_field;
    /**
     * Target that each case casts before use: a Context in case 0, a List in case 4, and a
     * fragment, sheet or other holder in the rest.
     */
    public final Object this$0;

    /**
     * Nothing checks that obj matches the case chosen by i; a mismatch surfaces only as a
     * ClassCastException from invoke.
     */
    public SwitchedAction(Object obj, int i) {
        this.$switching_field = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        // One try wraps the whole switch so that checked exceptions, such as those
        // Class.newInstance throws in cases 19, 21, 26 and 28, can leave invoke, whose signature
        // declares none.
        try {
            String string;
            // obj2 stays null unless case 22 finds arguments, which lets that case return null;
            // string is filled only in case 21.
            Object obj2 = null;
            switch (this.$switching_field) {
                case 0:
                    // Case 0 returns the call's result directly instead of pj4.a, the value that
                    // the effect-only cases return.
                    return FirebaseSessionsComponent.MainModule.Companion.a((Context) this.this$0);
                case 1:
                    ((GetFileFromCustomerFragment) this.this$0).saveChanges();
                    return pj4.a;
                case 2:
                    ((GroupByAdapter) this.this$0).listener.onEvent();
                    return pj4.a;
                case 3:
                    // The selection listener is optional; when set, it receives the chosen group
                    // before k0 runs, and k0 runs either way.
                    GroupByVariationBottomSheet groupByVariationBottomSheet = (GroupByVariationBottomSheet) this.this$0;
                    VariationSelectionLambda variationSelectionLambda = groupByVariationBottomSheet.selectionListener;
                    if (variationSelectionLambda != null) {
                        VariationGroupState variationGroupState = ((RecyclerViewHolder) groupByVariationBottomSheet.getBinding()).adapterHelper;
                        Constants$VariationGroup constants$VariationGroup;
                        // Falls back to NONE when the binding has no adapter helper or the helper
                        // has no group, so the listener gets a non-null group in every case.
                        if (variationGroupState == null || (constants$VariationGroup = variationGroupState.variationGroup) == null) {
                            constants$VariationGroup = Constants$VariationGroup.NONE;
                        }
                        variationSelectionLambda.invoke(new VariationGroupItem.SelectedGroup(constants$VariationGroup));
                    }
                    groupByVariationBottomSheet.k0();
                    return pj4.a;
                case 4:
                    return ((Handshake.Companion) null).a((List) this.this$0);
                case 5:
                    km1 connection = (km1) this.this$0;
                    // An IOException here is not thrown on; it is passed to h with PROTOCOL_ERROR
                    // for both codes, and the case still returns pj4.a.
                    try {
                        connection.N.y(2, false, 0);
                    } catch (IOException e) {
                        connection.h(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    }
                    return pj4.a;
                case 6:
                    InAppBrowserActivity inAppBrowserActivity = (InAppBrowserActivity) this.this$0;
                    inAppBrowserActivity.finish();
                    return pj4.a;
                case 7:
                    Info2BottomSheet info2BottomSheet = (Info2BottomSheet) this.this$0;
                    // The dismiss callback is optional; if set, it receives CloseClick before k0,
                    // otherwise only k0 runs.
                    h0 function1 = info2BottomSheet.onDismissCallback;
                    if (function1 != null) {
                        function1.invoke(Info2Event.CloseClick.INSTANCE);
                    }
                    info2BottomSheet.k0();
                    return pj4.a;
                case 8:
                    InfoBottomSheet infoBottomSheet = (InfoBottomSheet) this.this$0;
                    ((InfoSheetBinding) infoBottomSheet.getBinding()).divider.setVisibility(0);
                    qf1 function12 = infoBottomSheet.eventListener;
                    if (function12 != null) {
                        function12.invoke(InfoAction.Confirm.INSTANCE);
                    }
                    infoBottomSheet.k0();
                    return pj4.a;
                case 9:
                    InvalidationTracker invalidationTracker = (InvalidationTracker) this.this$0;
                    RoomDatabase roomDatabase = invalidationTracker.a_4;
                    // True when h() is false or k() is true; for example, h() true with k() false
                    // gives false.
                    return Boolean.valueOf(!roomDatabase.h() || roomDatabase.k());
                // Cases 10, 11, 13, 17 and 20 only call k0 on their sheet, with no listener
                // involved.
                case 10:
                    ((ListBottomSheet) this.this$0).k0();
                    return pj4.a;
                case 11:
                    ((MainVariationSelectionBottomSheet) this.this$0).k0();
                    return pj4.a;
                case 12:
                    NavControllers.find((NotificationDetailFragment) this.this$0).h();
                    return pj4.a;
                case 13:
                    ((NotificationPermissionInfoBottomSheet) this.this$0).k0();
                    return pj4.a;
                case 14:
                    NotificationPermissionsBottomSheet notificationPermissionsBottomSheet = (NotificationPermissionsBottomSheet) this.this$0;
                    qf1 function13 = notificationPermissionsBottomSheet.resultListener;
                    if (function13 != null) {
                        // Both values are read on their own; a missing view model or data holder
                        // leaves that value null, so PermissionSelected may carry null in either
                        // slot.
                        PermissionsViewModel permissionsViewModel = ((NotificationBinding) notificationPermissionsBottomSheet.getBinding()).viewModel;
                        androidx.lifecycle.o permissionTypeData;
                        PermissionType permissionType;
                        if (permissionsViewModel != null && (permissionTypeData = permissionsViewModel.permissionType) != null) {
                            permissionType = (PermissionType) permissionTypeData.d();
                        } else {
                            permissionType = null;
                        }
                        PermissionsViewModel permissionsViewModel2 = ((NotificationBinding) notificationPermissionsBottomSheet.getBinding()).viewModel;
                        SelectablePermissionType selectablePermissionType = null;
                        if (permissionsViewModel2 != null) {
                            androidx.lifecycle.o selectableData = permissionsViewModel2.selectablePermissionType;
                            if (selectableData != null) {
                                selectablePermissionType = (SelectablePermissionType) selectableData.d();
                            }
                        }
                        function13.invoke(new PermissionEvent.PermissionSelected(permissionType, selectablePermissionType));
                    }
                    notificationPermissionsBottomSheet.k0();
                    return pj4.a;
                case 15:
                    SingletonSerializer singletonSerializer = (SingletonSerializer) this.this$0;
                    // Builds a descriptor named kotlin.Unit with an empty xv3 array, passing
                    // UiState.Done.INSTANCE and a CaseDispatcher2 bound to the serializer with
                    // selector 7.
                    return DescriptorBuilder.build("kotlin.Unit", UiState.Done.INSTANCE, new xv3[0], new CaseDispatcher2(singletonSerializer, 7));
                case 16:
                    OrderDetailCopyAddressBottomSheet orderDetailCopyAddressBottomSheet = (OrderDetailCopyAddressBottomSheet) this.this$0;
                    // Same pattern as case 7: the optional listener receives CopyAddressClosed,
                    // then k0 runs.
                    qf1 function14 = orderDetailCopyAddressBottomSheet.dismissListener;
                    if (function14 != null) {
                        function14.invoke(Navigation.CopyAddressClosed.INSTANCE);
                    }
                    orderDetailCopyAddressBottomSheet.k0();
                    return pj4.a;
                case 17:
                    ((OrderDetailInfoBottomSheet) this.this$0).k0();
                    return pj4.a;
                case 18:
                    OrderDetailInvoiceInformationBottomSheet orderDetailInvoiceInformationBottomSheet = (OrderDetailInvoiceInformationBottomSheet) this.this$0;
                    // The optional callback receives InvoiceInformationClosed before k0, as in
                    // case 16.
                    SwitchedHandler function15 = orderDetailInvoiceInformationBottomSheet.dismissCallback;
                    if (function15 != null) {
                        function15.invoke(Navigation.InvoiceInformationClosed.INSTANCE);
                    }
                    orderDetailInvoiceInformationBottomSheet.k0();
                    return pj4.a;
                case 19:
                    OrderFilterDateFragment orderFilterDateFragment = (OrderFilterDateFragment) this.this$0;
                    FragmentManager fragmentManager = orderFilterDateFragment.r();
                    FilterHolder filterHolder = ((OrderFilterDateBinding) orderFilterDateFragment.getBinding()).filterHolder;
                    OrderFilterAction orderFilterAction;
                    LocalDate selectedDate;
                    // The first date is the filter's end date, or today when the holder, its
                    // action or the end date is null; for example, a binding with no holder gives
                    // today.
                    if (filterHolder == null || (orderFilterAction = filterHolder.action) == null || (selectedDate = orderFilterAction.endDate) == null) {
                        selectedDate = LocalDate.now();
                    }
                    // The start date is read separately and stays null when any link is missing,
                    // while the third state value is today in every path.
                    FilterHolder filterHolder2 = ((OrderFilterDateBinding) orderFilterDateFragment.getBinding()).filterHolder;
                    LocalDate localDate = null;
                    if (filterHolder2 != null) {
                        OrderFilterAction orderFilterAction2 = filterHolder2.action;
                        if (orderFilterAction2 != null) {
                            localDate = orderFilterAction2.startDate;
                        }
                    }
                    // The one-element pair array becomes the picker's arguments under ARG_STATE,
                    // the same key that case 22 reads back.
                    Pair[] pairs = new Pair[1];
                    DatePickerBottomSheetState datePickerBottomSheetState = new DatePickerBottomSheetState(selectedDate, localDate, LocalDate.now());
                    SwitchedHandler switchedHandler = new SwitchedHandler(orderFilterDateFragment, 17);
                    pairs[0] = new Pair<>("ARG_STATE", datePickerBottomSheetState);
                    // Class.newInstance needs an accessible no-argument constructor and may throw
                    // the checked InstantiationException or IllegalAccessException, which the
                    // outer catch rethrows.
                    Object newInstance = DatePickerBottomSheet.class.newInstance();
                    ((Fragment) newInstance).f0(BundleFactory.create(Arrays.copyOf(pairs, 1)));
                    DatePickerBottomSheet datePickerBottomSheet = (DatePickerBottomSheet) (Fragment) newInstance;
                    // The listener is set on the instance after its arguments rather than stored
                    // in the bundle; picker events go to SwitchedHandler case 17, bound to this
                    // fragment.
                    datePickerBottomSheet.eventListener = switchedHandler;
                    datePickerBottomSheet.p0(fragmentManager, "DatePickerBottomSheet");
                    return pj4.a;
                case 20:
                    ((OrderNoteBottomSheet) this.this$0).k0();
                    return pj4.a;
                case 21:
                    // Checks run in order: an empty price gets the error border, text that qr1.c
                    // matches with "0,00" also gets it, no checked return type gives a toast, and
                    // only after all that does the confirmation sheet open.
                    OrderReturnFragment orderReturnFragment = (OrderReturnFragment) this.this$0;
                    LazyRef viewModelLazy = orderReturnFragment.viewModelLazy;
                    Editable text = ((OrderReturnBinding) orderReturnFragment.getBinding()).priceEditText.getText();
                    // Null or zero-length text skips to the final else, which sets the error
                    // border.
                    if (text != null && text.length() != 0) {
                        if (qr1.c(((OrderReturnBinding) orderReturnFragment.getBinding()).priceEditText.getText().toString(), "0,00")) {
                            ((OrderReturnBinding) orderReturnFragment.getBinding()).priceEditText.setBackground(orderReturnFragment.c0().getDrawable(R.drawable.edit_text_border_error));
                        } else if (((OrderReturnBinding) orderReturnFragment.getBinding()).returnTypeGroup.getCheckedRadioButtonId() != -1) {
                            // returnReason becomes the checked button's tag as a string; each
                            // button in returnTypeGroup needs a non-null tag, or toString throws
                            // NullPointerException.
                            orderReturnFragment.returnReason = ((RadioButton) ((OrderReturnBinding) orderReturnFragment.getBinding()).returnTypeGroup.findViewById(((OrderReturnBinding) orderReturnFragment.getBinding()).returnTypeGroup.getCheckedRadioButtonId())).getTag().toString();
                            CurrencyEditText currencyEditText = ((OrderReturnBinding) orderReturnFragment.getBinding()).priceEditText;
                            Editable text2 = currencyEditText.getText();
                            // When the text holds a space, the field is rewritten through
                            // StringReplace.replace before parsing, so the parse below sees the
                            // rewritten text.
                            if (StringSearch.contains(text2, " ")) {
                                currencyEditText.setText(StringReplace.replace(currencyEditText.getText().toString(), " ", false, ""));
                            }
                            Editable text3 = currencyEditText.getText();
                            boolean containsNull = StringSearch.contains(text3, "null");
                            // price stays 0.0 when the text contains "null" or is empty, or when
                            // getCurrencyDouble throws.
                            double price = 0.0;
                            if (!containsNull) {
                                CharSequence text4 = currencyEditText.getText();
                                if (text4 != null && text4.length() != 0) {
                                    try {
                                        price = currencyEditText.getCurrencyDouble();
                                    } catch (Exception e) {
                                        // an unparsable amount counts as zero
                                    }
                                }
                            }
                            // The double is narrowed to float; for example, 1250.5 stays exact,
                            // while values with long fractions may round.
                            orderReturnFragment.topOffset = (float) price;
                            // A tag that parses to 1 picks the question 1 text, which gets the
                            // order total only. Any other tag, including a non-numeric one for
                            // which toIntOrNull gives null, picks question 2 with both the total
                            // and the amount.
                            Integer returnType = StringParse.toIntOrNull(orderReturnFragment.returnReason);
                            if (returnType == null || returnType.intValue() != 1) {
                                Order order = ((OrderReturnViewModel) viewModelLazy.getValue()).orderState.getOrder();
                                // String.valueOf of a float prints 1250.0 for 1250, not the
                                // field's "1250,00" style; a null order passes null as the total.
                                string = orderReturnFragment.u(R.string.order_return_price_question_2_description, order != null ? order.getTextTotalPrice() : null, String.valueOf(orderReturnFragment.topOffset));
                            } else {
                                Order order2 = ((OrderReturnViewModel) viewModelLazy.getValue()).orderState.getOrder();
                                string = orderReturnFragment.u(R.string.order_return_price_question_1_description, order2 != null ? order2.getTextTotalPrice() : null);
                            }
                            Pair[] pairs2 = new Pair[1];
                            // The message fills the fourth slot and the confirm and give-up labels
                            // fill the sixth and seventh; the remaining object slots are null.
                            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, null, null, string, null, orderReturnFragment.t(R.string.action_confirm), orderReturnFragment.t(R.string.action_give_up), 3183);
                            AppFragmentManager appFragmentManager = orderReturnFragment.x0();
                            // Events from the confirmation sheet go to ActionDispatcher3 case 12,
                            // bound to this fragment.
                            ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(orderReturnFragment, 12);
                            pairs2[0] = new Pair<>("ARG_STATE", infoBottomSheetState);
                            Object newInstance2 = InfoBottomSheet.class.newInstance();
                            ((Fragment) newInstance2).f0(BundleFactory.create(Arrays.copyOf(pairs2, 1)));
                            InfoBottomSheet infoBottomSheet2 = (InfoBottomSheet) (Fragment) newInstance2;
                            infoBottomSheet2.eventListener = actionDispatcher3;
                            infoBottomSheet2.p0(appFragmentManager, "InfoBottomSheet");
                        } else {
                            // Reached when a non-zero price is entered but no radio button is
                            // checked, which getCheckedRadioButtonId reports as -1.
                            String message = orderReturnFragment.t(R.string.choose_return_type);
                            FragmentUtils.showToast(0, orderReturnFragment, message);
                        }
                    } else {
                        ((OrderReturnBinding) orderReturnFragment.getBinding()).priceEditText.setBackground(orderReturnFragment.c0().getDrawable(R.drawable.edit_text_border_error));
                    }
                    return pj4.a;
                case 22:
                    // Returns the OrdersLateBottomSheetState stored under ARG_STATE in w_2, or
                    // null when w_2 is null or, below API 33, the stored value has another type.
                    Bundle bundle = ((OrdersLateBottomSheet) this.this$0).w_2;
                    if (bundle != null) {
                        Parcelable parcelable;
                        // API 33 and later read through kb.g; older versions use the untyped
                        // getParcelable and keep the value only if instanceof matches, so the
                        // later cast cannot fail there.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) kb.g(bundle);
                        } else {
                            Parcelable parcelable1 = bundle.getParcelable("ARG_STATE");
                            parcelable = parcelable1 instanceof OrdersLateBottomSheetState ? parcelable1 : null;
                        }
                        obj2 = (OrdersLateBottomSheetState) parcelable;
                    }
                    return obj2;
                case 23:
                    // Returns the serializer's child serializers, or SerializerArrays.EMPTY when
                    // the serializer or its result is null.
                    ah1 serializer = ((SerializableHolder) this.this$0).serializer;
                    if (serializer != null) {
                        v32[] childSerializers = serializer.childSerializers();
                        if (childSerializers != null) {
                            return childSerializers;
                        }
                    }
                    return SerializerArrays.EMPTY;
                case 24:
                    return ProcessDataManagerImpl.b((ProcessDataManagerImpl) this.this$0);
                case 25:
                    ((ProductDescriptionBinding) ((ProductDescriptionBottomSheet) this.this$0).getBinding()).container.setPadding(0, 0, 0, DimenUtils.dpToPx(150));
                    return pj4.a;
                case 26:
                    // Opens a ListBottomSheet of the product_detail_screen_item_more strings with
                    // a give-up label; item events go to ProductDetailClickHandler case 1.
                    Pair[] pairs3 = new Pair[1];
                    ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.this$0;
                    ArrayList stringArrayItems = FragmentUtils.getStringArrayItems(R.array.product_detail_screen_item_more, productDetailFragment);
                    String giveUpText = productDetailFragment.t(R.string.action_give_up);
                    ListBottomSheetState listBottomSheetState = new ListBottomSheetState(stringArrayItems, 46, giveUpText, null);
                    AppFragmentManager appFragmentManager2 = productDetailFragment.x0();
                    ProductDetailClickHandler productDetailClickHandler = new ProductDetailClickHandler(productDetailFragment, 1);
                    pairs3[0] = new Pair<>("ARG_STATE", listBottomSheetState);
                    Object newInstance3 = ListBottomSheet.class.newInstance();
                    ((Fragment) newInstance3).f0(BundleFactory.create(Arrays.copyOf(pairs3, 1)));
                    ListBottomSheet listBottomSheet = (ListBottomSheet) (Fragment) newInstance3;
                    listBottomSheet.actionListener = productDetailClickHandler;
                    listBottomSheet.p0(appFragmentManager2, "ListBottomSheet");
                    return pj4.a;
                case 27:
                    ProductFilterCargoFragment productFilterCargoFragment = (ProductFilterCargoFragment) this.this$0;
                    // The action is saved under product_filter_updated only when both the view
                    // model and the action exist, but h is called on the found controller in every
                    // path, even when nothing was saved.
                    CargoFilterViewModel cargoFilterViewModel = ((ProductFilterCargoBinding) productFilterCargoFragment.getBinding()).viewModel;
                    if (cargoFilterViewModel != null) {
                        ProductFilterAction productFilterAction = cargoFilterViewModel.action;
                        if (productFilterAction != null) {
                            FragmentUtils.setSavedState(productFilterCargoFragment, productFilterAction, "product_filter_updated");
                        }
                    }
                    NavControllers.find(productFilterCargoFragment).h();
                    return pj4.a;
                case 28:
                    // Same flow as case 19, except that the dates come from the SearchViewModel's
                    // ProductFilterAction and picker events go to CaseDispatcher2 case 19.
                    ProductFilterDateFragment productFilterDateFragment = (ProductFilterDateFragment) this.this$0;
                    FragmentManager fragmentManager2 = productFilterDateFragment.r();
                    SearchViewModel searchViewModel = ((ProductFilterDateBinding) productFilterDateFragment.getBinding()).viewModel;
                    ProductFilterAction productFilterAction2;
                    LocalDate selectedDate2;
                    if (searchViewModel == null || (productFilterAction2 = searchViewModel.action) == null || (selectedDate2 = productFilterAction2.endDate) == null) {
                        selectedDate2 = LocalDate.now();
                    }
                    SearchViewModel searchViewModel2 = ((ProductFilterDateBinding) productFilterDateFragment.getBinding()).viewModel;
                    LocalDate localDate2 = null;
                    if (searchViewModel2 != null) {
                        ProductFilterAction productFilterAction3 = searchViewModel2.action;
                        if (productFilterAction3 != null) {
                            localDate2 = productFilterAction3.startDate;
                        }
                    }
                    Pair[] pairs4 = new Pair[1];
                    DatePickerBottomSheetState datePickerBottomSheetState2 = new DatePickerBottomSheetState(selectedDate2, localDate2, LocalDate.now());
                    CaseDispatcher2 caseDispatcher2 = new CaseDispatcher2(productFilterDateFragment, 19);
                    pairs4[0] = new Pair<>("ARG_STATE", datePickerBottomSheetState2);
                    Object newInstance4 = DatePickerBottomSheet.class.newInstance();
                    ((Fragment) newInstance4).f0(BundleFactory.create(Arrays.copyOf(pairs4, 1)));
                    DatePickerBottomSheet datePickerBottomSheet2 = (DatePickerBottomSheet) (Fragment) newInstance4;
                    datePickerBottomSheet2.eventListener = caseDispatcher2;
                    datePickerBottomSheet2.p0(fragmentManager2, "DatePickerBottomSheet");
                    return pj4.a;
                default:
                    // Taken by any selector outside 0 to 28; it mirrors case 27, using
                    // OtherFilterViewModel.
                    ProductFilterOtherFragment productFilterOtherFragment = (ProductFilterOtherFragment) this.this$0;
                    OtherFilterViewModel otherFilterViewModel = ((ProductFilterOtherBinding) productFilterOtherFragment.getBinding()).viewModel;
                    if (otherFilterViewModel != null) {
                        ProductFilterAction productFilterAction4 = otherFilterViewModel.action;
                        if (productFilterAction4 != null) {
                            FragmentUtils.setSavedState(productFilterOtherFragment, productFilterAction4, "product_filter_updated");
                        }
                    }
                    NavControllers.find(productFilterOtherFragment).h();
                    return pj4.a;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged; the throw keyword is there only for the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of Class.newInstance) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast does nothing at run time and checked exceptions
        // pass through unwrapped.
        throw (T) thrown;
    }
}
