package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation

import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.RenameBinding
import unnamed.RenameSubVariationFragmentArgs
import unnamed.RenameSubVariationViewModel
import unnamed.WindowSoftInputUtil
import unnamed.click

/**
 * شاشة إعادة تسمية متغير فرعي (Sub-Variation).
 * 🔹 تتيح للمستخدم تعديل اسم التصنيف الفرعي الحالي.
 * 🔹 تعتمد على Navigation Component لتمرير الوسائط (Args).
 */
@AndroidEntryPoint(BaseFragment::class)
class RenameSubVariationFragment :
    Hilt_RenameSubVariationFragment<RenameSubVariationViewModel, RenameBinding>(
        R.layout.fragment_rename_sub_variation, // 🔹 تحديد ملف الـ XML للأداة
        RenameSubVariationViewModel::class.java
    ) {

    // 🔹 يسترجع الوسائط المُمررة عبر NavArgs
    private val args: RenameSubVariationFragmentArgs by navArgs()

    /**
     * - تُعيّن البيانات الأولية من الوسائط.
     * - تقوم بإعداد فيوز الواجهة (حقل النص، الأزرار، استمع للتغييرات).
     * - تربط الأحداث بالـ ViewModel.
     */

    override fun setupUi() {


        // 1. إعداد الـ State في الـ ViewModel
        binding.viewModel?.state = args.state

        // 2. إعداد وضع لوحة المفاتيح (Soft Input Mode)
        WindowSoftInputUtil.setSoftInputMode(
            requireActivity(), // الأكتفيتي
            SoftInputMethodTypes.PAN // يسمح بتحريك المحتوى عند فتح لوحة المفاتيح
        )

        // 3. إعداد زر الرجوع
        binding.toolbar.title = getString(R.string.rename_sub_variation_title)
        binding.toolbar.setOnBackClicked {
            findNavController().popBackStack() // عودة للشاشة السابقة عند الضغط على زر الرجوع
        }

        // 4. إعداد زر التثبيت (إعادة التسمية)
        // The rename is sent once its confirmation sheet is confirmed.
        binding.btnRename.click(500L) {
            val state = InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                description = getString(R.string.rename_sub_variation_description),
                okButtonText = getString(R.string.action_confirm)
            )
            InfoBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to state)
                eventListener = { event -> if (event is InfoAction.Confirm) rename() }
            }.show(requireActivity().supportFragmentManager, "InfoBottomSheet")
        }

        // 5. إعداد حقل إدخال النص
        binding.subVariationNameEditText.apply {
            // 🔹 تفعيل زر التثبيت فقط عند وجود نص غير فارغ
            doOnTextChanged { text, _, _, _ ->
                binding.btnRename.isEnabled = !text.isNullOrBlank()
                // The typed name is the one the rename sends.
                binding.viewModel?.subVariationName = text?.toString()
            }

            // 🔹 تعيين الاسم الأولي من حالة الـ ViewModel
            binding.viewModel?.state?.let {
                // The ViewModel's name, when not null, wins over the initial name from the args.
                // The text listener above is already attached, so this setText also sets btnRename
                // to match whether the name is blank.
                setText(binding.viewModel?.subVariationName ?: it.subVariationName)
            }
        }

        launchJob {
        }

        // 7. The rename's result: accepted, the success sheet shows (renameSubVariation's callback); a
        // refusal stays on the screen with the server's message.
        binding.viewModel?.editParams?.observe(viewLifecycleOwner) { result ->
            hideDelayed(result.isLoading, 500)
            if (result.isSuccess) {
                if (result.data?.status == "Success") {
                    binding.viewModel?.onRenamed?.invoke()
                } else {
                    val state = result.data?.errorInfo?.infoState ?: InfoBottomSheetState(iconId = R.drawable.ic_circle_info_72,
                        description = result.message ?: getString(R.string.variation_preferences_error_text), okButtonText = getString(R.string.ok))
                    (requireActivity() as MainActivity).showInfoBottomSheet(state) {}
                }
            }
        }
    }

    /**
     * The ids come straight from the navigation args. The callback runs only after a successful
     * rename (its success sheet), so the screen stays open on failure.
     */
    private fun rename() {
        viewModel.renameSubVariation(
            requireContext(),
            args.state.mainVariationId,
            args.state.subVariationId
        ) {
            // The success sheet; its Back tells the preferences to reload and closes the screen.
            val state = InfoBottomSheetState(iconId = R.drawable.ic_circle_tick,
                description = getString(R.string.preference_updated), okButtonText = getString(R.string.ok))
            (requireActivity() as MainActivity).showInfoBottomSheet(state) { event ->
                if (event is InfoAction.Back) {
                    FragmentUtils.setSavedState(this, true, "sub_variation_updated")
                    findNavController().popBackStack() // عودة للشاشة السابقة بعد نجاح العملية
                }
            }
        }
    }
}
