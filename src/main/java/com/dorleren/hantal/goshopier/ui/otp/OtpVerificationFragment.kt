/*
 * Screen where the user enters a six-digit code asked for by a sign-in or an order action. Besides
 * typing, the code can arrive through the SMS Retriever broadcast or through the SMS user-consent
 * screen that the broadcast launches; both automatic paths fill the field and empty it 2 s later.
 * OtpVerificationViewModel is loaded with the navigation state. Its verification results go to
 * AuthResultObserver, and its device-auth reply goes to handleFragmentResult, which stores the
 * session and routes by role. The receiver is registered only after the retriever starts and is
 * unregistered in onDestroyView.
 */
package com.dorleren.hantal.goshopier.ui.otp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.VerificationRequestType
import com.dorleren.hantal.goshopier.core.Constants.VerifyRequestAction
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskExecutors
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import androidx.navigation.ActionOnlyNavDirections
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.db.entities.AccountEntity
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.utils.domain.Status as ResultStatus
import java.util.concurrent.Executors
import unnamed.AbstractScreenBinding
import unnamed.ActionGlobalBottomNavDashboard
import unnamed.ActionGlobalBottomNavOrders
import unnamed.AuthResponse
import unnamed.CustomTypefaceSpan
import unnamed.FormatUtils
import unnamed.LoginFragmentArgs
import unnamed.OtpTextWatcher
import unnamed.OtpVerificationFragmentArgs
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class OtpVerificationFragment : Hilt_OtpVerificationFragment<OtpVerificationViewModel, AbstractScreenBinding>(
    R.layout.fragment_otp_verification,
    OtpVerificationViewModel::class.java,
) {
    val args by navArgs<OtpVerificationFragmentArgs>()
    lateinit var smsConsentLauncher: ActivityResultLauncher<Intent>
    var smsRetrieverReceiver: BroadcastReceiver? = null

    override fun setupUi() {
        // Registered before registerSmsRetriever, so smsConsentLauncher is set before the receiver
        // can launch it. A cancelled consent or a result without data is ignored.
        smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let {
                    // Only the first standalone six-digit group of the message is used; a message
                    // without one leaves the field unchanged.
                    fillOtpFromMessage(it)
                    Handler(Looper.getMainLooper()).postDelayed({
                        clearOtpInput()
                    }, 2000)
                }
            }
        }

        // Starts the retriever; its receiver is registered only once the start succeeds.
        registerSmsRetriever()

        // The state gives the subtitle, its bold parts and the OTP type; the first request goes
        // out with no code and type INITIALIZE.
        binding.viewModel?.loadState(args.fragmentState)

        // toolbar
        binding.includedLayout.toolbar.setTitle(getString(R.string.enter_six_digit_code))

        // go back
        binding.includedLayout.backButton.apply {
            visibility = View.VISIBLE
            click(500L) { findNavController().navigateUp() }
        }

        binding.rootLayout.click(500L) { hideKeyboard() }
        binding.otpEditText.addTextChangedListener(OtpTextWatcher(this))

        // After 2000 ms the field takes focus and the soft keyboard is requested for it.
        delayWithAction(2000L) {
            binding.otpEditText.requestFocus()
            showKeyboard(binding.otpEditText)
        }

        val supportText = getString(R.string.support_description)
        // The link callback opens the support screen by its destination id.
        binding.supportDescription.text = FormatUtils.linkifyEmail(requireContext(), supportText) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.supportFragment))
        }

        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        binding.supportDescription.movementMethod = LinkMovementMethod.getInstance()
        updateSubtitleHighlight()

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        binding.viewModel?.getVerificationResults()?.observe(viewLifecycleOwner, AuthResultObserver(this))
        binding.viewModel?.getAuthResponse()?.observe(viewLifecycleOwner, this::handleFragmentResult)
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * After a LOGIN verification: signs in again with the same e-mail and password, the device
     * hash (HMAC-SHA256 under [hmacKey] of e-mail, password, "_", device fingerprint, "_",
     * android id) and the device's fingerprint and android id. A missing key sends nothing.
     */
    @android.annotation.SuppressLint("HardwareIds")
    fun authenticateVerifiedDevice(hmacKey: String?) {
        if (hmacKey.isNullOrEmpty()) return
        // A null fingerprint or android id becomes an empty string in both the hash and the
        // request.
        val fingerprint = android.os.Build.FINGERPRINT ?: ""
        val androidId = android.provider.Settings.Secure.getString(requireContext().contentResolver, "android_id") ?: ""
        val state = args.fragmentState
        val mac = javax.crypto.Mac.getInstance("HmacSHA256")
        mac.init(javax.crypto.spec.SecretKeySpec(hmacKey.toByteArray(), "HmacSHA256"))
        // Example: e-mail "e", password "p", fingerprint "F", android id "I" gives "ep_F_I"; a
        // null e-mail or password adds nothing.
        val data = (state.userEmail ?: "") + (state.userPassword ?: "") + "_" + fingerprint + "_" + androidId
        // Each byte becomes two lowercase hex digits, so the SHA-256 result is 64 characters.
        val hash = mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
        binding.viewModel?.authenticateDevice(hash, fingerprint, androidId)
    }

    /** Back to the login screen, which this screen replaces. */
    fun goLogin() {
        // The anonymous NavDirections pairs the global login action with LoginFragmentArgs(false)
        // as its bundle.
        navigateTo(LoginFragmentArgs(false).let { args ->
            object : androidx.navigation.NavDirections {
                override val actionId = R.id.action_global_login
                override val arguments = args.toBundle()
            }
        }, createOptions(R.id.otpVerificationFragment, true))
    }

    /**
     * The reply of auth.php sent again once the device is verified: "Success" with an allowed
     * role stores the session (and an account row for non-admins) and goes to the role's home;
     * a disallowed role, a failure or an error shows a sheet.
     */
    fun handleFragmentResult(authResp: AuthResponse?) {
        // A null reply is ignored.
        authResp ?: return
        val authData = authResp.authentication
        hideDelayed(authResp.isLoading)
        when (authResp.status) {
            ResultStatus.SUCCESS -> {
                // A case-sensitive match on "Success"; a null status or a null token goes to the
                // error sheet in the else branch.
                if (authData?.status.equals("Success", false) && authData?.token != null) {
                    // With no roles in the reply, admin is assumed: the user reaches the
                    // dashboard, but no account row is written, since finalRoles is null.
                    val roles: List<Constants.UserRole> = authData.roles ?: listOf(Constants.UserRole.admin)
                    // Only admin, operational or financial roles may continue.
                    if (roles.contains(Constants.UserRole.admin) || roles.contains(Constants.UserRole.operational) ||
                        roles.contains(Constants.UserRole.financial)) {
                        val finalToken = authData.token
                        // The token is tracked before the approvalType check, so it is tracked
                        // even when nothing else follows.
                        binding.viewModel?.trackUserToken(finalToken)
                        // The session is stored and navigation happens only when approvalType is 2.
                        if (authData.approvalType == 2) {
                            (activity as? MainActivity)?.clearViewModelStore()
                            binding.viewModel?.let { vm ->
                                vm.saveUserSession(finalToken)
                                viewModel.rolesStore.saveUserRoles(roles)
                                val finalRoles = authData.roles
                                // The account row is written only when roles came back and exclude admin.
                                if (finalRoles != null && !finalRoles.contains(Constants.UserRole.admin)) {
                                    val account = AccountEntity(0, "", args.fragmentState.userEmail, null, finalToken, System.currentTimeMillis())
                                    // The insert runs on a new single-thread executor, off the
                                    // main thread.
                                    Executors.newSingleThreadExecutor().execute { viewModel.accountDao.insertAccount(account) }
                                }
                            }
                            viewModel.sharedPreferences.edit { putBoolean("showOnBoard", false) }
                            (activity as? MainActivity)?.resetFilters()
                            // Routing order is admin, then operational, then collections for the
                            // rest; e.g. roles [operational, financial] go to orders.
                            delayWithAction(300) {
                                when {
                                    roles.contains(Constants.UserRole.admin) -> navigateTo(ActionGlobalBottomNavDashboard(true), createOptions(R.id.otpVerificationFragment, true))
                                    roles.contains(Constants.UserRole.operational) -> navigateTo(ActionGlobalBottomNavOrders(false), createOptions(R.id.otpVerificationFragment, true))
                                    else -> navigateTo(ActionOnlyNavDirections(R.id.action_global_bottom_nav_collections), createOptions(R.id.otpVerificationFragment, true))
                                }
                            }
                        }
                    } else {
                        showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72, title = getString(R.string.login_error),
                            description = getString(R.string.login_restricted_description), okButtonText = getString(R.string.ok))) {}
                    }
                } else {
                    // The sheet comes from errorInfo when present, otherwise from errorText,
                    // otherwise it has an empty description.
                    showInfoBottomSheet(authData?.errorInfo?.infoState ?: InfoBottomSheetState(description = authData?.errorText ?: "")) {}
                }
            }
            // ERROR shows a sheet with the error's message.
            ResultStatus.ERROR -> showInfoBottomSheet(InfoBottomSheetState(description = authResp.error ?: "")) {}
            else -> {}
        }
    }


    /**
     * Navigation runs 300 ms later on the host activity and only when baseActivity is non-null;
     * supportDescription becomes visible either way.
     */
    fun prepareResendState() {
        binding.valueView.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE

        val hostActivity = activity as? MainActivity
        if (hostActivity != null) {
            val requestAction = args.fragmentState.requestAction
            // The delay runs on the host activity. On the sign-in actions the screen goes to
            // login, and on the order actions it goes back up.
            hostActivity.delayedAction(300L) {
                // The sign-in flows start again from the login screen; an order action (cargo code, Excel list)
                // returns to the screen that asked.
                when (requestAction) {
                    VerifyRequestAction.LOGIN, VerifyRequestAction.WELCOME, VerifyRequestAction.NEW_USER -> goLogin()
                    VerifyRequestAction.CREATE_CARGO_CODE, VerifyRequestAction.EXPORT_ORDERS -> findNavController().navigateUp()
                }
            }
        }
        binding.supportDescription.visibility = View.VISIBLE
    }

    fun fillOtpFromMessage(message: String) {
        // \b keeps longer digit runs out: "Code 123456." yields 123456, while a seven-digit run
        // gives no match; group(0) equals group(1) here.
        val pattern = Pattern.compile("\\b(\\d{6})\\b")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otpCode = matcher.group(0)
            binding.otpEditText.setText(otpCode)
        }
    }

    fun clearOtpInput() {
        binding.otpEditText.setText("")
        binding.otpEditText.clearFocus()
    }

    fun updateSubtitleHighlight() {
        val fullText = binding.viewModel?.getTitle()
        val targetSubstrings: List<String>? = binding.viewModel?.getHighlightedText()
        // With no title or no list, the plain title (or null) is shown without bold.
        if (fullText == null || targetSubstrings == null) {
            binding.otpDescription.text = fullText
            return
        }

        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold)!!
        val spannable = SpannableString(fullText)

        // Every occurrence is bolded, overlapping ones included, because the search resumes one
        // character after each match start: "aa" in "aaa" gets spans 0–2 and 1–3.
        targetSubstrings.forEach { substring ->
            var startIndex = fullText.indexOf(substring, 0)
            while (startIndex >= 0) {
                val endIndex = startIndex + substring.length
                spannable.setSpan(
                    CustomTypefaceSpan(boldTypeface),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                startIndex = fullText.indexOf(substring, startIndex + 1)
            }
        }

        binding.otpDescription.text = spannable
    }

    fun registerSmsRetriever() {
        // Each call builds a new receiver and replaces the field, so onDestroyView unregisters the
        // latest one.
        smsRetrieverReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                    val extras = intent.extras ?: return
                    val smsMessage = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The retriever delivered the message itself, so no consent screen is needed.
                    if (smsMessage != null) {
                        fillOtpFromMessage(smsMessage)
                        Handler(Looper.getMainLooper()).postDelayed({
                            clearOtpInput()
                        }, 2000)
                        return
                    }

                    // A consent intent is taken only for SUCCESS with a non-null intent. TIMEOUT
                    // unregisters and starts over after 1000 ms, any other status ends here, and
                    // an exception from the extras unregisters and starts over at once.
                    val consentIntent = try {
                        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
                        when (status?.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                extras.get(SmsRetriever.EXTRA_CONSENT_INTENT) as Intent? ?: return
                            }
                            CommonStatusCodes.TIMEOUT -> {
                                context?.unregisterReceiver(this)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    registerSmsRetriever()
                                }, 1000)
                                return
                            }
                            else -> return
                        }
                    } catch (e: Exception) {
                        context?.unregisterReceiver(this)
                        registerSmsRetriever()
                        return
                    }

                    try {
                        // The consent result returns to the callback registered in setupUi.
                        smsConsentLauncher.launch(consentIntent)
                    } catch (e: Exception) {
                        // a failed launch of the consent screen is ignored
                    }
                }
            }
        }

        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()

        // Registration happens on the main thread only after startSmsRetriever succeeds; a failed
        // start leaves no receiver registered.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
            smsRetrieverReceiver?.let { receiver ->
                ContextCompat.registerReceiver(
                    requireContext(),
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cancelDelayJob()
        // Registered only once startSmsRetriever succeeded; unregistering an unregistered receiver throws.
        try { requireContext().unregisterReceiver(smsRetrieverReceiver) } catch (e: IllegalArgumentException) {}
    }
}
