package com.dorleren.hantal.goshopier.ui.products.addProduct

import com.dorleren.hantal.goshopier.core.BaseViewModel

/**
 * View model of the add/edit product screen (add_product_fragment). Its binding only needs its type.
 */
class AddProductViewModel : BaseViewModel()
