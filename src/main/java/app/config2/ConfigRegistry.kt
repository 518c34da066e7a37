package app.config2

/**
 * Encoded SDK configs per app package, keyed by the encoded package name (see
 * ConfigSource.encodeString). This build carries no registered configs, so apps resolve none
 * from the registry.
 */
internal object ConfigRegistry {
    class EnvironmentConfig(val prodConfig: String?, val preProdConfig: String?)

    val configs: Map<String, EnvironmentConfig> = emptyMap()
}
