/*
 * Runs one background task that periodically purges each ScheduledThreadPoolExecutor registered as
 * a key in executorRegistry and drops the ones already shut down. Class initialization reads
 * rx2.purge-enabled and rx2.purge-period-seconds. When purging is enabled, it installs a
 * single-thread scheduler in purgeExecutor and schedules the task at that fixed period in seconds.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPurger {
	public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();
	public static final ConcurrentHashMap executorRegistry = new ConcurrentHashMap<>();
	public static final boolean purgeEnabled;
	public static final int purgePeriodSeconds;

	static {
		boolean enabled;
		try {
			String property = System.getProperty("rx2.purge-enabled");
			if (property != null) {
				// Any value other than exactly true disables purging; a missing property or a
				// failed read enables it.
				enabled = "true".equals(property);
			} else {
				enabled = true;
			}
		} catch (Throwable e) {
			enabled = true;
		}

		purgeEnabled = enabled;
		int period;
		if (enabled) {
			try {
				String property = System.getProperty("rx2.purge-period-seconds");
				if (property != null) {
					// An unparsable or unreadable value falls back to 1 second.
					period = Integer.parseInt(property);
				} else {
					period = 1;
				}
			} catch (Throwable e) {
				period = 1;
			}
		} else {
			period = 1;
		}

		purgePeriodSeconds = period;
		if (purgeEnabled) {
			install:
			while (true) {
				AtomicReference reference = purgeExecutor;
				ScheduledExecutorService current = (ScheduledExecutorService) reference.get();
				if (current != null) {
					break;
				}

				ScheduledExecutorService created = Executors.newScheduledThreadPool(1,
						new RxThreadFactory("RxSchedulerPurge"));
				// compareAndSet is retried while the slot still holds the value read. If another
				// executor appears, the new one is shut down and the outer loop exits at the
				// non-null check.
				do {
					if (reference.compareAndSet(current, created)) {
						PurgeTask task = new PurgeTask();
						long delay = purgePeriodSeconds;
						created.scheduleAtFixedRate(task, delay, delay, TimeUnit.SECONDS);
						break install;
					}
				} while (reference.get() == current);

				// Another thread installed an executor first
				created.shutdownNow();
			}
		}
	}

	public static final class PurgeTask implements Runnable {
		@Override
		public final void run() {
			// Iterates a copy of the keys so entries can be removed inside the loop. purge removes
			// cancelled tasks from each live executor's queue.
			for (ScheduledThreadPoolExecutor executor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) executorRegistry).keySet())) {
				if (executor.isShutdown()) {
					executorRegistry.remove(executor);
					continue;
				}
				executor.purge();
			}
		}
	}
}
