/*
 * Shows survey details (date, time, address, mobile, contact) and a two-column grid of car photos.
 * A photo list from the factory arguments, or from setCarPhotoInfos with isCheck set, is resolved
 * one item at a time. Items with an affix id are looked up on the file service and expanded to one
 * entry per returned file, and items without an id pass through unchanged. The adapter gets the
 * list only after the last item finishes. The counter sum and the list carPhotoInfos are shared by
 * every step of this chain, and initView uses the views bound in getData, so getData must run
 * first.
 */
package com.torbevan.fusepro.carstep.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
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
import java.util.HashMap;
import java.util.List;

/**
 * 车辆信息照片
 */
public class FragmentCarPhotoInfo extends BaseFragment {
    TextView tv_date, tv_time, tv_address, tv_mobile, tv_name;
    View ll_datetime, ll_address, ll_mobile, ll_sur_title, ll_content, ll_contact_name;
    ScrollRcvList grid_carphoto;
    private List<PhotoInfo>  carPhotoInfos;
    private CarPhotoGridAdapter adapter;
    private List<PhotoInfo> datas;

    private HashMap<String, View> viewHolder;

    /**
     * Every callback is empty, so the photo lookups show no progress, error or lock handling on
     * screen.
     */
    private RequestUIHelper helper = new RequestUIHelper() {
        @Override
        public void onUserFailure(String data) {

        }

        @Override
        public void onNetWorkException(int status) {

        }

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestEnd() {

        }

        @Override
        public void onUserLocked(boolean isTimeOut, String msg) {

        }
    };


    /**
     * The list is cast to Serializable, so it must be a serializable list such as ArrayList, or a
     * ClassCastException is thrown here.
     */
    public static FragmentCarPhotoInfo getInstance(List<PhotoInfo> photoInfos) {
        FragmentCarPhotoInfo fragmentCarPhotoInfo = new FragmentCarPhotoInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PhotoInfo", (Serializable) photoInfos);
        fragmentCarPhotoInfo.setArguments(bundle);
        return fragmentCarPhotoInfo;
    }

