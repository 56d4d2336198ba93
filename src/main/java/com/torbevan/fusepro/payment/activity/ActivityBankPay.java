/*
 * Lists the banks a user can pay through by virtual account, lets them pick one, and starts that
 * payment. initData reads the views and the intent extras, and initView uses them to show the
 * amount, set up the list and request the first page of banks. Tapping a bank stores it in
 * bankinfo. Depending on policyPayType, it may first check for unpaid orders, then calls gopay.
 * The fromYesdoc extra picks one of two payment requests. Either one, on success, opens a web page
 * built from the returned account details and the chosen bank's name.
 */
package com.torbevan.fusepro.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.ListDataParam;
import com.example.baselibrary.enyity.payment.BankPayParam;
import com.example.baselibrary.enyity.payment.BankPayResultObj;
import com.example.baselibrary.enyity.payment.PayBankInfoObj;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.GeneralDialog;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.payment.adapter.VAAccountRcvAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VA 支付方式选择
 */
public class ActivityBankPay extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {
    XRecyclerView rcvlist;
    View fl_nodata;
    TextView tv_amount;

    private long amount;
    private String maincode;

    private String tag;
    /**
     * Holds the rows shown by the adapter. The first page replaces this reference, and later pages
     * are appended to it.
     */
    private List<PayBankInfoObj.PayBankInfo> datas;
    private VAAccountRcvAdapter adapter;
    private ListDataParam param;
    private static final int LIMIT = 10;

    /**
     * The 1-based page to request next. It only advances when a full page of LIMIT rows comes
     * back, so a short page leaves it unchanged.
     */
    private int currentpage = 1;

    /**
     * The bank most recently tapped. Both payment requests and jumpVALink read its code and name.
     */
    private PayBankInfoObj.PayBankInfo bankinfo;
    private String policyPayType;

    /**
     * Counts the extra attempts normalVAPay has made after a failure. It is reset to 0 when the
     * attempts run out.
     */
    private int retryCount = 0;
    /**
     * 判断是否需要结束 loading
     */
    private boolean mayNeedRetry = false;

    private int tracking;
    private String address;

    /**
     * 支付方式
     */
    private String paymentType;

    /**
     * 不同类型 api url
     */
    private String paymentUrl;

