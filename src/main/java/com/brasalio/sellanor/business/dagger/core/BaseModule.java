/*
 * Lists provider methods for application-wide objects, most read through BaseApplication's
 * instance or a getInstance accessor. It also provides a fresh Gson, the master config Observable,
 * SecurePreferences and the database. The database provider takes its Context as a graph
 * dependency rather than reading the application itself.
 */
package com.brasalio.sellanor.business.dagger.core;

import android.content.Context;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.room_db.MVFDatabase;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class BaseModule {

    @Provides
    public Context providesContext() {
        // Uses getBaseContext(), while the other providers here and BaseSingletonModule pass
        // getContext().
        return BaseApplication.getApplicationInstance().getBaseContext();
    }

    @Provides
    public BaseCacheManager providesCallYaCache() {
        return BaseCacheManager.getInstance();
    }

    @Provides
    public MCareBaseRequestManager providesRequestManager() {
        return MCareRequestManager.getInstance(BaseApplication.getApplicationInstance().getContext());
    }

    @Provides
    public SharedPreferencesManager providesPreferencesManager() {
        // A new SharedPreferencesManager is built on every injection.
        return new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
    }

    @Provides
    public TrackingManager providesTrackingManager() {
        return TrackingManager.getInstance();
    }

    @Provides
    public Observable<VfMasterConfigModel> providesMasterConfigObservable() {
        // Each call builds a new config component and asks it for the observable, passing true.
        return DaggerVfConfigServiceComponent.create().getConfigService().getObservable(true);
    }

    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    public MVFDatabase provideMvfDataBase(Context context) {
        return MVFDatabase.Companion.getDatabase(context);
    }

    @Provides
    public SecurePreferences securePreferences() {
        // Calls providesContext() directly, so the Context here never comes from the graph.
        return new SecurePreferences(providesContext(), true);
    }


}
