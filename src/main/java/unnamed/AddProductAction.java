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
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheetState;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

// Runs one of several AddProductFragment actions, selected by kind.
public final class AddProductAction implements Invokable {
    public final int kind;
    public final AddProductFragment fragment;

    /**
     * kind selects the branch in invoke: 0 to 5 have their own cases, and any other value runs the
     * default info sheet.
     */
    public AddProductAction(AddProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every branch returns UnitValue.INSTANCE. Any Throwable, including checked ones from
     * Class.newInstance, propagates unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            Integer num = null;
            String description = null;
            switch (this.kind) {
                case 0:
                    this.fragment.onPrimaryAction();
                    return UnitValue.INSTANCE;
                case 1: {
                    androidx.lifecycle.o o;
                    ListedProductsItem value ;
                    final AddProductViewModel addProductViewModel = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                    // Navigation happens only when the view model, its selectedProduct holder and
                    // that holder's current value are all non-null. Otherwise this case does
                    // nothing. accountInfo may still be null.
                    if (addProductViewModel != null && (o = addProductViewModel.selectedProduct) != null && (value = (ListedProductsItem) o.d()) != null) {
                        final AddProductViewModel addProductViewModel2 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                        AccountInfo accountInfo = addProductViewModel2 != null ? addProductViewModel2.accountInfo : null;
                        final SpecialListFragmentState state = new SpecialListFragmentState(value, accountInfo);
                        this.fragment.navigate(new SpecialListDirection(state), null);
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    final AddProductViewModel addProductViewModel3 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                    androidx.lifecycle.o o2;
                    ListedProductsItem listedProductsItem;
                    Integer descriptionUpdatable;
                    // The full description sheet opens only when descriptionUpdatable is exactly
                    // 0. A null or any other value opens the short sheet instead.
                    if (addProductViewModel3 != null && (o2 = addProductViewModel3.selectedProduct) != null
                            && (listedProductsItem = (ListedProductsItem) o2.d()) != null
                            && (descriptionUpdatable = listedProductsItem.getDescriptionUpdatable()) != null
                            && descriptionUpdatable == 0) {
                        final AppFragmentManager k = this.fragment.a0().k();
                        // getClass serves as a null check, so a null manager throws here before
                        // any sheet is built.
                        k.getClass();
                        // The selected product is read again rather than reused, so description
                        // stays null if any link in the chain is null at this point.
                        final AddProductViewModel addProductViewModel4 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                        if (addProductViewModel4 != null) {
                            final androidx.lifecycle.o o3 = addProductViewModel4.selectedProduct;
                            if (o3 != null) {
                                final ListedProductsItem listedProductsItem2 = (ListedProductsItem)o3.d();
                                if (listedProductsItem2 != null) {
                                    description = listedProductsItem2.getDescription();
                                }
                            }
                        }
                        final ProductDescriptionBottomSheetState state2 = new ProductDescriptionBottomSheetState(description, 0);
                        final SheetAction handler = new SheetAction(6);
                        final Pair[] array = new Pair[] { new Pair("ARG_STATE", state2) };
                        final ProductDescriptionBottomSheet productDescriptionBottomSheet = ProductDescriptionBottomSheet.class.newInstance();
                        // The state travels in the arguments bundle under "ARG_STATE". The
                        // callback is set directly on the instance after the arguments.
                        productDescriptionBottomSheet.f0(BundleUtils.bundleOf(Arrays.copyOf(array, 1)));
                        productDescriptionBottomSheet.getClass();
                        ((ProductDescriptionBottomSheet)productDescriptionBottomSheet).callbacks = handler;
                        ((ProductDescriptionBottomSheet)productDescriptionBottomSheet).showIfNotVisible(k, "DescriptionBottomSheet");
                    }
                    else {
                        final AppFragmentManager k2 = this.fragment.a0().k();
                        k2.getClass();
                        final AddProductViewModel addProductViewModel5 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                        if (addProductViewModel5 != null) {
                            final androidx.lifecycle.o o4 = addProductViewModel5.selectedProduct;
                            if (o4 != null) {
                                final ListedProductsItem listedProductsItem3 = (ListedProductsItem)o4.d();
                                if (listedProductsItem3 != null) {
                                    description = listedProductsItem3.getDescription();
                                }
                            }
                        }
                        // booleanValue is true only when the fragment state exists and its
                        // productId is -1. A null state counts as false.
                        final AddProductViewModel addProductViewModel6 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                        boolean booleanValue = false;
                        if (addProductViewModel6 != null) {
                            final AddProductFragmentState fragmentState = addProductViewModel6.state;
                            if (fragmentState != null && fragmentState.productId == -1) {
                                booleanValue = true;
                            }
                        }
                        final AddProductViewModel addProductViewModel7 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                        if (addProductViewModel7 != null) {
                            final androidx.lifecycle.o o5 = addProductViewModel7.selectedProduct;
                            if (o5 != null) {
                                final ListedProductsItem listedProductsItem4 = (ListedProductsItem)o5.d();
                                if (listedProductsItem4 != null) {
                                    // num is passed to the short sheet as read, and may be null
                                    // when the product or its value is absent.
                                    num = listedProductsItem4.getDescriptionUpdatable();
                                }
                            }
                        }
                        final ProductDescriptionShortBottomSheetState state3 = new ProductDescriptionShortBottomSheetState(num, description, booleanValue);
                        final ConfirmListener onDismissCallback = new ConfirmListener(this.fragment, 4);
                        final Pair[] args = { new Pair("ARG_STATE", state3) };
                        final ProductDescriptionShortBottomSheet productDescriptionShortBottomSheet = ProductDescriptionShortBottomSheet.class.newInstance();
                        productDescriptionShortBottomSheet.f0(BundleUtils.bundleOf(Arrays.copyOf(args, 1)));
                        productDescriptionShortBottomSheet.getClass();
                        ((ProductDescriptionShortBottomSheet)productDescriptionShortBottomSheet).onDismissCallback = onDismissCallback;
                        ((ProductDescriptionShortBottomSheet)productDescriptionShortBottomSheet).showIfNotVisible(k2, "ProductDescriptionShortBottomSheet");
                    }
                    return UnitValue.INSTANCE;
                }
                case 3:
                    this.fragment.onSecondaryAction();
                    return UnitValue.INSTANCE;
                case 4: {
                    final AddProductViewModel addProductViewModel8 = ((AddProductFragmentBinding)this.fragment.getBinding()).viewModel;
                    if (addProductViewModel8 != null) {
                        addProductViewModel8.refresh();
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    // The same list instance goes into both the sheet state and the ClickListener.
                    final ArrayList arrayItems = FragmentUtils.getStringArrayItems(R.array.currencies_array, this.fragment);
                    final AppFragmentManager fragmentManager = this.fragment.fragmentManager();
                    final ListBottomSheetState state4 = new ListBottomSheetState(arrayItems, 62, null, null);
                    final ClickListener onDismissCallback2 = new ClickListener(1, this.fragment, arrayItems);
                    final Pair[] args2 = { new Pair("ARG_STATE", state4) };
                    final ListBottomSheet listBottomSheet = ListBottomSheet.class.newInstance();
                    listBottomSheet.f0(BundleUtils.bundleOf(Arrays.copyOf(args2, 1)));
                    listBottomSheet.getClass();
                    ((ListBottomSheet)listBottomSheet).onDismissCallback = onDismissCallback2;
                    ((ListBottomSheet)listBottomSheet).p0(fragmentManager, "ListBottomSheet");
                    return UnitValue.INSTANCE;
                }
                default: {
                    final AppFragmentManager fragmentManager2 = this.fragment.fragmentManager();
                    // Only the title is a literal. The body and button texts come from string
                    // resources of this fragment.
                    final InfoBottomSheetState state5 = new InfoBottomSheetState(R.drawable.ic_circle_info_72, "Uygulama bilgisi", null, this.fragment.t(R.string.app_text_video_upload), null, this.fragment.t(R.string.action_ok), null, 3948);
                    final SheetAction eventListener = new SheetAction(4);
                    final Pair[] args3 = { new Pair("ARG_STATE", state5) };
                    final InfoBottomSheet infoBottomSheet = InfoBottomSheet.class.newInstance();
                    infoBottomSheet.f0(BundleUtils.bundleOf(Arrays.copyOf(args3, 1)));
                    infoBottomSheet.getClass();
                    ((InfoBottomSheet)infoBottomSheet).eventListener = eventListener;
                    ((InfoBottomSheet)infoBottomSheet).p0(fragmentManager2, "InfoBottomSheet");
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw is here only so the compiler sees the
            // branch end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
