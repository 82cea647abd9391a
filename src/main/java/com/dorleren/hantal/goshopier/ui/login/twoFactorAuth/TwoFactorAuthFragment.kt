/*
 * Drives the second login step: the code typed in codeEditText goes to the view model's
 * handlerLogin, and the authenticationState it publishes decides the outcome. A success with an
 * allowed role and approval type 2 stores token, mail and roles, hides the keyboard, clears the
 * activity's view model store and opens the screen for the first matching role. A disallowed role
 * gets an info sheet instead. A failure with error code 101 marks the field red and offers resend,
 * which typing clears again; any other failure returns to the previous screen. The listeners reach
 * the view model through binding.viewModel, so it must be bound before setupUi runs.
 */
package com.dorleren.hantal.goshopier.ui.login.twoFactorAuth

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import unnamed.ActionGlobalBottomNavDashboard
import unnamed.ActionGlobalBottomNavOrders
import unnamed.GoogleAuthViewModel
import unnamed.TwoFactorAuthBinding
import unnamed.TwoFactorAuthFragmentArgs
import unnamed.click
import unnamed.setStrokeColor

@AndroidEntryPoint(BaseFragment::class)
class TwoFactorAuthFragment :
    Hilt_TwoFactorAuthFragment<GoogleAuthViewModel, TwoFactorAuthBinding>(
        R.layout.two_factor_auth_fragment,
        GoogleAuthViewModel::class.java
    ) {

    /**
     * Navigation arguments; a null mail is replaced by an empty string everywhere it is used.
     */
    private val args: TwoFactorAuthFragmentArgs by navArgs()

    override fun setupUi() {
        // Hands the view model the address the code was sent to.
        binding.viewModel?.mail = args.mail ?: ""
        binding.codeInputLayout.setStrokeColor(resources.getColor(R.color.blueGrey_new))
        binding.codeEditText.requestFocus()
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open so the code can be typed at once; it is hidden again only after
        // a successful login.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        // Handles each published login result; a null result, a null authentication and any status
        // other than Success or Failure change nothing.
        binding.viewModel?.authenticationState!!.observe(viewLifecycleOwner) { value -> value?.let {
            val auth = it.authentication
            auth?.let {
                when (it.status) {
                    "Success" -> {
                        // A missing role list counts as admin, so such a user passes the role
                        // check and lands on the dashboard.
                        val role = it.roles ?: listOf(Constants.UserRole.admin)
                        when {
                            role.contains(Constants.UserRole.admin) || role.contains(
                                Constants.UserRole.operational
                            ) || role.contains(
                                Constants.UserRole.financial
                            ) -> {
                                binding.viewModel?.analytics?.logLogin(auth.token.toString(), args.mail ?: "")

                                // Only approval type 2 finishes the login; any other type leaves
                                // the user on this screen with no message.
                                if (auth.approvalType!! == 2) {
                                    (activity as MainActivity).resetFilters()
                                    binding.viewModel?.let {
                                        val token = auth.token!!
                                        val mail = args.mail ?: ""
                                        val roles = auth.roles
                                        // Token and mail are stored as two separate edits under
                                        // USER_TOKEN and USER_MAIL, the same token key the
                                        // notifications screen reads back.
                                        it.preferences.edit { putString("USER_TOKEN", token) }
                                        it.preferences.edit { putString("USER_MAIL", mail) }
                                        it.navManager.saveUserRoles(roles ?: listOf(Constants.UserRole.admin))
                                        // An account row is saved only when the server sent roles
                                        // and none of them is admin. For example, roles
                                        // [operational] saves one, while roles null or [admin,
                                        // financial] saves none. The row's timestamp is the login
                                        // time in milliseconds.
                                        if (roles != null && !roles.contains(Constants.UserRole.admin)) {
                                            it.insertAccount(
                                                AccountEntity(
                                                    0,
                                                    "",
                                                    mail,
                                                    null,
                                                    token,
                                                    System.currentTimeMillis()
                                                )
                                            )
                                        }
                                    }

                                    viewModel.preferences.edit { putBoolean(
                                        "firstOpen",
                                        false
                                    ) }
                                    imm.hideSoftInputFromWindow(binding.codeEditText.windowToken, 0)
                                    (activity as? MainActivity)?.clearViewModelStore()
                                    // Checks run in the order admin, operational, financial, so a
                                    // user with several roles goes to the first match:
                                    // [operational, financial] opens orders.
                                    when {
                                        role.contains(Constants.UserRole.admin) -> {
                                            navigateTo(
                                                ActionGlobalBottomNavDashboard(true),
                                                createOptions(R.id.twoFactorAuthFragment, true)
                                            )
                                        }

                                        role.contains(Constants.UserRole.operational) -> {
                                            navigateTo(
                                                ActionGlobalBottomNavOrders(false),
                                                createOptions(R.id.twoFactorAuthFragment, true)
                                            )
                                        }

                                        role.contains(Constants.UserRole.financial) -> {
                                            navigateTo(
                                                ActionOnlyNavDirections(R.id.action_global_bottom_nav_collections),
                                                createOptions(R.id.twoFactorAuthFragment, true)
                                            )
                                        }
                                    }
                                }
                            }

                            // Users without an admin, operational or financial role may not log in
                            else -> {
                                val state = InfoBottomSheetState(
                                    iconId = R.drawable.ic_error_72,
                                    title = getString(R.string.login_error),
                                    description = getString(R.string.login_restricted_description),
                                    okButtonText = getString(R.string.ok)
                                )

                                // The sheet is built by reflection with its no-argument
                                // constructor and reads its state under ARG_STATE; the empty
                                // listener does nothing with its events.
                                val sheet = InfoBottomSheet::class.java.newInstance().apply {
                                    arguments = bundleOf("ARG_STATE" to state)
                                }
                                sheet.eventListener = {}
                                sheet.show(
                                    parentFragmentManager,
                                    "InfoBottomSheet"
                                )
                            }
                        }
                    }

                    "Failure" -> {
                        // Error code 101 keeps the user here with a red field, an error text and
                        // the resend link; any other code leaves the screen.
                        when (it.errorCode) {
                            101 -> {
                                binding.codeInputLayout.setStrokeColor(resources.getColor(R.color.red))
                                binding.errorText.text =
                                    getString(R.string.two_factor_auth_code_error)
                                binding.errorText.isVisible = true
                                binding.resendCodeView.isVisible = true
                            }

                            else -> {
                                findNavController().navigateUp()
                            }
                        }
                    }

                }
            }

        }
        }


        // Debounced by 500 ms so a double tap sends only one login request.
        // An empty code is not sent (an empty code asks the server to mail it again): the error says so.
        binding.confirmButton.click(500L) {
            val code = binding.codeEditText.text
            // An empty field only shows the empty-code error with the neutral stroke colour; the
            // view model is not called.
            if (code.isNullOrEmpty()) {
                binding.codeInputLayout.setStrokeColor(resources.getColor(R.color.blueGrey_new))
                binding.errorText.text = getString(R.string.two_factor_auth_empty_error)
                binding.errorText.isVisible = true
            } else {
                binding.viewModel?.handlerLogin(code.toString())
            }
        }

        // Any edit resets the error look left by a failed or empty attempt: the error text and
        // resend link are hidden and the stroke goes back to the neutral colour.
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.codeInputLayout.isErrorEnabled = false
                binding.resendCodeView.isVisible = false
                binding.codeInputLayout.setStrokeColor(resources.getColor(R.color.blueGrey_new))
                binding.errorText.isVisible = false
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Resends to the same address the screen was opened with, debounced like the confirm
        // button.
        binding.resendCodeView.click(500L) {
            binding.viewModel?.sendPasscode(args.mail ?: "")
        }

        // Tied to the view lifecycle, so the callback is removed along with the view; Back goes up
        // the navigation stack, as a non-101 failure does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
