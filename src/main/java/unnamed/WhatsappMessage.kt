package unnamed

/** The WhatsApp opening text for an order of one product. */
object WhatsappMessage {
    @JvmStatic
    fun forProduct(productName: String): String =
        "Merhaba, sizinle " + productName + " ürününü içeren siparişinizle alakalı iletişime geçiyorum."
}
