/*
 * Defines the cargo companies sheet's events. CompanySelected carries the chosen CargoCompany in a
 * new object per selection, while CargoCompaniesDismiss has no data and uses one shared INSTANCE.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.CargoCompany;


public abstract class CargoCompaniesEvent implements BaseEvent {

    public static final class CompanySelected extends CargoCompaniesEvent {
        public final CargoCompany company;

        public CompanySelected(CargoCompany company) {
            this.company = company;
        }
    }

    public static final class CargoCompaniesDismiss extends CargoCompaniesEvent {
        public static final CargoCompaniesDismiss INSTANCE = new CargoCompaniesDismiss();
    }
}
