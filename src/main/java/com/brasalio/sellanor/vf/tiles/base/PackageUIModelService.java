/*
 * Turns the logged-in user's consumption data into a list of PackageUIModel rows and publishes it
 * as a PackageModelResult. startService may receive a Boolean that marks a call from a tile. It
 * then subscribes to the master config stream. For each config received for a mobile user, it
 * picks a postpaid, prepaid UCM or other prepaid consumption service, attaches it as a child and
 * subscribes to it. Each consumption result is mapped row by row through a factory chosen from the
 * result type and the tile flag, and passed to onSuccess. The tile flag is the only state shared
 * between the start call and the mapping step.
 */
package com.brasalio.sellanor.vf.tiles.base;

import android.content.Context;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.consumption.DaggerUCMConsumptionServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMcyCyccUserConsumptionServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerMvfUserConsumptionServiceComponent;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.McyQuickCheckPrepaidPackageUIModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidPackageUIModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PrepaidPackageUIModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Typed on PackageModelResult, the value each successful mapping passes to onSuccess.
 */
public class PackageUIModelService extends BaseService<PackageModelResult> {

    /**
     * Set by PackageUIModelService_MembersInjector; it must be set before startService, which
     * subscribes to it straight away.
     */
    @Inject
    public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

    @Inject
    Context context;

    /**
     * Starts false and changes only when startService receives a Boolean. A later start with null
     * or another type keeps the previous value.
     */
    private boolean isCallingFromTile;

    @Inject
    public PackageUIModelService() {
        // Empty constructor required by DAGGER 2
    }

    @Override
    public void startService(@Nullable Object filterData, boolean cache) {
        super.startService(filterData, cache);

        // instanceof is false for null, so a null filter leaves the flag unchanged rather than
        // resetting it.
        if (filterData instanceof Boolean) {
            isCallingFromTile = (boolean) filterData;
        }

        // chain service calls
        getMasterConfigModel();
    }

    private void getMasterConfigModel() {
        // Every config the stream emits starts a new consumption call, so a stream that emits
        // twice creates and attaches two consumption services.
        vfMasterConfigModelObservable.subscribe(new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel value) {
                // A null config, or a logged user that is not a mobile user, ends the chain here
                // without any onSuccess call.
                if (value != null && VfLoggedUserModel.isMobileUser(VfLoggedUserManager.getLoggedUserModel())) {
                    callConsumptionService(value);
                }
            }
        });
    }

    /**
     * Builds a new Dagger component on each call. Postpaid users get the Mvf service. Every other
     * user is cast to VfPrepaidUserModel, so the logged user must be one of these two types, and
     * the UCM flag then decides between the two prepaid services.
     */
    private BaseService<?> getConsumptionService() {
        BaseService<?> service;
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            service = DaggerMvfUserConsumptionServiceComponent.create().getMvfUserConsumptionService();
        } else if (((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).isUcmUser()) {
            service = DaggerUCMConsumptionServiceComponent.create().getPrepaidUCMUserConsumptionService();
        } else {
            service = DaggerMcyCyccUserConsumptionServiceComponent.create().getMcyCyccUserConsumptionService();
        }
        return service;
    }

    private void callConsumptionService(VfMasterConfigModel vfMasterConfigModel) {
        BaseService<?> service;
        service = getConsumptionService();

        if (service != null) {
            addChild(service);
            // The config captured here is reused for every consumption value this subscription
            // delivers.
            service.subscribePresenterSubscriber(new BaseServiceSubscriber<BaseUserConsumptionModel>(this) {
                @Override
                public void onNext(BaseUserConsumptionModel value) {
                    PackageUIModelService.this.onSuccess(getPackageModelResult(value, vfMasterConfigModel));
                }
            });
        }
    }

    /**
     * Postpaid results always use the postpaid factory, with the red plus and giga depot flags
     * from the result, whatever the tile flag says. Prepaid results use the tile factory when
     * called from a tile, and otherwise the quick check factory.
     */
    private PackageModelResult getPackageModelResult(BaseUserConsumptionModel<?> userConsumptionModel, VfMasterConfigModel vfMasterConfigModel) {
        ArrayList<PackageUIModel> packageUIModels = new ArrayList<>();
        BasePackageUIModelInterface packageUIModelFactory;
        if (userConsumptionModel instanceof PostpaidUserConsumptionModel) {
            packageUIModelFactory = new PostpaidPackageUIModel(vfMasterConfigModel, ((PostpaidUserConsumptionModel) userConsumptionModel).isRedPlusOwner(), ((PostpaidUserConsumptionModel) userConsumptionModel).isHasGigaDepot());
        } else if (isCallingFromTile) {
            packageUIModelFactory = new PrepaidPackageUIModel(vfMasterConfigModel, context);
        } else {
            packageUIModelFactory = new McyQuickCheckPrepaidPackageUIModel(vfMasterConfigModel, context);
        }
        // Rows follow package order. In the prepaid non-tile case each package's sub-packages come
        // right after it, so packages A (subs A1, A2) and B give A, A1, A2, B, while a tile call
        // gives A, B.
        for (Iterator<?> iterator = userConsumptionModel.getPackages().iterator(); iterator.hasNext(); ) {
            // Elements are cast without a check, so every entry from getPackages must be a
            // BasePackageBusinessModel.
            BasePackageBusinessModel item = (BasePackageBusinessModel) iterator.next();
            packageUIModels.add(packageUIModelFactory.getPackageUIModel(item));
            if (!isCallingFromTile && !(userConsumptionModel instanceof PostpaidUserConsumptionModel)) {
                // In this branch every package must be a PrepaidPackageModel, or the cast throws.
                PrepaidPackageModel prepaidPackageModel = (PrepaidPackageModel) item;
                // A null sub-package list is skipped, and an empty one adds no rows.
                if (prepaidPackageModel.getSubPackages() != null) {
                    for (BasePackageBusinessModel subItem : prepaidPackageModel.getSubPackages()) {
                        packageUIModels.add(packageUIModelFactory.getPackageUIModel(subItem));
                    }
                }
            }
        }
        // The source consumption model travels with the rows, so receivers can still read fields
        // that the rows do not carry.
        return new PackageModelResult(packageUIModels, userConsumptionModel);
    }
}
