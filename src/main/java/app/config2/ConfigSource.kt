/*
 * Picks the raw encoded config string for the running app by its package name. Registry keys are
 * package names run through encodeString. Exact lookups therefore encode the package name, while
 * the prefix search decodes each key with decodeKeyName. readLocalConfig loads the remote config
 * file that RemoteConfigUpdater stores under ro_core_rem.cfg.
 */
package app.config2

import android.content.Context
import android.util.Base64
import app.core.IxneBexCore
import app.network.SystemInfo
import com.tm.netinfo.FileStore
import com.tm.netinfo.IxneBexSdk
import com.ixvoza.ixnebex.IxneBexContext
import org.json.JSONObject

/**
 * Core Configuration Source
 * Resolves the core configuration for the app's package
 */
internal class ConfigSource {

    private val keys = ConfigRegistry.configs

    companion object {
        /**
         * Runs encodeString's steps in reverse order: Base64-decodes first, then scrambles in
         * place with the same seed.
         */
        private fun decodeKeyName(obfuscated: String): String {
            val decoded = Base64.decode(obfuscated, Base64.NO_WRAP)
            IxneBexSdk.scramble(decoded, 4549173055460286868L)
            return String(decoded)
        }

        /**
         * Registry keys are compared against this output, so the seed and the Base64 flag must
         * match how the keys were built.
         */
        fun encodeString(input: String): String {
            val obfuscated = input.toByteArray()
            IxneBexSdk.scramble(obfuscated, 4549173055460286868L)
            return String(Base64.encode(obfuscated, Base64.NO_WRAP))
        }
    }

