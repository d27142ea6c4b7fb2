/*
 * Stand-in for the recharge backend at ApiInfo.BASE_URL, which can't be had here: a small HTTP
 * server on 127.0.0.1 answering only the endpoints the app calls, in the shapes the app parses.
 * Every answer is computed from seed.json beside this file and from what the request sends.
 * Tests and the start run it in-process.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executors

class Backend(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val random = SecureRandom()
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    private val apiPath = "/web-services/mobile-url-go-new/"

    /** The seed, as changed by sign-ups (and by tests). */
    lateinit var data: JsonObject

    /** Sign-ups waiting for their OTP, by mobile. */
    val pending = HashMap<String, JsonObject>()

    /** The path of every request since the last reset, in order. */
    val requests = ArrayList<String>()

    /** Endpoints (by name) answered with this HTTP status and no data instead, until the reset. */
    val failures = HashMap<String, Int>()

    init {
        reset()
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** Back to the seed: sign-ups and changes are dropped. */
    @Synchronized
    fun reset() {
        data = javaClass.getResourceAsStream("/seed.json")!!.reader().use { JsonParser().parse(it).asJsonObject }
        pending.clear()
        requests.clear()
        failures.clear()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (path.startsWith(apiPath + "banner-img/")) {
            val image = javaClass.getResourceAsStream("/banners/" + path.substringAfterLast('/'))
            if (image == null) return send(exchange, 404, "text/plain", "no such image".toByteArray())
            return send(exchange, 200, "image/png", image.use { it.readBytes() })
        }
        val answer = synchronized(this) {
            requests.add(path)
            failures[path.removePrefix(apiPath)]?.let { return send(exchange, it, "text/plain", "failed".toByteArray()) }
            when {
                path == "/android/login.aspx" -> login(JsonParser().parse(body.ifEmpty { "{}" }).asJsonObject)
                path.startsWith(apiPath) -> api(path.removePrefix(apiPath), form(body))
                else -> null
            }
        } ?: return send(exchange, 404, "text/plain", "no such endpoint".toByteArray())
        send(exchange, 200, "application/json", answer.toString().toByteArray())
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A form body; Volley ends it with "&". */
    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun login(post: JsonObject): JsonObject {
        val username = post.get("username")?.asString.orEmpty()
        val password = post.get("password")?.asString.orEmpty()
        val answer = JsonObject()
        val user = users().firstOrNull { it.str("username") == username && it.str("password") == password }
        if (username.isEmpty() || password.isEmpty()) {
            answer.addProperty("status", "0")
            answer.addProperty("message", "Username and password are required")
        } else if (user == null) {
            answer.addProperty("status", "0")
            answer.addProperty("message", "Invalid username or password")
        } else {
            answer.addProperty("status", "1")
            answer.addProperty("message", "Welcome " + user.str("name"))
            answer.addProperty("token", user.str("token"))
            answer.addProperty("autoOperatorSelector", user.str("autoOperatorSelector"))
        }
        return answer
    }

    private fun api(name: String, form: Map<String, String>): JsonObject? = when (name) {
        "designation-signup" -> ok("data", strings("designations").map { obj("designation" to it) })
        "signup_states" -> ok("data", data.getAsJsonArray("states").map { obj("ID" to it.str("id"), "NAME" to it.str("name")) })
        "signup_districts" -> districts(form["state_id"].orEmpty())
        "signup_gender" -> ok("data", strings("genders").map { obj("GENDER" to it) })
        "signup" -> signup(form)
        "signup-otp" -> signupOtp(form["mobile"].orEmpty(), form["otp"].orEmpty())
        "banners" -> banners("banners")
        "banners_bottom" -> banners("bannersBottom")
        "news-list", "recharge-info", "profile", "app-notifications" -> {
            val user = users().firstOrNull { it.str("token") == form["token"] }
            if (user == null) refuse("Invalid token, please sign in again") else signedIn(name, user)
        }
        else -> null
    }

    private fun signedIn(name: String, user: JsonObject): JsonObject = when (name) {
        "news-list" -> ok("data", strings("news").ifEmpty { listOf("") }.map { obj("news_text" to it) })
        "recharge-info" -> {
            val recharges = user.getAsJsonArray("recharges").map { it.asJsonObject }
            fun total(status: String) = recharges.filter { it.str("status") == status }
            fun amount(status: String) = total(status).fold(BigDecimal.ZERO) { sum, r -> sum + BigDecimal(r.str("amount")) }
            ok("data", listOf(obj(
                "SuccessHits" to total("Success").size.toString(), "SuccessAmt" to amount("Success").toPlainString(),
                "FailureHits" to total("Failure").size.toString(), "FailureAmt" to amount("Failure").toPlainString(),
                "ReceivedHits" to total("Received").size.toString(), "ReceivedAmt" to amount("Received").toPlainString()
            )))
        }
        "profile" -> ok("data", listOf(obj(
            "UName" to user.str("name"), "UMobile" to user.str("mobile"), "UType" to user.str("type"),
            "UBalStock" to user.str("balance"), "UUsername" to user.str("username"), "UDMRStock" to user.str("dmrBalance")
        )))
        else -> ok("DATA", strings("notifications").map { obj("MSG" to it) })
    }

    private fun districts(stateId: String): JsonObject {
        val state = data.getAsJsonArray("states").map { it.asJsonObject }.firstOrNull { it.str("id") == stateId }
            ?: return refuse("Choose a state")
        return ok("data", state.getAsJsonArray("districts").map { obj("ID" to it.str("id"), "NAME" to it.str("name")) })
    }

    private fun banners(key: String): JsonObject =
        ok("data", strings(key).map { obj("img" to baseUrl + apiPath.drop(1) + "banner-img/" + it) })

    private fun signup(form: Map<String, String>): JsonObject {
        val missing = listOf("name", "mobile", "type", "state", "district", "gender", "dob").firstOrNull { form[it].isNullOrEmpty() }
        val mobile = form["mobile"].orEmpty()
        val refusal = when {
            missing != null -> "Missing field: $missing"
            users().any { it.str("mobile") == mobile } -> "Mobile $mobile is already registered"
            else -> null
        }
        if (refusal != null) return refuse(refusal)
        val otp = String.format("%06d", random.nextInt(1_000_000))
        pending[mobile] = obj(*form.map { it.key to it.value }.toTypedArray(), "otp" to otp)
        return ok("data", listOf(), "MESSAGE" to "OTP sent to $mobile")
    }

    /** The OTP is checked here; the sign-up's answer never holds it. */
    private fun signupOtp(mobile: String, otp: String): JsonObject {
        val member = pending[mobile] ?: return refuse("No sign-up is waiting for mobile $mobile")
        if (member.str("otp") != otp) return refuse("Invalid OTP")
        pending.remove(mobile)
        val password = String.format("%06d", random.nextInt(1_000_000))
        val user = obj(
            "username" to mobile, "password" to password, "token" to UUID.randomUUID().toString(),
            "name" to member.str("name"), "mobile" to mobile, "type" to member.str("type"),
            "balance" to "0.00", "dmrBalance" to "0.00", "autoOperatorSelector" to "0"
        )
        user.add("recharges", JsonArray())
        data.getAsJsonArray("users").add(user)
        return ok("data", listOf(), "MESSAGE" to "Account created. Sign in with username $mobile and password $password")
    }

    private fun users() = data.getAsJsonArray("users").map { it.asJsonObject }

    private fun strings(key: String) = data.getAsJsonArray(key).map { it.asString }

    private fun com.google.gson.JsonElement.str(key: String): String = asJsonObject.get(key)?.asString.orEmpty()

    private fun obj(vararg pairs: Pair<String, String>) = JsonObject().also { o -> pairs.forEach { o.addProperty(it.first, it.second) } }

    /** {"server":[{"RESPONSESTATUS":"1", key: rows}]}, with extra fields after the status. */
    private fun ok(key: String, rows: List<JsonObject>, vararg extra: Pair<String, String>): JsonObject {
        val entry = obj("RESPONSESTATUS" to "1", "MESSAGE" to "Success", "message" to "Success", *extra)
        entry.add(key, JsonArray().also { a -> rows.forEach { a.add(it) } })
        return wrap(entry)
    }

    /** {"server":[{"RESPONSESTATUS":"0", "MESSAGE": why}]}; the profile reads "message". */
    private fun refuse(message: String) =
        wrap(obj("RESPONSESTATUS" to "0", "MESSAGE" to message, "message" to message))

    private fun wrap(entry: JsonObject) = JsonObject().also { it.add("server", JsonArray().also { a -> a.add(entry) }) }

    companion object {
        /** One stand-in a JVM, started on first use; ApiInfo.BASE_URL's property points at it. */
        val shared: Backend by lazy {
            Backend().also { System.setProperty("api.base.url", it.baseUrl) }
        }
    }
}
