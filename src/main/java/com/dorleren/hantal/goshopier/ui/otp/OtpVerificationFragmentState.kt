/*
 * Parcelable navigation state for the code screen: the action that asked for the code, the OTP
 * type, verification data, and the e-mail and password that authenticateVerifiedDevice reuses.
 */
package com.dorleren.hantal.goshopier.ui.otp

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.OtpType
import com.dorleren.hantal.goshopier.core.Constants.VerifyRequestAction
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpVerificationFragmentState(
    val requestAction: VerifyRequestAction,
    val otpType: OtpType,
    val verificationData: VerificationFailedData,
    val userEmail: String?,
    val userPassword: String?,
) : Parcelable
