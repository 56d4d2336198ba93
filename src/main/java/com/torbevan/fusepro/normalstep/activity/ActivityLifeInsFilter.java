/*
 * Runs the first of four buying steps: it shows a consent dialog, then collects the insured's
 * birth date, gender, height and weight. initView posts a filter-list request for the held product
 * category. onResponse then makes visible each row whose alias the server returns, and checkNullOk
 * validates only visible rows. For renewal types 3 and 4, the earlier policy's gender and birth
 * date are copied in. A valid Next click stores a GeneralProParam in the shared param holder and
 * starts ActivityNorSpOne.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.NumberDecimalFilter;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.TravelFilterParam;
import com.torbevan.fusepro.normalstep.entity.TravelFilterResultObj;
import com.torbevan.fusepro.normalstep.enums.LifeInsFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityLifeInsFilter extends BaseActivity  implements OkHttpUtil.OnDownDataCompletedListener {

    @Override
    protected int contentView() {
        return R.layout.activity_lifeins_filter;
    }

    TextView tv_subtitle;



    View ll_age;
    TextView tv_age;
    MytitleBar mytitleBar;
    Button btn_next;
    View ll_gender;



    TextView tv_height_title;
    TextView tv_weight_title;
    View ll_filter_age;
    TextView tv_age_title;
    TextView tv_gender_title;
    @Override
    protected BpPageInfor setThisPage() {
        // Category type 6 gives page id 11301 named life, and type 7 gives 11401 named PA. Any
        // other type returns a page with an empty id and name.
        HomeGridItemObj.HomeGridItem  homeGridItem= FuseApplication.INS.getParamHolder().getHomeGridItem();
        String pageId="";
        String pageName="";
        if(homeGridItem.getCategoryType()==6){  //生命险
            pageId= "11301";
            pageName="life";
        }

        if(homeGridItem.getCategoryType()==7){  //Pa

            pageId= "11401";
            pageName="PA";
        }



        return new BpPageInfor(
                pageId,
                pageName);
    }



    View ll_male;
    View ll_female;
    private int  gender=1; //1男2女
    RadioButton cb_male;
    RadioButton cb_female;
    View ll_weight;
    View ll_height;
    EditText ed_height;
    EditText ed_weight;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
     tv_subtitle=(TextView)getView(R.id.buysp_sub_title);
     ll_age=getView(R.id.filter_ll_age);
     tv_age=(TextView)getView(R.id.filter_tv_age);
     btn_next=(Button)getView(R.id.life_ins_filter_btn_next);
     ll_filter_age=getView(R.id.ll_age);
     ll_gender=getView(R.id.ll_gender);
     mytitleBar=(MytitleBar)getView(R.id.mytitle);
     tv_age_title=(TextView)getView(R.id.tv_age_title);
     tv_gender_title=(TextView)getView(R.id.tv_gender_title);
     ll_male=getView(R.id.ll_male);
     ll_female=getView(R.id.ll_female);
     tv_height_title=(TextView)getView(R.id.tv_height_title);
     tv_weight_title=(TextView)getView(R.id.tv_weight_title);
     ed_height=(EditText)getView(R.id.filter_ed_height);
     ed_weight=(EditText)getView(R.id.filter_ed_weight);

        cb_male=(RadioButton)getView(R.id.cb_male);
        cb_female=(RadioButton)getView(R.id.cb_female);

        ll_weight=getView(R.id.ll_weight);
        ll_height=getView(R.id.ll_height);


    }

    @Override
    protected void initView() {
        super.initView();

        AppManager.getAppManager().setTarget(this);
        FuseApplication.INS.getType();
        //处理标题
        mytitleBar.setTitleText(getPageTitle());

        //步骤显示处理
        tv_subtitle.setText(getString(R.string.carsetp_spnum,1,4));//设置点击监听
        // The four views registered here are exactly the ones onClick handles: the age row, Next
        // and the two gender rows.
        MyRxView.getInstance().setRxViews(ll_age,this);
        MyRxView.getInstance().setRxViews(btn_next,this);
        MyRxView.getInstance().setRxViews(ll_male,this);
        MyRxView.getInstance().setRxViews(ll_female,this);
        //筛选项与对应视图
        viewHashMap=new HashMap<>();
        viewHashMap.put(LifeInsFilter.FILTER_AGE.getId(),ll_filter_age);
        viewHashMap.put(LifeInsFilter.FILTER_GENDER.getId(),ll_gender);
        viewHashMap.put(LifeInsFilter.FILTER_WEIGHT.getId(),ll_weight);
        viewHashMap.put(LifeInsFilter.FILTER_HEIGHT.getId(),ll_height);

        // The limit, offset, status and category are sent as JSON. The reply reaches onResponse
        // with this same path in its flag.
        TravelFilterParam param=new TravelFilterParam();
        param.setLimit(10);
        param.setOffset(0);
        param.setStatus(2);
        param.setQueryCotFlag(true);
        param.setProductCategoryId(FuseApplication.INS.getParamHolder().getHomeGridItem().getProductCategoryId());
        param.setLanguageType(FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/policy/travelFilterList",JSON.toJSONString(param),this);

        // Only renewal types 3 and 4 prefill from the held policy detail. Other types start with
        // gender 1 and the birth date left as the layout has it.
        int type=FuseApplication.INS.getParamHolder().getRenewalType();
        if(type==3||type==4){

            GeneralPolicyDetail   detail=FuseApplication.INS.getParamHolder().getGeneralPolicyDetail();



            if(detail!=null){
                setCopyData(detail);

            }

        }

       setMustInput(tv_age_title,true);
       setMustInput(tv_gender_title,true);
       setMustInput(tv_height_title);
       setMustInput(tv_weight_title);
       // The filter is set to decimal length 1 and applied to the weight field only; height gets
       // no input filter here.
       NumberDecimalFilter  decimalFilter=new NumberDecimalFilter();
       decimalFilter.setDecimalLength(1);

       ed_weight.setFilters(new NumberDecimalFilter[]{decimalFilter});

       // The dialog is shown after all views and the request are set up.
       showDialog();


    }

    /**
     * The cancel callback finishes this activity, so declining leaves the step; the submit
     * callback is empty.
     */
    private void showDialog() {
        GeneralFrameDialog fuseDialog = GeneralFrameDialog.getInstance(getString(R.string.tx_pa_title), getString(R.string.tx_pa_content), getString(R.string.tx_back), getString(R.string.tx_agress));
        fuseDialog.setOptionListener(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdCancel() {
                finish();
            }

            @Override
            public void gdSubmit() {

            }


        });
        fuseDialog.show(getSupportFragmentManager(), "padialog");

    }


    /**
     * Copies the earlier policy's gender and birth date. Nothing changes when getInformation
     * returns null.
     */
    private void setCopyData(GeneralPolicyDetail detail){

        GeneralPolicyDetail.GeneralPolicyInfo policyInfo=detail.getInformation();

        if(policyInfo!=null){
            // The gender field takes the stored value as is, but the radios change only for 2. For
            // any other value they keep their current state.
            gender=policyInfo.getInsuredGender();
            if(gender==2){
                cb_male.setChecked(false);
                cb_female.setChecked(true);
            }

            // tv_age holds a birth date, not an age. The Next click parses this text with the
            // dd/MM/yyyy pattern.
            tv_age.setText(checkNull(policyInfo.getInsuredBirthday()));

        }




    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case  R.id.filter_ll_age:
      // The picked date text replaces tv_age's text; the second callback is left empty.
      new DateSelector(ActivityLifeInsFilter.this, tv_age,-1,true,false).setOkClickListener(new DateSelector.OkClickListener() {
          @Override
          public void okClick(View view, String s) {
              tv_age.setText(s);
          }

          @Override
          public void okClickWithFlag(View view, String s, String s1) {

          }
      });

                break;

                 case R.id.life_ins_filter_btn_next:

                     // Page id 11301 maps to click id 21301 and 11401 to 21401. Any other page
                     // sends the NEXT click with an empty id.
                     String id="";
                     if("11301".equals(thisPage.getPageId())){
                         id="21301";
                     } else if("11401".equals(thisPage.getPageId())){
                         id="21401";
                     }

                     // The click is recorded before validation, so it is logged even when a
                     // required field is empty.
                     BuriedPointUtil.getInstance().onClick(id,"NEXT");

                if(checkNullOk()){
                     HashMap<String,Object> params=new HashMap<>();
                     // The Dart-side event is sent with an empty parameter map, and only after
                     // validation passes.
                     FlutterBoostHelper.INSTANCE.callDartMethod("MoengageEvent","Buying Step Start",params);


                    GeneralProParam proParam=new GeneralProParam();
                    // Both the millisecond birth date and the age come from the same tv_age text
                    // in dd/MM/yyyy form. That text is also stored unchanged as the birth date
                    // string.
                    long birthday= FormatUtils.date2Millis(getTextStr(tv_age),"dd/MM/yyyy");
                    int age=  FormatUtils.getAgeFromBirthday(getTextStr(tv_age));

                    proParam.setAge(age);
                    proParam.setBirthdate(birthday);
                    proParam.setBirthDateStr(getTextStr(tv_age));
                    proParam.setGender(gender);
                    proParam.setHeight(getTextStr(ed_height));
                    proParam.setWeight(getTextStr(ed_weight));

                    // The parameters are handed to the next screen by storing them in the shared
                    // param holder before it starts.
                    FuseApplication.INS.getParamHolder().setProparam(proParam);
                    startActivity(ActivityNorSpOne.class,false);
                }

                break;


                 case  R.id.ll_female:
                     // Tapping the already checked gender does nothing. Otherwise both radios are
                     // set by hand so only one stays checked, and gender follows the choice.
                     if(!cb_female.isChecked()){
                         cb_male.setChecked(false);
                         cb_female.setChecked(true);
                         gender=2;
                     }

                     break;

                 case R.id.ll_male: if(!cb_male.isChecked()){
                         cb_male.setChecked(true);
                         cb_female.setChecked(false);
                         gender=1;
                     }

                     break;

        }
    }

    /**
     * Checks age, height and weight in that order and stops at the first visible row whose text is
     * empty, showing a hint built from that field's name. Hidden rows are skipped, and gender is
     * not checked.
     */
    private boolean checkNullOk(){

        if(ll_filter_age.getVisibility()==View.VISIBLE
                &&TextUtils.isEmpty(getTextStr(tv_age))){

            showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_age)));
            return false;
        }


        if(ll_height.getVisibility()==View.VISIBLE
                &&TextUtils.isEmpty(getTextStr(ed_height))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_height)));
            return false;
        }

        if(ll_weight.getVisibility()==View.VISIBLE
                &&TextUtils.isEmpty(getTextStr(ed_weight))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_weight)));
            return false;
        }






        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&data!=null){
        data.getExtras();
        }
    }

    private  Map<String,View>  viewHashMap;
    /**
     * Makes visible each row whose alias appears in the result rows. Unknown aliases are skipped,
     * a null list changes nothing, and no row is ever hidden here.
     */
    private void  setView(List<TravelFilterResultObj.TravelFilterResult>  data){

        if(data!=null){
            for(TravelFilterResultObj.TravelFilterResult obj:data){
                if(viewHashMap.containsKey(obj.getCategoryFilterAlias())){
                    viewHashMap.get(obj.getCategoryFilterAlias()).setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public void onResponse(String flag, String result) {
        // Only responses whose flag contains the filter-list path are handled. A null parse result
        // or any other flag is skipped.
        BaseResponse obj= JSON.parseObject(result, BaseResponse.class);

        if(obj!=null&&flag.contains("/insurance-finance-vs-api/api/fuse/policy/travelFilterList")){
            if(obj.isSuccess()){
                // The result object is serialised back to JSON and parsed again to get a
                // TravelFilterResultObj.
                TravelFilterResultObj   baseobj=JSON.parseObject(JSON.toJSONString(obj.getResultObj()), TravelFilterResultObj.class);
                if(baseobj!=null){
                    setView(baseobj.getRows());
                }
            }else{
                // For an unsuccessful response, the error code itself is shown as the message.
                showMsg(obj.getErrorCode());
            }
    }}

    @Override
    public void onFailure(String flag, String error) {
        // A network failure for any request shows its error text.
        showMsg(error);
    }
}
