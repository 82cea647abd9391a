/*
 * Tells DiffUtil that two cargo companies are the same item when the whole objects are equal, and
 * that their contents match when their ids are equal, two null ids included.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.CargoCompany;

import java.util.Objects;

public final class CargoCompanyDiffCallback extends DiffUtil.ItemCallback<CargoCompany> {
    @Override
    public final boolean areItemsTheSame(CargoCompany oldCompany, CargoCompany newCompany) {
        return oldCompany.equals(newCompany);
    }

    @Override
    public final boolean areContentsTheSame(CargoCompany oldCompany, CargoCompany newCompany) {
        return Objects.equals(oldCompany.getId(), newCompany.getId());
    }
}
