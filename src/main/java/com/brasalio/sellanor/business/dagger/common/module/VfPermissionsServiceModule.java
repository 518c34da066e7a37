/*
 * Provides VfBewTermsAndConditionsGetService to Dagger by creating a standalone component and
 * returning its service.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBewTermsAndConditionsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.bew.service.VfBewTermsAndConditionsGetService;

import dagger.Module;
import dagger.Provides;

@Module
public class VfPermissionsServiceModule extends BaseModule {

	@Provides
	public VfBewTermsAndConditionsGetService providesVfBewGetServiceObservable() {
		// Each call creates a new component, so the module keeps no service between requests.
		return DaggerVfBewTermsAndConditionsGetServiceComponent.create().getVfBewTermsAndConditionsGetService();
	}


}
