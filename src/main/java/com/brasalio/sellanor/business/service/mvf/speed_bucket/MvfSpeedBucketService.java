/*
 * Turns the bookable speed buckets of each quick-check result into a list with readable volume
 * quotas and reports that list. startService subscribes to the injected quick-check observable.
 * Every non-null model with a non-null list overwrites the shared bookableSpeedbuckets field, has
 * each entry formatted, and is passed to onSuccess, so each new emission reports again.
 */
package com.brasalio.sellanor.business.service.mvf.speed_bucket;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfSpeedBucketModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfSpeedBucketService extends BaseService<ArrayList<MvfSpeedBucketModel>> {

    private ArrayList<MvfSpeedBucketModel> bookableSpeedbuckets;
    @Inject
    public Observable<MvfQuickCheckModel> quickCheckModelObservable;

    @Inject
    public MvfSpeedBucketService() {
    }

    @Override
    public void startService(Object data, boolean cached) {
        super.startService(data, cached);
        subscribeSpeedBucketModel();

    }


    private void subscribeSpeedBucketModel() {
        BaseServiceSubscriber<MvfQuickCheckModel> sbCountSubscriber = new BaseServiceSubscriber<MvfQuickCheckModel>(this) {
            @Override
            public void onNext(MvfQuickCheckModel mvfQuickCheckModel) {
                // A null model or a null list produces no onSuccess call for that emission.
                if (mvfQuickCheckModel != null) {
                    bookableSpeedbuckets = mvfQuickCheckModel.getBookableSpeedbuckets();
                    if (bookableSpeedbuckets != null)
                        generateSpeedBuckets();
                }
            }

        };
        quickCheckModelObservable.subscribe(sbCountSubscriber);
    }

    private void generateSpeedBuckets() {
        for (int i = 0; i < bookableSpeedbuckets.size(); i++) {
            try {
                bookableSpeedbuckets.get(i).setVolumeQoutaFormatted(formatVolumeQuotabytes(bookableSpeedbuckets.get(i).getVolumeQuota()));
            } catch (NumberFormatException e) {
                // A missing or non-numeric quota leaves the formatted volume unset.
            }
        }
        // The whole list is reported, including entries whose quota could not be formatted.
        onSuccess(bookableSpeedbuckets);

    }

    private String formatVolumeQuotabytes(String volumeQuota) {
        double quota;
        String unit = " MB";
        quota = Long.parseLong(volumeQuota);
        // Bytes become megabytes by two divisions by 1024. For example, "1610612736" gives 1536,
        // which is at least 1024, so it becomes 1.5 with the unit " GB". "524288000" stays at 500
        // " MB".
        quota = quota / 1024 / 1024;
        if (quota >= 1024) {
            quota /= 1024;
            unit = " GB";
        }
        // "###.#" keeps at most one fraction digit and uses the default locale's separator, so 1.5
        // prints as "1.5" and 5.0 prints as "5".
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(quota) + unit;
    }
}
