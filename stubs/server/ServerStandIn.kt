// Stands in for the app's backend, its sign-in page, its global tenant list and the app store's version check,
// none of which can be had here: a small in-memory HTTP server (JDK HttpServer on 127.0.0.1) seeded from
// seed.json (next to this file). The app finds it through its own settings (R.string.global_tenant_api_url ->
// tenantURL -> apiUrl). Nothing is canned: lists filter and page what is stored, gets return what is stored,
// saves and deletes change it.
//   GET  /<prefix>global/tenants.json        an environment's tenant list (seed.json doc "global", "QA-global"),
//                                            tenantURL pointing back here
//   GET  /UserLogin/Login.aspx?..&ReturnUrl=  302 to ReturnUrl?tenant=..&token=<unsigned JWT of the sign-in user>
//   GET  /**/UserLogin/Logout.aspx?..&ReturnUrl= 302 to ReturnUrl?logout=true
//   GET  /store/latest.json                  {"latestVersion", "url"} for the update check
//   GET  /legal/<page>                       the terms and privacy pages the tenant list names
//   *    /apigen/api/<path>                  the API: seed.json's "routes" say what each path does; how the answer is
//        wrapped comes from the app's own SalesLinkService/LoginService (@GET/@POST/@HTTP path, @Wrapped, return type).
package com.jalrebex.saleslink.stubs.server

import com.jalrebex.saleslink.data.api.LoginService
import com.jalrebex.saleslink.data.api.SalesLinkService
import com.jalrebex.uptaketoolkit.models.api.PaginatedResponse
import com.jalrebex.uptaketoolkit.moshi.Wrapped
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.lang.reflect.ParameterizedType
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

@Suppress("UNCHECKED_CAST")
class ServerStandIn(seedJson: String = loadSeed()) {

    private val server = LinkedHashMap<String, Any?>()
    private val store = Store(Json.parse(seedJson) as Map<String, Any?>, server)
    private val shapes: Map<String, List<Shape>> = readShapes()
    @Volatile private var expiredBefore = 0L
    private var http: HttpServer? = null

    /** The sign-in page signs in this user (a "users" record's sAMAccountName). */
    var signInUser: String = store.settings["signInUser"] as String

    /** The tenant list's minimumAndroidVersion (the app's forced update below it). */
    var minimumAndroidVersion: String = (store.docs["global"] as Map<String, Any?>)["minimumAndroidVersion"] as String

    /** What the store stand-in offers as the latest version. */
    var latestVersion: String = (store.docs["store"] as Map<String, Any?>)["latestVersion"] as String

    /** Requests as "METHOD /path -> code", in order. */
    val log: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** "http://127.0.0.1:<port>/": the tenant's URL, so the app's apiUrl. */
    val url: String get() = "http://127.0.0.1:${http?.address?.port ?: 0}/"

