/*
 * Supplies arguments for the state registry: each call builds a new Bundle, calls the activity's
 * m() and returns that Bundle with nothing added.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityArgsProvider implements StateRegistry.ActivityArgsSource {
    public final AppCompatActivity activity;

    @Override
    public final Bundle buildArguments() {
        Bundle bundle = new Bundle();
        this.activity.m();
        return bundle;
    }

    public ActivityArgsProvider( AppCompatActivity activity) {
        this.activity = activity;
    }
}
