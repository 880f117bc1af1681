package config

/**
 * While set, generated-wallpaper responses are dropped by the AI wallpaper screen.
 */
object Flag {
    var ignoreResponses = false
}
