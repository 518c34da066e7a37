/*
 * Property delegate that runs its initializer on the first read, using a volatile check and then a
 * second check under the lock so concurrent first reads store a single value. A private marker
 * object tells an unset value apart from a stored null, and setValue replaces the value under the
 * same lock.
 */
package scheduling

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SynchronizedLazy<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private object UninitializedMarker

    @Volatile
    private var value: Any? = UninitializedMarker

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return when (this.value) {
            UninitializedMarker -> synchronized(this) {
                if (this.value === UninitializedMarker) {
                    initializer().also { value = it }
                } else {
                    this.value as T
                }
            }
            else -> this.value as T
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            this.value = value
        }
    }
}
