/*
 * Caches Target offers keyed by offer id plus offer source, in an in-memory list mirrored in a
 * Room table through VfBoxModelDao. Lookups and canMakeRequest see only the in-memory list, so it
 * must first be filled through setOffersList, for example with rows from
 * getVfMBoxOffersWithSource, before any cache hit can occur. canMakeRequest decides whether an
 * offer is due for a fresh request and stamps its last-checked date. saveToCache inserts or
 * updates entries, and removeOffer and clear drop them. The DAO Completables are returned for the
 * caller to subscribe, except the last-checked update, which canMakeRequest subscribes itself and
 * keeps in compositeDisposable.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import android.content.Context;

import com.brasalio.sellanor.room_db.MVFDatabase;
import com.brasalio.sellanor.room_db.VfBoxModelDao;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class GigaliveAndAngeboteManager {

    public static int oldTargetCacheVersion;
    private VfBoxModelDao dao;
    /**
     * In-memory mirror of the cached rows, matched by offerId and offerSource.
     */
    private List<VfMBoxModel> vfMboxModelList = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public GigaliveAndAngeboteManager(Context context) {
        this.dao = MVFDatabase.Companion.getDatabase(context).vfBoxModelDao();

    }

    /**
     * Emits true when a request may be made. It is true when caching is off or expiry is ignored,
     * when the offer is not cached, or when it has no last-checked date. With a 24-hour validity,
     * an offer checked 5 hours ago gives false, and one checked 30 hours ago gives true and has
     * its date reset to now.
     */
    public Observable<AtomicBoolean> canMakeRequest(int offerId, String offerSource,
                                                    boolean cacheEnabled,
                                                    boolean ignoreCacheExpiry,
                                                    long cacheValidatityInHrs) {
        // Evaluated lazily, anew on each subscription, against the list as it is at that moment.
        return Observable.fromCallable(() -> {

            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            if (cacheEnabled && !ignoreCacheExpiry) {
                if (isOfferInCache(offerId, offerSource)) {
                    VfMBoxModel offer = getFromCachedOfferList(offerId, offerSource);
                    Long offerRefreshDate = offer.getLastCheckedDate();
                    if (offerRefreshDate == null) {
                        atomicBoolean.set(true);
                    } else {
                        long currentDate = DateUtils.getCurrentDate().getTime();
                        // Strictly less than: an age exactly equal to the validity window counts
                        // as expired.
                        if ((currentDate - offerRefreshDate) < TimeUnit.HOURS.toMillis(cacheValidatityInHrs))
                            atomicBoolean.set(false);
                        else {
                            // The in-memory entry is stamped at once, so a second call within the
                            // window returns false even before the database write finishes.
                            offer.setLastCheckedDate(currentDate);
                            atomicBoolean.set(true);
                            // The database write runs on the io scheduler and its completion
                            // callback does nothing; only the disposable is kept.
                            Disposable disposable = updateOfferLastCheckedDate(currentDate, offerId, offerSource).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(() -> {

                            });
                            compositeDisposable.add(disposable);

                        }
                    }
                } else {
                    atomicBoolean.set(true);
                }
            } else {
                atomicBoolean.set(true);
            }
            return atomicBoolean;
        });
    }

    @NotNull
    public Single<List<VfMBoxModel>> getVfMBoxOffersWithSource(String source) {
        return dao.getVfMBoxOffersWithSource(source);
    }

    /**
     * Stamps every matching list entry, then returns the DAO update for the caller to run.
     */
    private Completable updateOfferLastCheckedDate(long currentDate, int offerId, String offerSource) {
        for (int i = 0; i < vfMboxModelList.size(); i++) {
            if (vfMboxModelList.get(i).offerId == offerId && offerSource.equals(vfMboxModelList.get(i).offerSource)) {
                vfMboxModelList.get(i).setLastCheckedDate(currentDate);
            }
        }
        return dao.updateVfMBoxOffer(currentDate, offerId, offerSource);
    }

    /**
     * Scans the whole list. offerSource must be non-null, since equals is called on it.
     */
    public boolean isOfferInCache(int offerId, String offerSource) {
        boolean isPresent = false;
        for (VfMBoxModel cachedModel : vfMboxModelList) {
            if (cachedModel.offerId == offerId && offerSource.equals(cachedModel.offerSource)) {
                isPresent = true;
            }
        }
        return isPresent;
    }

    /**
     * Returns the last matching entry, or a new empty VfMBoxModel when none matches, so callers
     * check isOfferInCache first.
     */
    public VfMBoxModel getFromCachedOfferList(int offerId, String offerSource) {
        VfMBoxModel cachedModel = new VfMBoxModel();
        for (VfMBoxModel vfMBoxModel : vfMboxModelList) {
            if (vfMBoxModel.offerId == offerId && offerSource.equals(vfMBoxModel.offerSource)) {
                cachedModel = vfMBoxModel;
            }
        }
        return cachedModel;
    }

    public Completable saveToCache(Integer offerId, VfTargetCampaign
            vfTargetCampaign, String offerSource) {
        long currentTime = DateUtils.getCurrentDate().getTime();
        // The offer source is set on the passed campaign itself, not only on the stored model.
        vfTargetCampaign.setOfferSource(offerSource);
        VfMBoxModel newOffer = new VfMBoxModel(vfTargetCampaign, currentTime, offerId, offerSource);
        if (isOfferInCache(offerId, offerSource)) {
            VfMBoxModel cachedModel = getFromCachedOfferList(offerId, offerSource);
            // Reusing the cached row's _id makes the DAO update target the existing row instead of
            // adding a new one.
            newOffer._id = cachedModel._id;
            return updateOfferInCache(newOffer);
        } else {
            // The new entry is in the list immediately, before the returned insert has been
            // subscribed.
            vfMboxModelList.add(newOffer);
            return dao.insertBoxModel(newOffer);
        }
    }

    public Completable updateOfferInCache(VfMBoxModel vfMBoxModel) {
        return dao.updateVfMBoxOffer(vfMBoxModel);
    }

    /**
     * Empties the in-memory list immediately and deletes the stored rows.
     */
    public Completable clear() {
        vfMboxModelList.clear();
        return dao.deleteVfMBoxOffers();
    }

    public Completable removeOffer(String source, int offerId) {
        // When nothing matches, a fresh empty model is passed to remove, and the list is changed
        // only if that model equals an entry.
        vfMboxModelList.remove(getFromCachedOfferList(offerId, source));
        return dao.removeVfMBoxOffer(source, offerId);
    }

    public void setOffersList(List<VfMBoxModel> vfBoxModelList) {
        // Appends without clearing, so calling it twice duplicates entries; lookups then return
        // the last match.
        vfMboxModelList.addAll(vfBoxModelList);
    }

}
