package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag

import android.content.DialogInterface
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseShopItemViewModel
import unnamed.FontResourceUtils
import unnamed.TagFilter
import unnamed.TagInfoBinding
import unnamed.click

@AndroidEntryPoint
class TagInfoBottomSheet : BaseBottomSheetFragment<BaseShopItemViewModel, TagInfoBinding>() {

    var dismissCallback: TagFilter? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whatever caused it, so the callback always gets TagInfoCopy.
        dismissCallback?.invoke(TagInfoEvent.TagInfoCopy)
    }

    override fun setupContent() {

        // Same fallback as the cargo codes sheet: without ARG_STATE every field is null and no
        // optional view is touched.
        val state = arguments?.getParcelable<TagInfoBottomSheetState>("ARG_STATE") ?: TagInfoBottomSheetState()

        state.iconId?.let {
            binding.imageView.apply {
                visibility = View.VISIBLE
                setBackgroundResource(it)
            }
        }

        state.titleText?.let {
            binding.titleView.apply {
                visibility = View.VISIBLE
                text = it

                // Title and body fonts are independent and optional. A null id leaves that view's
                // current typeface in place.
                state.titleFontId?.let { fontId ->
                    typeface = FontResourceUtils.getFont(context, fontId)
                }
            }
        }

        state.bodyText?.let {
            binding.descriptionView.apply {
                visibility = View.VISIBLE
                text = it

                state.bodyFontId?.let { fontId ->
                    typeface = FontResourceUtils.getFont(context, fontId)
                }
            }
        }

        state.okButtonText?.let {
            binding.secondaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(interval = 500) {
                    processAction(TagInfoEvent.ButtonOkClick)
                }
            }
        }

        state.cancelButtonText?.let {
            binding.primaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(interval = 500) {
                    processAction(TagInfoEvent.ButtonCancelClick)
                }
            }
        }

    }
}
