/*
 * Shows photo items in a two-column grid. Items either go straight to the adapter
 * (setCarPhotoInfos without isNet, also used for fragment arguments) or, with isNet true, are
 * resolved one at a time through a file-lookup request on each affix id. sum indexes datas, each
 * response or failure increments it and calls checkPhotoData for the next item, and after the last
 * one the collected carPhotoInfos goes to the adapter. Each network load creates a new
 * carPhotoInfos, so callbacks from an earlier load see a different list and stop.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.widget.NoScrollGridLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.CarPhotoGridAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentPhotoInfo extends BaseFragment {
    ScrollRcvList grid_carphoto; //图片列表
    private CarPhotoGridAdapter adapter;
    /**
     * Index of the next item in datas during a network load, which is also the count already
     * processed.
     */
    int sum = 0; //记录下载照片的个数
    private List<PhotoInfo> datas; //上传的数据
    /**
     * Collects resolved items during a network load; a fresh list per load tells callbacks which
     * load they belong to.
     */
    private List<PhotoInfo> carPhotoInfos; //网络数据
    /**
     * Request start, end, failure, lock and network events are all ignored for these lookups.
     */
    private RequestUIHelper helper = new RequestUIHelper() {
        @Override
        public void onUserLocked(boolean isDelay, String msg) {

        }

        @Override
        public void onNetWorkException(int requestid) {

        }

        @Override
        public void onUserFailure(String msg) {

        }

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestEnd() {

        }
    };

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void getData(Bundle bundle) {
        super.getData(bundle);
        grid_carphoto = getView(R.id.car_photo_grid);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_photoinfo;
    }

    public static FragmentPhotoInfo getInstance(List<PhotoInfo> photoInfos) {
        FragmentPhotoInfo fra = new FragmentPhotoInfo();
        Bundle bundle = new Bundle();
        // The cast needs the list implementation to be Serializable, or it throws
        // ClassCastException.
        bundle.putSerializable("PhotoInfo", (Serializable) photoInfos);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollGridLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(getContext(), 2);
        grid_carphoto.setLayoutManager(gridLayoutManager);
        adapter = new CarPhotoGridAdapter(getContext(), mhelper, R.layout.item_grid_carphoto);
        grid_carphoto.setAdapter(adapter);
        // Items from arguments are shown as they are, without any network lookup.
        if (getArguments() != null && mContext != null) {
            datas = (List<PhotoInfo>) getArguments().getSerializable("PhotoInfo");
            setCarPhotoInfos(datas);
        }
    }

    public void setCarPhotoInfos(List<PhotoInfo> photoInfos) {
        setCarPhotoInfos(photoInfos, false);
    }

    public void setCarPhotoInfos(List<PhotoInfo> photoInfos, boolean isNet) {
        if (isNet) {
            // The counter and output list are reset before the chain starts, so a second load does
            // not append to the first.
            this.sum = 0;
            this.datas = photoInfos;
            carPhotoInfos = new ArrayList<>();
            checkPhotoData();
        } else {
            // If the adapter does not exist yet or the fragment is not added, the list is dropped
            // and not kept for later.
            if (adapter != null && isAdded()) {
                adapter.setData(photoInfos);
            }
        }
    }

    /**
     * 检查photo数据
     */
    private void checkPhotoData() {
        // With three items, requests run for sum 0, 1 and 2, and at sum 3 the adapter gets the
        // result; an empty list reaches the adapter at once.
        if (sum < datas.size()) {
            PhotoInfo photoInfo = datas.get(sum);
            getPhotoInfo(photoInfo);
        } else {
            if (adapter != null && isAdded()) {
                adapter.setData(carPhotoInfos);
            }
        }
    }

    private void getPhotoInfo(final PhotoInfo photoInfo) {
        // Captures the list of the load that started this request.
        final List<PhotoInfo> target = carPhotoInfos;
        if (photoInfo.getAffixId() != null && photoInfo.getAffixId().length() > 0) {
            // Posts an empty JSON body; the affix id goes both in the query string and as the last
            // argument.
            FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + photoInfo.getAffixId(), "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String result) {
                    // A newer load has replaced the list, so this stale response is ignored and
                    // the chain is not advanced.
                    if (target != carPhotoInfos) {
                        return;
                    }

                    BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                    if (response != null && response.isSuccess()) {
                        // resultObj is serialized back to JSON and parsed again as FileInfoObj.
                        FileInfoObj data = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoObj.class);
                        if (data != null) {
                            List<FileInfoObj.FileInfo> fileInfo = data.getFileInfo();
                            // A response that is not a success adds nothing for this item but
                            // still advances the chain.
                            List<PhotoInfo> photoInfos = groupData(photoInfo, fileInfo, response.getPicPath());
                            carPhotoInfos.addAll(photoInfos);
                        }
                    }
                    sum++;
                    checkPhotoData();
                }

                @Override
                public void onFailure(String url, String msg) {
                    if (target != carPhotoInfos) {
                        return;
                    }
                    sum++; //无论成功还是失败我们都继续处理
                    checkPhotoData();
                }
            }, photoInfo.getAffixId());
        } else {
            carPhotoInfos.add(photoInfo);//如果没有附件id直接添加数据
            sum++;
            checkPhotoData();
        }
    }

    /**
     * 处理同一个类别下多个图片
     */
    private List<PhotoInfo> groupData(PhotoInfo photoInfo, List<FileInfoObj.FileInfo> fileInfo, String picPath) {
        // Each returned file gives a copy of the category item whose picPath is the prefix plus
        // the file's affix path; every copy gets currentChildNum = file count minus one, so three
        // files give three copies each with 2. A null or empty file list gives no copies, and the
        // category does not appear in the grid.
        List<PhotoInfo> photoInfos = new ArrayList<>();
        if (fileInfo != null && fileInfo.size() > 0) {
            for (FileInfoObj.FileInfo info : fileInfo) {
                PhotoInfo photoCopy = new PhotoInfo();
                photoCopy.setFieldId(photoInfo.getFieldId());
                photoCopy.setItemName(photoInfo.getItemName());
                photoCopy.setItemHint(photoInfo.getItemHint());
                photoCopy.setItemtag(photoInfo.getItemtag());
                photoCopy.setPictype(photoInfo.getPictype());
                photoCopy.setAffixId(photoInfo.getAffixId());
                photoCopy.setMaxChildNum(photoInfo.getMaxChildNum());
                photoCopy.setPicPath(picPath + info.getAffixPath());
                photoCopy.setCurrentChildNum(fileInfo.size()-1);
                photoCopy.setMustInput(photoInfo.isMustInput());
                photoInfos.add(photoCopy);
            }
        }
        return photoInfos;
    }

}
