package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationState

/** From the variation settings to the update (rename) screen of one main variation. */
data class ActionVariationSettingsToUpdateVariation(val state: UpdateVariationState) : NavDirections {
    override val actionId: Int get() = R.id.action_variationSettingsFragment_to_updateVariationFragment
    override val arguments: Bundle get() = Bundle().apply { putParcelable("state", state) }
}
