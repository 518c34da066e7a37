/*
 * Suspending storage for live update states and contents looked up by name; the default methods
 * chain the abstract deletes and inserts.
 */
package liveupdate

interface LiveUpdateStore {
    suspend fun deleteStates()

    suspend fun deleteContents()

    suspend fun deleteState(name: String)

    suspend fun getState(name: String): LiveUpdateState?

    suspend fun getContent(name: String): LiveUpdateContent?

    suspend fun getAllStates(): List<LiveUpdateState>

    suspend fun getAllContents(): List<LiveUpdateContent>

    suspend fun insertContent(content: LiveUpdateContent)

    suspend fun insertState(state: LiveUpdateState)

    suspend fun deleteAll() {
        deleteStates()
        deleteContents()
    }

    /**
     * Saves the state before the content; a null argument is skipped, so passing two nulls does
     * nothing.
     */
    suspend fun saveStateWithContent(state: LiveUpdateState?, content: LiveUpdateContent?) {
        state?.let { insertState(it) }
        content?.let { insertContent(it) }
    }
}
