package taskconfig

/** What tapping a task notification does. */
class TaskNotifAction(val type: ActionType, val action: String) {
    enum class ActionType {
        NONE, URL, APP;

        companion object {
            fun fromName(name: String): ActionType = entries.firstOrNull { it.name.equals(name, true) } ?: NONE
        }
    }
}
