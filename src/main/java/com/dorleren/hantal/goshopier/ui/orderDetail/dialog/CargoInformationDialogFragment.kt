/*
 * Shows an order's cargo code details in a dialog and fetches them once when the content is set
 * up. The request goes through the view model's shop service with the token saved in shared
 * preferences. Its progress drives isLoading, and a successful answer lands in cargoCodeState. Two
 * LiveData observers turn those into the loading animation and the bound content. Tapping the
 * subtitle opens an info sheet with the reference code, and confirming that sheet copies the code
 * to the clipboard.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseDialogFragment
import com.dorleren.hantal.goshopier.domain.model.CargoCode
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.utils.domain.Status
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CargoCodeViewModel2
import unnamed.CargoInformationDialogFragmentArgs
import unnamed.CargoViewHolder
import unnamed.Resource2

@AndroidEntryPoint(BaseDialogFragment::class)
class CargoInformationDialogFragment :
    Hilt_CargoInformationDialogFragment<CargoCodeViewModel2, CargoViewHolder>(
        R.layout.dialog_cargo_information,
        CargoCodeViewModel2::class.java
    ) {

    val navArgs by navArgs<CargoInformationDialogFragmentArgs>()

    override fun setupContent() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Fetches the cargo code information of the order with the stored user token
        binding.delegate?.let { delegate ->
            val orderID = navArgs.orderID
            val compositeDisposable = delegate.compositeDisposable
            val shopService = delegate.shopService
            val token = delegate.sharedPreferences.getString("USER_TOKEN", "")
            // onErrorReturn turns failures into an ERROR result, so the subscriber never receives
            // an error. Only a SUCCESS result updates cargoCodeState. A failed request just ends
            // the loading state and leaves the content as it was.
            val observer = shopService.getCargoCode(token ?: "", orderID)
                .subscribeOn(Schedulers.io())
                .map { Resource2<CargoCode>(Status.SUCCESS, it, null) }
                .onErrorReturn { Resource2<CargoCode>(Status.ERROR, null, it.message ?: "") }
                .doOnSubscribe { delegate.isLoading.value = true }
                // The finally step runs on the request's thread: the flag is posted to the main thread.
                .doFinally { delegate.isLoading.postValue(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, _ -> if (result?.status == Status.SUCCESS) delegate.cargoCodeState.value = result.data }
            // The subscription is held in the view model's container, so whatever clears that
            // container also stops a request still in flight.
            compositeDisposable.add(observer)
        }

        binding.delegate?.isLoading?.observe(viewLifecycleOwner) {
            // True shows the animation and hides the content, and false does the reverse. Null
            // changes nothing.
            if (it == null)
                return@observe
            if (it) {
                binding.animationView.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            } else {
                binding.animationView.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }
        }

        binding.delegate?.cargoCodeState?.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe
            binding.bind(it)
        }

        binding.subtitleText.setOnClickListener { showReferenceCode() }

        binding.secondaryIconView.setOnClickListener { dismiss() }
    }

    /** The reference code (heading2) in a sheet whose button copies it. */
    private fun showReferenceCode() {
        val state = InfoBottomSheetState(title = getString(R.string.reference_code),
            description = binding.cargoCode?.heading2, okButtonText = getString(R.string.copy_text))
        // The sheet is made through its no-argument constructor and shown on the activity's
        // fragment manager, not this dialog's child manager. Only an InfoAction.Confirm event
        // triggers the copy.
        InfoBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to state)
            eventListener = { event -> if (event is InfoAction.Confirm) copyReferenceCode() }
        }.show(requireActivity().supportFragmentManager, "InfoBottomSheet")
    }

    private fun copyReferenceCode() {
        val name = getString(R.string.cargo_code)
        // When no cargo code is bound, an empty text is copied and the toast still appears.
        val text = binding.cargoCode?.heading2 ?: ""
        val clipboardManager = requireContext().getSystemService(ClipboardManager::class.java)
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(name, text))
        Toast.makeText(requireContext(), "$name ${getString(R.string.copied)}", Toast.LENGTH_SHORT).show()
    }

}
