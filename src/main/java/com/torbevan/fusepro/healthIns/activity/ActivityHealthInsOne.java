/*
 * Collects the first step of a health-insurance quote: individual or family mode, province and
 * city, the insured people with age, height and weight, a coverage type with optional add-ons, a
 * choice from the travel_wnis list, and a start date. Clicks registered through MyRxView arrive in
 * onClick, which either changes on-screen state or opens a picker screen under a numeric request
 * code. onActivityResult routes each returned choice by that code into fields such as insCoverage,
 * coverageType, wnType and childInfos, and shows or hides the matching sections. Province and city
 * names come from a server request whose reply reaches onResponse, which reads mFileterType to
 * know which list it holds. The Next button runs checkDataOk, then saveParam stores two parameter
 * objects in the application's param holder before ActivityHealthInsTwo opens.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.HealthInsPerson;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.NumberDecimalFilter;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.healthIns.entity.HealthMakePolicyParam;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.healthIns.entity.ProvinceCity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

/**
 * The screen is also the OkHttpUtil listener for its own area requests, so onResponse and
 * onFailure only ever see replies to getFilterContent.
 */
public class ActivityHealthInsOne extends BaseActivity  implements OkHttpUtil.OnDownDataCompletedListener {
    MytitleBar mytitleBar;
    TextView tv_ins_type_title,tv_child_num_title,tv_province_title,tv_city_title,tv_gender_title,tv_age_title;
    TextView tv_coverage_title,tv_addition_coverage_title,tv_male_age_title,tv_female_age_title,tv_startdate_title,tv_enddate_title;
    RadioButton rb_child_yes,rb_child_no,cb_male,cb_female;
    CheckBox rb_dental,rb_mate;
    View ll_child_num_info,ll_individual_info,ll_addition_coverage,ll_family_info;
    TextView tv_ins_type,tv_coverage,tv_startdate,tv_enddate;
    TextView buysp_sub_title;
    //省,市
    TextView tv_province,tv_city;
    EditText ed_age,ed_male_age,ed_female_age;
    //发起请求 类型
    private int mFileterType;
    //个人性别
    private int individualGneder = 1;
    //保险类型
    private int insCoverage;
    //保险类型为家庭时,是否有未成年子女
    private int childNum = 1;
    //子女 性别
    private int [] childGender = {1,1,1};
    View ll_male_height,ll_male_weight,ll_female_height,ll_female_weight;
    TextView tv_male_height_title,tv_male_weight_title,tv_female_height_title,tv_female_weight_title;
    EditText ed_male_height,ed_female_height,
            ed_male_weight,ed_female_weight;
    View llMaleAge,llFemaleAge,llHusband,llWIfe;
    TextView tvParentsChooseTitle;
    CheckBox rbHusband,rbWife;
    TextView tvAddChild;
    View ll_add_child;
    TextView tv_single_height_title,tv_single_weight_title;
    EditText ed_single_height,ed_single_weight;
    //险种类型
    private int wnType = 1;
    TextView tv_coverage_wni_title,filter_tv_wni;
    private  String mProvince;
    //存储数据，用于还原
    //省
    private List<ProvinceCity> mProvinces;
    //City 县
    private List<ProvinceCity> mTowns;
    //未成年子女 参数
    private List<HealthInsPerson> childInfos;
    //第一次进来
    private boolean firstResume = true;
    private boolean itemResume = false;

    /**
     * 省级 区域变量标记
     */
    private static final int PROVINCE = 1;

    /**
     * 市级 区域变量标记
     */
    private static final int TOWN = 2;


    //覆盖类型
    private int coverageType;
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("12001","HEALTH INSURANCE");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_ins_type_title = getView(R.id.tv_ins_type_title);
        tv_child_num_title = getView(R.id.tv_child_num_title);
        tv_province_title = getView(R.id.tv_province_title);
        tv_city_title = getView(R.id.tv_city_title);
        tv_gender_title = getView(R.id.tv_gender_title);
        tv_age_title = getView(R.id.tv_age_title);
        tv_coverage_title = getView(R.id.tv_coverage_title);
        tv_addition_coverage_title = getView(R.id.tv_addition_coverage_title);
        tv_male_age_title = getView(R.id.tv_male_age_title);
        tv_female_age_title = getView(R.id.tv_female_age_title);
        tv_startdate_title = getView(R.id.tv_startdate_title);
        tv_enddate_title = getView(R.id.tv_enddate_title);

