/*
 * Shows one level of an agent's downline tree: a paged list of downlines, totals for the level,
 * and, below the top level, a header with the selected downline's own details. initData reads the
 * intent and sends the list, statistics and (top level only) invite-status requests. Every reply
 * comes back through onResponse, which dispatches on a URL substring. Paging goes through
 * PageDataManager: getDownlineList turns a page number into an offset, the list reply is passed to
 * dataManager.receiveData, and its callback writes downlineInfos and currentpage back. Tapping a
 * row raises the TabPosRecorder level and opens another instance of this activity; back navigation
 * lowers it again, except on the "from_massage" path.
 */
package com.torbevan.fusepro.common.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.Constants;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.addialog.AdManagerShow;
import com.example.baselibrary.widget.addialog.AdManagerShowInterface;
import com.example.baselibrary.widget.addialog.PopUpShow;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.DownLineListRcvAdapter;
import com.torbevan.fusepro.common.adapter.LevelNumAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.DownLineListParam;
import com.torbevan.fusepro.common.entity.DownLineStaInfo;
import com.torbevan.fusepro.common.entity.DownListObj;
import com.torbevan.fusepro.common.entity.DownlineInfo;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.utils.PageDataManager;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.IconButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for three sources: OkHttpUtil reply callbacks, XRecyclerView
 * pull-to-refresh and load-more, and the adapter's per-row inner buttons.
 */
public class ActivityDownlineList extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener, DownLineListRcvAdapter.onInnerItemClickListener {

    /**
     * Page size of the list query; the offset is (page - 1) * LIMIT, so page 3 asks for rows
     * starting at offset 20.
     */
    private static final int LIMIT = 10;
    XRecyclerView rcvlist;
    View fl_nodata;

    TextView tv_total;
    TextView tv_toptotal;
    TextView tv_downlinenum;
    TextView tv_downline_policy_num;

    // this page's current level num
    private int levelNum;

    private DownLineListRcvAdapter adapter;
    /**
     * Backing list of the adapter. onDataLoaded replaces the reference with the list
     * PageDataManager passes, and onNoData clears it, so it must not be held elsewhere as a fixed
     * copy.
     */
    private List<DownlineInfo> downlineInfos;
    /**
     * Page number that the next getDownlineList call uses. It is set to 1 on start and on refresh,
     * and otherwise takes the pageNo that PageDataManager reports; onLoadMore sends whatever value
     * is stored here.
     */
    private int currentpage;
    /**
     * Request body reused for every list query. Mobile, limit and count flag are set once in
     * initData, and only the offset changes per page.
     */
    private DownLineListParam listParam;

    private String invitationCode;
    /**
     * Number that callPhone dials. It is stored before the permission check so that
     * onRequestPermissionsResult can dial the same number once the user grants access.
     */
    private String mobile;
    Button btn_invite;

    private PageDataManager dataManager;

    RecyclerView rv_level;
    private DownlineInfo downlineInfo;
    MytitleBar mytitleBar;
    /**
     * Read from the intent extras; the value "from_massage" makes back navigation open
     * NewNaveActivity instead of lowering the TabPosRecorder level.
     */
    private String tag;


    @Override
    protected BpPageInfor setThisPage() {
        // The top level and deeper levels report different page ids to the buried-point tracker.
        return levelNum == 1 ? new BpPageInfor("10701", "My Downline") : new BpPageInfor("10702", "Downline Info");
    }

