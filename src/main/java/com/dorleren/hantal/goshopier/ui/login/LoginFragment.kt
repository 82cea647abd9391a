package com.dorleren.hantal.goshopier.ui.login

import android.text.InputFilter
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FilterFormBinding
import unnamed.InputCharFilter
import unnamed.KeyboardUtils
import unnamed.LoginFragmentArgs
import unnamed.LoginViewModel
import unnamed.click
import unnamed.hideKeyboardListener
import unnamed.setStrokeColor
import unnamed.throttleClick

@AndroidEntryPoint
class LoginFragment :
    BaseFragment<LoginViewModel, FilterFormBinding>(R.layout.login_fragment, LoginViewModel::class.java) {

    val args: LoginFragmentArgs by navArgs()
    companion object{
        // Enables the button only when the first input matches the email pattern and the second
        // has at least 6 characters. Null text counts as empty. Does nothing when
        // binding.viewModel is unset.
        fun validateForm(fragment: LoginFragment) = with(fragment){
            binding.viewModel?.isButtonEnabled?.let { isButtonEnabledLiveData ->
                isButtonEnabledLiveData.set(
                    Patterns.EMAIL_ADDRESS.matcher(binding.firstInput.text ?: "").matches() &&
                        (binding.secondInput.text?.length ?: 0) > 5
                )
            }
        }
    }

    /**
     * True hides the labels and the forgot-password link. False restores them, shows leadingIcon,
     * and clears focus from both inputs.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.firstLabel.visibility = View.GONE
            binding.secondLabel.visibility = View.GONE
            binding.forgetPassword.visibility = View.GONE
        } else {
            binding.apply {
                leadingIcon.visibility = View.VISIBLE
                firstLabel.visibility = View.VISIBLE
                secondLabel.visibility = View.VISIBLE
                forgetPassword.visibility = View.VISIBLE
                secondInput.clearFocus()
                firstInput.clearFocus()
            }
        }
    }
    /**
     * The keyboard listener is removed first, so it cannot call setLoadingState after the view is
     * gone.
     */
    override fun onDestroyView() {
        removeKeyboardListener()
        super.onDestroyView()
    }

    override fun setupUi() {
        // Every keystroke sends a Login action carrying only the field that changed.
        binding.firstInput.doOnTextChanged { text, _, _, _ ->
            viewModel.runAction(LoginViewModel.Login(myUsername = text.toString()))
        }
        binding.secondInput.doOnTextChanged { text, _, _, _ ->
            viewModel.runAction(LoginViewModel.Login(myPassword = text.toString()))
        }
        val loginViewModel = binding.viewModel
        // The onboarding icon shows unless the "showOnBoard" preference is false; it stays hidden
        // while binding.viewModel is unset.
        binding.trailingIcon.visibility = if (loginViewModel != null && loginViewModel.preferences.getBoolean("showOnBoard", true)) View.VISIBLE else View.GONE
        // Unlike the per-keystroke actions, this sends both fields, trimmed.
        binding.actionButton.click(2000L) {
            val username =
                binding.firstInput.text.toString().trim()
            val password =
                binding.secondInput.text.toString().trim()
            viewModel.runAction(
                LoginViewModel.Login(username, password)
            )
        }
        binding.forgetPassword.throttleClick(500L) {
        }
        binding.firstLabel.throttleClick(500L){
            binding.firstInput.run {
                requestFocus()
                // Puts the cursor after the existing text.
                setSelection(text.toString().length)
            }
        }
        // Back on this screen closes the activity instead of popping the back stack; the callback
        // lives only as long as the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        binding.trailingIcon.click(500L){
            viewModel.runAction(LoginViewModel.ViewAction.OnboardHidden)
            binding.trailingIcon.visibility = View.GONE
        }
        binding.secondInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.firstInputLayout.apply {
            setStrokeColor(requireContext().getColor(R.color.blueGrey_new))
        }
        binding.secondInputLayout.apply {
            setStrokeColor(requireContext().getColor(R.color.blueGrey_new))
        }
        // Assigning filters replaces any set earlier, including ones from the layout.
        binding.firstInput.filters = arrayOf<InputFilter>(InputCharFilter())
        binding.secondInput.filters = arrayOf<InputFilter>(InputCharFilter())

        binding.firstInput.hideKeyboardListener()
        binding.secondInput.hideKeyboardListener()

        // The Login listener sees this restored text, but validateForm is attached after, so the
        // button is not recomputed until the next edit.
        binding.firstInput.setText(binding.viewModel?.email)
        binding.firstInput.doOnTextChanged { _, _, _, _ ->
            validateForm(this@LoginFragment)
        }

        binding.secondInput.setText(binding.viewModel?.password)
        binding.secondInput.doOnTextChanged { _, _, _, _ ->
            validateForm(this@LoginFragment)
        }
        // Labels are hidden while the soft keyboard is open
        val onKeyboardShown = { setLoadingState(true) }
        val onKeyboardHidden = { setLoadingState(false) }
        // The registration is kept so onDestroyView can remove it.
        keyboardRegistration = KeyboardUtils.registerListener(requireActivity()) { isOpen ->
            if (isOpen) onKeyboardShown() else onKeyboardHidden()
        }
        binding.viewModel?.loginResult?.observe(viewLifecycleOwner){
            Toast.makeText(this@LoginFragment.requireContext(),"LogOut Result : $it",Toast.LENGTH_SHORT).show()
        }
    }
}
