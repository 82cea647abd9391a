/*
 * Fans out window layout updates to many consumers while registering only one listener per
 * activity with the window component. addListener and removeListener keep two maps in step under
 * one lock: each activity maps to its ActivityLayoutListener, and each consumer maps to its
 * activity. The first consumer for an activity creates and registers a listener, and removing the
 * last consumer unregisters it and drops the activity's entry. Each listener keeps its latest
 * mapped layout, so consumers added later receive it at once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class WindowLayoutTracker implements WindowLayoutRegistry {
   public final WindowLayoutComponent windowComponent;
   public final ReentrantLock lock;
   /**
    * Maps each activity to its shared listener. An entry exists exactly while that listener is
    * registered with the window component.
    */
   public final LinkedHashMap activityConsumers;
   /**
    * Maps each consumer to the activity it was added for. removeListener uses this to find the
    * right listener.
    */
   public final LinkedHashMap consumerActivities;

   public WindowLayoutTracker(@NonNull final WindowLayoutComponent windowComponent) {
      this.windowComponent = windowComponent;
      this.lock = new ReentrantLock();
      this.activityConsumers = new LinkedHashMap();
      this.consumerActivities = new LinkedHashMap();
   }

   @Override
   public final void addListener(@NonNull final Activity activity,
                           @NonNull ExecutorWrapper executor,
                           @NonNull final TaggedConsumer consumer) {
      ReentrantLock lock = this.lock;

      lock.lock();
      try {
         WindowLayoutTracker.ActivityLayoutListener
                 listener = (WindowLayoutTracker.ActivityLayoutListener) this.activityConsumers.get(activity);
         if (listener != null) {
            listener.addListener(consumer);
            this.consumerActivities.put(consumer, activity);
         } else {
            listener = new WindowLayoutTracker.ActivityLayoutListener(activity);
            this.activityConsumers.put(activity, listener);
            this.consumerActivities.put(consumer, activity);
            // The consumer joins the listener before the listener is registered, so the first
            // layout update already reaches it.
            listener.addListener(consumer);
            this.windowComponent.addWindowLayoutInfoListener(activity, (Consumer<WindowLayoutInfo>) listener);
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void removeListener(@NonNull final EventConsumer<WindowLayoutInfoHolder> consumer) {
      ReentrantLock lock = this.lock;

      lock.lock();
      try {
         Activity activity = (Activity) this.consumerActivities.get(consumer);
         // An unknown consumer is ignored, so removing the same consumer twice does nothing the
         // second time.
         if (activity == null) {
            return;
         }

         WindowLayoutTracker.ActivityLayoutListener
                 listener = (WindowLayoutTracker.ActivityLayoutListener) this.activityConsumers.get(activity);
         if (listener == null) {
            return;
         }

         Set eventConsumers = listener.listeners;
         ReentrantLock listenerLock = listener.lock;
         // The listener's own lock is taken as well, because accept iterates the same set under
         // that lock.
         listenerLock.lock();
         try {
            eventConsumers.remove(consumer);
         } finally {
            listenerLock.unlock();
         }

         this.consumerActivities.remove(consumer);
         // The listener is unregistered only once its last consumer is gone. The set is read after
         // the listener lock is released but while the tracker lock is still held.
         boolean empty = eventConsumers.isEmpty();
         if (empty) {
             this.windowComponent.removeWindowLayoutInfoListener(listener);
             this.activityConsumers.remove(activity);
         }
      } finally {
         lock.unlock();
      }

   }

   @SuppressLint({"NewApi"})
   public static final class ActivityLayoutListener implements Consumer {
      public final Activity activity;
      public final ReentrantLock lock;
      public final LinkedHashSet listeners;
      @Nullable
      public WindowLayoutInfoHolder lastInfo;

      public ActivityLayoutListener(@NonNull final Activity activity) {
         this.activity = activity;
         this.lock = new ReentrantLock();
         this.listeners = new LinkedHashSet();
      }

      public final void addListener(@NonNull final TaggedConsumer consumer) {
         ReentrantLock lock = this.lock;

         lock.lock();
         try {
           // A consumer added after an update receives the latest layout immediately, before it
           // joins the set. Because both steps happen under the lock, it cannot receive that same
           // layout twice.
           if (this.lastInfo != null) consumer.accept(this.lastInfo);
            this.listeners.add(consumer);
         } finally {
            lock.unlock();
         }
      }

      @Override
      public final void accept(Object o) {
         WindowLayoutInfo newLayoutInfo = (WindowLayoutInfo) o;
         ReentrantLock lock = this.lock;

         lock.lock();
         try {
            // The raw info is mapped once for this activity, and the same result goes to every
            // consumer in the order they were added.
            this.lastInfo = WindowLayoutMapper.mapWindowLayoutInfo(this.activity, newLayoutInfo);
            Iterator iterator = this.listeners.iterator();

            // Consumers are called while the lock is held, so an addListener from another thread
            // waits until delivery finishes.
            while(iterator.hasNext()) {
               ((EventConsumer) iterator.next()).accept(lastInfo);
            }
         } finally {
            lock.unlock();
         }
      }


   }
}
