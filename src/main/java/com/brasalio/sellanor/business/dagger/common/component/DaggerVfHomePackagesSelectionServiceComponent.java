package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule;
import com.brasalio.sellanor.business.service.common.home.VfHomePackagesSelectionService;
import com.brasalio.sellanor.business.service.common.home.VfHomePackagesSelectionService_Factory;
import com.brasalio.sellanor.business.service.common.home.VfHomePackagesSelectionService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component for VfHomePackagesSelectionService: the BaseService members, the master config, the mvf booked packages
 * service and the mcy package filter stream all come from one VfHomeServiceModule.
 */
public final class DaggerVfHomePackagesSelectionServiceComponent implements VfHomePackagesSelectionServiceComponent {
  private final VfHomeServiceModule module;

  private DaggerVfHomePackagesSelectionServiceComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfHomePackagesSelectionServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfHomePackagesSelectionService getVfHomePackagesSelectionService() {
    // Every call yields a newly injected service.
    return VfHomePackagesSelectionService_Factory.create(VfHomePackagesSelectionService_MembersInjector.create(
        BaseService_MembersInjector.create(module::providesContext, module::providesCallYaCache, module::providesRequestManager,
            module::providesPreferencesManager, module::providesTrackingManager, module::securePreferences),
        module::providesMasterConfigObservable, module::provideMcyBookedPackagesServiceModelObservable,
        module::provideMvfBookedPackagesService))
        .get();
  }

  public static final class Builder {
    private VfHomeServiceModule module;

    private Builder() {
    }

    public VfHomePackagesSelectionServiceComponent build() {
      if (module == null) {
        this.module = new VfHomeServiceModule();
      }
      return new DaggerVfHomePackagesSelectionServiceComponent(this);
    }

    public Builder vfHomeServiceModule(VfHomeServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
