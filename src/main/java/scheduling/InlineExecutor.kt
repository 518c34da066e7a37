package scheduling

import java.util.concurrent.Executor

class InlineExecutor : Executor {

    /**
     * Runs synchronously on the caller's thread; exceptions other than NullPointerException
     * propagate.
     */
    override fun execute(runnable: Runnable) {
        try {
            runnable.run()
        }
        catch (ex: NullPointerException) {
            // NullPointerExceptions thrown by the task are ignored.
        }
    }
}
