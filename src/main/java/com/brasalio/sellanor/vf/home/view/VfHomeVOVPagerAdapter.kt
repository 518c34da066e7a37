/*
 * Fills a list of offer cards and turns taps on them into navigation or offer actions. updateData
 * swaps the whole list, and each bind goes through initUI, which wipes the recycled card, fills in
 * text, colour and the roaming image, then sets the click and touch listeners. A click is routed
 * by item.type, extras and campaignType. Some paths end in AdapterCallback, while others build or
 * reuse a VfTargetCampaign and end in handleOfferAction, which hands it to VfBaseOfferManager. Two
 * flags, each cleared 500 ms after it is set, drop repeat taps on the roaming and offer paths.
 */
package com.brasalio.sellanor.vf.home.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel
import com.brasalio.sellanor.network.downloadmanager.util.Log
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager
import com.brasalio.sellanor.utils.offer_manager.VfBaseOfferManager
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * The adapter keeps its own copy of the items, so only updateData changes what is shown.
 */
class VfHomeVOVPagerAdapter(adapterCallback: AdapterCallback?) : RecyclerView.Adapter<VfHomeVOVPagerAdapter.VovPagerHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; updateData is the only method that
     * changes it.
     */
    private val vovItems: MutableList<VfVOVServiceModel> = ArrayList()
    /**
     * Assigned in init only from a non-null argument, so a callback must be passed for the touch
     * listener and the callback-based click paths to work.
     */
    private lateinit var adapterCallback: AdapterCallback
    /**
     * Set by a roaming default click and cleared by the 500 ms timer in activeHandleRoamingClick;
     * while it is set, further roaming default clicks are ignored.
     */
    private var isHandleRoamingClick = false
    /**
     * Guard for handleOfferAction that is set when an offer is sent to VfBaseOfferManager. It is
     * cleared 500 ms later by activeHandleOfferAction, or at once if sending throws.
     */
    private var isHandleOfferAction = false
    /** Off while the cards slide by themselves: taps and touches on a card are ignored. */
    private var itemsEnabled = true

    init {
        adapterCallback?.let {
            this@VfHomeVOVPagerAdapter.adapterCallback = it
        }
    }

    /**
     * Hooks the host supplies: default actions for card types 12, 13, 3 and 14, raw touch events
     * from cards, and offer-manager errors of type BaseErrorModel.
     */
    interface AdapterCallback {
        fun handlePrepaid100MBDefaultBehavior(item: VfVOVServiceModel, position: Int)
        fun handleOnPostpaid100MBDefaultBehavior(item: VfVOVServiceModel, position: Int)
        fun handlePacDefaultBehavior(item: VfVOVServiceModel, position: Int)
        fun handleFallbackDefaultBehavior(item: VfVOVServiceModel, position: Int)
        fun handleTouchVovCard(event: MotionEvent)
        fun onOfferManagerError(baseErrorModel: BaseErrorModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VovPagerHolder {
        return VovPagerHolder(LayoutInflater.from(parent.context).inflate(R.layout.vf_layout_vov_item_offer, parent, false))
    }

    override fun onBindViewHolder(holder: VovPagerHolder, position: Int) {
        initUI(vovItems[position], holder, position)
    }

    override fun getItemCount(): Int = vovItems.size

    /**
     * Does not rebind any card; the listeners read the flag on each event, so the change applies
     * from the next touch or click.
     */
    fun enableItems(enabled: Boolean) {
        itemsEnabled = enabled
    }

    class VovPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces every item and redraws all cards; later changes to the passed ArrayList are not
     * shown because its contents are copied.
     */
    fun updateData(items: ArrayList<VfVOVServiceModel>) {
        vovItems.clear()
        vovItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns the bound item view. The listeners capture position from this bind, and the offer
     * paths store position + 1 as offerOrderLocation, so card 0 reports 1.
     */
    fun initUI(item: VfVOVServiceModel, viewHolder: VovPagerHolder, position: Int) : View {
        return with(viewHolder.itemView) {
            // Needed because views are recycled: text is written only when isBannerTextEnabled is
            // true, so without this wipe a card could show the previous item's headline.
            clearDataFromVovCardView(this)

            // Type 4 cards get their container re-identified as vov_target_image. On a recycled
            // view that was already renamed, findViewById returns null and the let is skipped, so
            // the new id stays for later binds.
            if (item.type == 4) {
                this.findViewById<ConstraintLayout?>(R.id.vov_card_container)?.let {
                    it.id = R.id.vov_target_image
                }
            }

            findViewById<ImageView>(R.id.vov_image).setImageDrawable(item.drawable)
            updateViewContent(item, this)

            // Clicks are dropped while itemsEnabled is false; otherwise they go to
            // handleOnItemClicked with the item and position from this bind.
            setOnClickListener {

                if (itemsEnabled) handleOnItemClicked(item, position, it)
            }

            // Returning false leaves the event unconsumed, so the click listener still fires after
            // the touch is forwarded.
            setOnTouchListener { _, event ->
                if (itemsEnabled) adapterCallback.handleTouchVovCard(event)
                return@setOnTouchListener false
            }
            return@with this
        }
    }

    private fun clearDataFromVovCardView(view: View) {
        view.apply {
            findViewById<ImageView>(R.id.vov_image).setImageDrawable(null)
            findViewById<TextView>(R.id.card_headline_text).text=""
            findViewById<TextView>(R.id.card_subtitle_text).text=""
        }
    }

    private fun updateViewContent(item: VfVOVServiceModel, view: View) {
        // The colour is white unless banner text is on and textColor is non-empty and passes
        // isHexColorValid. A value that then fails parseColor is logged and also gives white. With
        // banner text off, neither text nor colour is written, so the cleared empty text remains.
        var textColorValue = Color.WHITE
        if (item.isBannerTextEnabled) {
            view.findViewById<TextView>(R.id.card_headline_text).text = item.title
            view.findViewById<TextView>(R.id.card_subtitle_text).text = item.subTitle
            textColorValue = if (item.textColor?.isNotEmpty() == true && StringUtils.isHexColorValid(item.textColor)) {
                try {
                    Color.parseColor(item.textColor)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Log.e(e.toString())
                    Color.WHITE
                }
            } else {
                Color.WHITE
            }
            view.findViewById<TextView>(R.id.card_headline_text).setTextColor(textColorValue)
            view.findViewById<TextView>(R.id.card_subtitle_text).setTextColor(textColorValue)
        }
        updateViewRoamingContent(view, item)
    }

    private fun updateViewRoamingContent(view: View, item: VfVOVServiceModel) {
        // type 1 is the roaming card
        if (item.type == 1) {
            view.findViewById<ImageView>(R.id.vov_roaming_img).visibility = View.VISIBLE

            // Glide shows ic_roaming_default while the image loads and when the URL fails to load.
            Glide.with(view.context)
                .load(item.roamingImageUrl)
                .placeholder(R.drawable.ic_roaming_default)
                .error(R.drawable.ic_roaming_default)
                .into(view.findViewById<ImageView>(R.id.vov_roaming_img))
        } else {
            // Non-roaming types hide the image, which also resets a recycled card that last showed
            // a roaming item.
            view.findViewById<ImageView>(R.id.vov_roaming_img).visibility = View.GONE
        }
    }

    private fun handleOnItemClicked(
        item: VfVOVServiceModel,
        position: Int,
        clickedView: View
    ) {
        // Checks run in this order: types 2 and 1 first; then, for any other type, a
        // VfTargetCampaign extra with a non-empty type; then a non-empty campaignType; then the
        // per-type callbacks. Example: type 13 with no extras and an empty campaignType ends in
        // handleOnPostpaid100MBDefaultBehavior, while type 5 with neither does nothing.
        when (item.type) {
            2 -> handleOnPontisClickedDefaultBehavior(item, clickedView, position)
            1 -> setOnRoamingCardClicked(item, position, clickedView)
            else -> {
                item.extras?.let { extras ->
                    if (extras is VfTargetCampaign) {
                        if (!StringUtils.isNullEmpty((item.extras as VfTargetCampaign).type)) {

                            handleOnVOVCardClickWithCustomAction(position, extras, item.type, clickedView)
                            // Returning here skips the campaignType and callback checks below.
                            return
                        }
                    }
                }

                if (!StringUtils.isNullEmpty(item.campaignType)) {
                    fillCampaignModel(position, item, clickedView)
                } else {
                    when (item.type) {
                        12 -> adapterCallback.handlePrepaid100MBDefaultBehavior(item, position)
                        13 -> adapterCallback.handleOnPostpaid100MBDefaultBehavior(item, position)
                        3 -> adapterCallback.handlePacDefaultBehavior(item, position)
                        14 -> {
                            // The tag stays on the recycled view for later binds, because
                            // clearDataFromVovCardView never clears it.
                            clickedView.setTag("fallback")
                            adapterCallback.handleFallbackDefaultBehavior(item, position)
                        }
                    }
                }

            }
        }
    }

    private fun setOnRoamingCardClicked(
        item: VfVOVServiceModel,
        position: Int,
        clickedView: View
    ) {
        // With a campaign type, extras must be a non-null VfTargetCampaign, or the cast throws.
        if (!StringUtils.isNullEmpty(item.campaignType)) {
            handleOnVOVCardClickWithCustomAction(
                position,
                item.extras as VfTargetCampaign,
                item.type,
                clickedView
            )
        } else {
            // Safe cast: an extra of another type, or no extra, becomes null, which opens the
            // roaming home screen.
            handleOnRoamingClickedDefaultBehavior(item.extras as? MvfRoamingConfigServiceModel, item, position, clickedView)
        }
    }

    private fun handleOnPontisClickedDefaultBehavior(
        item: VfVOVServiceModel,
        view: View,
        position: Int
    ) {
        // Nothing happens without a navigation manager instance or without a VfTargetCampaign
        // extra. The item's own campaign object is changed, so its targetLocation and 1-based
        // offerOrderLocation stay on the item.
        if (BaseNavigationManager.getInstance() != null) {

            if (item.extras != null && item.extras is VfTargetCampaign) {
                val campaign = item.extras as VfTargetCampaign

                campaign.targetLocation = "banner"
                campaign.offerOrderLocation = position + 1
                handleOfferAction(campaign, view)
            }
        }
    }


    private fun fillCampaignModel(
        position: Int,
        item: VfVOVServiceModel,
        view: View
    ) {
        // Builds a minimal campaign with an empty TargetObject and only the type set from
        // campaignType, then handles it like a campaign extra.
        val customPacCampaign = VfTargetCampaign()
        customPacCampaign.`object` = VfTargetCampaign.TargetObject()
        customPacCampaign.type = item.campaignType
        handleOnVOVCardClickWithCustomAction(position, customPacCampaign, item.type, view)
    }

    private fun handleOnVOVCardClickWithCustomAction(
        position: Int,
        vfTargetCampaign: VfTargetCampaign,
        type: Int,
        v: View
    ) {

        // Types 10, 4 and 9 are marked as banner placements; other types keep whatever
        // targetLocation the campaign already had.
        if (type in arrayOf(10, 4, 9)) {
            vfTargetCampaign.targetLocation = "banner"
        }

        // campaignType is overwritten with the mapper's result. offerOrderLocation is 1-based, so
        // position 2 is stored as 3.
        val actionCampaign = TargetCampaignMapper().determineCampaignType(vfTargetCampaign)
        vfTargetCampaign.campaignType = actionCampaign.campaignType
        vfTargetCampaign.offerOrderLocation = position + 1
        handleOfferAction(vfTargetCampaign, v)
    }

    private fun handleOnRoamingClickedDefaultBehavior(model: MvfRoamingConfigServiceModel?,
                                                      item: VfVOVServiceModel,
                                                      position: Int,
                                                      v: View) {
        // Navigation comes first: no model or an empty countryName opens the roaming home screen,
        // while a country name opens that country's details. Then a built "roaming advisor"
        // campaign is sent as an offer action, which handleOfferAction drops if another offer was
        // accepted in the last 500 ms.
        if (!isHandleRoamingClick) {
            isHandleRoamingClick = true

            model?.let {
                val countryName = it.countryName

                if (countryName.isEmpty()) {
                    BaseNavigationManager.getInstance()
                        .navigateToMvfRoamingHomeFragment(null, "roaming")
                } else {
                    BaseNavigationManager.getInstance()
                        .navigateToMvfRoamingCountryDetailsFragment(
                            countryName,
                            "roaming"
                        )
                }
            } ?: kotlin.run {
                BaseNavigationManager.getInstance()
                    .navigateToMvfRoamingHomeFragment(null, "roaming")
            }

            //firing VOV roaming advisor feature.
            val roamingCampaignCard = VfTargetCampaign()
            val roamingObj = VfTargetCampaign.TargetObject()
            roamingObj.title = "roaming advisor"
            roamingObj.setSubtitle(item.subTitle)
            roamingCampaignCard.`object` = roamingObj
            roamingCampaignCard.id = "roaming advisor"
            roamingCampaignCard.offerOrderLocation = position + 1
            roamingCampaignCard.campaignType = VfTargetCampaign.PostpaidCampaignType.roaming

            handleOfferAction(roamingCampaignCard, v)

            // Starts the timer that lets the next roaming click through.
            activeHandleRoamingClick()
        }
    }

    private fun activeHandleRoamingClick() {

        // Emits once after 500 ms on the main thread. Every item, completion and error callback
        // clears the flag, so it resets even on error.
        Observable.just(Any())
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {
                    isHandleRoamingClick = false
                }

                override fun onError(e: Throwable) {
                    isHandleRoamingClick = false
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Any) {
                    isHandleRoamingClick = false
                }
            })
    }

    private fun handleOfferAction(vfTargetCampaign: VfTargetCampaign, v: View) {
        try {
            // Repeat calls within 500 ms of the last accepted one are ignored.
            if (!isHandleOfferAction) {
                isHandleOfferAction = true

                val baseOfferManager = VfBaseOfferManager.getInstance()
                // Every campaign sent from here is stamped with the vov source, overwriting any
                // earlier value.
                vfTargetCampaign.offerSource = "vov"
                vfTargetCampaign.offerFrom = VfTargetCampaign.VfOfferFrom.Vov

                // Only BaseErrorModel errors reach the host through onOfferManagerError; other
                // errors and all emitted actions are ignored here.
                baseOfferManager.handleOfferAction(
                    BaseNavigationManager.getInstance().currentActivity.get(),
                    vfTargetCampaign,
                    VfBaseOfferManager.VfActionSource.Offer,
                    true,
                    v
                ).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<VfBaseOfferManager.VfCallBackAction> {
                        override fun onError(e: Throwable) {
                            if (e is BaseErrorModel) {
                                adapterCallback.onOfferManagerError(e)
                            }
                        }

                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(vfCallBackAction: VfBaseOfferManager.VfCallBackAction) {
                        }
                    })

                // The timer starts right after subscribing rather than when the offer stream
                // finishes, so the guard lasts 500 ms however long the action takes.
                activeHandleOfferAction()
            }
        } catch (e: Exception) {
            // If building or starting the action throws, the flag is cleared at once so the next
            // tap is not blocked.
            e.printStackTrace()
            isHandleOfferAction = false
        }
    }

    private fun activeHandleOfferAction() {
        // Uses the same 500 ms one-shot timer as activeHandleRoamingClick, but clears the offer
        // guard instead.
        Observable.just(Any())
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {
                    isHandleOfferAction = false
                }

                override fun onError(e: Throwable) {
                    isHandleOfferAction = false
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Any) {
                    isHandleOfferAction = false
                }
            })
    }
}
