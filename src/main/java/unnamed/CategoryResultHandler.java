/*
 * Handles results delivered to the category settings screen, and the handler type given at
 * construction picks the behaviour. Type 0 takes a categories load result: it passes the loading
 * flag to the fragment's delayed hide and merges categories with new ids into the presenter's
 * list. It then pushes that list to the adapter and refreshes the sort and empty-state views. Any
 * other type takes a save result: a "Success" status notifies the presenter, otherwise an info
 * bottom sheet is shown on the main activity. In both save cases the presenter's result live data
 * is then cleared.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.CategoriesResponse;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CategoryResultHandler implements ValueCallback2 {
    /**
     * Selects the branch in onValue: 0 for category load results, any other value for save
     * results.
     */
    public final int handlerType;
    public final CategorySettingsFragment fragment;

    public CategoryResultHandler(CategorySettingsFragment fragment, int i) {
        this.handlerType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onValue(Object result) {
        int i = this.handlerType;
        CategorySettingsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // A null result is ignored in both branches.
                if (result != null) {
                    CategoriesResource categoryResource = (CategoriesResource) result;
                    CategoriesResponse categoryResponse = categoryResource.response;
                    fragment.getBinding();
                    Collection list = null;
                    // Runs before the success check, so failed and still-loading results also pass
                    // their loading flag and the 1000L delay to the base fragment.
                    BaseFragment.hideDelayed$default(fragment, categoryResource.isLoading(), 1000L, 4);
                    // Only successful results touch the presenter's list and the adapter.
                    if (!categoryResource.isSuccess()) {
                        return;
                    }
                    if (categoryResponse != null) {
                        list = categoryResponse.getCategoryList();
                    }
                    // An empty or missing category list leaves the presenter's list unchanged, but
                    // the adapter below is still rebound.
                    if (list != null && !list.isEmpty()) {
                        CategoryViewModel categoryViewModel = ((FragmentCategorySettingsBinding) fragment.getBinding()).presenter;
                        if (categoryViewModel != null) {
                            if (categoryResponse == null) {
                                list = null;
                            } else {
                                list = categoryResponse.getCategoryList();
                            }
                            // New categories are collected here and appended only after the scan,
                            // so the presenter's list is not changed while it is being searched.
                            ArrayList addedCategories = new ArrayList();
                            if (list != null) {
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    // Incoming categories with a null id are skipped entirely.
                                    if (((Category) next).getId() != null) {
                                        Category category = (Category) next;
                                        Object existing;
                                        // Linear search of the existing list for a category whose
                                        // id matches under qr1.c. For example, incoming ids 1 and
                                        // 2 against existing id 2 adds only 1. Repeated ids within
                                        // the incoming list are all added, because only the
                                        // existing list is checked.
                                        Iterator it2 = categoryViewModel.categories.iterator();
                                        while (true) {
                                            if (it2.hasNext()) {
                                                Object next2 = it2.next();
                                                if (qr1.c(((Category) next2).getId(), category.getId())) {
                                                    existing = next2;
                                                    break;
                                                }
                                            } else {
                                                existing = null;
                                                break;
                                            }
                                        }
                                        if (((Category) existing) == null) {
                                            addedCategories.add(next);
                                        }
                                    }
                                }
                            }
                            // Appends, so existing order is kept and new categories go to the end.
                            categoryViewModel.categories.addAll(addedCategories);
                        }
                    }
                    // The adapter must be set by now; if it is null, qr1.j is called with
                    // "categoryAdapter" and then null is thrown, which raises a
                    // NullPointerException.
                    androidx.recyclerview.widget.w listAdapter = fragment.categoryAdapter;
                    if (listAdapter != null) {
                        CategoryViewModel categoryViewModel2 = ((FragmentCategorySettingsBinding) fragment.getBinding()).presenter;
                        ArrayList bind = categoryViewModel2 == null ? null : categoryViewModel2.categories;
                        // Gives the adapter the presenter's list, or null when there is no
                        // presenter, then calls h() and recomputes sort visibility and the empty
                        // state.
                        listAdapter.z(bind);
                        RecyclerView.Adapter adapter = fragment.categoryAdapter;
                        if (adapter != null) {
                            adapter.h();
                            CategorySettingsFragment.updateSortVisibility$default(fragment);
                            CategorySettingsFragment.updateEmptyState$default(fragment);
                            return;
                        }
                        qr1.j("categoryAdapter");
                        throw null;
                    }
                    qr1.j("categoryAdapter");
                    throw null;
                }
                return;
            default:
                if (result != null) {
                    SetResponseResult setResult = (SetResponseResult) result;
                    SetResponse setResponse = setResult.response;
                    if (setResult.isSuccess()) {
                        // Needs both the success flag and a response status of exactly "Success".
                        // A successful call with any other or a missing status takes the error
                        // path.
                        if (qr1.c(setResponse == null ? null : setResponse.getStatus(), "Success")) {
                            CategoryViewModel categoryViewModel = ((FragmentCategorySettingsBinding) fragment.getBinding()).presenter;
                            if (categoryViewModel != null) {
                                categoryViewModel.onSuccess();
                            }
                        } else {
                            ErrorInfo errorInfo;
                            InfoBottomSheetState infoState;
                            // Falls back to a default InfoBottomSheetState when the response, its
                            // error info or its info state is missing.
                            if (setResponse == null || (errorInfo = setResponse.getErrorInfo()) == null
                                    || (infoState = errorInfo.getInfoState()) == null) {
                                infoState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                            }
                            // The cast assumes the hosting activity is MainActivity and throws
                            // ClassCastException otherwise.
                            FragmentActivity activity = fragment.m();
                            ((MainActivity) activity).showInfoBottomSheet(infoState, ErrorDialogDismissEventHandler.onDismiss);
                        }
                        // Runs after both the success and the error handling, and passes null to
                        // the presenter's result live data through j. It is skipped when the
                        // presenter or its live data is null.
                        CategoryViewModel categoryViewModel3 = ((FragmentCategorySettingsBinding) fragment.getBinding()).presenter;
                        if (categoryViewModel3 == null) {
                            return;
                        }
                        androidx.lifecycle.o liveData = categoryViewModel3.resultLiveData;
                        if (liveData == null) {
                            return;
                        }
                        liveData.j(null);
                        return;
                    }
                    // A save result whose success flag is false is dropped with no feedback and no
                    // live data reset.
                    return;
                }
                return;
        }
    }
}
