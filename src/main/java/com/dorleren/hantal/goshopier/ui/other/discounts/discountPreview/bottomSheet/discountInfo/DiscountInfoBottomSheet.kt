/*
 * An info bottom sheet that reads a DiscountMethod from the "ARG_STATE" argument and picks five
 * strings for it: a description, a title and three feature lines. Only the SHOP_APP case also
 * reveals the sub-features block. Any other value, including a missing argument, gives five empty
 * strings. The action button only dismisses the sheet.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.ItemBaseBinding
import unnamed.debounceClick

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class DiscountInfoBottomSheet : Hilt_DiscountInfoBottomSheet<EmptyViewModel, ItemBaseBinding>(R.layout.bottom_sheet_discount_info, EmptyViewModel::class.java) {

    override fun setupContent() {
        // Null when there are no arguments or no state, which falls to the else branch.
        val discountMethod =
            arguments?.getParcelable<DiscountInfoBottomSheetState>("ARG_STATE")?.discountMethod

        // The list holds the description, the title and the three features.
        val (description, title, featureText1, featureText2, featureText3) =
            when (discountMethod) {
                // List destructuring is positional and reads components one to five. Every branch
                // must return at least five strings in the order description, title, then the
                // features, or the wrong texts land in each view. A shorter list throws.
                DiscountMethod.AUTOMATIC -> {
                    listOf(
                        getString(R.string.automatic_discount_info_description),
                        getString(R.string.automatic_discount_info),
                        getString(R.string.automatic_discount_features_1),
                        getString(R.string.automatic_discount_features_2),
                        getString(R.string.automatic_discount_features_3),
                    )
                }

                DiscountMethod.SHOP_APP -> {
                    // Nothing here hides this block again, so the other methods keep the layout's
                    // own visibility for it.
                    binding.subFeaturesRoot.visibility = View.VISIBLE
                    listOf(
                        getString(R.string.shop_app_discount_info_description),
                        getString(R.string.shop_app_discount_info),
                        getString(R.string.shop_app_discount_features_1),
                        getString(R.string.shop_app_discount_features_2),
                        getString(R.string.shop_app_discount_features_3),
                    )
                }

                DiscountMethod.COUPON -> {
                    listOf(
                        getString(R.string.discount_code_info_description),
                        getString(R.string.discount_code_info),
                        getString(R.string.discount_code_features_1),
                        getString(R.string.discount_code_features_2),
                        getString(R.string.discount_code_features_3),

                        )
                }

                else -> {
                    // Blank texts keep destructuring working when no method is known.
                    listOf("", "", "", "", "")
                }
            }

        binding.title.text = title
        binding.description.text = description
        binding.featureText1.text = featureText1
        binding.featureText2.text = featureText2
        binding.featureText3.text = featureText3
        binding.actionButton.debounceClick(500L) {
            dismiss()
        }
    }
}
