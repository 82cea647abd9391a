/*
 * Thread that lowers its own priority and then waits on itself forever, ending only when
 * interrupted.
 */
package unnamed;

public final class PriorityWaitThread extends Thread {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // wait runs in an endless loop, so a notify or spurious wake-up just waits again.
                // Only an interrupt leaves the loop and ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }

    public PriorityWaitThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
    }
}
