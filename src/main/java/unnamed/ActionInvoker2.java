/*
 * Runs one of nine actions when invoked, picked by the integer type given at construction, with
 * the target and two extra values cast to whatever that branch expects. The branches apply a typed
 * price change from a batch-update sheet, clean a TLS peer certificate chain for a host, toggle
 * variation header or combination selection, show one of four bottom sheets from the main
 * activity, or expand and collapse a reports top-products list. Nothing is shared between calls:
 * each instance holds only its four final fields, so the same instance gives the same branch every
 * time. Any exception from a branch, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.ReportsResponse;
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm.OrderDetailMoreContractedShippingConfirmBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.reports.ReportsFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.priceChanges.BatchProductUpdatePriceChangesBottomSheet;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

// One of several callbacks, chosen by type, over up to three captured values.
public final class ActionInvoker2 implements Callback0 {
    /**
     * Picks the branch in invoke: 0 to 7 have their own cases, and any other value, negatives
     * included, runs the reports toggle in the default branch.
     */
    public final int type;
    /**
     * Cast in each branch to that branch's receiver: a sheet, certificate pinner, adapter,
     * activity, enum value or fragment. A mismatched object throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Parameters come in the order target, type, arg1, arg2, which differs from the field order,
     * so callers must pass type second.
     */
    public ActionInvoker2(Object target, int type, Object arg1, Object arg2) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Returns Unit for every UI branch, the cleaned certificate list for type 1, and null from
     * type 5 when the action matches neither of its two values.
     */
    @Override
    public final Object invoke() {
        try {
            switch (type) {
                case 0: {
                    BatchProductUpdatePriceChangesBottomSheet sheet = (BatchProductUpdatePriceChangesBottomSheet) target;
                    // A null sign falls back to "+", so the prefix check below always has a
                    // non-null prefix.
                    String sign = (String) arg1;
                    BatchProductUpdatePriceBottomSheetState state = (BatchProductUpdatePriceBottomSheetState) arg2;
                    String value;
                    // Reads the price text twice from the binding. If it starts with the sign,
                    // case-sensitively, exactly one leading character is removed: with sign "-",
                    // text "-12.5" gives "12.5", and text "12.5" is kept whole.
                    if (StringMatching.startsWith(String.valueOf(((PriceChangesSheetBinding) sheet.getBinding()).priceInput.getText()), sign == null ? "+" : sign, false)) {
                        value = StringTrimming.drop(1, String.valueOf(((PriceChangesSheetBinding) sheet.getBinding()).priceInput.getText()));
                        // Empty text after stripping, such as a lone "+", becomes null so that
                        // later checks treat it as no input.
                        if (value.length() == 0) {
                            value = null;
                        }
                    } else {
                        value = String.valueOf(((PriceChangesSheetBinding) sheet.getBinding()).priceInput.getText());
                        if (value.length() == 0) {
                            value = null;
                        }
                    }
                    // For an amount increase the text is parsed as a double. Text that does not
                    // parse leaves amount null instead of throwing, and state stays as passed in.
                    if (state.priceChangeType == Constants.PriceChangeTypes.AMOUNT_PRICE_INCREASE) {
                        Double amount = null;
                        if (value != null) {
                            try {
                                amount = Double.parseDouble(value);
                            } catch (Exception ignored) {
                            }
                        }
                        // Only a non-null, non-zero amount replaces the state, through a copy that
                        // sets the amount and keeps the other fields. For example "0" or "abc"
                        // leaves state unchanged, while "7.5" stores 7.5.
                        if (!Comparisons.isZero(amount) && amount != null) {
                            state = BatchProductUpdatePriceBottomSheetState.copy(state, amount, null, null, null, 123);
                        }
                    } else if (value != null && kotlin.text.StringsKt.toDoubleOrNull(value) != null && !Comparisons.isZero(kotlin.text.StringsKt.toDoubleOrNull(value))) {
                        // Other change types store the text itself, not the number. Zero, empty or
                        // non-numeric text leaves state unchanged.
                        state = BatchProductUpdatePriceBottomSheetState.copy(state, null, null, null, value, 63);
                    }
                    // The listener is optional. The event is sent with the new or unchanged state,
                    // and the sheet is dismissed either way, so the sheet closes even when the
                    // input was rejected.
                    Callback4 listener = sheet.listener;
                    if (listener != null) {
                        listener.invoke(new BatchProductUpdateEvent.PriceChanged(state));
                    }
                    sheet.dismiss();
                    return Unit.INSTANCE;
                }
                case 1: {
                    CertificatePinner pinner = (CertificatePinner) target;
                    Handshake handshake = (Handshake) arg1;
                    Address address = (Address) arg2;
                    // Gets the chain cleaner from the pinner and returns its cleaned version of
                    // the handshake's peer certificates for the address's host name. This is the
                    // only branch whose result is not Unit.
                    ChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
                    List<Certificate> certificates = handshake.peerCertificates();
                    return cleaner.clean(address.url().host(), certificates);
                }
                case 2: {
                    VariationMatrixAdapter adapter = (VariationMatrixAdapter) target;
                    VariationMatrixAdapter.HeaderViewHolder holder = (VariationMatrixAdapter.HeaderViewHolder) arg1;
                    VariationMatrixAdapter.Listener listener = holder.listener;
                    VariationMatrixHeader header = (VariationMatrixHeader) arg2;
                    Constants.VariationScreenViewType viewType = adapter.viewType;
                    // Bulk selection always toggles the header. Featured view toggles only when
                    // stock is present. Any other view type does nothing and returns Unit.
                    if (viewType == Constants.VariationScreenViewType.BULK_SELECTION) {
                        // The new value is read before updateSelection runs, so the listener gets
                        // the negation of the header's selection at tap time.
                        boolean selected = !header.isSelected();
                        holder.updateSelection();
                        listener.onHeaderSelected(selected, header);
                    } else if (viewType == Constants.VariationScreenViewType.FEATURED) {
                        String stock = header.getStock();
                        // Featured headers with a non-empty stock string of their own toggle at
                        // once. Otherwise the header's single combination, if there is one, must
                        // carry a non-empty stock.
                        if (stock != null && stock.length() != 0) {
                            boolean selected = !header.isSelected();
                            holder.updateSelection();
                            listener.onHeaderSelected(selected, header);
                        } else {
                            String combinationStock = null;
                            VariationMatrix singleCombination = header.getSingleCombination();
                            if (singleCombination != null) {
                                combinationStock = singleCombination.getStock();
                            }
                            if (combinationStock != null && combinationStock.length() != 0 && header.getSingleCombination() != null) {
                                boolean selected = !header.isSelected();
                                holder.updateSelection();
                                listener.onHeaderSelected(selected, header);
                            } else {
                                // No usable stock on the header or its single combination: nothing
                                // is toggled and the listener is told stock is missing instead.
                                listener.onStockMissing();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    VariationMatrixAdapter adapter = (VariationMatrixAdapter) target;
                    VariationMatrixAdapter.CombinationViewHolder holder = (VariationMatrixAdapter.CombinationViewHolder) arg1;
                    VariationMatrixAdapter.Listener listener = holder.listener;
                    VariationMatrix matrix = (VariationMatrix) arg2;
                    Constants.VariationScreenViewType viewType = adapter.viewType;
                    // Same rules as the header branch, but a combination has no fallback: in
                    // featured view an empty or null stock always reports missing stock.
                    if (viewType == Constants.VariationScreenViewType.BULK_SELECTION) {
                        boolean selected = !matrix.isSelected();
                        holder.updateSelection();
                        listener.onCombinationSelected(selected, matrix);
                    } else if (viewType == Constants.VariationScreenViewType.FEATURED) {
                        String stock = matrix.getStock();
                        if (stock != null && stock.length() != 0) {
                            boolean selected = !matrix.isSelected();
                            holder.updateSelection();
                            listener.onCombinationSelected(selected, matrix);
                        } else {
                            listener.onStockMissing();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Target must be the main activity, although it is only used through the
                    // FragmentActivity type here.
                    FragmentActivity activity = (MainActivity) target;
                    Pair[] pairs = new Pair[1];
                    InputBottomSheetState state = (InputBottomSheetState) arg1;
                    Callback4 callback = (Callback4) arg2;
                    FragmentManagerCompat manager = activity.k();
                    // The caller's callback is wrapped before it is attached to the sheet, so the
                    // sheet reports through the wrapper and never calls it directly.
                    InputSheetCallback onResult = new InputSheetCallback(2, callback);
                    pairs[0] = new Pair<>("ARG_STATE", state);
                    // Reflective creation needs a public no-argument constructor. Its checked
                    // exceptions are passed on unchanged by the catch at the end of invoke.
                    Object instance = InputBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                    InputBottomSheet sheet = (InputBottomSheet) (Fragment) instance;
                    // The listener is set after creation and before show, so it is in place when
                    // the sheet first appears.
                    sheet.listener = onResult;
                    sheet.show(manager, "InputBottomSheet");
                    return Unit.INSTANCE;
                }
                case 5: {
                    Constants.VerifyRequestAction action = (Constants.VerifyRequestAction) target;
                    MainActivity activity = (MainActivity) arg1;
                    Callback0 callback = (Callback0) arg2;
                    String message;
                    // Each verification action has its own limit-exceeded message. Any other value
                    // calls the no-branch failure helper, and if that returns, invoke returns null
                    // without showing a sheet.
                    switch (action) {
                        case LOGIN:
                            message = activity.getString(com.dorleren.hantal.goshopier.R.string.verification_limit_exceeded_for_login);
                            break;
                        case CREATE_CARGO_CODE:
                            message = activity.getString(com.dorleren.hantal.goshopier.R.string.verification_limit_exceeded_for_cargo_code);
                            break;
                        default:
                            Failures.noWhenBranchMatched();
                            return null;
                    }
                    Pair[] pairs = new Pair[1];
                    String title = activity.getString(com.dorleren.hantal.goshopier.R.string.error);
                    Context applicationContext = activity.getApplicationContext();
                    // The message becomes spanned text, with an action bound to the activity
                    // handed to the span builder together with the application context.
                    SpannableString text = TextSpans.build(new MainActivityAction(activity, 1), applicationContext, message);
                    String buttonText = activity.getString(com.dorleren.hantal.goshopier.R.string.ok);
                    // Info sheet with the circle-info icon, the error string as title, the spanned
                    // message, regular font and an OK button. The trailing integer is passed to
                    // the constructor as given.
                    InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_info_72),
                            title, text, null,
                            Integer.valueOf(com.dorleren.hantal.goshopier.R.font.gilroy_regular), buttonText, null, 3924);
                    FragmentManagerCompat manager = activity.k();
                    // The caller's callback is wrapped and set as the sheet's listener, so it is
                    // reached through the wrapper when the sheet reports back.
                    CallbackAdapter onDismiss = new CallbackAdapter(callback, 27);
                    pairs[0] = new Pair<>("ARG_STATE", state);
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                    sheet.listener = onDismiss;
                    sheet.show(manager, "InfoBottomSheet");
                    return Unit.INSTANCE;
                }
                case 6: {
                    FragmentActivity activity = (MainActivity) target;
                    Pair[] pairs = new Pair[1];
                    OrderDetailMoreContractedShippingBottomSheetState state = (OrderDetailMoreContractedShippingBottomSheetState) arg1;
                    Callback4 callback = (Callback4) arg2;
                    FragmentManagerCompat manager = activity.k();
                    ShippingSheetCallback onResult = new ShippingSheetCallback(5, callback);
                    pairs[0] = new Pair<>("ARG_STATE", state);
                    Object instance = OrderDetailMoreContractedShippingConfirmBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                    OrderDetailMoreContractedShippingConfirmBottomSheet sheet = (OrderDetailMoreContractedShippingConfirmBottomSheet) (Fragment) instance;
                    sheet.listener = onResult;
                    // This sheet is shown through open rather than show, under its class name as
                    // the tag.
                    sheet.open(manager, "OrderDetailMoreContractedShippingConfirmBottomSheet");
                    return Unit.INSTANCE;
                }
                case 7: {
                    FragmentActivity activity = (MainActivity) target;
                    Pair[] pairs = new Pair[1];
                    OrderDetailInvoiceInformationBottomSheetState state = (OrderDetailInvoiceInformationBottomSheetState) arg1;
                    ResultCallback callback = (ResultCallback) arg2;
                    FragmentManagerCompat manager = activity.k();
                    // The result callback is wrapped the same way as in the other sheet branches
                    // before the invoice sheet is built.
                    InvoiceSheetCallback onResult = new InvoiceSheetCallback(callback, 1);
                    pairs[0] = new Pair<>("ARG_STATE", state);
                    Object instance = OrderDetailInvoiceInformationBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                    OrderDetailInvoiceInformationBottomSheet sheet = (OrderDetailInvoiceInformationBottomSheet) (Fragment) instance;
                    sheet.listener = onResult;
                    sheet.show(manager, "OrderDetailInvoiceInformationBottomSheet");
                    return Unit.INSTANCE;
                }
                default: {
                    ReportsFragment fragment = (ReportsFragment) target;
                    TextView view = (TextView) arg1;
                    ReportsResponse response = (ReportsResponse) arg2;
                    // The list adapter is cast to the top-products adapter type, so a different
                    // adapter on this list throws here.
                    RecyclerView.Adapter adapter = ((ReportsBinding) fragment.requireBinding()).topProductsList.getAdapter();
                    ListAdapter listAdapter = (TopProductsAdapter) adapter;
                    // A missing state or collapsed field counts as not collapsed, so the first tap
                    // then collapses the list.
                    boolean collapsed = false;
                    ReportsState state = ((ReportsBinding) fragment.requireBinding()).state;
                    if (state != null) {
                        ObservableField<Boolean> field = state.collapsed;
                        if (field != null) {
                            collapsed = Comparisons.areEqual(field.get(), Boolean.TRUE);
                        }
                    }
                    List list = null;
                    // Collapsed becomes expanded: the flag is cleared, the label reads show less,
                    // the full list is submitted and the icon turns from 0 to 180 degrees.
                    if (collapsed) {
                        ReportsState current = ((ReportsBinding) fragment.requireBinding()).state;
                        if (current != null) {
                            ObservableField<Boolean> field = current.collapsed;
                            if (field != null) {
                                field.set(Boolean.FALSE);
                            }
                        }
                        view.setText(fragment.getString(com.dorleren.hantal.goshopier.R.string.show_less));
                        if (response != null) {
                            list = response.getTopProducts();
                        }
                        // With a null response the adapter receives a null list, so the list is
                        // left empty.
                        listAdapter.submitList(list);
                        ImageView icon = ((ReportsBinding) fragment.requireBinding()).expandIcon;
                        ViewAnimations.rotate(icon, 0.0F, 180.0F);
                    } else {
                        ReportsState current = ((ReportsBinding) fragment.requireBinding()).state;
                        if (current != null) {
                            ObservableField<Boolean> field = current.collapsed;
                            if (field != null) {
                                field.set(Boolean.TRUE);
                            }
                        }
                        view.setText(fragment.getString(com.dorleren.hantal.goshopier.R.string.show_more));
                        if (response != null) {
                            List<TopProductsItem> topProducts = response.getTopProducts();
                            if (topProducts != null) {
                                list = ListUtils.take(topProducts, 5);
                            }
                        }
                        listAdapter.submitList(list);
                        ImageView icon = ((ReportsBinding) fragment.requireBinding()).expandIcon;
                        ViewAnimations.rotate(icon, 180.0F, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves invoke as it is, neither wrapped nor
            // logged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
