/*
 * Turns local picture paths into uploaded file records through a BaseWidgetModel, registering
 * itself as that model's parameter callback. getPicUrl sets num to the count of non-empty paths
 * and asks the model for each one. Each onSuccess or onError appends one FileInforBean to
 * fileUrls, including an empty placeholder on failure. When the list size reaches num, the
 * OnPictureServerPath listener receives the list and a base URL. The listener must be set through
 * setServerPath or the two-argument getPicUrl before results arrive, or no one is notified.
 */
package com.example.baselibrary.widget.photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.HttpsHomeUrl;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.BaseWidgetModel;

import java.util.ArrayList;
import java.util.List;

public class BasePictureAcquisition implements BaseViewMode.OnParameterCallback {
    FragmentActivity activity;
    BaseWidgetModel widgetModel;
    Fragment fragment;

    public BasePictureAcquisition(FragmentActivity activity) {
        this.activity = activity;
        // The view model is scoped to the activity, so other code that takes BaseWidgetModel from
        // the same activity shares this instance and its callback slot.
        this.widgetModel = ViewModelProviders.of(activity).get(BaseWidgetModel.class);
        widgetModel.setParameterCallback(this);
    }

    public BasePictureAcquisition(Fragment fragment) {
        this.fragment = fragment;
        this.widgetModel = ViewModelProviders.of(fragment).get(BaseWidgetModel.class);
        widgetModel.setParameterCallback(this);
    }
    int num=0;
    /**
     * A null url throws. An empty url leaves num unchanged and sends no request.
     */
    public BasePictureAcquisition getPicUrl(String url) {
        if (url.length() > 0) {
            num=1;
            widgetModel.getPicPath(url);
        }
        return this;
    }

    List<FileInforBean> fileUrls = new ArrayList<>();
    /**
     * An empty list runs no iteration, so the listener is never called.
     */
    public BasePictureAcquisition getPicUrl(List<String> urls) {
        num=0;
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).length() > 0) {
                num++;
                widgetModel.getPicPath(urls.get(i), i);
            }
            // On the last index, when no entry was non-empty, nothing will call back, so the
            // listener is told at once with the current fileUrls and the default base URL.
            // Example: ["", ""] gives num 0 and triggers this branch at i = 1.
            if (urls.size() - 1 == i && num == 0 && serverPath!=null) {
                serverPath.serverPather(fileUrls, HttpsHomeUrl.getInstance().urls);
            }
        }
        return this;
    }

    public BasePictureAcquisition getPicUrl(List<String> urls, OnPictureServerPath serverPath) {
        // The listener is stored before any request is made, so results for these requests can
        // reach it.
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
            // The result object is serialised to JSON and parsed back to map it onto
            // ServerFileInforBean. Only the first file record is used.
            ServerFileInforBean serverFileInforBean = JSON.parseObject(JSON.toJSONString(result.getResultObj()), ServerFileInforBean.class);
            if (serverFileInforBean != null && serverFileInforBean.getFileInfo() != null && serverFileInforBean.getFileInfo().size() > 0) {
                // The record's relative affixPath gets the base from getHttps prefixed to it,
                // turning it into a full address.
                serverFileInforBean.getFileInfo().get(0).setAffixPath(getHttps(result.getPicPath()) + serverFileInforBean.getFileInfo().get(0).getAffixPath());
                fileUrls.add(serverFileInforBean.getFileInfo().get(0));
                if (fileUrls.size() == num && serverPath!=null) {
                    serverPath.serverPather(fileUrls, result.getPicPath());
                }
            } else {
                // A placeholder still counts toward num, so a missing record or an error cannot
                // stop the listener from firing.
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
