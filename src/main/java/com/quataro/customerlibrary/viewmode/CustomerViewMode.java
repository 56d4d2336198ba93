/*
 * Gives screens one call per backend request. Each method serializes its argument to JSON with
 * fastjson, obtains a CustomerServer proxy through setRetrofit and calls the matching endpoint. It
 * then passes the resulting Observable to setObservable along with a request code. The codes run
 * from 10001 to 10034 in declaration order, one per method and none repeated. Anything that tells
 * results apart by code must change with them, so a new request should take an unused code. upLoad
 * instead builds a multipart body from a file path, and the last three methods pass a prepared
 * JSON string through unchanged.
 */
package com.quataro.customerlibrary.viewmode;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.quataro.customerlibrary.entity.AddByContactsBean;
import com.quataro.customerlibrary.entity.AddCustomerObj;
import com.quataro.customerlibrary.entity.AllCardQuery;
import com.quataro.customerlibrary.entity.BirthRemindQueryParam;
import com.quataro.customerlibrary.entity.CheckProductParam;
import com.quataro.customerlibrary.entity.CustomerListQueryParam;
import com.quataro.customerlibrary.entity.ExternalPolicyBean;
import com.quataro.customerlibrary.entity.MergeCustomerBean;
import com.quataro.customerlibrary.entity.MergeQueryBean;
import com.quataro.customerlibrary.entity.PolicyRemindQuery;
import com.quataro.customerlibrary.entity.RemindlistQuery;
import com.quataro.customerlibrary.entity.SaveCusByCardObj;
import com.quataro.customerlibrary.entity.SearchQueryParam;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerViewMode extends BaseViewMode {
    public final static MediaType TEXT_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * setRetrofit is called on every request; fastjson turns the query bean's properties into the
     * JSON body.
     */
    public void getCustomers(CustomerListQueryParam customerQueryParam) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getCustomers(JSON.toJSONString(customerQueryParam));
        setObservable(observable, 10001);
    }

    public void getBirthdayCustomer(BirthRemindQueryParam queryParam) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getBirthdayCustomer(JSON.toJSONString(queryParam));
        setObservable(observable, 10002);
    }

    /**
     * The map becomes a flat JSON object with numeric values; for example, a key "id" mapped to 5
     * is sent as {"id":5}.
     */
    public void updateReminderStatus(HashMap<String, Integer> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .updateReminderStatus(JSON.toJSONString(map));
        setObservable(observable, 10003);
    }

    public void getTags(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getTags(JSON.toJSONString(map));
        setObservable(observable, 10004);
    }

    public void deleteTag(HashMap<String, Integer> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .deleteTag(JSON.toJSONString(map));
        setObservable(observable, 10005);
    }

    public void saveTag(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .saveTag(JSON.toJSONString(map));
        setObservable(observable, 10006);
    }

    public void getCustomerInfo(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getCustomerInfo(JSON.toJSONString(map));
        setObservable(observable, 10007);
    }

    /**
     * This request carries no body fields, so the literal "{}" fills the required body and the id
     * travels as the affixId query parameter.
     */
    public void getPicPath(String affidId) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getPicPath("{}",affidId);
        setObservable(observable, 10008);
    }

    public void updatePolicyReminderStatus(HashMap<String, Integer> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .updatePolicyReminderStatus(JSON.toJSONString(map));
        setObservable(observable, 10009);
    }

    public void deletePolicy(HashMap<String, Integer> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .deletePolicy(JSON.toJSONString(map));
        setObservable(observable, 10010);
    }

    /**
     * Bean arguments are serialized through their getters, so a private field without a getter is
     * left out of the JSON.
     */
    public void saveExternalPolicy(ExternalPolicyBean map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .saveExternalPolicy(JSON.toJSONString(map));
        setObservable(observable, 10011);
    }

    public void getCustomerInfoForMerge(MergeQueryBean map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getCustomerInfoForMerge(JSON.toJSONString(map));
        setObservable(observable, 10012);
    }

    /**
     * Posts to the policy group's autoPolicyDetails endpoint, not to a crm one.
     */
    public void getPolicyDetail(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getPolicyDetail(JSON.toJSONString(map));
        setObservable(observable, 10013);
    }

    public void mergeCustomerInfo(MergeCustomerBean map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .mergeCustomerInfo(JSON.toJSONString(map));
        setObservable(observable, 10014);
    }

    /**
     * The file part is named "files" and uploaded under a random UUID plus the original extension;
     * for example, /x/photo.jpg goes up as <uuid>.jpg. fileCategory travels as a separate part.
     */
    public void upLoad(String path,String fileCategory) {
        File file = new File(path);
        // MultipartBody.FORM, the multipart/form-data type, is used here as the content type of
        // the file bytes themselves.
        RequestBody requestFile = MultipartBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", UUID.randomUUID()+"."+getFileType(file), requestFile);
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), fileCategory);
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .upLoad(body,type);
        setObservable(observable, 10015);
    }

    /**
     * Returns the text after the last dot, so "a.tar.gz" gives "gz". With no dot, lastIndexOf
     * returns -1 and substring(0) returns the whole name, so "README" gives "README" and the
     * upload name becomes <uuid>.README.
     */
    public String getFileType(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf(".") + 1);
    }

    public void addBusinessCard(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .addBusinessCard(JSON.toJSONString(map));
        setObservable(observable, 10016);
    }

    public void saveCustomer(AddCustomerObj customer) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .saveCustomer(JSON.toJSONString(customer));
        setObservable(observable, 10017);
    }

    public void removeCustomer(HashMap<String, Integer> customer) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .removeCustomer(JSON.toJSONString(customer));
        setObservable(observable, 10018);
    }

    public void getBusinessCards(AllCardQuery map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getBusinessCards(JSON.toJSONString(map));
        setObservable(observable, 10019);
    }

    public void policyReminderList(PolicyRemindQuery map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .policyReminderList(JSON.toJSONString(map));
        setObservable(observable, 10020);
    }

    /**
     * A map of integer lists serializes to JSON arrays; for example, a key "ids" holding 1 and 2
     * becomes {"ids":[1,2]}.
     */
    public void deletePolicyReminder(HashMap<String, List<Integer>> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .deletePolicyReminder(JSON.toJSONString(map));
        setObservable(observable, 10021);
    }
    public void policyToReminderList(RemindlistQuery map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .policyToReminderList(JSON.toJSONString(map));
        setObservable(observable, 10022);
    }

    public void addPolicyToReminder(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .addPolicyToReminder(JSON.toJSONString(map));
        setObservable(observable, 10023);
    }

    public void getExpirings(PolicyRemindQuery map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getExpirings(JSON.toJSONString(map));
        setObservable(observable, 10024);
    }

    public void saveCustomerByCard(SaveCusByCardObj map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .saveCustomerByCard(JSON.toJSONString(map));
        setObservable(observable, 10025);
    }

    public void saveCustomerByContacts(AddByContactsBean map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .saveCustomerByContacts(JSON.toJSONString(map));
        setObservable(observable, 10026);
    }
    /**
     * Goes to renew/additional, while getRenwalProduct below posts to the property group's
     * product-detail endpoint.
     */
    public void renewalProduct(CheckProductParam map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .renewalProduct(JSON.toJSONString(map));
        setObservable(observable, 10027);
    }
    public void getPropertyPolicyDetail(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getPropertyPolicyDetail(JSON.toJSONString(map));
        setObservable(observable, 10028);
    }

    public void getRenwalProduct(PropertyProDetailParam map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getRenwalProduct(JSON.toJSONString(map));
        setObservable(observable, 10029);
    }

    public void sendBirthdayCradRecord(HashMap<String, String> map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .sendBirthdayCradRecord(JSON.toJSONString(map));
        setObservable(observable, 10030);
    }

    public void getCustomersByName(SearchQueryParam map) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getCustomersByName(JSON.toJSONString(map));
        setObservable(observable, 10031);
    }

    /**
     * The caller supplies the JSON body already built, so nothing is serialized here; getBanner
     * and getEnableList work the same way.
     */
    public void getAgentInfo(String jsonStr) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getAgentInfo(jsonStr);
        setObservable(observable, 10032);
    }

    public void getBanner(String jsonStr) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getBanner(jsonStr);
        setObservable(observable, 10033);
    }

    public void getEnableList(String jsonStr) {
        Observable<BaseResult> observable = setRetrofit(CustomerServer.class)
                .getEnableList(jsonStr);
        // This is the highest code in use, so a new request should take 10035 or another code not
        // listed above.
        setObservable(observable, 10034);
    }
}
