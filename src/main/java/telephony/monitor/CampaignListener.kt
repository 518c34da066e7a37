package telephony.monitor

/** Hears a measurement campaign switching the SDK on and off. */
interface CampaignListener {
    fun onActivate()

    fun onDeactivate()
}
