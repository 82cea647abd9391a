/*
 * Runs tasks from TaskQueue2 queues on a thread pool. readyQueues holds queues that have future
 * tasks and no active task. nextTask either takes a due task, moving its queue to executingQueues
 * as its activeTask, or waits on this object until the earliest task is due. finishRun reverses
 * that move when the task ends. nextTask and scheduleQueue call wait or notify, so callers must
 * hold this object's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger;
    public static final TaskRunner INSTANCE;

    public boolean waiting;
    public long nextExecuteTime;
    public int runningThreads;
    public int maxThreads;
    public final ExecutorHolder executorHolder;
    public final Logger taskLogger;
    public int nextQueueId;
    public final ArrayList executingQueues;
    public final ArrayList readyQueues;
    public final TaskRunnable2 runnable;

    /**
     * Requires task to be its queue's activeTask. A delayNs of -1 means the task does not run
     * again; any other delay reschedules it, unless it was cancelled while running or the queue is
     * shut down.
     */
    public static final void finishRun(TaskRunner taskRunner, BaseDelayedTask task, long delayNs, boolean recurrence) {
        TimeZone timeZone = DefaultTimeZone.TIME_ZONE;
        TaskQueue2 queue = task.queue;
        if (queue.activeTask == task) {
            boolean cancelActive = queue.cancelActive;
            queue.cancelActive = false;
            queue.activeTask = null;
            taskRunner.executingQueues.remove(queue);
            if (delayNs != -1L && !cancelActive && !queue.shutdown) {
                queue.schedule(task, delayNs, true);
            }

            if (!queue.futureTasks.isEmpty()) {
                taskRunner.readyQueues.add(queue);
                // With recurrence true the queue is only re-added, and no runner is started here.
                if (!recurrence) {
                    taskRunner.executeRunner();
                }
            }
            return;
        }
        StringFormatter.fail("Check failed.");
    }

    public static final class ExecutorHolder {
        public final ThreadPoolExecutor executor;

        public ExecutorHolder(NamedDaemonThreadFactory threadFactory) {
            super();
            // The pool has no core threads, no thread limit and a SynchronousQueue. Each execute
            // hands the runnable to an idle thread or starts a new one, and idle threads end after
            // 60 seconds.
            this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
        }
    }

    public final BaseDelayedTask nextTask() {
        TimeZone timeZone = DefaultTimeZone.TIME_ZONE;
        for (; ; ) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }

            long nowNs = System.nanoTime();
            long minDelayNs = Long.MAX_VALUE;
            BaseDelayedTask readyTask = null;
            boolean multipleReadyTasks = false;
            Iterator itr = readyQueues.iterator();

            while (itr.hasNext()) {
                TaskQueue2 queue = (TaskQueue2) itr.next();
                BaseDelayedTask candidate = (BaseDelayedTask) queue.futureTasks.get(0);
                // Only each queue's first future task is examined. A task due at 1,500 ns with now
                // at 1,000 ns gives a 500 ns delay, while an overdue task clamps to 0.
                long delayNs = Math.max(0L, candidate.nextExecuteNs - nowNs);
                if (delayNs > 0L) {
                    minDelayNs = Math.min(delayNs, minDelayNs);
                } else if (readyTask != null) {
                    multipleReadyTasks = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }

            ArrayList executingQueues = this.executingQueues;
            if (readyTask != null) {
                readyTask.nextExecuteNs = -1L;
                TaskQueue2 queue = readyTask.queue;
                queue.futureTasks.remove(readyTask);
                readyQueues.remove(queue);
                queue.activeTask = readyTask;
                executingQueues.add(queue);
                // Another runner is started when a second task was already due, or when no thread
                // is waiting and other queues remain.
                if (multipleReadyTasks || !this.waiting && !readyQueues.isEmpty()) {
                    this.executeRunner();
                }
                return readyTask;
            }

            if (this.waiting) {
                // Another thread is already waiting. It is woken only if this earliest delay ends
                // before its planned wake time, so it can recompute.
                if (minDelayNs < this.nextExecuteTime - nowNs) {
                    this.notify();
                }
                return null;
            }

            this.waiting = true;
            this.nextExecuteTime = nowNs + minDelayNs;
            try {
                if (minDelayNs > 0L) {
                    // Splits the delay for wait(ms, ns): 2,500,000 ns becomes 2 ms plus 500,000
                    // ns.
                    long waitMs = minDelayNs / 1000000L;
                    long waitNs = minDelayNs - 1000000L * waitMs;
                    if (waitMs > 0L || minDelayNs > 0L) {
                        this.wait(waitMs, (int) waitNs);
                    }
                }
            } catch (InterruptedException e) {
                // Cancel everything on interruption
                for (int i = executingQueues.size() - 1; -1 < i; i--) {
                    ((TaskQueue2) executingQueues.get(i)).cancelAll();
                }
                // Queues are walked from the end so that removing by index does not skip entries.
                // A ready queue is dropped only when cancelAll leaves it with no future tasks.
                for (int i = readyQueues.size() - 1; -1 < i; i--) {
                    TaskQueue2 queue = (TaskQueue2) readyQueues.get(i);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty()) {
                        readyQueues.remove(i);
                    }
                }
            } finally {
                this.waiting = false;
            }
        }
    }
    public final void scheduleQueue(TaskQueue2 queue) {
        TimeZone timeZone = DefaultTimeZone.TIME_ZONE;
        // A queue with an active task is left out of readyQueues; finishRun re-adds it when that
        // task ends.
        if (queue.activeTask == null) {
            boolean empty = queue.futureTasks.isEmpty();
            ArrayList readyQueues = this.readyQueues;
            if (!empty) {
                byte[] bytes = TaskRunnerConstants.BYTES;
                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                readyQueues.remove(queue);
            }
        }

        if (this.waiting) {
            this.notify();
        } else {
            this.executeRunner();
        }

    }


    public final TaskQueue2 newQueue() {
        int id;
        synchronized (this) {
            // Ids come from a counter starting at 10000, incremented under this object's lock so
            // that each queue gets a different one.
            id = this.nextQueueId++;
        }
        return new TaskQueue2(this, StringFormatter.format(id, "Q"));
    }

    public final void executeRunner() {
        TimeZone timeZone = DefaultTimeZone.TIME_ZONE;
        // Starts one more runner only while runningThreads is at most maxThreads, and counts it
        // before the pool runs it.
        if (this.runningThreads <= this.maxThreads) {
            this.runningThreads = this.runningThreads + 1;
            this.executorHolder.executor.execute(this.runnable);
        }
    }

    public TaskRunner(ExecutorHolder backend) {
        super();
        this.executorHolder = backend;
        this.taskLogger = logger;
        this.nextQueueId = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new TaskRunnable2(this, 1);
    }

    static {
        logger = Logger.getLogger(TaskRunner.class.getName());
        String threadName = DefaultTimeZone.NAME + " TaskRunner";
        // The single INSTANCE is built when the class loads, using a thread factory named from
        // DefaultTimeZone.NAME plus " TaskRunner".
        NamedDaemonThreadFactory threadFactory = new NamedDaemonThreadFactory(threadName, true);
        ExecutorHolder holder = new ExecutorHolder(threadFactory);
        INSTANCE = new TaskRunner(holder);
    }
}
