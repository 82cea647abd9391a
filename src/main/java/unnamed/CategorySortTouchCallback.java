package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment;

import java.util.ArrayList;
import java.util.Collections;

public final class CategorySortTouchCallback extends androidx.recyclerview.widget.q.d {
    public final CategorySortAdapter adapter;

    public CategorySortTouchCallback(CategorySortAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final int d(RecyclerView recyclerView,
                       RecyclerView.b0 b0Var) {
        return androidx.recyclerview.widget.q.d.f(3);
    }

    @Override
    public final boolean h(RecyclerView recyclerView,
                           RecyclerView.b0 b0Var,
                           RecyclerView.b0 b0Var2) {
        int from = b0Var.c();
        int to = b0Var2.c();
        CategorySortAdapter adapter = this.adapter;
        // The item is moved by adjacent swaps so that the others shift by one. For example, from 1
        // to 4 swaps (1,2), (2,3), (3,4).
        if (from < to) {
            int i = from;
            while (i < to) {
                Collections.swap(adapter.categories, i, i + 1);
                i++;
            }
        } else {
            // Moving up works the same way. From 4 to 1 swaps (4,3), (3,2), (2,1). When from
            // equals to, nothing is swapped.
            if (to + 1 <= from) {
                int i2 = from;
                while (true) {
                    Collections.swap(adapter.categories, i2, i2 - 1);
                    if (i2 == to + 1) {
                        break;
                    }
                    i2--;
                }
            }
        }
        // The adapter is notified only after the list already reflects the move.
        adapter.j(from, to);
        return true;
    }

    @Override
    public final void i(RecyclerView.b0 b0Var, int i) {
        View viewA_4;
        // In state 2 the row is raised and dimmed. a restores elevation 0 and alpha 1.
        if (i == 2 && b0Var != null && (viewA_4 = b0Var.a_4) != null) {
            View constraintLayout = (ConstraintLayout) viewA_4.findViewById(R.id.categorySortItemRoot);
            if (constraintLayout != null) {
                constraintLayout.setTranslationZ(10.0f);
                constraintLayout.setAlpha(0.95f);
            }
        }
    }

    @Override
    public final void j(RecyclerView.b0 viewHolder) {
    }

    @Override
    public final void a(RecyclerView recyclerView,
                        RecyclerView.b0 b0Var) {
        super.a(recyclerView, b0Var);
        View viewA_4 = b0Var.a_4;
        View root = (ConstraintLayout) viewA_4.findViewById(R.id.categorySortItemRoot);
        if (root != null) {
            root.setTranslationZ(0.0f);
            root.setAlpha(1.0f);
        }
        int position = b0Var.c();
        CategorySortAdapter adapter = this.adapter;
        // The dropped row and the two positions from ByteBufferEncoder.lastIndexOf are refreshed.
        adapter.i(position);
        adapter.i(ByteBufferEncoder.lastIndexOf(adapter.categories) - 1);
        adapter.i(ByteBufferEncoder.lastIndexOf(adapter.categories));
        CallbackHolder helper = adapter.callbackHolder;
        ArrayList<Category> newCategories = adapter.categories;
        helper.getClass();
        BaseFragment categorySortFragment = (CategorySortFragment) helper.target;
        CategorySettingsViewModel categorySettingsViewModel =
                ((CategorySettingsBindingBase) categorySortFragment.getBinding()).viewModel;
        if (categorySettingsViewModel != null) {
            // The view model now points at the same list the adapter reorders.
            categorySettingsViewModel.sortedCategories = newCategories;
        }
        View saveButton =
                ((CategorySettingsBindingBase) categorySortFragment.getBinding()).saveButton;
        CategorySettingsViewModel categorySettingsViewModel2 =
                ((CategorySettingsBindingBase) categorySortFragment.getBinding()).viewModel;
        // Save is enabled only if a view model exists and the sorted list differs from the
        // original by Equality.areEqual.
        saveButton.setEnabled(categorySettingsViewModel2 != null ? !Equality.areEqual(
                categorySettingsViewModel2.originalCategories, categorySettingsViewModel2.sortedCategories) : false);
    }
}
