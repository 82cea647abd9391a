package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class ConcatAdapterConfigs {
    /**
     * The library's default: view types isolated per child adapter, no stable ids.
     */
    public static final ConcatAdapter.Config createDefaultConfig() {
        return new ConcatAdapter.Config(true, ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS);
    }
}
