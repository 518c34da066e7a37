/*
 * Decides whether a super hero target campaign is requested and shown for the logged-in user, and
 * reports the outcome through onSuccess with a VfTargetCampaign whose isShowBanner is false when
 * nothing should appear. startService takes a snapshot of the user model, merges in state saved
 * under SUPER_HERO_SERVICE_MAP_KEY, then waits for the master config; when the feature is enabled
 * and the show interval has passed, it loads a campaign with an mbox key chosen by user type. The
 * returned campaign waits on a BEW permission observable and gets its visibility from a recurrence
 * cap. It is then cached on the user model and written back to shared preferences. Show time,
 * first-show time, recurrence count and version all live in the user model's vfSuperHeroInfo,
 * which the setters create when it is missing.
 */
package com.brasalio.sellanor.vf.superhero.service

import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.request.core.BaseRequest
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import com.brasalio.sellanor.network.downloadmanager.util.Log
import com.brasalio.sellanor.utils.constants.TargetConstants
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager
import com.brasalio.sellanor.utils.parsing.GsonProvider
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel
import com.brasalio.sellanor.vf.login.model.DSLUserModel
import com.brasalio.sellanor.vf.login.model.VfCableUserModel
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign
import com.brasalio.sellanor.vf.offers.overview.request.VfTargetCampaignRequest
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService
import com.brasalio.sellanor.vf.superhero.model.VfSuperHeroInfo
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Preference key holding the JSON of the user model; redDataFromSharedPreference reads it and
 * saveSuperHeroToSharedPreference writes it.
 */
const val SUPER_HERO_SERVICE_MAP_KEY = "SUPER_HERO_SERVICE_KEY"

class VfSuperHeroService @Inject constructor() : VfTargetService<VfTargetCampaign>() {
    /**
     * Set from the master config in startService before any request starts; saveToCache reads its
     * cachingtime and version, so it must be set before a campaign arrives.
     */
    private var superHero: VfCampaignConfigModel.SuperHero? = null

    /**
     * Its emitted value is never read; handleSuccessAfterCheckingBew only waits for it to emit or
     * fail.
     */
    @Inject
    lateinit var vfCheckBEWPermissionsServiceModelObservable: Observable<VfCheckBEWPermissionsServiceModel>

    /**
     * Snapshot of the logged user taken in startService; every accessor below reads or writes its
     * vfSuperHeroInfo, and while it is null the getters return 0 and the setters do nothing.
     */
    private var vfLoggedUserModel: VfLoggedUserModel? = null

    @Inject
    lateinit var vfMasterConfigModelObservable: Observable<VfMasterConfigModel>
    /**
     * The user model must be loaded before redDataFromSharedPreference, which dereferences it with
     * !!. The action flag comes from its own preference entry, not from vfSuperHeroInfo.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        redDataFromSharedPreference()
        val isActionTaken = SharedPreferencesManager(BaseApplication.getApplicationInstance())
            .getBoolean("IS_USER_TAKE_SUPER_HERO_ACTION", false)
        vfMasterConfigModelObservable.subscribe(object :
            BaseServiceSubscriber<VfMasterConfigModel>(this) {
            override fun onNext(vfMasterConfigModel: VfMasterConfigModel) {
                // If any config section is missing, the user gets the hidden-offer result instead
                // of a request.
                if (vfMasterConfigModel.miscConfigModel != null && vfMasterConfigModel.miscConfigModel.features != null && vfMasterConfigModel.campaignConfigModel != null && vfMasterConfigModel.campaignConfigModel.superHero != null) {
                    superHero = vfMasterConfigModel.campaignConfigModel.superHero
                    if (superHero == null || vfLoggedUserModel == null) {
                        proceedWithoutShowOffer()
                    } else if (!superHero!!.isEnable) {
                        resetSuperHeroInfo()
                        proceedWithoutShowOffer()
                    } else {
                        // Example: showNextInterval 24 and a show time stamped 30 hours ago give
                        // 30 > 24, so a request starts; 10 hours ago gives 10 < 24, so the offer
                        // stays hidden.
                        val showTime = superHeroShowTime
                        // Request the offer when it was never shown or the show interval has passed, unless the user already acted on it
                        if ((showTime == 0L || getTimeDiffInHours(showTime) > superHero!!.showNextInterval) && !isActionTaken) {
                            startSuperHeroRequest()
                        } else {
                            proceedWithoutShowOffer()
                        }
                    }
                } else {
                    proceedWithoutShowOffer()
                }
            }
        })
    }

    /**
     * The subscriber is built around the request before loadTargetCampaign receives it. Each
     * result is tagged with offerSource "superhero" and routed through the BEW check.
     */
    private fun startSuperHeroRequest() {
        val request = VfTargetCampaignRequest()
        object : BaseRequestSubscriber<VfTargetCampaign>(request, this) {
            override fun onNext(vfTargetCampaign: VfTargetCampaign) {
                vfTargetCampaign.offerSource = "superhero"
                handleSuccessAfterCheckingBew(vfTargetCampaign)
            }
        }
        setMBoxForSuperHeroToStartServiceBasedOnUserType(request)
    }

