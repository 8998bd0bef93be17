package com.zalnotra.lmsandroid.networkv2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpServer
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lmsandroid.networkv2.mtop.core.ErrorHandler
import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCallback
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.GET
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Header
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class Parcel {
    var trackingNumber: String? = null
    var status: String? = null
}

class Filter {
    var stationId: Long = 0
    var statuses: List<String> = emptyList()
}

interface ParcelApi {
    @POST(api = "mtop.station.parcel.scan", version = "1.1")
    fun scan(
        @Body("trackingNumber") trackingNumber: String,
        @Body filter: Filter,
        @Query("tags") tags: List<Int>,
        @Header("x-station") station: String
    ): MCall<Parcel>

    @GET(api = "mtop.station.parcel.find", version = "1.0")
    fun find(@Query("trackingNumber") trackingNumber: String): MCall<Parcel>

    @POST(api = "mtop.station.parcel.collect", version = "1.0")
    fun collect(@Body("trackingNumber") trackingNumber: String): MCall<Parcel>
}

/** A request as the gateway got it. */
data class Received(val method: String, val path: String, val data: JSONObject, val headers: Map<String, String>)

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LazRetrofitTest {
    private lateinit var server: HttpServer
    private val received = CopyOnWriteArrayList<Received>()

    /** the gateway's reply for a request: its envelope is built from what was asked */
    private var reply: (Received) -> String = { "{}" }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/gw/") { ex ->
            val raw = if (ex.requestMethod == "POST") String(ex.requestBody.readAllBytes()) else ex.requestURI.rawQuery
            val form = raw.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val r = Received(ex.requestMethod, ex.requestURI.path, JSON.parseObject(form["data"]),
                ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() })
            received.add(r)
            val body = reply(r).toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("mtop.gateway", "http://127.0.0.1:${server.address.port}")
        EnvComponent.builder().context(ApplicationProvider.getApplicationContext()).ttid("test@station_android")
            .dailyAppKey("daily").preAppKey("pre").onlineAppKey("online").build().init()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("mtop.gateway")
    }

    private fun envelope(api: String, ret: String, data: String) = """{"api":"$api","v":"1.0","ret":["$ret"],"data":$data}"""

    @Test
    fun requestCarriesTheAnnotatedApiAndArgumentsAndTheReplyIsParsed() {
        reply = { r -> envelope("mtop.station.parcel.scan", "SUCCESS::ok",
            """{"trackingNumber":"${r.data.getString("trackingNumber")}","status":"SCANNED"}""") }
        val filter = Filter().apply { stationId = 42; statuses = listOf("PENDING") }

        val response: BaseResponse<Parcel> = LazRetrofit.create(ParcelApi::class.java)
            .scan("LEX123", filter, listOf(1, 2), "ST-42").execute()

        val r = received.single()
        assertEquals("POST", r.method)
        assertEquals("/gw/mtop.station.parcel.scan/1.1/", r.path)
        assertEquals("LEX123", r.data.getString("trackingNumber"))
        // an unnamed @Body spreads the object's fields; a list of base types goes in its string form
        assertEquals(42L, r.data.getLong("stationId"))
        assertEquals(listOf("PENDING"), r.data.getJSONArray("statuses").toJavaList(String::class.java))
        assertEquals("[1, 2]", r.data.getString("tags"))
        assertEquals("ST-42", r.headers["x-station"])
        assertNotNull(r.headers["x-ttid"])
        assertNotNull(r.headers["x-umidtoken"])

        assertTrue(response.isSuccess)
        assertEquals("LEX123", response.data.trackingNumber)
        assertEquals("SCANNED", response.data.status)
        assertEquals("mtop.station.parcel.scan", response.api)
    }

    @Test
    fun aReplyThatWrapsThePayloadInResultIsFlattened() {
        reply = { envelope("mtop.station.parcel.find", "SUCCESS::ok", """{"result":{"trackingNumber":"LEX9","status":"INBOUNDED"}}""") }

        val response = LazRetrofit.create(ParcelApi::class.java).find("LEX9").execute()

        assertEquals("GET", received.single().method)
        assertEquals("LEX9", received.single().data.getString("trackingNumber"))
        assertTrue(response.isSuccess)
        assertEquals("INBOUNDED", response.data.status)
    }

    @Test
    fun anErrorReplyIsMappedToMTopErrorAndHandedToTheErrorHandler() {
        reply = { envelope("mtop.station.parcel.collect", "FAIL_SYS_SESSION_EXPIRED::\u4f1a\u8bdd\u8fc7\u671f", "{}") }
        val handled = CopyOnWriteArrayList<BaseResponse<*>>()

        val response = LazRetrofit.create(object : ErrorHandler() {
            override fun handleError(errorResp: BaseResponse<*>) { handled.add(errorResp) }
        }, ParcelApi::class.java).collect("LEX404").execute()

        assertFalse(response.isSuccess)
        assertEquals(MTopError.FAIL_SYS_SESSION_EXPIRED_CODE, response.errorCode)
        // a message the gateway gives in Chinese is replaced by the English one of its code
        assertEquals(MTopError.FAIL_SYS_SESSION_EXPIRED_MESSAGE, response.error.retMsg)
        assertSame(response, handled.single())
    }

    @Test
    fun enqueueDeliversTheParsedPayloadOrTheErrorOnTheMainThread() {
        reply = { r ->
            if (r.data.getString("trackingNumber") == "LEX1") envelope("mtop.station.parcel.find", "SUCCESS::ok", """{"trackingNumber":"LEX1","status":"LOST"}""")
            else envelope("mtop.station.parcel.find", "PARCEL_NOT_FOUND::no such parcel", "{}")
        }
        val results = CopyOnWriteArrayList<Any>()
        val callback = object : MCallback<Parcel>() {
            override fun onSuccess(t: Parcel) { results.add(t) }
            override fun onFailure(error: MTopError) { results.add(error) }
        }
        val api = LazRetrofit.create(ParcelApi::class.java)

        api.find("LEX1").enqueue(callback)
        api.find("LEX2").enqueue(callback)
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("LOST", (results.filterIsInstance<Parcel>().single()).status)
        val error = results.filterIsInstance<MTopError>().single()
        assertEquals("PARCEL_NOT_FOUND", error.retCode)
        assertEquals("no such parcel", error.retMsg)
    }
}
