package taskconfig

/** What the app shows when a task fires: a notification and its content or link. */
class TaskAction(
    val tickerText: String,
    val title: String,
    val summary: String,
    val content: String,
    val url: String,
    val tone: Boolean,
    val notifAction: TaskNotifAction?,
    val type: String,
)
