/*
 * Provides a base for objects that host fragments inside a FragmentActivity. It exposes the
 * activity, a main-thread handler and a fragment manager that it creates when constructed.
 * Subclasses supply dumping, inflation and options-menu invalidation.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.io.PrintWriter;

public abstract class FragmentActivityHost<H> extends AbstractValueWriter {
    public final FragmentActivity activity;
    public final FragmentActivity context;
    public final Handler handler;
    public final AppFragmentManager fragmentManager;

    public FragmentActivityHost(FragmentActivity activity) {
        super(0);
        // The no-argument Handler binds to the Looper of the constructing thread, so construction
        // must happen on a thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        // The activity and context fields refer to the same object.
        context = activity;
        this.handler = handler;
        fragmentManager = new AppFragmentManager();
    }

    public abstract void onDump(PrintWriter writer, String[] args);

    public abstract FragmentActivity getActivity();

    public abstract LayoutInflater getLayoutInflater();

    public abstract void onInvalidateOptionsMenu();
}
