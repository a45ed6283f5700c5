package com.jalrebex.saleslink.stubs

import com.auth0.android.jwt.JWT
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.saleslink.data.api.request.AddUpdateActivityBody
import com.jalrebex.saleslink.data.login.LoginUtils
import com.jalrebex.saleslink.data.util.SalesLinkPreferenceManager
import com.jalrebex.saleslink.injection.module.NetworkModule
import com.jalrebex.saleslink.stubs.server.ServerStandIn
import com.jalrebex.saleslink.ui.login.UserInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The server stand-in through the app's own networking: what is posted comes back; sign-in gives a token. */
@RunWith(RobolectricTestRunner::class)
class ServerStandInTest {
    private lateinit var server: ServerStandIn

    @Before
    fun setUp() {
        server = ServerStandIn().start(0)
        SalesLinkPreferenceManager.initializeInstance(RuntimeEnvironment.getApplication())
        SalesLinkPreferenceManager.getInstance()!!.saveUserSignInData(UserInfo().apply {
            apiUrl = server.url
            token = server.issueToken()
            tenantCode = "JLX"
        })
    }

    @After
    fun tearDown() = server.stop()

    private fun service() =
        NetworkModule.retrofit(NetworkModule.okHttp(NetworkModule.authInterceptor())).create(SalesLinkService::class.java)

    @Test
    fun postedActivityComesBackFromTheListAndTheGet() {
        val body = AddUpdateActivityBody(true, 0, "1002", "E", "3", "O", "Morgan Blake", "Demo on site", 1,
            "2031-05-06T09:00:00", "2031-05-06T10:00:00", "V", 3, "Bring the brochure", null, "101")
        assertEquals(true, service().addActivity(body).execute().body()!!.execState!!.success)

        val page = service().getActivityList(mapOf("bmActivityStatusId" to "1", "startDate" to "2031-05-06T00:00:00",
            "endDate" to "2031-05-06T23:59:59")).execute().body()!!
        val posted = page.data.single()
        assertEquals("Demo on site", posted.activityDescription)
        assertEquals("Bluegate Construction", posted.customerName)
        assertEquals(1, page.pagination.totalCount)

        val detail = service().getActivity(mapOf("activityId" to posted.activityId.toString())).execute().body()!!
        assertEquals("Demo on site", detail.subject)
        assertEquals("Product demo", detail.mainPurpose)
        assertEquals(posted.activityId, server.collection("activities").last()["activityId"].toString().toInt())

        server.expireTokens()
        assertEquals(401, service().getActivity(mapOf("activityId" to "1")).execute().code())
    }

    @Test
    fun tenantListAndSignInPageGiveATokenWithTheClaims() {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val tenants = http.newCall(Request.Builder().url(server.url + "global/tenants.json").build()).execute().body!!.string()
        val tenant = LoginUtils.getSaleslinkInfo(tenants).supportedTenants.single()
        assertEquals(server.url, tenant.tenantURL)

        val login = http.newCall(Request.Builder()
            .url("${tenant.tenantURL}UserLogin/Login.aspx?aux=4&ReturnUrl=saleslinkprod://cloudlink/callback").build()).execute()
        assertEquals(302, login.code)
        val location = login.header("Location")!!
        assertTrue(location.startsWith("saleslinkprod://cloudlink/callback?"))
        // as LoginActivity.onNewIntent reads it: the value of the second '&' parameter
        val jwt = JWT(location.split("&")[1].split("=")[1])
        assertEquals("jdoe", jwt.getClaim("sAMAccountName").asString())
        assertEquals("Jamie", jwt.getClaim("firstName").asString())
        assertEquals("Doe", jwt.getClaim("lastName").asString())
        assertEquals("jamie.doe@example.com", jwt.getClaim("user.email").asString())
    }
}
