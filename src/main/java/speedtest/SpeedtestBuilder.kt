package speedtest

import android.content.Context
import settings.SpeedTestSettings

class SpeedtestBuilder(context: Context, listener: SpeedtestListener) {
    private val context: Context
    private val listener: SpeedtestListener
    private val stConfig: SpeedTestSettings = SpeedtestBase.stConfig

    init {
        this.context = context
        this.listener = listener
        // Auto update is switched off as soon as a builder is created, even if build is never
        // called.
        this.disableAutoUpdate()
    }

    private fun disableAutoUpdate() {
        this.stConfig.setAutoUpdateEnabled(false)
    }

    fun build(): SpeedtestRunner {
        return SpeedtestRunner(this.context, this.listener, this.stConfig)
    }

    /**
     * One flag sets both the enabled and the results-enabled setting.
     */
    fun setEnabled(enabled: Boolean): SpeedtestBuilder {
        this.stConfig.setEnabled(enabled)
        this.stConfig.setResultsEnabled(enabled)
        return this
    }
}
