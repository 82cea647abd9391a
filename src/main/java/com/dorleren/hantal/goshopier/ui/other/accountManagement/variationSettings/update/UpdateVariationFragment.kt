package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.UpdateVariationBinding2
import unnamed.UpdateVariationFragmentArgs
import unnamed.ViewUtils
import unnamed.WindowSoftInputUtil

/**
 * شاشة تعديل متغير قائم (Update Variation).
 * 🔹 تتيح للمستخدم إعادة تسمية التصنيف الرئيسي الحالي.
 * 🔹 تعتمد على Safe Args لتسلم العنصر المختار.
 * 🔹 تربط مع ViewModel لتحديث الحالة.
 */
@AndroidEntryPoint(BaseFragment::class)
class UpdateVariationFragment : Hilt_UpdateVariationFragment<UpdateVariationViewModel, UpdateVariationBinding2>(
    R.layout.fragment_update_variation,
    UpdateVariationViewModel::class.java
) {

    // 🔹 يسترجع الوسائط المُمررة عبر NavArgs
    val args: UpdateVariationFragmentArgs by navArgs()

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
        binding.toolbar.title = getString(R.string.update_variation_title)
        binding.toolbar.setOnBackClicked {
            findNavController().popBackStack() // عودة للشاشة السابقة عند الضغط على زر الرجوع
        }

        // A renamed variation goes back to the settings, which reload their list; a refusal shows
        // the server's message.
        binding.viewModel?.updateResult?.observe(viewLifecycleOwner) { result ->
            hideDelayed(result.isLoading, 500)
            if (result.isSuccess) {
                if (result.data?.status == "Success") {
                    FragmentUtils.setSavedState(this, true, "variation_name_updated")
                    findNavController().popBackStack()
                } else {
                    val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_info_72,
                        description = result.message ?: getString(R.string.variation_settings_error_text), okButtonText = "Tamam")
                    (requireActivity() as MainActivity).showInfoBottomSheet(state) {}
                }
            }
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
            if (( event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                // This sends the same request as the button but skips its 500 ms debounce and the
                // non-blank check. A null variation from args is passed on as-is.
                setupConfirmDialog(binding.txtUpdateVariation.text?.toString())
                // Returning false leaves the action unconsumed, so the default keyboard handling
                // still runs.
                false
            } else false
        }


        // 7. إعداد زر التحديث
        ViewUtils.setDebouncedClick(binding.btnUpdateVariation, 500L) {
            // ⚡ إرسال التحديث إلى ViewModel
            setupConfirmDialog(binding.txtUpdateVariation.text?.toString())
        }
    }

    /** Asks before renaming; the confirm button sends the new name (UpdateVariationCallback). */
    fun setupConfirmDialog(newName: String?) {
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_circle_info_72, title = "Emin misiniz?", description = "Varyasyon adı güncellenecek.",
            okButtonText = "Onayla", cancelButtonText = "Vazgeç"
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        sheet.eventListener = UpdateVariationCallback(newName, this)::invoke
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

}
