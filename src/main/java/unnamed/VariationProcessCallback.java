/*
 * Routes events from the variation selection screen into updates of its fragment. A cropped image
 * either goes into a pending bulk process state or leads to a success sheet. A confirmed process
 * type is applied to the adapters unless a price change meets a discounted product. A new row list
 * rebuilds the header model, the concatenated adapters and the button states. Every branch reads
 * the binding and view model anew and copes with a null view model. However, the fragment's
 * adapter fields must already be set, or reading them throws. All changed state lives on the
 * fragment and its view model.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.VariationFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$VariationGroup;
import com.dorleren.hantal.goshopier.core.Constants$VariationProcess;
import com.dorleren.hantal.goshopier.core.Constants$VariationScreenViewType;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType.VariationProcessTypeBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * One callback for several fragment events. classId picks the branch and sets what obj must be: 0
 * takes a Boolean, 1 a ProductImage, 2 a BaseEvent, and 3 ignores obj. Any other value takes a List
 * of rows or null.
 */
public final class VariationProcessCallback implements ImageListener3 {
    /**
     * This is fixed at construction and selects the same branch in invoke for the whole life of
     * the callback.
     */
    public final int classId;
    /**
     * This is the one object every branch reads and changes, through its binding, view model and
     * adapters.
     */
    public final VariationSelectionFragment fragment;

    public VariationProcessCallback(VariationSelectionFragment variationSelectionFragment, int i) {
        this.classId = i;
        this.fragment = variationSelectionFragment;
    }

