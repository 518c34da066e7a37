/*
 * Loads a task by downloading the bytes of "<id>.task" under the configured task URL.
 */
package remote.tasks

import app.config2.CoreConfig
import com.tm.netinfo.IxneBexSdk
import util.PathUtils

class TaskFileStore(private val config: CoreConfig) : TaskRepository {

    override fun loadTask(taskId: Long): ByteArray? {
        return IxneBexSdk.downloadBytes(PathUtils.join(config.getTaskUrl(), "$taskId.task"))
    }
}
