/*
 * Runs the sign-in screen. Text watchers pass each edit to the view model and re-check the form,
 * which enables the button only for a valid e-mail and a password longer than five characters. The
 * action button sends the trimmed credentials. The loginResult observer hands each reply to
 * handleLoginResult, which stores the token, mail and roles and then navigates by role or status.
 * The "showOnBoard" preference decides whether back returns to onboarding or closes the activity.
 * The keyboard listener is registered in setupUi and must be removed in onDestroyView.
 */
package com.dorleren.hantal.goshopier.ui.login

import android.text.InputFilter
import android.util.Patterns
import android.view.View
import androidx.activity.addCallback
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.utils.domain.Status
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import androidx.core.content.edit
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import unnamed.ActionGlobalBottomNavDashboard
import unnamed.ActionGlobalBottomNavOrders
import unnamed.AuthResponse
import unnamed.FilterFormBinding
import unnamed.FragmentUtils
import unnamed.SecurityNumberDirection
import unnamed.InputCharFilter
import unnamed.KeyboardUtils
import unnamed.LoginFragmentArgs
import unnamed.LoginViewModel
import unnamed.click
import unnamed.hideKeyboardListener
import unnamed.setStrokeColor
import unnamed.throttleClick

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment :
    Hilt_LoginFragment<LoginViewModel, FilterFormBinding>(R.layout.login_fragment, LoginViewModel::class.java) {

    /** The soft-keyboard listener registered in setupUi, removed with the view. */
    var keyboardRegistration: KeyboardUtils.Registration? = null

    /**
     * A second call does nothing, because the field is cleared after unregistering.
     */
    fun removeKeyboardListener() {
        keyboardRegistration?.unregister()
        keyboardRegistration = null
    }

    val args: LoginFragmentArgs by navArgs()
    companion object{
        fun validateForm(fragment: LoginFragment) = with(fragment){
            binding.viewModel?.isButtonEnabled?.let { isButtonEnabledLiveData ->
                isButtonEnabledLiveData.set(
                    Patterns.EMAIL_ADDRESS.matcher(binding.edtMail.text ?: "").matches() &&
                        (binding.edtPassword.text?.length ?: 0) > 5
                )
            }
        }
    }

    /**
     * True hides the labels and the forgot-password link. False restores them, shows appLogo,
     * and clears focus from both inputs.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.tvForgotPassword.visibility = View.GONE
            binding.tvNoAccount.visibility = View.GONE
            binding.tvRegister.visibility = View.GONE
        } else {
            binding.apply {
                appLogo.visibility = View.VISIBLE
                tvForgotPassword.visibility = View.VISIBLE
                tvNoAccount.visibility = View.VISIBLE
                tvRegister.visibility = View.VISIBLE
                edtPassword.clearFocus()
                edtMail.clearFocus()
            }
        }
    }
    /**
     * The listener is removed before super, so no later keyboard change calls setLoadingState on
     * the old view.
     */
    override fun onDestroyView() {
        removeKeyboardListener()
        super.onDestroyView()
    }

    override fun setupUi() {
        // Each keystroke sends a Login action that names only the changed field. The text is sent
        // untrimmed here, unlike the button's action.
        binding.edtMail.doOnTextChanged { text, _, _, _ ->
            viewModel.runAction(LoginViewModel.Login(myUsername = text.toString()))
        }
        binding.edtPassword.doOnTextChanged { text, _, _, _ ->
            viewModel.runAction(LoginViewModel.Login(myPassword = text.toString()))
        }
        val loginViewModel = binding.viewModel
        // The icon shows only when binding.viewModel is set and "showOnBoard" is true, and a
        // missing key counts as true.
        binding.backIcon.visibility = if (loginViewModel != null && loginViewModel.preferences.getBoolean("showOnBoard", true)) View.VISIBLE else View.GONE
        // Both fields are trimmed before they are sent as one Login action.
        binding.actionButton.click(2000L) {
            val username =
                binding.edtMail.text.toString().trim()
            val password =
                binding.edtPassword.text.toString().trim()
            viewModel.runAction(
                LoginViewModel.Login(username, password)
            )
        }
        // The forgot-password link (tvForgotPassword) opens the shop's password page.
        binding.tvForgotPassword.throttleClick(500L) {
            requireContext().openUrl("https://www.storefront.example/m/login.php?forgetpassword=true#forgotPasswordModal")
            viewModel.eventTracker.analytics.logEvent("forgotPassword", null)
        }
        // The register link (tvRegister) opens the sign-up page (LoginFragmentAction case 0).
        binding.tvRegister.throttleClick(500L) {
            requireContext().openUrl("https://www.market-hub.example/m/signup.php")
        }
        // Tapping the e-mail layout focuses the field and puts the cursor at the end of its text.
        binding.textInputLayoutEmail.throttleClick(500L){
            binding.edtMail.run {
                requestFocus()
                setSelection(text.toString().length)
            }
        }
        // Back closes the activity once onboarding has been seen; coming from onboarding it goes
        // back there, as the back icon does (LambdaDispatcher2's last case). The callback lives
        // only as long as the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The preference is read on each back press, so a login that sets "showOnBoard" to
            // false changes this at once.
            if (viewModel.preferences.getBoolean("showOnBoard", true)) cancelLogin() else requireActivity().finish()
        }
        binding.backIcon.click(500L) { cancelLogin() }
        // The password layout shows no end icon.
        binding.textInputLayoutPassword.endIconMode = TextInputLayout.END_ICON_NONE
        binding.textInputLayoutEmail.apply {
            setStrokeColor(requireContext().getColor(R.color.blueGrey_new))
        }
        binding.textInputLayoutPassword.apply {
            setStrokeColor(requireContext().getColor(R.color.blueGrey_new))
        }
        // Assigning a new array replaces any filters the fields had before.
        binding.edtMail.filters = arrayOf<InputFilter>(InputCharFilter())
        binding.edtPassword.filters = arrayOf<InputFilter>(InputCharFilter())

        binding.edtMail.hideKeyboardListener()
        binding.edtPassword.hideKeyboardListener()

        // This setText fires the view-model watchers attached above but not validateForm, which is
        // attached just after.
        binding.edtMail.setText(binding.viewModel?.email)
        binding.edtMail.doOnTextChanged { _, _, _, _ ->
            validateForm(this@LoginFragment)
        }

        binding.edtPassword.setText(binding.viewModel?.password)
        binding.edtPassword.doOnTextChanged { _, _, _, _ ->
            validateForm(this@LoginFragment)
        }
        // Labels are hidden while the soft keyboard is open
        val onKeyboardShown = { setLoadingState(true) }
        val onKeyboardHidden = { setLoadingState(false) }
        // The registration is kept so removeKeyboardListener can undo it when the view is
        // destroyed.
        keyboardRegistration = KeyboardUtils.registerListener(requireActivity()) { isOpen ->
            if (isOpen) onKeyboardShown() else onKeyboardHidden()
        }
        // The observer is tied to the view's lifecycle and is never added when binding.viewModel
        // is null.
        binding.viewModel?.loginResult?.observe(viewLifecycleOwner){
            handleLoginResult(it)
        }
    }

    /** Back to onboarding, which shows its last page with the flip running (LoginFragmentAction case 1). */
    private fun cancelLogin() {
        // The "login_cancelled" flag is written before navigateUp leaves this screen.
        FragmentUtils.setSavedState(this, true, "login_cancelled")
        findNavController().navigateUp()
    }

    /**
     * The reply of auth.php: "Success" with an allowed role stores the session and goes to the
     * role's home, "2factorAuthRequired" opens the code screen, "verified_fail" the SMS/e-mail
     * verification, and "Failure" (e.g. a wrong password) shows the server's message in a sheet.
     */
    fun handleLoginResult(value: AuthResponse?) {
        // When the reply or its authentication is null, an error sheet appears only for
        // Status.ERROR. Every other such case returns silently.
        val authResponse = value?.authentication ?: run {
            if (value?.status == Status.ERROR) showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72,
                title = getString(R.string.login_error), description = value.error, okButtonText = getString(R.string.ok))) {}
            return
        }
        // When authentication is present but the status is not SUCCESS, the method does nothing.
        if (value.status != Status.SUCCESS) return
        // The mail is read untrimmed from the field and reused for logging, storage and the 2FA
        // and OTP screens.
        val mail = binding.edtMail.text.toString()
        when (authResponse.status) {
            "Success" -> {
                // Null roles count as admin. A role list without admin, operational or financial
                // gets the restricted-access sheet.
                val roles = authResponse.roles ?: listOf(UserRole.admin)
                if (!roles.contains(UserRole.admin) && !roles.contains(UserRole.operational) && !roles.contains(UserRole.financial)) {
                    showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72, title = getString(R.string.login_error),
                        description = getString(R.string.login_restricted_description), okButtonText = getString(R.string.ok))) {}
                    return
                }
                // The login is logged before the approval check, so an account that stops at that
                // check is still logged.
                viewModel.eventTracker.logLogin(authResponse.token.toString(), mail)
                // Only an approved account (type 2) continues into the app.
                if (authResponse.approvalType != 2) return
                (activity as? MainActivity)?.resetFilters()
                // An approved reply must carry a token, or this throws a NullPointerException.
                val token = authResponse.token!!
                viewModel.preferences.edit { putString("USER_TOKEN", token) }
                viewModel.preferences.edit { putString("USER_MAIL", mail) }
                viewModel.rolesStore.saveUserRoles(roles)
                // An account row is stored only for non-admin roles.
                if (!roles.contains(UserRole.admin)) {
                    val account = AccountEntity(0, "", mail, null, token, System.currentTimeMillis())
                    // The insert runs on a background thread, and the navigation below does not
                    // wait for it.
                    Executors.newSingleThreadExecutor().execute { viewModel.accountDao.insertAccount(account) }
                }
                // Later launches go to login instead of onboarding.
                viewModel.preferences.edit { putBoolean("showOnBoard", false) }
                (activity as? MainActivity)?.clearViewModelStore()
                // When several roles are present, admin wins over operational, which wins over
                // financial. For example, roles [operational, financial] lead to the orders
                // screen.
                when {
                    roles.contains(UserRole.admin) -> navigateTo(ActionGlobalBottomNavDashboard(true), createOptions(R.id.loginFragment, true))
                    roles.contains(UserRole.operational) -> navigateTo(ActionGlobalBottomNavOrders(false), createOptions(R.id.loginFragment, true))
                    roles.contains(UserRole.financial) -> navigateTo(ActionOnlyNavDirections(R.id.action_global_bottom_nav_collections), createOptions(R.id.loginFragment, true))
                }
            }
            "Failure" -> {
                // The server's own sheet state is preferred. Otherwise a sheet is built from
                // errorText, with no OK button text.
                val state = authResponse.errorInfo?.infoState
                    ?: InfoBottomSheetState(iconId = R.drawable.ic_error_72, title = getString(R.string.login_error), description = authResponse.errorText)
                showInfoBottomSheet(state) {}
            }
            "2factorAuthRequired" -> {
                // The 2FA path also marks onboarding as seen, then passes the mail and the raw
                // password text to the code screen.
                viewModel.preferences.edit { putBoolean("showOnBoard", false) }
                navigateTo(SecurityNumberDirection(mail, binding.edtPassword.text.toString()), null)
            }
            "verified_fail" -> authResponse.data?.let {
                (activity as? MainActivity)?.openOtpVerification(
                    com.dorleren.hantal.goshopier.core.Constants.VerifyRequestAction.LOGIN, it, mail, binding.edtPassword.text.toString()
                )
            }
        }
    }
}
