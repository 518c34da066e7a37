package coverage

/** Mobile and Wi-Fi coverage of a session in percent; null where nothing was sampled. */
class CoverageSummary(val mobile: Double?, val wifi: Double?) {
    companion object {
        @JvmStatic
        fun empty(): CoverageSummary = CoverageSummary(null, null)
    }
}
