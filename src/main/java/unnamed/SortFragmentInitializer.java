/*
 * A Function0 that runs one of three actions on a sort-products fragment, chosen by caseId. Case 0
 * builds a q around a DragCallback, and case 1 updates the reset button, hands the view model's
 * paged buffer to the products adapter's z and then calls h. Any other value sorts that buffer
 * with SortComparator2. Case 1 and the default case both refresh the save button before returning
 * Unit.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment.DragCallback;

import java.util.ArrayList;
import java.util.List;

public final class SortFragmentInitializer implements Function0 {
    public final int caseId;
    public final SortProductsInShowcaseFragment fragment;

    public SortFragmentInitializer(SortProductsInShowcaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return new androidx.recyclerview.widget.q(new DragCallback(this.fragment));

            case 1:
                this.fragment.updateResetButton();
                androidx.recyclerview.widget.w pagingAdapter = this.fragment.productsAdapter;
                // productsAdapter is initialised late, so reaching this point before it is
                // assigned throws the uninitialised-property exception named after the field.
                if (pagingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                    throw null;
                }

                AppEvaluationPromptResources binding = (AppEvaluationPromptResources) this.fragment.getBinding();
                ListedProductsViewModel vm = binding.dataHolder;

                // A binding without a view model passes null to z instead of a buffer.
                pagingAdapter.z(vm != null ? vm.pagedProductsBuffer : null);

                RecyclerView.Adapter adapter = this.fragment.productsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                    throw null;
                }

                adapter.h();
                this.fragment.updateSaveButton();
                return Unit.INSTANCE;

            default:
                AppEvaluationPromptResources binding2 = (AppEvaluationPromptResources) this.fragment.getBinding();
                ListedProductsViewModel vm2 = binding2.dataHolder;
                if (vm2 != null) {
                    ArrayList list = vm2.pagedProductsBuffer;
                    // Lists of zero or one element are left alone, since sorting cannot change
                    // their order.
                    if (list.size() > 1) {
                        List sortedList = list;
                        SortComparator2 comparator = new SortComparator2(6);
                        ListSorting.sortWith(sortedList, comparator);
                    }
                }

                this.fragment.updateSaveButton();
                // The follow-up ActionDispatcher runs through delayWithAction after a delay of
                // 300, not immediately.
                this.fragment.delayWithAction(
                        300L,
                        new ActionDispatcher(this.fragment, 23)
                );
                return Unit.INSTANCE;
        }
    }
}
