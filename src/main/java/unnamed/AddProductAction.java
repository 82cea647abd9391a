/*
 * Turns a kind code into one step on an add-product screen. Kinds 0, 3 and 4 call straight into
 * the fragment or its view model. Kinds 1 and 2 read the view model's selected product, build a
 * state object, and then either navigate or open a bottom sheet. Kind 5 and every other value open
 * a sheet directly. Each sheet is created reflectively, receives its state in the arguments bundle
 * under ARG_STATE, and, where the user's input matters, gets its callback attached before it is
 * shown so that the result flows back into the fragment.
 */
package unnamed;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragmentState;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortAction;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheetState;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several AddProductFragment actions, selected by kind.
public final class AddProductAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke: 0 is the primary action, 1 the special list, 2 the description
     * editor, 3 the secondary action, 4 refresh, 5 the currency list, and any other value the info
     * sheet.
     */
    public final int kind;
    /**
     * The fragment that every branch acts on; sheet callbacks report their results back to it.
     */
    public final AddProductFragment fragment;

    /** The short description sheet this action opened, for its submit callback to close it. */
    private final ProductDescriptionShortBottomSheet[] productDescriptionShortBottomSheetRef = new ProductDescriptionShortBottomSheet[1];

    /**
     * Nothing is checked here, so a null fragment fails only when invoke runs.
     */
    public AddProductAction(AddProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit.INSTANCE. Any Throwable, including checked ones from
     * Class.newInstance, propagates unchanged through sneakyThrow.
     */
    @Override
    public final Unit invoke() {
        try {
            // Only case 2 fills these; when no product is selected they stay null and reach the
            // sheet states as null.
            Integer num = null;
            String description = null;
            switch (this.kind) {
                case 0:
                    this.fragment.onPrimaryAction();
                    return Unit.INSTANCE;
                // Navigation happens only when a view model exists and holds a selected product;
                // otherwise the action does nothing.
                case 1: {
                    MutableLiveData<ListedProductsItem> o;
                    ListedProductsItem value ;
                    final AddProductViewModel addProductViewModel = this.fragment.getBinding().viewModel;
                    if (addProductViewModel != null && (o = addProductViewModel.getSelectedProduct()) != null && (value = o.getValue()) != null) {
                        final AddProductViewModel addProductViewModel2 = this.fragment.getBinding().viewModel;
                        // The account info is read through the binding a second time and may be
                        // null; the special-list state accepts it either way.
                        AccountInfo accountInfo = addProductViewModel2 != null ? addProductViewModel2.getAccountInfo() : null;
                        final SpecialListFragmentState state = new SpecialListFragmentState(value, accountInfo);
                        // The special-list state carries the selected product and that account
                        // info; the second navigateTo argument is passed as null.
                        this.fragment.navigateTo(new AddProductToSpecialListAction(state), null);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final AddProductViewModel addProductViewModel3 = this.fragment.getBinding().viewModel;
                    MutableLiveData<ListedProductsItem> o2;
                    ListedProductsItem listedProductsItem;
                    Integer descriptionUpdatable;
                    // Only a flag of exactly 0 opens the full description sheet. A missing view
                    // model, a missing product, a null flag or any other value, such as 1, falls
                    // to the short sheet. The null check must run before == 0 unboxes the Integer,
                    // or a null flag would throw NullPointerException.
                    if (addProductViewModel3 != null && (o2 = addProductViewModel3.getSelectedProduct()) != null
                            && (listedProductsItem = o2.getValue()) != null
                            && (descriptionUpdatable = listedProductsItem.getDescriptionUpdatable()) != null
                            && descriptionUpdatable == 0) {
                        // The activity's fragment manager hosts the sheet, and getClass() fails
                        // fast with NullPointerException if it is null.
                        final FragmentManager k = this.fragment.requireActivity().getSupportFragmentManager();
                        k.getClass();
                        // The description is read again through the binding rather than reused
                        // from listedProductsItem, and it is null if the product has none.
                        final AddProductViewModel addProductViewModel4 = this.fragment.getBinding().viewModel;
                        if (addProductViewModel4 != null) {
                            final MutableLiveData<ListedProductsItem> o3 = addProductViewModel4.getSelectedProduct();
                            if (o3 != null) {
                                final ListedProductsItem listedProductsItem2 = o3.getValue();
                                if (listedProductsItem2 != null) {
                                    description = listedProductsItem2.getDescription();
                                }
                            }
                        }
                        final ProductDescriptionBottomSheetState state2 = new ProductDescriptionBottomSheetState(description, 0);
                        // Whatever text the full sheet reports becomes the product description;
                        // the sheet state passed along with it is ignored.
                        final ProductDescriptionListener handler = (sheetState, text) -> this.fragment.onDescriptionChanged(text);
                        final Pair[] array = new Pair[] { new Pair("ARG_STATE", state2) };
                        // Class.newInstance needs an accessible no-argument constructor and can
                        // throw checked exceptions, which the surrounding catch rethrows through
                        // sneakyThrow.
                        final ProductDescriptionBottomSheet productDescriptionBottomSheet = ProductDescriptionBottomSheet.class.newInstance();
                        // The state goes into the fragment arguments under ARG_STATE, the same key
                        // every sheet in this class uses.
                        productDescriptionBottomSheet.setArguments(BundleKt.bundleOf(array));
                        // The callbacks are attached before showIfNotVisible, so they are already
                        // in place when the sheet first reports.
                        productDescriptionBottomSheet.getClass();
                        ((ProductDescriptionBottomSheet)productDescriptionBottomSheet).setCallbacks(handler);
                        ((ProductDescriptionBottomSheet)productDescriptionBottomSheet).showIfNotVisible(k, "DescriptionBottomSheet");
                    }
                    else {
                        // The short sheet needs three values: the description, whether the
                        // screen's product id is -1, and the raw descriptionUpdatable value. Each
                        // is read again from the view model.
                        final FragmentManager k2 = this.fragment.requireActivity().getSupportFragmentManager();
                        k2.getClass();
                        final AddProductViewModel addProductViewModel5 = this.fragment.getBinding().viewModel;
                        if (addProductViewModel5 != null) {
                            final MutableLiveData<ListedProductsItem> o4 = addProductViewModel5.getSelectedProduct();
                            if (o4 != null) {
                                final ListedProductsItem listedProductsItem3 = o4.getValue();
                                if (listedProductsItem3 != null) {
                                    description = listedProductsItem3.getDescription();
                                }
                            }
                        }
                        final AddProductViewModel addProductViewModel6 = this.fragment.getBinding().viewModel;
                        boolean booleanValue = false;
                        if (addProductViewModel6 != null) {
                            final AddProductFragmentState fragmentState = addProductViewModel6.getState();
                            // The value is true only when the state has productId -1; a missing
                            // view model or state leaves it false, and productId 42, for example,
                            // gives false.
                            if (fragmentState != null && fragmentState.getProductId() == -1) {
                                booleanValue = true;
                            }
                        }
                        final AddProductViewModel addProductViewModel7 = this.fragment.getBinding().viewModel;
                        if (addProductViewModel7 != null) {
                            final MutableLiveData<ListedProductsItem> o5 = addProductViewModel7.getSelectedProduct();
                            if (o5 != null) {
                                final ListedProductsItem listedProductsItem4 = o5.getValue();
                                if (listedProductsItem4 != null) {
                                    // The flag stays a boxed Integer, so null, or any value other
                                    // than 0, reaches the short sheet unchanged.
                                    num = listedProductsItem4.getDescriptionUpdatable();
                                }
                            }
                        }
                        final ProductDescriptionShortBottomSheetState state3 = new ProductDescriptionShortBottomSheetState(description, booleanValue, num);
                        final kotlin.jvm.functions.Function1<ProductDescriptionShortAction, Unit> onDismissCallback = action -> {
                            // A submitted text becomes the product's description; the sheet then
                            // closes (its dismissal is reported too and ignored here).
                            if (action instanceof ProductDescriptionShortAction.Text) {
                                this.fragment.onDescriptionChanged(((ProductDescriptionShortAction.Text) action).text);
                                productDescriptionShortBottomSheetRef[0].dismiss();
                            }
                            return Unit.INSTANCE;
                        };
                        final Pair[] args = { new Pair("ARG_STATE", state3) };
                        final ProductDescriptionShortBottomSheet productDescriptionShortBottomSheet = ProductDescriptionShortBottomSheet.class.newInstance();
                        // The slot is filled right after creation, before the callback can run,
                        // because the lambda above cannot capture a local variable that is
                        // assigned after it. Each invocation of this action overwrites the slot.
                        productDescriptionShortBottomSheetRef[0] = productDescriptionShortBottomSheet;
                        productDescriptionShortBottomSheet.setArguments(BundleKt.bundleOf(args));
                        productDescriptionShortBottomSheet.getClass();
                        ((ProductDescriptionShortBottomSheet)productDescriptionShortBottomSheet).setOnDismissCallback(onDismissCallback);
                        ((ProductDescriptionShortBottomSheet)productDescriptionShortBottomSheet).showIfNotVisible(k2, "ProductDescriptionShortBottomSheet");
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    this.fragment.onSecondaryAction();
                    return Unit.INSTANCE;
                case 4: {
                    final AddProductViewModel addProductViewModel8 = this.fragment.getBinding().viewModel;
                    // The view model is refreshed only when it is non-null; otherwise the tap does
                    // nothing.
                    if (addProductViewModel8 != null) {
                        addProductViewModel8.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // The rows come from the currencies string array as (Integer, String) pairs,
                    // and the same list is later searched to turn a selection back into a
                    // position.
                    final List<Pair<Integer, String>> arrayItems = this.fragment.stringArrayItems(R.array.currencies_array);
                    final FragmentManager fragmentManager = this.fragment.getFragmentManagerSafe();
                    // Only the item list is set; the other five state values are null.
                    final ListBottomSheetState state4 = new ListBottomSheetState(arrayItems, null, null, null, null, null);
                    // The chosen row's position in the list becomes the product's currency.
                    final kotlin.jvm.functions.Function1<com.dorleren.hantal.goshopier.core.BaseEvent, Unit> onDismissCallback2 = event -> {
                        if (event instanceof com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent.ItemSelected) {
                            // indexOf compares with equals, so the first equal row wins and a
                            // selection that is not in the list yields -1. For example, picking
                            // the third row passes 2.
                            this.fragment.onCurrencySelected(arrayItems.indexOf(((com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent.ItemSelected) event).selection));
                        }
                        return Unit.INSTANCE;
                    };
                    final Pair[] args2 = { new Pair("ARG_STATE", state4) };
                    final ListBottomSheet listBottomSheet = ListBottomSheet.class.newInstance();
                    listBottomSheet.setArguments(BundleKt.bundleOf(args2));
                    listBottomSheet.getClass();
                    ((ListBottomSheet)listBottomSheet).setOnDismissCallback(onDismissCallback2);
                    ((ListBottomSheet)listBottomSheet).show(fragmentManager, "ListBottomSheet");
                    return Unit.INSTANCE;
                }
                // Every kind outside 0 to 5, negatives included, lands here and shows an
                // informational sheet with a fixed icon and title; its body and button text come
                // from string resources.
                default: {
                    final FragmentManager fragmentManager2 = this.fragment.getFragmentManagerSafe();
                    // Of the eleven state arguments, the unused slots are null and the ninth is
                    // true.
                    final InfoBottomSheetState state5 = new InfoBottomSheetState(R.drawable.ic_circle_info_72, "Uygulama bilgisi", null, null, this.fragment.getString(R.string.app_text_video_upload), null, this.fragment.getString(R.string.action_ok), null, true, null, null);
                    final Pair[] args3 = { new Pair("ARG_STATE", state5) };
                    final InfoBottomSheet infoBottomSheet = InfoBottomSheet.class.newInstance();
                    infoBottomSheet.setArguments(BundleKt.bundleOf(args3));
                    // No callback is attached, so closing this sheet reports nothing back to the
                    // fragment.
                    infoBottomSheet.show(fragmentManager2, "InfoBottomSheet");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(...), and it
        // is never actually produced.
        throw (T) thrown;
    }
}