    View fl_downline_info;
    View ll_num_info;
    TextView down_tv_name;
    TextView tv_downline_amount;
    TextView tv_donwline_policy_num;
    TextView tv_donwline_mobile;
    TextView tv_donwline_email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // levelNum is restored before super.onCreate, so it is already set when the base class's
        // creation code runs.
        if (savedInstanceState != null) {
            levelNum = savedInstanceState.getInt("position");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", levelNum);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);

        tv_total = (TextView) getView(R.id.withdraw_tv_saldo_bonus);
        tv_toptotal = (TextView) getView(R.id.downline_tv_toptotal);
        tv_downlinenum = (TextView) getView(R.id.downline_tv_downnum);
        tv_downline_policy_num = (TextView) getView(R.id.tv_total_policy_num);
        mytitleBar = (MytitleBar) getView(R.id.down_mytitle);

        rv_level = (RecyclerView) getView(R.id.rv_levle);
        fl_downline_info = getView(R.id.fl_downline_info);
        ll_num_info = getView(R.id.ll_num_info);
        down_tv_name = (TextView) getView(R.id.down_tv_name);
        tv_downline_amount = (TextView) getView(R.id.down_tv_own_policynum);
        tv_donwline_policy_num = (TextView) getView(R.id.down_tv_own_downline_num);
        tv_donwline_mobile = (TextView) getView(R.id.tv_donwline_mobile);
        tv_donwline_email = (TextView) getView(R.id.tv_donwline_email);

        btn_invite = (Button) getView(R.id.btn_to_invite);

        // Shows a count of 0 until the list reply supplies the real total.
        tv_downlinenum.setText(getString(R.string.downline_direct_downline, 0));
        listParam = new DownLineListParam();
        downlineInfos = new ArrayList<>();

        // Without extras, no request is sent and the page keeps its empty defaults.
        if (intent != null && intent.getExtras() != null) {
            String mobile = intent.getExtras().getString("mobile");
            tag = intent.getExtras().getString("tag");
            listParam.setMobile(mobile);
            listParam.setLimit(LIMIT);
            listParam.setQueryCotFlag(true);
            currentpage = 1;

            // The list and statistics requests run at the same time; onResponse tells their
            // replies apart by URL, so the order of arrival does not matter.
            getDownlineList(1);
            getDownlineSta(mobile);

            String viewTitle = intent.getExtras().getString("viewTitle");
            if (viewTitle != null) mytitleBar.setTitleText(viewTitle);

            // The level comes from the "data" extra that launch writes, falling back to the
            // recorder's default level.
            levelNum = intent.getExtras().getInt("data", TabPosRecorder.getInstance().defaultLevel());
            // Below the top level, the totals panel is swapped for a header describing the
            // downline that was tapped; that downline arrives serialized under "params".
            if (levelNum > 1) {
                ll_num_info.setVisibility(View.GONE);
                fl_downline_info.setVisibility(View.VISIBLE);
                downlineInfo = (DownlineInfo) intent.getExtras().getSerializable("params");
                if (downlineInfo != null) setDownlineInfo(downlineInfo);
            }

            Customer user = SharePrefsUtil.getInstance().getUser();
            // The invite button is only considered on the top-level page and only when a user is
            // stored.
            if (user != null && levelNum == 1) {
                invitationCode = user.getReferralCode();
                checkInvite(invitationCode);
            }
        }
    }

    /**
     * query agent info to decide whether the invite button is shown
     */
    private void checkInvite(String invitationCode) {
        // The reply is handled in onResponse, where its "status" field decides whether the invite
        // button is shown.
        String url = "/insurance-finance-pre-service/pre/agent/getAgentInfo?" + "invitationCode=" + invitationCode;
        okHttpUtil.getJSONBady(this, url, this);
    }

    private void setDownlineInfo(DownlineInfo downlineInfo) {
        down_tv_name.setText(checkNull(downlineInfo.getName()));
        Customer user = SharePrefsUtil.getInstance().getUser();
        String currency = user != null ? user.getCurrency() : null;
        tv_downline_amount.setText(getString(R.string.downline_downline_policy_num, downlineInfo.getTransAmount()));

        String policyNum = getString(R.string.downline_own_downline_policy_num, downlineInfo.getOwnpolicyCount());
        tv_donwline_policy_num.setText(policyNum);
        tv_donwline_mobile.setText(checkNull(downlineInfo.getBonusMobile()));
        tv_donwline_email.setText(checkNull(downlineInfo.getEmail()));
    }

    /**
     * Writes the extras that initData reads ("mobile", "viewTitle", "data", "params"). No "tag" is
     * set, so pages opened this way always take the level-down path on back.
     */
    public static void launch(BaseActivity activity, String mobile, int level, String viewTitle,
                              DownlineInfo downlineInfo) {
        Bundle data = new Bundle();
        data.putString("mobile", mobile);
        data.putString("viewTitle", viewTitle);
        data.putInt("data", level);
        data.putSerializable("params", downlineInfo);
        activity.startActivity(ActivityDownlineList.class, false, data);
    }

    private void loadData() {
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/downlineInfo", "{}", this);
    }

    /**
     * query downline statistics data
     */
    private void getDownlineSta(String mobile) {
        // The statistics body is a one-field JSON object built from a map, e.g. {"mobile":"..."}.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        String param = JSON.toJSONString(map);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/agentDownlineStatistics", param, this);
    }

