package com.dorleren.hantal.goshopier.domain.model

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** True when the price is missing or zero. */
fun Double?.isZeroPrice(): Boolean = this == null || this == 0.0

/** 1234.5 -> "1.234,50" (Turkish grouping, two decimals). */
fun Double.toPriceStringWithTwoDecimal(): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR"))).format(this)