    /**
     * Every branch returns Unit.INSTANCE. An obj of the wrong type for the chosen branch fails at
     * its cast with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            List<Variation> variationList;
            Constants$VariationProcess variationProcess;
            Number text;
            ListedProductsItem product;
            VariationFilterAction variationFilterAction;
            VariationFilterAction variationFilterAction2;
            VariationSelectionFragment fragment = this.fragment;
            switch (this.classId) {
                case 0:
                    Boolean bool = (Boolean) obj;
                    // areEqual with true makes null behave like false, so only Boolean.TRUE passes
                    // true.
                    BaseFragment.hideDelayed$default(fragment, Intrinsics.areEqual(bool, (Object) true), 1000L, 4);
                    break;
                case 1:
                    ProductImage image = (ProductImage) obj;
                    Utils.removeSavedState(fragment, "image_cropped");
                    VariationSelectionViewModel viewModel = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                    // A pending bulkProcessState decides the route. With one, the image is folded
                    // into it and passed to showBulkProcessSheet. Without one, the image goes to a
                    // FragmentActionTask, and an info sheet reporting a successful edit is
                    // created.
                    if ((viewModel != null ? viewModel.bulkProcessState : null) != null) {
                        VariationSelectionViewModel viewModel4 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        VariationBulkProcessState bulkProcessState = viewModel4 != null ? viewModel4.bulkProcessState : null;
                        if (bulkProcessState != null) {
                            String str = bulkProcessState.currencyText;
                            Constants$VariationProcess processType = bulkProcessState.processType;
                            // Every field is copied and only the last argument, the image, is
                            // replaced with the cropped one.
                            bulkProcessState = new VariationBulkProcessState(str, processType, bulkProcessState.thumbUrlV2, bulkProcessState.stock, bulkProcessState.price, bulkProcessState.pictureUrl, image);
                        }
                        fragment.showBulkProcessSheet(bulkProcessState);
                        VariationSelectionViewModel viewModel5 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        if (viewModel5 != null) {
                            // Clearing the pending state after it is used sends the next cropped
                            // image down the else route, unless a new bulk state is set first.
                            viewModel5.bulkProcessState = null;
                        }
                    } else {
                        fragment.delayWithAction(300L, new FragmentActionTask(10, fragment, image));
                        FragmentManager manager = fragment.n();
                        Pair[] pairs = new Pair[1];
                        InfoBottomSheetState infoState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), fragment.getString(R.string.image_edited), null, fragment.getString(R.string.image_edited_success_desc), null, fragment.getString(R.string.ok), null, 3948);
                        ActionCallback callback = new ActionCallback(27);
                        pairs[0] = new Pair<>("ARG_STATE", infoState);
                        // The sheet is created by reflection, and its state travels in the
                        // argument bundle under ARG_STATE. newInstance can throw checked
                        // exceptions, which is why the body sits inside a try.
                        Object sheetInstance = InfoBottomSheet.class.newInstance();
                        ((Fragment) sheetInstance).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) sheetInstance;
                        // The action callback is a plain field on the sheet instance, not part of
                        // the bundle.
                        sheet.actionCallback = callback;
                        sheet.p0(manager, "InfoBottomSheet");
                    }
                    break;
                case 2:
                    BaseEvent uiEvent = (BaseEvent) obj;
                    // Any event other than OkClick reaches the outer break and changes nothing.
                    if (uiEvent instanceof VariationProcessTypeBottomSheet.ProcessTypeAction.OkClick) {
                        VariationProcessTypeBottomSheet.ProcessTypeAction.OkClick okClick = (VariationProcessTypeBottomSheet.ProcessTypeAction.OkClick) uiEvent;
                        Constants$VariationProcess variationProcess3 = okClick.processType;
                        // Only the two types whose names include PRICE are checked against a
                        // discount. Every other type goes straight on to be applied.
                        if (variationProcess3 == Constants$VariationProcess.PRICE_STOCK || variationProcess3 == Constants$VariationProcess.PRICE_IMAGE_STOCK) {
                            VariationSelectionViewModel viewModel3 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                            VariationSelectionState state = viewModel3 != null ? viewModel3.state : null;
                            // A null state, a null product or a null hasDiscount result all count
                            // as no discount.
                            if (Intrinsics.areEqual((state == null || (product = state.product) == null) ? null : product.hasDiscount(), (Object) true)) {
                                FragmentManager manager2 = fragment.n();
                                Pair[] pairs2 = new Pair[1];
                                InfoBottomSheetState infoState2 = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null, null, fragment.getString(R.string.variation_process_price_warning), null, fragment.getString(R.string.ok), null, 3950);
                                ActionCallback callback2 = new ActionCallback(28);
                                pairs2[0] = new Pair<>("ARG_STATE", infoState2);
                                Object sheetInstance2 = InfoBottomSheet.class.newInstance();
                                ((Fragment) sheetInstance2).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs2, 1)));
                                InfoBottomSheet sheet2 = (InfoBottomSheet) (Fragment) sheetInstance2;
                                sheet2.actionCallback = callback2;
                                sheet2.p0(manager2, "InfoBottomSheet");
                                // Breaking here keeps the previous process type: the warning sheet
                                // takes the place of applying the choice.
                                break;
                            }
                        }
                        // The view model is written first because the header text further down is
                        // read back from it, so it reflects the new choice.
                        VariationSelectionViewModel viewModel6 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        if (viewModel6 != null) {
                            viewModel6.variationProcess = okClick.processType;
                        }
                        // Each adapter field on the fragment is late-initialised. Reading it
                        // before the fragment assigns it throws with the field's name, so this
                        // code must run only after the adapters exist.
                        VariationAdapter3 variationAdapter3 = fragment.expandableVariationAdapter;
                        if (variationAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("expandableVariationAdapter");
                            throw null;
                        }
                        // The expandable adapter keeps its own copy of the process type, separate
                        // from the view model's, and is then refreshed in full.
                        variationAdapter3.processType = okClick.processType;
                        RecyclerView.Adapter adapter = fragment.expandableVariationAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("expandableVariationAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        GroupByAdapter groupByAdapter = fragment.groupByAdapter;
                        if (groupByAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel7 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // getText gives a string resource id, which is resolved through the
                        // fragment. A null view model, a null type or a null text leaves the
                        // header text null.
                        groupByAdapter.model.processTypeText = (viewModel7 == null || (variationProcess = viewModel7.variationProcess) == null || (text = variationProcess.getText()) == null) ? null : fragment.getString(text.intValue());
                        RecyclerView.Adapter adapter2 = fragment.groupByAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        adapter2.i(0);
                        // Buttons are recomputed last, once both the view model and the adapter
                        // hold the new type.
                        fragment.updateButtonStates();
                        break;
                    }
                    break;
                case 3:
                    fragment.handleBackPressed();
                    break;
                default:
                    // A null list does nothing, not even a button update.
                    List list = (List) obj;
                    if (list != null) {
                        View button = ((VariationSelectionBinding) fragment.getBinding()).primaryButton;
                        VariationSelectionViewModel viewModel8 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // The primary button needs at least one selected row, and a null view
                        // model disables it.
                        button.setEnabled(viewModel8 != null ? viewModel8.hasAnySelected() : false);
                        View button2 = ((VariationSelectionBinding) fragment.getBinding()).secondaryButton;
                        VariationSelectionViewModel viewModel9 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // The secondary button needs a non-empty variationMatrixList.
                        button2.setEnabled(viewModel9 != null ? !viewModel9.variationMatrixList.isEmpty() : false);
                        View groupContainer = ((VariationSelectionBinding) fragment.getBinding()).groupContainer;
                        VariationSelectionViewModel viewModel10 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // 0 is View.VISIBLE and 8 is View.GONE. The group container shows only for
                        // more than one variation, so a single variation, a null list or a null
                        // view model hides it.
                        groupContainer.setVisibility((viewModel10 != null && (variationList = viewModel10.state.variationList) != null && variationList.size() > 1) ? 0 : 8);
                        GroupByAdapter groupByAdapter2 = fragment.groupByAdapter;
                        if (groupByAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel20 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // A null view model defaults this flag to true, unlike the other header
                        // flags, which default to false.
                        groupByAdapter2.model.groupByVisible = viewModel20 != null ? viewModel20.hasMultipleVariations() : true;
                        GroupByAdapter groupByAdapter3 = fragment.groupByAdapter;
                        if (groupByAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel11 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        groupByAdapter3.model.groupByText = viewModel11 != null ? viewModel11.getVariationName() : null;
                        GroupByAdapter groupByAdapter4 = fragment.groupByAdapter;
                        if (groupByAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel12 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // Grouping can be changed only when nothing is selected, no filter is
                        // active and the screen is not in VIEW mode. A null view model disables it
                        // as well. For example, a single selected row makes this false.
                        groupByAdapter4.model.groupByEnabled = ((viewModel12 == null || viewModel12.hasAnySelected()) || viewModel12.filterAction.hasFilters() || viewModel12.screenViewType.getValue() == Constants$VariationScreenViewType.VIEW) ? false : true;
                        GroupByAdapter groupByAdapter5 = fragment.groupByAdapter;
                        if (groupByAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel13 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        groupByAdapter5.model.processTypeText = (viewModel13 == null || (variationProcess = viewModel13.variationProcess) == null || (text = variationProcess.getText()) == null) ? null : fragment.getString(text.intValue());
                        GroupByAdapter groupByAdapter6 = fragment.groupByAdapter;
                        if (groupByAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel14 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // The process type can be picked only in SELECTION mode.
                        groupByAdapter6.model.processTypeEnabled = (viewModel14 == null || viewModel14.screenViewType.getValue() != Constants$VariationScreenViewType.SELECTION) ? false : true;
                        RecyclerView.Adapter adapter3 = fragment.groupByAdapter;
                        if (adapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupByAdapter");
                            throw null;
                        }
                        adapter3.i(0);
                        SearchWidgetAdapter searchWidgetAdapter = fragment.searchWidgetAdapter;
                        if (searchWidgetAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchWidgetAdapter");
                            throw null;
                        }
                        VariationSelectionViewModel viewModel15 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                        // A null view model or a null filter action counts as no active filter.
                        searchWidgetAdapter.model.hasFilter = (viewModel15 == null || (variationFilterAction2 = viewModel15.filterAction) == null) ? false : variationFilterAction2.hasFilters();
                        RecyclerView.Adapter adapter4 = fragment.searchWidgetAdapter;
                        if (adapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchWidgetAdapter");
                            throw null;
                        }
                        adapter4.notifyDataSetChanged();
                        // For an empty list, a search query takes priority over filters in
                        // choosing the message. With neither a query nor a filter, no empty-state
                        // text is set here.
                        if (list.isEmpty()) {
                            VariationSelectionViewModel viewModel16 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                            if ((viewModel16 != null ? viewModel16.searchQuery : null) != null) {
                                fragment.showEmptyState(fragment.getString(R.string.variation_search_empty_text));
                            } else {
                                VariationSelectionViewModel viewModel17 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                                if (Intrinsics.areEqual((viewModel17 == null || (variationFilterAction = viewModel17.filterAction) == null) ? null : Boolean.valueOf(variationFilterAction.hasFilters()), (Object) true)) {
                                    fragment.showEmptyState(fragment.getString(R.string.variation_filter_empty_text));
                                }
                            }
                        } else {
                            // For a non-empty list, the three auxiliary adapters are passed to y.
                            // Then either the spacer or the count adapter is added at position 5,
                            // and the variation adapter is added at position 6.
                            ConcatAdapter concatAdapter = fragment.concatAdapter;
                            if (concatAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                                throw null;
                            }
                            TotalCountAdapter totalCountAdapter = fragment.totalCountAdapter;
                            if (totalCountAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("totalCountAdapter");
                                throw null;
                            }
                            concatAdapter.y(totalCountAdapter);
                            EmptySpaceAdapter emptySpaceAdapter = fragment.lastSpaceAdapter;
                            if (emptySpaceAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lastSpaceAdapter");
                                throw null;
                            }
                            concatAdapter.y(emptySpaceAdapter);
                            EmptyStateAdapter emptyStateAdapter = fragment.emptyStateTextAdapter;
                            if (emptyStateAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emptyStateTextAdapter");
                                throw null;
                            }
                            concatAdapter.y(emptyStateAdapter);
                            VariationSelectionViewModel viewModel18 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                            // Without a search query, a spacer 40 units high goes at position 5.
                            // With a query, the result count row goes there instead.
                            if ((viewModel18 != null ? viewModel18.searchQuery : null) == null) {
                                ConcatAdapter concatAdapter2 = fragment.concatAdapter;
                                if (concatAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                                    throw null;
                                }
                                EmptySpaceAdapter emptySpaceAdapter2 = fragment.lastSpaceAdapter;
                                if (emptySpaceAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("lastSpaceAdapter");
                                    throw null;
                                }
                                concatAdapter2.mController.addAdapter(5, (RecyclerView.Adapter) emptySpaceAdapter2);
                                EmptySpaceAdapter emptySpaceAdapter3 = fragment.lastSpaceAdapter;
                                if (emptySpaceAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("lastSpaceAdapter");
                                    throw null;
                                }
                                // The height is set after the adapter is added, so the refresh
                                // that follows uses the new value.
                                emptySpaceAdapter3.height = DimenUtils.toPx(40);
                                emptySpaceAdapter3.notifyDataSetChanged();
                            } else {
                                ConcatAdapter concatAdapter3 = fragment.concatAdapter;
                                if (concatAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                                    throw null;
                                }
                                TotalCountAdapter totalCountAdapter2 = fragment.totalCountAdapter;
                                if (totalCountAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("totalCountAdapter");
                                    throw null;
                                }
                                concatAdapter3.mController.addAdapter(5, (RecyclerView.Adapter) totalCountAdapter2);
                                TotalCountAdapter totalCountAdapter3 = fragment.totalCountAdapter;
                                if (totalCountAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("totalCountAdapter");
                                    throw null;
                                }
                                // The count stays 0 when the view model is null or the grouped
                                // live list is null.
                                int count = 0;
                                VariationSelectionViewModel viewModel19 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                                if (viewModel19 != null) {
                                    androidx.lifecycle.o liveData = viewModel19.combinations;
                                    Integer totalCount;
                                    // Grouped lists count the combinations under each header instead of the rows.
                                    if (viewModel19.hasMultipleVariations() && viewModel19.variationGroup != Constants$VariationGroup.NONE) {
                                        // Only VariationMatrixHeader entries are counted, and each
                                        // adds the size of its combination list, or 0 when that
                                        // list is null. For example, a header with 3 combinations,
                                        // 3 rows, then a header with 2 and 2 rows gives 5, not the
                                        // list size 7.
                                        Iterable iterable = (List) liveData.getValue();
                                        if (iterable != null) {
                                            ArrayList arrayList = new ArrayList();
                                            for (Object obj2 : iterable) {
                                                if (obj2 instanceof VariationMatrixHeader) {
                                                    arrayList.add(obj2);
                                                }
                                            }
                                            int sum = 0;
                                            for (Object header : arrayList) {
                                                List<VariationMatrix> combinationList = ((VariationMatrixHeader) header).getCombinationList();
                                                sum += combinationList != null ? combinationList.size() : 0;
                                            }
                                            totalCount = sum;
                                        } else {
                                            totalCount = null;
                                        }
                                    } else {
                                        // When the list is not grouped, each entry of the live
                                        // list counts as one result.
                                        List list2 = (List) liveData.getValue();
                                        totalCount = list2 != null ? Integer.valueOf(list2.size()) : null;
                                    }
                                    if (totalCount != null) {
                                        count = totalCount;
                                    }
                                }
                                // The count goes in as a one-item list that pairs the number with
                                // the result label.
                                totalCountAdapter3.submitList(ByteBufferEncoder.listOfSingle(new Pair(Integer.valueOf(count), fragment.getString(R.string.result))));
                            }
                            VariationAdapter3 variationAdapter32 = fragment.expandableVariationAdapter;
                            if (variationAdapter32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("expandableVariationAdapter");
                                throw null;
                            }
                            VariationSelectionViewModel viewModel21 = ((VariationSelectionBinding) fragment.getBinding()).mViewModel;
                            // A null view model or an unset process type falls back to STOCK.
                            Constants$VariationProcess processType4 = viewModel21 != null ? viewModel21.variationProcess : null;
                            if (processType4 == null) {
                                processType4 = Constants$VariationProcess.STOCK;
                            }
                            variationAdapter32.processType = processType4;
                            ConcatAdapter concatAdapter4 = fragment.concatAdapter;
                            if (concatAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                                throw null;
                            }
                            VariationAdapter3 variationAdapter33 = fragment.expandableVariationAdapter;
                            if (variationAdapter33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("expandableVariationAdapter");
                                throw null;
                            }
                            // At position 6, the variation rows follow whichever adapter now sits
                            // at position 5.
                            concatAdapter4.mController.addAdapter(6, variationAdapter33);
                            VariationAdapter3 variationAdapter34 = fragment.expandableVariationAdapter;
                            if (variationAdapter34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("expandableVariationAdapter");
                                throw null;
                            }
                            // The full refresh after submitting the list redraws every row,
                            // including unchanged ones, with the process type set above.
                            variationAdapter34.submitList(list);
                            RecyclerView.Adapter adapter5 = fragment.expandableVariationAdapter;
                            if (adapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("expandableVariationAdapter");
                                throw null;
                            }
                            adapter5.notifyDataSetChanged();
                        }
                        // Buttons are recomputed for both empty and non-empty lists.
                        fragment.updateButtonStates();
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every Throwable leaves invoke as the same object, with no wrapping, including the
            // checked exceptions from newInstance.
            throw sneakyThrow(throwable);
        }
    }

    // Passes on the checked exceptions of the reflective sheet creation without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable from a method
        // that declares only T. The RuntimeException return type is never produced; it exists so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
