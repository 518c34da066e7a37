package com.brasalio.sellanor.mvf.tariff.model.overview;

public class MvfTariffOverviewTabletServiceModel {
}
