/*
 * Shows a tag information bottom sheet whose icon, title, description and two buttons come from a
 * TagInfoBottomSheetState in the arguments under ARG_STATE. Views are set VISIBLE only when their
 * field is non-null and otherwise keep the visibility the layout gives them. A button sends
 * TagInfoOpen or TagInfoDismiss to dismissCallback through processAction and closes the sheet,
 * while any other dismissal sends TagInfoCopy. The actionHandled flag is set in processAction and
 * read and cleared in onDismiss, which keeps a button press from also producing the copy event.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag

import android.content.DialogInterface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseShopItemViewModel
import unnamed.TagInfoBinding
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class TagInfoBottomSheet : Hilt_TagInfoBottomSheet<BaseShopItemViewModel, TagInfoBinding>(
    R.layout.bottom_sheet_order_list_tag_info, BaseShopItemViewModel::class.java
) {

    var dismissCallback: ((BaseEvent) -> Unit)? = null

    /**
     * True only between a button press and the following onDismiss. It is reset there so a later
     * dismissal by other means reports TagInfoCopy.
     */
    private var actionHandled = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal; the callback gets TagInfoCopy unless a button already sent its event.
        if (!actionHandled) {
            dismissCallback?.invoke(TagInfoEvent.TagInfoCopy.INSTANCE)
        }
        actionHandled = false
    }

    /** A button's event goes to the callback, then the sheet closes. */
    private fun processAction(event: TagInfoEvent) {
        actionHandled = true
        dismissCallback?.invoke(event)
        dismiss()
    }

    override fun setupContent() {

        val state = arguments?.getParcelable<TagInfoBottomSheetState>("ARG_STATE") ?: TagInfoBottomSheetState()

        state.iconId?.let {
            binding.imageView.apply {
                visibility = View.VISIBLE
                setBackgroundResource(it)
            }
        }

        state.title?.let {
            binding.titleView.apply {
                visibility = View.VISIBLE
                text = it

                // A font id is applied only when the title itself is present, so a font id without
                // a title has no effect.
                state.titleFontId?.let { fontId ->
                    typeface = ResourcesCompat.getFont(context, fontId)
                }
            }
        }

        state.description?.let {
            binding.descriptionView.apply {
                visibility = View.VISIBLE
                text = it

                state.descriptionFontId?.let { fontId ->
                    typeface = ResourcesCompat.getFont(context, fontId)
                }
            }
        }

        state.okButtonText?.let {
            binding.secondaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(500) {
                    processAction(TagInfoEvent.TagInfoOpen.INSTANCE)
                }
            }
        }

        state.cancelButtonText?.let {
            binding.primaryButton.apply {
                visibility = View.VISIBLE
                text = it
                click(500) {
                    processAction(TagInfoEvent.TagInfoDismiss.INSTANCE)
                }
            }
        }

    }
}
