package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class ConcatAdapterConfigs {
    /**
     * Shared stable ids require item ids to be unique across all child adapters.
     */
    public static final ConcatAdapter.Config createDefaultConfig() {
        return new ConcatAdapter.Config(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS);
    }
}
