/*
 * Works like BasePictureAcquisition but through CBaseWidgetModel and the CBaseViewMode callback.
 * It sends each non-empty picture path to the model and counts the requests in num. It gathers one
 * FileInforBean per success or failure in fileUrls. Once the count is reached, it hands the list
 * and a base URL to the OnPictureServerPath listener.
 */
package com.example.baselibrary.widget.photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.HttpsHomeUrl;
import com.example.baselibrary.mvvm.CBaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.CBaseWidgetModel;

import java.util.ArrayList;
import java.util.List;

public class CBasePictureAcquisition implements CBaseViewMode.OnParameterCallback {
    FragmentActivity activity;
    CBaseWidgetModel widgetModel;
    Fragment fragment;

    public CBasePictureAcquisition(FragmentActivity activity) {
        this.activity = activity;
        // The model is taken from the activity's ViewModel scope, and this object becomes its
        // single parameter callback, replacing any earlier one on that shared model.
        this.widgetModel = ViewModelProviders.of(activity).get(CBaseWidgetModel.class);
        widgetModel.setParameterCallback(this);
    }

    public CBasePictureAcquisition(Fragment fragment) {
        this.fragment = fragment;
        this.widgetModel = ViewModelProviders.of(fragment).get(CBaseWidgetModel.class);
        widgetModel.setParameterCallback(this);
    }
    int num=0;
    /**
     * Only a non-empty url sets num to 1 and issues a request. A null url throws.
     */
    public CBasePictureAcquisition getPicUrl(String url) {
        if (url.length() > 0) {
            num=1;
            widgetModel.getPicPath(url);
        }
        return this;
    }

    List<FileInforBean> fileUrls = new ArrayList<>();
    public CBasePictureAcquisition getPicUrl(List<String> urls) {
        num=0;
        // Paths are requested by index, but results are appended in whatever order callbacks
        // arrive. The index is not read back here.
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).length() > 0) {
                num++;
                widgetModel.getPicPath(urls.get(i), i);
            }
            // When no entry is non-empty, the listener is called right away on the last iteration
            // with the default base URL. An empty input list never enters the loop and notifies
            // nothing.
            if (urls.size() - 1 == i && num == 0 && serverPath!=null) {
                serverPath.serverPather(fileUrls, HttpsHomeUrl.getInstance().urls);
            }
        }
        return this;
    }

    public CBasePictureAcquisition getPicUrl(List<String> urls, OnPictureServerPath serverPath) {
        // Setting the listener first means results for the requests issued below can reach it.
        this.serverPath = serverPath;
        num=0;
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).length() > 0) {
                num++;
                widgetModel.getPicPath(urls.get(i), i);
            }
            if (urls.size() - 1 == i && num == 0 && serverPath!=null) {
                serverPath.serverPather(fileUrls, HttpsHomeUrl.getInstance().urls);
            }
        }
        return this;
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result != null) {
            // A JSON round trip converts the untyped result object into ServerFileInforBean.
            ServerFileInforBean serverFileInforBean = JSON.parseObject(JSON.toJSONString(result.getResultObj()), ServerFileInforBean.class);
            if (serverFileInforBean.getFileInfo() != null && serverFileInforBean.getFileInfo().size() > 0) {
                // The first record's affixPath is made absolute by prefixing the base derived from
                // the result's picture path.
                serverFileInforBean.getFileInfo().get(0).setAffixPath(getHttps(result.getPicPath()) + serverFileInforBean.getFileInfo().get(0).getAffixPath());
                fileUrls.add(serverFileInforBean.getFileInfo().get(0));
                if (fileUrls.size() == num && serverPath!=null) {
                    serverPath.serverPather(fileUrls, result.getPicPath());
                }
            } else {
                // An empty bean stands in for the missing record so the count can still reach num.
                fileUrls.add(new FileInforBean());
                if (fileUrls.size() == num && serverPath!=null) {
                    serverPath.serverPather(fileUrls, HttpsHomeUrl.getInstance().urls);
                }
            }
        } else {
            fileUrls.add(new FileInforBean());
            if (fileUrls.size() == num && serverPath!=null) {
                serverPath.serverPather(fileUrls, HttpsHomeUrl.getInstance().urls);
            }
        }
    }

    @Override
    public void onError(MyThrowable e) {
        // Failures count like successes, so the listener fires once every request has answered
        // either way.
        fileUrls.add(new FileInforBean());
        if (fileUrls.size() == num && serverPath!=null) {
            serverPath.serverPather(fileUrls, HttpsHomeUrl.getInstance().urls);
        }
    }

    OnPictureServerPath serverPath;

    public interface OnPictureServerPath {
        void serverPather(List<FileInforBean> path, String urls);
    }

    public OnPictureServerPath getServerPath() {
        return serverPath;
    }

    public void setServerPath(OnPictureServerPath serverPath) {
        this.serverPath = serverPath;
    }

    public String getHttps(String path) {
        String fp = "";
        String[] fps = path.split("//");
        for (int i = 0; i < fps.length; i++) {
            if (i == 0)
                fp = fps[0] + "//";
            else {
                fp += fps[i] + "/";
            }
        }

        return fp;
    }
}
