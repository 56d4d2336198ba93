/*
 * Runs as a background job that makes two independent requests, each with an empty JSON body. The
 * first fetches splash-screen picture metadata and compares the background entry's lastModifyTime
 * with the JSON cached under "WelcomeSplashResult". When nothing is cached or the time differs, it
 * downloads the pictures and stores each file path under its own preference key. A failed download
 * clears the cached metadata, so the next run downloads everything again. The second request reads
 * a boolean flag and stores it as the customer theme, defaulting to false.
 */
package com.torbevan.fusepro.service;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.google.gson.Gson;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

public class GetWelcomeSplash extends JobIntentService {

    @Override
    protected void onHandleWork(Intent intent) {
        // Uses the application-wide HTTP client rather than creating one per job.
        OkHttpUtil okHttp = FuseApplication.INS.getHttpInstance();
        //拿闪屏
        RequestUIHelperCompat requestUIHelperCompat = new RequestUIHelperCompat();
        okHttp.postTextJSONBody(requestUIHelperCompat, "/insurance-finance-vs-api/api/fuse/homepage/image"
                , "{}"
                , new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String methodTag, String results) {
                        //通过修改时间来判断是否需要更新图片
                        try {
                            Gson gson = new Gson();
                            // A missing background entry makes the calls below throw; the catch
                            // swallows it, so nothing is downloaded or cached.
                            WelcomeSplashResult data = gson.fromJson(results, WelcomeSplashResult.class);

                            String oldData = SharePrefsUtil.getInstance().getString("WelcomeSplashResult");
                            boolean saveNewData = true;
                            // First run, or a run after a failed download cleared the cache:
                            // download unconditionally.
                            if (oldData == null) {
                                //数据空同时下载
                                downloadPic(data.getAndroidSplash_startScreenBg().getPicUrl(), "WelcomeSplashResult_Bg");
                                // The schedule picture is optional and is fetched only when the
                                // server sends its URL.
                                if (data.getAndroidSplash_startScreenBg().getSchedulePicUrl() != null) {
                                    downloadPic(data.getAndroidSplash_startScreenBg().getSchedulePicUrl(), "WelcomeSplashResult_Bg_S");
                                }
                            } else {
                                WelcomeSplashResult oldResult = gson.fromJson(oldData, WelcomeSplashResult.class);

                                // Equal times mean the pictures on disk are current, so no
                                // download is made and the cache is not rewritten.
                                if (oldResult.getAndroidSplash_startScreenBg().getLastModifyTime()
                                        .equals(data.getAndroidSplash_startScreenBg().getLastModifyTime())) {
                                    saveNewData = false;
                                } else {
                                    downloadPic(data.getAndroidSplash_startScreenBg().getPicUrl(), "WelcomeSplashResult_Bg");
                                    if (data.getAndroidSplash_startScreenBg().getSchedulePicUrl() != null) {
                                        downloadPic(data.getAndroidSplash_startScreenBg().getSchedulePicUrl(), "WelcomeSplashResult_Bg_S");
                                    }
                                }

                            }
                            // The new metadata is cached as soon as the downloads are requested.
                            // If a download later fails, downloadPic resets this key to null.
                            if (saveNewData) {
                                SharePrefsUtil.getInstance().putString("WelcomeSplashResult", gson.toJson(data));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String methodTag, String error) {
                        //只记录接口请求失败
                        Logger.w("GetWelcomeSplash", error);
                    }
                });

        // 获取是否全局应用系统色
        okHttp.postTextJSONBody(requestUIHelperCompat, "/insurance-finance-vs-api/api/fuse/app/switch/color"
                , "{}"
                , new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String methodTag, String results) {
                        // Fastjson parses against the raw BaseResponse class, so resultObj is not
                        // typed. It is converted back to JSON and reparsed as a Boolean below.
                        BaseResponse<Boolean> response = JSON.parseObject(results
                                , BaseResponse.class);

                        if (null != response){
                            Boolean isCustomTheme = JSON.parseObject(
                                    JSON.toJSONString(response.getResultObj()), Boolean.class);
                            // A null flag and a null response both fall back to the default theme
                            // (false).
                            if (null != isCustomTheme){
                                // 有设置时使用该设置
                                BaseCustomerInfor.getInstance().setTheme(isCustomTheme);
                            }else {
                                // 无设置,显示默认模式
                                BaseCustomerInfor.getInstance().setTheme(false);
                            }
                        }else {
                            // 无设置,显示默认模式
                            BaseCustomerInfor.getInstance().setTheme(false);
                        }

                    }

                    // On failure the stored theme is left unchanged.
                    @Override
                    public void onFailure(String methodTag, String error) {

                    }
                }, "no_dialog");
    }

    /**
     * Saves the file under FileUtils.SDPATH. On success the returned string, logged as the file,
     * is stored under the given tag key, either "WelcomeSplashResult_Bg" or
     * "WelcomeSplashResult_Bg_S".
     */
    private void downloadPic(String url, String tag) {
        OkHttpUtil okHttp = FuseApplication.INS.getHttpInstance();
        okHttp.downLoadFile(getApplicationContext(), url, FileUtils.SDPATH, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String methodTag, String results) {
                Logger.d("GetWelcomeSplash", "downloadSuccess:from " + methodTag + ",file:" + results);
                SharePrefsUtil.getInstance().putString(tag, results);
            }

            @Override
            public void onFailure(String methodTag, String error) {
                Logger.w("GetWelcomeSplash", "downloadFail:from " + methodTag + ",got error:" + error);
                // Clearing the cached metadata makes the next run treat it as absent and fetch
                // both pictures again.
                SharePrefsUtil.getInstance().putString("WelcomeSplashResult", null);
            }
        },true);

    }


}