    /**
     * Postpaid and prepaid mobile users, cable users and DSL users each get their own mbox key. A
     * mobile user who is neither postpaid nor prepaid, or any other user type, loads nothing, so
     * this path delivers no result.
     */
    private fun setMBoxForSuperHeroToStartServiceBasedOnUserType(request: VfTargetCampaignRequest?) {
        val vfLoggedUserModel = vfLoggedUserModel
        if (vfLoggedUserModel is VfMobileUserModel) {
            if (vfLoggedUserModel.isPostPaidUser) {
                loadTargetCampaign(TargetConstants.VF_KEY_MBOX_MVF_SUPER_HERO_OFFER, request)
            } else if (vfLoggedUserModel.isPrepaidUser) {
                loadTargetCampaign(TargetConstants.VF_KEY_MBOX_MCY_SUPER_HERO_OFFER, request)
            }
        } else if (vfLoggedUserModel is VfCableUserModel) {
            loadTargetCampaign(TargetConstants.VF_VALUE_MBOX_CABLE_SUPER_HERO_OFFER, request)
        } else if (vfLoggedUserModel is DSLUserModel) {
            loadTargetCampaign(TargetConstants.VF_VALUE_MBOX_DSL_SUPER_HERO_OFFER, request)
        }
    }

    /**
     * A fresh campaign with the banner turned off is the "no offer" result subscribers receive.
     */
    private fun proceedWithoutShowOffer() {
        val superHeroOffer = VfTargetCampaign()
        superHeroOffer.isShowBanner = false
        onSuccess(superHeroOffer)
    }

    /**
     * Success and error both continue to handleSuccess, so the permission observable only decides
     * when the campaign moves on, not whether it does.
     */
    private fun handleSuccessAfterCheckingBew(vfTargetCampaign: VfTargetCampaign?) {
        vfCheckBEWPermissionsServiceModelObservable.subscribe(object :
            BaseServiceSubscriber<VfCheckBEWPermissionsServiceModel>(this) {
            override fun onNext(vfCheckBEWPermissionsServiceModel: VfCheckBEWPermissionsServiceModel) {
                handleSuccess(vfTargetCampaign)
            }

            override fun _onError(error: Throwable) {
                handleSuccess(vfTargetCampaign)
            }
        })
    }

    /**
     * Order matters: visibility may stamp the show time and raise the count, and saveToCache then
     * persists those changes before subscribers are notified. A null campaign skips typing and
     * visibility but is still cached and delivered.
     */
    private fun handleSuccess(vfTargetCampaign: VfTargetCampaign?) {
        if (vfTargetCampaign != null) {
            campaignMapper.determineCampaignType(vfTargetCampaign)
            determineSuperHeroVisibility(vfTargetCampaign)
        }
        saveToCache(vfTargetCampaign)
        onSuccess(vfTargetCampaign)
    }

    /**
     * Example: reoccurrence_max_banner 3 and a stored count of 2 give 2 < 3, so the banner shows
     * and the count becomes 3; on the next run 3 < 3 is false. If either button is "btn_bew",
     * showing also needs isEligibleToBEW. Each time the banner is shown, the show time that
     * startService's interval check reads is restamped.
     */
    private fun determineSuperHeroVisibility(superHeroOffer: VfTargetCampaign?): VfTargetCampaign? {
        if (superHeroOffer != null) {
            val reoccurrenceMaxBanner = superHeroOffer.reoccurrence_max_banner
            val superHeroRecurrenceCount = superHeroRecurrenceCount
            val canShow = superHeroRecurrenceCount < reoccurrenceMaxBanner
            var shouldShow = false

            val btn1Type = superHeroOffer.`object`?.btn1_type
            val btn2Type = superHeroOffer.`object`?.btn2_type

            if (btnTypeIsBew(btn1Type) || btnTypeIsBew(btn2Type)) {
                if (VfLoggedUserManager.getLoggedUserModel().isEligibleToBEW) {
                    shouldShow = canShow
                }
            } else {
                shouldShow = canShow
            }

            if (shouldShow) {
                val currentDate = DateUtils.getCurrentDate()
                val timeInMillis = currentDate.time
                superHeroShowTime = timeInMillis
                updateSuperHeroRecurrenceCount()
            }
            superHeroOffer.isShowBanner = shouldShow
        }
        return superHeroOffer
    }

