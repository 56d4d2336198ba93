/*
 * Shows car photos in a two-column grid, along with the survey contact details. A fragment made by
 * getInstance resolves its photo entries one at a time: checkPhotoData uses sum as the index into
 * datas, and getPhotoInfo fetches file info for any entry with an affixId. groupData then expands
 * that entry into one item per file, while an entry without an affixId is kept as it is. Each
 * finished request, successful or not, advances sum and starts the next, and after the last entry
 * the collected list goes to the adapter. setCarInfo fills in the survey text, and hideView hides
 * survey rows by field code.
 */
package com.torbevan.fusepro.common.fragment;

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
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆照片及验车信息页面
 *
 */
public class FragmentCarPhotoInfo extends BaseFragment {

    /**
     * Survey text views filled by setCarInfo.
     */
    TextView tv_date, tv_time, tv_address, tv_mobile, tv_name;

    /**
     * Survey rows and containers; ll_content is the survey block that is hidden for new cars or
     * for hide_downline_info, and ll_sur_title is hidden once all four rows are hidden.
     */
    View ll_datetime, ll_address, ll_mobile, ll_content, ll_sur_title, ll_contact_name;

    private CarPhotoGridAdapter adapter;
    /**
     * Photo items collected by the one-at-a-time lookup and handed to the adapter after the last
     * entry.
     */
    private List<PhotoInfo> carPhotoInfos;
    private HashMap<String, View> viewHolder;
    ScrollRcvList grid_carphoto;
    /**
     * Source entries being resolved, indexed by sum.
     */
    private List<PhotoInfo> datas;

    @Override
    protected int contentView() {
        return R.layout.fragment_car_photo_info;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        // initView puts four of these rows into viewHolder and uses grid_carphoto and ll_content,
        // so they must be bound by then.
        grid_carphoto = getView(R.id.car_photo_grid);
        ll_datetime = getView(R.id.frg_carinfo_ll_datetime);
        ll_address = getView(R.id.frg_carinfo_ll_address);
        ll_mobile = getView(R.id.frg_carinfo_ll_mobile);
        tv_date = getView(R.id.frg_carinfo_tv_date);
        tv_time = getView(R.id.frg_carinfo_tv_time);
        tv_address = getView(R.id.frg_carinfo_tv_adress);
        tv_mobile = getView(R.id.frg_carinfo_tv_mobile);
        ll_sur_title = getView(R.id.frg_carinfo_ll_surtitle);
        ll_content = getView(R.id.ll_content);
        ll_contact_name = getView(R.id.frg_carinfo_ll_name);
        tv_name = getView(R.id.frg_carinfo_tv_name);
    }

