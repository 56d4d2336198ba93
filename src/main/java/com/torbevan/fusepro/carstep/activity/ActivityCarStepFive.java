/*
 * Runs one step of a car or motorbike policy flow. It builds a list of photo rows, collects the
 * survey date, address, mobile and contact name, uploads the chosen photos and hands the results
 * to the next screen. initData decides which photo rows exist and which are required from the
 * hidden and required field lists in the application's parameter holder, and for renewal types 1,
 * 3 and 4 it seeds the rows from the stored policy detail. In that copy case initView walks the
 * rows one network lookup at a time through checkPhotoData and getPhotoInfo, turning each stored
 * affix into one row per file before it attaches the adapter. Pressing Next validates the input,
 * groups consecutive rows of one field into a file batch and uploads the batches from the highest
 * index down. Each upload is chained from onResponse through checkUpload until goNext writes the
 * collected values into the shared parameter holder.
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter;
import com.torbevan.fusepro.carstep.adapter.ExampleShowAdapter;
import com.torbevan.fusepro.carstep.automate.ActivityChooseAutomate;
import com.torbevan.fusepro.carstep.entity.CarExample;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.propertyIns.adapter.PropertyPicAdapter;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements OkHttpUtil.OnDownDataCompletedListener so that the activity itself receives every
 * photo batch upload result in onResponse and onFailure. DateSelector.OkClickListener delivers the
 * picked survey date to okClick.
 */
public class ActivityCarStepFive extends BaseActivity implements DateSelector.OkClickListener, OkHttpUtil.OnDownDataCompletedListener {
    Button btn_next;
    View ll_address;
    View ll_datetime;
    View ll_mobile;
    View ll_contact_name;
    TextView tv_address;
    TextView tv_subtitle;
    EditText ed_mobile;
    EditText ed_contact_name;
    ScrollRcvList rv_photo_list;
    TextView tv_date;
    TextView tv_time;
    TextView tv_sureyinfo;
    MytitleBar mytitleBar;
    TextView tv_date_title;
    TextView tv_time_title;
    TextView tv_location_title;
    TextView tv_contact_name_title;
    TextView tv_contact_number_title;
    View ll_survey_info;
    /**
     * Last date string picked in the DateSelector, in dd/MM/yyyy HH:mm form. It is passed into the
     * next DateSelector and is null until a date has been picked.
     */
    private String timestr;
    /**
     * Filled when Next is pressed: ktpinfo gets the KTO_PHOTO, STNK_PHOTO and PA_KTP_PHOTO rows,
     * and carphotoinfo gets the vehicle, BSTK and endorse rows. goNext stores both lists in the
     * parameter holder.
     */
    List<PhotoInfo> ktpinfo;
    List<PhotoInfo> carphotoinfo;

    /**
     * 显示再 recycleview上的图片信息的
     */
    private List<PhotoInfo> showPhotoInfos;
    /**
     * Index into showPhotoInfos of the row being viewed or given a new picture. launchPic and the
     * compression callback write to this row, and onSaveInstanceState keeps the index across
     * recreation.
     */
    private int currentpos;

    /**
     * Field code lists read from the parameter holder. notshow holds fields to hide (see notHide),
     * and notEnter holds the fields that shouldEnter reports as required.
     */
    private List<FieldsEntity> notshow;
    private List<FieldsEntity> notEnter;
    /**
     * Whether the upload agreement was accepted. The value is read from CarPolicyParam and written
     * back to it, so the shared params carry the flag as well.
     */
    private boolean hasShowedAgreeDialog;
    /**
     * 保险购买的项目
     */
    private List<VipServiceInfo> serviceInfos;
    
    /**
     * Number of photo batches built on Next, then used as a descending cursor. checkUpload and
     * uploadPic decrement it before each upload, and onResponse reads it to know which batch just
     * finished.
     */
    private int groupSum;

    /**
     * All three maps are keyed by batch index: posmap gives the field id, groupPosMap the files
     * and fileCategorys the upload category of each batch.
     */
    private SparseArray<String> posmap;
    private SparseArray<File[]> groupPosMap;
    private SparseArray<String> fileCategorys;

    /**
     * Maps a field id to the affix id the upload endpoint returned. setAffixIdByPos fills it and
     * setAffixIdToParam copies it into CarPolicyParam.
     */
    private HashMap<String,String> affixIdHolder;
    
    /**
     * True for new cars (isNewCar 1) or renewal type 1. It hides the survey section and makes
     * checkNullOk skip the survey checks.
     */
    private boolean surveyHide;
    /**
     * isCopyData is true for renewal types 1, 3 and 4, and it makes the rows start from the stored
     * policy detail. isChangeCmp is true only for type 1.
     */
    private boolean isCopyData;
    private boolean isChangeCmp;
    /**
     * Rows collected in order by the sequential affix lookup. The list replaces showPhotoInfos
     * once every row has been processed.
     */
    private List<PhotoInfo> carPhotoInfos;
    TextView tvSubtitle;

    /**
     * Sample photos opened from the title bar's right button. The images differ for motorbikes
     * (type 4) and other types.
     */
    private List<CarExample> examples;
    /**
     * Survey time in epoch milliseconds, set by okClick. At 0 no date was picked, and
     * setAffixIdToParam then leaves the stored survey time alone.
     */
    private long datetime;

