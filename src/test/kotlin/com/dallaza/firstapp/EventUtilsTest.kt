/*
 * Checks that a logged navigation event leaves the app as a signed Kinesis request to a local HTTP
 * server, and that a received-message event also reaches Firebase as plain values. The server's
 * handler queues each request's Authorization header with its parsed JSON body and answers with a
 * one-record success. The test then takes the first queued request and checks the signature's
 * access key, the stream name, and the Base64 record inside it. The endpoint override is a JVM
 * system property, so stop clears it together with the server.
 */
package com.dallaza.firstapp

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dallaza.firstapp.widgets.awaitMain
import com.dallaza.firstapp.widgets.connectNetwork
import com.dallaza.firstapp.widgets.prepareWorkManager
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import timber.log.Timber
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/** The legacy analytics object: events kept by the Kinesis recorder and submitted by its worker. */
@RunWith(AppTestRunner::class)
class EventUtilsTest {
    /**
     * Port 0 lets the system choose a free port; the real one is read from server.address once the
     * server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("aws.endpointUrlKinesis")
    }

    @Test
    fun eventsReachTheKinesisEndpointSignedWithTheConfiguredKeys() {
        val requests = ConcurrentLinkedQueue<Pair<String, JSONObject>>()
        // The context "/" matches every path, so the request is recorded whatever path the client
        // posts to.
        server.createContext("/") { exchange ->
            requests += exchange.requestHeaders.getFirst("Authorization") to JSONObject(exchange.requestBody.readBytes().decodeToString())
            // A reply with zero failed records and one sequence number, matching the single record
            // the test expects.
            val answer = """{"FailedRecordCount":0,"Records":[{"SequenceNumber":"1","ShardId":"shardId-0"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        System.setProperty("aws.endpointUrlKinesis", "http://127.0.0.1:${server.address.port}/")
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        // The value under aws_access_secret must appear after Credential= in the signed header,
        // and the stream name must come back as StreamName in the body.
        setAppRemoteConfig("aws_credentials_provider" to "basic", "aws_access_secret" to "AKIDLOCAL",
            "aws_secret_key" to "local-secret", "aws_kinesis_stream" to "events-local")
        prepareWorkManager(app)
        WorkManager.getInstance(app)
        connectNetwork(app)

        // The query string is expected to be dropped: the recorded detail.to.url has no
        // ?utm_source=x.
        EventUtils.logNavigation("category", "#settings", "information_settings", "https://site.test/tos?utm_source=x")

        // The first queued request is split into its Authorization header and its JSON body.
        val (authorization, body) = awaitMain { requests.poll() }
        assertTrue(authorization, authorization.contains("Credential=AKIDLOCAL/"))
        assertEquals("events-local", body.getString("StreamName"))
        val record = body.getJSONArray("Records").getJSONObject(0)
        // A record's Data is Base64 text of the event JSON, and decoding it gives the event's
        // name, detail and uid.
        val event = JSONObject(String(Base64.decode(record.getString("Data"), Base64.DEFAULT)))
        assertEquals("navigation", event.getString("name"))
        assertEquals("https://site.test/tos", event.getJSONObject("detail").getJSONObject("to").getString("url"))
        // The partition key must equal the event's uid.
        assertEquals(event.getString("uid"), record.getString("PartitionKey"))

        // Firebase gets a received message's ids, platform and type as plain values, not JSON text
        val firebaseDetails = ConcurrentLinkedQueue<String>()
        // A planted Timber tree sees every log call; only messages starting with "firebase
        // details: " are kept.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("firebase details: ")) firebaseDetails += message
            }
        })
        EventUtils.logEvent("msg_received", JsonObject().apply {
            addProperty("mpid", "mp-3")
            addProperty("platform", "android")
            add("message", JsonObject().apply {
                add("data", JsonObject().apply { addProperty("mid", "m-7"); addProperty("type", "news") })
            })
        })
        // single() fails if the event logged no such line or more than one.
        val details = firebaseDetails.single()
        // Reads key=value pairs from a map-style string, e.g. "{mid=m-7, mpid=mp-3}" gives m-7 for
        // mid; a value ends at a comma or closing brace, and JSON text such as {"mid":"m-7"} gives
        // no match, so null.
        fun value(key: String) = Regex("[{ ]$key=([^,}]*)").find(details)?.groupValues?.get(1)
        assertEquals(listOf("m-7", "mp-3", "android", "news"), listOf("mid", "mpid", "platform", "type").map(::value))
    }
}
