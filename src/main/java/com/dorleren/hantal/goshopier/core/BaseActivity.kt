/*
 * Base for data-bound activities: it inflates a layout, makes it the content view and binds the
 * view model to the layout's viewModel variable. The view model class comes from the subclass's
 * first type argument. Because layoutId is fixed to R.layout.activity_main and is not open, every
 * subclass inflates that same layout.
 */
package com.dorleren.hantal.goshopier.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.BR
import com.dorleren.hantal.goshopier.R
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    protected val layoutId: Int = R.layout.activity_main

    /**
     * The binding is lazy, and its first access both inflates the layout and calls setContentView,
     * which happens in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: B by lazy {
        (DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false, null) as B).also { setContentView(it.root) }
    }

    // The view model class is taken from the subclass's first type argument
    @Suppress("UNCHECKED_CAST")
    private val viewModel: V by lazy {
        // The subclass must extend BaseActivity directly with concrete type arguments, such as
        // BaseActivity<MyVm, MyBinding>. Otherwise either cast throws at the first access.
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<V>
        ViewModelProvider(this).get(viewModelClass)
    }

    fun delayedAction(delay: Long, action: () -> Unit) {
        // The coroutine runs in the activity's lifecycleScope, so if the activity is destroyed
        // before the delay ends, action never runs.
        lifecycleScope.launch {
            delay(delay)
            action()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first touch of binding inflates the layout and sets it as content. The lifecycle
        // owner lets LiveData in the layout update the views.
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.viewModel, viewModel)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
