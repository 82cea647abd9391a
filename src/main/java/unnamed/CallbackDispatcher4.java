/*
 * Bundles several two-argument callbacks into one class. The constructor stores a target object
 * and a kind number, and each invoke call switches on kind to decide how target and both arguments
 * are cast and used. Kinds 0, 2 and 3 react to UI events: a dashboard pager item, a category
 * checkbox and a variation checkbox, with the last two editing pending filter lists and then
 * refreshing the apply button. Kind 1 forwards resource data depending on its status. Kind 4 is
 * one fold step that checks an emission's coroutine context against the collector's, kind 5 queues
 * changed sets on an atomic reference, and any other kind searches a char sequence for one of the
 * target's chars.
 */
package unnamed;

import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.Dashboard;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixResponse;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewState;
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationFragment;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * Kinds 0, 1, 2, 3 and 5 return Unit.INSTANCE, kind 4 returns a boxed int count, and the default
 * kind returns a Pair or null.
 */
public final class CallbackDispatcher4 implements Function2 {
    /**
     * Fixed at construction; values 0 to 5 pick a dedicated branch, and any other value, negative
     * ones included, falls to the char-search branch.
     */
    public final int kind;
    /**
     * Its runtime type must suit the branch that kind selects: for example a DashboardFragment for
     * 0, a SafeCollector for 4 and a char array for the default branch.
     */
    public final Object target;

