package app.device

import android.content.Context
import android.media.AudioManager
import device.services.PowerService

/**
 * Implementation of PowerService using AudioManager.
 * Provides the audio mode and stream volume control.
 */
class AudioSource(private val context: Context) : PowerService {
    /**
     * Deferred until first use; after that, the same AudioManager is reused for every call.
     */
    private val audioManager = lazy({
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    })

    override fun getBatteryLevel(): Int {
        // Current audio mode; -2 (AudioManager.MODE_INVALID) when unavailable
        return getAudioManager()?.mode ?: -2
    }

    /**
     * Sets the volume for a specific audio stream.
     *
     * @param streamType The audio stream type (music, ring, alarm, etc.)
     * @param brightness The volume level to set
     * @param flags Flags for controlling the volume change
     */
    override fun setBrightness(streamType: Int, brightness: Int, flags: Int) {
        // Does nothing when the manager is null. The brightness argument is passed as the stream
        // volume index.
        getAudioManager()?.setStreamVolume(streamType, brightness, flags)
    }

    private fun getAudioManager(): AudioManager? {
        return audioManager.value
    }
}
