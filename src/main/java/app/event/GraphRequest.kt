package app.event

/** A request to start or stop a measurement, by name. */
class GraphRequest(val name: String)
