package com.dorleren.hantal.goshopier.utils

import com.dorleren.hantal.goshopier.domain.model.CargoCompany

/**
 * The cargo companies an order can be sent with (the shop API's company ids), for closing an
 * order with a tracking number of any company.
 */
object CargoCompanyProvider {
    fun getCargoCompanies(): ArrayList<CargoCompany> = arrayListOf(
        CargoCompany("Yurtiçi Kargo", 1),
        CargoCompany("Aras Kargo", 2),
        CargoCompany("MNG Kargo", 3),
        CargoCompany("PTT Kargo", 4),
        CargoCompany("Sürat Kargo", 5),
    )
}
