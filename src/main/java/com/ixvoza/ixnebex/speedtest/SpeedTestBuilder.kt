/*
 * Configures the speed-test settings obtained from SpeedtestBase and passes them, with the context
 * and listener, to a new SpeedTest; constructing a builder always turns auto-update off on those
 * settings.
 */
package com.ixvoza.ixnebex.speedtest

import android.content.Context
import settings.SpeedTestSettings

class SpeedTestBuilder(context: Context, listener: SpeedTestListener) {
    private val context: Context
    private val listener: SpeedTestListener
    private val stConfig: SpeedTestSettings = SpeedtestBase.stConfig

    init {
        this.context = context
        this.listener = listener
        this.disableAutoUpdate()
    }

    private fun disableAutoUpdate() {
        this.stConfig.setAutoUpdateEnabled(false)
    }

    fun build(): SpeedTest {
        return SpeedTest(this.context, this.listener, this.stConfig)
    }

    /**
     * One flag sets both whether the test starts and whether results are stored to the database;
     * returns this for chaining.
     */
    fun setEnabled(enabled: Boolean): SpeedTestBuilder {
        this.stConfig.setStart(enabled)
        this.stConfig.setStoreToDb(enabled)
        return this
    }
}
