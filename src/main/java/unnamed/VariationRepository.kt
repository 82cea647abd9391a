package unnamed

import javax.inject.Inject

/**
 * The shop's variation calls (getVariations.php, updateVariations.php, getVariationMatrix.php,
 * doesVariationExists.php and the main/sub variation edits), reached through [api].
 */
class VariationRepository @Inject constructor(val api: ShopService)
