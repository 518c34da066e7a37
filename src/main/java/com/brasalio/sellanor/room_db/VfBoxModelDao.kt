/*
 * RxJava data-access interface for VfMBoxModel rows, each addressed by offerSource together with
 * offerId. The Completable and Single results are deferred, so no query runs until something
 * subscribes.
 */
package com.brasalio.sellanor.room_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface VfBoxModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBoxModel(boxModel: VfMBoxModel) : Completable

    /**
     * Matches rows by primary key, and a model with no stored row changes nothing.
     */
    @Update
    fun updateVfMBoxOffer(vfMBoxModel: VfMBoxModel) : Completable

    /**
     * Emits an empty list when no row has this source.
     */
    @Query("select * from VfMBoxModel where offerSource = :offerSource")
    fun getVfMBoxOffersWithSource(offerSource: String) : Single<List<VfMBoxModel>>

    /**
     * Room makes this Single fail with EmptyResultSetException when no row matches.
     */
    @Query("select * from VfMBoxModel where offerSource = :offerSource and offerId = :offerId")
    fun getVfMBoxOffer(offerSource: String, offerId: Int) : Single<VfMBoxModel>

    @Query("delete from VfMBoxModel where offerSource = :offerSource and offerId = :offerId")
    fun removeVfMBoxOffer(offerSource: String, offerId: Int):Completable

    /**
     * Overload that changes only lastCheckedDate, leaving the other columns as stored.
     */
    @Query("update VfMBoxModel set lastCheckedDate = :lastCheckDate where offerId =:offerId  and offerSource = :offerSource ")
    fun updateVfMBoxOffer(lastCheckDate: Long, offerId: Int, offerSource: String): Completable

    @Query("delete from VfMBoxModel")
    fun deleteVfMBoxOffers():Completable
}
