/*
 * Declares, as a Retrofit interface, the backend endpoints for customers, tags, policies,
 * reminders, business cards, file upload, and agent, banner and activity lookups. Every method is
 * a POST that returns an RxJava Observable<BaseResult>. Every method except upLoad takes a body
 * already serialized to a JSON string by the caller, which is CustomerViewMode in this code. Paths
 * begin with a slash, so Retrofit resolves them against the host of the base URL and drops any
 * path the base URL carries.
 */
package com.quataro.customerlibrary.viewmode;

import com.example.baselibrary.utils.BaseResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CustomerServer {
    /**
     * Customer list query; the crm group that starts here covers customers, tags, policies,
     * merging and business cards.
     */
    @POST("/insurance-finance-vs-api/api/fuse/crm/getCustomers")
    Observable<BaseResult> getCustomers(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getBirthdayCustomer")
    Observable<BaseResult> getBirthdayCustomer(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/updateReminderStatus")
    Observable<BaseResult> updateReminderStatus(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getTags")
    Observable<BaseResult> getTags(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/deleteTag")
    Observable<BaseResult> deleteTag(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/saveTag")
    Observable<BaseResult> saveTag(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getCustomerInfo")
    Observable<BaseResult> getCustomerInfo(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/updatePolicyReminderStatus")
    Observable<BaseResult> updatePolicyReminderStatus(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/deletePolicy")
    Observable<BaseResult> deletePolicy(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/saveExternalPolicy")
    Observable<BaseResult> saveExternalPolicy(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getCustomerInfoForMerge")
    Observable<BaseResult> getCustomerInfoForMerge(@Body String parmas);

    /**
     * The method name and path differ: getPolicyDetail posts to autoPolicyDetails in the policy
     * group, not to a crm endpoint.
     */
    @POST("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")
    Observable<BaseResult> getPolicyDetail(@Body String parmas);

    @POST("/insurance-finance-vs-api/api/fuse/crm/mergeCustomerInfo")
    Observable<BaseResult> mergeCustomerInfo(@Body String parmas);

    /**
     * Multipart request: the MultipartBody.Part carries its own form name and filename, while
     * fileCategory is sent as a separate part under that name.
     */
    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    Observable<BaseResult> upLoad(@Part MultipartBody.Part file, @Part("fileCategory") RequestBody fileCategory);

    /**
     * Sends both a JSON body and the file id, as the affixId query parameter.
     */
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/get")
    Observable<BaseResult> getPicPath(@Body String body, @Query("affixId") String path);

    @POST("/insurance-finance-vs-api/api/fuse/crm/addBusinessCard")
    Observable<BaseResult> addBusinessCard(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/saveCustomer")
    Observable<BaseResult> saveCustomer(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/removeCustomer")
    Observable<BaseResult> removeCustomer(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getBusinessCards")
    Observable<BaseResult> getBusinessCards(@Body String parmas);

    /**
     * Endpoints under the reminder group, which take their bodies as JSON strings like the crm
     * ones.
     */
    @POST("/insurance-finance-vs-api/api/fuse/reminder/policyReminderList")
    Observable<BaseResult> policyReminderList(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/reminder/deletePolicyReminder")
    Observable<BaseResult> deletePolicyReminder(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/reminder/policyToReminderList")
    Observable<BaseResult> policyToReminderList(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/reminder/addPolicyToReminder")
    Observable<BaseResult> addPolicyToReminder(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getExpirings")
    Observable<BaseResult> getExpirings(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/saveCustomerByCard")
    Observable<BaseResult> saveCustomerByCard(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/saveCustomerByContacts")
    Observable<BaseResult> saveCustomerByContacts(@Body String params);

    /**
     * renewalProduct posts to renew/additional. The next two methods go to the property group,
     * where getRenwalProduct maps to queryPropertyProductDetail.
     */
    @POST("/insurance-finance-vs-api/api/fuse/renew/additional")
    Observable<BaseResult> renewalProduct(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/property/policyDetail")
    Observable<BaseResult> getPropertyPolicyDetail(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/property/queryPropertyProductDetail")
    Observable<BaseResult> getRenwalProduct(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/sendBirthdayCradRecord")
    Observable<BaseResult> sendBirthdayCradRecord(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/crm/getCustomersByName")
    Observable<BaseResult> getCustomersByName(@Body String params);

    /**
     * Agent details, banners and enabled activities sit outside the crm group, and their callers
     * pass ready-made JSON strings.
     */
    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    Observable<BaseResult> getAgentInfo(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/sys/banner")
    Observable<BaseResult> getBanner(@Body String params);

    @POST("/insurance-finance-vs-api/api/fuse/activity/enableList")
    Observable<BaseResult> getEnableList(@Body String params);
}
