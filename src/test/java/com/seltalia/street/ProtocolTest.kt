/*
 * awaitResponse and loginByPhone call the app's network layer the way view models do, idling the
 * main looper until a callback lands. ProtocolTest rebuilds the wire format on its own, with MD5
 * hex and AES/ECB keyed by the first 16 bytes of BuildConfig.AppKeyPre. It checks a Retrofit
 * client built from the app's RetrofitClient and OkHttpInterceptor against a MockWebServer. The
 * checks cover the token and session headers, the sign and check hashes, the encrypted body,
 * decrypted responses, HTTP failures, and business errors raised by the backend.
 */
package com.seltalia.street

import com.google.gson.JsonParser
import com.seltalia.street.api.MainApi
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.UserBean
import com.seltalia.street.bean.Version
import com.seltalia.street.manager.UserManager
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.netwrok.common.HttpManager
import com.seltalia.street.netwrok.common.OkHttpInterceptor
import com.seltalia.street.netwrok.common.RetrofitClient
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Subscribes the way view models do; returns the response passed to onBusinessSuccess or the onError throwable. */
internal fun <T : BaseResponse<*>> awaitResponse(o: Observable<Response<T>>): Any {
    // Typed Any because it ends up holding either the response or the Throwable; null means no
    // callback yet.
    var r: Any? = null
    o.safeSubscribe(object : HttpSubscribeImpl<T>(null) {
        override fun onBusinessSuccess(response: T) { r = response }
        override fun onError(e: Throwable) { r = e }
    })
    // Callbacks may be posted to the main thread, so the looper must be idled for r to be set.
    waitUntil { r != null }
    return r!!
}

/** Logs [mobile] in through the app's ApiModel against the stand-in backend and stores the user. */
@Suppress("UNCHECKED_CAST")
internal fun loginByPhone(mobile: String): UserBean {
    // Touching Backend.server starts the server and sets the base URLs before ApiModel builds any
    // request.
    Backend.server
    awaitResponse(ApiModel.sendMobileCode(null, mapOf("mobile" to mobile)))
    // The code is the one the backend recorded for this mobile; !! fails if no code was sent.
    val r = awaitResponse(ApiModel.login(null, mapOf("mobile" to mobile, "smsCode" to Backend.server.lastSmsCode(mobile)!!)))
    // The user is saved so that later requests carry its token.
    return (r as BaseResponse<UserBean>).result.also { UserManager.INSTANCE.saveUserInfo(it) }
}

@RunWith(RobolectricTestRunner::class)
class ProtocolTest {
    /**
     * BigInteger(1, …) reads the digest as positive, and %032x keeps leading zeros, giving 32 hex
     * digits.
     */
    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    private fun aes(s: String, enc: Boolean): String = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
        // The key is AppKeyPre's bytes cut or zero-padded to 16 bytes, which is AES-128.
        init(if (enc) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, SecretKeySpec(BuildConfig.AppKeyPre.toByteArray().copyOf(16), "AES"))
        if (enc) Base64.getEncoder().encodeToString(doFinal(s.toByteArray())) else String(doFinal(Base64.getDecoder().decode(s)))
    }

    @Test
    fun requestsAreSignedAndWrappedAndResponsesDecrypted() {
        // This token is stored by the login, and the interceptor must send it to the mock as well.
        val token = loginByPhone("13900000211").token!!
        assertTrue(token.isNotEmpty())
        val mock = MockWebServer()
        val api = RetrofitClient(mock.url("/").toString(), OkHttpInterceptor(BuildConfig.AppKeyPre)).create(MainApi::class.java)
        // The three responses are used in order: an encrypted data string for login, a plain
        // object for the upgrade check, then HTTP 500.
        mock.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":"${aes("""{"token":"t9","isVip":true}""", true)}"}"""))
        mock.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"forceUpgrade":true}}"""))
        mock.enqueue(MockResponse().setResponseCode(500))
        @Suppress("UNCHECKED_CAST")
        val user = (awaitResponse(HttpManager.getInstance().execute(null, api.mobileLogin(mapOf("mobile" to "13900000211", "smsCode" to "1")))) as BaseResponse<UserBean>).result
        // The encrypted data string must come back decrypted into a UserBean.
        assertEquals("t9", user.token)
        assertTrue(user.isVip)
        val v = awaitResponse(HttpManager.getInstance().execute(null, api.checkUpgrade(mapOf("version" to "1.0"))))
        assertTrue(((v as BaseResponse<*>).result as Version).isForceUpgrade)
        val e = awaitResponse(HttpManager.getInstance().execute(null, api.checkUpgrade(mapOf("version" to "1.0"))))
        // A non-2xx status reaches onError with a message starting "HTTP 500".
        assertTrue((e as Throwable).message!!.startsWith("HTTP 500"))
        for ((i, plain) in listOf("""{"mobile":"13900000211","smsCode":"1"}""", """{"version":"1.0"}""").withIndex()) {
            val r = mock.takeRequest()
            // last-session is the Base64 of the timestamp text, and new-session is that text's
            // MD5.
            val time = String(Base64.getDecoder().decode(r.getHeader("last-session")))
            assertEquals(token, r.getHeader("token"))
            assertEquals(md5(time), r.getHeader("new-session"))
            val body = JsonParser.parseString(r.body.readUtf8()).asJsonObject
            val channel = body["channelName"].asString
            assertEquals("android_" + r.getHeader("channel"), channel)
            // sign hashes token, channel and time; check also appends the plaintext JSON, so it
            // covers the body.
            assertEquals(md5("$token:$channel:$time"), body["sign"].asString)
            assertEquals(md5("$token:$channel:$time:$plain"), body["check"].asString)
            val data = body["data"].asString
            // Login data must differ from the plaintext and decrypt back to it, while upgrade data
            // is sent as is; both are compared as parsed JSON, so spacing does not matter.
            if (i == 0) assertNotEquals(plain, data)
            assertEquals(JsonParser.parseString(plain), JsonParser.parseString(if (i == 0) aes(data, false) else data))
        }
        mock.shutdown()
    }

    @Test
    fun businessErrorsReachOnError() {
        val server = Backend.server
        awaitResponse(ApiModel.sendMobileCode(null, mapOf("mobile" to "13900000212")))
        // Picks a code that differs from the one sent: 000001 if that code was 000000, otherwise
        // 000000.
        val wrong = if (server.lastSmsCode("13900000212") == "000000") "000001" else "000000"
        val e = awaitResponse(ApiModel.login(null, mapOf("mobile" to "13900000212", "smsCode" to wrong)))
        // The backend's business message reaches onError as the Throwable's message.
        assertEquals("验证码错误", (e as Throwable).message)
    }
}
