/*
 * Defines an empty view model whose behavior comes entirely from BaseViewModel.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

class BaseShopItemViewModel:BaseViewModel()
