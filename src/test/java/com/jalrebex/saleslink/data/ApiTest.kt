/*
 * Runs the app's Retrofit service against a local JDK HttpServer. The tests check four things: the
 * wrapped activity list is unwrapped along with its pagination; the interceptor adds headers and
 * query parameters and posts a 200 event; a data source appends the next page and stops at the
 * total; and JSON bodies gain the common parameters. setUp starts the server, saves sign-in data
 * whose apiUrl points at it and subscribes this test to EventBus. tearDown undoes the subscription
 * and the server.
 */
package com.jalrebex.saleslink.data

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.jalrebex.saleslink.data.api.AuthInterceptor
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.adapter.SalesLinkAPIAdapter
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.injection.module.NetworkModule
import com.jalrebex.saleslink.ui.login.UserInfo
import com.jalrebex.uptaketoolkit.models.datasources.DataSource
import com.jalrebex.uptaketoolkit.extensions.dataSource
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.models.delegates.DataSourceDelegate
import com.jalrebex.uptaketoolkit.models.pagination.PaginationState
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var server: HttpServer
    /**
     * Each exchange and its body are recorded in arrival order, so single() checks that exactly
     * one request was made.
     */
    private val requests = mutableListOf<HttpExchange>()
    private val bodies = mutableListOf<String>()
    private val codes = mutableListOf<Int>()

    /**
     * While this test is registered, EventBus delivers the interceptor's events here. The first
     * test expects exactly one event, with code 200.
     */
    @Subscribe
    fun onResponse(event: AuthInterceptor.MessageEvent) {
        codes.add(event.errorCode)
    }

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back in the apiUrl.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            requests.add(ex)
            bodies.add(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            // The page is worked out from startRecordId, which defaults to 1: start 1 gives
            // (0)/2+1 = 1, and start 3 gives (2)/2+1 = 2. Each page returns ids start and start+1,
            // out of 4 elements in total.
            val start = Regex("startRecordId=(\\d+)").find(ex.requestURI.query ?: "")?.groupValues?.get(1)?.toInt() ?: 1
            val page = (start - 1) / 2 + 1 // pages count from 1
            // Any path other than the activity list gets a generic success body.
            val answer = if (ex.requestURI.path.endsWith("/activity/list")) """
                {"activityList": {"data": [{"activityId": ${start}, "customerName": "Acme", "callDate": "2024-03-05T10:00:00"},
                                            {"activityId": ${start + 1}, "customerName": "Bolt"}]},
                 "pagination": {"size": 2, "page": $page, "totalPages": 2, "totalElements": 4}}
            """ else """{"status": 0, "execState": {"success": true}}"""
            val bytes = answer.toByteArray()
            // The declared length must equal the number of bytes written.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Requests reach this server only through the apiUrl saved here. The token, tenant and
        // userId come back as headers and body fields.
        SalesLinkPreferenceManager.initializeInstance(RuntimeEnvironment.getApplication())
        SalesLinkPreferenceManager.getInstance()!!.saveUserSignInData(UserInfo().apply {
            apiUrl = "http://127.0.0.1:${server.address.port}/"
            token = "tok"
            tenantCode = "ACME"
            userId = "u42"
        })
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop(0)
    }

    private fun service() =
        NetworkModule.retrofit(NetworkModule.okHttp(NetworkModule.authInterceptor())).create(SalesLinkService::class.java)

    @Test
    fun wrappedListIsUnwrappedWithItsPagination() {
        // data is read from inside activityList.data, and pagination from the same body's
        // pagination object.
        val page = service().getActivityList(mapOf("bmActivityStatusId" to "1")).execute().body()!!
        assertEquals(listOf(1, 2), page.data.map { it.activityId })
        assertEquals("Acme", page.data[0].customerName)
        // Date.year counts from 1900, so 2024 is 124.
        assertEquals(2024 - 1900, page.data[0].callDate!!.year)
        // Page 1 of 2 pages, each of size 2, gives nextPage 2 and a totalCount of 4.
        assertEquals(PaginationState(currentPage = 1, totalCount = 4, nextPage = 2, pageSize = 2), page.pagination)

        val request = requests.single()
        assertEquals("Bearer tok", request.requestHeaders.getFirst("Authorization"))
        assertEquals("ACME", request.requestHeaders.getFirst("x-uptake-tenant"))
        assertEquals("u42", request.requestHeaders.getFirst("impersonatedUserId"))
        // The caller's own parameters are kept next to the added __LanguageId.
        assertTrue(request.requestURI.query.contains("__LanguageId=1"))
        assertTrue(request.requestURI.query.contains("bmActivityStatusId=1"))
        assertEquals(listOf(200), codes)
    }

    @Test
    fun dataSourceAppendsTheNextPageAndStopsAtTheTotal() {
        // The delegate counts the latch down on new data and rethrows any error.
        val source = service().getActivityList(emptyMap()).dataSource()
        var latch = CountDownLatch(1)
        source.delegate = object : DataSourceDelegate<PaginatedResponse<List<com.jalrebex.saleslink.data.api.model.Activity>>> {
            override fun onError(error: Throwable?, source: DataSource<PaginatedResponse<List<com.jalrebex.saleslink.data.api.model.Activity>>>) = throw error!!
            override fun onDataChanged(newData: PaginatedResponse<List<com.jalrebex.saleslink.data.api.model.Activity>>?, source: DataSource<PaginatedResponse<List<com.jalrebex.saleslink.data.api.model.Activity>>>) = latch.countDown()
            override fun onRawResponse(rawResponse: Response<PaginatedResponse<List<com.jalrebex.saleslink.data.api.model.Activity>>>) {}
        }
        source.reload()
        assertTrue(delivered(latch))
        assertTrue(source.hasMoreData())

        // nextPage 2 with a page size of 2 gives startRecordId (2-1)*2+1 = 3.
        val next = SalesLinkAPIAdapter().parametersForPage(source.paginationState!!)
        assertEquals(mapOf("startRecordId" to "3"), next)
        latch = CountDownLatch(1)
        // The same source reloads with the next call, and its value keeps page 1's items ahead of
        // page 2's. With 4 of 4 loaded, hasMoreData turns false.
        source.replaceWith(service().getActivityList(next))
        source.reload()
        assertTrue(delivered(latch))
        assertEquals(listOf(1, 2, 3, 4), source.value!!.data.map { it.activityId })
        assertEquals(false, source.hasMoreData())
    }

    /** Waits for the data source's callback, which comes on the main thread. */
    private fun delivered(latch: CountDownLatch): Boolean {
        // Waits at most 10 seconds, idling the main looper so that the posted callback runs.
        val end = System.currentTimeMillis() + 10000
        while (latch.count > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return latch.count == 0L
    }

    @Test
    fun jsonBodiesGetTheCommonParams() {
        // The body is recorded by the server. userId is expected in it even though the call sends
        // only activityId.
        service().updateActivity(mapOf("activityId" to "7")).execute()
        val body = JSONObject(bodies.single())
        assertEquals("7", body.getString("activityId"))
        assertEquals("u42", body.getString("userId"))
        assertEquals("POST", requests.single().requestMethod)
    }
}
