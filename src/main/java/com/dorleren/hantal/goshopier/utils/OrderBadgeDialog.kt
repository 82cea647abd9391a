/*
 * A dialog fragment that shows which sales feature a completed order came from. It inflates a
 * fixed layout and, once the view exists, picks an icon and two Turkish texts based on the integer
 * type passed in the navigation arguments. Its window background is cleared so only the layout's
 * own drawing is visible.
 */
package com.dorleren.hantal.goshopier.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import unnamed.OrderBadgeDialogArgs

class OrderBadgeDialog : DialogFragment() {

    /**
     * Resolved lazily from the fragment's arguments, so it is read only when onViewCreated first
     * uses it.
     */
    private val badgeArgs by navArgs<OrderBadgeDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_order_badge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Each known type sets the same three views; any value other than 0, 1 or 2 matches no
        // branch and leaves whatever the layout defines.
        when (badgeArgs.type) {
            // Bag icon, and texts telling the seller that automatic reminder emails brought back a
            // customer who had left items in the cart.
            0 -> { // Sepet
                view.requireViewById<ImageView>(R.id.imageViewBadge)
                    .setImageResource(R.drawable.ic_order_bag)
                view.requireViewById<TextView>(R.id.tvBadgeDialogTitle)
                    .text = "Harika! Bu siparişiniz, Pazarix Akıllı Sepet Sistemi ile tamamlandı!"
                view.requireViewById<TextView>(R.id.tvBadgeDialogContent)
                    .text = "Alışveriş sepetine ürünlerinizi ekleyen ama satın almadan vazgeçen müşterinizi tespit eden bu sistem, otomatik hatırlatma e-postalarıyla müşterinizi satın almaya ikna etti."
            }
            // Ticket icon, and texts crediting a discount coupon the seller created.
            1 -> { // Kupon
                view.requireViewById<ImageView>(R.id.imageViewBadge)
                    .setImageResource(R.drawable.ic_order_ticket)
                view.requireViewById<TextView>(R.id.tvBadgeDialogTitle)
                    .text = "Harika! Bu siparişiniz, oluşturduğunuz indirim kuponuyla tamamlandı."
                view.requireViewById<TextView>(R.id.tvBadgeDialogContent)
                    .text = "Satışlarınızı arttırmak için çok güçlü bir araç olan indirim kuponlarını oluşturmaya ve müşterilerinizle paylaşmaya devam edin."
            }
            // Percentage icon, and texts crediting an automatic discount.
            2 -> { // Otomatik
                view.requireViewById<ImageView>(R.id.imageViewBadge)
                    .setImageResource(R.drawable.ic_order_percentage)
                view.requireViewById<TextView>(R.id.tvBadgeDialogTitle)
                    .text = "Harika! Bu siparişiniz, oluşturduğunuz otomatik indirimle tamamlandı."
                view.requireViewById<TextView>(R.id.tvBadgeDialogContent)
                    .text = "Satışlarınızı arttırmak için çok güçlü bir araç olan otomatik indirimleri oluşturmaya ve potansiyel müşterilerinizi indirimlerle ilgili bilgilendirmeye devam edin."
            }
        }
    }
}
