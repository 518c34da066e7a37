/*
 * Dagger members injector for the tablet overview service. It runs the supertype injector for
 * BaseService's own injected members, then gives each of the three observable fields a value from
 * its provider. Every injectMembers call asks each provider again, so whether two instances share
 * an observable depends on how the provider is scoped.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.overview;

import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfTariffOverviewTabletService_MembersInjector implements MembersInjector<MvfTariffOverviewTabletService> {
    /**
     * Handles the members declared on BaseService, which this class does not set itself.
     */
    private final MembersInjector<BaseService<MvfTariffOverviewTabletServiceModel>> supertypeInjector;
    private final Provider<Observable<MvfTariffBookedServiceModel>> mvfTariffBookedServiceModelObservableProvider;
    private final Provider<Observable<MvfTariffBookableServiceModel>> mvfTariffBookableServiceModelObservableProvider;
    private final Provider<Observable<MvfContractServiceModel>> mvfContractServiceModelObservableProvider;

    public MvfTariffOverviewTabletService_MembersInjector(
            MembersInjector<BaseService<MvfTariffOverviewTabletServiceModel>> supertypeInjector,
            Provider<Observable<MvfTariffBookedServiceModel>> mvfTariffBookedServiceModelObservableProvider,
            Provider<Observable<MvfTariffBookableServiceModel>> mvfTariffBookableServiceModelObservableProvider,
            Provider<Observable<MvfContractServiceModel>> mvfContractServiceModelObservableProvider) {
        // These null checks only run with assertions enabled; otherwise a null provider fails when
        // injectMembers calls get.
        assert supertypeInjector !=null;
        this.supertypeInjector = supertypeInjector;
        assert mvfTariffBookedServiceModelObservableProvider !=null;
        this.mvfTariffBookedServiceModelObservableProvider = mvfTariffBookedServiceModelObservableProvider;
        assert mvfTariffBookableServiceModelObservableProvider !=null;
        this.mvfTariffBookableServiceModelObservableProvider = mvfTariffBookableServiceModelObservableProvider;
        assert mvfContractServiceModelObservableProvider !=null;
        this.mvfContractServiceModelObservableProvider = mvfContractServiceModelObservableProvider;
    }

    @Override
    public void injectMembers(MvfTariffOverviewTabletService instance) {
        // A null target is rejected at once, before any provider is asked for a value.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected first, so the base part is already set up when the subclass
        // fields are assigned.
        supertypeInjector.injectMembers(instance);
        // The observable fields are package-private, which lets this injector in the same package
        // assign them directly.
        instance.mvfTariffBookedServiceModelObservable = mvfTariffBookedServiceModelObservableProvider.get();
        instance.mvfTariffBookableServiceModelObservable = mvfTariffBookableServiceModelObservableProvider.get();
        instance.mvfContractServiceModelObservable = mvfContractServiceModelObservableProvider.get();
    }

    /**
     * Static entry point that hands over the supertype injector and the three providers in
     * constructor order.
     */
    public static MembersInjector<MvfTariffOverviewTabletService> create(
            MembersInjector<BaseService<MvfTariffOverviewTabletServiceModel>> supertypeInjector,
            Provider<Observable<MvfTariffBookedServiceModel>> mvfTariffBookedServiceModelObservableProvider,
            Provider<Observable<MvfTariffBookableServiceModel>> mvfTariffBookableServiceModelObservableProvider,
            Provider<Observable<MvfContractServiceModel>> mvfContractServiceModelObservableProvider) {
        return new MvfTariffOverviewTabletService_MembersInjector(supertypeInjector,
                mvfTariffBookedServiceModelObservableProvider, mvfTariffBookableServiceModelObservableProvider,
                mvfContractServiceModelObservableProvider);
    }
}
