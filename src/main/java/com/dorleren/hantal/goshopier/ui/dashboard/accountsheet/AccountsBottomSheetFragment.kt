/*
 * Bottom sheet that lists the stored accounts and lets the user switch between them or log out,
 * driven by LiveData from the LogOutViewModel helper. Whenever the account list arrives it checks
 * that the session token belongs to one of the accounts. If none matches, it switches the session
 * to the first account, fetches its roles and then navigates by role. An empty list clears the
 * session and goes to the splash screen. Logout runs in two stages: a successful logOutResult
 * triggers removal of the notification token on an IO thread, and logOutDone being true navigates
 * to the splash screen.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.accountsheet

import android.app.Dialog
import android.os.Bundle
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.utils.domain.Status
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import java.util.Objects
import unnamed.AccountsAdapter
import unnamed.ActionGlobalBottomNavDashboard
import unnamed.ActionGlobalBottomNavOrders
import unnamed.BaseViewHolder
import unnamed.LogOutViewModel

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class AccountsBottomSheetFragment :
    Hilt_AccountsBottomSheetFragment<LogOutViewModel, BaseViewHolder>(
        R.layout.accounts_bottom_sheet_fragment,
        LogOutViewModel::class.java
    ) {

    /**
     * Set only when the session is switched after a mismatch; its token is read when logout
     * succeeds, and it is null if no switch happened.
     */
    var selectedAccount: AccountEntity? = null
    /**
     * Reset on each non-empty list, and true only when no account token equals helper.getToken().
     */
    var accountMismatch: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Gives the dialog window a translucent background instead of the default.
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent_20)
        return dialog
    }

    override fun setupContent() {
        binding.apply {

            // A tap on a row switches the session to it (AccountSelectHandler); each bound row
            // shows the tick when it is the session's account.
            recyclerView.adapter = AccountsAdapter(
                { _, isSelected, checkImage ->
                    checkImage.setImageResource(if (isSelected) R.drawable.ic_checkbox_tick else R.drawable.accounts_selector_border)
                },
                Objects.requireNonNull(helper)!!,
                AccountSelectHandler(this@AccountsBottomSheetFragment)
            )

            // Tapping this outer layout closes the sheet.
            linearLayout.setOnClickListener {
                dismiss()
            }

            button.setOnClickListener {
                helper?.logOut()
            }

            helper?.logOutResult?.observe(viewLifecycleOwner) { logOutResult ->
                if (logOutResult?.status == Status.SUCCESS) {
                    helper?.let { logOutState ->
                        val token = selectedAccount?.token
                        // subscribeOn runs the deletion on the IO scheduler; observeOn only moves
                        // the completion signal to the main thread.
                        Completable.fromAction { logOutState.deleteNotificationBaseToken(token) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                    }
                }
            }

            // Navigation to the splash screen waits for this second signal rather than for
            // logOutResult.
            helper?.logOutDone?.observe(viewLifecycleOwner) { logOutResult ->
                if (logOutResult == true) {
                    navigate(
                        ActionOnlyNavDirections(R.id.action_global_splashFragment),
                        BaseBottomSheetDialog.createConfig(
                            this@AccountsBottomSheetFragment,
                            R.id.splashFragment
                        )
                    )
                }
            }

            // This runs again on every emission, so a later mismatch switches the session again.
            helper!!.accounts.observe(viewLifecycleOwner) {
                it?.apply {
                    if (isNotEmpty()) {
                        accountMismatch = true
                        // Example: with accounts whose tokens are t1 and t2 and a session token
                        // t3, no token matches, accountMismatch stays true and the first account
                        // is taken.
                        loop@ for (account in this) {
                            if (account.token == helper!!.getToken()) {
                                accountMismatch = false
                                break@loop
                            }
                        }
                        // The view-model store is cleared before the session changes, and the role
                        // callback later navigates and dismisses the sheet.
                        if (accountMismatch) {
                            (activity as MainActivity).clearViewModelStore()
                            selectedAccount = this[0]
                            // this[0] is the first account in the order they arrived, before the
                            // sort below, and !! throws if its token or mail is null.
                            helper!!.saveSession(this[0].token!!, this[0].mail!!)
                            helper?.getMemberRoles(RoleNavigationCallback(this@AccountsBottomSheetFragment))
                        }
                    } else {
                        helper!!.clearSession()
                        navigate(
                            ActionOnlyNavDirections(R.id.action_global_splashFragment),
                            BaseBottomSheetDialog.createConfig(
                                this@AccountsBottomSheetFragment,
                                R.id.splashFragment
                            )
                        )
                    }
                    (binding.recyclerView.adapter as AccountsAdapter).replaceItems(this.sortedWith(AccountOrderComparator()))
                    binding.recyclerView.setHasFixedSize(true)
                    addLayoutListener()
                }
            }
        }
    }

    fun navigateByRole() {
        // Roles are checked by priority: admin goes to the dashboard destination, otherwise
        // operational goes to orders, otherwise financial goes to collections. With roles
        // [operational, financial] the orders destination is chosen, and with no matching role
        // nothing happens.
        if (binding.helper?.crashReporter?.loadUserRoles()?.any { it == Constants.UserRole.admin } == true) {
            ActionGlobalBottomNavDashboard(true).let {
                navigate(it, BaseBottomSheetDialog.createConfig(this, R.id.dashboardFragment))
            }
        } else if (binding.helper?.crashReporter?.loadUserRoles()?.any { it == Constants.UserRole.operational } == true) {
            ActionGlobalBottomNavOrders(false).let {
                navigate(it, BaseBottomSheetDialog.createConfig(this, R.id.dashboardFragment))
            }
        } else if (binding.helper?.crashReporter?.loadUserRoles()?.any { it == Constants.UserRole.financial } == true) {
            ActionOnlyNavDirections(R.id.action_global_bottom_nav_collections).let {
                navigate(it, BaseBottomSheetDialog.createConfig(this, R.id.dashboardFragment))
            }
        }
    }

    /**
     * Used only to sort the adapter's rows.
     */
    private class AccountOrderComparator : Comparator<AccountEntity> {
        override fun compare(a: AccountEntity, b: AccountEntity): Int {
            return compareValues(a.loginDate, b.loginDate)
        }
    }

    /**
     * Passed to getMemberRoles; once invoked, it navigates for the fetched roles first and then
     * dismisses the sheet.
     */
    inner class RoleNavigationCallback(
        private val fragment: AccountsBottomSheetFragment
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.navigateByRole()
            fragment.dismiss()
        }
    }
}
