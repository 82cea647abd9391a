/*
 * One adapter object stands in for many single-method listener and callback interfaces, forwarding
 * each call to the object held in target. The kind field, fixed at construction, picks the branch
 * in the methods that serve several uses: accept, onResult, then and create. The other methods
 * ignore kind and cast target to the one type they expect. Callers must pair kind and target
 * consistently, because a wrong pairing only shows up as a ClassCastException when the callback
 * fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardFragment;
import com.dorleren.hantal.goshopier.ui.main.ConnectivityStateCallback;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonIOException;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.concurrent.Callable;

public final class CallbackAdapter implements
        BreadcrumbSource,
        InsetsListener,
        CallbackHandler,
        OnCompleteListener,
        MaterialSpinner.d,
        ThrowingFunction,
        DoubleOperator,
        ValueConsumer,
        FirebaseInstanceIdInternal.NewTokenListener,
        OnFailureListener,
        ResultCallback,
        NavigationBarView.c,
        SwipeRefreshLayout.f,
        Transform,
        ObjectFactory,
        SyncGuard.Section {

    /**
     * Values that no switch names fall through to that switch's default case.
     */
    public final int kind;

    public final Object target;

    /**
     * The Type argument is ignored and kind is fixed at 2, so create returns target's get().
     */
    public CallbackAdapter(ValueProvider2 target, Type type) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean a(MenuItem item) {
        var t = (MenuItemMatcher) this.target;
        // The getClass call makes a null item fail here with NullPointerException before anything
        // is delegated.
        item.getClass();
        return NavigationHelper.onItemSelected(item, t);
    }

    @Override
    public void accept(Object p) {
        // Kind 10 forwards to a LambdaDispatcher2, and any other kind treats target as a
        // ConnectivityStateCallback.
        switch (this.kind) {
            case 10: {
                var t = (LambdaDispatcher2) this.target;
                t.invoke(p);
            }
            break;

            default: {
                var t = (ConnectivityStateCallback) this.target;
                int initialCount = MainActivity.INITIAL_COUNT;
                t.invoke(p);
            }
            break;
        }
    }

    @Override
    public Object apply(Object p) {
        var t = (ExceptionHandler) this.target;
        p.getClass();
        return (Resource2) t.invoke(p);
    }

    @Override
    public void onResult(Object p) {
        // Kind 18 delivers a Uri, kind 20 handles a Boolean for the order detail screen, and every
        // other kind handles a Boolean for the variation selection screen.
        switch (this.kind) {
            case 18: {
                var t = (UriResultHandler) this.target;
                var p2 = (Uri) p;
                t.onUriResult.invoke(p2);
            }
            break;

            case 20: {
                var t = (OrderDetailFragment) this.target;
                var is = (Boolean) p;
                is.getClass();
                // True dials the first order's customer phone. Each link from binding to phone is
                // null-checked, so any missing piece quietly does nothing.
                if (is) {
                    OrderDetailViewModel viewModel = ((OrderDetailBinding) t.getBinding()).viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.o ordersState = viewModel.ordersState;
                        if (ordersState != null) {
                            OrdersViewState state = (OrdersViewState) ordersState.d();
                            if (state != null) {
                                Order order = state.getFirstOrder();
                                if (order != null) {
                                    String phone = order.getCustomerPhone();
                                    if (phone != null) {
                                        Context context = t.c0();
                                        Intent intent = new Intent("android.intent.action.CALL");
                                        intent.setData(Uri.parse("tel:" + phone));
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // False opens the system application details settings screen for the package
                    // named in the Uri.
                    Context context = t.c0();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", "com.example.shopapp", null));
                    context.startActivity(intent);
                }
            }
            break;

            default: {
                var t = (VariationSelectionFragment) this.target;
                var p2 = (Boolean) p;
                // True creates the camera image Uri. False shows the camera permission rationale
                // string instead.
                if (p2) {
                    t.createCameraImageUri();
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                            t.c0(),
                            t.t(R.string.camera_permission_rationale), 0)
                        .show();
                }
            }
            break;
        }
    }

    @Override
    public Object then(TaskResult p) {
        // Kinds 4, 5 and 6 pass the task result to CrashlyticsWorker helpers along with a
        // Runnable, Callable or Continuation2 target. Kind 13 and the default pass it to
        // FirebaseRemoteConfig helpers.
        switch (this.kind) {
            case 4: {
                var t = (Runnable) this.target;
                return CrashlyticsWorker.d(t, p);
            }
            case 5: {
                var t = (Callable) this.target;
                return CrashlyticsWorker.g(t, p);
            }
            case 6: {
                var t = (Continuation2) this.target;
                return CrashlyticsWorker.e(t, p);
            }
            case 13: {
                var t = (FirebaseRemoteConfig) this.target;
                return FirebaseRemoteConfig.b(t, p);
            }

            default: {
                var t = (PendingTask) this.target;
                return FirebaseRemoteConfig.e(t, p);
            }
        }
    }

    @Override
    public void e() {
        var t = (ProductsFragment) this.target;
        SwipeRefreshLayout refreshLayout = ((ProductsBinding) t.getBinding()).swipeRefresh;
        refreshLayout.getClass();
        // 8 is View.GONE, so the refresh layout is hidden and its spinner stopped before the
        // fragment is marked initialized.
        refreshLayout.setVisibility(8);

        ((ProductsBinding) t.getBinding()).swipeRefresh.setRefreshing(false);
        // This is set before the account fetch, so it becomes true even when the view model is
        // null and no fetch runs.
        t.initialized = true;
        ProductsViewModel prd = ((ProductsBinding) t.getBinding()).viewModel;
        if (prd != null) {
            prd.fetchAccountInfo(new MultiActionTask(prd, 6));
        }
    }

    @Override
    public Object execute() {
        return ((EventDropReporter) this.target).getLogStorage();
    }

    @Override
    public double evaluate(double p) {
        var t = (Rgb) this.target;
        // The output of the transfer function k is clamped to the range e to f.
        return RangeUtils.coerceIn(t.k.evaluate(p), t.e, t.f);
    }

    @Override
    public InsetsCompat onApplyInsets(View v, InsetsCompat p) {
        var t = (SearchView) this.target;
        SearchView.e(t, p);
        // The same insets object that came in is returned, after SearchView.e has been given it.
        return p;
    }

    @Override
    public void handle(Object p, Throwable p2) {
        var t = (CallbackDispatcher4) this.target;
        t.invoke(p, p2);
    }

    @Override
    public Object create() {
        // Kind 1 builds an empty EnumSet from a generic type, kind 2 returns target's get(), and
        // any other kind treats target as a message and throws JsonIOException.
        switch (this.kind) {
            case 1: {
                var t = (Type) this.target;
                EnumSet<?> collection;
                // Example: EnumSet<Color> is parameterized with Color.class as its first argument,
                // giving EnumSet.noneOf(Color.class). A raw EnumSet, or an argument that is a
                // wildcard or type variable, is reported and yields null.
                boolean isParameterized = t instanceof ParameterizedType;
                if (!isParameterized) {
                    ExceptionLogger.report(t, "Invalid EnumSet type: ");
                    collection = null;
                }
                else {
                    Type type = ((ParameterizedType)t).getActualTypeArguments()[0];

                    if (!(type instanceof Class)) {
                        ExceptionLogger.report(t, "Invalid EnumSet type: ");
                        collection = null;
                    }
                    else {
                        collection = EnumSet.noneOf((Class) type);
                    }
                }
                return collection;
            }

            case 2: {
                return ((ValueProvider2) this.target).get();
            }

            default: {
                var t = (String) this.target;
                throw new JsonIOException(t);
            }
        }
    }

    @Override
    public void onComplete(TaskResult p) {
        var fragment = (DashboardFragment) this.target;
        p.getClass();
        // A failed request does nothing. On success the ReviewInfo is handed to the review manager
        // to start the flow.
        if (p.isSuccessful()) {
            var r = p.getResult();
            r.getClass();
            var info = (ReviewInfo) r;
            com.google.android.play.core.review.b manager = fragment.inAppReviewManager;
            PendingTask reviewFlow = null;
            if (manager != null) {
                reviewFlow = manager.a(fragment.a0(), info);
            }
            // The complete, success and failure listeners are attached only when a flow was
            // created, which needs a non-null review manager.
            if (reviewFlow != null) {
                ActionDispatcher v = new ActionDispatcher(22);
                ExceptionLogger listener = new ExceptionLogger(v, 17);
                reviewFlow.addCompleteListener(ExecutorProvider.defaultExecutor, listener);
            }

            if (reviewFlow != null) {
                Int2ProductMap listener;
                listener = new Int2ProductMap(15);
                reviewFlow.addSuccessListener(listener);
            }

            if (reviewFlow != null) {
                Preconditions m = new Preconditions(23);
                reviewFlow.addFailureListener(m);
            }
        }
    }

    @Override
    public void onFailure(Exception p) {
        var t = (MainActivity) this.target;
        int initialCount = MainActivity.INITIAL_COUNT;
        // Every failure goes to the same handler, whatever the exception.
        t.handleFailure();
    }

    @Override
    public void onNewToken(String p) {
        var t = (FirebaseMessaging) this.target;
        FirebaseMessaging.d(t, p);
    }


    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Registration goes straight to the AnalyticsDeferredProxy held in target.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, handler);
    }
}