    /**
     * Error type 1000 clears the stored show state and emits the hidden-offer result, then the
     * base class still handles the error. The error must be non-null because of the !!
     * dereference.
     */
    override fun handleError(
        error: BaseErrorModel?,
        request: BaseRequest<*, *, out BaseErrorManager<*, *>>?
    ): Boolean {
        if (error!!.errorType == 1000) {
            resetSuperHeroInfo()
            proceedWithoutShowOffer()
        }
        return super.handleError(error, request)
    }

    private fun isActionTakenOnOffer(): Boolean {
        val vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        return vfLoggedUserModel.vfSuperHeroInfo != null && vfLoggedUserModel.vfSuperHeroInfo.isActionTaken
    }

    /**
     * Only the exact value "btn_bew" matches; null or empty types return false.
     */
    private fun btnTypeIsBew(btnType: String?): Boolean {
        return !StringUtils.isEmpty(btnType) && btnType.equals("btn_bew")
    }

    /**
     * Gives fractional hours. Example: a difference of 5,400,000 ms is 5400 s, which gives 1.5
     * hours. A cached time of 0 yields the hours elapsed since the epoch.
     */
    private fun getTimeDiffInHours(cachedTimeInMillis: Long): Double {
        val currentDate = DateUtils.getCurrentDate()
        val currentTimeInMillis = currentDate.time
        val diffTimeInSeconds = 1.0 * ((currentTimeInMillis - cachedTimeInMillis) / 1000.0)
        return diffTimeInSeconds / 60.0 / 60.0
    }

    /**
     * Sets show time to 0 and isActionTaken to false; recurrence count, first-show time and
     * version are not touched.
     */
    private fun resetSuperHeroInfo() {
        val vfLoggedUserModel = vfLoggedUserModel
        if (vfLoggedUserModel != null) {
            var vfSuperHeroInfo = vfLoggedUserModel.vfSuperHeroInfo
            if (vfSuperHeroInfo == null) {
                vfSuperHeroInfo = VfSuperHeroInfo()
            }
            vfSuperHeroInfo.showTimeInMillis = (0L)
            vfSuperHeroInfo.isActionTaken = (false)
        }
    }

