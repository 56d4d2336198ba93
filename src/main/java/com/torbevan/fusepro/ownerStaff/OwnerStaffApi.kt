/*
 * Exposes the staff-data POST as a singleton that forwards each call to a Retrofit proxy of
 * OwnerStaffServer.
 */
package com.torbevan.fusepro.ownerStaff

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

object OwnerStaffApi:OwnerStaffServer {
    /**
     * Requests go through this proxy, so the path comes from the interface annotation; Retrofit
     * does not read the annotation on the override below.
     */
    private val server:OwnerStaffServer = bretrofit.create(OwnerStaffServer::class.java)
    @POST("/insurance-finance-vs-api/api/fuse/owner/getStaffData")
    override fun getStaffData(@Body json: String): Flowable<KtBaseResult> {
        return server.getStaffData(json)
    }
}