    /**
     * query downline list
     */
    private void getDownlineList(int page) {
        // Only the offset is recomputed here; the rest of listParam was fixed in initData.
        listParam.setOffset((page - 1) * LIMIT);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/DownLineList/Query",
                JSON.toJSONString(listParam), this);
    }

    private void setDownlineStaInfo(DownLineStaInfo downLineStaInfo) {
        // Downline and policy counts are shown as plain numbers, while the bonus total is
        // formatted with thousands separators.
        tv_total.setText(String.valueOf(downLineStaInfo.getDownlineCount()));
        tv_downline_policy_num.setText(String.valueOf(downLineStaInfo.getPolicyCount()));
        tv_toptotal.setText(TextUtil.addCommaForAmount(downLineStaInfo.getTotalBonus()));
    }

    @Override
    protected void initView() {
        super.initView();

        // Tablets get a separate row layout; both layouts share one adapter.
        int layoutRes = PadJudge.isPad(this) ? R.layout.item_downlinelist_pad : R.layout.item_downlinelist;
        adapter = new DownLineListRcvAdapter(this, downlineInfos, this, layoutRes);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(manager);
        rcvlist.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // The clicked row's mobile, name and full record become the next page's query
                // mobile, title and header data.
                BuriedPointUtil.getInstance().onClick("20702", "Downline");
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedDownlineListItem);
                String mobile = downlineInfos.get(position).getBonusMobile();
                String viewTitle = downlineInfos.get(position).getName();
                // The level is raised before launch so that the new page receives the incremented
                // value as its "data" extra.
                TabPosRecorder.getInstance().levelUp();
                launch(ActivityDownlineList.this, mobile, TabPosRecorder.getInstance().getmLevel(), viewTitle,
                        downlineInfos.get(position));
            }
        });

        rcvlist.setLoadingListener(this);

        LevelNumAdapter levelNumAdapter = new LevelNumAdapter(this, R.layout.item_level);
        // The level indicator is a grid of six cells per row, filled with 1..levelNum; at level 8,
        // for example, it wraps onto a second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        rv_level.setLayoutManager(layoutManager);
        rv_level.setAdapter(levelNumAdapter);

        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= levelNum; i++) {
            data.add(i);
        }
        levelNumAdapter.setData(data);

        // The title-bar back button either returns to NewNaveActivity for the "from_massage" case,
        // or lowers the level and closes this page, mirroring the levelUp done when this page was
        // opened.
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag != null && tag.equals("from_massage")) {
                    ActivityDownlineList.this.startActivity(NewNaveActivity.class, true);
                } else {
                    TabPosRecorder.getInstance().levelDown();
                    ActivityDownlineList.this.finish();
                }
            }
        });

        MyRxView.getInstance().setRxViews(tv_donwline_email, this);
        MyRxView.getInstance().setRxViews(tv_donwline_mobile, this);
        MyRxView.getInstance().setRxViews(btn_invite, "Invite Friends", "20701", this);

        // PageDataManager sits between the list reply and the adapter: onResponse hands it raw
        // page results, and it calls back here with the list to display and the page number to
        // store.
        dataManager = new PageDataManager<>().bind(rcvlist).setActionCallback(new PageDataManager.PageDataActionCallback() {
            @Override
            public void onDataLoaded(List data, int pageNo) {
                downlineInfos = data;
                currentpage = pageNo;
                adapter.setData(downlineInfos);
            }

            @Override
            public void onNoData() {
                // The no-data view is shown only from this callback or from onFailure; each list
                // reply hides it first.
                downlineInfos.clear();
                adapter.setData(downlineInfos);
                fl_nodata.setVisibility(View.VISIBLE);
            }
        });
        // The ad popup request is sent once the views are ready, because its reply builds a dialog
        // on this activity.
        getAdData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the title-bar logic, minus the explicit finish, and then
        // still hands the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tag != null && tag.equals("from_massage")) {
                this.startActivity(NewNaveActivity.class, true);
            } else {
                TabPosRecorder.getInstance().levelDown();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResponse(String url, String json) {
        // Replies are told apart by URL substring, so the ad and invite replies are matched before
        // the generic BaseResponse parsing below.
        if (url.contains("/insurance-finance-pre-service/pre/agent/getAgentInfo")) {
            // A status of exactly "1" enables inviting and is saved to preferences. A reply with
            // no status hides the button without changing the saved flag.
            Map<String, String> map = JSON.parseObject(json, HashMap.class);
            if (map != null && map.containsKey("status")) {
                String status = map.get("status");
                if (status != null && status.equals("1")) {
                    SharePrefsUtil.getInstance().saveInviteStatus(true);
                    btn_invite.setVisibility(View.VISIBLE);
                } else {
                    SharePrefsUtil.getInstance().saveInviteStatus(false);
                    btn_invite.setVisibility(View.GONE);
                }
            } else {
                btn_invite.setVisibility(View.GONE);
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/activity/enableList")) {
            // The result object is re-serialized and parsed as a list of AdInfo. The popup appears
            // only when that list is non-empty.
            BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
            String result = JSON.toJSONString(baseResponse.getResultObj());
            List<AdInfo> data = JSON.parseArray(result, AdInfo.class);
            if (data != null && data.size() > 0) {
                new AdManagerShow(this, data, new AdManagerShowInterface() {
                    @Override
                    public void jumpAction(AdInfo info) {
                        // For the listed inAppType values this page closes before the jump event
                        // is posted; every ad still posts "advInfoJumpAction".
                        if (info.getInAppType() == 12 || info.getInAppType() == 3 || info.getInAppType() == 11 || info.getInAppType() == 13) {
                            ActivityDownlineList.this.finish();
                        }
                        LiveEventBus.get().with("advInfoJumpAction").post(info);
                    }
                });
            }
        } else {
            BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
            if (baseResponse != null) {
                if (url.contains("/insurance-finance-vs-api/api/fuse/agent/agentDownlineStatistics")) {
                    if (baseResponse.isSuccess()) {
                        String result = JSON.toJSONString(baseResponse.getResultObj());
                        DownLineStaInfo downLineStaInfo = JSON.parseObject(result, DownLineStaInfo.class);
                        if (downLineStaInfo != null) setDownlineStaInfo(downLineStaInfo);
                    } else {
                        showMsg(baseResponse.getErrorCode());
                    }
                } else if (url.contains("/insurance-finance-vs-api/api/fuse/DownLineList/Query")) {
                    // Both spinners are stopped regardless of which action started the request,
                    // because one handler serves refresh and load-more alike.
                    rcvlist.refreshComplete();
                    rcvlist.loadMoreComplete();
                    fl_nodata.setVisibility(View.GONE);

                    if (baseResponse.isSuccess()) {
                        DownListObj downListObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), DownListObj.class);
                        // If the result object does not parse, an empty list is still passed on,
                        // so PageDataManager always hears back for the requested page.
                        List<DownlineInfo> data = new ArrayList<>();
                        if (downListObj != null) {
                            data = downListObj.getResult();
                            tv_downlinenum.setText(getString(R.string.downline_direct_downline,
                                    downListObj.getTotal()));
                        }

                        // currentpage here is still the page that was requested, since it only
                        // changes in onRefresh and in the onDataLoaded callback.
                        dataManager.receiveData(data, currentpage);
                    } else {
                        showMsg(baseResponse.getErrorCode());
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String msg) {
        // Any failed request, including the statistics, invite and ad calls, stops the spinners
        // and shows the no-data view.
        rcvlist.refreshComplete();
        rcvlist.loadMoreComplete();
        fl_nodata.setVisibility(View.VISIBLE);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and turns load-more back on.
        currentpage = 1;
        rcvlist.setLoadingMoreEnabled(true);
        getDownlineList(currentpage);
    }

    @Override
    public void onLoadMore() {
        getDownlineList(currentpage);
    }

    @Override
    public void onOwnPolicyClick(String mobile) {
        AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedDownlineListItemOwnerPolicy);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("tag", "bonus_mobile");
        startActivity(ActivityDownlinePolicyList.class, false, bundle);
    }

    @Override
    public void onDownLinePolicyClick(String mobile) {
        AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedDownlineListItemDownlinePolicy);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("tag", "down_mobile");
        startActivity(ActivityDownlinePolicyList.class, false, bundle);
    }

    @Override
    public void onDownLineInfoClick(DownlineInfo info) {
        showDonlineDialog(info);
    }

    private void showDonlineDialog(final DownlineInfo info) {
        if (info == null) return;
        // show() runs before setContentView, so the custom layout replaces the content AlertDialog
        // sets up when shown; the no-title feature has to be requested before show().
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.show();
        builder.setContentView(R.layout.dialog_downlineinfo);
        Window window = builder.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_name = (TextView) window.findViewById(R.id.tv_name);
        TextView tv_mobile = (TextView) window.findViewById(R.id.tv_mobile);
        TextView tv_email = (TextView) window.findViewById(R.id.tv_email);

        IconButton quote_fl_email = (IconButton) window.findViewById(R.id.quote_fl_email);
        IconButton quote_fl_whatapp = (IconButton) window.findViewById(R.id.quote_fl_whatapp);

        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);

        tv_name.setText(checkNull(info.getName()));
        tv_mobile.setText(checkNull(info.getBonusMobile()));
        tv_email.setText(checkNull(info.getEmail()));

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.quote_fl_email:
                        // The dialog closes only when the email or call action actually goes
                        // ahead; an empty email or mobile leaves it open.
                        if (!TextUtils.isEmpty(info.getEmail())) {
                            sendEmail(info.getEmail());
                            builder.dismiss();
                        }
                        break;
                    case R.id.quote_fl_whatapp:
                        if (!TextUtils.isEmpty(info.getBonusMobile())) {
                            mobile = info.getBonusMobile();
                            // When hasPermission returns false, the dialog stays open and dialing
                            // is left to onRequestPermissionsResult, which uses the mobile field
                            // set just above.
                            if (hasPermission(Manifest.permission.CALL_PHONE, Constants.CODE.REQUEST_CALL)) {
                                callPhone();
                                builder.dismiss();
                            }
                        }
                        break;
                    case R.id.btn_cancel:
                        builder.dismiss();
                        break;
                }
            }
        };

        quote_fl_email.setOnClickListener(clickListener);
        quote_fl_whatapp.setOnClickListener(clickListener);
        btn_cancel.setOnClickListener(clickListener);
    }

    private void sendEmail(String email) {
        Uri uri = Uri.parse("mailto:" + email);
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO, uri);
        startActivity(Intent.createChooser(selectorIntent, getString(R.string.invite_str_choose_email)));
    }

    /**
     * deal permission request result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_CALL is the code passed to hasPermission for CALL_PHONE in this class.
        if (requestCode == Constants.CODE.REQUEST_CALL) {
            // Only the first result is checked, because this code asks for the single CALL_PHONE
            // permission under REQUEST_CALL.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            }
        }
    }

    private void callPhone() {
        if (mobile != null) {
            // ACTION_DIAL opens the dialer with the number filled in. The method still returns
            // without starting it unless CALL_PHONE has been granted.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_downlinelist;
    }

    private void jumpShare(String invitationCode) {
        // Opens the Flutter invite page by route name; the invitationCode argument is not passed
        // on.
        FlutterBoostHelper.INSTANCE.openPageOnly(this, "inviteFriendPage");
    }

    @Override
    public void onClick(View v) {
        // Receives clicks from the views registered through MyRxView in initView, besides whatever
        // the base class handles.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_to_invite:
                jumpShare(invitationCode);
                break;
            case R.id.tv_donwline_email:
                // Uses the text already shown in the header, which setDownlineInfo filled through
                // checkNull. The action runs only when that text is non-empty.
                if (!TextUtils.isEmpty(getTextStr(tv_donwline_email))) {
                    sendEmail(getTextStr(tv_donwline_email));
                }
                break;
            case R.id.tv_donwline_mobile:
                if (!TextUtils.isEmpty(getTextStr(tv_donwline_mobile))) {
                    mobile = getTextStr(tv_donwline_mobile);
                    if (hasPermission(Manifest.permission.CALL_PHONE, Constants.CODE.REQUEST_CALL)) {
                        callPhone();
                    }
                }
                break;
        }
    }

    private void getAdData() {
        // The "DOWN_LINE_MID" flag is cleared before the request is sent, so the popup is
        // requested at most once until something sets the flag true again.
        boolean isShow = PopUpShow.getInstance().getPopUpShow("DOWN_LINE_MID");
        if (!isShow) return;
        PopUpShow.getInstance().setPopUpShow("DOWN_LINE_MID", false);
        Map<String, String> param = new HashMap<>();
        param.put("displaySpot", "DOWN_LINE_MID");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/activity/enableList", JSON.toJSONString(param), this, "no_dialog");
    }
}
