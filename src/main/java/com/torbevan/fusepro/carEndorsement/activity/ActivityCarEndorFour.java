/*
 * Runs step 4 of 6 of a car or motorcycle form, where the user enters personal details, vehicle
 * colour, condition, chassis and engine numbers, and a correspondence contact. initData binds the
 * views and, when the intent has extras, posts the "params" product code to the fields endpoint,
 * with this activity as the listener. initView registers clicks, maps field ids to their rows and
 * fills inputs from the policy detail held in FuseApplication.INS's param holder. onResponse
 * stores the server's hidden and listed field sets, hides rows and marks titles as mandatory. Next
 * validates the form, copies the inputs into the shared param holder and opens
 * ActivityCarEndorFive.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.EditAddressDialog;

import java.util.HashMap;
import java.util.List;

public class ActivityCarEndorFour extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    TextView tv_subtitle;

    Button btn_next;

    View ll_name;

    View ll_mobile;

    View ll_paktp;

    View ll_email;

    View ll_adress;

    View ll_pos;

    View ll_plate;

    View ll_color;

    View ll_condition;

    EditText ed_name;

    EditText ed_mobile;

    EditText ed_paktp;

    EditText ed_email;

    TextView tv_address;

    EditText ed_post;

    EditText ed_plate;

    TextView tv_areacode;

    EditText ed_color;

    EditText ed_condition;

    TextView tv_ownerinfo;

    TextView tv_vehicleinfo;

    MytitleBar mytitleBar;

    EditText ed_coname;

    EditText ed_comobile;

    TextView tv_coAddress;


    TextView tv_name_title;

    TextView tv_mobile_title;

    TextView tv_ktp_title;

    TextView tv_email_title;

    TextView tv_address_title;

    TextView tv_post_title;

    TextView tv_color_title;

    TextView tv_condition_title;


    TextView tv_co_name_title;


    TextView tv_co_mobile_title;


    TextView tv_co_address_title;

    EditText ed_chassis;

    EditText ed_engine;

    View ll_chassis;

    View ll_engine;

    TextView tv_chassis_title;

    TextView tv_engine_title;

    View ll_address_info;

    TextView tv_mailing_title;


    /**
     * Field entries the server returned as not shown; hideView hides their rows, and the list is
     * handed on to the next step through the param holder.
     */
    private List<FieldsEntity> notshow;
    /**
     * Field entries the server returned under notEnter; shouldEnter treats any field code found
     * here as mandatory. It stays null until the fields response arrives, so until then no
     * server-driven field is required.
     */
    private List<FieldsEntity> notEnter;

    private boolean isChangeCompany;
    /**
     * Maps field id strings to row containers so hideView can hide rows by server code. The plate
     * row is not in it, so a server code can never hide ll_plate.
     */
    private HashMap<String, View> viewHolder;

    @Override
    protected void initData(Intent intent) {
        // The base class runs first and the views are bound next, so the fields request below is
        // only sent once every field it needs exists.
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_next = (Button) getView(R.id.bs4_btn_next);
        ll_name = getView(R.id.car_sp4_ll_name);
        ll_mobile = getView(R.id.car_sp4_ll_mobile);
        ll_paktp = getView(R.id.car_sp4_ll_paktp);
        ll_email = getView(R.id.car_sp4_ll_email);
        ll_adress = getView(R.id.car_sp4_ll_adress);
        ll_pos = getView(R.id.car_sp4_ll_pos);
        ll_plate = getView(R.id.car_sp4_ll_plate);
        ll_color = getView(R.id.car_sp4_ll_color);
        ll_condition = getView(R.id.car_sp4_ll_condition);
        ed_name = (EditText) getView(R.id.car_sp4_ed_name);
        ed_mobile = (EditText) getView(R.id.car_sp4_ed_mobile);
        ed_paktp = (EditText) getView(R.id.car_sp4_ed_paktp);
        ed_email = (EditText) getView(R.id.car_sp4_ed_email);
        tv_address = (TextView) getView(R.id.car_sp4_ed_address);
        ed_post = (EditText) getView(R.id.car_sp4_ed_post);
        ed_plate = (EditText) getView(R.id.car_sp4_ed_plate);
        tv_areacode = (TextView) getView(R.id.car_sp4_tv_areacode);
        ed_color = (EditText) getView(R.id.car_sp4_ed_color);
        ed_condition = (EditText) getView(R.id.car_sp4_ed_condition);
        tv_ownerinfo = (TextView) getView(R.id.car_sp4_tv_ownerinfo);
        tv_vehicleinfo = (TextView) getView(R.id.car_sp4_tv_vehicleinfo);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ed_coname = (EditText) getView(R.id.car_sp4_ed_co_name);
        ed_comobile = (EditText) getView(R.id.car_sp4_ed_co_mobile);
        tv_coAddress = (TextView) getView(R.id.car_sp4_ed_co_address);
        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_ktp_title = (TextView) getView(R.id.tv_ktp_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);
        tv_post_title = (TextView) getView(R.id.tv_post_title);
        tv_color_title = (TextView) getView(R.id.tv_color_title);
        tv_condition_title = (TextView) getView(R.id.tv_condition_title);
        tv_co_name_title = (TextView) getView(R.id.tv_co_name_title);
        tv_co_mobile_title = (TextView) getView(R.id.tv_co_mobile_title);
        tv_co_address_title = (TextView) getView(R.id.tv_co_address_title);
        ed_chassis = (EditText) getView(R.id.car_sp4_ed_chassis);
        ed_engine = (EditText) getView(R.id.car_sp4_ed_engine);
        ll_chassis = getView(R.id.car_sp4_ll_chassis);
        ll_engine = getView(R.id.car_sp4_ll_engine);
        tv_chassis_title = (TextView) getView(R.id.tv_chassis_title);
        tv_engine_title = (TextView) getView(R.id.tv_engine_title);
        ll_address_info = getView(R.id.ll_address_info);
        tv_mailing_title = (TextView) getView(R.id.tv_mailing_title);
        // Without extras no fields request is made, so notshow and notEnter stay null: every row
        // stays visible and only the correspondence fields are checked on next.
        if (intent != null && intent.getExtras() != null){
            String productCode = intent.getExtras().getString("params");
            HashMap<String, String> params = new HashMap<>();
            params.put("productCode", productCode);
            // The reply comes back through onResponse or onFailure on this activity. That path
            // calls hideView, which reads viewHolder, so initView must have built the map by then.
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(params), this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The format arguments 4 and 6 fill the step counter, so this screen shows as step 4 of 6.
        tv_subtitle.setText(getString(R.string.carsetp_spnum,4, 6));
        // type 4 is the motorcycle flow
        if (FuseApplication.INS.getType() == 4){
            mytitleBar.setTitleText(getString(R.string.motorsetp_title));
            tv_ownerinfo.setText(getString(R.string.car_sp4_item_title_motor));
        }
        // Clicks on the next button and on both address labels go through MyRxView to this
        // activity's onClick, where the cases are keyed by these view ids.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(tv_coAddress, this);

        // Rows are keyed by the CarFieldsEnum id strings, which must match the field codes in the
        // server's lists for hideView to find them.
        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.NAME.getId(), ll_name);
        viewHolder.put(CarFieldsEnum.MOBILE.getId(), ll_mobile);
        viewHolder.put(CarFieldsEnum.PA_KTP.getId(), ll_paktp);
        viewHolder.put(CarFieldsEnum.EMAIL.getId(), ll_email);
        viewHolder.put(CarFieldsEnum.ADDRESS.getId(), ll_adress);
        viewHolder.put(CarFieldsEnum.POST.getId(), ll_pos);
        viewHolder.put(CarFieldsEnum.COLOR.getId(), ll_color);
        viewHolder.put(CarFieldsEnum.EXISTING_CONDITION.getId(), ll_condition);
        viewHolder.put(CarFieldsEnum.CHASSIS_NO.getId(), ll_chassis);
        viewHolder.put(CarFieldsEnum.ENGINE_NO.getId(), ll_engine);

        // The three correspondence titles are always marked mandatory, matching checkNullOk, which
        // requires all three whenever the address block is visible, whatever notEnter says.
        setMustInput(tv_co_name_title, true);
        setMustInput(tv_co_mobile_title, true);
        setMustInput(tv_co_address_title, true);

        CarArea carArea = FuseApplication.INS.getParamHolder().getCarArea();
        if (carArea != null){
            tv_areacode.setText(checkNull(carArea.getArea_name()));
        }
        // Renewal type 1 sets isChangeCompany to true; any other value leaves it false.
        isChangeCompany = FuseApplication.INS.getParamHolder().getRenewalType() == 1;
        CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        if (detaiInfo != null){
            // Prefilling happens here, before any fields reply is handled, so the copied values
            // stay in rows that the server later hides.
            setCopyData(detaiInfo);
        }

    }

    /**
     * Copies the policy info fields into the inputs, with each value passed through checkNull.
     * When the policy info is missing, nothing is filled and all views keep their layout state.
     */
    private void setCopyData(CarPolicyDetailInfo carPolicyDetailInfo){
        if (carPolicyDetailInfo != null && carPolicyDetailInfo.getPolicyInfo() != null){
            ed_name.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getName()));
            ed_mobile.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getMobile()));
            ed_email.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getEmail()));
            ed_paktp.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getHartaKtpNo()));
            tv_address.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getMailingAddress()));
            ed_post.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getPost()));
            ed_plate.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getPlateNo()));
            ed_color.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getColor()));
            ed_condition.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getExistingCondition()));
            // isTrack equal to 1 keeps the correspondence block and fills it. Any other value
            // hides the mailing title and the block. savePersonInfo later reads that visibility to
            // choose tracking 1 or 2.
            if (carPolicyDetailInfo.getPolicyInfo().getIsTrack() == 1){
                ed_coname.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getCorresName()));
                ed_comobile.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getCorresNumber()));
                tv_coAddress.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getTrackAddress()));
            }else{
                tv_mailing_title.setVisibility(View.GONE);
                ll_address_info.setVisibility(View.GONE);
            }
            ed_chassis.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getChassis()));
            ed_engine.setText(checkNull(carPolicyDetailInfo.getPolicyInfo().getEngine()));
        }
    }

    /**
     * Builds a field-id-to-title map and marks each title with setMustInput according to
     * shouldEnter. It must run after notEnter is set; onResponse does this right after hideView.
     */
    private void setFieldsTitle(){
        HashMap<String, TextView> titles = new HashMap<>();
        titles.put(CarFieldsEnum.NAME.getId(), tv_name_title);
        titles.put(CarFieldsEnum.MOBILE.getId(), tv_mobile_title);
        titles.put(CarFieldsEnum.PA_KTP.getId(), tv_ktp_title);
        titles.put(CarFieldsEnum.EMAIL.getId(), tv_email_title);
        titles.put(CarFieldsEnum.ADDRESS.getId(), tv_address_title);
        titles.put(CarFieldsEnum.POST.getId(), tv_post_title);
        titles.put(CarFieldsEnum.COLOR.getId(), tv_color_title);
        titles.put(CarFieldsEnum.EXISTING_CONDITION.getId(), tv_condition_title);
        titles.put(CarFieldsEnum.ENGINE_NO.getId(), tv_engine_title);
        titles.put(CarFieldsEnum.CHASSIS_NO.getId(), tv_chassis_title);

        // HashMap order is not fixed, but each title is set on its own, so the order of this loop
        // does not change the result.
        for (String key : titles.keySet()){
            setMustInput(titles.get(key), shouldEnter(key));
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carendor4;
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    public void onResponse(String url, String json) {
        // A null parse result is ignored. A reply that is not a success shows its error code as a
        // message and leaves the rows unchanged.
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if (response != null){
            if (response.isSuccess()){
                // resultObj is serialized back to JSON and parsed again so the untyped result
                // object becomes a CarFilds instance.
                CarFilds carFilds = JSON.parseObject(JSON.toJSONString(response.getResultObj()), CarFilds.class);
                if (carFilds != null){
                    notshow = carFilds.getNotShow();
                    notEnter = carFilds.getNotEnter();
                    // Rows are hidden before titles are marked, but both steps only read the lists
                    // just stored, so either order gives the same screen.
                    hideView(notshow);
                    setFieldsTitle();
                }
            }else{
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.car_sp4_ed_address:
                // The dialog starts with the label's current text. Only province, city and address
                // are joined by TextUtil.getAddress into the label; the postCode argument is not
                // used here.
                new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_address.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String s) {
                        showMsg(s);
                    }
                }).setDefault(getTextStr(tv_address));
                break;
            case R.id.bs4_btn_next:
                // Nothing is saved or passed on unless every visible required field passes
                // checkNullOk.
                if (checkNullOk()){
                    savePersonInfo();
                    // Both server lists are put in the param holder so that later steps can read
                    // them after this activity is gone.
                    FuseApplication.INS.getParamHolder().setNotshow(notshow);
                    FuseApplication.INS.getParamHolder().setNotenter(notEnter);
                    startActivity(ActivityCarEndorFive.class, false);
                }
                break;
            case R.id.car_sp4_ed_co_address:
                // Same flow as the main address, but the result goes into the correspondence
                // address label that checkNullOk requires while the address block is visible.
                new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_coAddress.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String s) {
                        showMsg(s);
                    }
                }).setDefault(getTextStr(tv_coAddress));
                break;
        }
    }

    /**
     * Writes the form into shared state in three places: a new PersonInfo, and the CarInfo and
     * CarPolicyParam already in the param holder. Those two objects are used without a null check,
     * so earlier steps must have set them. Inputs in hidden rows are still copied, usually as
     * their prefilled or empty text.
     */
    private void savePersonInfo(){
        PersonInfo personInfo = new PersonInfo();
        personInfo.setInsurersName(getTextStr(ed_name));
        personInfo.setMobile(getTextStr(ed_mobile));
        personInfo.setEmail(getTextStr(ed_email));
        personInfo.setAddress(getTextStr(tv_address));
        personInfo.setPosCode(getTextStr(ed_post));
        FuseApplication.INS.getParamHolder().setCarPersoninfo(personInfo);
        // The CarInfo is changed in place and then set back on the holder. Only colour, condition,
        // chassis and engine are written, so any other values it holds from earlier steps stay.
        CarInfo carInfo = FuseApplication.INS.getParamHolder().getCarInfo();
        carInfo.setColor(getTextStr(ed_color));
        carInfo.setCarConditonDes(getTextStr(ed_condition));
        carInfo.setChassisNumber(getTextStr(ed_chassis));
        carInfo.setEngineNumber(getTextStr(ed_engine));
        FuseApplication.INS.getParamHolder().setCarInfo(carInfo);

        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        carPolicyParam.setInsuredName(getTextStr(ed_name));
        carPolicyParam.setInsuredMobile(getTextStr(ed_mobile));
        carPolicyParam.setInsuredEmail(getTextStr(ed_email));
        carPolicyParam.setMailingAddress(getTextStr(tv_address));
        // The ed_paktp value goes only into the policy param; PersonInfo gets name, mobile, email,
        // address and post code.
        carPolicyParam.setPaKtpNo(getTextStr(ed_paktp));
        carPolicyParam.setPost(getTextStr(ed_post));
        carPolicyParam.setColor(getTextStr(ed_color));
        carPolicyParam.setExistingCondition(getTextStr(ed_condition));
        // Tracking is 1 when the correspondence block is shown and 2 when it is hidden. In the
        // hidden case the corres name, number and track address on the param are left as they
        // were, not cleared.
        if (ll_address_info.getVisibility() == View.VISIBLE){
            carPolicyParam.setCorresName(getTextStr(ed_coname));
            carPolicyParam.setCorresNumber(getTextStr(ed_comobile));
            carPolicyParam.setTrackAddress(getTextStr(tv_coAddress));
            carPolicyParam.setTracking(1);
        }
        else
            carPolicyParam.setTracking(2);
        carPolicyParam.setChassis(getTextStr(ed_chassis));
        carPolicyParam.setEngine(getTextStr(ed_engine));
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
    }

    /**
     * Checks fields in screen order and stops at the first failure, showing its hint message and
     * returning false. A field is checked only when its row is visible and shouldEnter lists it.
     * For example, a name listed in both notshow and notEnter has a hidden row and is skipped.
     */
    private boolean checkNullOk() {
        if (ll_name.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.car_sp4_hint_name));
            return false;
        }
        if (ll_mobile.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.MOBILE.getId()) && TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.car_sp4_hint_mobile));
            return false;
        }
        if (ll_paktp.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.PA_KTP.getId()) && TextUtils.isEmpty(getTextStr(ed_paktp))) {
            showMsg(getString(R.string.identity_hint_ktp));
            return false;
        }
        // Email is checked with TextUtil.complileEmail instead of an emptiness test, so when email
        // is mandatory, text that is not empty can still fail here.
        if (ll_email.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EMAIL.getId()) && !TextUtil.complileEmail(getTextStr(ed_email))) {
            showMsg(getString(R.string.car_sp4_hint_email));
            return false;
        }
        if (ll_adress.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tv_address))) {
            showMsg(getString(R.string.car_sp4_hint_address));
            return false;
        }
        if (ll_pos.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.POST.getId()) && TextUtils.isEmpty(getTextStr(ed_post))) {
            showMsg(getString(R.string.car_sp4_hint_post));
            return false;
        }

        if (ll_color.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.COLOR.getId()) && TextUtils.isEmpty(getTextStr(ed_color))) {
            showMsg(getString(R.string.car_sp4_hint_color));
            return false;
        }

        if (ll_condition.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EXISTING_CONDITION.getId()) && TextUtils.isEmpty(getTextStr(ed_condition))) {
            showMsg(getString(R.string.car_sp4_hint_vcd));
            return false;
        }
        // Chassis and engine share one message template, hint_common_hint, filled with each
        // field's own label string.
        if (ll_chassis.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.CHASSIS_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_chassis))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item_chassis)));
            return false;
        }
        if (ll_engine.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ENGINE_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_engine))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item_engine)));
            return false;
        }
        // The three correspondence fields are required whenever the block is visible, whatever
        // notEnter says; they are only checked for emptiness.
        if (ll_address_info.getVisibility() == View.VISIBLE){
            if (TextUtils.isEmpty(getTextStr(ed_coname))) {
                showMsg(getString(R.string.car_sp4_hint_coto));
                return false;
            }
            if (TextUtils.isEmpty(getTextStr(ed_comobile))) {
                showMsg(getString(R.string.car_sp4_hint_comobile));
                return false;
            }
            if (TextUtils.isEmpty(getTextStr(tv_coAddress))) {
                showMsg(getString(R.string.car_sp4_hint_coaddress));
                return false;
            }
        }
        return true;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    // a field is mandatory when the server lists it in notEnter
    private boolean shouldEnter(String field){
        // The scan is linear and returns at the first match. A null or empty list returns false,
        // and each entry must have a non-null fields_code, since equals is called on it.
        if (notEnter != null && notEnter.size() > 0){
            for (FieldsEntity fieldsEntity : notEnter){
                if (fieldsEntity.getFields_code().equals(field)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Field codes with no entry in viewHolder are skipped, so unknown server codes do nothing. A
     * null or empty list hides no rows, but the heading check below still runs.
     */
    private void hideView(List<FieldsEntity> entityList){
        if (entityList != null && entityList.size() > 0){
            for (FieldsEntity fieldsEntity : entityList){
                if (viewHolder.containsKey(fieldsEntity.getFields_code())){
                    viewHolder.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
        // The vehicle info heading is hidden only when the plate, colour and condition rows are
        // all gone. The chassis and engine rows do not affect it.
        if (ll_plate.getVisibility() == View.GONE && ll_color.getVisibility() == View.GONE && ll_condition.getVisibility() == View.GONE){
            tv_vehicleinfo.setVisibility(View.GONE);
        }
    }
}
