package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.CargoCompany;

public final class CargoCompanyDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CargoCompany oldCompany = (CargoCompany) oldItem;
        CargoCompany newCompany = (CargoCompany) newItem;
        // getClass() throws NullPointerException on a null item.
        oldCompany.getClass();
        newCompany.getClass();
        // Item identity here uses the full equals.
        return oldCompany.equals(newCompany);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CargoCompany oldCompany = (CargoCompany) oldItem;
        CargoCompany newCompany = (CargoCompany) newItem;
        oldCompany.getClass();
        newCompany.getClass();
        // Contents compare only by getId through ErrorUtils.areEqual.
        return ErrorUtils.areEqual(oldCompany.getId(), newCompany.getId());
    }
}
