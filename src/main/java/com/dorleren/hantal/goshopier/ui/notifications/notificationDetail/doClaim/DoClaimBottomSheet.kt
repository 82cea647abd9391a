/*
 * A bottom sheet where the user types text for a claim and hands it back through dismissCallback.
 * setupContent reads a DoClaimBottomSheetState from the "ARG_STATE" argument. It picks the title,
 * hint, button and rules texts by claimType, prefills the input, and ties the submit button's
 * enabled state to text changes. Submit sends the text as DoClaimAction.CodedAction and closes the
 * sheet, and onDismiss reports DoClaimAction.Default. dismissCallback is read only when an action
 * fires, and a null callback drops the result.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DoClaimBottomSheetBinding
import unnamed.DoClaimViewModel
import unnamed.setOnClickListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class DoClaimBottomSheet : Hilt_DoClaimBottomSheet<DoClaimViewModel, DoClaimBottomSheetBinding>(
	R.layout.bottom_sheet_do_claim,
	DoClaimViewModel::class.java
) {

	var dismissCallback: ((BaseEvent) -> Unit)? = null

	override fun setupContent() {
		// Without the argument an all-null state is used, which selects the second text set and
		// leaves the input empty.
		val state = arguments?.getParcelable<DoClaimBottomSheetState>("ARG_STATE")
			?: DoClaimBottomSheetState()

		// claimType 0 selects the first text set, and any other value, null included, selects the
		// second.
		when (state.claimType) {
			0 -> {
				binding.titleText.text = "Müşterinizin sorusunu yanıtlayın."
				binding.descriptionLayout.hint = "Yanıt girin"
				binding.submitButton.text = "Yanıtı gönder"
				binding.rulesText.text = "Shopier Platform Kuralları gereği, müşterilerinizin sorularını en kısa sürede, müşteri memnuniyetini ön planda tutarak, yapıcı bir şekilde yanıtlamanız beklenir.\n"
			}
			else -> {
				binding.titleText.text = "Müşterinizin talebi ile ilgili aldığınız aksiyonu belirtin."
				binding.descriptionLayout.hint = "Talebe dair açıklama girin"
				binding.submitButton.text = "Açıklamayı bildir"
				binding.rulesText.text = "Shopier Platform Kuralları gereği, müşterilerinizin taleplerini en kısa sürede, müşteri memnuniyetini ön planda tutarak, yapıcı bir şekilde çözüme kavuşturmanız beklenir."
			}
		}

		binding.descriptionInput.setText(state.description.orEmpty())
		binding.descriptionInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				binding.submitButton.isEnabled = s?.length ?: 0 > 0
			}
			override fun afterTextChanged(s: Editable?) {}
		})

		// setText ran before the watcher was attached, so the button starts disabled even when a
		// description is prefilled and turns on only after an edit.
		binding.submitButton.isEnabled = false
		binding.submitButton.setOnClickListener(
			delay = 500L,
			onExecute = {
				// The typed text is handed on as a coded action, then the sheet closes.
				dismissCallback?.invoke(DoClaimAction.CodedAction(binding.descriptionInput.text.toString()))
				dismiss()
			},
		)

		binding.closeButton.setOnClickListener { dismiss() }
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Runs after the base handling whatever closed the sheet, so Default can follow a
		// CodedAction sent by submit.
		dismissCallback?.invoke(DoClaimAction.Default.INSTANCE)
	}
}