    @Override
    protected void getData(Bundle argument) {
        super.getData(argument);
        grid_carphoto = (ScrollRcvList) getView(R.id.car_photo_grid);

        ll_datetime = getView(R.id.frg_carinfo_ll_datetime);
        ll_address = getView(R.id.frg_carinfo_ll_address);
        ll_mobile = getView(R.id.frg_carinfo_ll_mobile);
        tv_date = (TextView) getView(R.id.frg_carinfo_tv_date);
        tv_time = (TextView) getView(R.id.frg_carinfo_tv_time);
        tv_address = (TextView) getView(R.id.frg_carinfo_tv_adress);
        tv_mobile = (TextView) getView(R.id.frg_carinfo_tv_mobile);
        ll_sur_title = getView(R.id.frg_carinfo_ll_surtitle);
        ll_content = getView(R.id.ll_content);
        ll_contact_name = getView(R.id.frg_carinfo_ll_name);
        tv_name = (TextView) getView(R.id.frg_carinfo_tv_name);
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(getContext(),2);
        grid_carphoto.setLayoutManager(layoutManager);
        adapter = new CarPhotoGridAdapter(getContext(), mhelper, R.layout.item_grid_carphoto);
        grid_carphoto.setAdapter(adapter);

        // Only these four survey rows can be hidden through hideView.
        carPhotoInfos = new ArrayList<>();
        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.SURVEY_TIME.getId(), ll_datetime);
        viewHolder.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), ll_address);
        viewHolder.put(CarFieldsEnum.SURVEY_MOBILE.getId(), ll_mobile);
        viewHolder.put(CarFieldsEnum.SURVEY_NAME.getId(), ll_contact_name);

        // Photos passed as arguments start the resolving chain, and the survey block stays hidden
        // until setCarInfo shows it.
        if (getArguments() != null && mContext != null) {
            datas = (List<PhotoInfo>) getArguments().getSerializable("PhotoInfo");
            setCarPhotoInfos(datas, true);
            ll_content.setVisibility(View.GONE);
        }
    }

    public void setCarInfo(CarInfo carInfo) {
        setCarInfo(carInfo, null);
    }

    /**
     * A null car leaves the views as they are; the survey block is hidden for the
     * "hide_downline_info" command or a new car, and shown otherwise.
     */
    public void setCarInfo(CarInfo carInfo, String cmd) {
        if (carInfo == null)
            return;
        tv_date.setText(check(carInfo.getSurDate()));
        tv_time.setText(check(carInfo.getSurTime()));
        tv_address.setText(check(carInfo.getSurAddress()));
        tv_mobile.setText(check(carInfo.getSurMobile()));
        tv_name.setText(check(carInfo.getContactName()));
        if ((cmd != null && cmd.equals("hide_downline_info")) || carInfo.isNewCar()) {
            ll_content.setVisibility(View.GONE);
        } else {
            ll_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the list straight to the adapter without resolving any affix ids.
     */
    public void setCarPhotoInfos(List<PhotoInfo> data) {
        setCarPhotoInfos(data,false);

    }

    /**
     * With isCheck, the counter and the result list are reset before the chain starts; without it,
     * the list goes to the adapter only if it exists and the fragment is attached.
     */
    public void setCarPhotoInfos(List<PhotoInfo> carPhotoInfos,boolean isCheck) {
        if (isCheck){
            sum = 0;
            datas = carPhotoInfos;
            this.carPhotoInfos = new ArrayList<>();
            checkPhotoData();
        }else if (adapter!=null && isAdded())
            adapter.setData(carPhotoInfos);
    }

    /**
     * Called again after each item finishes, so it walks the list in order; for example, three
     * items give three lookups and then one adapter update.
     */
    private void checkPhotoData(){

        if (sum < datas.size()){
            getPhotoInfo(datas.get(sum));
        }else {
            if (adapter!=null && isAdded())
            adapter.setData(carPhotoInfos);
        }
    }

    /**
     * Index of the next item in datas to resolve.
     */
    int sum = 0;

    private void getPhotoInfo(final PhotoInfo data){
        // Items with no affix id are kept as they are, and the chain moves on at once.
        if (data.getAffixId()==null || data.getAffixId().length() <= 0){
            carPhotoInfos.add(data);
            sum++;
            checkPhotoData();
            return;
        }

        // The affix id travels in the query string, the body is an empty JSON object, and the id
        // is also passed as the request's extra argument.
        FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId="+data.getAffixId(), "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url,String json) {
                BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
                if (baseResponse!=null && baseResponse.isSuccess()){
                    FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileInfoObj.class);
                    if (fileInfoObj!=null){
                        List<FileInfoObj.FileInfo> fileInfos = fileInfoObj.getFileInfo();
                        carPhotoInfos.addAll(groupData(data,fileInfos,baseResponse.getPicPath()));
                    }
                }
                // The counter advances whether or not the lookup succeeded, so an unsuccessful
                // item is left out of the grid but never stops the chain.
                sum++;
                checkPhotoData();
            }

            @Override
            public void onFailure(String error,String url) {
                // A network failure also drops the item and moves on to the next one.
                sum++;
                checkPhotoData();
            }
        },data.getAffixId());
    }


    /**
     * 组合数据  如果返回多张图片，重新组装数组
     * @param photoInfos
     * @return
     */
    private List<PhotoInfo> groupData(PhotoInfo data, List<FileInfoObj.FileInfo> photoInfos,String preStr){
        List<PhotoInfo> newData = new ArrayList<>();
        if (photoInfos!=null && photoInfos.size()>0){
            for (FileInfoObj.FileInfo fileInfo:photoInfos){
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setFieldId(data.getFieldId());
                photoInfo.setGroupData(photoInfos.size() > 1);
                photoInfo.setItemName(data.getItemName());
                photoInfo.setItemHint(data.getItemHint());
                photoInfo.setItemtag(data.getItemtag());
                photoInfo.setPictype(data.getPictype());
                photoInfo.setAffixId(data.getAffixId());
                photoInfo.setMaxChildNum(data.getMaxChildNum());
                photoInfo.setPicPath(preStr+fileInfo.getAffixPath());
                photoInfo.setCurrentChildNum(photoInfos.size()-1);
                photoInfo.setMustInput(data.isMustInput());
                newData.add(photoInfo);
            }
        }
        return newData;
    }

    /**
     * Rows hidden by earlier calls also count toward hiding the title, which is only checked when
     * the list is non-empty.
     */
    public void hideView(List<FieldsEntity> entities) {
        if (entities != null && entities.size()>0){
            for (FieldsEntity fieldsEntity:entities){
                if (viewHolder.containsKey(fieldsEntity.getFields_code())){
                    viewHolder.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
                }
            }
            // 子项全部隐藏时隐藏标题
            if (ll_datetime.getVisibility()==View.GONE && ll_address.getVisibility()== View.GONE &&
                    ll_mobile.getVisibility()==View.GONE && ll_contact_name.getVisibility() == View.GONE){
                ll_sur_title.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected int contentView() {
        return R.layout.fragment_car_photo_info;
    }

    @Override
    protected BpPageInfor setThisPage() {

        return null;
    }


}
