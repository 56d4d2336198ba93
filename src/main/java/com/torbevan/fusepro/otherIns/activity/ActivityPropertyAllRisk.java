/*
 * Collects a property all-risk order: policy dates, insured name and address, banker clause,
 * location of risk, occupation, building functions, flood answer, four sums insured with a running
 * total, prior-insurance answers and up to five photos. Choices made in picker screens come back
 * through onActivityResult by request code, and several answers show or hide rows that decide
 * which fields are validated and sent. On confirm, checkNullOk validates the form and the filled
 * photo slots are queued in posmap. They are uploaded one at a time through checkUpload, uploadPic
 * and onResponse, each returned affix id stored on proParam. After the last upload, gonext posts
 * the whole PropertyParam as JSON, and a success response leads to a thank-you dialog and the
 * policy list.
 */
package com.torbevan.fusepro.otherIns.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.activity.ActivityMultChooseList;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MultChooseItem;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.entity.PropertyParam;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the callback target for both HTTP requests (onResponse/onFailure), the address dialog
 * (onAddressConfirm/onAddressFail) and the date selector (okClick).
 */
public class ActivityPropertyAllRisk extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener
        , EditAddressDialog.OnAddressChoosedListener,
        DateSelector.OkClickListener {
    /**
     * Number of photo slots, and also the offset between a slot's image view and its delete icon
     * inside imgholder.
     */
    private static final int MAX_FILENUM=5;

    /**
     * Request body built up across the upload chain (affix ids) and gonext (form fields), then
     * serialized with fastjson.
     */
    private PropertyParam proParam;
    SimpleDraweeView img_preview, img_front, img_back, img_left, img_right;
    ImageView img_del11, img_del21, img_del22, img_del23, img_del24;
    TextView tv_size11, tv_size21, tv_size22, tv_size23, tv_size24;
    /**
     * Count of photos still to upload; checkUpload decrements it before each upload, so during a
     * request it is the posmap key of the slot being sent.
     */
    private int sum;
    /**
     * One local file path per photo slot (0 = existing insurance, 1–4 = front, back, left, right);
     * null means the slot is empty.
     */
    private String[] filepath;
    /**
     * Slot the user last tapped; the photo picker and compression callbacks write their result
     * into this slot, so it must not change while a picture is being processed.
     */
    private int currentpos;
    /**
     * Holds the five image views at indices 0–4 followed by their five delete icons at 5–9, so
     * slot i's icon is at i + MAX_FILENUM.
     */
    private List<View> imgholder;
    /**
     * Size labels in the same slot order as filepath.
     */
    private List<TextView> listSizeTvs;
    /**
     * Maps upload order 0..sum-1 to the photo slot index, rebuilt on every confirm.
     */
    private SparseIntArray posmap;

    /**
     * Address field the open EditAddressDialog writes back to when "same as" is unchecked.
     */
    private TextView mclickview;
    private String policyType;
    private String productName;
    private List<PhotoInfo> ktpinfo;
    List<PhotoInfo> carphotoinfo;
    /**
     * Total sum insured, always the sum of the four amount fields below; recomputed by
     * caculateTsl.
     */
    private long tsl_am;
    private String currency;
    /**
     * Each amount is the last value reported by its AmountTextWhatcher, starting at 0 until that
     * field reports input done.
     */
    private long building_am=0,stocks_am=0,contents_am=0,machine_am=0;
    //页面控件
    MytitleBar mytitleBar;
    TextView tv_insaddress,tv_bans_clause,ed_tsl,tv_ex_ins,tv_location_risk,tv_occupation,
    tv_pre_ins_cmp,tv_expiredate,tv_startdate,tv_ins_cmp,tvFlood,tv_currency1,tv_currency2,tv_currency3,tv_currency4,tv_currency5;
    EditText ed_insname,ed_bank_name,ed_building,ed_stocks,ed_contents,ed_machine,ed_loss_ratio,edBuildingFunc;
    Button btn_submit;
    CheckBox cb_same_as;
    /**
     * Multi-choice list for the insurance-company picker; built once from resources, then replaced
     * by the list returned from that screen so reopening it passes back the previous selection.
     */
    private List<MultChooseItem> multChooseItems;
    /**
     * "Yes" when the first flood option was picked, "No" otherwise; stays null until the flood
     * picker returns.
     */
    private String haveFlood;
    //控制显示
    View ll_location,ll_loss_ratio,ll_bank_name,ll_preview,ll_inscmp;


    @Override
    protected int contentView() {
        return R.layout.activity_property_all_risk;
    }

    /**
     * Binds every view and reads the launch extras; the collections created here are filled and
     * used later by initView and the photo flow, so initView must run after this.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_startdate=getView(R.id.tv_startdate);
        tv_expiredate=getView(R.id.tv_enddate);
        ed_insname=getView(R.id.ed_insname);
        tv_insaddress=getView(R.id.tv_insaddress);
        tv_bans_clause=getView(R.id.tv_bans_clause);
        ed_bank_name=getView(R.id.tv_bank_name);
        cb_same_as=getView(R.id.cb_same_as);
        tv_location_risk=getView(R.id.tv_location_risk);
        tv_occupation=getView(R.id.tv_occupation);
        ed_building=getView(R.id.ed_building);
        ed_stocks=getView(R.id.ed_stocks);
        ed_contents=getView(R.id.ed_contents);
        ed_machine=getView(R.id.ed_machine);
        ed_tsl=getView(R.id.ed_tsl);
        tv_ex_ins=getView(R.id.tv_ex_ins);
        img_preview=getView(R.id.img_preview);
        img_front=getView(R.id.img_front);
        img_back=getView(R.id.img_back);
        img_left=getView(R.id.img_left);
        img_right=getView(R.id.img_right);
        img_del11=getView(R.id.img_del11);
        img_del21=getView(R.id.img_del21);
        img_del22=getView(R.id.img_del22);
        img_del23=getView(R.id.img_del23);
        img_del24=getView(R.id.img_del24);
        tv_size11=getView(R.id.tv_size11);
        tv_size21=getView(R.id.tv_size21);
        tv_size22=getView(R.id.tv_size22);
        tv_size23=getView(R.id.tv_size23);
        tv_size24=getView(R.id.tv_size24);
        ed_loss_ratio=getView(R.id.ed_loss_ratio);
        tv_pre_ins_cmp=getView(R.id.tv_pre_ins_cmp);
        tv_ins_cmp=getView(R.id.tv_ins_cmp);
        btn_submit=getView(R.id.btn_confirm);
        ll_bank_name=getView(R.id.ll_bank_name);
        ll_preview=getView(R.id.ll_preview);
        ll_location=getView(R.id.ll_location);
        ll_inscmp =getView(R.id.ll_inscmp);
        ll_loss_ratio=getView(R.id.ll_loss_ratio);
        mytitleBar=getView(R.id.mytitle);
        tv_currency1=getView(R.id.tv_currency1);
        tv_currency2=getView(R.id.tv_currency2);
        tv_currency3=getView(R.id.tv_currency3);
        tv_currency4=getView(R.id.tv_currency4);
        tv_currency5=getView(R.id.tv_currency5);
        edBuildingFunc=getView(R.id.edBuildingFunc);
        tvFlood=getView(R.id.tvFlood);


        // Both extras default to "" when present but missing; with no extras at all, policyType
        // and productName stay null and PropertyParam is built with nulls.
        if (intent!=null){
            if (intent.getExtras()!=null){
                policyType = intent.getExtras().getString("policyType", "");
                productName = intent.getExtras().getString("productName", "");
            }
        }
        imgholder=new ArrayList<>();
        // Fixed at five entries; a slot only gains a path after a picture is picked and, below
        // Android Q, compressed.
        filepath=new String[MAX_FILENUM];
        posmap=new SparseIntArray();
        ktpinfo=new ArrayList<>();
        carphotoinfo=new ArrayList<>();
        proParam=new PropertyParam(policyType,productName);



    }

    /**
     * Wires click handling, the amount watchers and currency selection; the amount watchers and
     * the currency observer keep totals and currency labels current for the rest of the page's
     * life.
     */
    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(productName);
        MyRxView.getInstance().setRxViews(tv_startdate,this);
        MyRxView.getInstance().setRxViews(tv_expiredate,this);
        MyRxView.getInstance().setRxViews(tv_insaddress,this);
        MyRxView.getInstance().setRxViews(tv_ex_ins,this);
        MyRxView.getInstance().setRxViews(btn_submit,this);
        MyRxView.getInstance().setRxViews(tv_pre_ins_cmp,this);
        MyRxView.getInstance().setRxViews(tv_ins_cmp,this);
        MyRxView.getInstance().setRxViews(tv_bans_clause,this);
        MyRxView.getInstance().setRxViews(tv_location_risk,this);
        MyRxView.getInstance().setRxViews(tv_occupation,this);
        MyRxView.getInstance().setRxViews(tvFlood,this);
        // The add order is a contract: five photos first, then their delete icons in the same
        // order, which poscheck and launchPic rely on through the MAX_FILENUM offset.
        imgholder.add(img_preview);
        imgholder.add(img_front);
        imgholder.add(img_back);
        imgholder.add(img_left);
        imgholder.add(img_right);
        imgholder.add(img_del11);
        imgholder.add(img_del21);
        imgholder.add(img_del22);
        imgholder.add(img_del23);
        imgholder.add(img_del24);
        for (View imageView:imgholder){
            MyRxView.getInstance().setRxViews(imageView,this);
        }
        listSizeTvs=new ArrayList<>();
        listSizeTvs.add(tv_size11);
        listSizeTvs.add(tv_size21);
        listSizeTvs.add(tv_size22);
        listSizeTvs.add(tv_size23);
        listSizeTvs.add(tv_size24);
        // Checking the box copies the current insured address into the location field; unchecking
        // leaves the copied text in place.
        cb_same_as.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    tv_location_risk.setText(getTextStr(tv_insaddress));
                }


            }
        });

        // Each of the four watchers stores its own amount and recomputes the total, so editing any
        // one field updates ed_tsl.
        ed_building.addTextChangedListener(new AmountTextWhatcher(ed_building).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                building_am=amount;
                caculateTsl();

            }
        }));
        ed_stocks.addTextChangedListener(new AmountTextWhatcher(ed_stocks).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                stocks_am=amount;
                caculateTsl();

            }
        }));

        ed_contents.addTextChangedListener(new AmountTextWhatcher(ed_contents).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {

                contents_am=amount;
                caculateTsl();
            }
        }));
        ed_machine.addTextChangedListener(new AmountTextWhatcher(ed_machine).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                machine_am=amount;
                caculateTsl();

            }
        }));
        // Currency comes from the AmountUnit currency bean when set, else from the saved user; if
        // neither exists, currency stays null and the labels show checkNull's output.
        if (AmountUnit.getInstance().getCurrencyBean()!=null){
            currency=AmountUnit.getInstance().getCurrencyBean().getCurrency();
            mytitleBar.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DialogUnitListFragment unitListFragment=DialogUnitListFragment.getInstance();
                    unitListFragment.show(getSupportFragmentManager(),"CURRENCY");
                }
            });


        }
        else{
            Customer customer= SharePrefsUtil.getInstance().getUser();
            if (customer!=null){
                currency=customer.getCurrency();
                mytitleBar.setRightText(customer.getCurrency());
                mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        DialogUnitListFragment unitListFragment=DialogUnitListFragment.getInstance();
                        unitListFragment.show(getSupportFragmentManager(),"CURRENCY");
                    }
                });
            }
        }
        // The currency dialog reports its pick on the "CURRENCYDialog" key; the observer is bound
        // to this activity's lifecycle and refreshes the title text, the currency field and all
        // five labels.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean s) {
                if (s != null) {
                    mytitleBar.setRightText(checkNull(s.getName()));
                    currency=s.getName();
                    setUpCurrency(currency);
                }

            }
        });
        // Runs once for the initial currency; later changes go through the observer above.
        setUpCurrency(currency);

    }

    /**
     * Writes the same currency to the five amount-row labels.
     */
    private void setUpCurrency(String currency) {
        tv_currency1.setText(checkNull(currency));
        tv_currency2.setText(checkNull(currency));
        tv_currency3.setText(checkNull(currency));
        tv_currency4.setText(checkNull(currency));
        tv_currency5.setText(checkNull(currency));
    }

    /**
     * For example building 1000, stocks 2000, contents 0 and machinery 500 give tsl_am 3500, then
     * formatted by addCommaForAmount for display.
     */
    private void caculateTsl() {
        tsl_am=building_am+stocks_am+contents_am+machine_am;
        ed_tsl.setText(TextUtil.addCommaForAmount(tsl_am));
    }

    /**
     * Advances the upload chain: while sum is still non-negative after the decrement it uploads
     * that posmap entry, and once it drops below zero all photos are done and the order is posted.
     * Example with sum 2: uploads key 1, then key 0, then calls gonext.
     */
    private void checkUpload(){
        if (--sum>=0){
            uploadPic(sum);
        }
        else{
            gonext();
        }
    }
    /**
     * Uploads the file for posmap key position, tagged with the slot's file category and a blank
     * affixId; the result arrives in onResponse, which continues the chain.
     */
    private void uploadPic(int position){
        File[] files={new File(filepath[posmap.get(position)])};
        if (files[0].exists()){
            HashMap<String,String> m=new HashMap<>();
            m.put("affixId","");
            m.put("fileCategory",getFileCategoryByPos(posmap.get(position)));
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", m, "files", files, this);
        }
        else{
            // A path whose file no longer exists is skipped without a request, continuing with the
            // next key or posting the order if none remain.
            if (--sum>=0){
                uploadPic(sum);
            }
            else{
                gonext();
            }
        }
    }
    /**
     * Copies every form value into proParam and posts the order; it runs only after the upload
     * chain has finished, so the affix ids set by onResponse are already on proParam.
     */
    private void gonext(){
        Date effectiveDate= new Date();
        Date expireDate= new Date();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer= SharePrefsUtil.getInstance().getUser();
        if (customer!=null){
            // SimpleTimeZone takes milliseconds, so the user's time zone value is scaled by 1000;
            // e.g. 25200 becomes 25,200,000 ms, seven hours ahead of UTC.
            int mom=1000;
            simpleDateFormat.setTimeZone(new SimpleTimeZone(customer.getTimeZone()*mom,customer.getTimeZoneStr()));
        }
        // Both dates are taken as midnight at the start of the day in that zone. If parsing fails,
        // effectiveDate and expireDate keep the current time, and that is what gets sent.
        try {
            effectiveDate=simpleDateFormat.parse(getTextStr(tv_startdate) +" 00:00:00");
            expireDate=simpleDateFormat.parse(getTextStr(tv_expiredate) +" 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        proParam.setEffectiveTime(effectiveDate.getTime());
        proParam.setExpireTime(expireDate.getTime());
        // When the insurance-company row is visible its selection is sent; otherwise the
        // previous-insurer answer itself is sent as the company.
        if (ll_inscmp.getVisibility()==View.VISIBLE){
            proParam.setInsuranceCompany(getTextStr(tv_ins_cmp));
        }
        else{
            proParam.setInsuranceCompany(getTextStr(tv_pre_ins_cmp));
        }
        proParam.setInsuredAddress(getTextStr(tv_insaddress));
        proParam.setInsuredName(getTextStr(ed_insname));
        // The banker clause is set only while its row is visible; when hidden, setBankerClause is
        // not called and proParam keeps whatever it already held.
        if (ll_bank_name.getVisibility()==View.VISIBLE){
            proParam.setBankerClause(getTextStr(ed_bank_name));
        }

        proParam.setBuilding(building_am);
        proParam.setContents(contents_am);
        proParam.setStocks(stocks_am);
        proParam.setMachinery(machine_am);
        proParam.setTotalSumInsured(tsl_am);
        proParam.setLocationOfRisk(getTextStr(tv_location_risk));
        // A hidden loss-ratio row sends an empty string rather than any text typed earlier.
        proParam.setLossRatioPastYears(ll_loss_ratio.getVisibility()==View.VISIBLE?getTextStr(ed_loss_ratio):"");
        proParam.setOccupationName(getTextStr(tv_occupation));
        proParam.setCurrency(currency);
        proParam.setBuildingFunctions(getTextStr(edBuildingFunc));
        proParam.setHaveFlood(haveFlood);
        // The response comes back to onResponse, which matches it by this path.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy",
                JSON.toJSONString(proParam), this);
    }
    /**
     * Routes every registered view click: pickers open with a request code handled in
     * onActivityResult, photo taps go through poscheck, delete icons clear a slot, and confirm
     * starts the upload chain.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_startdate:
                mclickview=tv_startdate;
                // The selected date returns through okClick, which fills both start and expiry.
                new DateSelector(this, (TextView) view,false).setOkClickListener(this);
                break;
            case R.id.tv_insaddress:
                mclickview=tv_insaddress;
                new EditAddressDialog(this,this,this);
                break;

            case R.id.tv_pre_ins_cmp:

                String[] pre_cmp_list = getResources().getStringArray(R.array.pre_cmp_item);
                ArrayList<String> pre_cmp_data = new ArrayList<>();
                pre_cmp_data.addAll(Arrays.asList(pre_cmp_list));
                bundle.putStringArrayList("data", pre_cmp_data);
                bundle.putString("viewTitle",getString(R.string.str_pre_ins_cmp));
                // Request code 68; the returned position decides whether the insurance-company row
                // is shown.
                startActivity(ActivityChooseItem.class,false,bundle, 68);



                break;
            case R.id.tvFlood:
                ArrayList<String> dataFlood = new ArrayList<>();
                dataFlood.add(getString(R.string.pd_reviewby_ins_yes));
                dataFlood.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle",getString(R.string.sre_existing_ins));
                bundle.putStringArrayList("data", dataFlood);
                // Request code 84; the first option sets haveFlood to "Yes", any other to "No".
                startActivity(ActivityChooseItem.class,false,bundle, 84);

                break;
            case R.id.tv_ins_cmp:
                // The list is built from resources only on the first open; after that the list
                // returned by the picker is reused.
                if (multChooseItems==null){
                    String[] pro_compy_list = getResources().getStringArray(R.array.property_inscmp_list);
                    int mLength=0;
                    if (pro_compy_list.length>mLength){
                        multChooseItems=new ArrayList<>();
                        for (String s:pro_compy_list){
                            multChooseItems.add(new MultChooseItem(s));
                        }
                    }
                    }
                    bundle.putString("viewTitle",getString(R.string.str_pre_ins_cmp_title));
                    bundle.putSerializable("data",(Serializable)multChooseItems);
                    // Request code 69; the picker returns both display text and the updated list.
                    startActivity(ActivityMultChooseList.class,false,bundle, 69);

                break;
            case R.id.tv_bans_clause:
                ArrayList<String> ins_clause_data = new ArrayList<>();
                ins_clause_data.add(getString(R.string.pd_reviewby_ins_yes));
                ins_clause_data.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle",getString(R.string.bank_clause));
                bundle.putStringArrayList("data", ins_clause_data);
                startActivity(ActivityChooseItem.class,false,bundle, 66);
                break;
            case R.id.tv_location_risk:
                // While "same as" is checked the location mirrors the insured address, so tapping
                // it does nothing.
                if (cb_same_as.isChecked()){
                    return;
                }
                else{
                    mclickview=tv_location_risk;
                    new EditAddressDialog(this,this,this);
                }

                break;
            case R.id.tv_occupation:
                String[] occu_clause_list = getResources().getStringArray(R.array.occpution_list);
                ArrayList<String> occu_clause_data = new ArrayList<>();
                occu_clause_data.addAll(Arrays.asList(occu_clause_list));
                bundle.putStringArrayList("data", occu_clause_data);
                bundle.putString("viewTitle",getString(R.string.str_occupation));
                startActivity(ActivityChooseItem.class,false,bundle, 80);
                break;

            case R.id.tv_ex_ins:
                ArrayList<String> exist_ins_data = new ArrayList<>();
                exist_ins_data.add(getString(R.string.pd_reviewby_ins_yes));
                exist_ins_data.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle",getString(R.string.sre_existing_ins));
                bundle.putStringArrayList("data", exist_ins_data);
                startActivity(ActivityChooseItem.class,false,bundle, 67);
                break;

            // Each photo tap records its slot in currentpos before poscheck, which later callbacks
            // use to place the picture.
            case R.id.img_back:
                currentpos=2;
                poscheck();
                break;
            // Clearing a slot hides its delete icon, so the next tap on that photo opens the
            // picker instead of the viewer; the slot's affix id is cleared on the next confirm.
            case R.id.img_del11:
                img_preview.setImageBitmap(null);
                img_del11.setVisibility(View.GONE);
                filepath[0]=null;
                listSizeTvs.get(0).setText("0 MB");
                break;
            case R.id.img_del21:
                img_front.setImageBitmap(null);
                img_del21.setVisibility(View.GONE);
                filepath[1]=null;
                listSizeTvs.get(1).setText("0 MB");
                break;
            case R.id.img_del22:
                img_back.setImageBitmap(null);
                img_del22.setVisibility(View.GONE);
                filepath[2]=null;
                listSizeTvs.get(2).setText("0 MB");
                break;
            case R.id.img_del23:
                img_left.setImageBitmap(null);
                img_del23.setVisibility(View.GONE);
                filepath[3]=null;
                listSizeTvs.get(3).setText("0 MB");
                break;
            case R.id.img_del24:
                img_right.setImageBitmap(null);
                img_del24.setVisibility(View.GONE);
                filepath[4]=null;
                listSizeTvs.get(4).setText("0 MB");
                break;
            case R.id.img_front:
                currentpos=1;
                poscheck();
                break;
            case R.id.img_preview:
                currentpos=0;
                poscheck();
                break;

            case R.id.img_left:
                currentpos=3;
                poscheck();
                break;

            case R.id.img_right:
                currentpos=4;
                poscheck();
                break;
            case R.id.btn_confirm:
                // Nothing is uploaded or sent unless every required field passes.
                if (checkNullOk()){
                    sum=0;
                    posmap.clear();
                    // Build a compact upload list: posmap maps 0..sum-1 to the photo slot that
                    // holds a file, skipping empty slots, the "default" marker and a hidden row's
                    // photos. For example,
                    // photos in slots 1 and 4 give posmap {0→1, 1→4} and sum=2.
                    for (int i=0;i<filepath.length;i++){
                        // Clears each slot's affix id first, so a slot removed or hidden since an
                        // earlier attempt sends null instead of a stale id.
                        setAffixidByPos(i,null);
                        // Slot 0 counts only while the existing-insurance photo row is visible;
                        // slots 1–4 only while the location photo row is visible.
                        if ((i==0?ll_preview:ll_location).getVisibility()==View.VISIBLE&&filepath[i]!=null&&!filepath[i].equals("default")){
                            posmap.put(sum,i);
                            ++sum;
                        }
                    }
                    // With sum 0 the first decrement goes to -1, so the order is posted at once
                    // without uploads.
                    checkUpload();
                }
                break;
            default:
                break;

        }
    }



    /**
     * Checks fields in the order they appear and stops at the first problem, showing one message
     * for it; rows that are hidden are not required.
     */
    private boolean checkNullOk(){
        if (TextUtils.isEmpty(getTextStr(tv_startdate))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp2_item6)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_expiredate))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp2_item7)));
            return false;
        }

        // Only an expiry earlier than the start fails; the same day for both passes.
        if (FormatUtils.date2Millis(getTextStr(tv_expiredate), "dd/MM/yyyy") < FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy")) {
            showMsg(getString(R.string.hint_daterange));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_insname))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.insurer_name)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_insaddress))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.insurer_address)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_bans_clause))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.bank_clause)));
            return false;
        }
        // Bank name is required only when the banker-clause answer revealed its row.
        if (ll_bank_name.getVisibility()==View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_bank_name))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.bank_name)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_location_risk))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.location_od_risk)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_occupation))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.str_occupation)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(edBuildingFunc))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.str_bf)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tvFlood))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.property_zone)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_building))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_building)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_stocks))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_stocks)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_contents))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_contents)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_machine))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_machinery)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_ex_ins))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_existing_ins)));
            return false;
        }
        // Loss ratio is required only when the existing-insurance answer revealed its row.
        if (ll_loss_ratio.getVisibility()==View.VISIBLE && TextUtils.isEmpty(getTextStr(ed_loss_ratio))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_loss_ratio)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_pre_ins_cmp))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.str_pre_ins_cmp)));
            return false;
        }

        // The insurance-company pick is required only when the previous-insurer answer revealed
        // its row.
        if (ll_inscmp.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(getTextStr(tv_ins_cmp))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.sre_ins_cmp)));
            return false;
        }
        return true;



    }

    /**
     * Stores an affix id on the proParam field for the given slot; positions outside 0–4 change
     * nothing.
     */
    private void setAffixidByPos(int pos,String affixid){
        switch (pos){
            case 0:
                proParam.setExistingInsurance(affixid);
                break;
            case 1:
                proParam.setLocationFrontSide(affixid);
                break;
            case 2:
                proParam.setLocationBackSide(affixid);
                break;
            case 3:
                proParam.setLocationLeftSide(affixid);
                break;
            case 4:
                proParam.setLocationRightSide(affixid);
                break;
        }
    }

    /**
     * Maps a slot index to the upload file category, lowercasing the first letter; e.g. slot 2
     * gives "LocationBackSide", sent as "locationBackSide". Out-of-range slots give "".
     */
    private String getFileCategoryByPos(int pos){
        String category="";
        switch (pos){
            case 0:
                category= "ExistingInsurance";
                break;
            case 1:
                category="LocationFrontSide";
                break;
            case 2:
                category="LocationBackSide";
                break;
            case 3:
                category="LocationLeftSide";
                break;
            case 4:
                category="LocationRightSide";
                break;
        }
        // The check also keeps charAt away from the empty string returned for unknown slots.
        if (category.length()>1){
            category=String.valueOf(category.charAt(0)).toLowerCase()+category.substring(1);
        }
        return category;
    }

    //    check if picture exits
    private void poscheck() {

        // The delete icon's visibility marks whether the slot holds a picture: visible opens the
        // viewer with the stored path passed as "viewTitle", gone opens the picker. E.g.
        // currentpos 2 checks imgholder index 7, the back-side delete icon.
        if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.VISIBLE) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", filepath[currentpos]);
            startActivity(ActivityPhotoview.class,false,bundle);
        } else if (imgholder.get(currentpos + MAX_FILENUM).getVisibility() == View.GONE) {
            showPicDialog();
        }
    }

    /**
     * The picker fragment reports one path through fileUrls, which launchPic places into the slot
     * recorded in currentpos.
     */
    private void showPicDialog() {
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String url) {
                launchPic(url);
            }
        });

        takePhotosFragment.show(getSupportFragmentManager(),"");

    }

    /**
     * A null path is ignored and the slot keeps its old content.
     */
    private void launchPic(String picture) {
        if (picture!=null){
            int version=Build.VERSION_CODES.Q;
            if (Build.VERSION.SDK_INT>=version){
                // On Android Q and above the picked file is used as-is; older versions go through
                // launchFile, which compresses it first.
                filepath[currentpos]=picture;
                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(new File(picture)));
                imgholder.get(currentpos+MAX_FILENUM).setVisibility(View.VISIBLE);
                String length=FileUtils.getFileLength(new File(picture));
                listSizeTvs.get(currentpos).setText(length);
            }
            else{
                launchFile(new File(picture));
            }
        }

    }

    /**
     * Opens the system image chooser; the result arrives as request code 23.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    /**
     * Launches the camera writing to the fixed cache file; the result arrives as request code 21
     * and is compressed from that same path.
     */
    private void photo() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用照相机
        Uri uri;
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Creates the parent directory when the cache file is absent, so the camera has somewhere
        // to write.
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        int version=Build.VERSION_CODES.N;
        // From Android N a FileProvider content URI with read permission is passed; earlier
        // versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= version) {
            int filegrant=Intent.FLAG_GRANT_READ_URI_PERMISSION;
            intent.setFlags(filegrant);
            uri = FileProvider.getUriForFile(this,
                    "com.torbevan.fusepro.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 21);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Compresses the picture with Luban into FileUtils.SDPATH, creating that directory first if
     * needed; the slot is filled only when compression succeeds.
     */
    private void launchFile(File file) {
        File f = new File(FileUtils.SDPATH);
        if (!f.exists()) {
            f.mkdir();
        }

        Luban.with(this).load(file).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(java.io.File file) {
                // The compressed file's path replaces the original, so the upload sends the
                // compressed copy.
                filepath[currentpos] = file.getPath();

                ((SimpleDraweeView) imgholder.get(currentpos)).setImageURI(Uri.fromFile(file));
                imgholder.get(currentpos + MAX_FILENUM).setVisibility(View.VISIBLE);
                String length = FileUtils.getFileLength(file);
                listSizeTvs.get(currentpos).setText(length);

            }

            @Override
            public void onError(Throwable e) {
                // A failed compression leaves the slot empty in filepath, so confirm skips it.
                filepath[currentpos] = null;
                showMsg(getString(R.string.hint_wrongpic));
            }
        }).launch();

    }

    /**
     * Handles picker results by request code only when the result is RESULT_OK; cancelled pickers
     * change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== RESULT_OK){
            switch (requestCode) {
                // Existing insurance: position 0 shows the existing-insurance photo and loss ratio
                // rows and hides the location photos; any other position does the reverse, which
                // also changes which photo slots confirm uploads.
                case 67:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_ex_ins.setText(content);
                            int pos=0;
                            // Bundle.getInt returns 0 when "position" is absent, so a result
                            // without it is handled like the first option.
                            if (data.getExtras().getInt("position")==pos){
                                ll_preview.setVisibility(View.VISIBLE);
                                ll_location.setVisibility(View.GONE);
                                ll_loss_ratio.setVisibility(View.VISIBLE);
                            }
                            else{
                                ll_preview.setVisibility(View.GONE);
                                ll_location.setVisibility(View.VISIBLE);
                                ll_loss_ratio.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case 66:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_bans_clause.setText(content);
                            // Banker clause: position 0 reveals the bank name row, anything else
                            // hides it.
                            if (data.getExtras().getInt("position")==0)
                                ll_bank_name.setVisibility(View.VISIBLE);
                            else ll_bank_name.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 68:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_pre_ins_cmp.setText(content);
                            // Previous insurer: only position 1 reveals the insurance-company row.
                            if (data.getExtras().getInt("position")==1)
                                ll_inscmp.setVisibility(View.VISIBLE);
                            else ll_inscmp.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 84:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tvFlood.setText(content);
                            // The flood flag is the value sent in the order; the text is only for
                            // display and validation.
                            if (data.getExtras().getInt("position")==0)
                                haveFlood="Yes";
                            else haveFlood="No";
                        }
                    }
                    break;
                case 69:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_ins_cmp.setText(content);
                            // Keeps the returned selection list so the next open of the picker
                            // starts from it.
                            multChooseItems = (List<MultChooseItem>) data.getExtras().getSerializable("data");
                        }
                    }
                    break;
                case 80:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_occupation.setText(content);

                        }
                    }
                    break;

                // Gallery result: the content URI is resolved to a file path, and a failure shows
                // a wrong-type message instead of compressing.
                case 23:
                    Uri selectedImage;
                    String picturePath;
                    selectedImage = data.getData();
                    try {
                        picturePath = getPath(selectedImage);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpictype));
                        return;
                    }

                    launchFile(new File(picturePath));
                    break;

                case 21:
                    // Camera result: compresses the fixed cache file the camera wrote to.
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                default:
                    break;



            }
        }

    }

    /**
     * Handles both request paths by substring match on the URL. An upload success stores the affix
     * id and continues the chain; a failure shows the error code and the chain stops until confirm
     * is pressed again.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (resultObj != null) {
                        // sum still holds the key of the upload that just finished, because
                        // checkUpload decrements only before the next upload.
                        setAffixidByPos(posmap.get(sum),resultObj.getAffixId());
                        checkUpload();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
            // Order submission: success opens the thank-you dialog, failure shows the error code.
            if (url.contains("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")){
                if (baseResponse.isSuccess()) {
                    showHintDialog();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }

        }
    }

    /**
     * Tells the policy list to show the "other" type with no status filter, then opens the main
     * navigation screen with routeIndex 1.
     */
    private void goPolicyList(){

        PolicySearch policySearch=new PolicySearch();
        policySearch.setStatus("");
        policySearch.setType("other");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS,policySearch));

        Bundle bundle=new Bundle();
        int type=1;
        bundle.putInt("routeIndex",type);
        startActivity(NewNaveActivity.class,true,bundle);
        AppManager.getAppManager().finishaftertarget();

    }

    /**
     * Builds the thank-you dialog naming the insured; it cannot be dismissed by tapping outside,
     * so its bottom button is the path onward to the policy list.
     */
    private void showHintDialog(){

        GeneralMsgDialog orderDialog=new GeneralMsgDialog(getSupportFragmentManager());
        orderDialog.setOutsideCancelable(false);
        orderDialog.setDialogIcon(R.mipmap.icon_thankyou);
        orderDialog.setTitie(getString(R.string.pd_dialog_report_title));
        orderDialog.setMsg(getString(R.string.hint_general_order, proParam.getInsuredName()));
        orderDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderDialog.dismiss();
                goPolicyList();
            }
        });
    }

    /**
     * Any request failure, upload or order, shows the error text; during uploads this also stops
     * the chain.
     */
    @Override
    public void onFailure(String url, String error) {
        showMsg(error);
    }

    /**
     * The address text is country, city and area joined by spaces.
     */
    @Override
    public void onAddressConfirm(String province, String country, String city, String area) {
        // With "same as" checked, both the insured address and the location get the same text,
        // whichever field opened the dialog.
        if (cb_same_as.isChecked()) {
            tv_insaddress.setText(country+" "+city+" "+area);
            tv_location_risk.setText(country+" "+city+" "+area);
        } else {
            if (mclickview!=null){
                mclickview.setText(country+" "+city+" "+area);
            }

        }

    }

    @Override
    public void onAddressFail(String error) {
        showMsg(error);
    }



    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Only the start-date field opens the date selector, so this fills the start and derives the
     * expiry from it.
     */
    @Override
    public void okClick(View v, String dateSelected) {
        tv_startdate.setText(dateSelected);
        // Expiry is computed by FormatUtils.endDate from the selected date with arguments 1 and 1.
        tv_expiredate.setText(FormatUtils.endDate(dateSelected,1,1));
    }

    @Override
    public void okClickWithFlag(View v, String dateSelected, String endFlag) {

    }
}
