/*
 * Singleton facade over the ROP endpoints: it implements RopServer by forwarding every call,
 * unchanged, to one Retrofit proxy, so callers use RopApi directly instead of building the service
 * themselves.
 */
package com.torbevan.fusepro.rop

import com.example.baselib.web.bretrofit

object RopApi : RopServer {

    /**
     * Built once when the object is first accessed and shared by all eleven overrides, so each new
     * RopServer method also needs a forwarding line here.
     */
    private val delegate: RopServer = bretrofit.create(RopServer::class.java)

    override fun checkBind(json: String) = delegate.checkBind(json)
    override fun checkKtpOrKitas(json: String) = delegate.checkKtpOrKitas(json)
    override fun getMaxCommission(json: String) = delegate.getMaxCommission(json)
    override fun insDetails(json: String) = delegate.insDetails(json)
    override fun orderPolicy(json: String) = delegate.orderPolicy(json)
    override fun orderQuotePolicy(json: String) = delegate.orderQuotePolicy(json)
    override fun policyDetails(json: String) = delegate.policyDetails(json)
    override fun queryConfigList(json: String) = delegate.queryConfigList(json)
    override fun queryProductList(json: String) = delegate.queryProductList(json)
    override fun queryQuestionnaire(json: String) = delegate.queryQuestionnaire(json)
    override fun sendPolicyQuotationLink(json: String) = delegate.sendPolicyQuotationLink(json)
}
