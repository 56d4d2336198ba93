/*
 * Delegates UnpaidServer to a Retrofit-created implementation from the shared client.
 */
package com.torbevan.fusepro.common.unpaidpolicy

import com.example.baselib.web.bretrofit

object UnpaidServerImp : UnpaidServer by bretrofit.create(UnpaidServer::class.java)
