/*
 * Probes a host with a series of echo requests on an IO coroutine and hands the collected
 * round-trip results to a Handler. run starts the probe flow, which posts 302 on start, records
 * each reply or failure, and on completion posts 304 with the PingResult. Meanwhile the calling
 * thread polls the running flag until the flow clears it, so run blocks until the probe ends or
 * stop cancels the scope.
 */
package app.net

import android.os.Handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import settings.SpeedTestSettings
import to.ProbeException
import to.ProbeException.ConnectResult
import to.ProbeException.ProbeError
import to.SocketProbe
import vq.PingResult
import app.core.ErrorLogger
import java.util.concurrent.CancellationException

class PingTask(
    private val handler: Handler,
    private val address: String,
    private val stConfiguration: SpeedTestSettings,
) : UserIdCallback() {

    private val session = SocketProbe()
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Used only by getCommandLine; with a count of 4 and a timeout of 5 it reads "ping -c 4 -w 5
     * <address>".
     */
    private val arguments = arrayOf("ping", buildArguments(stConfiguration), address)
    @Volatile
    private var running = false

    private fun buildArguments(config: SpeedTestSettings): String {
        return "-c ${config.pingIcmpCount} -w ${config.pingIcmpTimeout}"
    }

    /**
     * Maps known failure types to statuses on the result; any other throwable is only logged,
     * without touching the result.
     */
    private fun handleError(e: Throwable, result: PingResult) {
        when (e) {
            is IllegalArgumentException -> result.setError(506, "illegal argument: ${e.message}")
            is ProbeError.UnknownHost -> result.setError(501, "unknown host: $address")
            is ProbeError.Timeout, is ProbeError.Socket -> {
                // Builds a message such as "timeout exception. address: ..." from the lowercased
                // class name.
                result.setError(503, "${e::class.simpleName?.lowercase()} exception. address: $address message: ${e.message}")
                e.cause?.let { ErrorLogger.logThrowable(it) }
            }
            else -> ErrorLogger.logThrowable(e) // Log unexpected exceptions
        }
    }

    companion object PingHelper {
        /**
         * Matches the cancellation whose message says all requested echo messages were processed,
         * so catch treats it as a normal finish rather than an error.
         */
        private fun Throwable.isEchoCancellation(expectedResponses: Int): Boolean {
            return this is CancellationException &&
                    this.message == "Processed all of requested $expectedResponses Echo messages"
        }
    }

    override fun stop() {
        scope.cancel()
    }

    fun getCommandLine(): String = arguments.joinToString(" ")

    override fun run() {
        val results = mutableListOf<PingResult.Entry>()
        val pingResult = PingResult(address, 0)
        running = true

        try {
            // The timeout setting is multiplied by 1000 before being passed, so a setting of 5
            // becomes 5000.
            ProbeException.Probe.stream (
                probe = session,
                host = address,
                count = stConfiguration.pingIcmpCount,
                timeout = stConfiguration.pingIcmpTimeout * 1000L,
                interval = 1000
            )
                .onStart { handler.sendEmptyMessage(302) }
                .onEach { response ->
                    when (val result = response.result()) {
                        is ConnectResult.Success -> results.add(
                            PingResult.Entry(response.address().hostAddress, result.roundTripTime(), result.timeToLive())
                        )
                        is ConnectResult.Failure -> pingResult.setError(506, result.reason())
                    }
                }
                .catch { e ->
                    if (!e.isEchoCancellation(stConfiguration.pingIcmpCount)) handleError(e, pingResult)
                }
                .onCompletion {
                    pingResult.setResults(results)
                    handler.obtainMessage(304, pingResult).sendToTarget()
                    // Clearing the flag here releases the wait loop at the end of run.
                    running = false
                }
                .launchIn(scope)
        } catch (e: Exception) {
            // Reached only for exceptions thrown while building or launching the flow, not from
            // inside it, and no 304 message is sent on this path.
            handleError(e, pingResult)
            running = false
        }

        // Wait for ping to finish
        while (running) {
            // Interrupts are swallowed, so only the running flag ends the wait.
            try { Thread.sleep(10) } catch (ignored: InterruptedException) {}
        }
    }
}
