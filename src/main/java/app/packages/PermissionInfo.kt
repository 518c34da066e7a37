package app.packages

/** One component declared in the manifest, by class name. */
class PermissionInfo(private val className: String) {
    fun className(): String = className
}
