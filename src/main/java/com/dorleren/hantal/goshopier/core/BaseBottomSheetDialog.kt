/*
 * Base for data-bound bottom sheet fragments. onCreateDialog builds the BottomSheetDialog and
 * keeps it in dialog. onCreateView then inflates the layout, binds the view model, registers a
 * DialogSheetCallback on the dialog's behavior and calls the subclass's setupContent. onStart adds
 * a one-shot layout listener that sets the peek height to the content's height. The class also
 * offers helpers for delayed actions and navigation, and FragmentManager extensions that skip
 * showing the sheet when its tag, or another sheet, is already present.
 */
package com.dorleren.hantal.goshopier.core

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.BR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DialogSheetCallback
import unnamed.MultiPurposeHolder

/**
 * Subclasses pass the layout to inflate and the view model class to obtain.
 */
abstract class BaseBottomSheetDialog<VM : BaseViewModel, DB : ViewDataBinding>(
    val layoutId: Int, viewModelClass: Class<VM>
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    lateinit var binding: DB
    /**
     * Set in onCreateDialog, which must run before onCreateView and onStop read it.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Scoped to this fragment and created lazily on first use in onCreateView.
     */
    private val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }
    protected var bottomSheetRef: MultiPurposeHolder? = null

    protected abstract fun setupContent()

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated against container with attachToParent false, because the fragment
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false, null) as DB
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVariable(BR.viewModel, viewModel)
        // The super result is discarded, and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val sheetCallback = DialogSheetCallback(this)
        // This reads dialog, so onCreateDialog has to have run first.
        dialog.behavior.addBottomSheetCallback(sheetCallback)
        // This is called last, so subclasses find binding and the view model ready.
        setupContent()
        return binding.root
    }

    // Sets the peek height to the content height once it has been laid out
    protected fun addLayoutListener() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // BottomSheetBehavior.from needs the sheet container that holds the content view,
                // and it throws if that parent has no BottomSheetBehavior.
                val behavior = BottomSheetBehavior.from(view!!.parent as View)
                behavior.peekHeight = view!!.height
                // The listener removes itself, so it runs once per onStart.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    final override fun onStart() {
        super.onStart()
        // The view exists by onStart, so the listener can attach.
        addLayoutListener()
    }

    final override fun onStop() {
        super.onStop()
        // The window animations are changed only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            dialog.window?.setWindowAnimations(-1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog reads enableEdgeToEdge from its theme itself, defaulting to false when the
        // attribute is absent.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), 0)
        // The dialog is kept for onCreateView, onStop and dialogOrFail.
        dialog = bottomSheetDialog
        if (dialog.window != null) {
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard from the sheet's window, and does nothing when the view is already
        // gone.
        super.onDismiss(dialog)
        view?.let {
            val imm = it.context.getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun delayWithAction(delay: Long, action: () -> Unit) {
        // The coroutine uses the fragment's lifecycleScope, not the view's, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            delay(delay)
            action()
        }
    }

    /**
     * Navigates to a destination.
     */
    protected fun navigate(direction: NavDirections, config: NavOptions? = null) {
        // With options given, the action id and arguments are passed separately so that the
        // options apply; without them, the direction is used as is.
        if (config != null) {
            NavHostFragment.findNavController(this).navigate(direction.actionId, direction.arguments, config)
        } else {
            NavHostFragment.findNavController(this).navigate(direction)
        }
    }

    /**
     * Reads the lateinit field, so it throws if onCreateDialog has not run.
     */
    protected val dialogOrFail get() = dialog

    /**
     * Shows this sheet under tag unless a fragment with that tag is added or visible. When no such
     * fragment exists, it also declines if any BottomSheetDialogFragment in this manager has a
     * showing dialog. A tagged but detached fragment skips that second check.
     */
    fun FragmentManager.showIfNotVisible(tag: String) {
        val existingFragment = findFragmentByTag(tag)

        if (existingFragment != null) {
            if (existingFragment.isAdded || existingFragment.isVisible) {
                Timber.d(
                    "BaseBottomSheetDialog - ${existingFragment.tag} is visible, ${this@BaseBottomSheetDialog.javaClass.name} will not be shown"
                )
                return
            }

        } else {
            // Check if there is any other BottomSheetDialog being displayed
            val isAnyOtherBottomSheetDisplaying =
                this.fragments.any { it is BottomSheetDialogFragment && it.dialog?.isShowing == true }

            if (isAnyOtherBottomSheetDisplaying) {
                Timber.d(
                    "BaseBottomSheetDialog - There is another BottomSheetDialog displaying , ${this@BaseBottomSheetDialog.javaClass.name} will not be shown"
                )
                return
            }
        }

        // If no restrictions, show the dialog
        show(this, tag)
    }

    fun FragmentManager.showSafely(tag: String) {
        // After state is saved, show's commit would throw IllegalStateException, so the call is
        // skipped instead.
        if (isStateSaved) {
            Timber.d("showSafe: State kaydedildi, transaction güvensiz. Gösterim iptal.")
            return
        }

        val existingFragment = findFragmentByTag(tag)
        // Unlike showIfNotVisible, this never checks for other displayed sheets.
        if (existingFragment != null) {
            if (existingFragment.isAdded || existingFragment.isVisible) {
                Timber.d(
                    "BaseBottomSheetDialog - ${existingFragment.tag} is visible, ${this@BaseBottomSheetDialog.javaClass.name} will not be shown"
                )
                return
            }
        }

        show(this, tag)
    }

    companion object {
        /**
         * Builds options that pop the back stack up to the destination whose id is sheetVibeStyle,
         * including it.
         */
        @JvmStatic
        fun createConfig(
            dialog: BaseBottomSheetDialog<*, *>, sheetVibeStyle: Int
        ) = NavOptions.Builder().setPopUpTo(sheetVibeStyle, true).build()
    }

    // sheets
    /**
     * Where the sheet reports what happened (a choice, or that it was closed). Set by whoever shows
     * the sheet; like any field on the instance it is lost when the fragment manager recreates it.
     */
    var eventListener: ((BaseEvent) -> Unit)? = null

    /** The sheet's view model (of the class given to the constructor), for subclasses. */
    protected val sheetViewModel: VM get() = viewModel
}
