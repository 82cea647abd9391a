package unnamed

import com.dorleren.hantal.goshopier.domain.model.ShopInfoResponse
import com.dorleren.hantal.goshopier.utils.domain.Status

/** The shop's info from getShopInfo.php (also called ShopInfoResult): a status, a message and the reply. */
class ShopInfoViewState(
    status: Status,
    message: String?,
    @JvmField val shopInfo: ShopInfoResponse?
) : Resource<ShopInfoResponse>(status, message)
