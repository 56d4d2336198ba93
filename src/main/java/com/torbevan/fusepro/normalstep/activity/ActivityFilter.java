/*
 * Collects the travel-insurance filter answers on the first of five steps and validates them
 * before moving on. On start it posts a filter-list request, and the response decides which filter
 * rows become visible. Each row opens a picker activity with its own request code.
 * onActivityResult writes the picked value both to the row's text and to the shared
 * GeneralProParam, and it updates flags such as type, coverageType, isAnnual and isExpress that
 * later picks and validation read. NEXT runs checknullok, stores proParam in the application's
 * param holder, and opens ActivityNorSpOne, going through a confirmation dialog first when express
 * cover was chosen.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.DestinationInfo;
import com.torbevan.fusepro.normalstep.entity.TravelFilterParam;
import com.torbevan.fusepro.normalstep.entity.TravelFilterResultObj;
import com.torbevan.fusepro.normalstep.enums.TravelFilter;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ActivityFilter extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    MytitleBar mytitleBar;
    TextView tv_subtitle;
    Button btn_next;
    View ll_coverage;
    View ll_destination;
    View ll_category;
    View ll_capacity;
    View ll_startdate;
    View ll_enddate;
    View ll_shengen;
    View ll_date;

    View llWni;
    TextView tvWni;


    View llAnnualOrOneTrip;
    View llExpressIns;
    TextView tv_Annual_or_one_trip_title;

    TextView tv_travel_type_title;
    TextView tv_wni_title;

    TextView tv_destination_title;
    TextView tv_coverage_title;
    TextView tv_total_travelers_title;
    TextView tv_adult_travelers_title;
    TextView tv_child_travelers_title;

    TextView tvAnnualOrOneTripContent;
    TextView tv_express_ins_title;
    TextView tvExpressInsContent;

    TextView tv_shengen_title;
    TextView tv_startdate_title;
    TextView tv_enddate_title;
    TextView tv_startdate;
    TextView tv_enddate;
    View ll_family;
    TextView tv_catogory;
    TextView tv_shengen;
    TextView tv_destination;
    TextView tv_coverage;
    TextView tv_total_travleers;
    TextView ed_audlt;
    TextView ed_child;
    View llViewShengen;
    View llChooseShengen;
    View llChooseChild;
    View llChooseAdult;
    ImageView ic_schengen;


    /**
     * Filled only by a travelArea response and used there to build the list of names for the
     * picker.
     */
    private List<DestinationInfo> desinfo;
    /**
     * Maps filter aliases from the server to the rows they control, so setview can show only the
     * rows the filter list returns.
     */
    private HashMap<String, View> viewHashMap;
    private static final int CHOOSE_WORLDWIDE_DESTINATION = 1;//选择国外旅游目的地
    private static final int CHOOSE_SHENGEN_YES_DESTINATION = 2;//选择申根目的地
    private static final int SHENGEN_CHANGEABLE = 0;//切换申根国家
    /**
     * Travel type taken from the category picker as position + 1, so 1 is the first option
     * (international) and 2 is the second (domestic). It stays 0 until a type is picked, and it is
     * passed to the destination picker as "style".
     */
    private int type;
    /**
     * Set from the last destination picked. It decides whether choosing "no" in the Schengen
     * picker needs a confirmation first.
     */
    private int shengenTag;


    /**
     * Accumulates every answer on this screen and is stored globally when NEXT passes validation.
     */
    private GeneralProParam proParam;
    /**
     * 1 for the first coverage option, 2 for the second, 3 for family. It stays 0 until coverage
     * is picked.
     */
    private int coverageType;
    /**
     * Starts at 1 to match the first WNI entry preselected in setFieldsTitle. It is sent only for
     * domestic trips.
     */
    private int wnType = 1;


    /**
     * Adult count is picker position + 1 (1 or 2). Child count is the picker position (0 to 3).
     * Both are read only when the family row is visible.
     */
    private int adultNum;
    private int childNum;
    /**
     * True after the first annual/one-trip option is picked. The end date is then derived from the
     * start date instead of being picked.
     */
    private boolean isAnnual = false;
    /**
     * True after "yes" is picked for express cover. It removes the three-day delay on the earliest
     * start date and adds a confirmation before moving on.
     */
    private boolean isExpress = false;


    @Override
    protected BpPageInfor setThisPage() {
        // Page identity reported to the buried-point tracking base class.
        return new BpPageInfor("11201", "Travel");
    }

    @Override
    protected int contentView() {
        return R.layout.activity_normalsp1;
    }

    @Override
    protected void initData(Intent intent) {
        // Binds every view field. initView dereferences these fields, so this binding has to
        // happen first.
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_next = (Button) getView(R.id.norsp1_btn_next);
        ll_coverage = getView(R.id.filter_ll_coverage);
        ll_destination = getView(R.id.filter_ll_destination);
        ll_category = getView(R.id.filter_ll_catogory);
        ll_capacity = getView(R.id.filter_ll_capacity);
        ll_startdate = getView(R.id.filter_ll_startdate);
        ll_enddate = getView(R.id.filter_ll_enddate);
        ll_shengen = getView(R.id.filter_ll_pena);
        ll_date = getView(R.id.filter_ll_date);
        tv_shengen = (TextView) getView(R.id.filter_tv_pena);
        tv_catogory = (TextView) getView(R.id.filter_tv_catogory);
        tv_destination = (TextView) getView(R.id.filter_tv_destination);
        tv_coverage = (TextView) getView(R.id.filter_tv_coverage);
        tv_total_travleers = (TextView) getView(R.id.filter_tv_capacity);
        tv_startdate = (TextView) getView(R.id.filter_tv_startdate);
        tv_enddate = (TextView) getView(R.id.filter_tv_enddate);
        ll_family = getView(R.id.filter_ll_family);
        ed_audlt = (TextView) getView(R.id.filter_ed_adult);
        ed_child = (TextView) getView(R.id.filter_ed_child);
        tv_travel_type_title = (TextView) getView(R.id.tv_travel_type_title);
        tv_destination_title = (TextView) getView(R.id.tv_destination_title);
        tv_coverage_title = (TextView) getView(R.id.tv_coverage_title);
        tv_total_travelers_title = (TextView) getView(R.id.tv_total_travelers_title);
        tv_adult_travelers_title = (TextView) getView(R.id.tv_adult_travelers_title);
        tv_child_travelers_title = (TextView) getView(R.id.tv_child_travelers_title);
        tv_shengen_title = (TextView) getView(R.id.tv_shengen_title);
        tv_startdate_title = (TextView) getView(R.id.tv_startdate_title);
        tv_enddate_title = (TextView) getView(R.id.tv_enddate_title);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        llViewShengen = getView(R.id.llShengen);
        llChooseShengen = getView(R.id.llChooseShengen);
        llChooseChild = getView(R.id.llChooseChild);
        llChooseAdult = getView(R.id.llChooseAdult);
        llWni = getView(R.id.filter_ll_wni);
        tvWni = (TextView) getView(R.id.filter_tv_wni);
        tv_wni_title = (TextView) getView(R.id.tv_coverage_wni_title);
        llAnnualOrOneTrip = getView(R.id.filter_ll_annual_or_one_trip);
        llExpressIns = getView(R.id.filter_ll_express_ins);
        tv_Annual_or_one_trip_title = (TextView) getView(R.id.tv_annual_or_one_trip_title);
        tv_express_ins_title = (TextView) getView(R.id.tv_express_ins_title);
        tvAnnualOrOneTripContent = (TextView) getView(R.id.filter_tv_annual_or_one_trip);
        tvExpressInsContent = (TextView) getView(R.id.filter_tv_express_ins);
        ic_schengen = (ImageView) getView(R.id.ic_schengen);
    }

    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(ActivityFilter.this);
        // The subtitle shows step 1 of 5 through a format string.
        mytitleBar.setTitleText(getPageTitle());
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 1, 5));
        // Clicks from these views come back to this activity's onClick. NEXT also carries a label
        // and a tracking id.
        MyRxView.getInstance().setRxViews(btn_next, "NEXT", "21201", this);
        MyRxView.getInstance().setRxViews(ll_category, this);
        MyRxView.getInstance().setRxViews(ll_destination, this);
        MyRxView.getInstance().setRxViews(ll_coverage, this);
        MyRxView.getInstance().setRxViews(ll_startdate, this);
        MyRxView.getInstance().setRxViews(ll_enddate, this);
        MyRxView.getInstance().setRxViews(llChooseShengen, this);
        MyRxView.getInstance().setRxViews(llViewShengen, this);
        MyRxView.getInstance().setRxViews(llChooseAdult, this);
        MyRxView.getInstance().setRxViews(llChooseChild, this);
        MyRxView.getInstance().setRxViews(llWni, this);

        MyRxView.getInstance().setRxViews(llAnnualOrOneTrip, this);
        MyRxView.getInstance().setRxViews(llExpressIns, this);
        // Only these five rows can be turned on by the server response. Other rows keep their
        // layout visibility.
        viewHashMap = new HashMap<>();
        viewHashMap.put(TravelFilter.TRAVEL_TYPE.getId(), ll_category);
        viewHashMap.put(TravelFilter.DESTINATION.getId(), ll_destination);
        viewHashMap.put(TravelFilter.COVERAGE.getId(), ll_coverage);
        viewHashMap.put(TravelFilter.CAPACITY.getId(), ll_capacity);
        viewHashMap.put(TravelFilter.SHENGEN.getId(), ll_shengen);
        // Requests the filter list for the product category chosen on the home grid, in the app's
        // request language. onResponse handles the reply through setview.
        TravelFilterParam param = new TravelFilterParam();
        param.setLimit(10);
        param.setOffset(0);
        param.setStatus(2);
        param.setQueryCotFlag(true);
        param.setProductCategoryId(FuseApplication.INS.getParamHolder().getHomeGridItem().getProductCategoryId());
        param.setLanguageType(FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/travelFilterList", JSON.toJSONString(param), this);
        // Created after the request is posted but still within initView. Any later pick writes
        // into this same instance.
        proParam = new GeneralProParam();
        setFieldsTitle();
    }

    /**
     * Marks the first eight titles as required through the flagged overload and the last three
     * through the single-argument overload. It preselects the first WNI entry.
     */
    private void setFieldsTitle() {
        setMustInput(tv_travel_type_title, true);
        setMustInput(tv_destination_title, true);
        setMustInput(tv_coverage_title, true);
        setMustInput(tv_total_travelers_title, true);
        setMustInput(tv_adult_travelers_title, true);
        setMustInput(tv_child_travelers_title, true);
        setMustInput(tv_startdate_title, true);
        setMustInput(tv_enddate_title, true);


        setMustInput(tv_wni_title);
        setMustInput(tv_Annual_or_one_trip_title);
        setMustInput(tv_express_ins_title);

        String[] wnis = getResources().getStringArray(R.array.travel_wnis);
        // This first entry matches the default wnType of 1, so the WNI row is already filled and
        // passes validation unless the user changes it.
        tvWni.setText(wnis[0]);


    }


    /**
     * @return 校验
     */
    private boolean checknullok() {
        // Rows are checked in screen order and only while visible. The first empty one shows its
        // hint and stops validation, so later rows are not reported in the same pass.
        if (ll_category.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_catogory))) {
                showMsg(getString(R.string.hint_gategory));
                return false;
            }
        }
        if (ll_destination.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_destination))) {
                showMsg(getString(R.string.hint_destination));
                return false;
            }
        }
        if (ll_shengen.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_shengen))) {
                showMsg(getString(R.string.hint_shengen));
                return false;
            }
        }
        if (ll_coverage.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_coverage))) {
                showMsg(getString(R.string.hint_coverage));
                return false;
            }
        }
        if (ll_capacity.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_total_travleers))) {
                showMsg(getString(R.string.hint_capa));
                return false;
            }
        }
        // Family cover needs at least one adult and at least two travellers. For example, 1 adult
        // with 0 children is rejected, while 1 adult with 1 child passes. The counts are then
        // copied into proParam.
        if (ll_family.getVisibility() == View.VISIBLE) {
            if (adultNum <= 0) {
                showMsg("at least 1 adult traveler");
                return false;
            }
            if (adultNum+childNum<2){
                showMsg("must has at least 2 travelers in family type");
                return false;
            }
            proParam.setAdultInsuredNum(adultNum);
            proParam.setChildInsuredNum(String.valueOf(childNum));

        } else {
            // Outside family cover the counts come from coverageType: 2 gives two adults and 1
            // gives one adult. With coverageType still 0, proParam's counts are left unchanged.
            if (coverageType == 2) {
                proParam.setAdultInsuredNum(2);
                proParam.setChildInsuredNum("0");
            } else if (coverageType == 1) {
                proParam.setAdultInsuredNum(1);
                proParam.setChildInsuredNum("0");
            }
        }


        if (llWni.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tvWni))) {
                showMsg(getString(R.string.hint_common_select_hint, getString(R.string.travel_win_wna)));
                return false;
            }
        }

        // The annual/one-trip and express choices are required whether or not their rows are
        // shown.
        if (TextUtils.isEmpty(getTextStr(tvAnnualOrOneTripContent))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.norsp1_item8)));
            return false;
        }

        if (TextUtils.isEmpty(getTextStr(tvExpressInsContent))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.norsp1_item9)));
            return false;
        }


        if (ll_date.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
                showMsg(getString(R.string.hint_dep_date));
                return false;
            }
            if (TextUtils.isEmpty(getTextStr(tv_enddate))) {
                showMsg(getString(R.string.hint_return_date));
                return false;
            }
            // Both dates are parsed as dd/MM/yyyy. An end date before the start date is rejected.
            long retime = FormatUtils.date2Millis(getTextStr(tv_enddate), "dd/MM/yyyy");
            long deptime = FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy");
            if (retime < deptime) {
                showMsg(getString(R.string.hint_daterange));
                return false;
            }
            // The day count includes both ends. For example, if the dates are 9 days apart,
            // millis2Day gives 9 and the stored range is 10. The range is capped at 365.
            long minus = FormatUtils.millis2Day(retime - deptime);
            minus += 1;
            if (minus > 365) {
                minus = 365;
            }
            // The end date must not pass the limit that FormatUtils.endDate computes from the
            // start date. Only a range that passes this check is written to proParam.
            long maxRetime = FormatUtils.date2Millis(FormatUtils.endDate(getTextStr(tv_startdate), 1, 1));
            if (retime > maxRetime) {
                showMsg(getString(R.string.hint_maxtravel_date));
                return false;
            }
            proParam.setDateRange(minus);
        }

        return true;


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each picker receives "tag" = "default" unless a case overrides it. The request code set
        // per case routes the result in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("tag", "default");
        int id = v.getId();
        switch (id) {

            case R.id.filter_ll_catogory://旅行类型
                ArrayList<String> cotegory = new ArrayList<>();
                cotegory.add(getString(R.string.tx_international));
                cotegory.add(getString(R.string.tx_doms));
                bundle.putString("viewTitle", getString(R.string.norsp1_item1));
                bundle.putStringArrayList("data", cotegory);
                startActivity(ActivityChooseItem.class, false, bundle, 50);
                break;
            case R.id.filter_ll_coverage://保险覆盖类型
                ArrayList<String> coverage = new ArrayList<>();
                coverage.add(getString(R.string.tx_individu));
                coverage.add(getString(R.string.tx_couple));
                coverage.add(getString(R.string.tx_family));
                bundle.putString("viewTitle", getString(R.string.norsp1_item3));
                bundle.putStringArrayList("data", coverage);
                startActivity(ActivityChooseItem.class, false, bundle, 52);
                break;
            case R.id.filter_ll_capacity://旅行人数

                ArrayList<String> capa = new ArrayList<>();
                // The loop runs only for i = 1, so the capacity picker offers the single value
                // "1".
                for (int i = 1; i <= 1; i++) {
                    capa.add("" + i);
                }
                bundle.putString("viewTitle", getString(R.string.norsp1_item4));
                bundle.putStringArrayList("data", capa);
                startActivity(ActivityChooseItem.class, false, bundle, 53);
                break;
            case R.id.llChooseAdult://成人数

                ArrayList<String> adult = new ArrayList<>();
                // Offers "1" and "2". onActivityResult turns the chosen position into the count by
                // adding 1.
                for (int i = 0; i < 2; i++) {
                    adult.add(String.valueOf(i+1));
                }
                bundle.putString("viewTitle", getString(R.string.norsp1_item_adult));
                bundle.putStringArrayList("data", adult);
                startActivity(ActivityChooseItem.class, false, bundle, 85);
                break;
            case R.id.llChooseChild://儿童数

                ArrayList<String> child = new ArrayList<>();
                // Offers "0" to "3". The position itself is the child count.
                for (int i = 0; i < 4; i++) {
                    child.add(String.valueOf(i));
                }
                bundle.putString("viewTitle", getString(R.string.norsp1_item_child));
                bundle.putStringArrayList("data", child);
                startActivity(ActivityChooseItem.class, false, bundle, 86);
                break;
            case R.id.filter_ll_destination://目的地

                // Passes the current travel type, which is 0 if none has been picked yet, so the
                // destination list can depend on it.
                bundle.putInt("style", type);
                startActivity(ActivityChooseDestination.class, false, bundle, 51);
                break;
            case R.id.llChooseShengen://申根
                ArrayList<String> shengen = new ArrayList<>();
                shengen.add(getString(R.string.pd_reviewby_ins_yes));
                shengen.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle", getTextStr(tv_shengen_title));
                bundle.putStringArrayList("data", shengen);
                startActivity(ActivityChooseItem.class, false, bundle, 54);
                break;
            case R.id.llShengen://目的地


                // Opens the destination screen in its "viewShengen" mode without a request code,
                // so no result comes back here.
                bundle.putInt("style", type);
                bundle.putString("tag", "viewShengen");
                startActivity(ActivityChooseDestination.class, false, bundle);

                break;

            case R.id.filter_ll_startdate://出发日期
                // The third DateSelector argument is now plus three days, or just now when express
                // cover is selected.
                Calendar c = Calendar.getInstance();
                if (!isExpress) {
                    c.add(Calendar.DATE, 3);//3天后
                }
                DateSelector selector = new DateSelector(this, tv_startdate, c.getTime().getTime());
                selector.setTitle(getString(R.string.norsp1_item6));
                selector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View v, String result) {
                        tv_startdate.setText(result);
                        proParam.setStartDateStr(result);
                        // For annual cover, each new start date also rewrites the end date from
                        // endReducedate(start, 1, 1). If that call throws, the stack trace is
                        // printed and the end date is left as it was.
                        if (isAnnual) {
                            try {
                                String endDate = FormatUtils.endReducedate(getTextStr(tv_startdate), 1, 1);
                                tv_enddate.setText(endDate);
                                proParam.setEndDateStr(endDate);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void okClickWithFlag(View v, String selectedDate, String isEffect) {

                    }
                });
                break;
            case R.id.filter_ll_enddate:
                // The end-date picker opens at the current end date and is bounded from the start
                // date to one year after it. It reads the start date, so a start date is expected
                // to be set first.
                final String endDate = tv_enddate.getText().toString().trim();
                Calendar minDate = Calendar.getInstance();
                minDate.setTime(FormatUtils.getDateFromString(getTextStr(tv_startdate)));
                Calendar maxDate = Calendar.getInstance();
                maxDate.setTime(FormatUtils.getDateFromString(getTextStr(tv_startdate)));
                maxDate.add(Calendar.YEAR, 1);
                new DateSelector.Builder(ActivityFilter.this)
                        .setInitDateStr(endDate)
                        .minDateOffset(-1)
                        .cantPickFuture(false)
                        .isShowTime(false)
                        .setMinDate(minDate.getTime().getTime())
                        .setMaxDate(maxDate.getTime().getTime())
                        .setSelectorTitle(getString(R.string.norsp1_item7)).setSelectorListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View v, String result) {
                        tv_enddate.setText(result);
                        proParam.setEndDateStr(result);
                    }

                    @Override
                    public void okClickWithFlag(View v, String selectedDate, String isEffect) {

                    }
                }).create();
                break;
            case R.id.norsp1_btn_next://校验
                if (checknullok()) {
                    // coverageType is copied only after validation passes. WNI type is sent only
                    // for domestic trips (type 2); other types send 0.
                    proParam.setCoverageType(coverageType);
                    if (type == 2) {
                        proParam.setWnType(wnType);
                    } else {
                        proParam.setWnType(0);
                    }
                    // Publishes proParam before navigating, so later steps read it from the param
                    // holder instead of from this activity.
                    FuseApplication.INS.getParamHolder().setProparam(proParam);
                    // With express cover, navigation waits for the dialog's bottom button instead
                    // of happening here.
                    if (isExpress) {// 如果是快速投保
                        showNoteHintDialog();
                        return;
                    }
                    startActivity(ActivityNorSpOne.class, false);
                }
                break;

            case R.id.filter_ll_wni:
                String[] wins = getResources().getStringArray(R.array.travel_wnis);
                // Offers the WNI array entries. The result comes back under code 87, where wnType
                // becomes position + 1.
                bundle.putStringArrayList("data", new ArrayList<>(Arrays.asList(wins)));
                bundle.putString("viewTitle", getString(R.string.travel_win_wna));
                startActivity(ActivityChooseItem.class, false, bundle, 87);

                break;
            case R.id.filter_ll_annual_or_one_trip: {
                String[] arrays = getResources().getStringArray(R.array.travel_annual_or_one_trip);
                // The picker opens only if the array has entries.
                if (arrays.length > 0) {
                    ArrayList<String> data = new ArrayList<>(Arrays.asList(arrays));
                    bundle.putString("viewTitle", getString(R.string.norsp1_item8));
                    bundle.putStringArrayList("data", data);
                    startActivity(ActivityChooseItem.class, false, bundle, 10000);
                }
                break;
            }
            case R.id.filter_ll_express_ins: {
                ArrayList<String> data = new ArrayList<>();
                data.add(getString(R.string.yes));
                data.add(getString(R.string.no));
                bundle.putString("viewTitle", getString(R.string.norsp1_item9));
                bundle.putStringArrayList("data", data);
                startActivity(ActivityChooseItem.class, false, bundle, 10001);
                break;
            }
        }
    }

    private void showNoteHintDialog() {
        // The message is set with a true flag and the dialog has an empty title. Its bottom button
        // both dismisses it and opens ActivityNorSpOne, so this button is the only way forward in
        // the express flow.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), false);
        dialog.setMsg(getString(R.string.travel_change_express_hint), true);
        dialog.setTitie("");
        dialog.setOkText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(ActivityNorSpOne.class, false);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. Each case also ignores results that carry no extras.
        if (resultCode == RESULT_OK) {
            String contentStr;
            int position;
            switch (requestCode) {
                case 10000:
                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        position = data.getExtras().getInt("position");

                        tvAnnualOrOneTripContent.setText(checkNull(contentStr));
                        // The end date is rederived whenever a start date exists, whichever option
                        // was picked, and it is also stored in proParam.
                        if (!TextUtils.isEmpty(getTextStr(tv_startdate))) {
                            String endDate = FormatUtils.endReducedate(getTextStr(tv_startdate), 1, 1);
                            tv_enddate.setText(endDate);
                            proParam.setEndDateStr(endDate);
                        }
                        // Position 0 (annual) sends time type 1 and locks the end-date row. Any
                        // other position sends 2 and unlocks it.
                        proParam.setTimeType(position == 0 ? 1 : 2);
                        if (position == 0){
                            ll_enddate.setClickable(false);
                            isAnnual = true;
                        }else {
                            ll_enddate.setClickable(true);
                            isAnnual = false;
                        }


                    }
                    break;
                case 10001:
                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        position = data.getExtras().getInt("position");
                        tvExpressInsContent.setText(checkNull(contentStr));
                        // Both dates are cleared because express mode changes the earliest allowed
                        // start date, so dates picked under the old mode may no longer fit.
                        cleantext(tv_startdate, tv_enddate);
                        // Express follows the same coding as Schengen: the first option ("yes")
                        // sends 2 and the second sends 1.
                        proParam.setIsExpress(position == 0 ? 2 : 1);

                        if (position == 0){
                            isExpress = true;
                        }else{
                            isExpress = false;
                        }

                    }
                    break;

                case 50://旅行类型
                    if (data != null && data.getExtras() != null) {
                        ic_schengen.setVisibility(View.GONE);
                        contentStr = data.getExtras().getString("content", "");
                        tv_catogory.setText(contentStr);
                        // Position 0 gives type 1 and position 1 gives type 2. Domestic hides
                        // Schengen, forces it to "no" (1) and shows WNI. International does the
                        // reverse.
                        type = data.getExtras().getInt("position") + 1;
                        proParam.setCategoryType(type);
                        if (type == 2) {
                            ll_shengen.setVisibility(View.GONE);
                            proParam.setSchengen(1);//Doms Schengen no
                            tv_shengen.setText("");
                            llWni.setVisibility(View.VISIBLE);
                        } else {
                            llWni.setVisibility(View.GONE);
                            ll_shengen.setVisibility(View.VISIBLE);
                        }
                        // The destination text is cleared because the destination list depends on
                        // the travel type. The area fields already in proParam are not touched
                        // here.
                        cleantext(tv_destination);

                    }
                    break;
                case 87:
                    if (data != null && data.getExtras() != null) {
                        String wn = data.getExtras().getString("content", "");
                        tvWni.setText(wn);
                        position = data.getExtras().getInt("position");
                        // The position is shifted by one so that the first WNI entry is type 1,
                        // matching the default.
                        wnType = position + 1;
                    }

                    break;
                case 51://旅游目的地
                    if (data != null && data.getExtras() != null) {
                        // This case expects a serializable DestinationInfo under "content". A null
                        // value is ignored.
                        DestinationInfo destination = (DestinationInfo) data.getExtras().getSerializable("content");
                        if (destination != null) {
                            tv_destination.setText(checkNull(destination.getAreaName()));
                            proParam.setAreaName(destination.getAreaName());
                            proParam.setAlias(destination.getAlias());
                            proParam.setAreaType(destination.getType());
                            // For international trips a worldwide or Schengen destination presets
                            // Schengen to "yes" (2) and records which case applied. Any other
                            // destination presets "no" (1). Domestic trips only reset the tag.
                            if (type == 1) {//国际旅游
                                if (destination.isWorldwide()) { //世界各地
                                    shengenTag = CHOOSE_WORLDWIDE_DESTINATION;
                                    tv_shengen.setText(getString(R.string.pd_reviewby_ins_yes));
                                    proParam.setSchengen(2);
                                } else if (destination.isShengen()) { //申根
                                    shengenTag = CHOOSE_SHENGEN_YES_DESTINATION;
                                    tv_shengen.setText(getString(R.string.pd_reviewby_ins_yes));
                                    proParam.setSchengen(2);
                                } else {
                                    shengenTag = SHENGEN_CHANGEABLE;
                                    tv_shengen.setText(getString(R.string.pd_reviewby_ins_no));
                                    proParam.setSchengen(1);
                                }
                            } else {
                                shengenTag = SHENGEN_CHANGEABLE;
                            }

                        }
                    }
                    break;
                case 52://保险类型
                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        tv_coverage.setText(contentStr);
                        position = data.getExtras().getInt("position");
                        // Positions 0 and 1 show the fixed capacity row with 1 or 2 travellers.
                        // Position 2 shows the adult/child rows. coverageType follows as 1, 2 or
                        // 3.
                        if (position < 2) {
                            ll_capacity.setVisibility(View.VISIBLE);
                            ll_family.setVisibility(View.GONE);
                            tv_total_travleers.setText(String.valueOf(position + 1));
                        } else {
                            ll_capacity.setVisibility(View.GONE);
                            ll_family.setVisibility(View.VISIBLE);

                        }
                        if (position == 1) {
                            coverageType = 2;
                        } else if (position == 2) {
                            coverageType = 3;
                        } else {
                            coverageType = 1;
                        }
                    }

                    break;

                case 53://出行人数
                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        tv_total_travleers.setText(contentStr);
                    }
                    break;

                case 54: //申根

                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        position = data.getExtras().getInt("position");
                        // Switching to "no" after a worldwide destination needs confirmation in
                        // showChangeShengenHint. After a Schengen or other destination, the choice
                        // applies directly.
                        if (shengenTag == CHOOSE_WORLDWIDE_DESTINATION && position == 1) {
                            showChangeShengenHint();
                        } else {
                            tv_shengen.setText(contentStr);
                            proParam.setSchengen(position == 0 ? 2 : 1);
                        }

                    }
                    break;

                case 85://成人数
                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        ed_audlt.setText(contentStr);
                        // The adult picker's options start at 1, so position 0 means one adult.
                        adultNum = data.getExtras().getInt("position")+1;
                    }
                    break;
                case 86://儿童数
                    if (data != null && data.getExtras() != null) {
                        contentStr = data.getExtras().getString("content", "");
                        ed_child.setText(contentStr);
                        childNum = data.getExtras().getInt("position");
                    }
                    break;
            }
        }

    }

    /**
     * 申根变更提示框
     */
    private void showChangeShengenHint() {
        // Only the OK button sets Schengen to "no". Cancel leaves the earlier "yes" in both the
        // text and proParam.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(getString(R.string.travel_change_shengen_hint));
        dialog.setTitie("");
        dialog.setOkText(getString(R.string.tx_ok));
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_shengen.setText(getString(R.string.pd_reviewby_ins_no));
                proParam.setSchengen(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * 重置控件
     */
    private void cleantext(TextView... texts) {
        // Empties each given TextView. A null element in the arguments would throw when setText is
        // called.
        TextView[] views = texts.clone();
        for (TextView view : views) {
            view.setText("");
        }
    }


    /**
     * Shows each row whose alias is in viewHashMap. Aliases with no match and a null list are
     * ignored.
     */
    private void setview(List<TravelFilterResultObj.TravelFilterResult> rows) {
        if (rows != null) {
            for (TravelFilterResultObj.TravelFilterResult res : rows) {
                if (viewHashMap.containsKey(res.getCategoryFilterAlias())) {
                    viewHashMap.get(res.getCategoryFilterAlias()).setVisibility(View.VISIBLE);
                }
            }

        }
        // The Schengen row is hidden even when the server listed it. It becomes visible again only
        // when an international travel type is picked.
        if (ll_shengen.getVisibility() == View.VISIBLE) {
            ll_shengen.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResponse(String url, String value) {
        // Both endpoints share one BaseResponse envelope. resultObj is serialized back to JSON and
        // parsed again into the endpoint's own type.
        BaseResponse baseResponse = JSON.parseObject(value, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/travelFilterList")) {
                if (baseResponse.isSuccess()) {
                    TravelFilterResultObj filterObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), TravelFilterResultObj.class);
                    if (filterObj != null) {
                        setview(filterObj.getRows());
                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/product/travelArea")) {
                // Destinations are parsed before the success check. The picker opens only if the
                // request succeeded and the list is non-empty, and it reuses request code 51.
                desinfo = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), DestinationInfo.class);
                if (baseResponse.isSuccess()) {
                    if (desinfo != null && desinfo.size() > 0) {
                        ArrayList<String> des = new ArrayList<>();
                        for (DestinationInfo info : desinfo) {
                            des.add(info.getAreaName());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "default");
                        bundle.putStringArrayList("data", des);
                        bundle.putString("viewTitle", getString(R.string.norsp1_item2));
                        startActivity(ActivityChooseItem.class, false, bundle, 51);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());

                }
            }

        }


    }

    @Override
    public void onFailure(String url, String error) {
        // Any request failure is shown as a message. The rows and values already on screen are
        // left as they were.
        showMsg(error);
    }

}
