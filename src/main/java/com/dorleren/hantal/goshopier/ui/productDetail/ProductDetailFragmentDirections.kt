package com.dorleren.hantal.goshopier.ui.productDetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState

/** The product detail's way to the add-product form: editing the shown product. */
object ProductDetailFragmentDirections {
    fun actionProductDetailFragmentToAddProductFragment(product: ListedProductsItem?): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_productDetailFragment_to_add_product
        override val arguments: Bundle = bundleOf(
            "state" to AddProductFragmentState(Constants.ProductCreateType.UPDATE, product?.productId ?: -1, product)
        )
    }
}
