/*
 * One Runnable type that carries a target object and an integer kind; run() switches on the kind,
 * casts the target to the matching type and performs one action on it. Kinds 0 through 16 have
 * explicit cases, and any other value treats the target as a QueuedWorker. If the kind and the
 * target's type don't match, run throws ClassCastException. Kind 2 is the one stateful loop: it
 * dispatches frame callbacks and re-posts itself through the choreographer for as long as
 * callbacks remain.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.dorleren.hantal.goshopier.ui.otp.OtpVerificationFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.zip.ZipInputStream;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run and must agree with the runtime type of target.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; each case casts it to a different type.
     */
    public final Object target;

    public DispatchRunnable4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Invokable) this.target).invoke();
                return;
            case 1: {
                AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                // Each step runs inside its own named trace section, and the finally blocks close
                // the section even if the step throws, so begin and end calls stay paired.
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.d_3.G(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.m();
                } finally {
                    Trace.endSection();
                }
                delegate.J = false;
                return;
            }
            case 2: {
                // The handler that owns the callback list is reached through the target's
                // callbackDispatcher.
                FrameAnimationHandler handler = ((FrameAnimationHandler) this.target).callbackDispatcher.this$0;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList<FrameAnimationHandler.FrameCallback> callbacks = handler.callbacks;
                // Both timestamps come from the same clock: uptimeMillis goes to the callbacks,
                // and now is used to compare against delayed start times.
                long now = SystemClock.uptimeMillis();
                // The loop indexes into the list and rereads its size on every pass; null slots
                // are skipped and stay in place until the pruning below, so positions don't shift
                // during dispatch.
                for (int index = 0; index < callbacks.size(); index++) {
                    FrameAnimationHandler.FrameCallback callback = callbacks.get(index);
                    if (callback != null) {
                        SimpleMap<FrameAnimationHandler.FrameCallback, Long> delayedStartTimes = handler.delayedStartTimes;
                        Long startTime = delayedStartTimes.get(callback);
                        // Callbacks whose delayed start lies in the future are skipped this frame
                        if (startTime == null || startTime.longValue() < now) {
                            // A start time that has passed is dropped so later frames skip the
                            // lookup. With a start of 1000 and now at 1005, the entry is removed
                            // and the callback runs; with a start of 1010 the callback waits. A
                            // start equal to now also waits, because the test is strictly less
                            // than.
                            if (startTime != null) {
                                delayedStartTimes.remove(callback);
                            }
                            callback.doAnimationFrame(uptimeMillis);
                        }
                    }
                }
                if (handler.listDirty) {
                    // Pruning walks backward so each removal leaves the indexes not yet visited
                    // unchanged.
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    // When no callbacks remain on API 33 or higher, the duration-scale listener is
                    // unregistered and its reference cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        FrameAnimationHandler.ScaleListenerHolder scaleListener = handler.scaleListener;
                        ValueAnimator.unregisterDurationScaleChangeListener(scaleListener.listener);
                        scaleListener.listener = null;
                    }
                    handler.listDirty = false;
                }
                // The runnable re-posts itself for the next frame only while callbacks remain;
                // once the list is empty, the loop stops.
                if (callbacks.size() > 0) {
                    FrameAnimationHandler.FrameCallbackProvider provider = handler.frameProvider;
                    DispatchRunnable4 frameRunnable = handler.frameRunnable;
                    provider.choreographer.postFrameCallback(new FrameTask(frameRunnable));
                }
                return;
            }
            case 3: {
                AutoFocusManager autoFocusManager = ((AutoFocusManager.FocusCallback) this.target).this$0;
                // The focusing flag is cleared before scheduleNextFocus is called, so that call
                // runs with focusing already false.
                autoFocusManager.focusing = false;
                autoFocusManager.scheduleNextFocus();
                return;
            }
            case 4: {
                BaseDotsIndicator indicator = (BaseDotsIndicator) this.target;
                ArrayList<ImageView> dots = indicator.c;
                int dotCount = dots.size();
                BaseDotsIndicator.a pager = indicator.w;
                // requireNonNull throws a NullPointerException at once if no pager is attached.
                Objects.requireNonNull(pager);
                // The dot list is brought to the pager's count: a is called with indexes 0 up to
                // the shortfall minus one, or g is called once for each surplus dot. For example,
                // 3 dots with a count of 5 leads to a(0) and a(1).
                if (dotCount < pager.getCount()) {
                    BaseDotsIndicator.a currentPager = indicator.w;
                    Objects.requireNonNull(currentPager);
                    int missing = currentPager.getCount() - dots.size();
                    for (int index = 0; index < missing; index++) {
                        indicator.a(index);
                    }
                } else {
                    int currentDotCount = dots.size();
                    BaseDotsIndicator.a currentPager = indicator.w;
                    Objects.requireNonNull(currentPager);
                    if (currentDotCount > currentPager.getCount()) {
                        int totalDots = dots.size();
                        BaseDotsIndicator.a latestPager = indicator.w;
                        Objects.requireNonNull(latestPager);
                        int surplus = totalDots - latestPager.getCount();
                        for (int index = 0; index < surplus; index++) {
                            indicator.g();
                        }
                    }
                }
                indicator.f();
                Iterator<ImageView> iterator = dots.iterator();
                while (iterator.hasNext()) {
                    ImageView dot = iterator.next();
                    // After the count adjustment, every dot's layout width is set to t truncated
                    // to an int, and the dot requests a new layout.
                    int width = (int) indicator.t;
                    Objects.requireNonNull(dot);
                    dot.getLayoutParams().width = width;
                    dot.requestLayout();
                }
                BaseDotsIndicator.a checkedPager = indicator.w;
                Objects.requireNonNull(checkedPager);
                // Only when e() returns true is the pager detached, the helper from b() attached,
                // and a scroll reported at position a() with offset 0.
                if (checkedPager.e()) {
                    BaseDotsIndicator.a detachedPager = indicator.w;
                    Objects.requireNonNull(detachedPager);
                    detachedPager.d();
                    PageChangeHelper helper = indicator.b();
                    BaseDotsIndicator.a attachedPager = indicator.w;
                    Objects.requireNonNull(attachedPager);
                    attachedPager.c(helper);
                    BaseDotsIndicator.a scrolledPager = indicator.w;
                    Objects.requireNonNull(scrolledPager);
                    helper.onPageScrolled(scrolledPager.a(), 0.0f);
                }
                return;
            }
            case 5:
                ((com.journeyapps.barcodescanner.a) this.target).a.finish();
                return;
            case 6:
                ((FlagReceiver) this.target).setFlag(true);
                return;
            case 7:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 8: {
                ComponentActivity.c pending = (ComponentActivity.c) this.target;
                // The pending runnable is cleared after it runs, so a second dispatch of this kind
                // does nothing.
                Runnable runnable = pending.e;
                if (runnable != null) {
                    runnable.run();
                    pending.e = null;
                }
                return;
            }
            case 9:
                LifecycleDialog.runPending((LifecycleDialog) this.target);
                return;
            case 10:
                ((ContentLoadingProgressBar) this.target).setVisibility(8);
                return;
            case 11:
                ((DiscountsPagingListener) this.target).reset();
                return;
            case 12:
                ZipUtils.close((ZipInputStream) this.target);
                return;
            case 13: {
                Fragment fragment = (OtpVerificationFragment) this.target;
                // The fragment's context, an SmsRetriever API definition and the NONE options
                // build a client, and startRetriever is called on it.
                Context context = fragment.c0();
                ApiClientKey clientKey = SmsRetrieverApiHolder.clientKey;
                ApiDefinition.ClientBuilder clientBuilder = SmsRetrieverApiHolder.clientBuilder;
                ApiDefinition api = new ApiDefinition<>("SmsRetriever.API", clientKey, clientBuilder);
                ApiDefinition.Options.NoOptions options = ApiDefinition.Options.NONE;
                ApiClient.Settings settings = ((ApiClient.Settings) null).defaults;
                new SmsRetrieverClientImpl(context, api, options, settings).startRetriever();
                return;
            }
            case 14: {
                androidx.lifecycle.q processOwner = (androidx.lifecycle.q) this.target;
                androidx.lifecycle.n registry = processOwner.v;
                // ON_PAUSE is dispatched only when e is 0; ON_STOP additionally requires c to be 0
                // and s to have been set by the pause branch in this run or an earlier one.
                if (processOwner.e == 0) {
                    processOwner.s = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.c == 0 && processOwner.s) {
                    registry.f(Lifecycle.Event.ON_STOP);
                    processOwner.t = true;
                }
                return;
            }
            case 15: {
                SideSheetBehavior.c settleRunnable = (SideSheetBehavior.c) this.target;
                // b is cleared before any further settle step runs.
                settleRunnable.b = false;
                SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                SideSheetState sideSheetState = sideSheetBehavior.y;
                // While the side sheet state reports continueSettling, a is called again with the
                // same argument; otherwise x(a) runs only when the behavior's x field equals 2.
                if (sideSheetState != null && sideSheetState.continueSettling()) {
                    settleRunnable.a(settleRunnable.a);
                } else if (sideSheetBehavior.x == 2) {
                    sideSheetBehavior.x(settleRunnable.a);
                }
                return;
            }
            case 16:
                UserMetadata.a((UserMetadata) this.target);
                return;
            default: {
                QueuedWorker worker = (QueuedWorker) this.target;
                // The fallback kind hands the worker to its dispatcher as a TaggedRunnable with
                // tag 25.
                worker.dispatcher.post(new TaggedRunnable(worker, 25));
                return;
            }
        }
    }
}
