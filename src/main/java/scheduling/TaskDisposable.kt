/*
 * Request handle that cancels the wrapped task and always returns true.
 */
package scheduling

import zalratix.RequestHandle

class TaskDisposable(private val task: ScheduledTask) : RequestHandle {

    override fun cancel(): Boolean {
        task.cancel()
        return true
    }
}
