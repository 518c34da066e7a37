/*
 * Binds an Observable<VfLocationServiceModel> taken from the location service of a freshly created
 * location component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class VfShopfinderManualSearchServiceModule extends BaseModule {

	@Provides
	public Observable<VfLocationServiceModel> provideResetObservable() {
		// The false argument goes to getObservable unchanged; every request builds a new component
		// before asking for the observable.
		return DaggerVfLocationServiceComponent.create().getVfLocationService().getObservable(false);
	}
}
