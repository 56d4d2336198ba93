/*
 * Runs the fifth of six endorsement steps. It collects up to thirteen photo slots and a set of
 * survey fields, then hands them to the next step. Slot numbers 0 to 12 are shared by filepath,
 * listSizeTvs, affixHolder, getFileCategoryByPos and saveAffix, and by imgholder, which keeps each
 * slot's image at the slot index and its delete icon thirteen entries later. When a copied policy
 * is present, setCopyData records its affix ids and downloads its pictures one by one, starting
 * from the last. Pressing next runs checkNullOk, which validates the form and builds the photo
 * lists. The changed files are then uploaded from the highest sequence number down through
 * uploadPic, onResponse and checkUpload, and finally goNext writes everything into the
 * application's param holder and opens step six.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.SdvTool;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.ExampleShowAdapter;
import com.torbevan.fusepro.carstep.entity.CarExample;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.EditAddressDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ActivityCarEndorFive extends BaseActivity implements DateSelector.OkClickListener, OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Views are bound in initData; the row containers are also registered by field code in
     * viewHolder, so that hideView can remove them.
     */
    MytitleBar mytitleBar;
    Button btn_next;
    View ll_ktp;
    View ll_datetime;
    View ll_address;
    View ll_mobile;
    View ll_contact_name;
    View ll_paktp;
    View ll_stnk;
    View ll_frant;
    View ll_back;
    View ll_left;
    View ll_right;
    View ll_dash;
    View ll_engine;
    View ll_nostand;
    View ll_pre_exiting;

    TextView tv_back_title;
    TextView tv_chassis_title;
    TextView tv_contact_name_title;
    TextView tv_contact_number_title;
    TextView tv_date_title;
    TextView tv_engine_title;
    TextView tv_existing_policy_title;
    TextView tv_front_title;
    TextView tv_ktp_title;
    TextView tv_left_title;
    TextView tv_location_title;
    TextView tv_nosstand_title;
    TextView tv_paktp_title;
    TextView tv_pre_existing_title;
    TextView tv_right_title;
    TextView tv_stnk_title;
    TextView tv_time_title;
    TextView tv_bstk_title;

    // 签收单
    View ll_bstk;
    /**
     * Wraps all eight vehicle photo rows (slots 3 to 10); hideView shows it only when the policy
     * is not a new car, and checkNullOk skips the whole block otherwise.
     */
    View ll_carphoto;
    SimpleDraweeView img_bstk;
    ImageView img_del31;

    // 保费发票
    View ll_preview;
    SimpleDraweeView img_preview;
    ImageView img_del41;


    TextView tv_ktpstnkinfo;
    TextView tv_carinfo;
    TextView tv_sureyinfo;
    EditText ed_mobile;
    EditText ed_contact_name;

    /**
     * One label per slot, in slot order once put into listSizeTvs; each shows the file size of the
     * slot's picture, and a delete resets it to "0 MB".
     */
    TextView tv_size1;
    TextView tv_size2;
    TextView tv_size3;
    TextView tv_size4;
    TextView tv_size5;
    TextView tv_size6;
    TextView tv_size7;
    TextView tv_size8;
    TextView tv_size9;
    TextView tv_size10;
    TextView tv_size11;
    TextView tv_size12;
    TextView tv_size13;


    TextView tv_subtitle;
    TextView tv_address;
    TextView tv_time;
    TextView tv_date;
    SimpleDraweeView img_ktp;
    SimpleDraweeView img_paktp;
    SimpleDraweeView img_stnk;
    SimpleDraweeView img_frant;
    SimpleDraweeView img_back;
    SimpleDraweeView img_left;
    SimpleDraweeView img_right;


    SimpleDraweeView img_dash;
    SimpleDraweeView img_engine;
    SimpleDraweeView img_nonstand;
    SimpleDraweeView img_preexting;

    /**
     * Delete icons for slots 0 to 10; their visibility also serves as the "slot has a picture"
     * flag that posCheck tests.
     */
    ImageView img_del11;
    ImageView img_del12;
    ImageView img_del13;
    ImageView img_del21;
    ImageView img_del22;
    ImageView img_del23;
    ImageView img_del24;
    ImageView img_del25;
    ImageView img_del26;
    ImageView img_del27;
    ImageView img_del28;

    /**
     * Field codes whose rows hideView removes; read from the application param holder in initData.
     */
    private List<FieldsEntity> notshow;
    /**
     * Field codes consulted by shouldEnter when deciding whether a row must be filled in.
     */
    private List<FieldsEntity> notEnter;
    /**
     * Holds the thirteen slot images at indexes 0 to 12 and their delete icons at 13 to 25. Code
     * that shows or tests a slot's delete icon uses slot + MAX_FILENUM.
     */
    private List<View> imgholder;
    /**
     * Size labels indexed by slot, from tv_size1 for slot 0 to tv_size13 for slot 12.
     */
    private List<TextView> listSizeTvs;
    /**
     * Per-slot picture source: a local file path, the marker "default", or null. A non-null entry
     * other than "default" is uploaded when next is pressed.
     */
    private String[] filepath;
    /**
     * The last string picked in the date selector, passed back to it so the next dialog opens at
     * the same value.
     */
    private String timestr;
    /**
     * Survey time in epoch milliseconds, parsed in okClick; it stays 0 until a time is picked, and
     * saveAffix writes it only when positive.
     */
    private long datetime;

    /**
     * Maps upload sequence numbers 0..n-1 to slot indexes; it is rebuilt each time next is
     * pressed.
     */
    private SparseIntArray posmap;
    /**
     * Upload cursor; it starts at the number of files to send and is decremented before each
     * upload, so files go from the highest sequence number down.
     */
    private int sum;

    /**
     * Field code to row view, used by hideView to hide rows the configuration excludes.
     */
    private HashMap<String, View> viewHolder;
    /**
     * Slot index to server affix id. It is filled from copied policy data, from upload responses,
     * or with null on delete, and read by saveAffix.
     */
    private HashMap<Integer, String> affixHolder;

    private List<CarExample> examples;

    /**
     * Slot that the pending capture or compression writes into; it is saved across activity
     * recreation so a returning camera or gallery result lands in the right slot.
     */
    private int currentpos;

    /**
     * Number of photo slots, and also the offset from a slot image to its delete icon inside
     * imgholder. For example, slot 5 has its delete icon at index 18.
     */
    private static final int MAX_FILENUM = 13;


    /**
     * Rebuilt by checkNullOk in the order KTP, STNK, PA KTP; each entry carries a type of 1 for a
     * local path, 2 for a raw copied field value, or 3 for a copied image URL.
     */
    List<PhotoInfo> ktpinfo;
    List<PhotoInfo> carphotoinfo;

    /**
     * True when the policy param marks a new car (isNewCar == 1); it hides the survey section and
     * makes checkNullOk return before the survey checks.
     */
    private boolean surveyHide;
    View ll_survey_info;

    private CarPolicyDetailInfo policydetail;

    /**
     * Set true in initView; it lets checkNullOk fill empty slots from the copied pictures before
     * validating.
     */
    private boolean isCopyData;
    /**
     * Set false in initView. When true, the PA KTP slot cannot be opened or deleted, and
     * setCopyData leaves the KTP and STNK delete icons hidden.
     */
    private boolean isChangeCmp;
    /**
     * Pictures taken from the copied policy; each one carries the slot (holder position) it
     * belongs to.
     */
    private List<PhotoInfo> copyedPics;
    /**
     * Index into copyedPics of the next picture to fetch; it counts down to 0.
     */
    private int copyedNum;

    /**
     * Called once a copied picture has been downloaded. It shows the size in that position's label
     * and sets the slot's path from getUploadPath, so the slot then takes part in validation and
     * upload like a picked photo.
     */
    private BitmapDataSubscriber.OnImageDownLoadCompleteListerer mlisterer = new BitmapDataSubscriber.OnImageDownLoadCompleteListerer() {
        @Override
        public void onDownLoadOver(int pos, String size) {
            listSizeTvs.get(pos).setText(size);
            filepath[pos] = getUploadPath(pos);
        }
    };

    /**
     * Only currentpos is saved; onCreate restores it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentpos);
        super.onSaveInstanceState(outState);
    }


    /**
     * Restores the slot of an in-progress capture so that onActivityResult and the compression
     * callback write into that slot after the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("position")) {
            currentpos = savedInstanceState.getInt("position", 0);
        }
    }


    /**
     * Binds every view and creates the containers. initView fills viewHolder, imgholder and
     * listSizeTvs and may start copied-picture loading, so everything created here has to exist
     * first.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_next = (Button) getView(R.id.bs5_btn_next);
        ll_ktp = getView(R.id.car_sp5_ll_ktp);
        ll_paktp = getView(R.id.car_sp5_ll_paktp);
        ll_stnk = getView(R.id.car_sp5_ll_stnk);
        ll_frant = getView(R.id.car_sp5_ll_frant);
        ll_back = getView(R.id.car_sp5_ll_back);
        ll_left = getView(R.id.car_sp5_ll_left);
        ll_right = getView(R.id.car_sp5_ll_right);
        ll_dash = getView(R.id.car_sp5_ll_dash);
        ll_engine = getView(R.id.car_sp5_ll_engine);
        ll_nostand = getView(R.id.car_sp5_ll_nosstand);
        ll_pre_exiting = getView(R.id.car_sp5_ll_preexisting);
        img_ktp = (SimpleDraweeView) getView(R.id.car_sp5_img_ktp);
        img_paktp = (SimpleDraweeView) getView(R.id.car_sp5_img_paktp);
        img_stnk = (SimpleDraweeView) getView(R.id.car_sp5_img_stnk);
        img_frant = (SimpleDraweeView) getView(R.id.car_sp5_img_frant);
        img_back = (SimpleDraweeView) getView(R.id.car_sp5_img_back);
        img_left = (SimpleDraweeView) getView(R.id.car_sp5_img_left);
        img_right = (SimpleDraweeView) getView(R.id.car_sp5_img_right);
        img_dash = (SimpleDraweeView) getView(R.id.car_sp5_img_dash);
        img_engine = (SimpleDraweeView) getView(R.id.car_sp5_img_engine);
        img_nonstand = (SimpleDraweeView) getView(R.id.car_sp5_img_nostand);
        img_preexting = (SimpleDraweeView) getView(R.id.car_sp5_img_preexting);
        img_del11 = (ImageView) getView(R.id.car_sp5_img_del11);
        img_del12 = (ImageView) getView(R.id.car_sp5_img_del12);
        img_del13 = (ImageView) getView(R.id.car_sp5_img_del13);
        img_del21 = (ImageView) getView(R.id.car_sp5_img_del21);
        img_del22 = (ImageView) getView(R.id.car_sp5_img_del22);
        img_del23 = (ImageView) getView(R.id.car_sp5_img_del23);
        img_del24 = (ImageView) getView(R.id.car_sp5_img_del24);
        img_del25 = (ImageView) getView(R.id.car_sp5_img_del25);
        img_del26 = (ImageView) getView(R.id.car_sp5_img_del26);
        img_del27 = (ImageView) getView(R.id.car_sp5_img_del27);
        img_del28 = (ImageView) getView(R.id.car_sp5_img_del28);


        ll_datetime = getView(R.id.car_sp5_ll_datetime);
        ll_address = getView(R.id.car_sp5_ll_adress);
        ll_mobile = getView(R.id.car_sp5_ll_mobile);
        ll_contact_name = getView(R.id.car_sp5_ll_contact_name);
        tv_date = (TextView) getView(R.id.car_sp5_ed_date);
        tv_time = (TextView) getView(R.id.car_sp5_ed_time);
        tv_address = (TextView) getView(R.id.car_sp5_ed_address);
        ed_mobile = (EditText) getView(R.id.car_sp5_ed_mobile);
        ed_contact_name = (EditText) getView(R.id.car_sp5_ed_contact_name);

        tv_ktpstnkinfo = (TextView) getView(R.id.tv_ktpstnk_info);
        tv_carinfo = (TextView) getView(R.id.tv_carinfo);
        tv_sureyinfo = (TextView) getView(R.id.tv_sureyinfo);

        mytitleBar = (MytitleBar) getView(R.id.mytitle);

        ll_bstk = getView(R.id.ii_bstk);
        ll_carphoto = getView(R.id.ll_carphoto);
        img_bstk = (SimpleDraweeView) getView(R.id.car_sp5_img_bstk);
        img_del31 = (ImageView) getView(R.id.car_sp5_img_del31);


        img_preview = (SimpleDraweeView) getView(R.id.car_sp5_img_preview);
        img_del41 = (ImageView) getView(R.id.car_sp5_img_del41);
        ll_preview = getView(R.id.ii_preview);

        tv_size1 = (TextView) getView(R.id.tv_size1);
        tv_size2 = (TextView) getView(R.id.tv_size2);
        tv_size3 = (TextView) getView(R.id.tv_size3);
        tv_size4 = (TextView) getView(R.id.tv_size4);
        tv_size5 = (TextView) getView(R.id.tv_size5);
        tv_size6 = (TextView) getView(R.id.tv_size6);
        tv_size7 = (TextView) getView(R.id.tv_size7);
        tv_size8 = (TextView) getView(R.id.tv_size8);
        tv_size9 = (TextView) getView(R.id.tv_size9);
        tv_size10 = (TextView) getView(R.id.tv_size10);
        tv_size11 = (TextView) getView(R.id.tv_size11);
        tv_size12 = (TextView) getView(R.id.tv_size12);
        tv_size13 = (TextView) getView(R.id.tv_size13);

        tv_ktp_title = (TextView) getView(R.id.tv_ktp_title);
        tv_stnk_title = (TextView) getView(R.id.tv_stnk_title);
        tv_paktp_title = (TextView) getView(R.id.tv_paktp_title);
        tv_bstk_title = (TextView) getView(R.id.tv_bstk_title);
        tv_existing_policy_title = (TextView) getView(R.id.tv_existing_policy_title);
        tv_front_title = (TextView) getView(R.id.tv_front_title);
        tv_back_title = (TextView) getView(R.id.tv_back_title);
        tv_left_title = (TextView) getView(R.id.tv_left_title);
        tv_right_title = (TextView) getView(R.id.tv_right_title);
        tv_chassis_title = (TextView) getView(R.id.tv_chassis_title);
        tv_engine_title = (TextView) getView(R.id.tv_engine_title);
        tv_nosstand_title = (TextView) getView(R.id.tv_nosstand_title);
        tv_pre_existing_title = (TextView) getView(R.id.tv_pre_existing_title);
        tv_date_title = (TextView) getView(R.id.tv_date_title);
        tv_time_title = (TextView) getView(R.id.tv_time_title);
        tv_location_title = (TextView) getView(R.id.tv_location_title);
        tv_contact_name_title = (TextView) getView(R.id.tv_contact_name_title);
        tv_contact_number_title = (TextView) getView(R.id.tv_contact_number_title);

        ll_survey_info = getView(R.id.ll_survey_info);


        viewHolder = new HashMap<>();

        affixHolder = new HashMap<>();

        // Both lists come from earlier steps through the shared param holder; either may be null,
        // and hideView and shouldEnter check for that.
        notshow = FuseApplication.INS.getParamHolder().getNotshow();
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();

        imgholder = new ArrayList<>();
        // One entry per slot; all entries start as null, which means "no picture".
        filepath = new String[MAX_FILENUM];

        posmap = new SparseIntArray();

        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();
    }

    /**
     * Marks each field title as required or optional according to shouldEnter. The survey time
     * code drives both the date and the time titles, because one picker sets both values.
     */
    private void setFieldsTitle() {
        HashMap<String, TextView> map = new HashMap<>();
        map.put(CarFieldsEnum.KTO_PHOTO.getId(), tv_ktp_title);
        map.put(CarFieldsEnum.PA_KTP_PHOTO.getId(), tv_paktp_title);
        map.put(CarFieldsEnum.STNK_PHOTO.getId(), tv_stnk_title);
        map.put(CarFieldsEnum.CAR_FRONT.getId(), tv_front_title);
        map.put(CarFieldsEnum.CAR_BACK.getId(), tv_back_title);
        map.put(CarFieldsEnum.CAR_LEFT.getId(), tv_left_title);
        map.put(CarFieldsEnum.CAR_RIGHT.getId(), tv_right_title);
        map.put(CarFieldsEnum.CAR_DASHBOARD.getId(), tv_chassis_title);
        map.put(CarFieldsEnum.CAR_ENGINE.getId(), tv_engine_title);
        map.put(CarFieldsEnum.CAR_PRE_EXISTING.getId(), tv_pre_existing_title);
        map.put(CarFieldsEnum.CAR_NONSTANDARD.getId(), tv_nosstand_title);
        map.put(CarFieldsEnum.SURVEY_TIME.getId(), tv_date_title);
        map.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), tv_location_title);
        map.put(CarFieldsEnum.SURVEY_MOBILE.getId(), tv_contact_number_title);
        map.put(CarFieldsEnum.SURVEY_NAME.getId(), tv_contact_name_title);

        Iterator<String> it = map.keySet().iterator();
        String code;
        while (it.hasNext()) {
            code = it.next();

            if (code.equals(CarFieldsEnum.SURVEY_TIME.getId())) {
                if (shouldEnter(code)) {
                    setMustInput(tv_date_title, true);
                    setMustInput(tv_time_title, true);

                } else {
                    setMustInput(tv_date_title, false);
                    setMustInput(tv_time_title, false);
                }
            } else {
                // With shouldEnter as written, only the KTP and STNK titles can be marked required
                // here; every other mapped title is set to optional.
                setMustInput(map.get(code), shouldEnter(code));
            }

        }
    }

    /**
     * Sets up the step header, the example gallery, click routing and the row-to-code map, hides
     * configured rows, fills the slot lists, and loads copied data. hideView must run before
     * setFieldsTitle and before checkNullOk reads row visibility.
     */
    @Override
    protected void initView() {
        super.initView();
        // Formats the step label with 5 and 6 as arguments.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 5, 6));


        int type = FuseApplication.INS.getType();

        examples = new ArrayList<>();

        // Type 4 swaps the vehicle heading text and uses the motor image set for the dashboard,
        // engine, modification and existing-condition examples; the captions and the front, back,
        // side, ID card and STNK images are the same in both branches.
        if (type == 4) {
            tv_carinfo.setText(getString(R.string.car_sp5_item4_motor));
            examples.add(new CarExample(R.mipmap.front, getString(R.string.car_sp5_item5)));
            examples.add(new CarExample(R.mipmap.back, getString(R.string.car_sp5_item6)));
            examples.add(new CarExample(R.mipmap.left, getString(R.string.car_sp5_item7)));
            examples.add(new CarExample(R.mipmap.right, getString(R.string.car_sp5_item8)));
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


        // The title bar's right icon opens the example dialog built from this list.
        mytitleBar.setRightRes(R.mipmap.icon_exam_hint);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   showExample(examples);
                                               }
                                           }
        );

        // These views, and every view in imgholder further down, deliver their clicks to this
        // activity's onClick.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_datetime, this);
        MyRxView.getInstance().setRxViews(tv_address, this);

        // The keys are the field codes used in the notshow list, so hideView can match
        // configuration entries to rows.
        viewHolder.put(CarFieldsEnum.KTO_PHOTO.getId(), ll_ktp);
        viewHolder.put(CarFieldsEnum.PA_KTP_PHOTO.getId(), ll_paktp);
        viewHolder.put(CarFieldsEnum.STNK_PHOTO.getId(), ll_stnk);
        viewHolder.put(CarFieldsEnum.CAR_FRONT.getId(), ll_frant);
        viewHolder.put(CarFieldsEnum.CAR_BACK.getId(), ll_back);
        viewHolder.put(CarFieldsEnum.CAR_LEFT.getId(), ll_left);
        viewHolder.put(CarFieldsEnum.CAR_RIGHT.getId(), ll_right);
        viewHolder.put(CarFieldsEnum.CAR_DASHBOARD.getId(), ll_dash);
        viewHolder.put(CarFieldsEnum.CAR_ENGINE.getId(), ll_engine);
        viewHolder.put(CarFieldsEnum.CAR_PRE_EXISTING.getId(), ll_pre_exiting);
        viewHolder.put(CarFieldsEnum.CAR_NONSTANDARD.getId(), ll_nostand);
        viewHolder.put(CarFieldsEnum.SURVEY_TIME.getId(), ll_datetime);
        viewHolder.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), ll_address);
        viewHolder.put(CarFieldsEnum.SURVEY_MOBILE.getId(), ll_mobile);
        viewHolder.put(CarFieldsEnum.SURVEY_NAME.getId(), ll_contact_name);


        hideView(notshow);

        // The order here is the slot numbering used everywhere else: KTP 0, STNK 1, PA KTP 2, then
        // front, back, left, right, dashboard, engine, nonstandard and pre-existing as 3 to 10,
        // BSTK 11, preview 12.
        imgholder.add(img_ktp);
        imgholder.add(img_stnk);
        imgholder.add(img_paktp);
        imgholder.add(img_frant);
        imgholder.add(img_back);
        imgholder.add(img_left);
        imgholder.add(img_right);
        imgholder.add(img_dash);
        imgholder.add(img_engine);
        imgholder.add(img_nonstand);
        imgholder.add(img_preexting);
        imgholder.add(img_bstk);
        imgholder.add(img_preview);

        // Delete icons are added in the same slot order, so del11, del13 and del12 land at indexes
        // 13, 14 and 15 for KTP, STNK and PA KTP.
        imgholder.add(img_del11);
        imgholder.add(img_del13);
        imgholder.add(img_del12);

        // del21 to del28 land at indexes 16 to 23 for slots 3 to 10; del31 and del41 follow at 24
        // and 25 for slots 11 and 12.
        imgholder.add(img_del21);
        imgholder.add(img_del22);
        imgholder.add(img_del23);
        imgholder.add(img_del24);
        imgholder.add(img_del25);
        imgholder.add(img_del26);
        imgholder.add(img_del27);
        imgholder.add(img_del28);

        imgholder.add(img_del31);
        imgholder.add(img_del41);


        // Both the slot images and their delete icons are routed to onClick, which tells them
        // apart by view id.
        for (View v : imgholder) {
            MyRxView.getInstance().setRxViews(v, this);
        }

        listSizeTvs = new ArrayList<>();
        listSizeTvs.add(tv_size1);
        listSizeTvs.add(tv_size2);
        listSizeTvs.add(tv_size3);
        listSizeTvs.add(tv_size4);
        listSizeTvs.add(tv_size5);
        listSizeTvs.add(tv_size6);
        listSizeTvs.add(tv_size7);
        listSizeTvs.add(tv_size8);
        listSizeTvs.add(tv_size9);
        listSizeTvs.add(tv_size10);
        listSizeTvs.add(tv_size11);
        listSizeTvs.add(tv_size12);
        listSizeTvs.add(tv_size13);


        // isChangeCmp must be set before setCopyData, because that method reads it when deciding
        // whether to show the KTP and STNK delete icons.
        isCopyData = true;
        isChangeCmp = false;

        // A non-null detail means this endorsement starts from an existing policy; its pictures
        // are preloaded into the slots.
        policydetail = FuseApplication.INS.getParamHolder().getDetaiInfo();

        if (policydetail != null) {
            setCopyData(policydetail);
        }

        CarPolicyParam param = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (param != null) {
            // An isNewCar value of 1 hides the whole survey block on screen and in validation.
            surveyHide = (param.getIsNewCar() == 1) ? true : false;
            if (surveyHide) {
                ll_survey_info.setVisibility(View.GONE);
                tv_sureyinfo.setVisibility(View.GONE);
            }
        }

        setFieldsTitle();

        // These two titles are marked required without consulting shouldEnter.
        setMustInput(tv_bstk_title, true);
        setMustInput(tv_existing_policy_title, true);


    }

    /**
     * Shows the example photos in a two-column grid dialog whose height is two thirds of the
     * screen; on a 1920-pixel-tall screen that is 1280 pixels.
     */
    private void showExample(List<CarExample> list) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyDialog);
        final AlertDialog dialog = alertDialog.create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is shown before its content view is set, so the custom layout and the window
        // size are applied to the live window.
        dialog.show();

        dialog.setContentView(R.layout.dialog_carexhint);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(this) * 2 / 3);
        RecyclerView rv = (RecyclerView) window.findViewById(R.id.rv_exlist);
        ExampleShowAdapter adapter = new ExampleShowAdapter(this, list, R.layout.item_showexample);

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
        window.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Hides each row whose field code is listed, then hides a section heading once every row under
     * it is gone. It then chooses between the vehicle photo block and the BSTK row from the
     * new-car flag.
     */
    private void hideView(List<FieldsEntity> notshow) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity entity : notshow) {
                if (viewHolder.containsKey(entity.getFields_code())) {
                    viewHolder.get(entity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }

        // The identity heading goes only when all three identity rows are hidden; a single visible
        // row keeps it.
        if (ll_ktp.getVisibility() == View.GONE && ll_paktp.getVisibility() == View.GONE &&
                ll_stnk.getVisibility() == View.GONE) {
            tv_ktpstnkinfo.setVisibility(View.GONE);
        }

        if (ll_frant.getVisibility() == View.GONE && ll_back.getVisibility() == View.GONE && ll_right.getVisibility() == View.GONE &&
                ll_left.getVisibility() == View.GONE && ll_dash.getVisibility() == View.GONE && ll_engine.getVisibility() == View.GONE &&
                ll_pre_exiting.getVisibility() == View.GONE && ll_nostand.getVisibility() == View.GONE) {
            tv_carinfo.setVisibility(View.GONE);
        }

        if (ll_datetime.getVisibility() == View.GONE && ll_address.getVisibility() == View.GONE && ll_mobile.getVisibility() == View.GONE &&
                ll_contact_name.getVisibility() == View.GONE) {
            tv_sureyinfo.setVisibility(View.GONE);
        }

        //保费单和车辆单是二选一的
        int isnew = FuseApplication.INS.getParamHolder().getCarPolicyParam().getIsNewCar();
        // An isNewCar value of 1 shows only the BSTK row; any other value shows only the vehicle
        // photo block, so exactly one of the two is visible after this.
        if (isnew == 1) {
            ll_carphoto.setVisibility(View.GONE);
            ll_bstk.setVisibility(View.VISIBLE);

        } else {
            ll_carphoto.setVisibility(View.VISIBLE);
            ll_bstk.setVisibility(View.GONE);
        }

        //先隐藏
        ll_preview.setVisibility(View.GONE);


    }


    private void setCopiedPic(int pos) {
        // Copied pictures are fetched one at a time. Each successful or failed response starts the
        // request for the next lower index. An empty response starts nothing further, so the
        // lower slots are then not loaded. An index past the end of the list does nothing.
        if (pos < copyedPics.size()) {
            final PhotoInfo photoinfo = copyedPics.get(pos);
            final String affixid = photoinfo.getAffixId();
            // Asks the server for the stored file of one affix id. The callbacks run on this
            // activity's listener, and each one continues the chain itself.
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + affixid, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String s) {
                    BaseResponse response = JSON.parseObject(s, BaseResponse.class);
                    if (response != null && response.isSuccess()) {
                        FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoObj.class);
                        if (fileInfoObj != null) {
                            List<FileInfoObj.FileInfo> list = fileInfoObj.getFileInfo();
                            if (list != null && list.size() > 0) {
                                // The displayable URL is the response's picture base path followed
                                // by the path of the first returned file entry.
                                String uri = response.getPicPath() + list.get(0).getAffixPath();
                                // The copied picture's holder position picks the slot image from
                                // imgholder, so pictures land in their own slots whatever order
                                // they load in.
                                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) imgholder.get(photoinfo.getHolderPos());
                                // Stores the full URL so that getUriPath can report it later as an
                                // unchanged copied image.
                                copyedPics.get(pos).setPicPath(uri);
                                // Displays the image and saves it through BitmapDataSubscriber,
                                // which later reports back through mlisterer to set the slot's
                                // size label and path.
                                SdvTool.showAndSave(Uri.parse(uri), new BitmapDataSubscriber(simpleDraweeView, affixid, copyedPics.get(pos), mlisterer));
                                // The next request starts right after this one is queued, so
                                // downloads overlap with the save of the previous image.
                                copyedNum--;

                                if (copyedNum >= 0) {
                                    setCopiedPic(copyedNum);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String url, String msg) {
                    showMsg(msg);
                    copyedNum--;
                    if (copyedNum >= 0) {
                        setCopiedPic(copyedNum);
                    }
                }
            });
        }
    }


    /**
     * Turns each non-empty picture field of the copied policy into a PhotoInfo tied to its slot,
     * records the same value as the slot's affix id, and shows the delete icon. Slots 0 to 2 are
     * read in every case, slots 3 to 10 only when isNewCar is 2, and slot 11 for any other
     * isNewCar value; slot 12 is never filled from a copy.
     */
    private void setCopyData(CarPolicyDetailInfo policyDetailInfo) {
        if (policyDetailInfo != null && policyDetailInfo.getPolicyInfo() != null) {
            copyedPics = new ArrayList<>();


            // An empty or null field adds nothing, so copyedPics holds only the slots that had a
            // picture and its size can be anywhere from 0 to 11.
            if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getiDCardPic())) {
                copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getiDCardPic(), 0));
                setAffixIdByPos(0, policyDetailInfo.getPolicyInfo().getiDCardPic());


                if (!isChangeCmp) {
                    img_del11.setVisibility(View.VISIBLE);
                }
            }


            if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getDriverLicensePic())) {
                copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getDriverLicensePic(), 1));
                setAffixIdByPos(1, policyDetailInfo.getPolicyInfo().getDriverLicensePic());

                if (!isChangeCmp) {
                    img_del13.setVisibility(View.VISIBLE);
                }
            }

            if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getHartaKtpPicture())) {
                copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getHartaKtpPicture(), 2));
                setAffixIdByPos(2, policyDetailInfo.getPolicyInfo().getHartaKtpPicture());

                // The PA KTP delete icon is shown without the isChangeCmp check that the two slots
                // above apply.
                img_del12.setVisibility(View.VISIBLE);
            }


            int isnewcar = FuseApplication.INS.getParamHolder().getCarPolicyParam().getIsNewCar();
            if (isnewcar == 2) {

                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getBeforePicture())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getBeforePicture(), 3));
                    setAffixIdByPos(3, policyDetailInfo.getPolicyInfo().getBeforePicture());

                    img_del21.setVisibility(View.VISIBLE);
                }


                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getAfterPhoto())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getAfterPhoto(), 4));
                    setAffixIdByPos(4, policyDetailInfo.getPolicyInfo().getAfterPhoto());

                    img_del22.setVisibility(View.VISIBLE);
                }


                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getLeftPhoto())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getLeftPhoto(), 5));
                    setAffixIdByPos(5, policyDetailInfo.getPolicyInfo().getLeftPhoto());

                    img_del23.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getRightPhoto())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getRightPhoto(), 6));
                    setAffixIdByPos(6, policyDetailInfo.getPolicyInfo().getRightPhoto());

                    img_del24.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getInteriorPhoto())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getInteriorPhoto(), 7));
                    setAffixIdByPos(7, policyDetailInfo.getPolicyInfo().getInteriorPhoto());

                    img_del25.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getEnginePhoto())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getEnginePhoto(), 8));
                    setAffixIdByPos(8, policyDetailInfo.getPolicyInfo().getEnginePhoto());

                    img_del26.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getNonStandard())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getNonStandard(), 9));
                    setAffixIdByPos(9, policyDetailInfo.getPolicyInfo().getNonStandard());
                    img_del27.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getPreExisting())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getPreExisting(), 10));
                    setAffixIdByPos(10, policyDetailInfo.getPolicyInfo().getPreExisting());
                    img_del28.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(policyDetailInfo.getPolicyInfo().getBstkPicture())) {
                    copyedPics.add(new PhotoInfo(policyDetailInfo.getPolicyInfo().getBstkPicture(), 11));
                    setAffixIdByPos(11, policyDetailInfo.getPolicyInfo().getBstkPicture());
                    img_del31.setVisibility(View.VISIBLE);
                }
            }


            //从最后一张开始依次加载复制单的图片
            copyedNum = copyedPics.size();
            // For example, three copied pictures give copyedNum 3, then 2, and loading starts at
            // index 2 and moves through 1 and 0 as responses arrive.
            if (copyedNum > 0) {
                copyedNum--;
                setCopiedPic(copyedNum);
            }

        }
    }


    /**
     * pos is an upload sequence number; posmap turns it into a slot. If the slot's file is gone
     * from disk, that slot is skipped and the next lower sequence number is tried, and after
     * sequence 0 the step finishes through goNext. Otherwise one file is posted, and its response
     * arrives in onResponse.
     */
    private void uploadPic(int pos) {
        HashMap<String, String> map = new HashMap<>();


        File[] files = new File[1];

        files[0] = new File(filepath[posmap.get(pos)]);

        if (files[0].exists()) {

            map.put("affixId", "");
            // The upload carries an empty affix id and the slot's category name, so the server can
            // tell which picture type it is.
            map.put("fileCategory", getFileCategoryByPos(posmap.get(pos)));
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", map, "files", files, this);
        } else {
            sum--;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                goNext();
            }
        }
    }


    /**
     * Finishes the step by copying the survey fields into the shared CarInfo, storing affix ids
     * and both photo lists in the param holder, and opening step six. It runs only after the
     * upload chain has gone through every queued file.
     */
    private void goNext() {

        CarInfo carInfo = FuseApplication.INS.getParamHolder().getCarInfo();

        carInfo.setSurDate(getTextStr(tv_date));
        carInfo.setSurTime(getTextStr(tv_time));
        carInfo.setSurAddress(getTextStr(tv_address));
        carInfo.setSurMobile(getTextStr(ed_mobile));
        carInfo.setContactName(getTextStr(ed_contact_name));
        FuseApplication.INS.getParamHolder().setCarInfo(carInfo);

        // saveAffix must run after the uploads, because onResponse has by then replaced each
        // uploaded slot's affix id in affixHolder.
        saveAffix();

        FuseApplication.INS.getParamHolder().setKtpphotoinfo(ktpinfo);

        FuseApplication.INS.getParamHolder().setCarPhotoinfo(carphotoinfo);

        startActivity(ActivityCarEndorSix.class, false);
    }


    /**
     * Moves the upload cursor one step down and either uploads that sequence number or finishes.
     * With files in slots 0, 3 and 7, sum starts at 3, and the uploads go to slot 7, then 3, then
     * 0; after the third response sum becomes -1 and goNext runs. With nothing to upload, the
     * first call goes straight to goNext.
     */
    private void checkUpload() {
        sum--;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            goNext();
        }
    }


    /**
     * Dispatches the picker rows, the slot images and the identity delete icons. Each slot image
     * click records its slot in currentpos before posCheck, so later capture callbacks know where
     * to write.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.car_sp5_ll_datetime:
                // The picked value comes back through okClick; timestr seeds the selector with the
                // previous choice.
                DateSelector selector = new DateSelector(this, timestr, 0, false, true);
                selector.setOkClickListener(this);

                break;
            case R.id.car_sp5_ed_address:
                // The confirmed province, city and address are combined by TextUtil into the
                // single address text that goNext and saveAffix read back.
                EditAddressDialog editAddressDialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_address.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String s) {
                        showMsg(s);
                    }
                });
                editAddressDialog.setDefault(getTextStr(tv_address));

                break;
            case R.id.car_sp5_img_bstk:
                currentpos = 11;
                posCheck();
                break;

            case R.id.car_sp5_img_preview:
                currentpos = 12;
                posCheck();
                break;


            case R.id.car_sp5_img_ktp:
                currentpos = 0;
                posCheck();
                break;
            case R.id.car_sp5_img_stnk:
                currentpos = 1;
                posCheck();
                break;
            case R.id.car_sp5_img_paktp:
                if (isChangeCmp) {
                    return;
                }
                currentpos = 2;
                posCheck();
                break;
            case R.id.car_sp5_img_frant:
                currentpos = 3;
                posCheck();
                break;
            case R.id.car_sp5_img_back:
                currentpos = 4;
                posCheck();
                break;
            case R.id.car_sp5_img_left:
                currentpos = 5;
                posCheck();
                break;
            case R.id.car_sp5_img_right:
                currentpos = 6;
                posCheck();
                break;
            case R.id.car_sp5_img_dash:
                currentpos = 7;
                posCheck();
                break;
            case R.id.car_sp5_img_engine:
                currentpos = 8;
                posCheck();
                break;
            case R.id.car_sp5_img_nostand:
                currentpos = 9;
                posCheck();
                break;
            case R.id.car_sp5_img_preexting:
                currentpos = 10;
                posCheck();
                break;


            // Clearing a slot empties its image, hides its delete icon, drops its path, resets its
            // size label and stores a null affix id, so saveAffix then sends that picture field as
            // null.
            case R.id.car_sp5_img_del11:
                img_ktp.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0] = null;

                listSizeTvs.get(0).setText("0 MB");
                setAffixIdByPos(0, null);
                break;


            case R.id.car_sp5_img_del12:
                if (isChangeCmp) {
                    return;
                }
                img_paktp.setImageBitmap(null);
                img_del12.setVisibility(View.GONE);
                filepath[2] = null;

                listSizeTvs.get(2).setText("0 MB");
                setAffixIdByPos(2, null);
                break;

            case R.id.car_sp5_img_del13:
                img_stnk.setImageBitmap(null);
                img_del13.setVisibility(View.GONE);
                filepath[1] = null;

                listSizeTvs.get(1).setText("0 MB");
                setAffixIdByPos(1, null);
                break;


            case R.id.bs5_btn_next:


                // checkNullOk also fills empty slots from the copied pictures, so it must run
                // before the loop below reads filepath.
                if (checkNullOk()) {
                    //开始提交照片
                    sum = 0;
                    posmap.clear();
                    for (int i = 0; i < filepath.length; i++) {
                        // Slots marked "default" are left out of the upload, because they keep the
                        // picture they already have on the server.
                        if (filepath[i] != null && !filepath[i].equals("default")) {
                            posmap.put(sum, i);
                            sum++;
                        }
                    }
                    checkUpload();
                }

                break;
        }
    }

    /**
     * 拿到复制单的文件id
     *
     * @param pos
     * @return
     */
    private String getUploadPath(int pos) {

        String affixid = null;
        if (copyedPics != null) {
            for (PhotoInfo t : copyedPics) {
                if (t.getHolderPos() == pos) {
                    return t.getUpLoadPath();
                }
            }
        }

        return affixid;
    }


    /**
     * 复制单中拿到网络图片
     *
     * @param pos
     * @return
     */
    private String getUriPath(int pos) {
        String affixid = null;

        for (PhotoInfo t : copyedPics) {
            if (t.getHolderPos() == pos) {
                return t.getPicPath();
            }
        }
        return affixid;
    }

    /**
     * 先检测非空,非空图片再提交
     */
    private boolean checkNullOk() {

        ktpinfo.clear();
        carphotoinfo.clear();

        if (ll_ktp.getVisibility() == View.VISIBLE) {
            if (isCopyData) {
                if (filepath[0] == null) {
                    //从复制单拿图片
                    filepath[0] = getUploadPath(0);
                }
            }
            if (shouldEnter(CarFieldsEnum.KTO_PHOTO.getId())) {
                if (filepath[0] == null) {
                    showMsg(getString(R.string.car_sp5_hint_ktp));
                    return false;
                }
            }

            // A "default" slot is reported with the copied picture's URL (type 3) when that
            // picture loaded. If it did not, the slot falls back to the raw field value from the
            // policy detail (type 2).
            if (filepath[0] != null) {
                if ("default".equals(filepath[0])) {
                    //先一步拿到uri
                    if (getUriPath(0) != null) {
                        //增量单,图片未修改
                        ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item2), getUriPath(0), 3));
                    } else {
                        ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item2), policydetail.getPolicyInfo().getiDCardPic(), 2));
                    }

                } else {
                    ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item2), filepath[0], 1));
                }
            } else {
                // An empty optional row is still listed, with a null path and type 1.
                ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item2), filepath[0], 1));
            }

        }

        if (ll_stnk.getVisibility() == View.VISIBLE) {


            if (isCopyData) {
                if (filepath[1] == null) {
                    //从复制单拿图片
                    filepath[1] = getUploadPath(1);
                }
            }

            if (shouldEnter(CarFieldsEnum.STNK_PHOTO.getId())) {
                if (filepath[1] == null) {
                    showMsg(getString(R.string.car_sp5_hint_stnk));
                    return false;
                }
            }

            if (filepath[1] != null) {
                if ("default".equals(filepath[1])) {
                    //先一步拿到uri
                    if (getUriPath(1) != null) {
                        //增量单,图片未修改
                        ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item3), getUriPath(1), 3));
                    } else {
                        ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item3), policydetail.getPolicyInfo().getDriverLicensePic(), 2));
                    }
                } else {
                    ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item3), filepath[1], 1));
                }
            } else {
                ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_item3), filepath[1], 1));
            }
        }

        if (ll_paktp.getVisibility() == View.VISIBLE) {


            if (isCopyData) {
                if (filepath[2] == null) {
                    //从复制单拿图片
                    filepath[2] = getUploadPath(2);
                }
            }

            if (shouldEnter(CarFieldsEnum.PA_KTP_PHOTO.getId())) {
                if (filepath[2] == null) {
                    showMsg(getString(R.string.car_sp5_hint_pa_ktp));
                    return false;
                }
            }

            if (filepath[2] != null) {
                if ("default".equals(filepath[2])) {
                    if (getUriPath(2) != null) {
                        //增量单,图片未修改
                        ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_paktp), getUriPath(2), 3));
                    } else {
                        ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_paktp), policydetail.getPolicyInfo().getHartaKtpPicture(), 2));
                    }
                } else {
                    ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_paktp), filepath[2], 1));
                }
            } else {
                ktpinfo.add(new PhotoInfo(getString(R.string.car_sp5_paktp), filepath[2], 1));
            }
        }


        // The eight vehicle rows are checked only when their container is shown, which hideView
        // allows only for cars that are not new.
        if (ll_carphoto.getVisibility() == View.VISIBLE) {

            if (ll_frant.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[3] == null) {
                        //从复制单拿图片
                        filepath[3] = getUploadPath(3);
                    }
                }

                if (shouldEnter(CarFieldsEnum.CAR_FRONT.getId())) {
                    if (filepath[3] == null) {
                        showMsg(getString(R.string.car_sp5_hint_frant));
                        return false;
                    }
                }

                if (filepath[3] != null) {
                    if ("default".equals(filepath[3])) {
                        //先一步拿到uri
                        if (getUriPath(3) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item5), getUriPath(3), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item5), policydetail.getPolicyInfo().getBeforePicture(), 2));
                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item5), filepath[3], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item5), filepath[3], 1));
                }
            }


            if (ll_back.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[4] == null) {
                        //从复制单拿图片
                        filepath[4] = getUploadPath(4);
                    }
                }

                if (shouldEnter(CarFieldsEnum.CAR_BACK.getId())) {
                    if (filepath[4] == null) {
                        showMsg(getString(R.string.car_sp5_hint_back));
                        return false;
                    }
                }


                if (filepath[4] != null) {
                    if ("default".equals(filepath[4])) {
                        if (getUriPath(4) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item6), getUriPath(4), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item6), policydetail.getPolicyInfo().getAfterPhoto(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item6), filepath[4], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item6), filepath[4], 1));
                }
            }

            if (ll_left.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[5] == null) {
                        //从复制单拿图片
                        filepath[5] = getUploadPath(5);
                    }
                }

                if (shouldEnter(CarFieldsEnum.CAR_LEFT.getId())) {
                    if (filepath[5] == null) {
                        showMsg(getString(R.string.car_sp5_hint_left));
                        return false;
                    }
                }

                if (filepath[5] != null) {
                    if ("default".equals(filepath[5])) {
                        if (getUriPath(5) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item7), getUriPath(5), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item7), policydetail.getPolicyInfo().getLeftPhoto(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item7), filepath[5], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item7), filepath[5], 1));
                }
            }

            if (ll_right.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[6] == null) {
                        //从复制单拿图片
                        filepath[6] = getUploadPath(6);
                    }
                }
                if (shouldEnter(CarFieldsEnum.CAR_RIGHT.getId())) {
                    if (filepath[6] == null) {
                        showMsg(getString(R.string.car_sp5_hint_right));
                        return false;
                    }
                }
                if (filepath[6] != null) {

                    if ("default".equals(filepath[6])) {
                        if (getUriPath(6) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item8), getUriPath(6), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item8), policydetail.getPolicyInfo().getRightPhoto(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item8), filepath[6], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item8), filepath[6], 1));
                }
            }

            if (ll_dash.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[7] == null) {
                        //从复制单拿图片
                        filepath[7] = getUploadPath(7);
                    }
                }

                if (shouldEnter(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                    if (filepath[7] == null) {
                        showMsg(getString(R.string.car_sp5_hint_dash));
                        return false;
                    }
                }

                if (filepath[7] != null) {

                    if ("default".equals(filepath[7])) {
                        if (getUriPath(7) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item9), getUriPath(7), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item9), policydetail.getPolicyInfo().getInteriorPhoto(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item9), filepath[7], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item9), filepath[7], 1));
                }


            }

            if (ll_engine.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[8] == null) {
                        //从复制单拿图片
                        filepath[8] = getUploadPath(8);
                    }
                }
                if (shouldEnter(CarFieldsEnum.CAR_ENGINE.getId())) {
                    if (filepath[8] == null) {
                        showMsg(getString(R.string.car_sp5_hint_engine));
                        return false;
                    }
                }

                if (filepath[8] != null) {
                    if ("default".equals(filepath[8])) {
                        if (getUriPath(8) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item10), getUriPath(8), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item10), policydetail.getPolicyInfo().getEnginePhoto(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item10), filepath[8], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item10), filepath[8], 1));
                }
            }

            if (ll_nostand.getVisibility() == View.VISIBLE) {


                if (isCopyData) {
                    if (filepath[9] == null) {
                        //从复制单拿图片
                        filepath[9] = getUploadPath(9);
                    }
                }

                if (shouldEnter(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                    if (filepath[9] == null) {
                        showMsg(getString(R.string.car_sp5_hint_nostand));
                        return false;
                    }
                }
                if (filepath[9] != null) {
                    if ("default".equals(filepath[9])) {
                        if (getUriPath(9) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item11), getUriPath(9), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item11), policydetail.getPolicyInfo().getNonStandard(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item11), filepath[9], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item11), filepath[9], 1));
                }
            }

            if (ll_pre_exiting.getVisibility() == View.VISIBLE) {
                if (isCopyData) {
                    if (filepath[10] == null) {
                        //从复制单拿图片
                        filepath[10] = getUploadPath(10);
                    }
                }

                if (shouldEnter(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                    if (filepath[10] == null) {
                        showMsg(getString(R.string.car_sp5_hint_pre_ex));
                        return false;
                    }
                }
                if (filepath[10] != null) {
                    if ("default".equals(filepath[10])) {
                        if (getUriPath(10) != null) {
                            //增量单,图片未修改
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item12), getUriPath(10), 3));
                        } else {
                            carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item12), policydetail.getPolicyInfo().getPreExisting(), 2));

                        }
                    } else {
                        carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item12), filepath[10], 1));
                    }
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item12), filepath[10], 1));
                }
            }


        }


        // The BSTK row has no required check here; an empty slot is listed with a null path.
        if (ll_bstk.getVisibility() == View.VISIBLE) {


            if (isCopyData) {
                if (filepath[11] == null) {
                    //从复制单拿图片
                    filepath[11] = getUploadPath(11);
                }
            }

            if ("default".equals(filepath[11])) {
                if (getUriPath(11) != null) {
                    //增量单,图片未修改
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), getUriPath(11), 3));
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), policydetail.getPolicyInfo().getBstkPicture(), 2));
                }
            } else {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk), filepath[11], 1));
            }
        }


        if (ll_preview.getVisibility() == View.VISIBLE) {


            if (isCopyData) {
                if (filepath[12] == null) {
                    //从复制单拿图片
                    filepath[12] = getUploadPath(12);
                }
            }

            if ("default".equals(filepath[12])) {
                if (getUriPath(12) != null) {
                    //增量单,图片未修改
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), getUriPath(12), 3));
                } else {
                    carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), policydetail.getPolicyInfo().getBstkPicture(), 2));
                }
            } else {
                carphotoinfo.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), filepath[12], 1));
            }
        }


        // When the survey section is hidden for a new car, the survey fields are accepted without
        // any checks.
        if (surveyHide) {
            return true;
        }

        if (ll_datetime.getVisibility() == View.VISIBLE) {

            if (shouldEnter(CarFieldsEnum.SURVEY_TIME.getId())) {

                // Only the date text is tested; okClick always sets the date and the time
                // together.
                if (TextUtils.isEmpty(getTextStr(tv_date))) {
                    showMsg(getString(R.string.car_sp5_hint_surtime));
                    return false;
                }
            }


        }

        if (ll_address.getVisibility() == View.VISIBLE) {

            if (shouldEnter(CarFieldsEnum.SURVEY_ADDRESS.getId())) {
                if (TextUtils.isEmpty(getTextStr(tv_address))) {
                    showMsg(getString(R.string.car_sp5_hint_suraddress));
                    return false;
                }
            }


        }


        if (ll_mobile.getVisibility() == View.VISIBLE) {

            if (shouldEnter(CarFieldsEnum.SURVEY_MOBILE.getId())) {
                if (TextUtils.isEmpty(getTextStr(ed_mobile))) {
                    showMsg(getString(R.string.car_sp5_hint_surmobile));
                    return false;
                }
            }


        }


        if (ll_contact_name.getVisibility() == View.VISIBLE) {

            if (shouldEnter(CarFieldsEnum.SURVEY_NAME.getId())) {

                if (TextUtils.isEmpty(getTextStr(ed_contact_name))) {
                    showMsg(getString(R.string.car_sp5_hint_surname));
                    return false;
                }
            }


        }


        return true;
    }


    /**
     * Returns true only when s is the KTP or the STNK code and that code also appears in notEnter.
     * Any other code, or a null or empty notEnter, gives false. With the code as it stands, only
     * those two rows can be required.
     */
    private boolean shouldEnter(String s) {
        boolean isKtpph = (s.equals(CarFieldsEnum.KTO_PHOTO.getId()) || s.equals(CarFieldsEnum.STNK_PHOTO.getId())) ? true : false;
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(s)) {
                   if (isKtpph){
                       return true;
                   }
                }
            }
        }
        return false;
    }


    /**
     * Decides what a tap on a slot does. Only slots 0 and 1 may take a new picture. A slot whose
     * delete icon is visible opens the full-screen viewer with its path. An empty capturable slot
     * opens the picker. For slots 2 to 12 with no delete icon the tap does nothing: for slot 5,
     * canpic is false and the icon at index 18 is gone, so no branch fires.
     */
    private void posCheck() {

        boolean canpic = currentpos < 2;

        if (filepath[currentpos] == null && canpic) {

            showPicDialog();
        } else {
            if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.VISIBLE) {
                //存在删除按钮,就预览
                Bundle bundle = new Bundle();
                // The viewer receives the slot's path under the "viewTitle" key.
                bundle.putString("viewTitle", filepath[currentpos]);
                startActivity(ActivityPhotoview.class, false, bundle);
            } else {
                //没有删除按钮,并且可拍照
                if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.GONE && canpic) {
                    //拍照
                    showPicDialog();
                }
            }
        }

    }

    /**
     * Opens the photo picker fragment; the file path it reports is handed to launchPic for the
     * current slot.
     */
    private void showPicDialog() {

        TakePhotosFragment fragment = TakePhotosFragment.getInstance();

        fragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String PhotoPath) {
                launchPic(PhotoPath);


            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    /***
     * 拍照跳转
     * @param PhotoPath 拍照的文件
     */
    private void launchPic(String PhotoPath) {
        if (PhotoPath != null) {
            //10.0以及以上就直接赋值没必要压缩
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filepath[currentpos] = PhotoPath;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(PhotoPath)));
                //设置删除图标
                imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
                // The size label shows the file size as formatted by FileUtils.
                String s = FileUtils.getFileLength(new File(PhotoPath));
                listSizeTvs.get(currentpos).setText(s);

            } else {
                launchFile(new File(PhotoPath));
            }
        }
    }


    /**
     * 从相册选择文件
     */
    public void openGallery() {
        //打开手机中的相册

        Intent intent = new Intent("android.intent.action.GET_CONTENT", null);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        startActivityForResult(intent, 23); //打开相册
    }


    /**
     * Starts the camera, writing to one fixed cache file, with request code 21. On Android 7.0 and
     * later the file is shared through the app's FileProvider with read permission, because plain
     * file URIs cannot be passed to other apps there.
     */
    private void photo() {
        //1.设置意图  ACTION_IMAGE_CAPTURE 拍照意图
        //即将跳转的目标地址是相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //2.指定图片的绝对路径
        File file = new File(FileUtils.SDPATH+FileUtils.CACHER);
        //判断指定文件夹是否存在
        if (!file.exists()) {
            //父级文件夹 mkdir()创建单级目录 mkdirs多级目录
            file.getParentFile().mkdir();
        }
        //低于android 7.0系统采取之前那种方式[图片的绝对路径指向一个文件]

        Uri imageUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //3.启动相机
        startActivityForResult(intent, 21);
    }


    /**
     * Adds nothing to the default handling of configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * Compresses the picture with Luban into the SD path directory; files of 300 KB or less are
     * left uncompressed. The result is written to currentpos when the callback runs, so the slot
     * must not change while compression is in progress.
     */
    private void launchFile(File file) {
        File extDir = new File(FileUtils.SDPATH);
        if (!extDir.exists()) {
            extDir.mkdir();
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
                        filepath[currentpos] = file.getPath();
                        ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                        //设置删除图标
                        imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
                        String s = FileUtils.getFileLength(file);
                        listSizeTvs.get(currentpos).setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression empties the slot's path but leaves any earlier
                        // preview, delete icon and size label in place.
                        filepath[currentpos] = null;
                        //不支持的图片类型
                        showMsg(getString(R.string.hint_wrongpic));

                    }
                }).launch();
    }


    /**
     * Only successful results are handled. The camera result is read back from the fixed cache
     * file that photo wrote to, and the gallery result is resolved to a path through getPath. If
     * resolving fails, a message is shown and no picture is set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21://照相返回的照片文件
                    launchFile(new File(FileUtils.SDPATH+FileUtils.CACHER));
                    break;
                case 23://从相册返回的URL,在此获得其真实路径
                    Uri uri = data.getData();
                    String path = "";
                    try {
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }
                    launchFile(new File(path));

                    break;

            }
        }
    }


    /**
     * Receives the picked survey time, shows its date and time parts, and stores it as epoch
     * milliseconds parsed in the user's time zone. If parsing fails, the current time is stored
     * instead, because date starts as new Date().
     */
    @Override
    public void okClick(View v, String time) {

        timestr = time;

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        Customer curent = SharePrefsUtil.getInstance().getUser();
        if (curent != null) {
            //时区
            int timeZone = curent.getTimeZone() * 1000;
            String TimeZoneId = curent.getTimeZoneStr();

            sdf.setTimeZone(new SimpleTimeZone(timeZone, TimeZoneId));

        }

        // With the "dd/MM/yyyy HH:mm" layout, the first ten characters are the date and the last
        // five are the time.
        String d = time.substring(0, 10);
        String t = time.substring(time.length() - 5, time.length());


        tv_date.setText(d);
        tv_time.setText(t);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datetime = date.getTime();


    }


    /**
     * 上传文件接口回传的文件id
     * carPolicyParam 的每一个附件字段
     */
    private void saveAffix() {
        CarPolicyParam param = FuseApplication.INS.getParamHolder().getCarPolicyParam();

        if (datetime > 0) {
            param.setSurveyTime(datetime);
        }

        param.setContactAddress(getTextStr(tv_address));
        param.setContactMobile(getTextStr(ed_mobile));
        param.setContactName(getTextStr(ed_contact_name));

        param.setKtpPicture(null);
        param.setPaKtpPicture(null);
        param.setDriverLicensePicture(null);
        param.setBeforePicture(null);
        param.setAfterPicture(null);
        param.setLeftPicture(null);
        param.setRightPicture(null);
        param.setInteriorPicture(null);
        param.setEnginePicture(null);
        param.setModifiedPicture(null);
        param.setExistingConditionPicture(null);
        param.setBstkPicture(null);
        param.setOldPolicyPicture(null);

        if (affixHolder != null && affixHolder.size() > 0) {
            Integer a;
            String s;
            for (Map.Entry<Integer, String> entry : affixHolder.entrySet()) {
                a = entry.getKey();
                s = entry.getValue();
                // The slot-to-field mapping here must stay in step with getFileCategoryByPos and
                // the imgholder order; slot 2 is PA KTP even though the setter calls above are
                // listed in a different order.
                switch (a) {
                    case 0:
                        param.setKtpPicture(s);
                        break;
                    case 1:
                        param.setDriverLicensePicture(s);
                        break;
                    case 2:
                        param.setPaKtpPicture(s);
                        break;
                    case 3:
                        param.setBeforePicture(s);
                        break;
                    case 4:
                        param.setAfterPicture(s);
                        break;

                    case 5:
                        param.setLeftPicture(s);
                        break;
                    case 6:
                        param.setRightPicture(s);
                        break;
                    case 7:
                        param.setInteriorPicture(s);
                        break;
                    case 8:
                        param.setEnginePicture(s);
                        break;
                    case 9:
                        param.setModifiedPicture(s);
                        break;

                    case 10:
                        param.setExistingConditionPicture(s);
                        break;

                    case 11:
                        param.setBstkPicture(s);
                        break;

                    case 12:
                        param.setOldPolicyPicture(s);
                        break;
                }
            }

        }
        FuseApplication.INS.getParamHolder().setCarPolicyParam(param);
    }


    /**
     * Stores the affix id for a slot; a null id is kept as an entry, so saveAffix writes that
     * field as null.
     */
    private void setAffixIdByPos(int pos, String s) {

        if (affixHolder != null) {
            affixHolder.put(pos, s);
        }
    }

    /**
     * Maps a slot to the upload category name and lower-cases its first letter, so slot 0 gives
     * "ktpPicture" and slot 12 gives "oldPolicyPicture". A slot outside 0 to 12 gives an empty
     * string.
     */
    private String getFileCategoryByPos(int pos) {
        String s = "";
        switch (pos) {
            case 0:
                s = "KtpPicture";
                break;
            case 1:
                s = "DriverLicensePicture";
                break;
            case 2:
                s = "PaKtpPicture";
                break;
            case 3:
                s = "BeforePicture";
                break;
            case 4:
                s = "AfterPicture";
                break;

            case 5:
                s = "LeftPicture";
                break;
            case 6:
                s = "RightPicture";
                break;
            case 7:
                s = "InteriorPicture";
                break;
            case 8:
                s = "EnginePicture";
                break;
            case 9:
                s = "ModifiedPicture";
                break;

            case 10:
                s = "ExistingConditionPicture";
                break;
            case 11:
                s = "BstkPicture";
                break;
            case 12:
                s = "OldPolicyPicture";
                break;
        }
        if (s.length() > 1) {
            s = String.valueOf(s.charAt(0)).toLowerCase() + s.substring(1);
        }
        return s;
    }
    /**
     * Supplies the layout that BaseActivity inflates for this step.
     */
    @Override
    protected int contentView() {
        return R.layout.activity_carendor5;
    }


    /**
     * Handles the answer to one upload. sum still holds the sequence number just sent, so
     * posmap.get(sum) names its slot; the returned affix id replaces that slot's entry before
     * checkUpload moves on. On a server error the message is shown and the chain stops, and
     * pressing next again rebuilds the queue.
     */
    @Override
    public void onResponse(String url, String s) {
        BaseResponse response = JSON.parseObject(s, BaseResponse.class);
        if (response.isSuccess()) {
            FileUploadResultObj object = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
            // If the result object cannot be read, no message is shown and no further upload
            // starts.
            if (object != null) {
                //单个文件返回值
                setAffixIdByPos(posmap.get(sum), object.getAffixId());
                checkUpload();
            }
        } else {
            showMsg(response.getErrorCode());
        }
    }

    /**
     * A transport failure shows the message and does not continue the chain, so goNext is not
     * reached.
     */
    @Override
    public void onFailure(String url, String msg) {
        showMsg(msg);
    }

    /**
     * The flagged variant of the date callback is not used here.
     */
    @Override
    public void okClickWithFlag(View v, String time, String flag) {

    }

    /**
     * Returns null, so this page supplies no buried-point page info.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
