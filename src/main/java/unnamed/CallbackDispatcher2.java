/*
 * Routes many single-method callback interfaces through one class: each instance holds a kind code
 * and a target object, and each callback method casts the target to the type it needs. Methods
 * that serve several uses switch on kind, and any value not matched by a case falls to that
 * method's default branch. Methods without a switch ignore kind and take the target as one fixed
 * type. The creator must pair kind and target so the casts match; a mismatch throws
 * ClassCastException when the callback fires.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;

public final class CallbackDispatcher2 implements ActionListener, Deferred.DeferredHandler, ResultListener, TabLayoutMediator.TabConfigurationStrategy, ValueListener, CallbackHandler, StateListener, ThrowingFunction, SwipeRefreshLayout.OnRefreshListener, ContentListener, OnSuccessListener, NavigationBarView.OnItemSelectedListener, InsetsViewUtils.ApplyInsetsListener, RequestCallbacks.RequestListener {
    /**
     * Selects the branch in switching methods. The case values used are 0, 2, 4, 5, 7, 9, 10, 16
     * and 20, and every other value reaches the default branch.
     */
    public final int kind;
    /**
     * The object each callback acts on. Its runtime type must be the one the branch chosen by kind
     * casts it to.
     */
    public final Object target;

    /**
     * Fixes kind at 6, which no shown case matches, so switching methods take their defaults. For
     * example, create() returns target.get(). The type argument is not stored.
     */
    public CallbackDispatcher2(ValueProvider2 target, Type type) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Target is the MainActivity that owns the bottom navigation bar.
        MainActivity activity = (MainActivity) this.target;
        int i = MainActivity.INITIAL_COUNT;
        MainViewModel mainViewModel = ((MainBinding) activity.getBinding()).viewModel;
        // The boxed result is compared with Boolean.FALSE, so a null view model gives null, which
        // is not FALSE, and navigation goes ahead. Only an explicit false blocks the item.
        if (Intrinsics.areEqual(mainViewModel != null ? Boolean.valueOf(mainViewModel.isBottomNavItemVisible(item.getItemId())) : null, Boolean.FALSE)) {
            AppFragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Pair[] pairs = new Pair[1];
            // Fills the icon, restricted-page description and OK-button text. The other content
            // slots are null.
            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_error_72), null, null, activity.getString(R.string.restricted_page_description), null, activity.getString(R.string.ok), null, 3950);
            Invoker eventListener = new Invoker(10);
            pairs[0] = new Pair<>("ARG_STATE", state);
            Object created;
            try {
                // Builds the sheet through its no-arg constructor by reflection, and any failure
                // is rethrown unchanged through sneakyThrow.
                created = InfoBottomSheet.class.newInstance();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            ((Fragment) created).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) (Fragment) created;
            infoBottomSheet.eventListener = eventListener;
            infoBottomSheet.show(supportFragmentManager, "InfoBottomSheet");
            // Returning false keeps the navigation bar from marking the blocked item as selected.
            return false;
        }
        ContextHolder navController = activity.navController;
        // Reading navController before it is set throws instead of navigating.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Returning true lets the bar show the item as selected after navigation.
        NavControllerUtils.onNavDestinationSelected(item, navController);
        return true;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 9 delegates to the Invoker and casts its result to Resource2. Any other kind treats
        // the target as an EventGDTLogger and the input as a SessionEvent.
        switch (this.kind) {
            case 9:
                Invoker invoker = (Invoker) this.target;
                return (Resource2) invoker.invoke(obj);
            default:
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            // The boolean result gates use of the view model's current photo Uri. A false result
            // or a missing Uri does nothing.
            case 0:
                AddProductFragment addProductFragment = (AddProductFragment) this.target;
                boolean areSelected = ((Boolean) obj).booleanValue();
                if (areSelected) {
                    AddProductViewModel addProductViewModel = ((AddProductFragmentBinding) addProductFragment.getBinding()).viewModel;
                    Uri uri = addProductViewModel != null ? addProductViewModel.getCurrentPhotoUri() : null;
                    if (uri != null) {
                        // The single photo goes through the same multi-image handler as a
                        // one-element list.
                        addProductFragment.handleSelectedImages(ByteBufferEncoder.listOfSingle(uri));
                        return;
                    }
                    return;
                }
                return;
            case 16:
                LimitedListHolder holder = (LimitedListHolder) this.target;
                List it = (List) obj;
                if (!it.isEmpty()) {
                    // Trims the list to the holder's limit. With limit 3, a list of 5 yields its
                    // first 3, and a list of 2 passes through whole. An empty list never reaches
                    // the callback.
                    List iter = holder.limit < it.size() ? ListUtils.take(it, holder.limit) : it;
                    holder.callback.invoke(iter);
                    return;
                }
                return;
            case 20:
                OtpVerificationFragment otpFragment = (OtpVerificationFragment) this.target;
                ActivityResult act = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
                if (act.getResultCode() == -1) {
                    Intent intent = act.getData();
                    if (intent != null) {
                        // The message text is read from the SMS retriever extra and handed to the
                        // fragment to pull out the code.
                        String message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (message != null) {
                            otpFragment.fillOtpFromMessage(message);
                        }
                    }
                }
                return;
            default:
                // Default branch: the result of the WebView's file chooser activity.
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                ActivityResult act2 = (ActivityResult) obj;
                if (webViewFragment.filePathCallback != null) {
                    // Converts the result code and returned Intent into the Uri array the page
                    // receives.
                    Uri[] uris = WebChromeClient.FileChooserParams.parseResult(act2.getResultCode(), act2.getData());
                    ValueCallback valueCallback = webViewFragment.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(uris);
                    }
                    // Clearing the callback after one delivery means a later result cannot answer
                    // the same request again.
                    webViewFragment.filePathCallback = null;
                    return;
                }
                return;
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insetsCompat, InsetsViewUtils.PaddingValues relativePadding) {
        // Pads the SearchView's toolbar view so its content clears the system insets horizontally.
        View toolbar = ((SearchView) this.target).w;
        boolean isRtl = InsetsViewUtils.isLayoutRtl(toolbar);
        // In RTL layouts, start and end swap so the values line up with physical left and right.
        // With start 16, end 8 and RTL, the left base is 8 and the right base is 16.
        int initialPaddingStart = isRtl ? relativePadding.end : relativePadding.start;
        int initialPaddingEnd = isRtl ? relativePadding.start : relativePadding.end;
        InsetValues systemInsets = insetsCompat.impl.getInsets(647);
        // Adds the inset on each side to its base. A left inset of 24 on the RTL example above
        // gives left padding 32.
        int a = initialPaddingStart + systemInsets.left;
        int b = initialPaddingEnd + systemInsets.right;
        // Top and bottom keep their initial padding, and the insets are returned unconsumed for
        // other listeners.
        toolbar.setPadding(a, relativePadding.top, b, relativePadding.bottom);
        return insetsCompat;
    }

    @Override
    public Object resolve(TaskResult task) {
        // Kind 7 hands the task to CrashlyticsWorker with a Callable target. Any other kind passes
        // it with a CountDownLatch target.
        switch (this.kind) {
            case 7:
                return CrashlyticsWorker.f((Callable) this.target, task);
            default:
                return Utils.a((CountDownLatch) this.target, task);
        }
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 10:
                // Kind 10 serves the discounts screen. The default branch serves the orders
                // screen.
                DiscountsFragment discountsFragment = (DiscountsFragment) this.target;
                View view = ((DiscountsScreenBinding) discountsFragment.getBinding()).refreshLayout;
                // The list stays visible. The spinner is stopped before the reload starts.
                view.setVisibility(View.VISIBLE);
                ((DiscountsScreenBinding) discountsFragment.getBinding()).refreshLayout.setRefreshing(false);
                // The flag is set before the reload so the fragment can tell the next results came
                // from this refresh.
                discountsFragment.resultsLoaded = true;
                DiscountsViewModel discountsViewModel = ((DiscountsScreenBinding) discountsFragment.getBinding()).viewModel;
                if (discountsViewModel != null) {
                    // Nothing reloads when the binding has no view model.
                    discountsViewModel.loadDiscounts(false);
                    return;
                }
                return;
            default:
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                ((OrdersBinding) ordersFragment.getBinding()).refreshLayout.setRefreshing(false);
                ordersFragment.hasPendingReload = true;
                OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
                if (ordersViewModel != null) {
                    // An orders refresh starts by fetching account info, and the callback carries
                    // the view model and kind 0.
                    ordersViewModel.fetchAccountInfo(new OrdersViewModelCallback2(ordersViewModel, 0));
                    return;
                }
                return;
        }
    }

    @Override
    public Object execute() {
        ((SyncTask) this.target).store.reset();
        return null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 4:
                ArrayList tabTitles = (ArrayList) this.target;
                // Only positions 0 and 1 get a title from the list. Other positions keep their
                // current text.
                if (position == 0) {
                    tab.setText((CharSequence) tabTitles.get(position));
                } else if (position == 1) {
                    tab.setText((CharSequence) tabTitles.get(position));
                }
                return;
            default:
                NotificationsHostFragment hostFragment = (NotificationsHostFragment) this.target;
                // Titles come from a string resource array by position. A position past the
                // array's end throws ArrayIndexOutOfBoundsException.
                tab.setText(hostFragment.getResources().getStringArray(R.array.notification_tabs)[position]);
                return;
        }
    }

    // Posts the gzipped JSON payload; redirects return the Location, a 200 reply carries the next request delay.
    public Backend.Response sendRequest(Backend.Request request) throws IOException {
        // The target supplies the encoder and read timeout. The connect timeout is fixed at 30
        // seconds.
        Backend cctBackend = (Backend) this.target;
        URL url = request.url;
        String tag = TagUtils.tagFor("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(cctBackend.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the caller with its Location.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            // The API key header is sent only when the request carries one.
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream writes the compressed trailer before the status is read.
        // Try-with-resources closes gzipOs first, then os.
        try (OutputStream os = conn.getOutputStream();
             GZIPOutputStream gzipOs = new GZIPOutputStream(os)) {
            cctBackend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOs)));
        } catch (ConnectException | UnknownHostException e) {
            // Only checks whether error logging is on. Nothing is written to the log here.
            Log.isLoggable(TagUtils.tagFor("CctTransportBackend"), 6);
            return new Backend.Response(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            Log.isLoggable(TagUtils.tagFor("CctTransportBackend"), 6);
            return new Backend.Response(400, null, 0L);
        }
        int responseCode = conn.getResponseCode();
        Integer valueOf = responseCode;
        String statusTag = TagUtils.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", valueOf));
        }
        TagUtils.logFormatted("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
        TagUtils.logFormatted("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
        // Any status other than a redirect or 200 comes back as is, with no URL and zero delay.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new Backend.Response(responseCode, null, 0L);
            }
            try (InputStream inputStream = conn.getInputStream();
                 InputStream responseStream = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                // The parsed next-request wait becomes the response's delay in milliseconds.
                long nextCallTimeMillis = ResponseParser.parse(reader).nextRequestWaitMillis;
                return new Backend.Response(responseCode, null, nextCallTimeMillis);
            }
        }
        String locationField = conn.getHeaderField("Location");
        // The redirect target is built from the Location header and returned with the redirect
        // status.
        return new Backend.Response(responseCode, new URL(locationField), 0L);
    }

    @Override
    public void onError(Object obj, Throwable th) {
        ((CompletionHandler) this.target).invoke(obj, th);
    }

    @Override
    public void handle(Provider provider) {
        // Passes the provider to the analytics proxy once it becomes available.
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    @Override
    public Object create() {
        // Kind 5 builds an instance of the raw class through the shared Instantiator and wraps any
        // failure in an exception that names the type. Every other kind asks the provider target
        // for its value.
        switch (this.kind) {
            case 5:
                Class rawType = (Class) this.target;
                try {
                    return Instantiator.INSTANCE.instantiate(rawType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                ValueProvider2 provider = (ValueProvider2) this.target;
                return provider.get();
        }
    }

    /**
     * Target is the edit text that receives content committed by the keyboard.
     */
    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        AppCompatEditText editText = (AppCompatEditText) this.target;
        int i = Build.VERSION.SDK_INT;
        // On API 25 and up, flag bit 1 asks for read permission on the content first. If that
        // request throws, the commit is refused.
        if (i >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copies the caller's bundle so adding the content info extra does not change it.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat.InputContentInfoCompatBaseImpl imp = inputContentInfo.impl;
        // Wraps the content Uri and its description in a single-item ClipData.
        ClipData clip = new ClipData(imp.getDescription(), new ClipData.Item(imp.getContentUri()));
        ContentInfo2.Builder builder;
        if (i >= 31) {
            // API 31 and up use the platform-backed builder, and older versions use the compat
            // builder. Both set source 2.
            builder = new ContentInfo2.BuilderApi31(clip, 2);
        } else {
            ContentInfo2.BuilderCompat compatBuilder = new ContentInfo2.BuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(imp.getLinkUri());
        builder.setExtras(opts);
        // Reports success only when performReceiveContent returns null.
        return ViewCompatCache.performReceiveContent(editText, builder.build()) == null;
    }

    @Override
    public void onSuccess(Object obj) {
        // Forwards the result to FirebaseMessaging, cast as Void.
        FirebaseMessaging.a((FirebaseMessaging) this.target, (Void) obj);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((CargoCodeViewModel2) this.target).isLoading.setValue(Boolean.FALSE);
                return;
            default:
                MainViewModel mainViewModel = (MainViewModel) this.target;
                // The default branch marks the main view model's operation as successful, then
                // logs an info message.
                mainViewModel.operationSuccess.setValue(Boolean.TRUE);
                Logger.INSTANCE.info("Kullanıcı başarıyla silindi ve logout oldu.");
                return;
        }
    }

    /**
     * General constructor. Kind must match the callback use and the runtime type of the target.
     */
    public CallbackDispatcher2(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so a checked Throwable is thrown without being
        // declared. The return type is never produced, so callers write throw sneakyThrow(x) to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
