package com.dorleren.hantal.goshopier.ui.orders

/** The order action whose answer a screen is waiting for. */
enum class OrderActionEnum {
    CHANGE_DELIVERY_ADDRESS,
}
