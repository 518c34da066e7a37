package util

/**
 * Joins the parts of the SDK's server URLs.
 */
object PathUtils {
    /** Joins base and path with exactly one '/' between them; an empty base gives the path. */
    @JvmStatic
    fun join(base: String, path: String): String {
        if (base.isEmpty()) return path
        return base.trimEnd('/') + "/" + path.trimStart('/')
    }

    /** Appends path to a non-empty base; an empty base stays empty, so no URL is made up. */
    @JvmStatic
    fun appendPath(base: String, path: String): String = if (base.isEmpty()) "" else join(base, path)

    /** Collapses repeated slashes after the scheme: "http://h//a/b" gives "http://h/a/b". */
    @JvmStatic
    fun normalize(url: String): String {
        val schemeEnd = url.indexOf("://").let { if (it < 0) 0 else it + 3 }
        return url.substring(0, schemeEnd) + url.substring(schemeEnd).replace(Regex("/{2,}"), "/")
    }
}