    fun resolveForEnvironment(context: Context, environment: IxneBexContext.IxneBexEnvironment): String? {
        try {
            // A null or empty package name resolves to no config.
            val packageName = context.applicationContext.packageName ?: return null
            if (packageName.isEmpty()) {
                return null
            }
            return when (environment) {
                IxneBexContext.IxneBexEnvironment.PRODUCTION -> resolveProduction(packageName)
                IxneBexContext.IxneBexEnvironment.PRE_PRODUCTION -> resolvePreProduction(context, packageName)
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    private fun resolveProduction(packageName: String): String? {
        val encKey = encodeString(packageName)
        // Production needs an exact key match; there is no prefix search or built-in fallback.
        return keys[encKey]?.prodConfig
    }

    private fun resolvePreProduction(context: Context, packageName: String): String? {
        val encKey = encodeString(packageName)
        // Returns null when the build is not debuggable and the exact package name has a registry
        // entry.
        if (!SystemInfo.isDebuggable(context) && keys.containsKey(encKey)) {
            // in debug mode fallthrough to preProdConfig
            return null
        }

        // If no exact match applies, the first key whose decoded name is a prefix of the package
        // name is used.
        val config = keys.findKey(packageName)
        if (config != null) return config.preProdConfig

        // When no registry key matches, this built-in encoded config string is returned. It goes
        // through the same decodeWithDefaultCodec path as the others.
        return "AAEAAzLWrGY39J3xlshXr3DzqaqMSgh88uaXt/yZahpSWvA38kJv5zG+VG8iZWqHHZZDe3QBDMIZH8nne6a/GLJz0cgt11NPrdDIg5cR3eC72bOe/o2DlQSXHlPtW9GGDPD+v5kH7jfn+HCVY9Gx+RPtULpDFcIq3AfwUia/UDwp7MraC0h1gwdAXwrUmEhGu06PR+b1zNh9VQ9FPipXvqUbI0WKJGJb3+KHte+oZBzipQWIY+MH21kqfz1Tqj4OhO1tQiiLpqryynHutQHztpg8+tVUj4ElaZlskC/kVIj/VWpeFDYIDdwQgFCT0o8l6Ow6Fy3AHrJHcdj2APuaRte0KF3ZByGJnGGNyRaEo+07rJfORAGYPCxnbqRT1zAnSL517UaIJfjFeICoHCckZGsFWw0OPbhH9Z5pOHx7vJ1GKkLIV+cGnSZiYzyyZZlyw1JQ/mlKhBFkS1ZmxsdBIOFUnavnz/h1lfJdWG7etgBduz9u/cQNzTrDtDk+BOA8rzBZjkIbl4vc3u5FXOJLx/P24lI/jArADwVLCQy4S2zFnb+SY5U4tOaWSyX9M47yI/0d+crpWuIwgIU73adGarg2wBEFdhdbR2NhdGiHc4Bd2mMkfvFdZhf1SrKTRPBEL682nqKKJNPHtsN5S7NuO1EUhmmDGRh3lIO+8RKnes5eJnffgFV3XrDE3ON0Lr+JwdWlyKx7x8Bh0ovHtM41ODImDa2Qau2BkkLvX7lxAwOZ930V+YKUyNEfVqC39sbF7ygKzHvQvO9Od4exY44Trky+o8mp0iaN9NsKJt4mlbffJi3EtO0D6VTnt76t8mnUMLNi4wr1nQWLD0GEir2k9WnCRAuoezILQFUcr22Bbq3JFqSFfuodvb2T+i02nNJDxFBlaU5bqI42U75mn52R8CR3HHfzipLrTOqKevg0pQhzkLT9msJT5EhKH5xNZ6D7+Ob10lhu7B5gYcGXDh1yKLbYujHSZ3Gg0ZBbi3PnVEz9SvntVDtcKqRQnKJamEZnx812b1wUaxx+wKhRSgol5RYsXJ59Qm4081DyCS5I4kXG2Sbu8eAKABatSrA8wINx+mKMGAXmUiIW83Xc+E3f5+QTzyGjWIvezPUgTlo4H83zDGYff5Rb+oqMhZftGVk81rw8Z3Nd3JvT5sx+G1pWPIcgS0m2GQ/1cew/8QEbRIpdiChIDsPeX3krn3V+affFhqgK5f+wejeADBelfm386lmDGuUH8kl1jfNeBEw2y1TEt+QSRtYMqWfvGJU4TGbiupNpZbq50FlbyvBLcvMqOaFAvGz5qSY4zL5k5egmjGSZhJGRsQzUu9bcDT9zZZEAXkNWtuEQf6oaiAXCTQYRYefuPPoq7Xvxn3PE4y0hvPDbWOxgRhNhPSyWRjI9dO5KqznTrqg3c6HotQNbUuhXGdhxf4Dn1uQenYpRMbCD7OnuT7ot2+50DswvAHQWZRnoG/ZGMuwTyC/5BGygTno9ZXv9RZDwk6Bj98fOyXs9ZCabm2KCUMmyJsPiT0icBk3wATqaVFGYjuqviGF/We+gHC47rPFuuCEWPGibcheEc0q91UyDytLKQZRX5n7EwGiJ8uTIteiZzKIHqmVIaSsv/4o6pJKF0D30TjPUffWvuEAAZlG88pF+kah/qMklt3dl+gZBtHC0I7O32ccBWaGarsfZ9Xej3Fzq0WuwiQBMURG6DRugUD/nUE8aqF80X190fKSx+AFPFZuWvPgS61knu084KPwI6RucfD1f9UyrlGu0W6ypiQ9/qJzK4xvuraQXEux9+kDDLe0g2SJflAIfw/BcUMUH3RmR9VeAGHkr/O4EnRSkkVVhW9gi9SHu8AiwvsOnavKdElF8ps13vfLC2W3MPnOcYZJp6o39jpRCBoNjwdtyVMXKF0tD8OSCAwAO9SqG2jmuVzEkWLfiZIChIf6fA5ALn7hit9b6MYR3zaxBP8oxkiwP6ZwaSRG0aFFXumHGyQ=="
    }

    private fun Map<String, ConfigRegistry.EnvironmentConfig>.findKey(packageName: String): ConfigRegistry.EnvironmentConfig? {
        // Decodes every key on each call and takes the first prefix match in map iteration order,
        // so overlapping prefixes depend on that order.
        return this.keys.find() {
            packageName.startsWith(decodeKeyName(it))
        }?.let {
            this[it]
        }
    }

    fun readLocalConfig(context: Context): JSONObject? {
        return try {
            // This file name is the same one RemoteConfigUpdater writes and deletes.
            val readConfig = FileStore.readFile(context, "ro_core_rem.cfg")
            // An absent file gives null. An undecodable file gives an empty JSONObject, whose
            // missing core.config.id reads as -1 in isNewerThan.
            readConfig?.let { ConfigCodec.decodeWithDefaultCodec(it) }
        } catch (e: Exception) {
            IxneBexCore.logError(e)
            null
        }
    }
}