    /**
     * Builds showPhotoInfos in display order. The identity rows come first, then exactly one of
     * these: the old policy row (renewal type 2), the BSTK row (new car), or the vehicle rows
     * followed by the endorse row. A row is left out when notHide rejects its field code.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_next = (Button) getView(R.id.bs5_btn_next);
        ll_datetime = getView(R.id.car_sp5_ll_datetime);
        ll_address = getView(R.id.car_sp5_ll_adress);
        ll_mobile = getView(R.id.car_sp5_ll_mobile);
        ll_contact_name = getView(R.id.car_sp5_ll_contact_name);
        tv_date = (TextView) getView(R.id.car_sp5_ed_date);
        tv_time = (TextView) getView(R.id.car_sp5_ed_time);
        tv_address = (TextView) getView(R.id.car_sp5_ed_address);
        ed_mobile = (EditText) getView(R.id.car_sp5_ed_mobile);
        ed_contact_name = (EditText) getView(R.id.car_sp5_ed_contact_name);
        tv_sureyinfo = (TextView) getView(R.id.tv_sureyinfo);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_date_title = (TextView) getView(R.id.tv_date_title);
        tv_time_title = (TextView) getView(R.id.tv_time_title);
        tv_location_title = (TextView) getView(R.id.tv_location_title);
        tv_contact_name_title = (TextView) getView(R.id.tv_contact_name_title);
        tv_contact_number_title = (TextView) getView(R.id.tv_contact_number_title);
        ll_survey_info = getView(R.id.ll_survey_info);
        tvSubtitle = (TextView) getView(R.id.tvSubtitle);
        rv_photo_list = (ScrollRcvList) getView(R.id.rv_photo_list);
        if (intent != null) {
            if (intent.getExtras() != null) {
                // The chosen service items may come in under "data". When the list is present and
                // not empty, goNext forwards it to ActivityChooseAutomate instead of opening step
                // six.
                serviceInfos = (List<VipServiceInfo>) intent.getExtras().getSerializable("data");
            }
        }
        // Both lists may be null. notHide and shouldEnter treat a null or empty list as "no
        // entries".
        notshow=FuseApplication.INS.getParamHolder().getNotshow();
        notEnter=FuseApplication.INS.getParamHolder().getNotenter();
        posmap = new SparseArray<>();
        groupPosMap = new SparseArray<>();
        fileCategorys=new SparseArray<>();
        affixIdHolder=new HashMap<>();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();
        carPhotoInfos = new ArrayList<>();
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        boolean isNewCar = false;
        boolean isNotEchoCarPhoto=false;
        //是否显示车销许可证照片
        if (carPolicyParam != null) {
            // The agreement flag comes from the shared policy params, so the dialog is not shown
            // again once it was accepted earlier in the flow.
            hasShowedAgreeDialog = carPolicyParam.isHasShowedAgreeDialog();
            isNewCar = carPolicyParam.getIsNewCar() == 1;
            isNotEchoCarPhoto=carPolicyParam.isNotEchoCarPhoto();
        }

        showPhotoInfos = new ArrayList<>();
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        // Renewal types 1, 3 and 4 start from an earlier policy's pictures. Type 1 also hides the
        // survey section in initView.
        isCopyData = renewalType == 3 || renewalType == 1 || renewalType == 4;
        isChangeCmp = renewalType == 1;
        int type = FuseApplication.INS.getType();
        if (isCopyData) {
            CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
            if (detaiInfo != null) {
                if (detaiInfo.getPolicyInfo() != null) {
                    List<PhotoInfo> photoInfos = new ArrayList<>();
                    CarPolicyInfo item = detaiInfo.getPolicyInfo();
                    if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
                        // Copied rows are built with pictype 2 from the stored policy picture
                        // values. mustInput comes from shouldEnter, so a field is required only
                        // when its code is in the notEnter list.
                        photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item2), item.getiDCardPic(), 2).setFieldId(CarFieldsEnum.KTO_PHOTO.getId()).setMustInput(shouldEnter(CarFieldsEnum.KTO_PHOTO.getId())));
                    }
                    if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
                        photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item3), item.getDriverLicensePic(), 2).setFieldId(CarFieldsEnum.STNK_PHOTO.getId()).setMustInput(shouldEnter(CarFieldsEnum.STNK_PHOTO.getId())));
                    }
                    if (notHide(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
                        photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_paktp), item.getHartaKtpPicture(), 2).setFieldId(CarFieldsEnum.PA_KTP_PHOTO.getId()).setMustInput(shouldEnter(CarFieldsEnum.PA_KTP_PHOTO.getId())));
                    }
                   
                    // Only the first identity row gets the section heading. If all three identity
                    // rows are hidden, no heading is added.
                    if (photoInfos.size()>0){
                        photoInfos.get(0).withTitle(getString(R.string.car_sp5_item1));
                    }
                    showPhotoInfos.addAll(photoInfos);
                    if (renewalType == 2) {
                        showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), "", 2).withTitle(getString(R.string.car_sp5_preview)).setFieldId(CarFieldsEnum.CAR_OLD_POLICY.getId()).setMustInput(true));
                    } else if (isNewCar) {
                        //车销
                        showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), item.getBstkPicture(), 2).withTitle(getString(R.string.car_sp5_item_bstk)).setFieldId(CarFieldsEnum.CAR_BSTK.getId()).setMustInput(true));
                    } else {
                        // With isNotEchoCarPhoto set, the vehicle rows start without the old
                        // policy's pictures, even though the identity rows are still copied.
                        if (isNotEchoCarPhoto){
                             photoInfos = getCarPhotoItems();
                        }else {
                            photoInfos = new ArrayList<>();
                            if (notHide(CarFieldsEnum.CAR_FRONT.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item5), item.getBeforePicture(), 2).setFieldId(CarFieldsEnum.CAR_FRONT.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_FRONT.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_BACK.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item6), item.getAfterPhoto(), 2).setFieldId(CarFieldsEnum.CAR_BACK.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_BACK.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item7), item.getLeftPhoto(), 2).setFieldId(CarFieldsEnum.CAR_LEFT.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_LEFT.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item8), item.getRightPhoto(), 2).setFieldId(CarFieldsEnum.CAR_RIGHT.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_RIGHT.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item9), item.getInteriorPhoto(), 2).setFieldId(CarFieldsEnum.CAR_DASHBOARD.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_DASHBOARD.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item10), item.getEnginePhoto(), 2).setFieldId(CarFieldsEnum.CAR_ENGINE.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_ENGINE.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item11), item.getNonStandard(), 2).setFieldId(CarFieldsEnum.CAR_NONSTANDARD.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_NONSTANDARD.getId())).enableAddItem());
                            }
                            if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item12), item.getPreExisting(), 2).setFieldId(CarFieldsEnum.CAR_PRE_EXISTING.getId()).setMustInput(shouldEnter(CarFieldsEnum.CAR_PRE_EXISTING.getId())).enableAddItem());
                            }
                        }
                        if (photoInfos.size()>0){
                            // Section heading for the vehicle photos: type 3 gets the car heading
                            // and type 4 the motorbike heading. Any other type leaves the first
                            // vehicle row untitled.
                            if (type==3) {
                                photoInfos.get(0).withTitle(getString(R.string.car_sp5_item4));
                            }else if (type==4){
                                photoInfos.get(0).withTitle(getString(R.string.car_sp5_item4_motor));
                            }
                        }
                       
                        showPhotoInfos.addAll(photoInfos);
                        // The endorse row only appears together with the vehicle rows, never with
                        // the old policy row or the BSTK row.
                        if (notHide(CarFieldsEnum.ENDORSE_POLICY.getId())) {
                            showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_endorse), item.getEndorsePolicy(), 2).withTitle(getString(R.string.car_sp5_endorse)).setFieldId(CarFieldsEnum.ENDORSE_POLICY.getId()).setMustInput(shouldEnter(CarFieldsEnum.ENDORSE_POLICY.getId())));
                        }
                    }

                }
            }
        } else {
            // Fresh flow: rows are built from a name and a required flag and carry no stored
            // picture.
            List<PhotoInfo> photoInfos = new ArrayList<>();
            if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item2), shouldEnter(CarFieldsEnum.KTO_PHOTO.getId())).setFieldId(CarFieldsEnum.KTO_PHOTO.getId()));
            }
            if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item3), shouldEnter(CarFieldsEnum.STNK_PHOTO.getId())).setFieldId(CarFieldsEnum.STNK_PHOTO.getId()));
            }
            if (notHide(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
                photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_paktp), shouldEnter(CarFieldsEnum.PA_KTP_PHOTO.getId())).setFieldId(CarFieldsEnum.PA_KTP_PHOTO.getId()));
            }
            if (photoInfos.size()>0){
                photoInfos.get(0).withTitle(getString(R.string.car_sp5_item1));
            }
            showPhotoInfos.addAll(photoInfos);
            if (renewalType == 2) {
                // The old policy row and the BSTK row are always required here, and notHide does
                // not filter them.
                showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), true).withTitle(getString(R.string.car_sp5_preview)).setFieldId(CarFieldsEnum.CAR_OLD_POLICY.getId()));

            } else if (isNewCar) {
                showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), true).withTitle(getString(R.string.car_sp5_item_bstk)).setFieldId(CarFieldsEnum.CAR_BSTK.getId()));

            } else {
                photoInfos = getCarPhotoItems();
                if (photoInfos.size()>0){
                    if (type==3) {
                        photoInfos.get(0).withTitle(getString(R.string.car_sp5_item4));
                    }else if (type==4){
                        photoInfos.get(0).withTitle(getString(R.string.car_sp5_item4_motor));
                    }
                }
                
                showPhotoInfos.addAll(photoInfos);
                if (notHide(CarFieldsEnum.ENDORSE_POLICY.getId())) {
                    showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_endorse), shouldEnter(CarFieldsEnum.ENDORSE_POLICY.getId())).withTitle(getString(R.string.car_sp5_endorse)).setFieldId(CarFieldsEnum.ENDORSE_POLICY.getId()));
                }
            }
        }
    }

    /**
     * Returns the vehicle rows in a fixed order: front, back, left, right, dashboard, engine,
     * non-standard and pre-existing, leaving out any that notHide rejects. None of the rows has a
     * picture, and each row's required flag comes from shouldEnter.
     */
    private List<PhotoInfo> getCarPhotoItems() {
        List<PhotoInfo> photoInfos=new ArrayList<>();

        if (notHide(CarFieldsEnum.CAR_FRONT.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item5), shouldEnter(CarFieldsEnum.CAR_FRONT.getId())).setFieldId(CarFieldsEnum.CAR_FRONT.getId()).enableAddItem());

        }
        if (notHide(CarFieldsEnum.CAR_BACK.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item6), shouldEnter(CarFieldsEnum.CAR_BACK.getId())).setFieldId(CarFieldsEnum.CAR_BACK.getId()).enableAddItem());

        }
        if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item7), shouldEnter(CarFieldsEnum.CAR_LEFT.getId())).setFieldId(CarFieldsEnum.CAR_LEFT.getId()).enableAddItem());

        }
        if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item8), shouldEnter(CarFieldsEnum.CAR_RIGHT.getId())).setFieldId(CarFieldsEnum.CAR_RIGHT.getId()).enableAddItem());

        }
        if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item9), shouldEnter(CarFieldsEnum.CAR_DASHBOARD.getId())).setFieldId(CarFieldsEnum.CAR_DASHBOARD.getId()).enableAddItem());
        }
        if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item10), shouldEnter(CarFieldsEnum.CAR_ENGINE.getId())).setFieldId(CarFieldsEnum.CAR_ENGINE.getId()).enableAddItem());

        }
        if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item11), shouldEnter(CarFieldsEnum.CAR_NONSTANDARD.getId())).setFieldId(CarFieldsEnum.CAR_NONSTANDARD.getId()).enableAddItem());

        }
        if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
            photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item12), shouldEnter(CarFieldsEnum.CAR_PRE_EXISTING.getId())).setFieldId(CarFieldsEnum.CAR_PRE_EXISTING.getId()).enableAddItem());

        }
        return photoInfos;
    }

    /**
     * Scans the hidden-field list and returns false at the first matching code. A null or empty
     * list returns true, so every field shows when no list was provided.
     */
    private boolean notHide(String code) {
        if (notshow!=null&&notshow.size()>0){
            for (FieldsEntity entity:notshow
            ) {
                if (entity.getFields_code().equals(code))return  false;
            }
        }
        return true;
    }

    /**
     * Only currentpos is saved here. It is the row that a camera or gallery result has to land on.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentpos);
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores currentpos before any activity result arrives, so launchPic and launchFile write
     * into the row that was being edited.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("position"))
                currentpos = savedInstanceState.getInt("position", 0);
        }
    }

    /**
     * Chooses the tracking page from the renewal type and the vehicle type. Renewal types 1, 2 and
     * 5 get separate ids for motorbike (type 4) and car, with 5 kept apart from 1 and 2; every
     * other renewal type uses one motorbike id and one car id. onClick and the agreement dialog
     * compare thisPage's id against these same values to pick their event codes.
     */
    @Override
    protected BpPageInfor setThisPage() {
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if (renewalType == 1 || renewalType == 2 || renewalType == 5) {
            if (FuseApplication.INS.getType() == 4) {
                if (renewalType == 5) {
                    return new BpPageInfor("12507", "MOTORBIKE");

                } else {
                    return new BpPageInfor("12107", "MOTORBIKE");
                }
            } else {
                if (renewalType == 5) {
                    return new BpPageInfor("12407", "CAR");

                } else {
                    return new BpPageInfor("12207", "CAR");
                }
            }
        } else {
            if (FuseApplication.INS.getType() == 4) {
                return new BpPageInfor("11107", "MOTORBIKE");
            } else {
                // Car flows outside those renewal types send the current title text instead of a
                // fixed CAR label.
                return new BpPageInfor("10013", mytitleBar.getTitile());
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carsp5;
    }

    /**
     * Sets up the title bar, the example pictures and the click handlers, then attaches the photo
     * list. Fresh flows get a PropertyPicAdapter at once; copy flows get an adapter only after
     * checkPhotoData has finished its lookups.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 5, 6));
        int type = FuseApplication.INS.getType();
        examples = new ArrayList<>();
        if (type == 4) {
            tvSubtitle.setText(getString(R.string.car_sp5_title_motor));
            examples.add(new CarExample(R.mipmap.front_motor, getString(R.string.car_sp5_item5)));
            examples.add(new CarExample(R.mipmap.back_motor, getString(R.string.car_sp5_item6)));
            examples.add(new CarExample(R.mipmap.left_motor, getString(R.string.car_sp5_item7)));
            examples.add(new CarExample(R.mipmap.right_motor, getString(R.string.car_sp5_item8)));
            examples.add(new CarExample(R.mipmap.chassis_number, getString(R.string.car_sp5_item9)));
            examples.add(new CarExample(R.mipmap.machine_number, getString(R.string.car_sp5_item10)));
            examples.add(new CarExample(R.mipmap.motor_modify, getString(R.string.car_sp5_item11)));
            examples.add(new CarExample(R.mipmap.motor_baret, getString(R.string.car_sp5_item12)));
            examples.add(new CarExample(R.mipmap.idcard, getString(R.string.car_sp5_item2)));
            examples.add(new CarExample(R.mipmap.stnk, getString(R.string.car_sp5_item3)));
            
        } else {
            examples.add(new CarExample(R.mipmap.front, getString(R.string.car_sp5_item5)));
            examples.add(new CarExample(R.mipmap.back, getString(R.string.car_sp5_item6)));
            examples.add(new CarExample(R.mipmap.left, getString(R.string.car_sp5_item7)));
            examples.add(new CarExample(R.mipmap.right, getString(R.string.car_sp5_item8)));
            examples.add(new CarExample(R.mipmap.dashboard, getString(R.string.car_sp5_item9)));
            examples.add(new CarExample(R.mipmap.carplate, getString(R.string.car_sp5_item10)));
            examples.add(new CarExample(R.mipmap.auto_modify, getString(R.string.car_sp5_item11)));
            examples.add(new CarExample(R.mipmap.auto_baret, getString(R.string.car_sp5_item12)));
            examples.add(new CarExample(R.mipmap.idcard, getString(R.string.car_sp5_item2)));
            examples.add(new CarExample(R.mipmap.stnk, getString(R.string.car_sp5_item3)));
        }
        mytitleBar.setTitleText(getPageTitle());
        mytitleBar.setRightRes(R.mipmap.icon_exam_hint);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExample(examples);
            }
        });
        // The three views are registered through MyRxView with this activity as the target, and
        // onClick handles their ids.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_datetime, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        NoScrollLinnerLayoutManager noRvLayoutManager = new NoScrollLinnerLayoutManager(this);
        rv_photo_list.setLayoutManager(noRvLayoutManager);
        // In copy flows the list has no adapter until the stored files of every row have been
        // fetched.
        if (isCopyData) {
            checkPhotoData();
        } else {
            
            PropertyPicAdapter photoPic = new PropertyPicAdapter(this, listener);
            rv_photo_list.setAdapter(photoPic);
            photoPic.setData(showPhotoInfos);
        }
        // hideView runs first, so the surveyHide check below can still hide the whole section even
        // when single rows are visible.
        hideView();
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (carPolicyParam != null) {
            // The survey details are dropped for new cars and for renewal type 1, and checkNullOk
            // then skips the survey checks too.
            surveyHide = carPolicyParam.getIsNewCar() == 1 || isChangeCmp;
            if (surveyHide) {
                ll_survey_info.setVisibility(View.GONE);
                tv_sureyinfo.setVisibility(View.GONE);
            }
        }

        setFieldsTitle();
    }

    /**
     * Cursor for the sequential affix lookup: the index of the next showPhotoInfos row to fetch.
     * Only checkPhotoData and the callbacks of getPhotoInfo move it.
     */
    private int sum = 0;

    /**
     * One step of an asynchronous loop: fetch row sum, and the lookup callback increments sum and
     * calls back here. Only one request runs at a time, so carPhotoInfos keeps the original order.
     * When sum reaches the end, the expanded list becomes showPhotoInfos and the editable grid
     * adapter is attached. Example: three rows where only the second has an affix id holding two
     * files give four rows in carPhotoInfos.
     */
    private void checkPhotoData() {
        if (sum < showPhotoInfos.size()) {
            getPhotoInfo(showPhotoInfos.get(sum));
        } else {
            // From here on, showPhotoInfos and carPhotoInfos are the same list object, so a change
            // made through either name shows in both.
            showPhotoInfos = carPhotoInfos;
            EditPhotoGridEcvAdapter adapter = new EditPhotoGridEcvAdapter(ActivityCarStepFive.this, showPhotoInfos, listener, ActivityCarStepFive.this, null, 0, R.layout.item_editphoto);
            rv_photo_list.setAdapter(adapter);
            adapter.setData(showPhotoInfos);

        }
    }

    /**
     * A row without an affix id is kept as it is and the loop moves on right away. Otherwise the
     * file service is asked for the files stored under that affix, and the response goes to
     * groupData.
     */
    private void getPhotoInfo(final PhotoInfo data) {
        //判断是否有图片信息
        if (data.getAffixId() == null || data.getAffixId().length() <= 0) {
            carPhotoInfos.add(data);
            sum++;
            checkPhotoData();
        } else {
            // Each lookup posts an empty JSON body and carries the affix id in the query string.
            FuseApplication.INS.getHttpInstance().postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + data.getAffixId(), "{}",
                    new OkHttpUtil.OnDownDataCompletedListener() {
                        @Override
                        public void onResponse(String url, String body) {
                            BaseResponse response = JSON.parseObject(body, BaseResponse.class);
                            List<PhotoInfo> groupData = new ArrayList<>();
                            if (response != null) {
                                if (response.isSuccess()) {
                                    // resultObj is turned back into JSON text and parsed as
                                    // FileInfoObj to get a typed object.
                                    FileInfoObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoObj.class);
                                    if (obj != null) {
                                        List<FileInfoObj.FileInfo> fileInfos = obj.getFileInfo();
                                        // The picPath in the response is a prefix; it is joined
                                        // with each file's affixPath to form the display path.
                                        String picPrefix = response.getPicPath();
                                        //群组照片
                                        groupData = groupData(data, fileInfos, picPrefix);
                                    }
                                }
                            }
                            // The cursor also advances when the body is not a success or has no
                            // file info. In that case the field keeps its original entry.
                            if (groupData.isEmpty()) {
                                carPhotoInfos.add(data);
                            } else {
                                carPhotoInfos.addAll(groupData);
                            }
                            sum++;
                            checkPhotoData();
                        }

                        // A failed lookup still advances the cursor, so one bad entry cannot stall
                        // the walk. That entry keeps its original entry in carPhotoInfos.
                        @Override
                        public void onFailure(String url, String msg) {
                            carPhotoInfos.add(data);
                            sum++;
                            checkPhotoData();
                        }
                    }, "no_dialog");
            
        }
    }

    /**
     * Turns one stored row into one row per file, copying the field, names, tag, picture type,
     * affix id, limit, title, required flag and edit flag. Only the first new row keeps the title
     * and the required flag; later rows become child rows with childID equal to their index. Every
     * new row stores the file count minus one as currentChildNum. Example: three files give a
     * first row and child rows 1 and 2, each with currentChildNum 2. With no files, a single row
     * without a picture path and with currentChildNum 0 comes back.
     */
    private List<PhotoInfo> groupData(PhotoInfo data, List<FileInfoObj.FileInfo> fileInfos, String picPrefix) {
        List<PhotoInfo> photoInfos = new ArrayList<>();
        if (fileInfos != null && fileInfos.size() > 0) {
            for (int i = 0; i < fileInfos.size(); i++) {
                PhotoInfo info = new PhotoInfo();
                info.setFieldId(data.getFieldId());
                info.setItemName(data.getItemName());
                info.setItemHint(data.getItemHint());
                info.setItemtag(data.getItemtag());
                info.setPictype(data.getPictype());
                info.setAffixId(data.getAffixId());
                info.setMaxChildNum(data.getMaxChildNum());
                info.setItemTitle(data.getItemTitle());
                // No separator is put between the prefix and affixPath.
                info.setPicPath(picPrefix + fileInfos.get(i).getAffixPath());
                info.setCurrentChildNum(fileInfos.size() - 1);
                info.setMustInput(data.isMustInput());
                info.setCanNotEdit(data.isCanNotEdit());
                if (i > 0) {
                    info.setItemTitle(null);
                    info.setMustInput(false);
                    info.setChildItem(true);
                    info.setChildID(i);
                }
                photoInfos.add(info);
            }
        } else {
            PhotoInfo info = new PhotoInfo();
            info.setFieldId(data.getFieldId());
            info.setItemName(data.getItemName());
            info.setItemHint(data.getItemHint());
            info.setItemtag(data.getItemtag());
            info.setPictype(data.getPictype());
            info.setAffixId(data.getAffixId());
            info.setMaxChildNum(data.getMaxChildNum());
            info.setItemTitle(data.getItemTitle());
            info.setCurrentChildNum(0);
            info.setMustInput(data.isMustInput());
            info.setCanNotEdit(data.isCanNotEdit());
            photoInfos.add(info);
        }
        return photoInfos;
    }

    /**
     * Marks each survey label as required or optional using shouldEnter. The survey time code
     * controls both the date label and the time label.
     */
    private void setFieldsTitle() {
        HashMap<String,TextView> titles=new HashMap<>();
        titles.put(CarFieldsEnum.SURVEY_TIME.getId(), tv_date_title);
        titles.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), tv_location_title);
        titles.put(CarFieldsEnum.SURVEY_MOBILE.getId(), tv_contact_number_title);
        titles.put(CarFieldsEnum.SURVEY_NAME.getId(), tv_contact_name_title);
        for (String key : titles.keySet()) {
            if (key.equals(CarFieldsEnum.SURVEY_TIME.getId())){
                if (shouldEnter(key)){
                    setMustInput(tv_date_title,true);
                    setMustInput(tv_time_title,true);
                }else {
                    setMustInput(tv_date_title,false);
                    setMustInput(tv_time_title,false);
                }
            }else {
                setMustInput(titles.get(key),shouldEnter(key));
            }
        }
    }

    /**
     * Shows the sample photos in a two-column grid inside a transparent dialog that is as wide as
     * the screen and two thirds of its height. The custom layout is applied after show(), and the
     * views are looked up on the dialog window. Example: a screen height of 1920 gives 1920 * 2 /
     * 3 = 1280, because the multiplication comes before the integer division.
     */
    private void showExample(List<CarExample> exampleList) {
        AlertDialog ad = new AlertDialog.Builder(ActivityCarStepFive.this, R.style.MyDialog).create();
        ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad.show();
        ad.setContentView(R.layout.dialog_carexhint);
        Window window = ad.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(ActivityCarStepFive.this) * 2 / 3);
        RecyclerView recyclerView = window.findViewById(R.id.rv_exlist);
        ExampleShowAdapter adapter = new ExampleShowAdapter(ActivityCarStepFive.this, exampleList, R.layout.item_showexample);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        View fl_close = window.findViewById(R.id.fl_close);
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
    }

    /**
     * Hides each survey row whose field code is in the hidden list and shows the rest. When all
     * four rows end up hidden, the survey section header is hidden too; this method never makes
     * the header visible again.
     */
    private void hideView() {
        HashMap<String, View> maps = new HashMap<>();
        maps.put(CarFieldsEnum.SURVEY_TIME.getId(), ll_datetime);
        maps.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), ll_address);
        maps.put(CarFieldsEnum.SURVEY_MOBILE.getId(), ll_mobile);
        maps.put(CarFieldsEnum.SURVEY_NAME.getId(), ll_contact_name);
        for (String key:maps.keySet()
             ) {
            if (!notHide(key)){
                maps.get(key).setVisibility(View.GONE);
            }else {
                maps.get(key).setVisibility(View.VISIBLE);
            }
        }
        if (ll_datetime.getVisibility() == View.GONE && ll_address.getVisibility() == View.GONE && ll_mobile.getVisibility() == View.GONE && ll_contact_name.getVisibility() == View.GONE) {
            tv_sureyinfo.setVisibility(View.GONE);
        }
    }

    /**
     * Uploads the batch at index posPic as multipart files under the part name "files", with an
     * empty affixId and the batch's category, and the result comes to this activity's onResponse.
     * If there is no batch at that index, the next lower index is tried, and going past 0 leads
     * straight to goNext.
     */
    private void uploadPic(int posPic) {
        File[] upFile = groupPosMap.get(posPic);
        if (upFile != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("affixId", "");
            params.put("fileCategory", fileCategorys.get(posPic));
            okHttpUtil.postFileUpload(ActivityCarStepFive.this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", params, "files", upFile,ActivityCarStepFive.this);
        }else {
            if (--groupSum>=0){
                uploadPic(groupSum);
            }else {
                goNext();
            }
        }

    }

    /**
     * Wraps each path in a File, in list order. A null or empty list returns a one-slot array
     * whose slot is null, not an empty array.
     */
    private File[] getUploadGroup(List<String> photos) {
        if (photos!=null&&photos.size()>0){
            File[] files=new File[photos.size()];
            for (int i=0;i<photos.size();i++){
                String path = photos.get(i);
                files[i]=new File(path);
            }
            return files;
        }
        return new File[1];
    }

    /**
     * Last step after all uploads. It copies the survey fields into CarInfo, writes the affix ids
     * into CarPolicyParam and stores both photo lists in the parameter holder. It then opens
     * ActivityChooseAutomate with the service items when any were passed in, and step six
     * otherwise. A null CarInfo is stored back as null.
     */
    private void goNext() {
        CarInfo carInfo = FuseApplication.INS.getParamHolder().getCarInfo();
        if (carInfo != null) {
            carInfo.setSurDate(getTextStr(tv_date));
            carInfo.setSurTime(getTextStr(tv_time));
            carInfo.setSurAddress(getTextStr(tv_address));
            carInfo.setSurMobile(getTextStr(ed_mobile));
            carInfo.setContactName(getTextStr(ed_contact_name));

        }
        setAffixIdToParam();
        FuseApplication.INS.getParamHolder().setCarInfo(carInfo);
        FuseApplication.INS.getParamHolder().setKtpphotoinfo(ktpinfo);
        FuseApplication.INS.getParamHolder().setCarPhotoinfo(carphotoinfo);
        if (serviceInfos != null && serviceInfos.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) serviceInfos);
            bundle.putString("tag", "FROM_PRO_DETAIL");
            startActivity(ActivityChooseAutomate.class, false, bundle);
        } else {
            startActivity(ActivityCarStepSix.class, false);
        }

    }

    /**
     * Moves the batch cursor one step toward 0. It then either asks for the upload agreement (only
     * until it is accepted) or uploads the batch at the new index; below 0 every batch is done and
     * goNext runs. Example: with groupSum 2 the first call uploads batch 1, the call from
     * onResponse uploads batch 0, and the third call finds -1 and moves on. With no pictures,
     * groupSum is 0 and the first call goes straight to goNext.
     */
    private void checkUpload() {
        if (--groupSum >= 0) {
            if (!hasShowedAgreeDialog) {
                showUploadAgreementDialog();
            } else {
                uploadPic(groupSum);
            }
        } else {
            goNext();
        }
    }

    /**
     * Accept records the agreement in this activity and in CarPolicyParam, then uploads the batch
     * at the index checkUpload already chose. Cancel only logs an event. groupSum stays
     * decremented, but the next press of Next rebuilds the batches from the start.
     */
    private void showUploadAgreementDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setOkText(getString(R.string.dialog_accept));
        dialog.setCancelText(getString(R.string.norsp3_dialog_cancel));
        dialog.setMsg(getString(R.string.dialog_upload_hint));
        dialog.setTitie(getString(R.string.inbox_title));
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these three page ids have accept and cancel event codes; any other page
                // logs an empty code.
                String eventCode="";
                if ("11107".equals(thisPage.getPageId())) {
                    eventCode = "21111";
                } else if ("12107".equals(thisPage.getPageId())) {
                    eventCode = "22111";
                } else if ("12507".equals(thisPage.getPageId())) {
                    eventCode = "22511";
                }
                BuriedPointUtil.getInstance().onClick(eventCode, "ACCEPT");
                hasShowedAgreeDialog = true;
                CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
                if (carPolicyParam != null) {
                    carPolicyParam.setHasShowedAgreeDialog(true);
                }
                dialog.dismiss();
                uploadPic(groupSum);
            }
        });
        dialog.setBottomClickListener(v->{
            String eventCode="";
            if ("11107".equals(thisPage.getPageId())) {
                eventCode = "21112";
            } else if ("12107".equals(thisPage.getPageId())) {
                eventCode = "22112";
            } else if ("12507".equals(thisPage.getPageId())) {
                eventCode = "22512";
            }
            BuriedPointUtil.getInstance().onClick(eventCode, "CANCEL");
        });
    }

    /**
     * Row callbacks from the photo adapters. Both ignore positions outside showPhotoInfos.
     */
    EditPhotoGridEcvAdapter.OnEditListener listener = new EditPhotoGridEcvAdapter.OnEditListener() {
        @Override
        public void OnDeleteClick(int pos, String tag) {
            if (pos < 0 || pos >= showPhotoInfos.size()) return;
            // Deleting clears the path and switches the row to pictype 1, so the next edit click
            // opens the picker instead of the viewer.
            showPhotoInfos.get(pos).setPicPath(null);
            showPhotoInfos.get(pos).setPictype(1);
            if (rv_photo_list.getAdapter() != null)
                rv_photo_list.getAdapter().notifyItemChanged(pos);
        }

        @Override
        public void OnEditClick(int pos, String tag) {
            if (pos < 0 || pos >= showPhotoInfos.size()) return;
            currentpos = pos;
            String path = null;
            // Rows of pictype 2 are viewed through their upload path and other rows through
            // picPath. When the chosen path is null, the photo picker opens instead.
            if (showPhotoInfos.get(pos).getPictype() == 2) {
                path = showPhotoInfos.get(pos).getUpLoadPath();
            } else {
                path = showPhotoInfos.get(pos).getPicPath();
            }
            if (path != null) {
                Bundle bundle = new Bundle();
                bundle.putString("viewTitle", path);
                startActivity(ActivityPhotoview.class, false, bundle);

            } else {
                showPicDialog();
            }
        }
    };

    /**
     * Handles the date row, the Next button and the address field that initView registered.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.car_sp5_ll_datetime:
                // The picked value comes back through okClick.
                DateSelector dateSelector = new DateSelector(this, timestr, 0, false, true);
                dateSelector.setOkClickListener(ActivityCarStepFive.this);
                break;
            case R.id.bs5_btn_next:
                // Maps the current tracking page id to the event code for the Next click; any
                // other page logs an empty code.
                String ebsc="";
                if ("11107".equals(thisPage.getPageId())) {
                    ebsc = "21110";
                } else if ("10013".equals(thisPage.getPageId())) {
                    ebsc = "20033";
                } else if ("12207".equals(thisPage.getPageId())) {
                    ebsc = "22209";
                } else if ("12107".equals(thisPage.getPageId())) {
                    ebsc = "22110";
                } else if ("12507".equals(thisPage.getPageId())) {
                    ebsc = "22510";
                } else if ("12407".equals(thisPage.getPageId())) {
                    ebsc = "22409";
                }
                BuriedPointUtil.getInstance().onClick(ebsc, "NEXT");
                // Nothing is uploaded until every required photo and every visible required survey
                // field is filled in.
                if (checkNullOk()) {
                    // Identity rows go to ktpinfo, and vehicle, BSTK and endorse rows go to
                    // carphotoinfo. A pictype 2 row in either group becomes pictype 1 with its
                    // upload path as picPath. The row objects are shared, so this also changes
                    // them in showPhotoInfos.
                    ktpinfo.clear();
                    carphotoinfo.clear();
                    for (PhotoInfo info : showPhotoInfos
                    ) {
                        if (info.getFieldId().equals(CarFieldsEnum.KTO_PHOTO.getId()) || info.getFieldId().equals(CarFieldsEnum.PA_KTP_PHOTO.getId()) || info.getFieldId().equals(CarFieldsEnum.STNK_PHOTO.getId())) {
                            if (info.getPictype() == 2) {
                                info.setPictype(1);
                                info.setPicPath(info.getUpLoadPath());
                            }
                            ktpinfo.add(info);
                        } else if (info.getFieldId().equals(CarFieldsEnum.CAR_FRONT.getId())
                                ||info.getFieldId().equals(CarFieldsEnum.CAR_BACK.getId())
                                || info.getFieldId().equals(CarFieldsEnum.CAR_LEFT.getId())
                                || info.getFieldId().equals(CarFieldsEnum.CAR_RIGHT.getId())
                                || info.getFieldId().equals(CarFieldsEnum.CAR_NONSTANDARD.getId()) || info.getFieldId().equals(CarFieldsEnum.CAR_ENGINE.getId())
                                || info.getFieldId().equals(CarFieldsEnum.CAR_DASHBOARD.getId())
                                || info.getFieldId().equals(CarFieldsEnum.CAR_PRE_EXISTING.getId())
                                || info.getFieldId().equals(CarFieldsEnum.CAR_BSTK.getId())
                                || info.getFieldId().equals(CarFieldsEnum.ENDORSE_POLICY.getId())) {
                            if (info.getPictype() == 2) {
                                info.setPictype(1);
                                info.setPicPath(info.getUpLoadPath());
                            }
                            carphotoinfo.add(info);
                        }

                    }
                    // All batch maps are rebuilt from the start, so a retry after a failed or
                    // cancelled upload does not reuse old indexes or affix ids.
                    groupSum = 0;
                    posmap.clear();
                    groupPosMap.clear();
                    fileCategorys.clear();
                    affixIdHolder.clear();
                    // Rows with a real picture path are grouped while their field id stays the
                    // same, so a row and its following rows of the same field form one batch. A
                    // change of field closes the current batch at index groupSum and starts a new
                    // one. Rows whose path is null or the literal "default" are skipped and do not
                    // break a run. Example: rows front, front, back and a left row without a path
                    // give batch 0 with two front files, batch 1 with one back file, and groupSum
                    // 2.
                    String groupFieldId="";
                    List<String>photos=new ArrayList<>();
                    for (int i = 0; i < showPhotoInfos.size(); i++) {
                        if (showPhotoInfos.get(i).getPicPath() != null && !showPhotoInfos.get(i).getPicPath().equals("default")) {
                            if ("".equals(groupFieldId)){
                                groupFieldId=showPhotoInfos.get(i).getFieldId();
                            }
                            if (groupFieldId.equals( showPhotoInfos.get(i).getFieldId())){
                                String path;
                                if (showPhotoInfos.get(i).getPictype() == 2) {
                                    path=showPhotoInfos.get(i).getUpLoadPath();
                                } else {
                                    path=showPhotoInfos.get(i).getPicPath();

                                }
                                photos.add(path);
                            }else {
                                
                                File[] upFile = getUploadGroup(photos);
                                groupPosMap.put(groupSum,upFile);
                                fileCategorys.put(groupSum, PhotoInfo.getFileCategoryByFields(groupFieldId));
                                posmap.put(groupSum,groupFieldId);
                                groupFieldId=showPhotoInfos.get(i).getFieldId();
                                photos.clear();
                                String path;
                                if (showPhotoInfos.get(i).getPictype() == 2) {
                                    path=showPhotoInfos.get(i).getUpLoadPath();
                                } else {
                                    path=showPhotoInfos.get(i).getPicPath();

                                }
                                photos.add(path);
                                groupSum++;
                            }
                        }
                    }
                    
                    // Closes the last open batch, because the loop only closes a batch when the
                    // field changes.
                    if (photos.size()>0){
                       
                        File[] upFile = getUploadGroup(photos);
                        groupPosMap.put(groupSum,upFile);
                        fileCategorys.put(groupSum, PhotoInfo.getFileCategoryByFields(groupFieldId));
                        posmap.put(groupSum,groupFieldId);
                        groupSum++;
                    }
                    // Starts the upload chain at the highest batch index.
                    checkUpload();
                }
                break;
            case R.id.car_sp5_ed_address:
                // The confirmed address is formatted by TextUtil and written into the address
                // field. A failure only shows a message.
                EditAddressDialog editAddressDialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        //保存条目信息
                        tv_address.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                String address = getTextStr(tv_address);
                // Fills the dialog with the current address text.
                editAddressDialog.setDefault(address);
                break;
        }
    }

    /**
     * Shows a message and returns false at the first missing required item. It first checks each
     * required row for a picPath, in list order; then, unless surveyHide is set, it checks the
     * date, address, mobile and contact name, each only when its row is visible and its code is
     * required. Child rows from groupData are never required, so only the first row of a field is
     * checked.
     */
    private boolean checkNullOk() {
        if (showPhotoInfos!=null&&showPhotoInfos.size()>0){
            for (PhotoInfo info:showPhotoInfos
                 ) {
               if (info.isMustInput()&& TextUtils.isEmpty(info.getPicPath())){
                  showMsg(getString(R.string.hint_common_upload_hint,info.getItemName()));

                   return false;
               }
            }
        }
        if (surveyHide)return true;
        if (ll_datetime.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.SURVEY_TIME.getId())) {
                String date = getTextStr(tv_date);
                if (TextUtils.isEmpty(date)) {
                    showMsg(getString(R.string.car_sp5_hint_surtime));
                    return false;
                }
            }
        }
        if (ll_address.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.SURVEY_ADDRESS.getId())){
                String address = getTextStr(tv_address);
                if (TextUtils.isEmpty(address)) {
                    showMsg(getString(R.string.car_sp5_hint_suraddress));
                    return false;
                }
            }
        }
        if (ll_mobile.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.SURVEY_MOBILE.getId())){
                String mobile = getTextStr(ed_mobile);
                if (TextUtils.isEmpty(mobile)) {
                    showMsg(getString(R.string.car_sp5_hint_surmobile));
                    return false;
                }
            }
        }
        if (ll_contact_name.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.SURVEY_NAME.getId())) {
                String name = getTextStr(ed_contact_name);
                if (TextUtils.isEmpty(name)) {
                    showMsg(getString(R.string.car_sp5_hint_surname));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when the code is in the notEnter list and false for a null or empty list.
     * Callers treat true as "required", so without a list every field is optional.
     */
    private boolean shouldEnter(String entercode) {
        if (notEnter!=null&&notEnter.size()>0){
            for (FieldsEntity entity:notEnter
                 ) {
                if (entity.getFields_code().equals(entercode))return true;
            }
        }
        return  false;
    }

    /**
     * Opens the shared photo picker fragment. The picked file path comes back to launchPic, which
     * uses the row at currentpos.
     */
    private void showPicDialog() {
        TakePhotosFragment photosFragment = TakePhotosFragment.getInstance();
        photosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String path) {
                launchPic(path);
            }
        });
        photosFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * On API level 29 and above the picked path is used as it is; below that, launchFile
     * compresses the file first. A null path is ignored.
     */
    private void launchPic(String photoPath) {
        if (photoPath != null) {
            if (Build.VERSION.SDK_INT >= 29) {
                showPhotoInfos.get(currentpos).setPicPath(photoPath);
                showPhotoInfos.get(currentpos).setPictype(1);
                if (rv_photo_list.getAdapter() != null) {
                    rv_photo_list.getAdapter().notifyItemChanged(currentpos);
                }
            } else {
                launchFile(new File(photoPath));
            }
        }

    }

    /**
     * Asks for an image through ACTION_GET_CONTENT; the result comes back to onActivityResult with
     * request code 23.
     */
    public void openGallery() {
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT, null);
        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(getAlbum, 23);
    }

    /**
     * Starts the camera writing to a fixed cache file. The result comes back with request code 21,
     * and onActivityResult then compresses that same file.
     */
    private void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Only the parent directory is created, and only one level, through mkdir.
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        Uri uri = null;

        if (Build.VERSION.SDK_INT >= 24) {
            openCameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            uri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Compresses the picture into FileUtils.SDPATH with Luban and leaves files under 300 KB
     * uncompressed. On success, the resulting path goes to the row at currentpos as pictype 1. The
     * callback reads currentpos when it runs, not when compression started.
     */
    private void launchFile(File file) {
        File cacheFile = new File(FileUtils.SDPATH);
        if (!cacheFile.exists()) {
            cacheFile.mkdir();
        }
        Luban.with(this)
                .load(file)
                .setTargetDir(FileUtils.SDPATH)
                .ignoreBy(300)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        showPhotoInfos.get(currentpos).setPicPath(file.getPath());
                        showPhotoInfos.get(currentpos).setPictype(1);
                        if (rv_photo_list.getAdapter() != null)
                            rv_photo_list.getAdapter().notifyItemChanged(currentpos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(getString(R.string.hint_wrongpic));

                    }
                }).launch();
    }

    /**
     * Only RESULT_OK is handled. Request 21 compresses the camera's cache file. Request 23 turns
     * the gallery Uri into a file path with getPath and shows a picture-type error when that
     * throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    String cacheFileName = FileUtils.SDPATH + FileUtils.CACHER;
                    if (cacheFileName != null) {
                        launchFile(new File(cacheFileName));

                    }
                    break;
                case 23:
                    Uri selectedPicture = data.getData();
                    String picturePath = null;
                    try {
                        picturePath = getPath(selectedPicture);
                    } catch (Exception exception) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(picturePath));
                    break;
            }
        }

    }

    /**
     * Takes the picker text in dd/MM/yyyy HH:mm form: the first 10 characters go to the date field
     * and the last 5 to the time field. The text is also parsed in the user's stored time zone to
     * get datetime. The stored offset is multiplied by 1000, so an offset of 25200 becomes
     * 25200000 ms, seven hours. If parsing fails, datetime falls back to the current time.
     */
    @Override
    public void okClick(View view, String date) {
        timestr = date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            SimpleTimeZone simpleTimeZone = new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr());
            simpleDateFormat.setTimeZone(simpleTimeZone);
        }


        String date_a = timestr.substring(0, 10);
        String time_a = timestr.substring(timestr.length() - 5, timestr.length());


        tv_date.setText(date_a);
        tv_time.setText(time_a);

        Date from_date = new Date();
        try {
            from_date = simpleDateFormat.parse(timestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datetime = from_date.getTime();
    }

    /**
     * Writes the survey time (only after a date was picked), the address, the mobile and the
     * contact name into CarPolicyParam. It then clears every picture field and sets the ones that
     * got an affix id in this round of uploads. A field whose batch was not uploaded this round
     * therefore ends up null instead of keeping an earlier value.
     */
    private void setAffixIdToParam() {
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (carPolicyParam != null) {
            if (datetime>0){
                carPolicyParam.setSurveyTime(datetime);
                
            }
            carPolicyParam.setContactAddress(getTextStr(tv_address));
            carPolicyParam.setContactMobile(getTextStr(ed_mobile));
            carPolicyParam.setContactName(getTextStr(ed_contact_name));
            //身份证
            carPolicyParam.setKtpPicture(null);
            carPolicyParam.setPaKtpPicture(null);
            carPolicyParam.setDriverLicensePicture(null);
            carPolicyParam.setBeforePicture(null);
            carPolicyParam.setAfterPicture(null);
            carPolicyParam.setLeftPicture(null);
            carPolicyParam.setRightPicture(null);
            carPolicyParam.setInteriorPicture(null);
            carPolicyParam.setEnginePicture(null);
            carPolicyParam.setModifiedPicture(null);
            carPolicyParam.setExistingConditionPicture(null);
            carPolicyParam.setBstkPicture(null);
            carPolicyParam.setOldPolicyPicture(null);
            carPolicyParam.setEndorsePolicy(null);
           
        }
        // The keys are field ids from posmap, and each known key selects one CarPolicyParam
        // setter. Keys not listed in the switch are ignored.
        if (affixIdHolder!=null&&!affixIdHolder.isEmpty()){
            for (String key : affixIdHolder.keySet()) {
                if (key!=null&&carPolicyParam!=null){
                    String value = affixIdHolder.get(key);
                    switch (key) {
                        case "fields_auto_013":
                            carPolicyParam.setBeforePicture(value);
                            break;
                        case "fields_auto_014":
                            carPolicyParam.setAfterPicture(value);
                            break;
                        case "fields_auto_015":
                            carPolicyParam.setLeftPicture(value);
                            break;
                        case "fields_auto_016":
                            carPolicyParam.setRightPicture(value);
                            break;
                        case "old":
                            carPolicyParam.setOldPolicyPicture(value);
                            break;
                        case "fields_auto_010":
                            carPolicyParam.setKtpPicture(value);
                            break;
                        case "fields_auto_011":
                            carPolicyParam.setDriverLicensePicture(value);
                            break;
                        case "fields_auto_003":
                            carPolicyParam.setPaKtpPicture(value);
                            break;
                        case "bstk":
                            carPolicyParam.setBstkPicture(value);
                            break;
                        case "fields_auto_017":
                            carPolicyParam.setInteriorPicture(value);
                            break;
                        case "fields_auto_018":
                            carPolicyParam.setEnginePicture(value);
                            break;
                        case "fields_auto_019":
                            carPolicyParam.setModifiedPicture(value);
                            break;
                        case "fields_auto_020":
                            carPolicyParam.setExistingConditionPicture(value);
                            break;
                        case "fields_auto_027":
                            carPolicyParam.setEndorsePolicy(value);
                            break;
                    }
                }
            }
        }
        // Stores the same object back, or null when no params existed.
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
    }

    /**
     * A later upload for the same field id replaces the earlier affix id.
     */
    private void setAffixIdByPos(String fieldId, String affixId) {
        if (affixIdHolder!=null){
            affixIdHolder.put(fieldId,affixId);
        }
    }

    /**
     * Result of one batch upload from uploadPic. groupSum still holds the index of the batch just
     * sent, so posmap gives its field id. A success with a result object records the affix id, and
     * checkUpload moves on to the next batch. An error shows the error code, and the chain halts
     * until Next is pressed again. A success without a result object neither records anything nor
     * continues.
     */
    @Override
    public void onResponse(String url, String body) {
        BaseResponse response = JSON.parseObject(body, BaseResponse.class);
        if (response.isSuccess()) {
            FileUploadResultObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
            if (obj!=null){
                setAffixIdByPos(posmap.get(groupSum),obj.getAffixId());
                checkUpload();
            }
            
        }else {
            showMsg(response.getErrorCode());
        }
    }

    /**
     * A transport failure on an upload only shows a message. The remaining batches are not sent
     * and the screen stays open.
     */
    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    /**
     * Left empty; only okClick acts on a picked date.
     */
    @Override
    public void okClickWithFlag(View view, String date, String birdthFlag) {

    }
}
