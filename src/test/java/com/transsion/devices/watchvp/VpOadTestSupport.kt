package com.transsion.devices.watchvp

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest

/**
 * The VeePoo update server on this machine, which the SDK's HttpClient is pointed at through the
 * system property veepoo.oad.base_url: it offers [version] of [file] (null: it knows no firmware),
 * with [md5] as the MD5 it announces (the file's own unless a test changes it).
 */
class VpOadServer {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val queries = mutableListOf<String>()
    var file: File? = null
    var version = "1.0.1"
    var md5: String? = null
    val base get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/Version/GetVersionForSport") { exchange ->
            synchronized(queries) { queries += exchange.requestURI.rawQuery.orEmpty() }
            val offered = file
            val body = (if (offered == null) "{}" else """{"Version3":{"DeviceType":"31","NewVersion":"$version",
                |"NewMD5":"${md5 ?: md5Of(offered)}","NewUrl":"${base}fw.zip","NewSize":"${offered.length()}",
                |"Des":"fixes"}}""".trimMargin()).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/fw.zip") { exchange ->
            val bytes = file!!.readBytes()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("veepoo.oad.base_url", base)
    }

    fun stop() {
        System.clearProperty("veepoo.oad.base_url")
        server.stop(0)
    }

    private fun md5Of(file: File) =
        MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}

/**
 * Runs [block] off the main thread while the main looper runs the SDK's posted listener calls
 * (the update check posts them from its own thread), for at most ten seconds.
 */
fun <T> whileMainLooperRuns(block: suspend () -> T): T {
    val job = CoroutineScope(Dispatchers.IO).async { block() }
    val until = System.currentTimeMillis() + 10000
    while (!job.isCompleted && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    check(job.isCompleted) { "still running after 10 s" }
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    return job.getCompleted()
}
