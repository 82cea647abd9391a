/*
 * Frame callback whose behavior is fixed by the constructor that built it. Mode 0 runs the given
 * Runnable on the frame. Mode 1 takes a Context and posts a delayed check on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameTask implements Choreographer.FrameCallback {
    public final Object target;
    public final int mode;

    public FrameTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.mode = 1;
        this.target = context;
    }

    @Override
    public final void doFrame(long j) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return;
            default:
                Context context = (Context) obj;
                // From API 28 an asynchronous Handler is used, so the posted message is not held
                // behind sync barriers. Older versions get a plain main-looper Handler.
                Handler createAsync = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so the jitter is 0 to 999 ms and the check
                // runs between 5000 and 5999 ms after the frame.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                SwitchRunnable checker = new SwitchRunnable(context, 10);
                int delay = 5000;
                createAsync.postDelayed(checker, nextInt + delay);
                return;
        }
    }

    public FrameTask(Runnable runnable) {
        this.mode = 0;
        this.target = runnable;
    }
}
