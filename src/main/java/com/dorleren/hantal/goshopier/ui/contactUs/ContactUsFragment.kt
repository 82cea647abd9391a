/*
 * Shows the contact screen and turns each of its three buttons into an outside action: an email
 * chooser, the phone dialer or a WhatsApp link. WhatsApp is opened only after IntentHelper reports
 * it present. Otherwise an info bottom sheet explains that it is missing and nothing else is
 * launched. The toolbar back arrow goes through the activity's back dispatcher, so the system back
 * handling runs as it would for the hardware key.
 */
package com.dorleren.hantal.goshopier.ui.contactUs

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DefaultCoreAction
import unnamed.FragmentContactUsBinding
import unnamed.IntentHelper

@AndroidEntryPoint(BaseFragment::class)
class ContactUsFragment :
    Hilt_ContactUsFragment<DefaultCoreAction, FragmentContactUsBinding>(
        R.layout.fragment_contact_us,
        DefaultCoreAction::class.java
    ) {

    /**
     * Wires listeners only; each button calls one of the public launch methods below, which can
     * also be called directly.
     */
    override fun setupUi() {
        binding.apply {

            toolbar.title = getString(R.string.support_contact)
            toolbar.setOnBackClicked {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            emailButton.setOnClickListener {
                sendEmail()
            }

            phoneButton.setOnClickListener {
                dialPhone()
            }

            whatsAppButton.setOnClickListener {
                openWhatsApp()
            }

        }
    }

    fun sendEmail() {
        // ACTION_SEND with the message/rfc822 type limits the candidates to apps that handle mail,
        // and EXTRA_EMAIL takes an array, so more recipients could be added to it.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822" // E-posta için MIME türü
            putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@contact.example"))
        }
        startActivity(Intent.createChooser(emailIntent, "Email uygulaması seçin:"))
    }

    fun dialPhone() {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is involved.
            data = Uri.fromParts("tel", "0 800 000 00 00", null)
        }
        startActivity(dialIntent)
    }

    fun openWhatsApp() {
        // WhatsApp counts as present when either IntentHelper check returns true; the bottom sheet
        // appears only when both return false.
        val isWhatsAppInstalled = IntentHelper.isAppInstalled(requireContext()) ||
                IntentHelper.hasLaunchIntent(requireContext())
        if (!isWhatsAppInstalled) {
            val state = InfoBottomSheetState(
                R.drawable.ic_alert_72,
                description = "Cihazınızda WhatsApp yüklü değil.",
                okButtonText = "Tamam"
            )
            val fragmentManager = getFragmentManagerSafe()
            // The sheet is created by reflection, so InfoBottomSheet needs a public no-argument
            // constructor, and it gets its state from the ARG_STATE bundle key.
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }
            sheet.eventListener = {
            }
            sheet.show(fragmentManager, "InfoBottomSheet")
            // Returning here keeps the WhatsApp URI from being built or opened when the app is
            // absent.
            return
        }
        val uri = IntentHelper.buildUri("+905550000000", null)
        IntentHelper.openUri(requireContext(), uri)
    }
}