    @Override
    protected void initData(Intent dataIntent) {
        super.initData(dataIntent);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        tv_amount = (TextView) getView(R.id.payment_tv_amount);
        // Without extras, every field below keeps its default: amount stays 0, the strings stay
        // null and fromYesdoc stays false.
        if (dataIntent != null && dataIntent.getExtras() != null) {
            amount = dataIntent.getExtras().getLong("data");
            maincode = dataIntent.getExtras().getString("params");

            policyPayType = dataIntent.getExtras().getString("policy");
            tag = dataIntent.getExtras().getString("tag");
            tracking = dataIntent.getExtras().getInt("content");
            address = dataIntent.getExtras().getString("address");
            paymentType = dataIntent.getExtras().getString("paymentType");
            paymentUrl = dataIntent.getExtras().getString("paymentUrl");
            fromYesdoc = dataIntent.getExtras().getBoolean("form_yes_doc");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // The amount is formatted with the saved user's currency. If no user is saved, the
            // label keeps its layout text.
            tv_amount.setText(TextUtil.addCommaForAmount(customer.getCurrency(), String.valueOf(this.amount)));
        }
        param = new ListDataParam();
        param.setLimit(LIMIT);
        // The same param object is reused for every page request; loaddata only changes its
        // offset.
        param.setQueryCotFlag(true);

        datas = new ArrayList<>();
        adapter = new VAAccountRcvAdapter(this, datas, R.layout.item_paymentlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(linearLayoutManager);
        rcvlist.setAdapter(adapter);
        rcvlist.setLoadingListener(this);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                bankinfo = datas.get(position);
                if (bankinfo != null) {
                    // The unpaid-order check runs first only when the policy pay type is "2". Any
                    // other value, including null, goes straight to payment, since the
                    // constant-first equals tolerates null.
                    if ("2".equals(policyPayType)) {
                        checkVACode(bankinfo.getBankCode());
                    } else {
                        gopay();
                    }
                }
            }
        });

        // Requests page 1. The response comes back to this activity's onResponse, which fills the
        // list.
        loaddata(currentpage);
    }

    private void loaddata(int currpage) {
        // Converts the page number to a row offset. For example, page 1 gives 0 and page 3 gives
        // (3 - 1) * 10 = 20.
        param.setOffset((currpage - 1) * LIMIT);
        Logger.d("param--------->", JSON.toJSONString(param));
        // Passes this activity as the listener. Only bank-list requests reach the activity's own
        // onResponse and onFailure; every other request uses its own listener.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/pay/bankList", JSON.toJSONString(param), this);
    }

    /**
     * 检测 vacode
     *
     * @param bankCode
     */
    private void checkVACode(String bankCode) {
        Map<String, String> params = new HashMap<>();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            // With no saved user, the payUser key is left out of the request body.
            params.put("payUser", user.getAccountId());
        }
        params.put("bankCode", bankCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/v2/pay/query/unPaidOrder", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                if (null != response) {
                    if (response.isSuccess()) {
                        JSONObject resultObj = (JSONObject) response.getResultObj();
                        if (resultObj != null) {
                            // Payment goes ahead when the result is missing, has no count key, or
                            // the count is 0. Only a positive count asks the user first. A failed
                            // check request shows its error.
                            if (resultObj.containsKey("unPaidOrderCount")) {
                                if (resultObj.getIntValue("unPaidOrderCount") > 0) {
                                    showVAHintDialog();
                                } else {
                                    gopay();
                                }
                            } else {
                                gopay();
                            }
                        } else {
                            gopay();
                        }
                    } else {
                        // A null parsed response is ignored silently, with no message and no
                        // payment.
                        showMsg(response.getErrorMsg());
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }

    private void showVAHintDialog() {
        final GeneralFrameDialog dialog = GeneralFrameDialog.getInstance(getString(R.string.va_hint),
                getString(R.string.tx_cancle), getString(R.string.payment_alert_confirm));
        // The dialog can only be closed through its two buttons. Confirm pays anyway, and cancel
        // just closes it.
        dialog.setCancelable(false);
        dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                dialog.dismiss();
                gopay();
            }

            @Override
            public void gdCancel() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "vahint");
    }

    private void gopay() {
        // The fromYesdoc flag comes from the "form_yes_doc" extra and chooses which payment
        // endpoint is used.
        if (fromYesdoc) {
            vaPayForYesdoc();
        } else {
            normalVAPay();
        }
    }

    // region 普通支付

    @Override
    public void onRequestEnd() {
        // While mayNeedRetry is true, the base class's request-end handling is skipped. This keeps
        // it from running between retry attempts.
        if (!mayNeedRetry) {
            super.onRequestEnd();
        }
    }

    /**
     * 走保险网流程
     */
    private void normalVAPay() {
        // Set before each attempt so that onRequestEnd does nothing until this payment finally
        // succeeds or gives up.
        mayNeedRetry = true;
        BankPayParam bankPayParam = new BankPayParam();
        bankPayParam.setActualAmount(amount);
        bankPayParam.setMainCode(maincode);
        bankPayParam.setTracking(tracking);
        if (bankinfo != null) {
            bankPayParam.setBankCode(bankinfo.getBankCode());
            bankPayParam.setBankName(bankinfo.getBankName());
        }
        // The policy source is derived from the tag extra, not sent as given.
        bankPayParam.setPolicyFrom(PaymentTypeObj.getPolicyFrom(this.tag));
        bankPayParam.setPolicyPayType(policyPayType);
        bankPayParam.setTrackAddress(address);
        bankPayParam.setNewBackdoorPay(1);
        bankPayParam.setPaymentType(paymentType);
        // The endpoint path ends with the paymentUrl extra, so callers choose which payment API is
        // hit.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/" + paymentUrl, JSON.toJSONString(bankPayParam), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                Gson gson = new Gson();
                // The fastjson TypeReference supplies the full generic type, so Gson builds
                // resultObj as a BankPayResultObj rather than a plain map.
                BaseResponse<BankPayResultObj> baseres = gson.fromJson(result, new TypeReference<BaseResponse<BankPayResultObj>>() {
                }.getType());
                if (baseres.isSuccess()) {
                    BankPayResultObj resultObj = baseres.getResultObj();
                    // The flag is cleared before onRequestEnd is called, so the base handling now
                    // runs.
                    mayNeedRetry = false;
                    onRequestEnd();
                    if (resultObj != null) {
                        jumpVALink(resultObj);
                    } else {
                        showFailDialog();
                    }
                } else {
                    // The check happens before the increment, so retries run at counts 0, 1, 2 and
                    // 3. That is four retries, or five requests in all, before the error code is
                    // shown.
                    if (retryCount <= 3) {
                        normalVAPay();
                        retryCount++;
                    } else {
                        mayNeedRetry = false;
                        onRequestEnd();
                        showMsg(baseres.getErrorCode());
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                // Network failures share the same retry budget and counter as error responses.
                if (retryCount <= 3) {
                    normalVAPay();
                    retryCount++;
                } else {
                    mayNeedRetry = false;
                    onRequestEnd();
                    showMsg(msg);
                    retryCount = 0;
                }
            }
        });
    }

    private boolean fromYesdoc;

    /**
     * 从 体检网支付过来的
     */
    private void vaPayForYesdoc() {
        Customer user = SharePrefsUtil.getInstance().getUser();
        String accountId = "";
        if (user != null) {
            accountId = user.getAccountId();
        }
        StringBuilder url = new StringBuilder("/insurance-finance-vs-api/api/fuse/yesdoc");
        // Builds the path from the account id and maincode. With no saved user, the account
        // segment is empty, giving ".../yesdoc//1/pay/va/" plus maincode.
        url.append("/").append(accountId).append("/").append("1").append("/pay/va/").append(maincode);
        BankPayParam bankPayParam = new BankPayParam();
        bankPayParam.setActualAmount(amount);
        if (bankinfo != null) {
            bankPayParam.setBankCode(bankinfo.getBankCode());
            bankPayParam.setBankName(bankinfo.getBankName());
        }
        okHttpUtil.postTextJSONBody(this, url.toString(), JSON.toJSONString(bankPayParam), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        // resultObj arrives as an untyped object, so it is written back to JSON
                        // and parsed again as BankPayResultObj.
                        BankPayResultObj resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BankPayResultObj.class);
                        if (resultObj != null) {
                            jumpVALink(resultObj);
                        } else {
                            showFailDialog();
                        }
                    } else {
                        showMsg(baseResponse.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }

    private void showFailDialog() {
        final GeneralDialog gd = new GeneralDialog(ActivityBankPay.this);
        gd.setMsg(getString(R.string.hint_payfail));
        gd.setBtn_okText(getString(R.string.tx_contact));
        gd.setCancleMsg(getString(R.string.btn_confirm));
        gd.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The "cs" tag and the "policy" show tag are handed to the navigation activity
                // when the user chooses to contact support.
                bundle.putString("tag", "cs");
                FuseApplication.INS.setShowtag("policy");
                AppManager.getAppManager().finishaftertarget();
                startActivity(NewNaveActivity.class, true, bundle);
            }
        });
    }

    /**
     * 进入va 页面
     */
    private void jumpVALink(BankPayResultObj resultObj) {
        if (resultObj != null) {
            Bundle bundle = new Bundle();
            String loadUrl = null;
            try {
                // Only the bank name is URL-encoded; the account number, amount and main code go
                // into the query as they are. UTF-8 is a charset every Java platform must support,
                // so the catch is not expected to run. If it did, loadUrl would be left null.
                loadUrl = OkHttpUtil.getH5Head() + "/html/payment_pages/va.html?vacode=" + resultObj.getBankVacctNo() + "&price=" + resultObj.getActualAmount() + "&inv=" + resultObj.getMainCode() + "&bankName=" + URLEncoder.encode(bankinfo.getBankName(), "utf-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            bundle.putString("loadUrl", loadUrl);
            bundle.putString("viewTitle", getString(R.string.pay_payment));
            // The two yesdoc unpaid tags make the result page use the "finish" tag. Every other
            // tag, including null, uses "default".
            if ("form_yes_doc_unpaid".equals(tag) || "form_yes_doc_add_package_unpaid".equals(tag)) {
                bundle.putString("tag", "finish");
            } else {
                bundle.putString("tag", "default");
            }
            bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(this));
            StartPageInfor.getInstance().setType("page_va_pay");
            AppManager.getAppManager().finishaftertarget();
            startActivity(ActivityPayResultWeb.class, true, bundle);
        }
    }

    // endregion

    @Override
    public void onResponse(String url, String result) {
        BaseResponse resp = JSON.parseObject(result, BaseResponse.class);
        if (null != resp) {
            // The body is parsed before the URL is checked. A response for any other path returns
            // here without touching the list.
            if (!url.contains("/insurance-finance-vs-api/api/fuse/pay/bankList")) {
                return;
            }
            // Both indicators are stopped, because the same handler serves pull-to-refresh and
            // load-more.
            rcvlist.refreshComplete();
            rcvlist.loadMoreComplete();
            if (resp.isSuccess()) {
                PayBankInfoObj payBankInfoObj = JSON.parseObject(JSON.toJSONString(resp.getResultObj()), PayBankInfoObj.class);
                // Starts as an empty list so that a null payBankInfoObj still reaches the paging
                // checks. If getRows returns null, the no-data view shows on page 1.
                List<PayBankInfoObj.PayBankInfo> data = new ArrayList<>();
                if (payBankInfoObj != null) {
                    data = payBankInfoObj.getRows();
                }
                // First page: for example, 10 rows advances currentpage to 2, 4 rows disables
                // load-more, and 0 rows shows the no-data view.
                if (currentpage == 1) {
                    fl_nodata.setVisibility(View.GONE);
                    if (data == null || data.size() == 0) {
                        fl_nodata.setVisibility(View.VISIBLE);
                    } else if (data.size() < LIMIT) {
                        rcvlist.setLoadingMoreEnabled(false);
                    } else {
                        currentpage++;
                    }
                    datas = data;
                } else {
                    // Later pages are appended. A short or null page turns load-more off, and a
                    // full page advances to the next one.
                    if (data != null) {
                        if (data.size() < LIMIT) {
                            rcvlist.setLoadingMoreEnabled(false);
                        } else {
                            currentpage++;
                        }
                        datas.addAll(data);
                    } else {
                        rcvlist.setLoadingMoreEnabled(false);
                    }
                }
                adapter.setData(datas);
            } else {
                // On failure the error code, not the error message, is shown, and the list is left
                // as it was.
                showMsg(resp.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        rcvlist.refreshComplete();
        rcvlist.loadMoreComplete();
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to page 1 and turns load-more back on, since an earlier short
        // page may have disabled it.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        loaddata(currentpage);
    }

    @Override
    public void onLoadMore() {
        // currentpage was already advanced by the last full page, so this asks for the next unseen
        // page.
        loaddata(currentpage);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int contentView() {
        return R.layout.activity_virtual_account;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
