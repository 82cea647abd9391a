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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.b
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppFragmentManager
import unnamed.AttrIds2
import unnamed.BindingMapper
import unnamed.DataBindingInflater
import unnamed.DialogSheetCallback
import unnamed.Logger2
import unnamed.MultiPurposeHolder
import unnamed.NavControllers
import unnamed.NavDirections
import unnamed.SheetConfig
import unnamed.ViewUtils

abstract class BaseBottomSheetDialog<VM : BaseViewModel, DB : BindingMapper>(
    val layoutId: Int, viewModelClass: Class<VM>
) : BottomSheetDialogFragment() {

    protected lateinit var binding: DB
    private lateinit var dialog: b

    private val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }
    protected var bottomSheetRef: MultiPurposeHolder? = null

    protected abstract fun setupContent()

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned before setupContent runs, because subclasses read it there.
        binding = DataBindingInflater.inflate(inflater, layoutId, container, false, null) as DB
        binding.setLifecycleOwner(w())
        binding.setViewModel(viewModel)
        super.onCreateView(inflater, container, savedInstanceState)
        // dialog is the lateinit set in onCreateDialog. Reading it here throws if that has not run
        // yet.
        val callbacks = dialog.h().q0
        val sheetCallback = DialogSheetCallback(this)
        // This skips adding when an equal callback is already registered, so recreating the view
        // does not register it twice.
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback)
        }
        setupContent()
        return binding.root
    }

    // Sets the peek height to the content height once it has been laid out
    private fun addLayoutListener() {
        Y?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val behavior = BottomSheetBehavior.C(Y!!.parent as View)
                behavior.J(Y!!.height)
                // Removing the listener after the first layout pass means the peek height is set
                // once for each addLayoutListener call.
                Y?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    final override fun U() {
        super.U()
        addLayoutListener()
    }

    final override fun V() {
        super.V()
        if (Build.VERSION.SDK_INT >= 28) {
            dialog.window?.setWindowAnimations(-1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = b(c0(), 0)
        // This reads enableEdgeToEdge from the dialog's theme, defaulting to false when the
        // attribute is absent. The TypedArray is recycled right after the read.
        val attributes = bottomSheetDialog.context.theme.obtainStyledAttributes(intArrayOf(AttrIds2.enableEdgeToEdge))
        bottomSheetDialog.E = attributes.getBoolean(0, false)
        attributes.recycle()
        dialog = bottomSheetDialog
        // The window can be null, and gravity is only applied when it exists.
        if (dialog.window != null) {
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Y?.let { ViewUtils.hideKeyboard(it) }
    }

    fun delayWithAction(delay: Long, action: () -> Unit) {
        lifecycleScope.launch {
            delay(delay)
            action()
        }
    }

    /**
     * Navigates to a destination.
     */
    protected fun navigate(direction: NavDirections, config: SheetConfig? = null) {
        // With a config, this navigates by action id and arguments with those options. Without
        // one, the directions are used as given.
        if (config != null) {
            NavControllers.findNavController(this).navigate(direction.actionId, direction.arguments, config)
        } else {
            NavControllers.findNavController(this).navigate(direction)
        }
    }

    protected val dialogOrFail get() = dialog

    /**
     * A fragment already registered under tag blocks showing when either of its checks passes. If
     * none is registered, any other BottomSheetDialogFragment with a showing dialog blocks it
     * instead. An existing but inactive tag skips that second check.
     */
    fun AppFragmentManager.showIfNotVisible(tag: String) {
        val existingFragment = F(tag)

        if (existingFragment != null) {
            if (existingFragment.F() || existingFragment.C()) {
                Logger2.log(
                    "BaseBottomSheetDialog - ${existingFragment.R} is visible, ${this@BaseBottomSheetDialog.javaClass.name} will not be shown"
                )
                return
            }

        } else {
            // Check if there is any other BottomSheetDialog being displayed
            val isAnyOtherBottomSheetDisplaying =
                this.c.j().any { it is BottomSheetDialogFragment && it.C0?.isShowing == true }

            if (isAnyOtherBottomSheetDisplaying) {
                Logger2.log(
                    "BaseBottomSheetDialog - There is another BottomSheetDialog displaying , ${this@BaseBottomSheetDialog.javaClass.name} will not be shown"
                )
                return
            }
        }

        // If no restrictions, show the dialog
        p0(this, tag)
    }

    fun FragmentManager.showSafely(tag: String) {
        // This returns before any transaction is built when R() is true.
        if (R()) {
            Logger2.log("showSafe: State kaydedildi, transaction güvensiz. Gösterim iptal.")
            return
        }

        val existingFragment = F(tag)
        if (existingFragment != null) {
            if (existingFragment.F() || existingFragment.C()) {
                Logger2.log(
                    "BaseBottomSheetDialog - ${existingFragment.R} is visible, ${this@BaseBottomSheetDialog.javaClass.name} will not be shown"
                )
                return
            }
        }

        // These are set before the transaction is built and committed below.
        E0 = false
        F0 = true
        val transaction = androidx.fragment.app.a(this)
        transaction.p = true

        transaction.d(0, this@BaseBottomSheetDialog, tag, 1)
        transaction.j()
    }

    companion object {
        @JvmStatic
        fun createConfig(
            dialog: BaseBottomSheetDialog<*, *>, sheetVibeStyle: Int
        ) = SheetConfig(false, false, sheetVibeStyle, true, false, -1, -1, -1, -1)
    }
}
