/*
 * Runs one of two setup steps on the stored activity, chosen by the kind fixed at construction.
 * Kind 0 installs the compat delegate's view factory, consumes the "androidx:appcompat" saved
 * state and stops auto night mode. Any other kind marks a picture activity as injected once and
 * fetches its generated component.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.dorleren.hantal.goshopier.ui.picture.Hilt_PictureActivity;
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity;

public final class ActivityBootstrap implements ActivityAttacher {

    /**
     * Chooses the branch in attachTo: 0 runs the compat setup, and any other value runs injection.
     */
    public final int kind;
    public final AppCompatActivity compatActivity;

    public ActivityBootstrap(AppCompatActivity activity, int kind) {
        this.kind = kind;
        compatActivity = activity;
    }

    @Override
    public final void attachTo(ComponentActivity activity) {
        // The activity argument is not read; both branches act on compatActivity.
        switch (kind) {
            case 0:
                CompatDelegate delegate = compatActivity.m();
                delegate.installViewFactory();
                ((SavedStateStore) compatActivity.t_2.s).consumeState("androidx:appcompat");
                delegate.stopAutoNightMode();
                return;
            default:
                // Member injection runs only once per activity instance
                Hilt_PictureActivity pictureActivity = (Hilt_PictureActivity) compatActivity;
                if (!pictureActivity.injected) {
                    pictureActivity.injected = true;
                    PictureActivityInjector injector = (PictureActivityInjector) pictureActivity.generatedComponent();
                    PictureActivity target = (PictureActivity) pictureActivity;
                    injector.getClass();
                }
                return;
        }
    }
}