    public static FragmentCarPhotoInfo getInstance(List<PhotoInfo> data) {
        FragmentCarPhotoInfo fragment = new FragmentCarPhotoInfo();
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so its runtime class must implement it, as ArrayList
        // does, or this line throws ClassCastException.
        bundle.putSerializable("PhotoInfo", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(getContext(), 2);
        grid_carphoto.setLayoutManager(layoutManager);
        int layoutId = R.layout.item_grid_carphoto;
        // Tablets get a separate item layout.
        if (PadJudge.isPad(getContext())) {
            layoutId = R.layout.item_grid_carphoto_pad;
        }
        adapter = new CarPhotoGridAdapter(getContext(), mhelper, layoutId);
        grid_carphoto.setAdapter(adapter);
        carPhotoInfos = new ArrayList<>();

        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.SURVEY_TIME.getId(), ll_datetime);
        viewHolder.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), ll_address);
        viewHolder.put(CarFieldsEnum.SURVEY_MOBILE.getId(), ll_mobile);
        viewHolder.put(CarFieldsEnum.SURVEY_NAME.getId(), ll_contact_name);

        // Only a fragment made by getInstance has arguments; this starts the photo lookup and
        // hides the survey block.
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
     * A null carInfo leaves all views unchanged.
     */
    public void setCarInfo(CarInfo carInfo, String op) {
        if (carInfo == null) {
            return;
        }
        tv_date.setText(check(carInfo.getSurDate()));
        tv_time.setText(check(carInfo.getSurTime()));
        tv_address.setText(check(carInfo.getSurAddress()));
        tv_mobile.setText(check(carInfo.getSurMobile()));
        tv_name.setText(check(carInfo.getContactName()));
        //传入hide_downline_info或新车时不显示验车信息
        if (op != null && op.equals("hide_downline_info") || carInfo.isNewCar()) {
            ll_content.setVisibility(View.GONE);
        } else {
            ll_content.setVisibility(View.VISIBLE);
        }
    }

    public void setCarPhotoInfos(List<PhotoInfo> photoInfos) {
        setCarPhotoInfos(photoInfos, false);
    }

    /**
     * With init true, the lookup restarts from the first entry; with init false, photoInfos goes
     * to the adapter as given, and is dropped if there is no adapter or the fragment is not added.
     */
    public void setCarPhotoInfos(List<PhotoInfo> photoInfos, boolean init) {
        if (init) {
            sum = 0;
            datas = photoInfos;
            carPhotoInfos = new ArrayList<PhotoInfo>();
            checkPhotoData();
        } else {
            if (adapter != null && isAdded()) {
                adapter.setData(photoInfos);
            }
        }
    }

    /**
     * Index of the next entry in datas to resolve; it rises by one for each finished entry.
     */
    int sum = 0;

    /**
     * Runs once per entry until sum reaches datas.size(), then once more to publish carPhotoInfos;
     * an empty list publishes an empty grid at once.
     */
    private void checkPhotoData() {
        if (sum < datas.size()) {
            PhotoInfo data = datas.get(sum);
            getPhotoInfo(data);
        } else {
            if (adapter != null && isAdded()) {
                adapter.setData(carPhotoInfos);
            }
        }
    }

    private void getPhotoInfo(final PhotoInfo data) {
        // Only entries with a non-empty affixId need a server lookup.
        if (data.getAffixId() != null && data.getAffixId().length() > 0) {
            FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + data.getAffixId(), "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String result) {
                    BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                    // If the response fails or is empty, nothing is added and that entry is
                    // missing from the grid, but the walk goes on.
                    if (baseResponse != null && baseResponse.isSuccess()) {
                        FileInfoObj obj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileInfoObj.class);
                        if (obj != null) {
                            List<FileInfoObj.FileInfo> fileInfo = obj.getFileInfo();
                            carPhotoInfos.addAll(groupData(data, fileInfo, baseResponse.getPicPath()));
                        }
                    }
                    // Advancing and recursing from inside the callback means the next request
                    // starts only after this one ends.
                    sum++;
                    checkPhotoData();
                }

                @Override
                public void onFailure(String url, String result) {
                    sum++;
                    checkPhotoData();
                }
            }, data.getAffixId());
        } else {
            carPhotoInfos.add(data);
            sum++;
            checkPhotoData();
        }


    }

    /**
     * Request callbacks with empty bodies, so the photo lookups show no loading or error feedback
     * of their own.
     */
    private RequestUIHelper helper = new RequestUIHelper() {
        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestEnd() {

        }

        @Override
        public void onUserLocked(boolean b, String s) {

        }

        @Override
        public void onUserFailure(String s) {

        }

        @Override
        public void onNetWorkException(int i) {

        }
    };

    //将接口返回的文件列表拆分为单张图片项，多于一张时标记为组图
    private List<PhotoInfo> groupData(PhotoInfo info, List<FileInfoObj.FileInfo> infos, String prefix) {
        // For example, three files give three items, each marked as group data with
        // currentChildNum 2; one file gives one ungrouped item with currentChildNum 0; a null or
        // empty list gives none.
        List<PhotoInfo> photoInfos = new ArrayList<>();
        if (infos != null && infos.size() > 0) {
            for (FileInfoObj.FileInfo fileInfo : infos) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setFieldId(info.getFieldId());
                photoInfo.setGroupData(infos.size() > 1);
                photoInfo.setItemName(info.getItemName());
                photoInfo.setItemHint(info.getItemHint());
                photoInfo.setItemtag(info.getItemtag());
                photoInfo.setPictype(info.getPictype());
                photoInfo.setAffixId(info.getAffixId());
                photoInfo.setMaxChildNum(info.getMaxChildNum());
                // The full path is the response's picPath prefix followed by this file's
                // affixPath.
                photoInfo.setPicPath(prefix + fileInfo.getAffixPath());
                photoInfo.setCurrentChildNum(infos.size() - 1);
                photoInfo.setMustInput(info.isMustInput());
                photoInfos.add(photoInfo);
            }
        }
        return photoInfos;
    }

    /**
     * hide的key如果匹配上，就将对应的view隐藏
     *
     * @param data
     */
    public void hideView(List<FieldsEntity> data) {
        if (data != null && data.size() > 0) {
            for (FieldsEntity field : data) {
                if (viewHolder.containsKey(field.getFields_code())) {
                    View view = viewHolder.get(field.getFields_code());
                    view.setVisibility(View.GONE);
                }
            }
            // The survey title is hidden once all four rows are hidden, whether in this call or an
            // earlier one.
            if (ll_datetime.getVisibility() == View.GONE && ll_address.getVisibility() == View.GONE
                    && ll_mobile.getVisibility() == View.GONE && ll_contact_name.getVisibility() == View.GONE) {
                ll_sur_title.setVisibility(View.GONE);
            }
        }
    }


}
