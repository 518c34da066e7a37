/*
 * Describes a repository of untyped items. store and send pass the whole list to the shared
 * ListTaskRunner, which runs insertAll or persist respectively, and implementers supply every
 * other operation.
 */
package repository

import batch.ListTaskRunner

interface ListRepository {
    suspend fun store(items: List<Any>) {
        ListTaskRunner.instance.execute(items) {
            insertAll(items)
        }
    }
    suspend fun send(items: List<Any>) {
        ListTaskRunner.instance.execute(items) {
            persist(items)
        }
    }
    suspend fun update(item: StartPersonalizedCallback): Any
    suspend fun fetch(request: Request): Any
    suspend fun findById(id: String): Any
    suspend fun deleteById(id: String): Any
    fun insertAll(data: Collection<Any>)
    suspend fun clearAll(): Any
    suspend fun persist(items: Collection<Any>): Any
}
