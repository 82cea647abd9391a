package com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate

/** What the orders-late sheet says: the late-orders notice (with "inspect orders") or the rule behind it. */
enum class Type { NOTIFICATION, INFO }
