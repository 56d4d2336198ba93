/*
 * Uploads locally stored operation-log rows and deletes them once the server accepts them. For
 * each intent, onHandleIntent loads every BPOperListBean row and fills in defaults. It maps page
 * names through BPTypeInfor and saves a time record. It then wraps the rows with account, agent,
 * OS and app-version data from the shared singletons and posts them as JSON via uploadData. The
 * post is asynchronous, and deleteData runs only from the success callback, so the rows stay
 * stored for a later run when the post fails.
 */
package com.example.baselibrary.statistics;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.HttpsHomeUrl;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.BaseDaoImpl;
import com.example.baselibrary.sql.DatabaseHelper;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MD5Util;
import com.example.baselibrary.utils.MyBaseApplication;
import com.example.baselibrary.utils.PackageUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.ktbaselibrary.utils.ProjectTypes;
import com.example.ktbaselibrary.utils.SystemUtil;
import com.j256.ormlite.dao.Dao;

import java.io.IOException;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadDataServer extends IntentService {

    private static final String TAG = "UploadDataServer";
    String fuseType = "";

    public UploadDataServer() {
        super("BPUploadDataServer");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {

            //fuseType 1 或 2
            String fuseType = "1";
            // The project type picks the fuseType: "com.fusenano.fuse" gives "2" and any other
            // type gives "1". uploadData repeats the same test for its header.
            if( ProjectTypes.Companion.getInstance().getProjectTypes().equals("com.fusenano.fuse")){
                fuseType = "2";
            }
            List<BPOperListBean> dataInfors = getOperList();
            // If nothing is stored, or the query threw and left an empty list, nothing is sent and
            // no time record is written.
            if(dataInfors == null || dataInfors.size() <= 0){
                return;
            }
            List<BPOperListBean> allInfors = new ArrayList<>();
            for(BPOperListBean bean : dataInfors){
                // Rows without their own fuseType take the project value. Non-empty page fields
                // are replaced by the value BPTypeInfor.getValues maps them to.
                if(bean.getFuseType().length() <= 0){
                    bean.setFuseType(fuseType);
                }
                if(bean.getBeforePage().length() > 0 ){
                    bean.setBeforePage(BPTypeInfor.getValues(bean.getBeforePage()));
                }
                if(bean.getThisPage().length() > 0){
                    bean.setThisPage(BPTypeInfor.getValues(bean.getThisPage()));
                }
                if(bean.getNoted().length() <= 0){
                    bean.setNoted("");
                }
                if(bean.getBtnPage().length() > 0 ){
                    bean.setBtnPage(BPTypeInfor.getValues(bean.getBtnPage()));
                }
                allInfors.add(bean);

            }
            // The time record is saved before the upload starts, so it is written whether or not
            // the post later succeeds.
            if(allInfors.size() > 0){
                StatisticsDataInfor statisticsDataInfor = new StatisticsDataInfor();
                statisticsDataInfor.setCurrentTime(Calendar.getInstance().getTimeInMillis());
                saveStatisticsData(statisticsDataInfor);
                BuryingPointBean bPointBean = new BuryingPointBean();
                bPointBean.setOperList(allInfors);
                bPointBean.setAccountId(BaseCustomerInfor.getInstance().getAccountId());
                bPointBean.setAccountName(StatisticsInfor.getInstance().getAccountName());
                bPointBean.setAgentTypeName(StatisticsInfor.getInstance().getAgentTypeName());
                bPointBean.setAgentTypeCode(StatisticsInfor.getInstance().getAgentTypeCode());
                bPointBean.setTextAccount(StatisticsInfor.getInstance().getTestAccount());
                bPointBean.setOsVision(Build.VERSION.RELEASE);
                bPointBean.setFuseType(fuseType);
                bPointBean.setVision(PackageUtils.getVersionName(MyBaseApplication.getInstance().getContext()));

                // fastjson serializes the bean into the request body. The same list object is
                // passed on so the success callback deletes exactly these rows.
                String json = JSON.toJSONString(bPointBean);
                uploadData(json, allInfors);
            }
        }catch (Exception e){
            // Any exception here, such as one from a singleton or package lookup, is printed and
            // the intent ends without sending.
            e.printStackTrace();
        }
    }
    /**
     * Returns every stored time record, or an empty list if the database lookup throws.
     */
    static List<StatisticsDataInfor> getDataInfor(){
        List<StatisticsDataInfor> infors = new ArrayList<>();
        try {
            Dao<StatisticsDataInfor, String> dao = DatabaseHelper.getHelper().getDao(StatisticsDataInfor.class);
            infors =  dao.queryBuilder().query();

        }catch (Exception e){
            e.printStackTrace();
        }
        return infors;
    }
    void saveStatisticsData(StatisticsDataInfor dataInfor){
        try {
            BaseDaoImpl<StatisticsDataInfor> daoImpl = new BaseDaoImpl<>(StatisticsDataInfor.class);
            daoImpl.saveOrUpdate(dataInfor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads every stored operation row with no filter; a SQLException yields the empty list
     * created above.
     */
    List<BPOperListBean>  getOperList(){
        List<BPOperListBean> list = new ArrayList<>();
        try {
            Dao<BPOperListBean, String> dao = DatabaseHelper.getHelper().getDao(BPOperListBean.class);
            list =  dao.queryBuilder().query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
    public void uploadData(String josnData, final List<BPOperListBean> sent){
        // Builds a 16-digit string from nextInt(9), so each digit is 0 to 8 (e.g. "0731…"), and
        // appends it to the constant before hashing. The digits and the MD5 result travel as the
        // random and logSign headers.
        Random mRandom = new SecureRandom();
        String random = "";
        for(int i = 0;i < 16;i++){
            random += mRandom.nextInt(9);
        }
        String mi = "LOG_SIGN_KEY_PLACEHOLDER"+random;
        // 请求签名：对密钥加随机数做MD5
        String logSign =MD5Util.encrypt(mi);
        String fuseType = ProjectTypes.Companion.getInstance().getProjectTypes().equals("com.fusenano.fuse") ? "2" : "1";
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, josnData);

        Request request = new Request
                .Builder()
                .url(HttpsHomeUrl.getInstance().getUrls()+"/fuse-log/operlog/log")
                .post(body)
                .addHeader("random",random)
                .addHeader("logSign",logSign)
                .addHeader("fuseType",fuseType)
                .addHeader("ip","")
                .addHeader("platform","1")
                .addHeader("fuseId", AgentDetailBeanInfor.getInstance().getFuseId())
                .addHeader("udid", SharePrefsUtil.getInstance().getDeviceId())
                .addHeader("appVersion", SystemUtil.getVersionName(this))//版本
                .addHeader("phoneType",SystemUtil.getSystemModel())//手机型号
                .build();

        // enqueue returns at once, and the callbacks run on an OkHttp thread, possibly after
        // onHandleIntent has returned.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            // A network failure is only logged; the rows remain stored and the next intent reads
            // them again.
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d(
                        TAG,
                        "uploadOpDataFail,"+
                                "e = "+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Only a successful (2xx) status deletes the sent rows. The finally block
                    // closes the response on every path so its connection is released.
                    if (response.isSuccessful()) {
                        deleteData(sent);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
    /**
     * Deletes only the rows in the given list; rows stored after the query that built it stay in
     * the database.
     */
    void deleteData(List<BPOperListBean> sent){
        try {
            BaseDaoImpl<BPOperListBean> daoImpl = new BaseDaoImpl<>(BPOperListBean.class);
            daoImpl.delete(sent);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
