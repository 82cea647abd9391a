/*
 * A search field with a clear icon that is shown only while the input has text. It also has an
 * optional filter icon, controlled by a boolean XML attribute that defaults to true. The keyboard
 * is hidden when the input loses focus. searchText returns the trimmed input, while input exposes
 * the EditText itself.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import androidx.databinding.DataBindingUtil
import unnamed.ViewUtils
import unnamed.WidgetSearchBinding

class WidgetSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding = DataBindingUtil.inflate<WidgetSearchBinding>(
        LayoutInflater.from(context),
        R.layout.widget_search,
        this,
        true,
        null
    ) as WidgetSearchBinding

    /**
     * The field starts true, but the icon's visibility only follows it once the setter runs, which
     * init always does.
     */
    var hasFilterIcon: Boolean = true
        set(value) {
            field = value
            binding.filterIcon.visibility = if (value) VISIBLE else GONE
        }

    val input: EditText
        get() = binding.input
    val searchText: String
        get() = binding.input.text.toString().trim()

    fun setInputText(text: String) {
        // setText fires the text watcher, so the clear icon also follows text that is set in code.
        binding.input.setText(text)
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WidgetSearch)
        hasFilterIcon =
            attributes.getBoolean(0, true)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including clearing. Before the first change, the clear
                // icon's visibility comes from the layout.
                s?.let {
                    binding.clearIcon.visibility = if (s.isNotEmpty()) VISIBLE else GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        ViewUtils.setDebouncedClick(binding.clearIcon, 500L) {
            // Clearing fires onTextChanged with empty text, which hides the clear icon again.
            binding.input.text.clear()
        }

        binding.input.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus.not()) {
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Runs only when focus is lost; flag 0 requests no extra hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        attributes.recycle()
    }
}
