/*
 * Collects user feedback on a policy identified by the data extra. getReportList posts the policy
 * code and the request language to the feedback init endpoint. onResponse turns that result into
 * ReportItem rows for the adapter and opens the thank-you dialog if any row comes back already
 * checked. On confirm, addReport builds a comma-separated list of chosen option numbers, adds the
 * free text of the editable Others row and posts both to the add endpoint; a successful add also
 * opens the dialog. Both requests use this class as listener and are told apart by their tag.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.ReportRcvAdapter;
import com.torbevan.fusepro.carstep.entity.ReportItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityReport extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    MytitleBar mytitleBar;
    RecyclerView lv_addrisk;
    Button btn_confirm;

    /**
     * Sent as fusecode in both the init request and the add request.
     */
    private String policyCode;
    private ReportRcvAdapter adapter;
    /**
     * Holds the rows from the init response. addReport reads the checked state from these same
     * objects, which are also handed to the adapter. The field stays null until init succeeds, and
     * until then confirming does nothing.
     */
    private List<ReportItem> reportItems;

    @Override
    protected int contentView() {
        return R.layout.activity_report;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10611", "Report");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);
        lv_addrisk = (RecyclerView) getView(R.id.rcv_risklist);
        btn_confirm = (Button) getView(R.id.choose_risk_btn_confirm);
        if (intent != null && intent.getExtras() != null) {
            policyCode = intent.getExtras().getString("data");
            getReportList();
        }
    }

    private void getReportList() {
        Map<String, String> map = new HashMap<>();
        map.put("fusecode", policyCode);
        map.put("language", FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/feedback/init", JSON.toJSONString(map), this);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new ReportRcvAdapter(this, R.layout.item_report);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_addrisk.setLayoutManager(layoutManager);
        lv_addrisk.setAdapter(adapter);
        MyRxView.getInstance().setRxViews(btn_confirm, this);
    }

    @Override
    public void onFailure(String tag, String msg) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.choose_risk_btn_confirm) {
            BuriedPointUtil.getInstance().onClick("20630", "NEXT");
            addReport();
        }
    }

    /**
     * Walks reportItems in order. A checked ordinary row adds its 1-based index. A checked
     * editable row supplies the other text, and if that text is empty the whole submit stops with
     * a prompt.
     */
    private void addReport() {
        StringBuilder options = new StringBuilder();
        String others = "";
        boolean selectOther = false;
        if (reportItems != null) {
            for (int i = 0; i < reportItems.size(); i++) {
                ReportItem item = reportItems.get(i);
                if (item.isChecked()) {
                    if (item.isEdit()) {
                        selectOther = true;
                        others = item.getContent();
                        if (TextUtils.isEmpty(others)) {
                            showMsg("Please input your opinion at Others box.");
                            return;
                        }
                    } else {
                        options.append(i + 1);
                        options.append(",");
                    }
                }
            }
            // If neither an option nor Others is checked, nothing is sent and the user is asked to
            // choose.
            if (options.length() != 0 || selectOther) {
                String optionStr = "";
                // Drops the trailing comma: with rows 1 and 3 checked, "1,3," becomes "1,3". If
                // only the Others row is checked, options is empty and feedback is sent as an
                // empty string along with the other text.
                if (options.length() > 1)
                    optionStr = options.toString().substring(0, options.length() - 1);
                Map<String, String> map = new HashMap<>();
                map.put("feedback", optionStr);
                map.put("fusecode", policyCode);
                map.put("other", others);
                okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/feedback/add", JSON.toJSONString(map), this);
            } else
                showMsg(getString(R.string.pd_hint_select_opinion));
        }
    }

    /**
     * Builds a thank-you dialog that neither the back key nor an outside tap can close. Its bottom
     * button dismisses the dialog and finishes this screen, which ends the feedback flow.
     */
    public void showConfirmDialog() {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.setDialogIcon(R.mipmap.icon_thankyou);
        dialog.setTitie(getString(R.string.pd_dialog_report_title));
        dialog.setMsg(getString(R.string.pd_dialog_report_content));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onResponse(String tag, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            // Tags are matched with contains, so each branch handles only its own endpoint path. A
            // body that parses to null is ignored.
            if (tag.contains("/insurance-finance-vs-api/api/fuse/feedback/init")) {
                if (baseResponse.isSuccess()) {
                    //获取列表
                    reportItems = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), ReportItem.class);
                    if (reportItems != null) {
                        // adapter is created in initView, so it must exist before this response
                        // arrives.
                        adapter.setData(reportItems);
                        //判断是否已经反馈了
                        boolean reported = false;
                        // One checked row is enough: the loop stops there, and the dialog appears
                        // instead of allowing another submission.
                        for (ReportItem item : reportItems) {
                            if (item.isChecked()) {
                                reported = true;
                                break;
                            }
                        }
                        if (reported)
                            showConfirmDialog();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
            //提交所有问题
            if (tag.contains("/insurance-finance-vs-api/api/fuse/feedback/add")) {
                if (baseResponse.isSuccess()) {
                    showConfirmDialog();
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }
}
