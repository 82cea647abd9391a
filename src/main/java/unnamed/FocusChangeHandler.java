/*
 * One focus listener serves several screens: kind picks the branch, owner is the screen or view
 * being updated, and input is the field or context being read. Each branch toggles a helper view's
 * visibility as focus changes, and several kinds also validate or store the field's value when
 * focus is lost. Kind 0 parses the product price and either stores it or shows an info sheet;
 * kinds 2 and 3 clamp filter ranges; kind 4 sets a background on gaining focus; every other kind
 * stores a bulk variation value. Any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.stock.ProductFilterStockFragment;
import com.dorleren.hantal.goshopier.utils.ShopierEditText;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;

/**
 * owner and input are cast per kind inside onFocusChange, so a kind paired with the wrong objects
 * fails there with a ClassCastException.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;
    public final Object input;

    public FocusChangeHandler(int kind,Object owner,Object input) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Stores the text field as input and the fragment as owner, which is the layout that kinds 0
     * to 3 and the default branch cast them to.
     */
    public FocusChangeHandler(TextInputEditText text, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.input = text;
        this.owner = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        try {
            switch (kind){
                case 0:
                    AddProductFragment fragment0 = (AddProductFragment) owner;
                    TextInputEditText priceEditText = (TextInputEditText) input;
                    ((AddProductBinding) fragment0.getBinding()).priceCurrency.setVisibility(TextInputHelper.isBlankOrDefault(priceEditText, hasFocus) ? View.VISIBLE : View.GONE);
                    // Price validation and storage happen only when the field loses focus.
                    if (!hasFocus) {

                        // Parsed in the device locale; a null result skips validation and ends in
                        // updatePrice(null).
                        Number value = FormatUtils2.parseLocaleDouble(String.valueOf(priceEditText.getText()));
                        Integer draw = R.drawable.ic_error_72;
                        // Without a view model, selectedProduct data or a current item, nothing is
                        // validated or stored.
                        final AddProductViewModel viewModel = ((AddProductBinding) fragment0.getBinding()).viewModel;
                        if (viewModel != null) {
                            androidx.lifecycle.o liveData = viewModel.selectedProduct;
                            if (liveData != null) {
                                final ListedProductsItem item = (ListedProductsItem) liveData.d();
                                if (item != null) {
                                    if (value != null) {
                                        double price = value.doubleValue();
                                        // A price must be at least 1. For example, 0.5 shows the
                                        // minimum-price sheet, with the currency label as format
                                        // argument, and clears the price.
                                        if (price < 1.0d) {
                                            // childFragmentManager is the value of a0().k() and is
                                            // later passed to p0 with the tag InfoBottomSheet.
                                            FragmentStack childFragmentManager = fragment0.a0().k();
                                            Pair[] args = new Pair[1];
                                            Object[] formatArgs = new Object[1];
                                            AddProductViewModel viewModel2 = ((AddProductBinding) fragment0.getBinding()).viewModel;
                                            formatArgs[0] = viewModel2 != null ? viewModel2.getCurrencyLabel() : null;
                                            String message = fragment0.u(R.string.add_product_price_less_minimum_message, formatArgs);
                                            String ok = fragment0.t(R.string.action_ok);
                                            // Only the icon, message and action label are set in
                                            // the sheet state; the other fields are null.
                                            InfoBottomSheetState state = new InfoBottomSheetState(draw, null, null, message, null, ok, null, 3950);
                                            args[0] = new Pair("ARG_STATE", state);
                                            // Created reflectively, so checked exceptions reach
                                            // the outer catch. The state goes in under the key
                                            // ARG_STATE through f0.
                                            Object newInstance = InfoBottomSheet.class.newInstance();
                                            ((Fragment) newInstance).f0(BundleFactory.bundleOf(Arrays.copyOf(args, 1)));
                                            InfoBottomSheet sheet = (InfoBottomSheet) newInstance;
                                            // The action click callback only returns Unit.
                                            sheet.onActionClick = () -> Unit.INSTANCE;
                                            sheet.p0(childFragmentManager, "InfoBottomSheet");
                                            AddProductViewModel viewModel3 = ((AddProductBinding) fragment0.getBinding()).viewModel;
                                            if (viewModel3 != null) {
                                                viewModel3.updatePrice(null);
                                                return;
                                            }
                                        } else {
                                            // The discount check applies only when the item has a
                                            // discount, and a missing discount value counts as 0.
                                            // For example, with discount 80, a price of 80 is
                                            // rejected and 81 is accepted.
                                            boolean belowDiscount = false;
                                            if (item.hasDiscount()) {
                                                Double discountPrice = item.getDiscountPriceValue();
                                                double discount = discountPrice != null ? discountPrice.doubleValue() : 0.0d;
                                                belowDiscount = price <= discount;
                                            }
                                            if (belowDiscount) {
                                                FragmentStack childFragmentManager2 = fragment0.a0().k();
                                                Pair[] args2 = new Pair[1];
                                                String message2 = fragment0.t(R.string.add_product_price_less_discount_message);
                                                String ok2 = fragment0.t(R.string.action_ok);
                                                InfoBottomSheetState state2 = new InfoBottomSheetState(draw, null, null, message2, null, ok2, null, 3950);
                                                args2[0] = new Pair("ARG_STATE", state2);
                                                Object newInstance2 = InfoBottomSheet.class.newInstance();
                                                ((Fragment) newInstance2).f0(BundleFactory.bundleOf(Arrays.copyOf(args2, 1)));
                                                InfoBottomSheet sheet2 = (InfoBottomSheet) newInstance2;
                                                sheet2.onActionClick = () -> Unit.INSTANCE;
                                                sheet2.p0(childFragmentManager2, "InfoBottomSheet");
                                                AddProductViewModel viewModel4 = ((AddProductBinding) fragment0.getBinding()).viewModel;
                                                if (viewModel4 != null) {
                                                    // A price at or below the discount reverts to the
                                                    // item's stored price instead of being cleared.
                                                    viewModel4.updatePrice(item.getPriceValue());
                                                    return;
                                                }
                                            } else {
                                                AddProductViewModel viewModel5 = ((AddProductBinding) fragment0.getBinding()).viewModel;
                                                if (viewModel5 != null) {
                                                    // A valid price is stored as parsed.
                                                    viewModel5.updatePrice(price);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the parsed value is null, or when a branch
                                    // above found no view model; clears the price if a view model
                                    // exists.
                                    AddProductViewModel viewModel6 = ((AddProductBinding) fragment0.getBinding()).viewModel;
                                    if (viewModel6 != null) {
                                        viewModel6.updatePrice(null);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    // Kind 1 only toggles hintView; no value is read or stored.
                    BaseFragment fragment = (OtherSettingsFragment) owner;
                    TextInputEditText editText = (TextInputEditText) input;
                    ((OtherSettingsBinding) fragment.getBinding()).hintView.setVisibility(TextInputHelper.isBlankOrDefault(editText, hasFocus) ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    TextInputEditText textInputEditText = (TextInputEditText) input;
                    ProductFilterPriceFragment fragment2 = (ProductFilterPriceFragment) owner;
                    Editable text = textInputEditText.getText();
                    // An empty trimmed field shows the clear button only while focused; any text,
                    // or a null Editable, keeps the button visible.
                    CharSequence trimmed = text != null ? StringTrimmer.trim(text) : null;
                    if (trimmed != null && trimmed.length() == 0) {
                        ((ProductFilterPriceBinding) fragment2.getBinding()).clearButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    } else {
                        ((ProductFilterPriceBinding) fragment2.getBinding()).clearButton.setVisibility(0);
                    }
                    if (!hasFocus) {
                        // On focus loss the range is clamped first, then restoreDefaultPrice runs.
                        fragment2.clampPriceRange();
                        fragment2.restoreDefaultPrice();
                        break;
                    }
                    break;
                case 3:
                    TextInputEditText textInputEditText1 = (TextInputEditText) input;
                    ProductFilterStockFragment fragment3 = (ProductFilterStockFragment) owner;
                    Editable text2 = textInputEditText1.getText();
                    // Follows the same clear-button rule as kind 2.
                    CharSequence trimmed2 = text2 != null ? StringTrimmer.trim(text2) : null;
                    if (trimmed2 != null && trimmed2.length() == 0) {
                        ((ProductFilterStockBinding) fragment3.getBinding()).clearButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    } else {
                        ((ProductFilterStockBinding) fragment3.getBinding()).clearButton.setVisibility(0);
                    }
                    // Only the stock range is clamped; no default is restored.
                    if (!hasFocus) {
                        fragment3.clampStockRange();
                        break;
                    }
                    break;
                case 4:
                    // Kind 4 reverses the roles: owner is the edit text and input is a Context.
                    ShopierEditText editText3 = (ShopierEditText) owner;
                    Context context = (Context) input;
                    // The selector background is set only on gaining focus; losing focus leaves it
                    // in place.
                    if (hasFocus) editText3.setBackground(context.getDrawable(R.drawable.shopier_edit_text_selector));
                    break;
                default:
                    // Any kind not matched above, including undefined values, is treated as the
                    // bulk variation sheet.
                    VariationBulkProcessBottomSheet bottomSheet = (VariationBulkProcessBottomSheet) owner;
                    TextInputEditText priceEditText1 = (TextInputEditText) input;
                    ((VariationBulkProcessBinding) bottomSheet.getBinding()).divider.setVisibility(TextInputHelper.isBlankOrDefault(priceEditText1, hasFocus) ? View.VISIBLE : View.GONE);
                    if (!hasFocus) {
                        // On focus loss, progress becomes null for empty text, otherwise
                        // parseDoubleOrNull's result. The confirm button is refreshed even when
                        // there is no view model.
                        PictureUploadViewModel viewModel = ((VariationBulkProcessBinding) bottomSheet.getBinding()).viewModel;
                        if (viewModel != null)
                            viewModel.progress = String.valueOf(priceEditText1.getText()).equals("") ? null : FormatUtils2.parseDoubleOrNull(String.valueOf(priceEditText1.getText()));
                        bottomSheet.updateConfirmButton();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective instantiation without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