        rb_child_yes = getView(R.id.rb_child_yes);
        rb_child_no = getView(R.id.rb_child_no);
        cb_male = getView(R.id.cb_male);
        cb_female = getView(R.id.cb_female);
        rb_dental = getView(R.id.rb_dental);
        rb_mate = getView(R.id.rb_mate);

        ll_child_num_info = getView(R.id.ll_child_num_info);
        ll_individual_info = getView(R.id.ll_individual_info);
        ll_addition_coverage = getView(R.id.ll_addition_coverage);
        ll_family_info = getView(R.id.ll_family_info);

        tv_ins_type = getView(R.id.tv_ins_type);
        tv_coverage = getView(R.id.tv_coverage);
        tv_startdate = getView(R.id.filter_tv_startdate);
        tv_enddate = getView(R.id.filter_tv_enddate);
        //补充信息模块的总标题（1/4）
        buysp_sub_title = getView(R.id.buysp_sub_title);

        tv_province = getView(R.id.tv_province);
        tv_city = getView(R.id.tv_city);
        ed_age = getView(R.id.ed_age);
        ed_male_age = getView(R.id.ed_male_age);
        ed_female_age = getView(R.id.ed_female_age);
        mytitleBar = getView(R.id.mytitle);
        ll_male_height = getView(R.id.ll_male_height);
        tv_male_height_title = getView(R.id.tv_male_height_title);
        ed_male_height = getView(R.id.ed_male_height);
        ll_male_weight = getView(R.id.ll_male_weight);
        tv_male_weight_title = getView(R.id.tv_male_weight_title);
        ed_male_weight = getView(R.id.ed_male_weight);
        ll_female_height = getView(R.id.ll_female_height);
        // The layout id for the female height title is spelled differently from the field name;
        // renaming either side must keep them paired.
        tv_female_height_title = getView(R.id.tv_male_feheight_title);
        ed_female_height = getView(R.id.ed_female_height);
        ll_female_weight = getView(R.id.ll_female_weight);
        tv_female_weight_title = getView(R.id.tv_female_weight_title);
        ed_female_weight = getView(R.id.ed_female_weight);

        tvParentsChooseTitle = getView(R.id.tvParentsChooseTitle);
        llHusband = getView(R.id.llHusband);
        rbHusband = getView(R.id.rbHusband);
        llWIfe = getView(R.id.llWIfe);
        rbWife = getView(R.id.rbWife);
        llMaleAge = getView(R.id.llMaleAge);
        llFemaleAge = getView(R.id.llFemaleAge);

        tv_coverage_wni_title = getView(R.id.tv_coverage_wni_title);
        filter_tv_wni = getView(R.id.filter_tv_wni);

        tvAddChild = getView(R.id.tvAddChild);
        ll_add_child = getView(R.id.ll_add_child);

