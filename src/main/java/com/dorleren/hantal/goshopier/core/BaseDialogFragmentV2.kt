package com.dorleren.hantal.goshopier.core

import androidx.fragment.app.DialogFragment

/**
 * Base class for DialogFragments.
 * Does NOT use ViewModel or Data Binding.
 */
abstract class BaseDialogFragmentV2 : DialogFragment()
