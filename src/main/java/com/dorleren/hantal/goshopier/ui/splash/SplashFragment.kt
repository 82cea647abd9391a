package com.dorleren.hantal.goshopier.ui.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.UserRole
import com.dorleren.hantal.goshopier.domain.model.ForceUpdateResponse
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.utils.extensions.openPlayStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActionGlobalBottomNavDashboard
import unnamed.ActionGlobalBottomNavOrders
import unnamed.SplashBinding
import unnamed.SplashStateHolder
import unnamed.SplashToLoginDirections

/**
 * Splash screen. It clears notifications, waits 300 ms, slides and fades the logo out, then
 * navigates by the stored user roles.
 */
@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment<SplashViewModel, SplashBinding>(R.layout.fragment_splash, SplashViewModel::class.java) {
    @Inject
    lateinit var preferences: SharedPreferences
    lateinit var animatorSet: AnimatorSet
    val viewModelDelegate = activityViewModels<SplashStateHolder>()

    override fun setupUi() {

        // Back press finishes the whole activity, so there is nothing to pop back to from the
        // splash.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        val context = requireContext()

        // Removes every notification this app has posted.
        NotificationManagerCompat.from(context).cancelAll()

        delayWithAction(300L) {
            binding.viewModel?.forceUpdateResult?.observe(viewLifecycleOwner) { onForceUpdateResult(it) }
        }

        binding.lottieView.addAnimatorListener(NoOpAnimatorListener)

    }

    /**
     * The force-update reply: an app older than androidMinimumVersion (compared part by part with
     * 6.3.5) hides the loading animation and opens the store page, and the splash goes no further.
     * Otherwise a stored session (USER_TOKEN) loads its member roles before routing, and no session
     * routes at once. A failed check (null or a status other than "Success") shows an error sheet.
     */
    private fun onForceUpdateResult(response: ForceUpdateResponse?) {
        if (response == null || response.status != "Success") {
            showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_error_72, title = "Bir hata oluştu!",
                description = "Tekrar deneyiniz.", okButtonText = getString(R.string.ok))) {}
            return
        }
        val current = "6.3.5".split(".")
        val minimum = response.androidMinimumVersion.split(".")
        var updateRequired = false
        var i = 0
        while (true) {
            if (i >= current.size) { updateRequired = current != minimum; break }
            if (i >= minimum.size) break
            if (current[i].toInt() < minimum[i].toInt()) { updateRequired = true; break }
            if (current[i].toInt() > minimum[i].toInt()) break
            i++
        }
        if (updateRequired) {
            binding.lottieView.visibility = View.GONE
            requireContext().openPlayStore(requireContext().packageName)
        } else if (preferences.getString("USER_TOKEN", "").isNullOrEmpty()) {
            endAnimationWithAction { routeByUserRole() }
        } else {
            binding.viewModel?.getMemberRoles { endAnimationWithAction { routeByUserRole() } }
        }
    }

    private fun navigateToAdminHome() {
        navigateTo(ActionGlobalBottomNavDashboard(false), createOptions(R.id.splashFragment, true))
    }

    /**
     * Roles are checked in order: admin, then operational, then financial. A user holding several
     * roles gets the first match. With none of these roles and no stored session (USER_TOKEN), the
     * user goes to onboarding while the "showOnBoard" preference is unset or true, otherwise to
     * login (the no-account branch of the splash's account check); with a session but none of
     * these roles the splash stays.
     */
    private fun routeByUserRole() {
        val actualStore = binding.viewModel?.roleStore?.loadUserRoles() ?: emptyList<UserRole>()

        if (actualStore.contains(UserRole.admin)) {
            navigateToAdminHome()
        } else if (actualStore.contains(UserRole.operational)) {
            navigateTo(ActionGlobalBottomNavOrders(false), createOptions(R.id.splashFragment, true))
        } else if (actualStore.contains(UserRole.financial)) {
            navigateTo(
                ActionOnlyNavDirections(R.id.action_global_bottom_nav_collections),
                createOptions(R.id.splashFragment, true)
            )
        } else if (preferences.getString("USER_TOKEN", "").isNullOrEmpty()) {
            if (preferences.getBoolean("showOnBoard", true)) {
                navigateTo(
                    ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardFragment),
                    createOptions(R.id.splashFragment, true)
                )
            } else {
                navigateTo(SplashToLoginDirections(0), createOptions(R.id.splashFragment, true))
            }
        }
    }

    private object NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * If the fragment is detached or its view is gone, the action is dropped and no navigation
     * happens.
     */
    private fun endAnimationWithAction(
        onCompleteAction: () -> Unit
    ) {
        // Safety check: ensure fragment is still active and view exists
        if (!isAdded || view == null) return

        lifecycleScope.launch {
            // 1. Create the animator for translationY
            val translationAnimator = ObjectAnimator.ofFloat(
                binding.logoView, "translationY", -1000f // Slides up
            )

            // 2. Create the animator for alpha
            val alphaAnimator = ObjectAnimator.ofFloat(
                binding.logoView, "alpha", 0f // Fades out
            )

            // 3. Combine and start the animators
            animatorSet = AnimatorSet().apply {
                playTogether(translationAnimator, alphaAnimator)
                // Both animators run together for 1000 ms. Each was given only an end value, so
                // the logo moves from its current translationY to -1000 px and its alpha goes from
                // current to 0.
                duration = 1000 // Animation duration
            }
            animatorSet.start()

            // 4. Use suspendCancellableCoroutine to wait for the animation's completion
            suspendCancellableCoroutine<Unit> { continuation ->
                // Add a listener to resume the coroutine when the animation ends
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // NO-OP: We don't do anything here for this use case
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Resume the coroutine to continue after the animation completes
                        continuation.resume(Unit) {}
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Resume the coroutine also when the animation is cancelled
                        continuation.resume(Unit) {}
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // NO-OP: We don't do anything here for this use case
                    }
                })
            }

            // 5. Perform the action after the animation completes
            onCompleteAction()
        }
    }

    override fun onResume() {
        super.onResume()
        // animatorSet is assigned only once the delayed block runs. Without this check, a pause or
        // resume before then would throw UninitializedPropertyAccessException.
        if (::animatorSet.isInitialized) {
            animatorSet.resume() // Resume the animation when the fragment comes back to the foreground
        }
    }

    override fun onPause() {
        super.onPause()
        if (::animatorSet.isInitialized) {
            // A paused set does not fire onAnimationEnd, so navigation waits until the fragment
            // resumes.
            animatorSet.pause() // Pause the animation when the fragment goes to the background
        }
    }

    override fun onDestroyView() {
        binding.logoView.animate().cancel()
        super.onDestroyView()
    }

}
