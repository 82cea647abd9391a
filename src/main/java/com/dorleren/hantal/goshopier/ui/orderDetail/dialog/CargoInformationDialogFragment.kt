package com.dorleren.hantal.goshopier.ui.orderDetail.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import io.reactivex.internal.observers.BiConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import unnamed.ActionDispatcher5
import unnamed.CallbackDispatcher2
import unnamed.CargoCodeResultCallback
import unnamed.CargoCodeViewModel2
import unnamed.CargoInformationDialogFragmentArgs
import unnamed.CargoViewHolder
import unnamed.ClickActionListener
import unnamed.DismissListener
import unnamed.MiscHelper
import unnamed.ViewClickListener
import unnamed.ViewRunnable
import unnamed.b04
import unnamed.d04
import unnamed.jt2
import unnamed.nt3
import unnamed.xz3
import unnamed.yz3
import unnamed.z9

class CargoInformationDialogFragment :
    Hilt_CargoInformationDialogFragment<CargoCodeViewModel2, CargoViewHolder>(
        R.layout.dialog_cargo_information,
        CargoCodeViewModel2::class.java
    ) {

    val navArgs by navArgs<CargoInformationDialogFragmentArgs>()

    override fun setupContent() {
        // A transparent window background lets only the layout's own shape show around the dialog
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Fetches the cargo code information of the order with the stored user token
        binding.delegate?.let { delegate ->
            val orderID = navArgs.orderID
            val compositeDisposable = delegate.compositeDisposable
            val shopService = delegate.shopService
            // An absent token becomes an empty string, so the request is still sent instead of
            // failing here.
            val token = delegate.sharedPreferences.getString("USER_TOKEN", "")
            val source = shopService.getCargoCodeInfo(token ?: "", orderID)
            val scheduler = nt3.b
            jt2.b(scheduler, "scheduler is null")
            val subscribeOn = SingleSubscribeOn(source, scheduler)
            val mapped = b04(subscribeOn, ViewRunnable(DismissListener(16), 3))
            val fallback = d04(mapped, MiscHelper(7))
            val onSubscribe = xz3(fallback, ViewRunnable(ActionDispatcher5(delegate, 9), 4))
            val onFinally = yz3(onSubscribe, CallbackDispatcher2(delegate, 2))
            // The scheduler switch comes after the finally step, so only the result callback runs
            // on the z9.a() scheduler.
            val observeOn = SingleObserveOn(onFinally, z9.a())
            val observer = BiConsumerSingleObserver(ViewRunnable(CargoCodeResultCallback(delegate, 0), 5))
            observeOn.a(observer)
            // Adding the observer to the delegate's composite lets this request be disposed
            // together with the delegate's other subscriptions.
            compositeDisposable.a(observer)
        }

        binding.delegate?.isLoading?.observe(viewLifecycleOwner) {
            // Null values are ignored; true shows only the animation and false shows only the
            // container, never both.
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
            binding.setCargoCode(it)
        }

        binding.subtitleText.setOnClickListener(ClickActionListener(this, 1))

        binding.secondaryIconView.setOnClickListener(ViewClickListener(this, 1))
    }

}
