/*
 * Bottom-anchored picker window that fills a list of strings and hands the picked entry back to
 * its caller through setResult. The intent extra "tag" chooses the source. Area, year, type and
 * series tags are posted through the shared OkHttpUtil, and their rows are kept in typed lists.
 * "userNature" and "coverage" build fixed lists from string resources, and any other tag reads a
 * "data" string list from the extras. onItemClick switches on the same tag to return either the
 * typed row or the string and its index. Request start and end callbacks count overlapping
 * requests to drive the loading dialog.
 */
package com.torbevan.fusepro.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.YWLoadingDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarType;
import com.torbevan.fusepro.carstep.entity.CarYear;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.common.adapter.ChooseContentAdapter;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

public class ActivityChooseItem extends Activity implements
        View.OnClickListener, OkHttpUtil.OnDownDataCompletedListener,
        AdapterView.OnItemClickListener, RequestUIHelper {
    private ListView lv_contacts;
    private View rl_close, btn_confirm, rl_nodata;
    private TextView tv_title;
    private ChooseContentAdapter adapter;
    /**
     * Strings shown by the adapter. Network responses append to the empty list created in
     * initView, while the fixed and default sources replace it.
     */
    private List<String> data;
    /**
     * Source key read in loadData. onItemClick switches on it again, so it must be set before any
     * row can be clicked.
     */
    private String tag;
    private MyToast toast;
    /**
     * Typed rows are appended to data in the same order, so a list position indexes the same row
     * here.
     */
    private List<CarYear> carYears;
    private List<CarType> carTypes;
    private List<CarArea> areas;
    private List<Series> seriess;
    protected YWLoadingDialog dialog;
    /**
     * Number of requests between onRequestStart and onRequestEnd. The dialog is dismissed only
     * when it reaches zero.
     */
    private int requestNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        int screenHeight = ScreenUtil.getScreenHeight(this);
        // Full width and two thirds of the screen height, so a 1920 px screen gives a 1280 px
        // window pinned to the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight * 2 / 3);
        getWindow().setGravity(Gravity.BOTTOM);
        dialog = new YWLoadingDialog(this, getString(R.string.http_dialog_title));
        requestNum = 0;
        // initView ends by calling loadData, so loading starts as soon as the views are bound.
        initView();
    }

    protected void initView() {
        rl_close = findViewById(R.id.choose_rl_close);
        lv_contacts = (ListView) findViewById(R.id.choose_lv_content);
        btn_confirm = findViewById(R.id.choose_rl_done);
        rl_nodata = findViewById(R.id.rl_nodata);
        tv_title = (TextView) findViewById(R.id.choose_tv_title);

        rl_close.setOnClickListener(this);

        adapter = new ChooseContentAdapter(this, R.layout.item_choose_content);
        data = new ArrayList<>();
        toast = new MyToast(this);
        lv_contacts.setAdapter(adapter);
        lv_contacts.setOnItemClickListener(this);
        Intent intent = getIntent();
        // The title extra is optional; without it the layout's own title stays.
        if (intent != null && intent.getExtras() != null) {
            String viewTitle = intent.getExtras().getString("viewTitle");
            if (viewTitle != null) {
                tv_title.setText(viewTitle);
            }
        }
        // Runs after the adapter and data list exist, because the network callbacks and fixed
        // sources write into them.
        loadData();
    }

    private void loadData() {
        OkHttpUtil okHttpUtil = FuseApplication.INS.getHttpInstance();
        String params;
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing tag becomes "default", which falls to the default branch and reads the
            // "data" extra.
            tag = getIntent().getExtras().getString("tag", "default");
            if (tag != null) {
                switch (tag) {
                    case "/insurance-finance-vs-api/api/fuse/auto/area":
                        // The area list takes no request parameters, so the body is an empty JSON
                        // object.
                        okHttpUtil.postTextJSONBody(this,
                                "/insurance-finance-vs-api/api/fuse/auto/area",
                                "{}", this, "no_dialog");
                        break;
                    case "userNature":
                        setUserNature();
                        break;
                    case "/insurance-finance-vs-api/api/fuse/auto/year":
                    case "/insurance-finance-vs-api/api/fuse/moto/year":
                    case "/insurance-finance-vs-api/api/fuse/auto/type":
                    case "/insurance-finance-vs-api/api/fuse/moto/type":
                    case "/insurance-finance-vs-api/api/fuse/auto/series":
                    case "/insurance-finance-vs-api/api/fuse/moto/series":
                        // Year, type and series requests send the caller's "params" extra
                        // unchanged as the body, and the tag itself is the endpoint path.
                        params = getIntent().getExtras().getString("params");
                        okHttpUtil.postTextJSONBody(this, tag, params,
                                this, "no_dialog");
                        break;
                    case "coverage":
                        setcoveragedata();
                        break;
                    default:
                        // Caller-supplied strings. A null or empty list makes setDataView show the
                        // no-data view.
                        data = getIntent().getExtras().getStringArrayList("data");
                        setDataView();
                        break;
                }
            }
        }
    }

    /**
     * 根据当前数据显示列表或无数据视图
     */
    private void setDataView() {
        if (data != null && data.size() > 0) {
            adapter.setData(data);
            lv_contacts.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);
        } else {
            lv_contacts.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        }
    }

    private void setcoveragedata() {
        // Two fixed entries. onItemClick returns the chosen string and its index, 0 or 1, through
        // the default branch.
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.bs_allrisk));
        data.add(getString(R.string.bs_lossonly));
        this.data = data;
        setDataView();
    }

    /**
     * Same pattern as the coverage list: two fixed strings returned with their index.
     */
    private void setUserNature() {
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.tx_personal));
        data.add(getString(R.string.tx_office));
        this.data = data;
        setDataView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_rl_close:
                finish();
                break;
        }
    }

    @Override
    public void onResponse(String tag, String responData) {
        // A body that parses to null is ignored without any message.
        BaseResponse response = JSON.parseObject(responData,
                BaseResponse.class);
        if (response != null) {
            if (response.isSuccess()) {
                // Branches match with contains on the tag OkHttpUtil passes back. Each branch
                // fills data and one typed list for an endpoint family.
                if (tag.contains("/insurance-finance-vs-api/api/fuse/auto/year") || tag.contains("/insurance-finance-vs-api/api/fuse/moto/year")) {
                    // resultObj is serialized back to JSON and parsed as a CarYear array. Each
                    // year becomes a string through String.valueOf.
                    carYears = JSON.parseArray(JSON.toJSONString(response.getResultObj()),
                            CarYear.class);
                    if (carYears != null && carYears.size() > 0) {
                        for (CarYear cy : carYears) {
                            data.add(String.valueOf(cy.getYear()));
                        }
                    }
                    // setDataView runs even when nothing was added, so an empty result shows the
                    // no-data view.
                    setDataView();
                } else if (tag.contains("/insurance-finance-vs-api/api/fuse/auto/type") || tag.contains("/insurance-finance-vs-api/api/fuse/moto/type")) {
                    carTypes = JSON.parseArray(JSON.toJSONString(response.getResultObj()),
                            CarType.class);
                    if (carTypes != null) {
                        for (CarType cy : carTypes) {
                            data.add(String.valueOf(cy.getType()));
                        }
                    }
                    setDataView();
                } else if (tag.contains("/insurance-finance-vs-api/api/fuse/auto/series") || tag.contains("/insurance-finance-vs-api/api/fuse/moto/series")) {

                    seriess = JSON.parseArray(JSON.toJSONString(response.getResultObj()),
                            Series.class);
                    if (seriess != null) {
                        for (Series cy : seriess) {
                            data.add(String.valueOf(cy.getSeries()));
                        }
                    }
                    setDataView();
                } else if (tag.contains("/insurance-finance-vs-api/api/fuse/auto/area")) {
                    areas = JSON.parseArray(JSON.toJSONString(response.getResultObj()), CarArea.class);
                    if (areas != null) {
                        for (CarArea cy : areas) {
                            data.add(String.valueOf(cy.getArea_name()));
                        }
                    }
                    setDataView();
                }
            } else {
                toast.show(response.getErrorCode(), 10);
            }
        }
    }

    @Override
    public void onFailure(String tag, String responData) {
        toast.show(responData, 10);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // This local Intent shadows the data field, which is reached as this.data in the default
        // branch.
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // For network tags the Serializable row at the clicked position lines up with the string
        // shown there. Other tags return the string plus its position.
        switch (tag) {
            case "/insurance-finance-vs-api/api/fuse/auto/year":
            case "/insurance-finance-vs-api/api/fuse/moto/year":
                bundle.putSerializable("content", carYears.get(position));
                break;
            case "/insurance-finance-vs-api/api/fuse/auto/type":
            case "/insurance-finance-vs-api/api/fuse/moto/type":
                bundle.putSerializable("content", carTypes.get(position));
                break;
            case "/insurance-finance-vs-api/api/fuse/auto/series":
            case "/insurance-finance-vs-api/api/fuse/moto/series":
                bundle.putSerializable("content", seriess.get(position));
                break;
            case "/insurance-finance-vs-api/api/fuse/auto/area":
                bundle.putSerializable("content", areas.get(position));
                break;
            default:
                bundle.putString("content", this.data.get(position));
                bundle.putInt("position", position);
                break;
        }
        data.putExtras(bundle);
        this.setResult(RESULT_OK, data);
        finish();

    }

    @Override
    public void onRequestStart() {
        // The dialog is shown only for the first of overlapping requests, but the counter grows
        // for every one.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        requestNum++;
    }

    @Override
    public void onRequestEnd() {
        requestNum--;
        // The dialog closes only when no request remains. The counter is clamped at zero so
        // surplus end calls do not offset later start calls.
        if (dialog != null && dialog.isShowing() && requestNum <= 0) {
            dialog.dismiss();
        }
        if (requestNum <= 0) {
            requestNum = 0;
        }
    }

    @Override
    public void onUserFailure(String msg) {
        toast.show(msg, 10);
        // Clears the stored login flag and the application's shown flag, opens ActivityLogin, then
        // closes this picker.
        SharePrefsUtil.getInstance().setLogin(false);
        FuseApplication.INS.setShowed(false);
        startActivity(new Intent(this,
                ActivityLogin.class));
        finish();
    }

    @Override
    public void onUserLocked(boolean isLocked, String lockedReason) {

        // Lock state and reason go to ActivityLogin under "lockedKey" and "lockedReason". Unlike
        // onUserFailure, this picker is not finished.
        Bundle bundle = new Bundle();
        bundle.putBoolean("lockedKey", isLocked);
        bundle.putString("lockedReason", lockedReason);
        Intent intent = new Intent(this, ActivityLogin.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onNetWorkException(int requestFailure) {
        // requestFailure is a string resource id resolved with getString.
        toast.show(getString(requestFailure), 10);
    }

}
