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
import kotlinx.coroutines.delay
import unnamed.AbstractScreenBinding
import unnamed.CustomTypefaceSpan
import unnamed.OtpTextWatcher
import unnamed.OtpVerificationFragmentArgs
import unnamed.OtpVerificationViewModel
import unnamed.baseActivity
import unnamed.debounceClick
import unnamed.linkifyEmail

@AndroidEntryPoint
class OtpVerificationFragment : BaseFragment<OtpVerificationViewModel, AbstractScreenBinding>(
    R.layout.fragment_otp_verification,
    OtpVerificationViewModel::class.java,
) {
    private val args by navArgs<OtpVerificationFragmentArgs>()
    lateinit var smsConsentLauncher: ActivityResultLauncher<Intent>
    var smsRetrieverReceiver: BroadcastReceiver? = null

    override fun setupUi() {
        // Receives the result of the SMS user-consent screen; only RESULT_OK with data carries the
        // message.
        smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let {
                    fillOtpFromMessage(it)
                    // The filled code is cleared again 2000 ms later, as in the direct retriever
                    // path.
                    Handler(Looper.getMainLooper()).postDelayed({
                        clearOtpInput()
                    }, 2000)
                }
            }
        }

        registerSmsRetriever()

        binding.viewModel?.apply {
            val fragmentState = args.fragmentState
            state = fragmentState
            val verificationData = fragmentState.verificationData
            phoneNumber = verificationData.title
            codes = verificationData.highlighted_text
            otpType = fragmentState.otpType
            // The first request goes out with no code and type INITIALIZE.
            submitOtp(null, VerificationRequestType.INITIALIZE)
        }

        // toolbar
        binding.includedLayout.toolbar.setTitle(getString(R.string.enter_six_digit_code))

        // go back
        binding.includedLayout.backButton.apply {
            visibility = View.VISIBLE
            debounceClick { goBack() }
        }

        binding.rootLayout.debounceClick { hideKeyboard() }
        binding.searchInput.addTextChangedListener(OtpTextWatcher(this))

        // Focus and keyboard are deferred by 2000 ms instead of appearing as soon as the view is
        // set up.
        launchJob {
            delay(2000)
            binding.searchInput.requestFocus()
            showKeyboard(binding.searchInput)
        }

        val supportText = getString(R.string.support_description)
        binding.labelView.text = linkifyEmail(requireContext(), supportText) {
            findNavController().navigate(OtpVerificationFragmentDirections.actionOtpVerificationFragmentToSupportFragment())
        }

        // Needed so the link spans from linkifyEmail react to taps.
        binding.labelView.movementMethod = LinkMovementMethod.getInstance()
        updateSubtitleHighlight()

        binding.viewModel?.events?.observe(viewLifecycleOwner, this::handleFragmentEvents)
        binding.viewModel?.authResult?.observe(viewLifecycleOwner, this::handleFragmentResult)
        binding.viewModel?.loading?.observe(viewLifecycleOwner, this::handleFragmentLoading)
    }


    /**
     * Navigation runs 300 ms later on the host activity and only when baseActivity is non-null;
     * labelView becomes visible either way.
     */
    fun prepareResendState() {
        binding.valueView.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE

        val hostActivity = baseActivity
        if (hostActivity != null) {
            val requestAction = args.fragmentState.requestAction
            hostActivity.runDelayed(300L) {
                when (requestAction) {
                    VerifyRequestAction.LOGIN -> goLogin()
                    VerifyRequestAction.WELCOME -> goWelcome()
                    VerifyRequestAction.NEW_USER -> gotoAuthNavigator(AuthNavigationType.NEW_USER)
                }
            }
        }
        binding.labelView.visibility = View.VISIBLE
    }

    fun fillOtpFromMessage(message: String) {
        // Six digits standing alone between word boundaries; only the first match is used. E.g.
        // "code 123456." gives 123456, while "1234567" does not match. Here group(0) equals
        // group(1).
        val pattern = Pattern.compile("\\b(\\d{6})\\b")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otpCode = matcher.group(0)
            binding.searchInput.text = otpCode
        }
    }

    fun clearOtpInput() {
        binding.searchInput.text = ""
        binding.searchInput.clearFocus()
    }

    /**
     * Bolds every occurrence of each entry of codes inside phoneNumber; if either is null the text
     * is set unstyled.
     */
    fun updateSubtitleHighlight() {
        val fullText = binding.viewModel?.phoneNumber
        val targetSubstrings: List<String>? = binding.viewModel?.codes
        if (fullText == null || targetSubstrings == null) {
            binding.subtitleView.text = fullText
            return
        }

        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold)!!
        val spannable = SpannableString(fullText)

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
                // Searching again from startIndex + 1 also finds overlapping occurrences, e.g.
                // "11" in "111" at 0 and 1.
                startIndex = fullText.indexOf(substring, startIndex + 1)
            }
        }

        binding.subtitleView.text = spannable
    }

    /**
     * The receiver is built first but registered only after startSmsRetriever succeeds; on failure
     * nothing is registered.
     */
    fun registerSmsRetriever() {
        smsRetrieverReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                    val extras = intent.extras ?: return
                    val smsMessage = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A message in the extras is used directly; the consent flow below runs only
                    // when there is none.
                    if (smsMessage != null) {
                        fillOtpFromMessage(smsMessage)
                        Handler(Looper.getMainLooper()).postDelayed({
                            clearOtpInput()
                        }, 2000)
                        return
                    }

                    val consentIntent = try {
                        // SUCCESS yields the consent intent; TIMEOUT restarts listening after 1000
                        // ms; any other status, or a missing intent, ends here. Each restart
                        // replaces smsRetrieverReceiver with a new object.
                        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
                        when (status?.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                extras.get(SmsRetriever.EXTRA_CONSENT_INTENT) as Intent? ?: return
                            }
                            CommonStatusCodes.TIMEOUT -> {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    registerSmsRetriever()
                                }, 1000)
                                return
                            }
                            else -> return
                        }
                    } catch (e: Exception) {
                        // An unreadable status restarts listening at once.
                        registerSmsRetriever()
                        return
                    }

                    try {
                        // The outcome comes back to the smsConsentLauncher callback.
                        smsConsentLauncher.launch(consentIntent)
                    } catch (e: Exception) {
                        // a failed launch of the consent screen is ignored
                    }
                }
            }
        }

        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()

        // Runs on the main thread. SEND_PERMISSION limits senders to holders of that permission,
        // and the receiver must be exported because the broadcast comes from another process.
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
        requireContext().unregisterReceiver(smsRetrieverReceiver)
    }
}
