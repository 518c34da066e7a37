/*
 * Creates threads named with the prefix, " #", and a counter starting at zero, such as "pool #0",
 * then "pool #1".
 */
package scheduling

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val namePrefix: String) : ThreadFactory {
    private val threadCounter = AtomicInteger()
    override fun newThread(r: Runnable): Thread {
        return Thread(r, namePrefix + " #" + threadCounter.getAndIncrement())
    }
}
