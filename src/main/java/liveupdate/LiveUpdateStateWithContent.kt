/*
 * Pairs a live update state with its content, which may be absent.
 */
package liveupdate

data class LiveUpdateStateWithContent(
    val state: LiveUpdateState,
    val content: LiveUpdateContent?,
)
