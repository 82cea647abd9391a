/*
 * Tells a RecyclerView diff which AppData rows are the same entry, matched by app title, and
 * whether a matched row's contents changed, judged by equals.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AppData;

import java.util.Objects;

public final class AppDataDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<AppData> {
    @Override
    public final boolean areContentsTheSame(AppData appData, AppData appData2) {
        return appData.equals(appData2);
    }

    @Override
    public final boolean areItemsTheSame(AppData appData, AppData appData2) {
        return Objects.equals(appData.getAppTitle(), appData2.getAppTitle());
    }
}
