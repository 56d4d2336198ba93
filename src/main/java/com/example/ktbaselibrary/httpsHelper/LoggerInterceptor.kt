/*
 * Logs each HTTP exchange after it completes, then buffers the response body and parses it as
 * JSON. A failed BaseResponse sends a Firebase Analytics event with the URL. When the request's
 * cache header is "1", the JSON is saved in LocalDataJsonDB under the URL and the customer's
 * phone. The original response is returned in every case.
 */
package com.example.ktbaselibrary.httpsHelper

import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.baselibrary.oldBase.BaseResponse
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.ktbaselibrary.utils.default
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class LoggerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val build = StringBuilder()
        val requestBody = request.body
        val path = chain.request().url.toString()
        // The method match is case-sensitive, and only FormBody bodies are expanded. Values stay
        // URL-encoded: fields a=1 and b=2 log as {a=1,b=2}.
        if (request.method.equals("POST") && requestBody is FormBody) {
            for (i in 0 until requestBody.size) {
                val encodedName = requestBody.encodedName(i)
                val encodedValue = requestBody.encodedValue(i)
                build.append("$encodedName=$encodedValue,")
            }
            // drop the trailing comma
            if (build.isNotEmpty()) {
                build.delete(build.length - 1, build.length)
            }
            Log.e(
                "OkHttpRequest",
                "\ncode:${response.code}|method:${request.method}" +
                        "url:${request.url}" +
                        "\nheaders:${response.request.headers.toMultimap()}" +
                        "\npost请求体:{${build}}\n"
            )
        } else {
            Log.e(
                "OkHttpRequest",
                "\nheaders:${response.request.headers.toMultimap()}" +
                        "\nparameter:${chain.request()}\n"
            )
        }
        // 判断缓存
        val headers: List<String>? = response.request.headers.toMultimap().get("cache")
        // Only the first value of the request's cache header counts; without it the flag is empty
        // and nothing is stored below.
        val cache = if (headers.default() > 0) {
            headers?.get(0).default()
        } else {
            ""
        }
        val responseBody = response.body
        val contentType = responseBody?.contentType()
        val size = responseBody?.contentLength()
        // Loads the whole body into the source's buffer so it can be read here without consuming
        // what the caller reads.
        responseBody?.source()?.request(Long.MAX_VALUE)
        val buffer = responseBody?.source()?.buffer()
        val UTF8 = Charset.forName("UTF-8")
        val charset = try {
            // Falls back to UTF-8 when the content type names no charset; with no content type the
            // charset is null and parsing is skipped.
            contentType?.charset(UTF8)
        } catch (e: UnsupportedCharsetException) {
            return response
        }
        // contentLength() is -1 when unknown, so such bodies are still parsed; only a declared
        // empty body is skipped.
        if (size != 0.toLong()) {
            var jsonObject = JSONObject()
            if (charset != null) {
                val parsed: JSONObject? = try {
                    // A clone is read so the buffered bytes stay available; any read or parse
                    // error yields null.
                    val bodyString = buffer?.clone()?.readString(charset)
                    JSON.parseObject(bodyString)
                } catch (ignored: Exception) {
                    null
                }
                if (parsed != null) {
                    try {
                        Log.e(
                            "OkHttpResponse:",
                            "\n$parsed"
                        )
                        val fromJson = Gson().fromJson(
                            parsed.toJSONString(),
                            BaseResponse::class.java
                        )
                        if (!fromJson.isSuccess) {
                            Firebase.analytics.logEvent("business_error") {
                                param("url_path", path)
                                param("error_msg", fromJson.errorCode)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    jsonObject = parsed
                }
            }
            if (cache == "1") {
                // If parsing failed, jsonObject is still the empty object created above, and that
                // is what gets saved.
                LocalDataJsonDB.saveData(
                    path,
                    JSON.toJSON(jsonObject),
                    BaseCustomerInfor.getInstance().phone
                )
            }
        }
        return response
    }
}
