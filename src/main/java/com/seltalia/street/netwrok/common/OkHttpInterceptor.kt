/*
 * Wraps every OkHttp call so that outgoing bodies travel inside a signed envelope and the "data"
 * field of incoming JSON is decrypted. intercept reads the token, the current time and the channel
 * once, then passes the same three values to encrypt and to addHeader, so the MD5 sign in the body
 * and the session headers come from one timestamp. encrypt runs before addHeader, and decrypt runs
 * on the response returned by chain.proceed. isSign drives both directions: URLs containing
 * "common/" keep a plain body and plain response data, though their body is still wrapped and
 * signed.
 */
package com.seltalia.street.netwrok.common

import android.text.TextUtils
import android.util.Log
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.seltalia.street.AppApplication
import com.seltalia.street.bean.AppRequest
import com.seltalia.street.manager.UserManager
import com.seltalia.street.utils.CommonUtils
import com.seltalia.street.utils.encry.AESUtils
import com.seltalia.street.utils.encry.Base64
import com.seltalia.street.utils.encry.MD5
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import org.json.JSONTokener
import java.nio.charset.Charset

/**
 * OKHttp拦截器
 */
class OkHttpInterceptor(private val aesKey:String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val tokenID = UserManager.INSTANCE.tokenID
        val time = System.currentTimeMillis()
        val channel = createChannel()
        var request = chain.request()
        request = encrypt(request,tokenID,time,channel)
        val newRequest = addHeader(request,tokenID,time,channel)
        val response = chain.proceed(newRequest)
        return decrypt(response)
    }

    /**
     * Builds the channel label from the CHANNEL_NAME meta-data and appends the HumeSDK channel
     * after an underscore when that is non-empty, so "base" and "tt" give "base_tt". Any exception
     * from the SDK call is printed, and the meta-data value is returned alone.
     */
    private fun createChannel():String {
        var channel: String = CommonUtils.getAppMetaData(AppApplication.getContext(), "CHANNEL_NAME")
        try {
            val ttChannel = HumeSDK.getChannel(AppApplication.getContext())
            if (!TextUtils.isEmpty(ttChannel)) {
                channel = "${channel}_${ttChannel}"
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return channel
    }

    /**
     * 添加请求头
     */
    private fun addHeader(
        request: Request,
        tokenID: String,
        time: Long,
        channel: String
    ): Request {
        // Headers are added rather than set, so headers with the same names already on the request
        // stay. Both session headers come from the same millisecond time used in the body sign:
        // new-session is its MD5 and last-session is its UTF-8 bytes in Base64.
        return request.newBuilder()
            .addHeader("version", "1.1.0")
            .addHeader("token", tokenID)
            .addHeader("channel", channel)
            .addHeader("new-session", MD5.GetMD5Code(time.toString()))
            .addHeader("last-session", Base64.encode(time.toString().toByteArray(Charset.forName("UTF-8"))))
            .build()
    }

    /**
     * 加密
     */
    private fun encrypt(
        request: Request,
        tokenID: String,
        time: Long,
        channel: String
    ): Request {
        // Requests without a body pass through unchanged. Otherwise the body is read into a
        // buffer, and the charset falls back to UTF-8 when there is no content type.
        var request1 = request
        val body = request1.body
        if (body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            var charset: Charset = Charset.forName("UTF-8")
            val contentType: MediaType? = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)!!
            }
            var checkStr = buffer.readString(charset)
            val valueStr = checkStr
            // valueStr keeps the plain text. Only signed URLs with a non-empty body are
            // AES-encrypted, so for the rest checkStr stays the plain body.
            if (isSign(request1) && !TextUtils.isEmpty(checkStr)) {
                checkStr=AESUtils.encrypt(checkStr,aesKey)
            }
            val channelName = "android_$channel"
            // Example: token "t1", channel "ch" and time 1000 give authStr "t1:android_ch:1000".
            // sign is the MD5 of that string, and check is the MD5 of "t1:android_ch:1000:"
            // followed by the plain body.
            val authStr="$tokenID:$channelName:$time"
            val sign = MD5.GetMD5Code(authStr)
            val check= MD5.GetMD5Code(authStr+":"+valueStr)
            val requestParam=AppRequest(channelName,sign,check,checkStr)
            val json = Gson().toJson(requestParam)
            val requestBody = RequestBody.create(contentType, json)
            // The envelope replaces the body in a POST built from the incoming request, whatever
            // its original method was, and keeps the original content type.
            request1=request.newBuilder().post(requestBody).build()
        }
        return request1
    }

    /**
     * 解密
     */
    private fun decrypt(response:Response): Response {
        // Only successful responses to signed URLs are rewritten; all other responses are returned
        // untouched.
        var response1 = response
        if (response1.isSuccessful&&isSign(response1.request)) {
            val responseBody = response1.body!!
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone leaves the
            // buffer itself intact, so the catch block can still read it for logging.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer()
            // Unlike encrypt, this falls back to the platform default charset instead of UTF-8.
            var charset: Charset = Charset.defaultCharset()
            val contentType: MediaType? = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)!!
            }
            var bodyString=buffer.clone().readString(charset)

            try {
                val jsonObject = JSONObject(bodyString)
                // Only a non-null "data" field is decrypted. The JSON value it decrypts to (object,
                // array or plain value) replaces the string in place.
                if (!jsonObject.isNull("data")){
                    val originalData = jsonObject.get("data").toString()
                    val decryptedData = JSONTokener(AESUtils.detrypt(originalData,aesKey)).nextValue()
                    jsonObject.put("data", decryptedData)
                    bodyString=jsonObject.toString()
                }
            }catch (e:Exception){
                // On a parse or decrypt error the raw response is logged, and the body is rebuilt
                // from the unchanged bodyString below.
                Log.d("OkHttpInterceptor","json解密失败。url："+response1.request.url+"响应报文："+buffer.clone().readString(charset))
                e.printStackTrace()
            }
            // The body that was read is replaced by a new one with the same content type. It holds
            // either the JSON with decrypted data or the original text.
            val newBody = ResponseBody.create(contentType, bodyString)
            response1 = response1.newBuilder().body(newBody).build()
        }
        return response1
    }

    /**
     * 是否需要加密
     */
    private fun isSign(request: Request):Boolean{
        // Returns true when the URL string is empty, and false only for URLs that contain
        // "common/".
        val url = request.url.toString()
        var isSign=true
        if (!TextUtils.isEmpty(url)) {
            isSign=!url.contains("common/")
        }
        return isSign
    }
}
