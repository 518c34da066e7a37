package com.ixvoza.lib.seclibng.analytics.managers

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.FilterListEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi
import org.json.JSONArray
import org.json.JSONException
import java.util.regex.Pattern

/**
 * Abstract base implementation for filtering analytics events against configurable filter lists.
 *
 * This class implements the logic for both whitelist and blacklist filtering of analytics events.
 * It uses pattern matching to determine whether an event matches one of the defined rules.
 * Subclasses determine the result returned when no filter list is stored.
 *
 * The filtering supports wildcards using the asterisk (*) character, allowing for flexible pattern
 * matching across various event properties.
 */
internal abstract class FilterListEventsHandlerImp : FilterListEventsHandler {

    /**
     * Result returned when no filter list is stored.
     */
    abstract val defaultFilteringValue: Boolean

    /**
     * Retrieves the filtering patterns from storage.
     *
     * @return JSONArray containing pattern objects, or null if no patterns exist
     */
    abstract suspend fun getListFromStorage(): JSONArray?

    /**
     * Logs detailed information about the pattern that an event matched.
     *
     * @param pattern String representation of the pattern that matched the event
     */
    abstract fun logVerbose(pattern: String)


    /**
     * Helper method to convert a boolean to an integer (1 for true, 0 for false).
     *
     * @return 1 if true, 0 if false
     */
    fun Boolean.toInt() = if (this) 1 else 0

    /**
     * Checks if a specific event property matches a pattern.
     *
     * @param eventMap Map representation of the event
     * @param key Property name to check
     * @param value Pattern to match against
     * @return True if the property matches the pattern
     */
    private fun isEventMatchPattern(
        eventMap: Map<*, *>?,
        key: String,
        value: String
    ): Boolean {
        return try {
            // A key absent from the event fails. A null value is compared as "", which "*"
            // matches.
            isValidPattern(value) && eventMap?.containsKey(key) == true && isMatching(
                value,
                eventMap[key]?.toString() ?: ""
            )
        } catch (e: Exception) {
            // Malformed regex text, such as an unbalanced bracket, counts as no match instead of
            // throwing.
            false
        }
    }

    /**
     * Performs wildcard pattern matching between a pattern and string value.
     *
     * Converts the wildcard pattern to a regex pattern and tests for matches.
     * Case-insensitive matching is performed.
     *
     * @param regex Pattern with optional wildcards (*)
     * @param value String value to match against the pattern
     * @return True if the string matches the pattern
     */
    private fun isMatching(regex: String, value: String): Boolean {
        // Each * becomes a run of digits, whitespace, word characters or hyphens, so it never
        // spans dots or slashes. Other characters keep their regex meaning. Example: "home*"
        // matches "Home-Page 2", ignoring case.
        val pastePattern = Pattern.compile(
            regex.replace("*", "[\\d\\s\\w-]*"),
            Pattern.CASE_INSENSITIVE
        )
        // matches() requires the whole value to fit, not a substring.
        return pastePattern.matcher(value).matches()
    }

    /**
     * Validates an event against a list of patterns.
     *
     * Checks if the event matches any of the provided patterns.
     *
     * @param event JSON string representation of the event
     * @param patterns Array of filter patterns to check against
     * @return True if the event matches any pattern, false otherwise
     */
    private fun isValidEvent(event: String, patterns: JSONArray): Boolean {
        if (event.isEmpty()) {
            return false
        }
        return try {
            val eventMap = moshi().adapter(Map::class.java).fromJson(event)

            var isMatched = false
            val length = patterns.length()
            for (index in 0..<length) {
                // Entries that are not JSON objects are skipped.
                val pattern = patterns.optJSONObject(index)
                if (pattern != null) {
                    val keys = pattern.keys()

                    // Every key of a pattern object has to match the event
                    while (keys.hasNext()) {
                        val jsonKey = keys.next()
                        val value = pattern.optString(jsonKey)
                        // Keys within one pattern are ANDed. Separate patterns are ORed, and the
                        // first full match wins.
                        isMatched = isEventMatchPattern(eventMap, jsonKey, value)
                        if (!isMatched) break
                    }

                    if (isMatched) {
                        logVerbose(pattern.toString())
                        return isMatched
                    }
                }
            }

            // A pattern object with no keys never matches, since isMatched is still false from
            // earlier patterns.
            isMatched
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * Validates that a pattern is properly formatted.
     *
     * A valid pattern contains at most one wildcard, or two when it both
     * starts and ends with one.
     *
     * @param p Pattern to validate
     * @return True if the pattern is valid
     */
    private fun isValidPattern(p: String): Boolean {
        // Example: "*abc*" allows two stars and is valid. "a*b*c" allows one and is invalid.
        // "*a*b" allows one and is invalid.
        val calls = p.startsWith('*').toInt() + p.endsWith('*').toInt()
        val Cnt = p.indices.count { p[it] == '*' }

        return Cnt <= (if(calls == 0) 1 else calls)

    }

    /**
     * Validates an event against the filter list from storage.
     *
     * Retrieves the filter patterns from storage and checks if the event matches any of them.
     * If no patterns are defined in storage, returns the default filtering value.
     *
     * @param event Event object to validate
     * @return True if the event matches any pattern according to the filter rules
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun validateAgainstFilteringList(event: Event): Boolean {
        // An empty stored array matches nothing, so the result is false rather than the default.
        val listFromStorage = getListFromStorage() ?: return defaultFilteringValue
        // Pattern keys are compared against the event's JSON field names.
        return isValidEvent(
            moshi(null)
                .adapter<Event>()
                .toJson(event), listFromStorage
        )
    }
}
