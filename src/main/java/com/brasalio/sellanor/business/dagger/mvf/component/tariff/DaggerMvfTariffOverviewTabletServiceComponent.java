package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOverviewTabletServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookedServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffContractModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.business.service.mvf.tariff.overview.MvfTariffOverviewTabletService;
import com.brasalio.sellanor.business.service.mvf.tariff.overview.MvfTariffOverviewTabletService_Factory;
import com.brasalio.sellanor.business.service.mvf.tariff.overview.MvfTariffOverviewTabletService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component for MvfTariffOverviewTabletService: the BaseService members and the booked, bookable and contract
 * streams all come from one MvfTariffOverviewTabletServiceModule.
 */
public final class DaggerMvfTariffOverviewTabletServiceComponent implements MvfTariffOverviewTabletServiceComponent {
  private final MvfTariffOverviewTabletServiceModule module;

  private DaggerMvfTariffOverviewTabletServiceComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfTariffOverviewTabletServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfTariffOverviewTabletService getMvfTariffOverviewTabletService() {
    // Every call yields a newly injected service.
    return MvfTariffOverviewTabletService_Factory.create(MvfTariffOverviewTabletService_MembersInjector.create(
        BaseService_MembersInjector.create(module::providesContext, module::providesCallYaCache, module::providesRequestManager,
            module::providesPreferencesManager, module::providesTrackingManager, module::securePreferences),
        () -> MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookedServiceModelObservableFactory.proxyProvidesMvfTariffBookedServiceModelObservable(module),
        () -> MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffBookableServiceModelObservableFactory.proxyProvidesMvfTariffBookableServiceModelObservable(module),
        () -> MvfTariffOverviewTabletServiceModule_ProvidesMvfTariffContractModelObservableFactory.proxyProvidesMvfTariffContractModelObservable(module)))
        .get();
  }

  public static final class Builder {
    private MvfTariffOverviewTabletServiceModule module;

    private Builder() {
    }

    public MvfTariffOverviewTabletServiceComponent build() {
      if (module == null) {
        this.module = new MvfTariffOverviewTabletServiceModule();
      }
      return new DaggerMvfTariffOverviewTabletServiceComponent(this);
    }

    public Builder mvfTariffOverviewTabletServiceModule(MvfTariffOverviewTabletServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
