package radio

/** Battery level in percent (-1 when unknown) and whether it charges. */
class BatteryState(val level: Int, val charging: Boolean)
