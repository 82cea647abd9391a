/*
 * A second search field built from the same widget_search layout and WidgetSearch styleable as
 * WidgetSearch, with the same behaviour. The clear icon is visible only while the input has text.
 * The filter icon comes from styleable index 0 and defaults to true. The keyboard is hidden on
 * focus loss. searchText trims the input text.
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

class WidgetSearchDiscount @JvmOverloads constructor(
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

    val input: EditText
        get() = binding.input
    /**
     * Trimmed on every read, so leading and trailing spaces never reach callers; input gives the
     * raw EditText.
     */
    val searchText: String
        get() = binding.input.text.toString().trim()

    fun setInputText(text: String) {
        // Goes through the EditText, so the text watcher updates the clear icon for this text too.
        binding.input.setText(text)
    }

    /**
     * Declared after binding and before init; Kotlin runs initializers in declaration order, so
     * binding already exists when init calls this setter.
     */
    var hasFilterIcon: Boolean = true
        set(value) {
            field = value
            binding.filterIcon.visibility = if (value) VISIBLE else GONE
        }

    init {
        // Reads attributes from the WidgetSearch styleable, so XML for this view uses the same
        // attribute set as WidgetSearch.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WidgetSearch)
        hasFilterIcon =
            attributes.getBoolean(0, true)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence leaves the icon unchanged; otherwise the icon shows for
                // non-empty text and hides for empty text.
                s?.let {
                    binding.clearIcon.visibility = if (s.isNotEmpty()) VISIBLE else GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        ViewUtils.setDebouncedClick(binding.clearIcon, 500L) {
            // Clearing triggers onTextChanged with empty text, which hides the clear icon.
            binding.input.text.clear()
        }

        binding.input.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus.not()) {
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the input's window token, only when focus leaves the
                // input.
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // Recycled after the boolean is read and the listeners are attached; the attributes are
        // not used after this point.
        attributes.recycle()
    }
}
