package app.data

/** One key and value of a JSON message, kept in insertion order. */
class KeyValue(val key: Any?, val value: Any?)
