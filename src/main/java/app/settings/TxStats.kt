package app.settings

/** Counters of the SDK's message transmissions. */
internal class TxStats(val number: Int, val success: Int, val failed: Int, val dropped: Int)
