/*
 * Turns any Throwable from a request into an ApiException whose message is always the code_error
 * string; only the code varies. An existing ApiException is returned as is. Listed HTTP statuses
 * keep their own code, and other failures get fixed codes from 1000 to 1006.
 */
package com.example.ktbaselibrary.httpsHelper.exception

import android.net.ParseException

import com.example.baselibrary.R
import com.example.ktbaselibrary.KtBaseApplications
import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

class ExceptionHandler {


    companion object {
        fun handle(e: Throwable): ApiException {
            return when (e) {
                is ApiException -> {
                    e
                }
                is HttpException -> {
                    // 401, 403, 404, 408, 500, 502, 503 and 504 keep the HTTP status as the code;
                    // any other status, e.g. 418, becomes 1003.
                    when (e.code()) {
                        401, 408, 500, 403 -> {
                            ApiException(e.code(), KtBaseApplications.INSTANCE.getString(R.string.code_error))
                        }
                        404 -> {
                            ApiException(e.code(), KtBaseApplications.INSTANCE.getString(R.string.code_error))
                        }
                        502, 503, 504 -> {
                            ApiException(e.code(), KtBaseApplications.INSTANCE.getString(R.string.code_error))
                        }
                        else -> {
                            ApiException(1003, KtBaseApplications.INSTANCE.getString(R.string.code_error))
                        }
                    }
                }
                is JsonParseException,
                is JSONException,
                is ParseException -> {
                    // Parse failures from Gson, org.json or android.net map to 1001.
                    ApiException(1001, KtBaseApplications.INSTANCE.getString(R.string.code_error))
                }
                is ConnectException,
                is UnknownHostException -> {
                    // A refused connection or an unresolvable host gives 1002.
                    ApiException(1002, KtBaseApplications.INSTANCE.getString(R.string.code_error))
                }
                is ConnectTimeoutException,
                is SocketTimeoutException -> {
                    // Connect and socket timeouts give 1006.
                    ApiException(1006, KtBaseApplications.INSTANCE.getString(R.string.code_error))
                }
                is SSLHandshakeException -> {
                    // SSL handshake failures give 1005.
                    ApiException(1005, KtBaseApplications.INSTANCE.getString(R.string.code_error))
                }
                else -> {
                    // Anything unmatched, including a plain IOException, gives 1000.
                    ApiException(1000, KtBaseApplications.INSTANCE.getString(R.string.code_error))
                }
            }
        }
    }

}
