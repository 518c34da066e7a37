package video

/** Video resolution of the speed test's video task, by its line count. */
enum class Resolution(private val value: Int) {
    HD(720);

    fun getValue(): Int = value
}
