/*
 * Abstract base for a per-activity delegate that also holds process-wide locale and registry
 * state. The locale side keeps the requested and stored locale lists, a cached auto-store flag
 * read from a service's manifest meta-data, and platform `LocaleList`/`LocaleManager` wrappers.
 * Live delegates are tracked as weak references in a shared set guarded by `activeDelegatesLock`,
 * so entries never keep a delegate alive. A static serial executor queues work and hands each task
 * to an executor that starts a new thread. Subclasses supply the view, window and lifecycle
 * methods, while the base returns a null context and night mode -100 by default.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppLocalesMetadataHolderService;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class AppDelegate {

    public static final SequentialExecutor maybeAutoStoreSupportApplyExecutor = new SequentialExecutor(new NewThreadExecutor());
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static LocaleListHolder requestedAppLocales = null;
    public static LocaleListHolder storedAppLocales = null;
    public static Boolean autoStoreLocales = null;
    public static boolean sWarnedLocalesStubApplication = false;
    public static final SmallArraySet<WeakReference<AppDelegate>> activeDelegates = new SmallArraySet<>(0);
    public static final Object activeDelegatesLock = new Object();
    public static final Object localeManagerCreateLocaleConfigLock = new Object();

    /**
     * The lookup runs only while `autoStoreLocales` is null; once a Boolean is cached, later calls
     * skip the package manager entirely.
     */
    public static boolean isAutoStoreLocalesEnabled(Context context) {
        if (autoStoreLocales == null) {
            try {
                int holderFlag = AppLocalesMetadataHolderService.c;
                // ORing in 128, the value of `PackageManager.GET_META_DATA`, makes the returned
                // `ServiceInfo` carry its `metaData` bundle; the other bits come from
                // `AppLocalesMetadataHolderService.a.a()`.
                int flags = AppLocalesMetadataHolderService.a.a() | 128;
                BaseBundle metaData = context.getPackageManager().getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), flags).metaData;
                if (metaData != null) {
                    autoStoreLocales = Boolean.valueOf(metaData.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing service component caches false, so the lookup is not retried on later
                // calls.
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    /* Drops the given delegate and any delegate that has been garbage collected. */
    public static void removeDelegate(AppDelegate appDelegate) {
        // The registry is shared across threads, so the whole scan and removal happen under the
        // lock.
        synchronized (activeDelegatesLock) {
            SmallArraySet<WeakReference<AppDelegate>> delegates = activeDelegates;
            IndexBasedIterator iterator = delegates.new ElementIterator();
            while (iterator.hasNext()) {
                AppDelegate otherDelegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                // Live delegates other than the target are kept. An entry whose referent is null,
                // or which is the given delegate, is removed in the same pass.
                if (otherDelegate != appDelegate && otherDelegate != null) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    /**
     * By default there is no delegate context, and callers get null unless a subclass overrides
     * this.
     */
    public Context getDelegateContext() {
        return null;
    }

    public int getNightMode() {
        // -100 equals `MODE_NIGHT_UNSPECIFIED`, so the base delegate requests no specific night
        // mode.
        return -100;
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract <T extends View> T findViewById(int id);

    public abstract void installViewFactory();

    public abstract void invalidateOptionsMenu();

    public abstract void onDestroy();

    public abstract void onPostResume();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setContentView(int layoutResId);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitle(CharSequence title);

    public static final class LocaleListHelper {
        public static LocaleList forLanguageTags(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }

    public static final class LocaleManagerHelper {
        /**
         * The manager arrives as a plain Object and is cast to the platform `LocaleManager` at the
         * call.
         */
        public static LocaleList getApplicationLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList list) {
            ((LocaleManager) localeManager).setApplicationLocales(list);
        }
    }

    /* Runs queued tasks one at a time on the wrapped executor. */
    public static final class SequentialExecutor implements Executor {
        /**
         * The task handed to the wrapped executor most recently, or null once `scheduleNext` found
         * the queue empty; `execute` starts work only when this is null.
         */
        public Runnable active;
        public final Object lock = new Object();
        public final ArrayDeque tasks = new ArrayDeque<>();
        public final NewThreadExecutor executor;

        public SequentialExecutor(NewThreadExecutor executor) {
            this.executor = executor;
        }

        /**
         * Polling sets `active` even when the queue is empty, which stores null and marks the
         * executor idle for the next `execute`.
         */
        public final void scheduleNext() {
            synchronized (lock) {
                Runnable runnable = (Runnable) tasks.poll();
                active = runnable;
                if (runnable != null) {
                    executor.execute(runnable);
                }
            }
        }

        @Override
        public final void execute(Runnable runnable) {
            synchronized (lock) {
                // Each task is queued wrapped in an `IndexedRunnable` that also receives this
                // executor. Only when nothing is active is the head started at once; otherwise it
                // waits in the deque.
                tasks.add(new IndexedRunnable(2, this, runnable));
                if (active == null) {
                    scheduleNext();
                }
            }
        }
    }

    /**
     * Every task gets a fresh Thread, so there is no pooling and no limit on concurrent threads
     * from this executor alone.
     */
    public static final class NewThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            new Thread(runnable).start();
        }
    }
}
