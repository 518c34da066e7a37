/*
 * Runs a DNS lookup of one domain for up to a set number of attempts, reports each outcome to a
 * collector and signals progress through a Handler. Construction posts message 800. run builds a
 * fresh DnsRequest for each attempt and takes it through query, resolve, send, receive and parse.
 * It posts 802 once the loop ends for any reason.
 */
package app.net

import android.os.Handler
import br.DnsRequest
import br.DnsRequestCollector
import java.io.IOException
import java.net.UnknownHostException

class DnsLookupTask(
    private val handler: Handler,
    private val dnsRequestCollector: DnsRequestCollector,
    private val dnsUrl: String,
    private val attempts: Int,
    private val lookUpDomain: String,
    private val port: Int,
    private val timeoutMs: Int,
) : UserIdCallback() {
    init {
        handler.sendEmptyMessage(800)
    }

    private lateinit var dnsRequest: DnsRequest
    @Volatile
    private var running = true

    /**
     * Relies on run having assigned dnsRequest for the current attempt. It closes that request
     * before reporting and turns a null message into an empty one.
     */
    private fun reportError(collector: DnsRequestCollector, status: Int, message: String?) {
        val response = dnsRequest.response()
        dnsRequest.close()
        response.setStatus(status)
        response.setMessage(message ?: "")
        collector.reportResult(response)
    }

    /**
     * The flag is checked only between attempts, so an attempt already underway still finishes.
     */
    override fun stop() {
        this.running = false
    }

    override fun run() {
        for (i in 0 until attempts) {
            if (!running) break
            dnsRequest = DnsRequest()
            val query: ByteArray = try {
                dnsRequest.query(lookUpDomain)
            } catch (e: IOException) {
                // Each failing step reports its own status: 504 query, 501 resolve, 505 send, 502
                // receive, 503 parse. For example, a receive error reports 502, skips the
                // remaining attempts and still reaches the 802 message.
                reportError(dnsRequestCollector, 504, e.message)
                break
            }
            try {
                val server = dnsRequest.resolve(dnsUrl)
                try {
                    dnsRequest.send(server, port, query, timeoutMs)
                    try {
                        val reply = dnsRequest.receive()
                        try {
                            dnsRequest.parse(reply)
                            dnsRequest.close()
                            dnsRequestCollector.reportResult(dnsRequest.response())
                        } catch (e: IOException) {
                            reportError(dnsRequestCollector, 503, e.message)
                            break
                        }
                    } catch (e: IOException) {
                        reportError(dnsRequestCollector, 502, e.message)
                        break
                    }
                } catch (e: IOException) {
                    reportError(dnsRequestCollector, 505, e.message)
                    break
                }
            } catch (e: UnknownHostException) {
                reportError(dnsRequestCollector, 501, e.message)
                break
            }
        }
        handler.sendEmptyMessage(802)
    }
}
