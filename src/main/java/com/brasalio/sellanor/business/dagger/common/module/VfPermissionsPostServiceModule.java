/*
 * Supplies the terms-and-conditions service and the info post service to Dagger; each provider
 * creates a standalone component and returns the service that component exposes.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfTermsAndConditionsServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;

import dagger.Module;
import dagger.Provides;

@Module
public class VfPermissionsPostServiceModule extends BaseModule {

	@Provides
	public VfTermsAndConditionsService providesVfTermsAndConditionsServiceObservable() {
		// A new component is built on each call, so this module keeps no service between requests.
		return DaggerVfTermsAndConditionsServiceComponent.create().getVfTermsAndConditionsService();
	}

	@Provides
	public VFInfoPostService ProvidesInfoPostService()
	{
		// Uses the same per-call component pattern for VFInfoPostService.
		return DaggerVFFcAPIPostComponent.create().getVfFcApiPostService();
	}


}
