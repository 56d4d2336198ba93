/*
 * Exposes the SME endpoints as one singleton. Each method takes a request body already serialized
 * as a JSON string and passes it unchanged to a Retrofit proxy for SMEServer. It then returns that
 * proxy's Call<KtBaseResult>. Nothing is sent until the caller executes or enqueues the returned
 * Call. A Call can run only once, so a retry needs a fresh call to the method or a clone of the
 * Call.
 */
package com.torbevan.fusepro.smeReplacement

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

object SMEAPI : SMEServer {
    /**
     * Built when the object is first accessed, so bretrofit is read at that moment; this single
     * proxy then serves every method below.
     */
    private val delegate = bretrofit.create(SMEServer::class.java)

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/plan/amount/calculation")
    override fun calculationAmount(@Body json: String): Call<KtBaseResult>{
        return delegate.calculationAmount(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/benefit/benefit/item/list")
    override fun getBenefitPlanDetail(@Body json: String): Call<KtBaseResult>{
        return delegate.getBenefitPlanDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/benefit/plan/list")
    override fun getBenefitPlanList(@Body json: String): Call<KtBaseResult>{
        return delegate.getBenefitPlanList(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/benefit/plan/list")
    override fun getChangePlanList(@Body json: String): Call<KtBaseResult>{
        return delegate.getChangePlanList(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/info")
    override fun getCompareProductBaseInfo(@Body json: String): Call<KtBaseResult>{
        return delegate.getCompareProductBaseInfo(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/benefit/item/list")
    override fun getCompareProductBenefitItem(@Body json: String): Call<KtBaseResult>{
        return delegate.getCompareProductBenefitItem(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/benefit/item/detail")
    override fun getLeftItemDetail(@Body json: String): Call<KtBaseResult>{
        return delegate.getLeftItemDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/bonus/rate")
    override fun getMaximum(@Body json: String): Call<KtBaseResult>{
        return delegate.getMaximum(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/partner/policy/detail")
    override fun getPolicyDetail(@Body json: String): Call<KtBaseResult>{
        return delegate.getPolicyDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/benefit/item/list")
    override fun getProductBenefitInfo(@Body json: String): Call<KtBaseResult>{
        return delegate.getProductBenefitInfo(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/benefit/type/item/detail")
    override fun getProductBenefitInfoDetail(@Body json: String): Call<KtBaseResult>{
        return delegate.getProductBenefitInfoDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/detail")
    override fun getProductDetail(@Body json: String): Call<KtBaseResult>{
        return delegate.getProductDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/fullText")
    override fun getProductDetailBottom(@Body json: String): Call<KtBaseResult>{
        return delegate.getProductDetailBottom(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/list")
    override fun getProductList(@Body json: String): Call<KtBaseResult>{
        return delegate.getProductList(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/plan/benefit/item/detail")
    override fun getProductPlanDetail(@Body json: String): Call<KtBaseResult>{
        return delegate.getProductPlanDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/create/quote")
    override fun initQuote(@Body json: String): Call<KtBaseResult>{
        return delegate.initQuote(json)
    }

}
