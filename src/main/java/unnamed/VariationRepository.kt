package unnamed

import javax.inject.Inject

/** The source the variation use cases and fetch tasks read: the shop's API ([ShopService]) as [api]. */
class VariationRepository @Inject constructor(val api: ShopService)
