/*
 * Holds the filter and sort choices for an order list, carries them between Android components as
 * a Parcelable, and turns them into OrdersUseCase.OrdersParams for a request. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields, in the same order, with the same 0/1
 * presence flags; otherwise every later field is read from the wrong bytes. toOrdersParams maps
 * status and sort to numeric codes and turns dates into epoch-second strings.
 */
package com.dorleren.hantal.goshopier.actions

import android.os.Parcel
import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.OrderSort
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import org.threeten.bp.LocalDate
import unnamed.toEpochSecondTurkey

data class OrderFilterAction(
    var status: OrderStatus = OrderStatus.ALL,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var minPrice: Double? = null,
    var maxPrice: Double? = null,
    var sort: OrderSort? = null,
    @Transient var isDefaultDateFilterApplied: Boolean = false,
    @Transient var defaultStartDate: LocalDate? = null,
    @Transient var defaultEndDate: LocalDate? = null,
    @Transient var showDateError: Boolean = false,
) : Parcelable {

    companion object {

        // Status code sent with the orders request; ALL has no code
        fun toStatusCode(status: OrderStatus?) = when (status) {
            OrderStatus.OPEN -> 1
            OrderStatus.CLOSED -> 2
            OrderStatus.RETURNED -> 3
            OrderStatus.LATE -> 4
            else -> null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderFilterAction> = object :
            Parcelable.Creator<OrderFilterAction> {
            override fun createFromParcel(parcel: Parcel): OrderFilterAction {
                with(parcel) {
                    // Reads in exactly the order writeToParcel writes. valueOf throws
                    // IllegalArgumentException for an unknown enum name, and a 0 flag means the
                    // double or string that would follow was never written.
                    return OrderFilterAction(
                        status = OrderStatus.valueOf(readString()!!),
                        startDate = readSerializable() as LocalDate?,
                        endDate = readSerializable() as LocalDate?,
                        minPrice = if (readInt() == 0) null else readDouble(),
                        maxPrice = if (readInt() == 0) null else readDouble(),
                        sort = if (readInt() != 0) OrderSort.valueOf(readString()!!) else null,
                        isDefaultDateFilterApplied = readInt() != 0,
                        defaultStartDate = readSerializable() as LocalDate?,
                        defaultEndDate = readSerializable() as LocalDate?,
                        showDateError = readInt() != 0,
                    )
                }
            }

            override fun newArray(size: Int): Array<OrderFilterAction?> {
                return Array(size) { null }
            }
        }
    }

    fun toOrdersParams(
        page: Int?,
        companyId: String?,
        opportunity: String?,
        status: OrderStatus?
    ): OrdersUseCase.OrdersParams {
        // A non-null status argument overrides this.status, and companyId is sent as the token.
        // endDate is moved one day forward before conversion, so an end date of the 10th is
        // converted from the 11th.
        return OrdersUseCase.OrdersParams(
            token = companyId,
            page = page,
            statusFilter = (status ?: this.status).let { OrderFilterAction.toStatusCode(it) },
            dateTimeStartFilter = startDate?.toEpochSecondTurkey()?.toString(),
            dateTimeEndFilter = endDate?.plusDays(1)?.toEpochSecondTurkey()?.toString(),
            minPriceFilter = minPrice?.toFloat(),
            maxPriceFilter = maxPrice?.toFloat(),
            // 0 for ascending, 1 for descending
            dateTimeOrder = when (sort) {
                // Only the DATE_ sorts set dateTimeOrder and only the PRICE_ sorts set priceOrder,
                // so at most one of the two order fields is non-null.
                OrderSort.DATE_ASC -> 0
                OrderSort.DATE_DSC -> 1
                else -> null
            },

            priceOrder = when (sort) {
                OrderSort.PRICE_ASC -> 0
                OrderSort.PRICE_DSC -> 1
                else -> null
            },
            searchParam = opportunity
        )
    }

    /**
     * True when any field sent in the request differs from its constructor default; the four
     * transient fields are not checked.
     */
    fun hasActiveFilter() =
        status != OrderStatus.ALL || startDate != null || endDate != null || minPrice != null || maxPrice != null || sort != null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(status.name)
            writeSerializable(startDate)
            writeSerializable(endDate)
            // Each nullable value gets a 0/1 flag first, and the value follows only after a 1,
            // matching the readInt checks in createFromParcel.
            if (minPrice == null) writeInt(0) else { writeInt(1); writeDouble(minPrice!!) }
            if (maxPrice == null) writeInt(0) else { writeInt(1); writeDouble(maxPrice!!) }
            if (sort == null) writeInt(0) else {
                writeInt(1)
                writeString(sort!!.name)
            }
            // Booleans are stored as the ints 1 or 0 and read back with readInt() != 0.
            writeInt(if (isDefaultDateFilterApplied) 1 else 0)
            writeSerializable(defaultStartDate)
            writeSerializable(defaultEndDate)
            writeInt(if (showDateError) 1 else 0)
        }
    }
}
