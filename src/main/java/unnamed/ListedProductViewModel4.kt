package unnamed

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * The item bound to one row of layout/item_batch_process_product (ProductItemBinding). The row has
 * no bound expressions, so nothing of it is read.
 */
class ListedProductViewModel4 : BaseViewModel()
