package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AppData;

public final class AppDataDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AppData appData = (AppData) obj;
        AppData appData2 = (AppData) obj2;
        appData.getClass();
        appData2.getClass();
        return appData.equals(appData2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AppData appData = (AppData) obj;
        AppData appData2 = (AppData) obj2;
        appData.getClass();
        appData2.getClass();
        // Rows count as the same item when their app titles match; the other fields are then
        // compared by areContentsTheSame.
        return ErrorUtils.areEqual(appData.getAppTitle(), appData2.getAppTitle());
    }
}
