/*
 * Provider methods for Context, the cache manager, the request manager, the preferences manager
 * and the tracking manager. Each is drawn from BaseApplication's instance or from the class's
 * getInstance accessor.
 */
package com.brasalio.sellanor.business.dagger.core;

import android.content.Context;

import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.Provides;

@dagger.Module
public class BaseSingletonModule {

    @Provides
    public Context providesContext() {
        // Returns getContext(), unlike BaseModule.providesContext, which returns getBaseContext().
        return BaseApplication.getApplicationInstance().getContext();
    }

    @Provides
    public BaseCacheManager providesCallYaCache() {
        return BaseCacheManager.getInstance();
    }

    @Provides
    public MCareBaseRequestManager providesRequestManager() {
        // The request manager is fetched with the application context directly, not with the
        // provided Context.
        return MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext());
    }

    @Provides
    public SharedPreferencesManager providesPreferencesManager() {
        // Builds a new SharedPreferencesManager per injection, as BaseModule does.
        return new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
    }

    @Provides
    public TrackingManager providesTrackingManager() {
        return TrackingManager.getInstance();
    }

}