    /**
     * Takes target first and kind second.
     */
    public CallbackDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Arguments are cast without checks, so a type that does not suit the branch throws
     * ClassCastException, and a null where an Integer or Boolean is unboxed throws
     * NullPointerException. result starts as null and is reused by kinds 3, 4 and the default
     * branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        switch (this.kind) {
            case 0: {
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                BottomPagerItem bottomPagerItem = (BottomPagerItem) first;
                int position = ((Integer) second).intValue();
                // A null item gives a null viewType, so none of the branches below fire and only
                // Unit is returned.
                Integer viewType = bottomPagerItem != null ? bottomPagerItem.getViewType() : null;
                // The nested negated tests amount to a switch on viewType: 1 and 5 open the item's
                // URL only at position 3, 3 opens the dashboard hint link, 2 navigates to the
                // report screen, 4 forwards the reminder card, and any other value does nothing.
                if (viewType == null || viewType.intValue() != 1) {
                    if (viewType == null || viewType.intValue() != 3) {
                        if (viewType == null || viewType.intValue() != 5) {
                            if (viewType == null || viewType.intValue() != 2) {
                                if (viewType != null && viewType.intValue() == 4) {
                                    // The position is passed straight through; for example, a
                                    // type-4 item at position 0 calls handleReminderCallback(card,
                                    // true, 0).
                                    dashboardFragment.handleReminderCallback(bottomPagerItem.getReminderCard(), true, position);
                                }
                            } else {
                                dashboardFragment.navigateTo(new NavAction(com.dorleren.hantal.goshopier.R.id.action_dashboardFragment_to_report), null);
                            }
                        } else if (position == 3) {
                            String url = bottomPagerItem.getUrl();
                            if (url != null) {
                                dashboardFragment.openWebView(url);
                            }
                        }
                    } else {
                        Dashboard dashboard;
                        String hintLink;
                        DashboardViewState dashboardViewState = ((DashboardFragmentBinding) dashboardFragment.getBinding()).viewState;
                        // The view state, its dashboard and the hint link may each be null, and
                        // any null skips the web view without a message.
                        if (dashboardViewState != null && (dashboard = dashboardViewState.dashboard) != null && (hintLink = dashboard.getHintLink()) != null) {
                            dashboardFragment.openWebView(hintLink);
                        }
                    }
                } else if (position != 1 && position != 2 && position == 3) {
                    String url2 = bottomPagerItem.getUrl();
                    if (url2 != null) {
                        dashboardFragment.openWebView(url2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Resource resource = (Resource) first;
                Throwable throwable = (Throwable) second;
                androidx.lifecycle.o liveData = ((StatusViewModel) this.target).statusLiveData;
                Status status = null;
                if (resource != null) {
                    status = resource.status;
                }
                // A null resource or status yields -1, which is ignored. Otherwise the ordinal is
                // translated through the WhenMappings table, and only the mapped values 1 and 3
                // forward resource.data, both in the same way.
                int statusIndex = status == null ? -1 : StatusViewModel.WhenMappings.$SwitchMap$com$deger$hantal$goshopier$utils$domain$Status[status.ordinal()];
                if (statusIndex != 1) {
                    if (statusIndex == 3) {
                        // resource cannot be null here, because a null resource always maps to -1.
                        liveData.j(resource.data);
                    }
                } else {
                    liveData.j(resource.data);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProductFilterCategoryFragment categoryFragment = (ProductFilterCategoryFragment) this.target;
                Category category = (Category) first;
                boolean checked = ((Boolean) second).booleanValue();
                // With a null viewModel neither branch changes the filter, yet updateApplyButton
                // still runs.
                if (checked) {
                    DashboardViewModel2 dashboardViewModel2 = ((CategoryFilterBinding) categoryFragment.getBinding()).viewModel;
                    if (dashboardViewModel2 != null) {
                        ProductFilterAction productFilterAction = dashboardViewModel2.pendingFilter;
                        // Adds the category and drops duplicates
                        List categories = ListUtils.toList(ListUtils.toSet(ListUtils.plusElement(productFilterAction.categories, category)));
                        // Duplicates are judged by Category equality through the set, while
                        // unchecking matches on id only. Two unequal categories that share an id
                        // are therefore both removed on uncheck.
                        productFilterAction.categories = categories;
                    }
                } else {
                    DashboardViewModel2 dashboardViewModel22 = ((CategoryFilterBinding) categoryFragment.getBinding()).viewModel;
                    if (dashboardViewModel22 != null) {
                        ProductFilterAction productFilterAction2 = dashboardViewModel22.pendingFilter;
                        Iterable iterable = productFilterAction2.categories;
                        ArrayList arrayList = new ArrayList();
                        for (Object element : iterable) {
                            // areEqual compares ids null-safely, so unchecking a category with a
                            // null id removes every entry whose id is also null.
                            if (!Intrinsics.areEqual(((Category) element).getId(), category.getId())) {
                                arrayList.add(element);
                            }
                        }
                        // A new list replaces categories; the old list is not modified in place.
                        productFilterAction2.categories = arrayList;
                    }
                }
                categoryFragment.updateApplyButton();
                return Unit.INSTANCE;
            }
            case 3: {
                ProductFilterVariationFragment variationFragment = (ProductFilterVariationFragment) this.target;
                VariationMatrix variationMatrix = (VariationMatrix) first;
                boolean checked = ((Boolean) second).booleanValue();
                if (checked) {
                    ProductFilterViewModel productFilterViewModel = ((VariationFilterBinding) variationFragment.getBinding()).viewModel;
                    if (productFilterViewModel != null) {
                        // The matching entry in the loaded variation list is marked as selected.
                        // If the state, the response, the list or an entry with a matching id is
                        // absent, only the filter list below is updated.
                        VariationMatrixState state = (VariationMatrixState) productFilterViewModel.variationMatrix.d();
                        if (state != null) {
                            VariationMatrixResponse variationMatrixResponse = state.response;
                            if (variationMatrixResponse != null) {
                                Iterable variationMatrixList = variationMatrixResponse.getVariationMatrixList();
                                if (variationMatrixList != null) {
                                    for (Object element : variationMatrixList) {
                                        // Only the first element with an equal id is marked; later
                                        // elements with the same id keep their flag.
                                        if (Intrinsics.areEqual(((VariationMatrix) element).getId(), variationMatrix.getId())) {
                                            result = element;
                                            break;
                                        }
                                    }
                                    VariationMatrix variationMatrix2 = (VariationMatrix) result;
                                    if (variationMatrix2 != null) {
                                        variationMatrix2.setSelected(true);
                                    }
                                }
                            }
                        }
                        ProductFilterAction productFilterAction3 = productFilterViewModel.productFilter;
                        // Adds the variation and drops duplicates
                        List variations = ListUtils.toList(ListUtils.toSet(ListUtils.plusElement(productFilterAction3.variations, variationMatrix)));
                        // As with categories, adding removes duplicates by VariationMatrix
                        // equality, whereas removing below compares the var1 and var2 text.
                        productFilterAction3.variations = variations;
                    }
                } else {
                    ProductFilterViewModel productFilterViewModel2 = ((VariationFilterBinding) variationFragment.getBinding()).viewModel;
                    if (productFilterViewModel2 != null) {
                        VariationMatrixState state2 = (VariationMatrixState) productFilterViewModel2.variationMatrix.d();
                        if (state2 != null) {
                            VariationMatrixResponse variationMatrixResponse2 = state2.response;
                            if (variationMatrixResponse2 != null) {
                                Iterable variationMatrixList2 = variationMatrixResponse2.getVariationMatrixList();
                                if (variationMatrixList2 != null) {
                                    for (Object element : variationMatrixList2) {
                                        if (Intrinsics.areEqual(((VariationMatrix) element).getId(), variationMatrix.getId())) {
                                            result = element;
                                            break;
                                        }
                                    }
                                    // This is null when no id matched, and then no flag changes.
                                    VariationMatrix variationMatrix3 = (VariationMatrix) result;
                                    if (variationMatrix3 != null) {
                                        variationMatrix3.setSelected(false);
                                    }
                                }
                            }
                        }
                        ProductFilterAction productFilterAction4 = productFilterViewModel2.productFilter;
                        Iterable iterable2 = productFilterAction4.variations;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object element : iterable2) {
                            VariationMatrix variationMatrix4 = (VariationMatrix) element;
                            // Null parts are rendered as the text null, and the two parts are
                            // joined without a separator. So var1 "A" with var2 "BC" and var1 "AB"
                            // with var2 "C" both give "ABC" and are removed together.
                            String key = "" + variationMatrix4.getVar1() + variationMatrix4.getVar2();
                            if (!key.equals("" + variationMatrix.getVar1() + variationMatrix.getVar2())) {
                                arrayList2.add(element);
                            }
                        }
                        productFilterAction4.variations = arrayList2;
                    }
                }
                // Runs after both branches, even when the view model was null.
                variationFragment.updateApplyButton();
                return Unit.INSTANCE;
            }
            case 4: {
                // Counts matching context elements; the job must descend from the collector's job
                SafeCollector safeCollector = (SafeCollector) this.target;
                int count = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                // The element stored under the same key in the collector's saved context; it may
                // be null.
                CoroutineContext.Element collectElement = safeCollector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    // Walks up from the emitting job through ScopedCoroutine parents. It stops at
                    // the collector's job, at any job that is not a ScopedCoroutine, or at a
                    // ScopedCoroutine without a parent handle, and in the last case result stays
                    // null.
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopedCoroutine)) {
                            result = job;
                            break;
                        }
                        ScopedCoroutine scopedCoroutine = (ScopedCoroutine) job;
                        ParentHandle parentHandle = (ParentHandle) kotlinx.coroutines.i.e.get(scopedCoroutine);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // For example, emitting from a child job that is not a ScopedCoroutine stops
                    // the walk at that child, which differs from collectJob and throws. When
                    // collectJob is null and the walk ends with null, the check passes.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job passes only when result was also null, and in that case
                    // the job is not counted.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A non-job element that differs from the collector's sets the count to
                    // Integer.MIN_VALUE. Later increments in the fold then keep the total
                    // negative.
                    count = Integer.MIN_VALUE;
                } else {
                    // An element identical to the collector's counts as one.
                    count++;
                }
                return count;
            }
            case 5: {
                ObservableSetState observableSetState = (ObservableSetState) this.target;
                Set set = (Set) first;
                ObservableSetItem observableSetItem = (ObservableSetItem) second;
                AtomicReference<Object> pendingChanges = observableSetState.pendingChanges;
                // pendingChanges holds null when nothing is pending, a single Set after one
                // change, and a List of sets after two or more. For example, with A pending, the
                // arrival of B stores [A, B], and C then stores [A, B, C].
                while (true) {
                    Object current = pendingChanges.get();
                    Collection collection;
                    if (current == null) {
                        collection = set;
                    } else if (current instanceof Set) {
                        collection = ListBuilders.listOfAll(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        collection = ListUtils.plusAll((Collection) current, ListBuilders.listOfOne(set));
                    } else {
                        // Any other content is treated as an error: fail is called, and a
                        // KotlinNothingValueException is thrown if execution continues.
                        Checks.fail("Unexpected notification");
                        throw new KotlinNothingValueException();
                    }
                    // Retries the swap while no other thread has changed the pending set
                    do {
                        if (pendingChanges.compareAndSet(current, collection)) {
                            // Scheduling is tried only after this thread's swap succeeded, and
                            // only if shouldSchedule agrees. The task is built from this state and
                            // the code 18.
                            if (observableSetState.shouldSchedule()) {
                                observableSetState.scheduler.invoke(new MultiActionTask(observableSetState, 18));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pendingChanges.get() == current);
                }
            }
            default: {
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                // ignoreCase is false, so characters must match exactly.
                int index = StringTrimmer.indexOfAny(charSequence, chars, startIndex, false);
                if (index >= 0) {
                    // The match length is always 1 because a single char was found; for example,
                    // index 4 gives Pair(4, 1).
                    result = new Pair(Integer.valueOf(index), 1);
                }
                // Stays null when no char was found at or after startIndex.
                return result;
            }
        }
    }
}
