/*
 * Keeps a ring buffer of up to 120 signal readings spaced at least 1 s apart and renders a chosen
 * subset as a tagged text report. record appends or overwrites at writeIndex and sets wrapped once
 * the index reaches the end. snapshot gets up to 30 indices from selectSamples, newest first, and
 * writes them out oldest first.
 */
package app.telephony

import app.time.DateUtils
import signal.SignalInfo

class SignalHistory {
    private val samples = mutableListOf<Sample>()
    private val capacity = 120
    private val maxResults = 30
    private var writeIndex = 0
    private var wrapped = false

    fun record(signal: SignalInfo?) {
        if (signal == null) return

        val now = signal.getTimestamp()
        // A reading less than 1 s after the slot just before writeIndex is dropped. When
        // writeIndex is 0 after a wrap, this check is skipped.
        if (writeIndex > 0 && now - samples[writeIndex - 1].timestamp < 1000L) return

        val sample = Sample(now, signal)
        // Once the buffer has wrapped, overwrite the oldest slot instead of growing the list
        if (writeIndex < samples.size) samples[writeIndex] = sample else samples.add(writeIndex, sample)
        writeIndex++
        if (writeIndex == capacity) {
            writeIndex = 0
            wrapped = true
        }
    }

    fun snapshot(): String {
        val picks = selectSamples()
        val sb = StringBuilder().append("v{1}")
        // picks runs newest first, so walking it backwards emits the samples in time order.
        var i = picks.size
        while (i >= 1) {
            appendSample(sb, samples[picks[i - 1]])
            i--
        }
        return sb.toString()
    }

    // Walks back from the newest sample: the 10 newest are always taken, older ones only when at least 5 s apart.
    private fun selectSamples(): ArrayList<Int> {
        val output = ArrayList<Int>(maxResults)
        var previousTs = 0L
        var cursor = writeIndex
        for (offset in 0 until capacity) {
            if (cursor <= 0) {
                if (!wrapped) break
                cursor = capacity
            }
            // The decrement comes first. With writeIndex 3 the walk reads 2, 1, 0 and then, if the
            // buffer has wrapped, continues from 119 downwards.
            val index = --cursor
            if (offset < 10) {
                output.add(index)
                previousTs = samples[index].timestamp
            } else if (previousTs - samples[index].timestamp >= 5000L) {
                output.add(cursor)
                previousTs = samples[cursor].timestamp
            }
            if (output.size == maxResults) break
        }
        return output
    }

    private fun appendSample(sb: StringBuilder, sample: Sample) {
        val signal = sample.signal
        sb.append("i{")
            .append(DateUtils.formatTimestamp(sample.timestamp))
            .append("}")
            .append("nwop{")
            .append(sample.signal.getNetworkInfo().getOperator())
            .append("}")
            .append(signal.toReportString())
    }

    private class Sample(
        val timestamp: Long,
        val signal: SignalInfo,
    )
}