    /**
     * Reads 0 when there is no user or no info, which startService treats as never shown. The
     * setter attaches a new VfSuperHeroInfo when it is missing.
     */
    private var superHeroShowTime: Long
        get() {
            var showTime = 0L
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null && vfLoggedUserModel.vfSuperHeroInfo != null) {
                showTime = vfLoggedUserModel.vfSuperHeroInfo.showTimeInMillis
            }
            return showTime
        }
        private set(timeInMillis) {
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null) {
                var vfSuperHeroInfo = vfLoggedUserModel.vfSuperHeroInfo
                if (vfSuperHeroInfo == null) {
                    vfSuperHeroInfo = VfSuperHeroInfo()
                    vfLoggedUserModel.vfSuperHeroInfo = vfSuperHeroInfo
                }
                vfSuperHeroInfo.showTimeInMillis = timeInMillis
            }
        }
    /**
     * Read-only and 0 when absent; widened to Long for the comparison with
     * reoccurrence_max_banner.
     */
    private val superHeroRecurrenceCount: Long
        get() {
            var recurrenceCount: Long = 0
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null && vfLoggedUserModel.vfSuperHeroInfo != null) {
                recurrenceCount = vfLoggedUserModel.vfSuperHeroInfo.recurrenceCount.toLong()
            }
            return recurrenceCount
        }

    /**
     * Adds one after attaching a new info if needed; does nothing without a user model.
     */
    private fun updateSuperHeroRecurrenceCount() {
        val vfLoggedUserModel = vfLoggedUserModel
        if (vfLoggedUserModel != null) {
            if (vfLoggedUserModel.vfSuperHeroInfo == null) {
                vfLoggedUserModel.vfSuperHeroInfo = VfSuperHeroInfo()
            }
            val recurrenceCount = vfLoggedUserModel.vfSuperHeroInfo.recurrenceCount
            vfLoggedUserModel.vfSuperHeroInfo.recurrenceCount = recurrenceCount + 1
        }
    }

    /**
     * The cached campaign is replaced only when the hours since the first-show time exceed
     * cachingtime or the config version changed. Example: cachingtime 12 with a first-show time 13
     * hours ago refreshes the campaign and restamps the time and version, while 5 hours ago keeps
     * the older campaign. The user model is saved on every call, which keeps the counters just
     * updated.
     */
    private fun saveToCache(superHeroCampaign: VfTargetCampaign?) {
        val vfLoggedUserModel = vfLoggedUserModel
        if (vfLoggedUserModel != null) {
            val timeDiff = getTimeDiffInHours(superHeroShowFirstTime)
            if (timeDiff > superHero?.cachingtime!! || superHero?.version != currentSupperHeroVersion) {
                vfLoggedUserModel.superHeroCampaign = superHeroCampaign
                val currentDate = DateUtils.getCurrentDate()
                val timeInMillis = currentDate.time
                superHeroShowFirstTime = timeInMillis
                currentSupperHeroVersion = superHero?.version!!
            }
            saveSuperHeroToSharedPreference(vfLoggedUserModel)
        }
    }

    /**
     * Separate from the show time: it marks when the cached campaign was last replaced and is
     * stamped only by saveToCache.
     */
    private var superHeroShowFirstTime: Long
        get() {
            var showTime = 0L
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null && vfLoggedUserModel.vfSuperHeroInfo != null) {
                showTime = vfLoggedUserModel.vfSuperHeroInfo.showFirstTimeInMillis
            }
            return showTime
        }
        private set(timeInMillis) {
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null) {
                if (vfLoggedUserModel.vfSuperHeroInfo == null) {
                    vfLoggedUserModel.vfSuperHeroInfo = VfSuperHeroInfo()
                }
                vfLoggedUserModel.vfSuperHeroInfo.showFirstTimeInMillis = timeInMillis
            }
        }
    /**
     * Config version the cached campaign was stored under; it reads 0 when absent, and any other
     * configured version forces a refresh.
     */
    private var currentSupperHeroVersion: Int
        get() {
            var superHeroVersion = 0
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null && vfLoggedUserModel.vfSuperHeroInfo != null) {
                superHeroVersion = vfLoggedUserModel.vfSuperHeroInfo.currentSuperHeroVersion
            }
            return superHeroVersion
        }
        private set(version) {
            val vfLoggedUserModel = vfLoggedUserModel
            if (vfLoggedUserModel != null) {
                if (vfLoggedUserModel.vfSuperHeroInfo == null) {
                    vfLoggedUserModel.vfSuperHeroInfo = VfSuperHeroInfo()
                }
                vfLoggedUserModel.vfSuperHeroInfo.currentSuperHeroVersion = version
            }
        }

    /**
     * Only superHeroCampaign and vfSuperHeroInfo are copied from the saved copy onto the current
     * user model; all other saved fields are ignored. A null parse result is skipped, and parse
     * errors are logged.
     */
    private fun redDataFromSharedPreference() {
        runCatching {
            GsonProvider.GSON.fromJson(
                sharedPreferencesManager.getString(SUPER_HERO_SERVICE_MAP_KEY),
                VfLoggedUserModel::class.java
            )
        }.onSuccess { vfLoggedUserModel ->
            if (vfLoggedUserModel != null) {
                this.vfLoggedUserModel!!.superHeroCampaign = vfLoggedUserModel.superHeroCampaign
                this.vfLoggedUserModel!!.vfSuperHeroInfo = vfLoggedUserModel.vfSuperHeroInfo
            }
        }.onFailure {
            Log.e(it.toString())
        }
    }

    /**
     * The whole user model is serialized, not just its super hero fields. Preferences are written
     * only when serialization succeeds, and failures are logged.
     */
    private fun saveSuperHeroToSharedPreference(vfLoggedUserModel: VfLoggedUserModel) {
        runCatching {
            GsonProvider.GSON.toJson(vfLoggedUserModel)
        }.onFailure {
            Log.e(it.toString())
        }.onSuccess {
            sharedPreferencesManager.saveString(
                SUPER_HERO_SERVICE_MAP_KEY,
                it
            )
        }
    }
}