    fun start(port: Int = 8085): ServerStandIn {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "server-stand-in").apply { isDaemon = true } }
        s.start()
        http = s
        server["url"] = url
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Every token issued so far answers 401 from now on (the app's "token expired" path). */
    fun expireTokens() {
        expiredBefore = System.currentTimeMillis() + 1
    }

    /** A valid token for a user without going through the sign-in page (tests that set the sign-in data themselves). */
    fun issueToken(login: String = signInUser): String = token(user(login))

    /** The stored records of a collection (a copy). */
    fun collection(name: String): List<Map<String, Any?>> = synchronized(store) { store.snapshot(name) }

    // ---- HTTP

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = parseQuery(ex.requestURI.rawQuery)
        val code = try {
            // An environment's tenant list: the doc named by the folder, if it lists tenants.
            val tenants = if (!path.endsWith("/tenants.json")) null
                          else eval(store.docs[path.drop(1).removeSuffix("/tenants.json")]) as? Map<String, Any?>
            when {
                tenants?.containsKey("supportedTenants") == true -> send(ex, 200, Json.write(mapOf("salesLinkFlex" to
                    tenants + ("minimumAndroidVersion" to minimumAndroidVersion))))
                path == "/store/latest.json" -> send(ex, 200, Json.write(mapOf(
                    "latestVersion" to latestVersion,
                    "url" to (store.docs["store"] as Map<String, Any?>)["url"])))
                path.endsWith("/UserLogin/Login.aspx", ignoreCase = true) -> signIn(ex, query)
                path.endsWith("/UserLogin/Logout.aspx", ignoreCase = true) ->
                    redirect(ex, query["ReturnUrl"]?.let { it + (if ('?' in it) "&" else "?") + "logout=true" })
                path.startsWith(API, ignoreCase = true) -> api(ex, path.substring(API.length), query)
                path.startsWith("/legal/") && (store.docs["legal"] as Map<String, Any?>).containsKey(path.substring(7)) ->
                    send(ex, 200, (store.docs["legal"] as Map<String, Any?>)[path.substring(7)].toString(), "text/html")
                else -> send(ex, 404, Json.write(mapOf("message" to "not found: $path")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, Json.write(mapOf("message" to e.toString())))
        }
        log.add("${ex.requestMethod} $path -> $code")
    }

    /**
     * Unlike a real sign-in page, this asks for no credentials: it redirects at once, signed in as
     * signInUser.
     */
    private fun signIn(ex: HttpExchange, query: Map<String, String>): Int {
        val back = query["ReturnUrl"] ?: return send(ex, 400, Json.write(mapOf("message" to "ReturnUrl missing")))
        val u = user(signInUser)
        // LoginActivity.onNewIntent takes the value of the second '&' parameter as the token.
        val tenant = URLEncoder.encode(store.settings["tenantCode"].toString(), "UTF-8")
        return redirect(ex, back + (if ('?' in back) "&" else "?") + "tenant=$tenant&token=${token(u)}")
    }

    private fun api(ex: HttpExchange, rawPath: String, query: Map<String, String>): Int {
        val auth = ex.requestHeaders.getFirst("Authorization")
        val signedIn = auth?.removePrefix("Bearer ")?.trim()?.let { userOf(it) }
            ?: return send(ex, 401, Json.write(mapOf("message" to "token expired or missing")))
        // The acting user: the rep the app acts as after Change user (a user's or a sales rep's xuId), else the signed-in user.
        val u = ex.requestHeaders.getFirst("impersonatedUserId")?.takeIf { it.isNotBlank() }?.let { id ->
            (store.records("users") + store.records("salesReps")).firstOrNull { Templates.looseEq(it["xuId"], id) }
        } ?: signedIn
        val key = Store.key(URLDecoder.decode(rawPath, "UTF-8"))
        val route = store.routes[key]
            ?: return send(ex, 404, Json.write(mapOf("message" to "the stand-in has no route for $key")))
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) emptyMap() else (Json.parse(text) as? Map<String, Any?> ?: emptyMap())
        val answer = synchronized(store) { answer(key, route, Ctx(store, query, body, u)) }
        return send(ex, 200, Json.write(answer))
    }

    private fun redirect(ex: HttpExchange, location: String?): Int {
        if (location == null) return send(ex, 400, Json.write(mapOf("message" to "ReturnUrl missing")))
        ex.responseHeaders.add("Location", location)
        ex.sendResponseHeaders(302, -1)
        return 302
    }

    private fun send(ex: HttpExchange, code: Int, text: String, type: String = "application/json"): Int {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        return code
    }

    // ---- the API's answers

    private fun answer(key: String, given: Map<String, Any?>, ctx: Ctx): Map<String, Any?> {
        // A path several screens post to in different ways: the first case whose "when" holds answers.
        val route = (given["switch"] as List<Map<String, Any?>>?)
            ?.firstOrNull { !it.containsKey("when") || Templates.truthy(Templates.eval(it["when"], ctx)) } ?: given
        val root = LinkedHashMap<String, Any?>()
        when (val op = route["op"]) {
            "list" -> list(key, route, ctx, root)
            "get" -> get(key, Templates.eval(route["value"], ctx), root)
            "save", "delete", "update" -> {
                var saved: Map<String, Any?>? = null
                var ok = true
                val name = route["collection"] as String?
                when (op) {
                    "save" -> {
                        val incoming = LinkedHashMap(ctx.body)
                        (route["unwrap"] as List<String>?)?.forEach { k ->
                            (incoming.remove(k) as? Map<String, Any?>)?.let { incoming.putAll(it) }
                        }
                        (route["values"] as Map<String, Any?>?)?.let { v ->
                            (Templates.eval(v, ctx) as Map<String, Any?>).forEach { (k, x) -> if (x != null) incoming[k] = x }
                        }
                        (route["drop"] as List<String>?)?.forEach { incoming.remove(it) }
                        saved = store.save(name!!, incoming, ctx, route["set"])
                    }
                    "delete" -> ok = store.delete(name!!, route["where"], ctx) > 0
                }
                val after = ctx.with(saved)
                (route["updates"] as List<Map<String, Any?>>?)?.forEach { u ->
                    val n = store.update(u["collection"] as String, u["where"], u["set"], after)
                    if (op == "update" && u["required"] == true && n == 0) ok = false
                }
                (route["creates"] as List<Map<String, Any?>>?)?.forEach { c ->
                    if (Templates.truthy(Templates.eval(c["if"], after))) {
                        store.save(c["collection"] as String, Templates.eval(c["values"], after) as Map<String, Any?>, after)
                    }
                }
                root["status"] = if (ok) 0 else 1
                root["success"] = ok
                root["execState"] = mapOf("success" to ok)
                (Templates.eval(route["answer"], after) as Map<String, Any?>?)?.let { root.putAll(it) }
            }
            else -> throw IllegalArgumentException("seed.json: route $key has unknown op $op")
        }
        (Templates.eval(route["also"], ctx) as Map<String, Any?>?)?.let { merge(root, it) }
        return root
    }

    private fun list(key: String, route: Map<String, Any?>, ctx: Ctx, root: MutableMap<String, Any?>) {
        val items = Templates.eval(route["list"], ctx) as List<Any?>
        val methods = shapes[key].orEmpty()
        val paged = methods.any { it.kind == Kind.PAGE }
        val size = if (paged) (ctx.query["pageSize"]?.toIntOrNull() ?: (store.settings["pageSize"] as Number).toInt()).coerceAtLeast(1)
                   else items.size.coerceAtLeast(1)
        val start = ((ctx.query["startRecordId"]?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0)
        val page = start / size + 1
        val slice = items.drop(start).take(size)
        methods.filter { it.kind != Kind.OBJ && it.wrap.isNotEmpty() }.forEach { put(root, it.wrap, slice) }
        if (methods.none { it.wrap.isNotEmpty() }) root["data"] = slice
        root["pagination"] = pagination(size, page, items.size)
    }

    /** The record goes where each of the app's methods on this path reads it; lists inside it where list methods read them. */
    private fun get(key: String, value: Any?, root: MutableMap<String, Any?>) {
        val methods = shapes[key].orEmpty().sortedBy { if (it.kind == Kind.OBJ) it.wrap.size else 100 + it.wrap.size }
        if (methods.isEmpty()) (value as? Map<String, Any?>)?.let { merge(root, it) }
        for (m in methods) {
            when {
                m.kind == Kind.OBJ && m.wrap.isEmpty() -> (value as? Map<String, Any?>)?.let { merge(root, it) }
                m.kind == Kind.OBJ -> if (Templates.navigate(root, m.wrap) == null) put(root, m.wrap, value)
                Templates.navigate(root, m.wrap) != null -> {}
                else -> {
                    val part = if (value is List<*>) value else Templates.navigate(value, listOf(m.wrap.last()))
                    if (part != null) put(root, m.wrap, part)
                }
            }
            if (m.kind == Kind.PAGE && !root.containsKey("pagination")) {
                val n = (Templates.navigate(root, m.wrap) as? List<*>)?.size ?: 0
                root["pagination"] = pagination(n.coerceAtLeast(1), 1, n)
            }
        }
    }

    private fun pagination(size: Int, page: Int, total: Int) = mapOf(
        "size" to size, "page" to page, "totalPages" to maxOf(1, (total + size - 1) / size), "totalElements" to total)

    private fun put(root: MutableMap<String, Any?>, path: List<String>, value: Any?) {
        var m = root
        for (k in path.dropLast(1)) m = m.getOrPut(k) { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
        m[path.last()] = value
    }

    private fun merge(into: MutableMap<String, Any?>, from: Map<String, Any?>) {
        for ((k, v) in from) {
            val old = into[k]
            if (old is MutableMap<*, *> && v is Map<*, *>) merge(old as MutableMap<String, Any?>, v as Map<String, Any?>)
            else into[k] = v
        }
    }

    private fun eval(t: Any?): Any? = synchronized(store) { Templates.eval(t, Ctx(store)) }

    // ---- sign-in

    private fun user(login: String): Map<String, Any?> =
        store.records("users").firstOrNull { Templates.looseEq(it["sAMAccountName"], login) }
            ?: throw IllegalArgumentException("seed.json: no user $login")

    /** An unsigned JWT (header {"alg":"none"}) with the claims LoginActivity.gotToken reads. */
    private fun token(u: Map<String, Any?>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = LinkedHashMap<String, Any?>()
        listOf("sAMAccountName", "firstName", "lastName", "user.email").forEach { claims[it] = u[it] }
        claims["xuId"] = u["xuId"]
        claims["iat"] = System.currentTimeMillis() / 1000
        claims["issuedMs"] = System.currentTimeMillis()
        claims["jti"] = UUID.randomUUID().toString()
        return enc.encodeToString(Json.write(mapOf("alg" to "none", "typ" to "JWT")).toByteArray()) + "." +
            enc.encodeToString(Json.write(claims).toByteArray()) + "."
    }

    /** The user a token stands for: a known user's, issued after the last expireTokens(); else null (401). */
    private fun userOf(token: String): Map<String, Any?>? = try {
        val claims = Json.parse(String(Base64.getUrlDecoder().decode(token.split('.')[1]))) as Map<String, Any?>
        val issued = (claims["issuedMs"] as? Number)?.toLong() ?: 0L
        if (issued < expiredBefore) null
        else store.records("users").firstOrNull { Templates.looseEq(it["sAMAccountName"], claims["sAMAccountName"]) }
    } catch (e: RuntimeException) {
        null // not a token of this server
    }

    // ---- how the app reads each path's answer, from its own Retrofit interfaces

    private enum class Kind { PAGE, LIST, OBJ }

    private class Shape(val wrap: List<String>, val kind: Kind)

    private fun readShapes(): Map<String, List<Shape>> {
        val out = LinkedHashMap<String, MutableList<Shape>>()
        for (api in listOf(SalesLinkService::class.java, LoginService::class.java)) {
            for (m in api.declaredMethods) {
                val path = m.getAnnotation(GET::class.java)?.value ?: m.getAnnotation(POST::class.java)?.value
                    ?: m.getAnnotation(HTTP::class.java)?.path ?: continue
                val type = (m.genericReturnType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
                val raw = ((type as? ParameterizedType)?.rawType ?: type) as? Class<*>
                val kind = when {
                    raw == PaginatedResponse::class.java -> Kind.PAGE
                    raw != null && List::class.java.isAssignableFrom(raw) -> Kind.LIST
                    else -> Kind.OBJ
                }
                val wrap = m.getAnnotation(Wrapped::class.java)?.path?.toList() ?: emptyList()
                out.getOrPut(Store.key(path)) { ArrayList() }.add(Shape(wrap, kind))
            }
        }
        return out
    }

    companion object {
        private const val API = "/apigen/api/"
        private const val SEED = "seed.json"

        /** seed.json from the class path (app/pom.xml copies it there) or, failing that, from stubs/server/. */
        fun loadSeed(): String {
            ServerStandIn::class.java.getResourceAsStream(SEED)?.use { return it.readBytes().toString(Charsets.UTF_8) }
            for (dir in listOf("stubs/server", "../stubs/server")) {
                val f = File(dir, SEED)
                if (f.isFile) return f.readText()
            }
            throw IllegalStateException("server stand-in: $SEED not found on the class path or in stubs/server")
        }

        private fun parseQuery(raw: String?): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            raw?.split('&')?.filter { it.isNotEmpty() }?.forEach { p ->
                val k = URLDecoder.decode(p.substringBefore('='), "UTF-8")
                // The app writes absent values as "null" (string templates of nullable ids): no value.
                URLDecoder.decode(p.substringAfter('=', ""), "UTF-8").takeIf { it != "null" }?.let { out[k] = it }
            }
            return out
        }
    }
}
