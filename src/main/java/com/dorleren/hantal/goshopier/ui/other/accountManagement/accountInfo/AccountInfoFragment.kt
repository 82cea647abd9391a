package com.dorleren.hantal.goshopier.ui.other.accountManagement.accountInfo

import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountInfoViewModel
import unnamed.FragmentAccountInfoBinding
import unnamed.NavControllers
import unnamed.ViewUtils

@AndroidEntryPoint
class AccountInfoFragment : BaseFragment<AccountInfoViewModel, FragmentAccountInfoBinding>(
    R.layout.fragment_account_info,
    AccountInfoViewModel::class.java
) {

    override fun setupUi() {
        binding.constraintLayout.apply {
            toolbar.setTitle(getString(R.string.account_info))

            backButton.visibility = View.VISIBLE
            ViewUtils.setThrottledClickListener(backButton, 500) {
                NavControllers.findNavController(this@AccountInfoFragment).h()
            }

        }
        // A null result is skipped, so the binding keeps showing the last account info it
        // received.
        binding.viewModel?.accountInfo?.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            binding.setAccountInfo(result)
        }
        // Tapping the footer runs the same load as S() again.
        binding.footer.setOnClickListener {
            S()
        }
    }

    override fun S() {
        // Marks the lifecycle callback as handled, as the superclass implementation does
        W = true
        binding.viewModel?.also {
            // The request is sent even when no token is stored.
            val userToken =
                it.preferences.getString("USER_TOKEN", "").orEmpty()
            it.params.j(GetAccountInfoUseCase.GetAccountInfoParams(userToken))
        }
    }
}