        tv_single_height_title = getView(R.id.tv_single_height_title);
        tv_single_weight_title = getView(R.id.tv_single_weight_title);
        ed_single_height = getView(R.id.ed_single_height);
        ed_single_weight = getView(R.id.ed_single_weight);
    }

    @Override
    protected void initView() {
        // Runs after initData has bound the views. It sets up titles, input filters, the spouse
        // checkbox state and the click routing before any user input arrives.
        super.initView();

        AppManager.getAppManager().setTarget(this);
        //标题
        mytitleBar.setTitleText(getPageTitle());
        buysp_sub_title.setText(getString(R.string.carsetp_spnum, 1,  4));
        String[]   mWnisArray = getResources().getStringArray(R.array.travel_wnis);
        // The first list entry is shown and wnType reset to 1 only when the array has more than
        // one entry; setFieldsTitle later writes entry 0 again without that check.
        if(mWnisArray.length>1){
            filter_tv_wni.setText(mWnisArray[0]);
            wnType = 1;
        }

        // One filter instance is shared by all six height and weight fields, so changing its
        // decimal length changes all of them together.
        NumberDecimalFilter  mFilter1 = new NumberDecimalFilter();
        mFilter1.setDecimalLength(1);
        ed_female_height.setFilters(new InputFilter[]{mFilter1});
        ed_female_weight.setFilters(new InputFilter[]{mFilter1});
        ed_male_height.setFilters(new InputFilter[]{mFilter1});
        ed_male_weight.setFilters(new InputFilter[]{mFilter1});
        ed_single_weight.setFilters(new InputFilter[]{mFilter1});
        ed_single_height.setFilters(new InputFilter[]{mFilter1});

        //禁用 配偶
        setViewEnabled(rb_mate,false);

        setFieldsTitle();
        //添加监听
        setRxClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Marks each field title as required, except the additional-coverage title, which is passed
     * false because its add-ons are optional. It also shows the first travel_wnis entry as the
     * default choice.
     */
    private void setFieldsTitle() {
        setMustInput(tv_ins_type_title);
        setMustInput(tv_child_num_title);
        setMustInput(tv_province_title);
        setMustInput(tv_city_title);
        setMustInput(tv_gender_title);
        setMustInput(tv_age_title);
        setMustInput(tv_coverage_title);
        setMustInput(tv_addition_coverage_title,false);
        setMustInput(tv_male_age_title);
        setMustInput(tv_female_age_title);
        setMustInput(tv_startdate_title);
        setMustInput(tv_enddate_title);
        setMustInput(tv_male_height_title);
        setMustInput(tv_male_weight_title);
        setMustInput(tv_female_height_title);
        setMustInput(tv_female_weight_title);
        setMustInput(tvParentsChooseTitle);
        setMustInput(tv_coverage_wni_title);
        setMustInput(tv_single_height_title);
        setMustInput(tv_single_weight_title);

        String[]   mWnisArray = getResources().getStringArray(R.array.travel_wnis);
        filter_tv_wni.setText(mWnisArray[0]);

    }

    @Override
    protected int contentView() {
        return R.layout.activity_health_ins1;
    }


    /**
     * Every row registered here is routed back to this activity, whose onClick switches on the
     * view id. A row left out of this list never reaches onClick. The Next button alone carries
     * extra arguments for event tracking.
     */
    private  void setRxClickListener(){
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_ins_type),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_child_yes),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_child_no),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_add_child),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_province),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_city),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_male),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_female),this);
        //覆盖类型
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_coverage),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_dental),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_mate),this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.filter_ll_startdate),this);
        //下一步
        MyRxView.getInstance().setRxViews(findViewById(R.id.norsp1_btn_next),"NEXT","22001",this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_add_child),this);
        MyRxView.getInstance().setRxViews(llHusband,this);
        MyRxView.getInstance().setRxViews(llWIfe,this);
        MyRxView.getInstance().setRxViews(filter_tv_wni,this);


    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        ArrayList<String> mData = new ArrayList<String>();
        switch (v.getId()){
            case R.id.norsp1_btn_next:

                // Nothing is saved or navigated unless every visible required field passes
                // checkDataOk, so saveParam may assume those fields are filled.
                if(checkDataOk()) {
                    saveParam();
                    HashMap<String, Object> contentMap = new HashMap<>();
                    FlutterBoostHelper.INSTANCE.callDartMethod("MoengageEvent", "Buying Step Start", contentMap);


                    //直接清空原先存储的订单信息
                    FuseApplication.INS.getParamHolder().setInsurerInfos(null);
                    FuseApplication.INS.getParamHolder().setAllQuestions(null);

                    startActivity(ActivityHealthInsTwo.class,false);


                }
                break;
            //保险类型
            case R.id.ll_ins_type:
                mData.add(getString(R.string.tx_individu));
                mData.add(getString(R.string.tx_family));
                bundle.putStringArrayList("data",mData);
                startActivity(ActivityChooseItem.class,false,bundle,52);
                break;

            case R.id.filter_ll_startdate:

                // Picking a start date also rewrites the end date from the chosen text via
                // FormatUtils. The end date has no click row of its own, so it only changes
                // through this callback.
                new DateSelector(this,tv_startdate,false).setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View v, String content) {
                        tv_startdate.setText(content);
                        tv_enddate.setText(FormatUtils.endReducedate(content,1,1));
                    }

                    @Override
                    public void okClickWithFlag(View v, String content, String flag) {

                    }
                });
                break;
            case R.id.ll_child_yes:
                // The checks make the two rows act like a radio pair, so tapping the already
                // selected row changes nothing. childNum is 1 for yes and 2 for no, while the
                // add-child row is only shown for yes.
                if(!rb_child_yes.isChecked()){
                    rb_child_yes.setChecked(true);
                    rb_child_no.setChecked(false);
                    childNum = 1;
                    ll_add_child.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_child_no:
                if(!rb_child_no.isChecked()){
                    rb_child_yes.setChecked(false);
                    rb_child_no.setChecked(true);
                    childNum = 2;
                    //隐藏 添加子女模块
                    ll_add_child.setVisibility(View.GONE);
                }

                break;
            //省
            case R.id.ll_province:
                mFileterType = PROVINCE;
                // A cached province list is shown straight away; only an empty or missing cache
                // triggers a server request.
                if(mProvinces!=null&&mProvinces.size()>0) {
                    showChooseItem(getString(R.string.life_ins_add_ins_province),getShowData(mProvinces,mFileterType));
                }else {
                    getFilterContent(mFileterType);
                }
                break;
            //市
            case R.id.ll_city:
            {
                // Cities depend on the chosen province, so the request is refused with a hint
                // until one is picked. Cities are fetched again on every tap rather than cached.
                if (TextUtils.isEmpty(mProvince)) {
                    showMsg(getString(R.string.hint_common_select_hint, getString(R.string.life_ins_add_ins_province)));
                }else {

                    mFileterType = TOWN;
                    getFilterContent(mFileterType);
                }
            }
                break;
            //男
            case R.id.ll_male:
                // Switching to male unchecks and disables the spouse add-on, so a male individual
                // can never carry it into saveParam.
                if(!cb_male.isChecked()){
                    cb_male.setChecked(true);
                    cb_female.setChecked(false);
                    individualGneder = 1;
                    rb_mate.setChecked(false);
                    //禁用 配偶
                    setViewEnabled(rb_mate,false);
                }
                break;
            //女
            case R.id.ll_female:
                // Switching to female re-enables the spouse add-on but leaves it unchecked; the
                // user must tick it again.
                if(!cb_female.isChecked()){
                    cb_male.setChecked(false);
                    cb_female.setChecked(true);
                    individualGneder = 2;
                    //启用 配偶
                    setViewEnabled(rb_mate,true);
                }
                break;
            //覆盖类型
            case R.id.ll_coverage:
                // The order of these three entries sets coverageType, because case 49 maps list
                // positions 0, 1 and 2 to 1, 2 and 3.
                mData.add(getString(R.string.health_coverage_in));
                mData.add(getString(R.string.health_coverage_outp));
                mData.add(getString(R.string.health_coverage_out));
                bundle.putString("viewTitle",getString(R.string.health_coverage_title));
                bundle.putStringArrayList("data",mData);
                startActivity(ActivityChooseItem.class,false,bundle,49);
                break;
            //牙科
            case R.id.ll_dental:
                rb_dental.toggle();
                break;
            //配偶
            case R.id.ll_mate:
                // A tap on the disabled row does nothing, which keeps the spouse add-on unchecked
                // while the gender is male.
                if(rb_mate.isEnabled()) {
                    rb_mate.toggle();
                }
                break;
            //CHECKBOX选择
            case R.id.llHusband:
                // The husband and wife rows are independent checkboxes, not a pair. Each one shows
                // or hides its own age, height and weight rows, and checkDataOk and saveParam only
                // read the fields whose box is checked.
                rbHusband.setChecked(!rbHusband.isChecked());
                if(rbHusband.isChecked()){
                    llMaleAge.setVisibility(View.VISIBLE);
                    ll_male_height.setVisibility(View.VISIBLE);
                    ll_male_weight.setVisibility(View.VISIBLE);
                }else {
                    llMaleAge.setVisibility(View.GONE);
                    ll_male_height.setVisibility(View.GONE);
                    ll_male_weight.setVisibility(View.GONE);
                }
                break;
            case R.id.llWIfe:
                rbWife.setChecked(!rbWife.isChecked());
                    if(rbWife.isChecked()){
                        llFemaleAge.setVisibility(View.VISIBLE);
                        ll_female_height.setVisibility(View.VISIBLE);
                        ll_female_weight.setVisibility(View.VISIBLE);

                    }else {
                        llFemaleAge.setVisibility(View.GONE);
                        ll_female_height.setVisibility(View.GONE);
                        ll_female_weight.setVisibility(View.GONE);
                    }
                break;
            case R.id.ll_add_child:
                // The current child list is sent so ActivityAddChild can show and edit it; on the
                // first visit no data extra is passed.
                if(childInfos!=null){
                    bundle.putSerializable("data", (Serializable) childInfos);
                }
                startActivity(ActivityAddChild.class,false,bundle,86);
                break;
            case R.id.filter_tv_wni:

                //跳转选择页面
                String[]   mWnisArray = getResources().getStringArray(R.array.travel_wnis);
                // The whole travel_wnis array is offered, and case 87 turns the returned position
                // into wnType as position plus one.
                bundle.putStringArrayList("data", new ArrayList<String>(Arrays.asList(mWnisArray)));
                bundle.putString("viewTitle",getString(R.string.travel_win_wna));
                startActivity(ActivityChooseItem.class,false, bundle , 87);
                break;
        }

    }
    /**
     * 参数保存
     */
    private  void saveParam(){
        // Reads the screen state into HealthProParam and HealthMakePolicyParam and stores both in
        // the application's param holder for later steps. It assumes checkDataOk has already
        // passed.
        HealthProParam mHealthProParam = new HealthProParam();
        mHealthProParam.setCity(getTextStr(tv_city));
        mHealthProParam.setProvince(getTextStr(tv_province));
        mHealthProParam.setCoverage(insCoverage);
        mHealthProParam.setWnType(wnType);
        mHealthProParam.setVersion("360");


        //附件保障
        StringBuilder sb= new StringBuilder();
        //保障类型
        mHealthProParam.setCoverageTypeForList(coverageType);
        // The coverage code string starts from coverageType: 1 gives "1", 2 gives "2", 3 gives
        // "1,2".
        if(coverageType==1){
            sb.append(1);
        }else if(coverageType==2){
            sb.append(2);
        }else if(coverageType==3){
            sb.append(1);
            sb.append(",");
            sb.append(2);
        }

        // Add-ons are only appended for coverageType 2 or 3. For example, type 3 with dental and
        // spouse checked gives "1,2,3,4", type 2 with dental only gives "2,3", and type 1 stays
        // "1" whatever is ticked.
        if((coverageType == 3)||(coverageType == 2)) {
            if (rb_dental.isChecked()) {
                sb.append(",");
                sb.append(3);
            }
            if (rb_mate.isChecked()) {
                sb.append(",");

                sb.append(4);
            }
        }
        mHealthProParam.setCoverageTypes(sb.toString());


        //保险人的信息

        List<HealthInsPerson> insuredList = new ArrayList<HealthInsPerson>();
        //个人
        if(insCoverage == 1){
            // In individual mode the list holds exactly one person, built from the single age,
            // height and weight fields and the chosen gender, and marked as the main insured type
            // 1.
            HealthInsPerson mHealthInsPerson = new HealthInsPerson();
            mHealthInsPerson.setAge(getTextStr(ed_age));
            mHealthInsPerson.setInsuredGender(individualGneder);
            //主被保险人
            mHealthInsPerson.setPersonType(1);
            mHealthInsPerson.setHeight(getTextStr(ed_single_height));
            mHealthInsPerson.setWeight(getTextStr(ed_single_weight));
            //添加保险人的类型(配偶,父亲,母亲等等)
            mHealthInsPerson.setInsuredPersonType(1);
            insuredList.add(mHealthInsPerson);
        }else if(insCoverage == 2){
            //父亲,母亲等等个人模块
            if(rbHusband.isChecked()){
                //添加 保险主体
                HealthInsPerson mHealthInsPersonParent = new HealthInsPerson();
                // The husband entry always gets gender 1 and insured person type 1.
                mHealthInsPersonParent.setAge(getTextStr(ed_male_age));
                //父亲的话,性别为1
                mHealthInsPersonParent.setInsuredGender(1);
                mHealthInsPersonParent.setPersonType(1);
                mHealthInsPersonParent.setWeight(getTextStr(ed_male_weight));
                mHealthInsPersonParent.setHeight(getTextStr(ed_male_height));
                //添加保险人的类型(配偶,父亲,母亲等等)
                mHealthInsPersonParent.setInsuredPersonType(1);
                insuredList.add(mHealthInsPersonParent);
            }
            if(rbWife.isChecked()){
                //添加 保险主体
                HealthInsPerson mHealthInsPersonM = new HealthInsPerson();
                mHealthInsPersonM.setAge(getTextStr(ed_female_age));
                mHealthInsPersonM.setInsuredGender(2);
                mHealthInsPersonM.setPersonType(1);
                //保险主体和保险配偶都可以添加分项字段,比如身高体重
                mHealthInsPersonM.setWeight(getTextStr(ed_female_weight));
                mHealthInsPersonM.setHeight(getTextStr(ed_female_height));
                //添加保险人的类型(配偶,父亲,母亲等等)
                if(!rbHusband.isChecked()){
                    mHealthInsPersonM.setInsuredPersonType(1);
                }else {
                    mHealthInsPersonM.setInsuredPersonType(2);
                }
                insuredList.add(mHealthInsPersonM);
            }
            //未成年子女
            if(rb_child_yes.isChecked()){
                // Children are appended after the adults and only while the yes row is checked, so
                // a list kept from an earlier visit is dropped if the user switched to no.
                if((childInfos!=null)&&(childInfos.size()>0)) {
                    insuredList.addAll(childInfos);
                }
            }
        }

        mHealthProParam.setInsuredList(insuredList);
        FuseApplication.INS.getParamHolder().setHealthProParam(mHealthProParam);
        HealthMakePolicyParam mHealthMakePolicyParam = new HealthMakePolicyParam();
        // Dates on screen are day/month/year. The time of day appended below makes the policy run
        // from the start of the first day to the last second of the end day.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if(customer!=null) {
            // getTimeZone is multiplied by 1000 because SimpleTimeZone takes milliseconds, so a
            // stored 28800 becomes 28,800,000 ms, eight hours ahead of UTC. Without a stored
            // customer, the formatter keeps the device's default zone and currency and agent type
            // stay unset.
            sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone()*1000, customer.getTimeZoneStr()));
            mHealthMakePolicyParam.setCurrency(customer.getCurrency());
            mHealthMakePolicyParam.setAgentTypeCode(customer.getAgentTypeCode());
        }
        Date startDate = new Date();
        Date endDate = new Date();
        // If either date fails to parse, the matching value stays at the current time taken just
        // above, and the save goes on without an error shown.
        try {
            String displaystartDate = getTextStr(tv_startdate);
            String displayendDate = getTextStr(tv_enddate);
            startDate = sdf.parse(displaystartDate + " 00:00:00");
            endDate = sdf.parse(displayendDate + " 23:59:59");
        }catch (ParseException e) {
            e.printStackTrace();
        }
        //赋值
        mHealthMakePolicyParam.setEfficttimeStr(getTextStr(tv_startdate));
        mHealthMakePolicyParam.setExpiretimeStr(getTextStr(tv_enddate));

        mHealthMakePolicyParam.setEffectiveTime(startDate.getTime());
        mHealthMakePolicyParam.setExpireTime(endDate.getTime());
        mHealthMakePolicyParam.setProvince(getTextStr(tv_province));
        mHealthMakePolicyParam.setCity(getTextStr(tv_city));
        mHealthMakePolicyParam.setCoverage(insCoverage);
        mHealthMakePolicyParam.setCoverageTypes(sb.toString());

        mHealthMakePolicyParam.setWnType(wnType);
        // The product category is copied only when the param holder already has a home grid item.
        HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        if(homeGridItem!=null) {
            mHealthMakePolicyParam.setProductCategoryCode(homeGridItem.getCategoryCode());
        }
        FuseApplication.INS.getParamHolder().setHealthMakePolicyParam(mHealthMakePolicyParam);
    }

    /**
     * Asks the server for the area list matching fileterType. mProvince goes with every request,
     * so a town request uses the province last chosen. The reply arrives asynchronously in
     * onResponse or onFailure.
     */
    private  void getFilterContent(int fileterType){
        //请求配置信息
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("areaType",String.valueOf(fileterType));
        params.put("province",mProvince);
        params.put("language", FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/health/city", JSON.toJSONString(params),this);
    }

    /**
     * Opens the shared list picker with mFileterType as its request code, so the chosen name
     * returns through the PROVINCE or TOWN case of onActivityResult.
     */
    private  void showChooseItem(String title,ArrayList<String> mData){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", mData);
        bundle.putString("viewTitle", title);
        startActivity(ActivityChooseItem.class, false, bundle, mFileterType);
    }

    /**
     * Maps each entry to its province name or its city name depending on type. Null or empty
     * input, or any other type value, yields an empty list.
     */
    private ArrayList<String> getShowData(List<ProvinceCity> mList,int type){
        ArrayList<String> showData = new ArrayList<String>();

        if((mList!=null)&&(mList.size()>0)){
            for(ProvinceCity provinceCity:mList){
                if(type ==PROVINCE){
                    showData.add(provinceCity.getProvince());
                }else if(type ==TOWN){
                    showData.add(provinceCity.getCity());
                }
            }
        }
        return showData;
    }

    /**
     * 检验字段是否都填写
     */
    private boolean checkDataOk() {
        if(TextUtils.isEmpty(getTextStr(tv_ins_type))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.health_int_type)));
            return  false;
        }else {
            // Choosing yes for children in family mode requires at least one child from
            // ActivityAddChild; an empty returned list counts as none.
            if(insCoverage == 2){
                //选择有子女
                if(rb_child_yes.isChecked()){
                    //未添加子女
                    if((childInfos==null)||(childInfos.size()==0)){
                        showMsg(getString(R.string.health_not_add_child_hint));
                        return false;
                    }
                }
            }
        }
        if(TextUtils.isEmpty(getTextStr(tv_province))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.insur_provence)));
            return  false;
        }
        if(TextUtils.isEmpty(getTextStr(tv_city))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.insur_town)));
            return false;
        }
        //个人模块(只有个人,用户提交需要年龄)
        if(ll_individual_info.getVisibility() ==View.VISIBLE){
            if(TextUtils.isEmpty(getTextStr(ed_age))){
                showMsg(getString(R.string.hint_common_hint,getString(R.string.general_policy_age)));
                return false;
            }
            if(TextUtils.isEmpty(getTextStr(ed_single_height))){
                showMsg(getString(R.string.hint_common_hint,getString(R.string.rop_height)));
                return false;
            }
            if(TextUtils.isEmpty(getTextStr(ed_single_weight))){
                showMsg(getString(R.string.hint_common_hint,getString(R.string.rop_weight)));
                return false;
            }
        }

        if(TextUtils.isEmpty(getTextStr(tv_coverage))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.health_coverage_title)));
            return  false;
        }
        //家庭模块
        if(ll_family_info.getVisibility() ==View.VISIBLE) {
            //首先检查 是否选择了爸爸/妈妈
            if ((!rbHusband.isChecked()) && (!rbWife.isChecked())) {
                showMsg(getString(R.string.health_not_choose_parent_hint));
                return false;
            }

            if (rbHusband.isChecked()) {
                //爸爸/妈妈选择时,检查输入的资料是否合理
                if (TextUtils.isEmpty(getTextStr(ed_male_age))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_male_age)));
                    return false;
                }
                if (TextUtils.isEmpty(getTextStr(ed_male_height))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_male_height)));
                    return false;
                }
                if (TextUtils.isEmpty(getTextStr(ed_male_weight))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_male_weight)));
                    return false;
                }
            }
            if (rbWife.isChecked()) {
                if (TextUtils.isEmpty(getTextStr(ed_female_age))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_female_age)));
                    return false;
                }
                if (TextUtils.isEmpty(getTextStr(ed_female_height))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_female_height)));
                    return false;
                }
                if (TextUtils.isEmpty(getTextStr(ed_female_weight))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_female_weight)));
                    return false;
                }
            }
        }

        //开始时间
        if(TextUtils.isEmpty(getTextStr(tv_startdate))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.car_sp2_item6)));
            return   false;
        }
        return true;
    }


    /**
     * Moves a day/month/year date forward by num units: flag 0 days, 1 months, 2 years. For days a
     * positive num adds num minus one, so 10 days ends on the ninth day after the start, counting
     * the start as day one. Months and years step back one day, so one month from the 15th ends on
     * the 14th of the next month. An unparseable start falls back to today, and any other flag
     * returns the date unchanged.
     */
    private String enddate(String startDate, int num, int flag) {
        // 按flag把日期往后推num个单位(日/月/年),负数往前移动
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // 创建日期对象
        Date date = new Date();
        try {
            date = sdf.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        // 设置时间
        c.setTime(date);

        switch (flag) {
            case 0:
                c.add(Calendar.DATE, num > 0 ? num - 1 : num);
                break;
            case 1:
                c.add(Calendar.MONTH, num);
                c.add(Calendar.DATE, -1);
                break;
            case 2:
                c.add(Calendar.YEAR, num);
                c.add(Calendar.DATE, -1);
                break;
        }
        return sdf.format(c.getTime());
    }

    /**
     * Disabled views are dimmed to 40% opacity so the state shows; enabling restores full opacity.
     */
    private void setViewEnabled(View view, boolean isEnabled){
        view.setEnabled(isEnabled);
        if(isEnabled){
            view.setAlpha(1.0f);
        }else {
            view.setAlpha(0.4f);
        }
    }




    private void clearText(TextView... triggers) {
        // Used to empty the city when the province changes, so a city from another province cannot
        // be submitted.
        for (final TextView trigger : triggers.clone()) {
            trigger.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            itemResume = true;
            switch (requestCode) {
                case 52:
                    if((data!=null)&&(data.getExtras()!=null)){
                        String insType = data.getExtras().getString("content","");
                        tv_ins_type.setText(insType);
                        // Position 0 is individual mode; any other position is family. The section
                        // visibility set here is what checkDataOk later uses to decide which
                        // fields to check.
                        if(data.getExtras().getInt("position") == 0){
                            insCoverage = 1;
                            ll_individual_info.setVisibility(View.VISIBLE);
                            ll_child_num_info.setVisibility(View.GONE);
                            ll_family_info.setVisibility(View.GONE);
                            //配偶
                            setViewEnabled(rb_mate,cb_female.isChecked());
                            //配偶
                            if(cb_male.isChecked()){
                                rb_mate.setChecked(false);
                            }


                        }else {
                            insCoverage = 2;
                            //配偶
                            setViewEnabled(rb_mate,true);
                            ll_individual_info.setVisibility(View.GONE);
                            ll_child_num_info.setVisibility(View.VISIBLE);
                            ll_family_info.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case PROVINCE:
                    if((data!=null)&&(data.getExtras()!=null)){
                        data.getExtras().getInt("position");
                        String content = data.getExtras().getString("content","");
                        tv_province.setText(checkNull(content));
                        // mProvince keeps the raw returned text, while the label goes through
                        // checkNull; later town requests send mProvince.
                        mProvince = content;
                        //清空市的数据
                        clearText(tv_city);
                    }
                    break;
                case TOWN:
                    if((data!=null)&&(data.getExtras()!=null)){
                        data.getExtras().getInt("position");
                        String content = data.getExtras().getString("content","");
                        tv_city.setText(checkNull(content));
                    }
                    break;
                //个人计划覆盖
                case 49:
                    if((data!=null)&&(data.getExtras()!=null)){
                        String content = data.getExtras().getString("content","");
                        tv_coverage.setText(content);
                        //此处1,2,3 表示
                        int typeFlag = data.getExtras().getInt("position");
                        // Only the third coverage option shows the add-on rows. Positions 0 and 1
                        // hide them but leave earlier ticks in place, which saveParam still reads
                        // for type 2.
                        if(typeFlag ==0){
                            coverageType = 1;
                            ll_addition_coverage.setVisibility(View.GONE);
                        }else if(typeFlag ==1){
                            coverageType = 2;
                            ll_addition_coverage.setVisibility(View.GONE);
                        }else {
                            coverageType = 3;
                            ll_addition_coverage.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 86:
                {
                    if((data!=null)&&(data.getExtras()!=null)){
                        childInfos =(List<HealthInsPerson>) data.getExtras().getSerializable("data");
                        // The label shows a singular text for one child and a count for more; an
                        // empty returned list replaces childInfos but leaves the old label.
                        if((childInfos!=null)&&(childInfos.size()>0)){
                            if(childInfos.size()==1){
                                tvAddChild.setText(getString(R.string.health_add_child_one));
                            }else {
                                tvAddChild.setText(getString(R.string.health_add_child_num, childInfos.size()));
                            }
                        }
                    }
                }
                break;
                case 87:
                    if((data!=null)&&(data.getExtras()!=null)){
                        String content = data.getExtras().getString("content","");
                        filter_tv_wni.setText(content);
                        //此处1,2 表示
                        wnType = data.getExtras().getInt("position") +1;
                    }
                    break;
            }
        }
    }


    @Override
    public void onResponse(String reqCode, String json) {
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if((response!=null)&&response.isSuccess()) {
            List<ProvinceCity> parseArray = JSON.parseArray(JSON.toJSONString(response.getResultObj()), ProvinceCity.class);
            String  title ="";
            switch (mFileterType){
                case PROVINCE:
                    mProvinces = parseArray;
                    title = getString(R.string.life_ins_add_ins_province);
                    break;
                case TOWN:
                    mTowns = parseArray;
                    title = getString(R.string.property_county);
                    break;
            }
            showChooseItem(title,getShowData(parseArray,mFileterType));
        }
    }

    @Override
    public void onFailure(String reqCode, String errMsg) {
        showMsg(errMsg);
    }
}
