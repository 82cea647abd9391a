/*
 * Support screen with a toolbar, a mail row that opens an e-mail app with a preset subject, a
 * contact row, a row to the legal documents and a version label. The toolbar's back and the system
 * back both navigate up.
 */
package com.dorleren.hantal.goshopier.ui.other.support

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContextHolderViewModel
import unnamed.SupportBinding
import unnamed.debounceClick

@AndroidEntryPoint(BaseFragment::class)
class SupportFragment : Hilt_SupportFragment<ContextHolderViewModel, SupportBinding>(
    R.layout.fragment_support,
    ContextHolderViewModel::class.java,
) {

    override fun setupUi() {
        binding.toolbar.setOnBackClicked { findNavController().navigateUp() }
        binding.toolbar.title = getString(R.string.other_support)
        binding.emailItem.debounceClick {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:support@company.example".toUri()
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ask_question))
            }

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No application can handle the mailto intent; there is nothing to open.
            }
        }

        binding.contactItem.debounceClick {
            // navigateTo comes from BaseFragment; null is passed for its options.
            navigateTo(ActionOnlyNavDirections(R.id.action_supportFragment_to_contactUsFragment), null)
        }

        // The third row takes the compiled click's action (FragmentNavigationAction) to the legal
        // documents; no working-hours sheet exists in the code, graph or resources.
        binding.workingHoursItem.debounceClick {
            findNavController().navigate(SupportFragmentDirections.actionSupportFragmentToLegalDocumentsFragment())
        }

        // The version label is formatted from two fixed literals through version_number, not read
        // from the installed package.
        binding.versionText.text = resources.getString(R.string.version_number, "6.3.5", "489")

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
