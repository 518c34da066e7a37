/*
 * Fills the injected fields of VfHomePackagesSelectionService for Dagger. The constructor stores
 * one injector for the BaseService superclass plus one provider per field. injectMembers first
 * runs the superclass injector and then assigns the master config observable, the package filter
 * observable and the booked packages service, pulling a value from each provider on every call.
 * create is a static shortcut to the constructor.
 */
package com.brasalio.sellanor.business.service.common.home;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfHomePackagesSelectionService_MembersInjector
        implements MembersInjector<VfHomePackagesSelectionService> {
    /**
     * Sets the members declared on BaseService, which this injector does not assign itself.
     */
    private final MembersInjector<BaseService<ArrayList<VfPackageServiceModel>>> supertypeInjector;
    private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;
    private final Provider<Observable<McyHomePackageFilterModel>> mcyBookedPackageServiceModelObservableProvider;
    /**
     * Supplies the MvfBookedPackagesService instance that is assigned to the
     * mvfBookedPackagesService field.
     */
    private final Provider<MvfBookedPackagesService> mvfBookedPackagesServiceModelObservableProvider;

    public VfHomePackagesSelectionService_MembersInjector(
            MembersInjector<BaseService<ArrayList<VfPackageServiceModel>>>
                    supertypeInjector,
            Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
            Provider<Observable<McyHomePackageFilterModel>> mcyBookedPackageServiceModelObservableProvider,
            Provider<MvfBookedPackagesService> mvfBookedPackagesServiceModelObservableProvider) {
        // These asserts reject null arguments only when Java assertions are enabled; otherwise a
        // null provider fails later, inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert vfMasterConfigModelObservableProvider != null;
        this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
        assert mcyBookedPackageServiceModelObservableProvider != null;
        this.mcyBookedPackageServiceModelObservableProvider = mcyBookedPackageServiceModelObservableProvider;
        assert mvfBookedPackagesServiceModelObservableProvider != null;
        this.mvfBookedPackagesServiceModelObservableProvider = mvfBookedPackagesServiceModelObservableProvider;
    }

    @Override
    public void injectMembers(
            VfHomePackagesSelectionService instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so BaseService fields are set before this class's
        // own fields.
        supertypeInjector.injectMembers(instance);
        // Provider.get() runs on every injection, so whether instances share a value depends on
        // the provider's scope.
        instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
        instance.mcyBookedPackageServiceModelObservable = mcyBookedPackageServiceModelObservableProvider.get();
        instance.mvfBookedPackagesService = mvfBookedPackagesServiceModelObservableProvider.get();
    }

    public static MembersInjector<VfHomePackagesSelectionService> create(
            MembersInjector<BaseService<ArrayList<VfPackageServiceModel>>>
                    supertypeInjector,
            Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
            Provider<Observable<McyHomePackageFilterModel>> mcyBookedPackageServiceModelObservableProvider,
            Provider<MvfBookedPackagesService> mvfBookedPackagesServiceModelObservableProvider) {
        return new VfHomePackagesSelectionService_MembersInjector(
                supertypeInjector,
                vfMasterConfigModelObservableProvider,
                mcyBookedPackageServiceModelObservableProvider,
                mvfBookedPackagesServiceModelObservableProvider);
    }
}
