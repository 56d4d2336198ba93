/*
 * Lets a user edit an existing property insurance policy's owner details, building details and
 * photos, then sends the changes to the backend. The policy result and two field-code lists,
 * notShow and notEnter, arrive as intent extras in initData. initData binds views, hides fields
 * named in notShow, marks fields named in notEnter as required, and fills the form and the two
 * photo lists; initView then binds those lists to adapters. On save, checkData validates the
 * visible fields while copying them into a PropertyInfoEdit, then each queued photo is uploaded
 * one at a time and its returned affix id is written into that object before the final update
 * request is posted. Picture choice uses shared state: OnEditClick records the target list and
 * position, and the picker, compression and result callbacks later write into that slot.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.PropertyFields;
import com.example.baselibrary.enyity.property.PropertyInfoEdit;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.InsuredAddressActivity;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ActivityPropertyEdit extends BaseActivity implements EditPhotoGridEcvAdapter.OnEditListener, OkHttpUtil.OnDownDataCompletedListener {
    /**
     * List keys handed to each photo adapter. The adapter callbacks pass them back as k, so
     * OnDeleteClick and OnEditClick can tell whether the tapped item is in the KTP list or the
     * building list.
     */
    private static final String BUILDINGPHOTPS = "building_photos";
    private static final String KTP = "ktp";
    FontTextView tvTitleStartDate;
    FontTextView tvStartDate;
    LinearLayout llStartDate;
    FontTextView tvTitleExpiredDate;
    FontTextView tvExpiredDate;
    LinearLayout llExpiredDate;
    LinearLayout llName;
    FontTextView tvMobileTitle;
    FontEditText edMobile;
    LinearLayout llMobile;
    FontTextView tvGenderTitle;
    FontTextView edGender;
    LinearLayout llGender;
    LinearLayout llBirthday;
    LinearLayout llEmail;
    LinearLayout llAddress;
    LinearLayout llRiskLocation;
    LinearLayout llAreaSize;
    FontEditText edName;
    LinearLayout llProvinve;
    FontTextView tvProvinceTitle;
    FontEditText edProvince;
    FontTextView tvTitleBuildingInfo;
    FontTextView tvTitleAreaSize;
    FontEditText tvAreaSize;
    LinearLayout llKtp;
    LinearLayout llBuildingPhotos;
    FontButton btnSave;
    FontTextView tvTitleOwnerInfo;
    LinearLayout ll_edit_start_date;

    FontTextView tvTitleRiskLocation;
    FontEditText tvRiskLocation;

    FontTextView tvNameTitle;
    FontTextView tvBirthdayTitle;
    FontTextView edBirthday;
    FontTextView tvEmailTitle;
    FontEditText edEmail;
    FontTextView tvAddressTitle;
    FontTextView edAddress;
    ScrollRcvList rvKtpList;
    ScrollRcvList rv_pic_list;
    View llInsAddress;
    TextView tvInsAddressTitle;
    TextView edInsAddress;
    /**
     * Maps upload order to a position in photoInfos. On save it is filled with consecutive keys 0
     * to sum-1, one for each photo that has a real path.
     */
    private SparseIntArray posmap;
    /**
     * Number of photos still to upload. checkUpload decrements it before each upload, so after a
     * decrement it is both the posmap key of the upload in flight and, once below zero, the signal
     * to send the update.
     */
    private int sum;
    /**
     * Body of the update request. checkData fills the form values, upload responses fill affix
     * ids, and deletes clear affix ids to an empty string.
     */
    private PropertyInfoEdit params;
    /**
     * Gender code from the picker, 1 or 2. It stays 0 until the picker returns, and in that case
     * the policy's stored gender, seeded in initData, is kept.
     */
    private int gender;
    private List<PhotoInfo> ktpPhoto;
    private EditPhotoGridEcvAdapter adapterKTP;
    private List<PhotoInfo> buildingPhotos;
    private EditPhotoGridEcvAdapter adapterBuildingPhotos;
    /**
     * Position, within the list selected by witch, that the next chosen picture is written to.
     * Only OnEditClick sets it.
     */
    private int currentpos;
    /**
     * Which photo list the current pick or delete targets: 1 for the KTP list, 2 for the building
     * list.
     */
    private int witch;
    private PropertyInfoResult.PolicyInfo policyInfo;
    /**
     * Field codes to hide, matched against PropertyFields ids by hideView and notHide.
     */
    private List<FieldsEntity> notShow;
    /**
     * Field codes that make a field required when listed; see shouldEnter.
     */
    private List<FieldsEntity> notEnter;
    private PropertyInfoResult propertyInfoResult;
    /**
     * KTP photos followed by building photos. It is rebuilt on each save so that posmap values
     * index into one combined list.
     */
    private List<PhotoInfo> photoInfos;

    @Override
    protected BpPageInfor setThisPage() {
        // Identifies this screen to the buried-point code by a page code and name.
        return new BpPageInfor("10609", "EDIT POLICY");
    }

    @Override
    protected void initData(Intent intent) {
        // Every view is bound first because hideView and setMustInputs below read and change their
        // visibility and titles.
        tvTitleStartDate = (FontTextView) getView(R.id.tv_title_start_date);
        tvStartDate = (FontTextView) getView(R.id.tv_start_date);
        llStartDate = (LinearLayout) getView(R.id.ll_start_date);
        tvTitleExpiredDate = (FontTextView) getView(R.id.tv_title_expired_date);
        tvExpiredDate = (FontTextView) getView(R.id.tv_expired_date);
        llExpiredDate = (LinearLayout) getView(R.id.ll_expired_date);
        tvNameTitle = (FontTextView) getView(R.id.tv_name_title);
        edName = (FontEditText) getView(R.id.ed_name);
        llName = (LinearLayout) getView(R.id.ll_name);
        tvMobileTitle = (FontTextView) getView(R.id.tv_mobile_title);
        edMobile = (FontEditText) getView(R.id.ed_mobile);
        llMobile = (LinearLayout) getView(R.id.ll_mobile);
        tvGenderTitle = (FontTextView) getView(R.id.tv_gender_title);
        edGender = (FontTextView) getView(R.id.ed_gender);
        llGender = (LinearLayout) getView(R.id.ll_gender);
        tvProvinceTitle = (FontTextView) getView(R.id.tv_province_title);
        edProvince = (FontEditText) getView(R.id.ed_province);
        llProvinve = (LinearLayout) getView(R.id.ll_provinve);
        tvBirthdayTitle = (FontTextView) getView(R.id.tv_birthday_title);
        edBirthday = (FontTextView) getView(R.id.ed_birthday);
        llBirthday = (LinearLayout) getView(R.id.ll_birthday);
        tvEmailTitle = (FontTextView) getView(R.id.tv_email_title);
        edEmail = (FontEditText) getView(R.id.ed_email);
        llEmail = (LinearLayout) getView(R.id.ll_email);
        tvAddressTitle = (FontTextView) getView(R.id.tv_address_title);
        edAddress = (FontTextView) getView(R.id.ed_address);
        llAddress = (LinearLayout) getView(R.id.ll_address);
        tvTitleRiskLocation = (FontTextView) getView(R.id.tv_title_risk_location);
        tvRiskLocation = (FontEditText) getView(R.id.tv_risk_location);
        llRiskLocation = (LinearLayout) getView(R.id.ll_risk_location);
        tvTitleAreaSize = (FontTextView) getView(R.id.tv_title_area_size);
        tvAreaSize = (FontEditText) getView(R.id.tv_area_size);
        llAreaSize = (LinearLayout) getView(R.id.ll_area_size);
        rvKtpList = (ScrollRcvList) getView(R.id.rv_ktp_list);
        llKtp = (LinearLayout) getView(R.id.ll_ktp);
        rv_pic_list = (ScrollRcvList) getView(R.id.rv_building_photos_list);
        llBuildingPhotos = (LinearLayout) getView(R.id.ll_building_photos);
        btnSave = (FontButton) getView(R.id.btn_save);
        tvTitleBuildingInfo = (FontTextView) getView(R.id.tv_title_building_info);
        tvTitleOwnerInfo = (FontTextView) getView(R.id.tv_title_owner_info);
        ll_edit_start_date = (LinearLayout) getView(R.id.ll_edit_start_date);
        llInsAddress = getView(R.id.llInsAddress);
        tvInsAddressTitle = (TextView) getView(R.id.tvInsAddressTitle);
        edInsAddress = (TextView) getView(R.id.edInsAddress);
        // Hiding runs before the required marks and before any value is loaded. The policy read
        // from these extras is used by the rest of initData and by initView.
        if (intent != null && intent.getExtras() != null) {
            propertyInfoResult = (PropertyInfoResult) intent.getExtras().getSerializable("data");
            notShow = (List<FieldsEntity>) intent.getExtras().getSerializable("notShow");
            notEnter = (List<FieldsEntity>) intent.getExtras().getSerializable("notEnter");
            hideView(notShow);
            setMustInputs();
        }
        posmap = new SparseIntArray();
        params = new PropertyInfoEdit();

        photoInfos = new ArrayList<>();

        policyInfo = propertyInfoResult.getPolicyInfo();
        edName.setText(checkNull(policyInfo.getName()));
        edMobile.setText(checkNull(policyInfo.getMobile()));
        edGender.setText(checkNull(setGender(policyInfo.getGender())));
        // Seeds the request with the stored gender, because checkData only overwrites it when the
        // picker has returned a choice.
        params.setGender(policyInfo.getGender());
        edProvince.setText(checkNull(policyInfo.getInsuredProvince()));
        edBirthday.setText(checkNull(policyInfo.getBirthday()));
        edEmail.setText(checkNull(policyInfo.getEmail()));
        edAddress.setText(checkNull(policyInfo.getMailingAddress()));

        tvRiskLocation.setText(checkNull(policyInfo.getRiskLocation()));
        tvAreaSize.setText(checkNull(policyInfo.getAreaSize()));

        // Each photo entry starts with pictype 2, which uploadPic reads through getUpLoadPath; a
        // newly picked picture switches it to 1. A hidden field gets no entry at all, so list
        // positions depend on notShow.
        ktpPhoto = new ArrayList<>();
        if (notHide(PropertyFields.KTP.getId())) {
            ktpPhoto.add(new PhotoInfo(getString(R.string.property_ktp_photos), policyInfo.getiDCardPic(), 2)
                    .withTitle(getString(R.string.property_ktp_photos))
                    .setFieldId(PropertyFields.KTP.getId())
                    .setMustInput(shouldEnter(PropertyFields.KTP.getId()))
            );
        }


        // Building photos are appended in a fixed order: front, left, right, building, then inside
        // 1 to 3. That order also sets their positions after the KTP entry in photoInfos at save.
        buildingPhotos = new ArrayList<>();
        if (notHide(PropertyFields.FRONT.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_front), policyInfo.getFrontHousePicture(), 2)
                    .setFieldId(PropertyFields.FRONT.getId())
                    .setMustInput(shouldEnter(PropertyFields.FRONT.getId()))
            );
        }
        if (notHide(PropertyFields.LEFT.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_left), policyInfo.getLeftNeighbourPicture(), 2)
                    .setFieldId(PropertyFields.LEFT.getId())
                    .setMustInput(shouldEnter(PropertyFields.LEFT.getId()))
            );
        }
        if (notHide(PropertyFields.RIGHT.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_right), policyInfo.getRightNeighbourPicture(), 2)
                    .setFieldId(PropertyFields.RIGHT.getId())
                    .setMustInput(shouldEnter(PropertyFields.RIGHT.getId()))
            );
        }
        if (notHide(PropertyFields.YOUR_BUILDING.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_your), policyInfo.getBuildingPicture(), 2)
                    .setFieldId(PropertyFields.YOUR_BUILDING.getId())
                    .setMustInput(shouldEnter(PropertyFields.YOUR_BUILDING.getId()))
            );
        }
        if (notHide(PropertyFields.INSIDE1.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_inside, 1), policyInfo.getInsidePicture1(), 2)
                    .setFieldId(PropertyFields.INSIDE1.getId())
                    .setMustInput(shouldEnter(PropertyFields.INSIDE1.getId()))
            );
        }
        if (notHide(PropertyFields.INSIDE2.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_inside, 2), policyInfo.getInsidePicture2(), 2)
                    .setFieldId(PropertyFields.INSIDE2.getId())
                    .setMustInput(shouldEnter(PropertyFields.INSIDE2.getId()))
            );
        }
        if (notHide(PropertyFields.INSIDE3.getId())) {
            buildingPhotos.add(new PhotoInfo(getString(R.string.property_building_inside, 3), policyInfo.getInsidePicture3(), 2)
                    .setFieldId(PropertyFields.INSIDE3.getId())
                    .setMustInput(shouldEnter(PropertyFields.INSIDE3.getId()))
            );
        }

        // Hands the clickable views to MyRxView together with this activity, whose onViewClicked
        // switches on their ids.
        MyRxView.getInstance().setRxViews(edGender, this);
        MyRxView.getInstance().setRxViews(edBirthday, this);
        MyRxView.getInstance().setRxViews(edAddress, this);
        MyRxView.getInstance().setRxViews(btnSave, this);
        MyRxView.getInstance().setRxViews(ll_edit_start_date, this);
        MyRxView.getInstance().setRxViews(edInsAddress, this);

    }

    /**
     * The start and expiry titles are always marked required. Every other title is marked from
     * shouldEnter on its field code, so the iteration order of the map has no effect.
     */
    private void setMustInputs() {
        setMustInput(tvTitleStartDate);
        setMustInput(tvTitleExpiredDate);

        HashMap<String, TextView> map = new HashMap<>();
        map.put(PropertyFields.NAME.getId(), tvNameTitle);
        map.put(PropertyFields.MOBILE.getId(), tvMobileTitle);
        map.put(PropertyFields.GENDER.getId(), tvGenderTitle);
        map.put(PropertyFields.PROVINCE.getId(), tvProvinceTitle);
        map.put(PropertyFields.BIRTHDAY.getId(), tvBirthdayTitle);
        map.put(PropertyFields.EMAIL.getId(), tvEmailTitle);
        map.put(PropertyFields.ADDRESS.getId(), tvAddressTitle);
        map.put(PropertyFields.LOCATION.getId(), tvTitleRiskLocation);
        map.put(PropertyFields.AREA.getId(), tvTitleAreaSize);
        map.put(PropertyFields.INSURED_ADDRESS.getId(), tvInsAddressTitle);

        Set<String> strings = map.keySet();

        for (String s : strings) {
            setMustInput(map.get(s), shouldEnter(s));
        }
    }

    /**
     * 保险主体别 1 男  2 女
     *
     * @param gender
     */
    private String setGender(int gender) {
        // Any other code, including 0, gives an empty string, which checkNull then handles before
        // display.
        switch (gender) {
            case 1:
                return getString(R.string.addins_male);
            case 2:
                return getString(R.string.addins_female);
            default:
                return "";

        }
    }


    @Override
    protected void initView() {
        // Start and expiry millis are rendered in the stored user's time zone with the same
        // dd/MM/yyyy pattern that endDate parses. Dates shown here and dates picked later
        // therefore share one format.
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (policyInfo != null) {
            String starstr = FormatUtils.millis2Str(policyInfo.getEffectiveTime(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
            String expstr = FormatUtils.millis2Str(policyInfo.getExpireTime(), "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());

            tvStartDate.setText(checkNull(starstr));
            tvExpiredDate.setText(checkNull(expstr));
        }

        NoScrollLinnerLayoutManager manager2 = new NoScrollLinnerLayoutManager(this);
        rvKtpList.setLayoutManager(manager2);
        // Tablets, as judged by PadJudge, get a separate item layout for both photo lists.
        int photo = R.layout.item_editphoto;
        if (PadJudge.isPad(this)) {
            photo = R.layout.item_editphoto_pad;
        }
        // Both adapters take this activity as edit listener plus a list key. A section with no
        // entries, because all of its fields are hidden, is set to GONE, and checkData then skips
        // it.
        adapterKTP = new EditPhotoGridEcvAdapter(this, ktpPhoto, this, this, KTP, 0, photo);
        rvKtpList.setAdapter(adapterKTP);

        if (ktpPhoto.size() > 0) {
            adapterKTP.setData(ktpPhoto);
            llKtp.setVisibility(View.VISIBLE);
        } else {
            llKtp.setVisibility(View.GONE);
        }

        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(this);
        rv_pic_list.setLayoutManager(manager);
        adapterBuildingPhotos = new EditPhotoGridEcvAdapter(this, buildingPhotos, this, this, BUILDINGPHOTPS, 0, photo);
        rv_pic_list.setAdapter(adapterBuildingPhotos);
        if (buildingPhotos.size() > 0) {
            adapterBuildingPhotos.setData(buildingPhotos);
            llBuildingPhotos.setVisibility(View.VISIBLE);
        } else {
            llBuildingPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_property_edit;
    }

    /**
     * Only the rows in this map can be hidden here; the photo sections are handled through notHide
     * and initView. A code not present in the map is ignored, and a null or empty list hides
     * nothing.
     */
    private void hideView(List<FieldsEntity> list) {
        HashMap<String, View> map = new HashMap<>();
        map.put(PropertyFields.NAME.getId(), llName);
        map.put(PropertyFields.MOBILE.getId(), llMobile);
        map.put(PropertyFields.GENDER.getId(), llGender);
        map.put(PropertyFields.PROVINCE.getId(), llProvinve);
        map.put(PropertyFields.BIRTHDAY.getId(), llBirthday);
        map.put(PropertyFields.EMAIL.getId(), llEmail);
        map.put(PropertyFields.ADDRESS.getId(), llAddress);
        map.put(PropertyFields.LOCATION.getId(), llRiskLocation);
        map.put(PropertyFields.AREA.getId(), llAreaSize);
        map.put(PropertyFields.INSURED_ADDRESS.getId(), llInsAddress);

        if (list != null && list.size() > 0) {
            for (FieldsEntity fieldsEntity : list) {
                if (map.containsKey(fieldsEntity.getFields_code())) {
                    map.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
        // Each group header disappears only when every row under it is gone. The insured address
        // row is not part of the owner-info check below.
        if (llRiskLocation.getVisibility() == View.GONE && llAreaSize.getVisibility() == View.GONE) {
            tvTitleBuildingInfo.setVisibility(View.GONE);
        }
        if (llName.getVisibility() == View.GONE
                && llMobile.getVisibility() == View.GONE
                && llGender.getVisibility() == View.GONE
                && llProvinve.getVisibility() == View.GONE
                && llBirthday.getVisibility() == View.GONE
                && llEmail.getVisibility() == View.GONE
                && llAddress.getVisibility() == View.GONE) {
            tvTitleOwnerInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the key equals the code of any entry in notEnter, and false for a null or
     * empty list, so a field is required exactly when it is listed there. For example, if notEnter
     * holds only the email code, only email is enforced in checkData.
     */
    private boolean shouldEnter(String key) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity f : notEnter) {
                if (f.getFields_code().equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true unless the key matches an entry in notShow; a null or empty list shows
     * everything. It decides which photo entries are created in initData.
     */
    private boolean notHide(String key) {
        if (notShow != null && notShow.size() > 0) {
            for (FieldsEntity f : notShow) {
                if (f.getFields_code().equals(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * unit 时间单位 0 天   1 月 2 年
     * value 多久以后
     */
    private String endDate(String date, int value, int unit) {
        // If parsing fails, the stack trace is printed and the base stays at the current moment.
        // Calendar.add clamps overflowing days, so one month after the 31st of January is the last
        // day of February, and one year after 29 February is 28 February.
        String pattern = "dd/MM/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date a = new Date();
        try {
            a = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();// 获得一个日历的实例
        calendar.setTime(a);// 初始化日历实例的时间
        // Any unit other than 0, 1 or 2 returns the parsed date unchanged.
        switch (unit) {
            case 0:
                calendar.add(Calendar.DAY_OF_MONTH, value);
                break;
            case 1:
                calendar.add(Calendar.MONTH, value);
                break;
            case 2:
                calendar.add(Calendar.YEAR, value);
                break;
        }
        return simpleDateFormat.format(calendar.getTime());
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, then the id switch in onViewClicked.
        super.onClick(view);
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
        ArrayList<String> list;
        Bundle bundle;
        bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_save:
                //保存数据到后台
                if (checkData()) {
                    BuriedPointUtil.getInstance().onClick("20627", "SAVE");

                    // The counter and mapping are reset so a repeated save starts over. Only
                    // photos with a path other than the literal default are queued. Example: KTP
                    // with a path, front at default and left with a path give positions 0, 1 and
                    // 2, posmap of 0 to 0 and 1 to 2, and sum 2.
                    sum = 0;
                    posmap.clear();
                    photoInfos.clear();
                    photoInfos.addAll(ktpPhoto);
                    photoInfos.addAll(buildingPhotos);
                    for (int i = 0; i < photoInfos.size(); i++) {
                        if (photoInfos.get(i).getPicPath() != null && !photoInfos.get(i).getPicPath().equals("default")) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    // checkUpload decrements first, so with sum 2 the uploads go to position 2 and
                    // then position 0. With sum 0 the update is sent at once.
                    checkUpload();
                }
                break;

            // Opens the insured address screen with the current text; the reply returns under
            // request code 85.
            case R.id.edInsAddress:
                bundle.putString("data", getTextStr(edInsAddress));
                startActivity(InsuredAddressActivity.class, false, bundle, 85);
                break;


            // The confirmed address is written as TextUtil.getAddress builds it from the city,
            // quyu and detail parts. A failure shows the dialog's message.
            case R.id.ed_address:
                EditAddressDialog ddlg = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String pro, String city, String quyu, String xiangxi) {
                        edAddress.setText(TextUtil.getAddress(city, quyu, xiangxi));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                ddlg.setDefault(getTextStr(edAddress));
                break;
            case R.id.ed_birthday:
                // The selector is tied to edBirthday, and the chosen date is written back through
                // okClick; okClickWithFlag is left empty.
                DateSelector dateSelector = new DateSelector(this, edBirthday, -1, true, false);
                //设置确定回调接口
                dateSelector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View v, String selectedDate) {
                        edBirthday.setText(selectedDate);
                    }

                    @Override
                    public void okClickWithFlag(View v, String age, String selectedDate) {

                    }
                });
                break;
            case R.id.ed_gender: {
                // Options are listed male first, then female, so onActivityResult under request
                // code 65 maps the returned position to gender codes 1 and 2.
                list = new ArrayList<>();
                list.add(getString(R.string.addins_male));
                list.add(getString(R.string.addins_female));
                bundle.putString("viewTitle", getString(R.string.general_policy_detail_gender));
                bundle.putStringArrayList("data", list);
                startActivity(ActivityChooseItem.class, false, bundle, 65);
            }
            break;

            // Picking a start date also sets the expiry to one year later through endDate with
            // value 1 and unit 2. checkData does not copy either date into params.
            case R.id.ll_edit_start_date: {
                //设置日期对话框
                DateSelector dateSelectorStart = new DateSelector(this, tvStartDate, false);
                dateSelectorStart.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View view, String selectedDate) {
                        //设置开始日期
                        tvStartDate.setText(selectedDate);
                        tvExpiredDate.setText(endDate(selectedDate, 1, 2));
                    }

                    @Override
                    public void okClickWithFlag(View view, String age, String selectedDate) {

                    }
                });
            }
            break;

            default:
                break;
        }
    }

    /**
     * Steps the upload chain. Each call lowers sum; a non-negative result uploads that queue
     * entry, otherwise the update is posted. With two queued photos the calls go 2 to 1 (upload),
     * 1 to 0 (upload), then 0 to -1 (update).
     */
    private void checkUpload() {
        sum--;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            toPropertyUpdate();
        }
    }

    /**
     * Adds the request language before params is serialized with fastjson. The reply is recognised
     * in onResponse by its path.
     */
    private void toPropertyUpdate() {
        if (params != null) {
            params.setLanguageType(FuseApplication.INS.getLanguageForRequest(this));
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/propertyUpdate", JSON.toJSONString(params), this);
    }

    /**
     * Looks up the photo through posmap and reads getUpLoadPath for pictype 2, or getPicPath
     * otherwise. It posts a single-file upload whose fileCategory comes from the photo's field id,
     * and onResponse continues the chain.
     */
    private void uploadPic(int i) {
        File file[] = new File[1];
        PhotoInfo photoInfo = photoInfos.get(posmap.get(i));
        String path = null;
        if (photoInfo.getPictype() == 2) {
            path = photoInfo.getUpLoadPath();
        } else {
            path = photoInfo.getPicPath();
        }
        // A path whose file does not exist is skipped with the same countdown as checkUpload,
        // moving on to the next queued photo or to the update.
        if (path != null) {
            file[0] = new File(path);
            if (file[0].exists()) {
                HashMap<String, String> param = new HashMap<>();
                param.put("affixId", "");
                param.put("fileCategory", PhotoInfo.getFileCategoryByFields4Property(photoInfo.getFieldId()));
                okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", param, "files", file, this);
            } else {

                sum--;
                if (sum >= 0) {
                    uploadPic(sum);
                } else {
                    toPropertyUpdate();
                }
            }
        }
    }

    /**
     * Walks the visible rows in screen order, copying each value into params and stopping at the
     * first required field that fails, after showing its hint. Values copied before a failure
     * remain in params for the next attempt.
     */
    private boolean checkData() {
        if (llName.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.NAME.getId()) && TextUtils.isEmpty(getTextStr(edName))) {
                showMsg(getString(R.string.car_sp4_hint_name));
                return false;
            }
            params.setName(getTextStr(edName));
        }
        if (llMobile.getVisibility() == View.VISIBLE) {
            // Mobile, and email further down, are checked with TextUtil's pattern helpers only
            // when required. Other required fields only need non-empty text.
            if (shouldEnter(PropertyFields.MOBILE.getId()) && !TextUtil.complilePhone(getTextStr(edMobile))) {
                showMsg(getString(R.string.car_sp4_hint_mobile));
                return false;
            }
            params.setMobile(getTextStr(edMobile));
        }
        if (llInsAddress.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.INSURED_ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(edInsAddress))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.Insured_Address)));
                return false;
            }
            params.setAddress(getTextStr(edInsAddress));
        }
        if (llGender.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.GENDER.getId()) && TextUtils.isEmpty(getTextStr(edGender))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.general_policy_detail_gender)));
                return false;
            }
            // A gender of 0 means the picker was never used, so the stored value seeded in
            // initData is kept.
            if (gender > 0) {
                params.setGender(gender);
            }
        }

        if (llProvinve.getVisibility() == View.VISIBLE && shouldEnter(PropertyFields.PROVINCE.getId())
                && TextUtils.isEmpty(getTextStr(edProvince))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.insur_provence)));
            return false;
        }
        // Province is copied into params even when its row is hidden.
        params.setInsuredProvince(getTextStr(edProvince));

        if (llBirthday.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.BIRTHDAY.getId()) && TextUtils.isEmpty(getTextStr(edBirthday))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_birth)));
                return false;
            }
            params.setBirthday(getTextStr(edBirthday));
        }

        if (llEmail.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.EMAIL.getId()) && !TextUtil.complileEmail(getTextStr(edEmail))) {
                showMsg(getString(R.string.car_sp4_hint_email));
                return false;
            }
            params.setEmail(getTextStr(edEmail));
        }
        if (llAddress.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(edAddress))) {
                showMsg(getString(R.string.car_sp4_hint_address));
                return false;
            }
            params.setMailingAddress(getTextStr(edAddress));
        }

        if (llRiskLocation.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.LOCATION.getId()) && TextUtils.isEmpty(getTextStr(tvRiskLocation))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.property_sp4_risk_location)));
                return false;
            }
            params.setRiskLocation(getTextStr(tvRiskLocation));
        }
        if (llAreaSize.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.AREA.getId()) && TextUtils.isEmpty(getTextStr(tvAreaSize))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.property_sp4_area)));
                return false;
            }
            params.setAreaSize(getTextStr(tvAreaSize));
        }
        // A required photo fails when its picPath is null or empty, and this includes a photo just
        // deleted. The message names the photo through its item name.
        if (llKtp.getVisibility() == View.VISIBLE) {
            if (ktpPhoto != null && ktpPhoto.size() > 0) {
                for (PhotoInfo p : ktpPhoto) {
                    if (shouldEnter(p.getFieldId()) && TextUtils.isEmpty(p.getPicPath())) {
                        showMsg(getString(R.string.hint_common_upload_hint, p.getItemName()));
                        return false;
                    }
                }
            }
        }
        if (llBuildingPhotos.getVisibility() == View.VISIBLE) {
            if (buildingPhotos != null && buildingPhotos.size() > 0) {
                for (PhotoInfo p : buildingPhotos) {
                    if (shouldEnter(p.getFieldId()) && TextUtils.isEmpty(p.getPicPath())) {
                        showMsg(getString(R.string.hint_common_upload_hint, p.getItemName()));
                        return false;
                    }
                }
            }
        }

        // Identifiers are always taken from the loaded policy, and the edit type is fixed to
        // Update for this request.
        params.setPolicyAutoId(String.valueOf(propertyInfoResult.getPolicyInfo().getPolicyAutoId()));
        params.setPropertyId(String.valueOf(propertyInfoResult.getPolicyInfo().getPropertyId()));
        params.setPolicyAutoPersonId(String.valueOf(propertyInfoResult.getPolicyInfo().getPolicyAutoPersonId()));
        params.setEditType("Update");


        return true;
    }

    @Override
    public void OnDeleteClick(int i, String k) {
        switch (k) {
            case KTP:
                witch = 1;
                ktpPhoto.get(i).setPicPath(null);
                ktpPhoto.get(i).setPictype(1);
                adapterKTP.notifyItemChanged(i);
                setAffixIdByPos(ktpPhoto.get(i).getFieldId(), "");
                break;
            case BUILDINGPHOTPS:
                witch = 2;
                buildingPhotos.get(i).setPicPath(null);
                buildingPhotos.get(i).setPictype(1);
                adapterBuildingPhotos.notifyItemChanged(i);
                setAffixIdByPos(buildingPhotos.get(i).getFieldId(), "");
                break;
        }
    }

    @Override
    public void OnEditClick(int i, String k) {

        String f = null;
        currentpos = i;
        switch (k) {
            case KTP:
                witch = 1;
                f = ktpPhoto.get(i).getPicPath();
                break;
            case BUILDINGPHOTPS:
                witch = 2;
                f = buildingPhotos.get(i).getPicPath();
                break;
        }
        if (f != null) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", f);
            startActivity(ActivityPhotoview.class, false, bundle);
        } else {
            showPicDialog();
        }
    }

    private void showPicDialog() {
        // 底部Dialog
        TakePhotosFragment fragment = TakePhotosFragment.getInstance();
        fragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String picPath) {
                launchPic(picPath);
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    private void launchPic(String picPath) {
        if (picPath != null) {
            // From API level 29 the returned path is stored as it is. Below that, the file goes
            // through Luban compression first, and the compressed copy's path is stored. Either
            // way pictype becomes 1, so uploadPic reads picPath.
            if (Build.VERSION.SDK_INT >= 29) {
                switch (witch) {
                    case 1:
                        ktpPhoto.get(currentpos).setPicPath(picPath);
                        ktpPhoto.get(currentpos).setPictype(1);
                        adapterKTP.notifyItemChanged(currentpos);
                        break;
                    case 2:
                        buildingPhotos.get(currentpos).setPicPath(picPath);
                        buildingPhotos.get(currentpos).setPictype(1);
                        adapterBuildingPhotos.notifyItemChanged(currentpos);
                        break;
                }
            } else {
                launchFile(new File(picPath));
            }
        }
    }

    //打开相册
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        //"image/*"设置数据类型为图片类型
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    //打开照相机
    private void photo() {
        // The camera writes to FileUtils.SDPATH plus CACHER, the same file that request code 21
        // reads back. From API 24 a FileProvider content URI with a read grant replaces the plain
        // file URI.
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);// 创建用来保存照片的文件
        if (!file.exists()) {
            // Creates the parent directory only when the target file does not yet exist.
            file.getParentFile().mkdir();
        }
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            photoUri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        // 将用来保存照片的文件的Uri，传给给照相机
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Compresses into FileUtils.SDPATH asynchronously. On success the result is stored in the slot
     * that witch and currentpos name at that moment; on error the wrong-picture hint is shown.
     */
    private void launchFile(final File picFile) {
        Luban.with(this).load(picFile).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File File) {
                switch (witch) {
                    case 1:
                        ktpPhoto.get(currentpos).setPicPath(File.getPath());
                        ktpPhoto.get(currentpos).setPictype(1);
                        adapterKTP.notifyItemChanged(currentpos);
                        break;
                    case 2:
                        buildingPhotos.get(currentpos).setPicPath(File.getPath());
                        buildingPhotos.get(currentpos).setPictype(1);
                        adapterBuildingPhotos.notifyItemChanged(currentpos);
                        break;

                }
            }

            @Override
            public void onError(Throwable e) {
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless RESULT_OK. Codes 21 and 23 feed picture files into
        // launchFile, 65 carries the gender choice and 85 carries the insured address.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:// SD卡
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23:
                    // If the gallery URI cannot be resolved to a path, the wrong-picture hint is
                    // shown and nothing is stored.
                    Uri uri = data.getData();
                    String path;
                    try {
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }
                    launchFile(new File(path));
                    break;
                case 65:
                    String gender = data.getExtras().getString("content", "");
                    edGender.setText(gender);
                    int pos = data.getExtras().getInt("position");
                    // Position 0 (male) gives code 1; any other position gives 2.
                    this.gender = pos == 0 ? 1 : 2;
                    break;
                case 85:
                    String InsStr = data.getExtras().getString("data");
                    edInsAddress.setText(checkNull(InsStr));
                    break;
            }
        }
    }

    @Override
    public void onResponse(String method, String object) {
        // Every reply is parsed as a BaseResponse, and the request is identified by the path
        // contained in method.
        BaseResponse baseResponse = JSON.parseObject(object, BaseResponse.class);
        if (method.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
            if (baseResponse.isSuccess()) {
                FileUploadResultObj resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                if (resultObj != null) {
                    // sum still holds the key of the upload that just finished, because
                    // checkUpload has not yet decremented it again.
                    int i = posmap.get(sum);
                    setAffixIdByPos(photoInfos.get(i).getFieldId(), resultObj.getAffixId());
                    checkUpload();
                }
            } else {
                // On an upload error only the error code is shown, and no further upload or update
                // is started here.
                showMsg(baseResponse.getErrorCode());
            }
        }
        if (method.contains("/insurance-finance-vs-api/api/fuse/property/propertyUpdate")) {
            if (baseResponse.isSuccess()) {
                // A successful update broadcasts REFRESH on the event bus before closing the
                // screen.
                EventBusUtils.post(new EventMessage<>(EventCode.REFRESH, ""));
                finish();
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    /**
     * 根据图片视图ID 和 fileCategory 给保单对象赋值
     *
     * @param key
     * @param value
     */
    private void setAffixIdByPos(String key, String value) {
        // Writes an affix id into the params field that matches the photo's field id. A null key
        // or a code that matches no photo field is ignored, and an empty value clears the field.
        if (key != null) {
            if (key.equals(PropertyFields.KTP.getId())) {
                params.setiDCardPic(value);
            } else if (key.equals(PropertyFields.FRONT.getId())) {
                params.setFrontHousePicture(value);
            } else if (key.equals(PropertyFields.LEFT.getId())) {
                params.setLeftNeighbourPicture(value);
            } else if (key.equals(PropertyFields.RIGHT.getId())) {
                params.setRightNeighbourPicture(value);
            } else if (key.equals(PropertyFields.YOUR_BUILDING.getId())) {
                params.setBuildingPicture(value);
            } else if (key.equals(PropertyFields.INSIDE1.getId())) {
                params.setInsidePicture1(value);
            } else if (key.equals(PropertyFields.INSIDE2.getId())) {
                params.setInsidePicture2(value);
            } else if (key.equals(PropertyFields.INSIDE3.getId())) {
                params.setInsidePicture3(value);
            }
        }
    }

    @Override
    public void onFailure(String method, String failureStr) {
        // Network failures for either request only show the failure text, and nothing is retried
        // here.
        showMsg(failureStr);
    }
}
