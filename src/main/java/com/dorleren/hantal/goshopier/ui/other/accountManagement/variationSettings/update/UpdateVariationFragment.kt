package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AuthViewModel2
import unnamed.UpdateVariationBinding
import unnamed.UpdateVariationFragmentArgs
import unnamed.WindowSoftInputUtil
import unnamed.clicDebouncedkBtn

/**
 * شاشة تعديل متغير قائم (Update Variation).
 * 🔹 تتيح للمستخدم إعادة تسمية التصنيف الرئيسي الحالي.
 * 🔹 تعتمد على Safe Args لتسلم العنصر المختار.
 * 🔹 تربط مع ViewModel لتحديث الحالة.
 */
@AndroidEntryPoint
class UpdateVariationFragment : BaseFragment<AuthViewModel2, UpdateVariationBinding>(
    R.layout.fragment_update_variation,
    AuthViewModel2::class.java
) {

    // 🔹 يسترجع الوسائط المُمررة عبر NavArgs
    private val args: UpdateVariationFragmentArgs by navArgs()

    /**
     * Sets up renaming of the main variation. It prefills the field, enables the button only for
     * non-blank text, and accepts submission from the button or the keyboard.
     */
    override fun setupUi() {


        // 1. إعداد وضع لوحة المفاتيح (Soft Input Mode)
        WindowSoftInputUtil.setSoftInputMode(
            requireActivity(), // الأكتفيتي
            SoftInputMethodTypes.PAN // يسمح بتحريك المحتوى عند فتح لوحة المفاتيح
        )

        // 2. إعداد زر الرجوع
        binding.btnBack.setOnBackClicked {
            findNavController().popBackStack() // عودة للشاشة السابقة عند الضغط على زر الرجوع
        }

        binding.viewModel?.stateLiveData?.observe(viewLifecycleOwner) {
        }

        // 3. تعيين القيمة الأولية لحقل تحديث المتغير
        binding.txtUpdateVariation.setText(args.state.variation?.name)

        // 4. إعادة تعيين زر التحديث ليكون غير مفعل بشكل افتراضي
        binding.btnUpdateVariation.isEnabled = false

        // 5. الاستماع لأي تعديل (تغيير) في حقل التحديث
        binding.txtUpdateVariation.addTextChangedListener(object : TextWatcher {
            // Only onTextChanged matters here. The other two callbacks exist because TextWatcher
            // requires them.
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // This listener is attached after the initial setText, so a prefilled name leaves the
            // button disabled until the first edit. Whitespace-only text also keeps it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 🔍 إذا كان الحقل غير فارغ → تفعيل الزر
                // ✅ التحقق من صحة إدخال المستخدم
                binding.btnUpdateVariation.isEnabled = !s?.toString()?.trim().isNullOrEmpty()
            }
        })

        // 6. تفعيل زر "Enter" على لوحة المفاتيح لتفعيل التحديث أيضاً
        binding.txtUpdateVariation.setOnEditorActionListener { v, actionId, event ->
            if (( event?.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                // This sends the same request as the button but skips its 500 ms debounce and the
                // non-blank check. A null variation from args is passed on as-is.
                viewModel.handleVariationToUpdate(args.state.variation, v.context)
                // Returning false leaves the action unconsumed, so the default keyboard handling
                // still runs.
                false
            } else false
        }


        // 7. إعداد زر التحديث
        binding.btnUpdateVariation.clicDebouncedkBtn(500L) {
            // ⚡ إرسال التحديث إلى ViewModel
            viewModel.handleVariationToUpdate(args.state.variation, it.context)
        }
    }

}
