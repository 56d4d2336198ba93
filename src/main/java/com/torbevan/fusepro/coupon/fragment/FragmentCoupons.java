/*
 * Shows a paged list of coupons or vouchers for one search type, fetched from the coupon list
 * endpoint, and lets the user select, use or redeem items. newInstance packs the tab position,
 * search type and filter parameters into a Bundle; getData reads them back into a fresh request
 * CouponParam, initView wires the adapter and click handlers, and onResume resets to page one and
 * posts the request. Results arrive in onResponse, which sends list data to updateView (paging,
 * empty view, tab count) and turns a successful redeem into a refresh. The selection state lives
 * in the adapter as a chosen position plus an issuance code. Selections reach
 * onCouponSelectedListener only for AVAILABLE_COUPON.
 */
package com.torbevan.fusepro.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.coupon.activity.ActivityInvalidCoupon;
import com.torbevan.fusepro.coupon.adapter.CouponAdapterNew;
import com.torbevan.fusepro.coupon.adapter.CouponListRcvAdapter;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.coupon.entity.CouponInfoObj;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.otherinsNew.activity.ActivityOtherListNew;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.widget.GeneralTipsDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own paging listener, invalid-click listener and HTTP callback, so both requests it
 * sends (list and writeOff) come back to the same onResponse and onFailure and are told apart by
 * URL.
 */
public class FragmentCoupons extends BaseFragment implements XRecyclerView.LoadingListener, CouponListRcvAdapter.InvalidClickListener, OkHttpUtil.OnDownDataCompletedListener {

    XRecyclerView rcvlist;
    TextView tv_nodata_hint;//用于显示不同卡券状态的情况
    ImageView nodata_icon;//用于显示不同卡券状态的情况
    TextView tv_tips;
    /**
     * Tab index taken from the arguments and passed back to onTabNumChangeListener so the host
     * knows which tab's count to change.
     */
    private int mPos;

    /**
     * Page size. It feeds the request limit and the offset, and a page returning fewer rows than
     * this turns loading more off.
     */
    private static final int LIMIT = 10;
    /**
     * 1-based number of the next page to request. updateView advances it only after a full page
     * arrives, so onLoadMore can use it as it stands.
     */
    private int currentpage = 1;
    private CouponAdapterNew adapter;
    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener;
    //请求参数
    private CouponParam param;
    //详情窗口
    private boolean hasPopParamShowed;
    /**
     * Map of string fields for a single coupon; showPopParam turns such a map into a CouponInfo
     * for the detail dialog.
     */
    private HashMap<String, String> popparam;
    //已选的券的id
    private String mChosenCouponId;
    //优惠券数据
    private List<CouponInfo> datas;

    /**
     * 当卡券数量变化时，更新卡券tab的数量
     *
     * @param onTabNumChangeListener 回调
     * @return 当前对象
     */
    public FragmentCoupons setOnTabNumChangeListener(ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener) {
        // Returns this so calls can chain after newInstance.
        this.onTabNumChangeListener = onTabNumChangeListener;
        return this;
    }

    /**
     * 当卡券处于可选状态时可调用内部回调
     */
    public FragmentCoupons setOnCouponSelectedListener(onCouponSelectedListener onCouponSelectedListener) {
        // The listener is called only when the search type is AVAILABLE_COUPON.
        this.onCouponSelectedListener = onCouponSelectedListener;
        return this;
    }


    /**
     * 选中的优惠券唯一码
     */
    public FragmentCoupons setChosenCouponId(String chosenId) {
        // initView copies this id into the adapter once, so it must be set before the view is
        // initialised to take effect.
        this.mChosenCouponId = chosenId;
        return this;
    }

    /**
     * 直接显示的参数
     *
     * @param popparam 参数
     */
    public FragmentCoupons setPopParam(HashMap<String, String> popparam) {
        this.popparam = popparam;
        return this;
    }

    private onCouponSelectedListener onCouponSelectedListener;

    /**
     * performItemClick calls onCouponSelected when the already-chosen coupon is tapped again, and
     * onCouponCanceled when the tapped item is null or has no issuance code.
     */
    public interface onCouponSelectedListener {

        void onCouponSelected(CouponInfo info);

        void onCouponCanceled(CouponInfo info);
    }

    /**
     * The keys "mPos", "searchType" and "param" must match the ones getData reads. param may be
     * null, in which case no filter fields are copied into the request.
     */
    public static FragmentCoupons newInstance(int intPos, int type, CouponParam param) {
        Bundle args = new Bundle();
        args.putInt("mPos", intPos);
        args.putInt("searchType", type);
        args.putSerializable("param", param);
        FragmentCoupons fragment = new FragmentCoupons();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_couponlist;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    View fl_nodata;//无数据的界面
    TextView tv_invalid;//失效卡券按钮

    @Override
    protected void getData(Bundle savedInstanceState) {

        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        nodata_icon = (ImageView) getView(R.id.img_nodata_icon);
        tv_invalid = (TextView) getView(R.id.tv_invalid);
        tv_tips = (TextView) getView(R.id.tv_tips);
        // The bundle must carry the keys written by newInstance; a missing int key reads as 0.
        mPos = savedInstanceState.getInt("mPos");
        int type = savedInstanceState.getInt("searchType");
        // This local shadows the field. Only the five filter fields below are copied into a new
        // CouponParam, so other fields of the passed object are not sent.
        CouponParam param = (CouponParam) savedInstanceState.getSerializable("param");


        // Both the row list and the request object are rebuilt each time this runs, so earlier
        // paging state is discarded.
        datas = new ArrayList<>();
        this.param = new CouponParam();

        // The limit stays fixed; loadData sets the offset for each page.
        this.param.setLimit(LIMIT);

        this.param.setQueryCotFlag(true);
        this.param.setSearchType(type);
        this.param.setLanguage(FuseApplication.INS.getLanguageForRequest(getContext()));
        //设置参数
        if (param != null) {
            this.param.setPolicyAmount(param.getPolicyAmount());
            this.param.setPolicyType(param.getPolicyType());
            this.param.setProductCode(param.getProductCode());
            this.param.setMainPolicyCode(param.getMainPolicyCode());
            this.param.setPaymentType(param.getPaymentType());
        }
        // The mobile number is added only when a stored user exists; otherwise the request goes
        // out without it.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) this.param.setMobile(customer.getMobile());
    }

    /**
     * VOUCHER gets the voucher tip strings plus a title; every other type gets the coupon tips and
     * no title.
     */
    private void showTipsDialog(int searchType) {
        GeneralTipsDialog dialog = new GeneralTipsDialog(getContext());
        String[] tipsStr;
        if (searchType == CouponParam.VOUCHER) {
            //展示关于代金券的提示
            tipsStr=getResources().getStringArray(R.array.voucher_tips);
            dialog.setTitle(getString(R.string.voucher_tips_title));
        } else {
            //展示关于优惠券的提示
            tipsStr=getResources().getStringArray(R.array.coupon_tips);
        }
        dialog.setTips(tipsStr);
    }

    @Override
    protected void initView() {
        super.initView();
        //设置列表管理
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //加载适配器
        rcvlist.setLayoutManager(manager);
        adapter = new CouponAdapterNew(getContext(), this);
        rcvlist.setAdapter(adapter);

        rcvlist.setLoadingListener(this);


        //显示使用提示入口
        if (param != null && (param.getSearchType() == CouponParam.VOUCHER || param.getSearchType() == CouponParam.COUPON || param.getSearchType() == CouponParam.AVAILABLE_COUPON)) {
            // The tips entry is made visible only for VOUCHER, COUPON and AVAILABLE_COUPON; other
            // types keep the layout's own visibility.
            tv_tips.setVisibility(View.VISIBLE);
        }
        // param is read when the click happens, not when the listener is set.
        tv_tips.setOnClickListener(v -> {
            //显示使用提示
            if (param != null) showTipsDialog(param.getSearchType());
        });

        if (this.param != null) {
            // Picks the empty-list hint by search type. INVALID_COUPON and INVALID_VOUCHER share
            // one text, AVAILABLE_COUPON and UNAVAILABLE_COUPON share another, and any other type
            // keeps the layout text.
            switch (this.param.getSearchType()) {
                case CouponParam.COUPON:
                    //设置优惠券提示
                    tv_nodata_hint.setText(getString(R.string.coupon_nocoupon_hint));
                    break;
                case CouponParam.VOUCHER:
                    //设置影券提示
                    tv_nodata_hint.setText(getString(R.string.coupon_nocoupon_hint2));
                    break;
                case CouponParam.USED_COUPONS:
                    //设置失效提示
                    tv_nodata_hint.setText(getString(R.string.coupon_nocoupon_hint3));
                    break;
                case CouponParam.INVALID_COUPON:
                case CouponParam.INVALID_VOUCHER:
                    tv_nodata_hint.setText(getString(R.string.coupon_nocoupon_hint4));
                    break;
                case CouponParam.AVAILABLE_COUPON:
                    //选择优惠券的提示
                    tv_nodata_hint.setText(getString(R.string.coupon_nocoupon_hint5));
                    break;
                case CouponParam.UNAVAILABLE_COUPON:
                    tv_nodata_hint.setText(getString(R.string.coupon_nocoupon_hint5));
                    break;
            }
        }
        nodata_icon.setImageResource(R.mipmap.img_no_coupon);

        tv_invalid.setOnClickListener(v -> {
            //去往失效卡券的添加
            onInvalidClick();
        });

        if (param != null) {
            // Only AVAILABLE_COUPON makes items checkable, which matches performItemClick
            // reporting selections only for that type.
            adapter.setCanItemCheck(param.getSearchType() == CouponParam.AVAILABLE_COUPON);
            adapter.setSearchType(param.getSearchType());
        }
        // Seeds the adapter with the id from setChosenCouponId; performItemClick compares tapped
        // items against this id.
        adapter.setChosenCouponId(mChosenCouponId);
        // Checks run in a fixed order: couponType 3 always opens the redeem dialog whatever the
        // search type, then COUPON goes to buying, and anything else toggles the selection.
        adapter.setVerifyClickListener((position, couponInfo) -> {
            //进行核销的操作
            if (couponInfo.getCouponType() == 3) {
                //代金券的核销
                showVerifyDialog(couponInfo);
            } else if (param != null && param.getSearchType() == CouponParam.COUPON) {
                //进行立即使用的操作，跳转到购买页
                jumpToBuy(couponInfo);
            } else {
                //点击父层item
                performItemClick(position);
            }
        });
        // Whole-item taps open the rule detail only for COUPON, checked through the search type
        // stored in the adapter above.
        adapter.setOnItemClickListener((position, view) -> {
            //点击了某个具体的item

            final CouponInfo couponInfo = adapter.getData().get(position);
            if (adapter.getSearchType() == CouponParam.COUPON) {
                //展示使用规则
                showDetailWindow(couponInfo);
            }

        });

    }

    /**
     * Out-of-range positions return without a redraw. For example, with no chosen id, tapping item
     * 2 (code "A") selects it; tapping it again matches "A" and reports onCouponSelected; an item
     * without a code clears the selection and reports onCouponCanceled.
     */
    private void performItemClick(int position) {
        //进行选择
        if (position < 0 || position >= adapter.getData().size()) return;
        //获取当前对象
        CouponInfo info = adapter.getData().get(position);
        if (info == null || info.getIssuanceCode() == null) {
            //进行初始化的操作
            adapter.setChosenPos(-1);
            adapter.setChosenCouponId(null);
            if (onCouponSelectedListener != null && param != null && param.getSearchType() == CouponParam.AVAILABLE_COUPON) {
                //此时进行取消的操作
                onCouponSelectedListener.onCouponCanceled(info);
            }
        } else if (!info.getIssuanceCode().equals(adapter.getChosenCouponId())) {
            //没有选中的时候，重新选择即可
            adapter.setChosenPos(position);
            // The id is read back through getChosenCoupon, so setChosenPos must run first.
            adapter.setChosenCouponId(adapter.getChosenCoupon().getIssuanceCode());
        } else {
            //说明选中的是同一个
            //回调结束界面
            if (onCouponSelectedListener != null && param != null && param.getSearchType() == CouponParam.AVAILABLE_COUPON)
                onCouponSelectedListener.onCouponSelected(adapter.getChosenCoupon());
        }
        // Redraws the whole list so both the old and the new highlight update.
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation and runs performItemClick only when the user confirms; cancelling
     * leaves the selection as it is.
     */
    private void showCancelCouponHint(int position) {
        GeneralFrameDialog generalFrameDialog = GeneralFrameDialog.getInstance(getString(R.string.coupon_cancel_hint), getString(R.string.tx_cancle), getString(R.string.tx_ok));
        generalFrameDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                //点击了确认
                performItemClick(position);
            }

            @Override
            public void gdCancel() {

            }
        });
        generalFrameDialog.show(getChildFragmentManager(), "couponHint");
    }

    @Override
    public void onResume() {
        // Resets to page one and reloads each time the fragment resumes, so data changed on other
        // screens is shown on return.
        super.onResume();
        //初始化加载一次
        currentpage = 1;
        loadData(currentpage);
    }

    private void loadData(int currentpage) {
        //根据返回数据的pageSize确定是否可以进一步加载更多
        //当返回数据的条数小于本地数据条数时，关闭自动加载更多
        this.param.setOffset((currentpage - 1) * LIMIT);
        // The call returns at once; the result comes back through onResponse or onFailure on this
        // fragment.
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/coupon/list", JSON.toJSONString(this.param), FragmentCoupons.this);
    }

    /**
     * amount is the server total and is used only for the tab count; whether more pages exist
     * depends on the row count against LIMIT.
     */
    private void updateView(List<CouponInfo> data, int amount) {
        List<CouponInfo> newlist = data;

        if (currentpage == 1) {
            // onResponse has just hidden the empty view, so it shows only when the latest first
            // page is empty. The invalid-coupon link appears here only for COUPON or VOUCHER.
            if (newlist == null || newlist.size() == 0) {
                //第一次加载无数据,显示刷新
                fl_nodata.setVisibility(View.VISIBLE);
                int searchType = this.param.getSearchType();
                if (searchType == CouponParam.COUPON || searchType == CouponParam.VOUCHER)
                    tv_invalid.setVisibility(View.VISIBLE);

            } else {
                //根据新的datas 的数量判断加载更多 当没有下一页
                if (newlist.size() < LIMIT) {
                    rcvlist.setLoadingMoreEnabled(false);
                    tv_invalid.setVisibility(View.GONE);
                } else {
                    currentpage = currentpage + 1;
                    rcvlist.setLoadingMoreEnabled(true);
                    tv_invalid.setVisibility(View.GONE);
                }
            }
            //有数据则直接替换数据
            datas = newlist;
        } else {
            //第一页之后 判断数据
            //当前已经执行了加载更多
            if (newlist != null) {
                // Later pages are appended. A full page of 10 moves the counter on (2 to 3); a
                // short page stops further loading.
                if (newlist.size() < LIMIT) {
                    rcvlist.setLoadingMoreEnabled(false);
                } else {
                    currentpage = currentpage + 1;
                }
                datas.addAll(newlist);
            } else {
                // A null row list on a later page also ends loading more.
                rcvlist.setLoadingMoreEnabled(false);
            }
        }

        // If the first page returned null rows, datas is null here, so the tab count and the
        // adapter are left unchanged. isAdded skips the update when the fragment is detached by
        // the time the async response arrives.
        if (datas != null && isAdded()) {
            // The USED_COUPONS tab never gets a count.
            if (onTabNumChangeListener != null && param != null && param.getSearchType() != CouponParam.USED_COUPONS) {
                //设置tab的数量,失效优惠券不设置数字在tab的位置,最终条数为分页信息的total
                onTabNumChangeListener.onShopNumChanged(mPos, amount);
            }
            adapter.setData(datas);
        }
    }


    @Override
    public void onRefresh() {
        //刷新清除数据
        currentpage = 1;
        // Turns loading more back on, since updateView may have turned it off after a short page.
        rcvlist.setLoadingMoreEnabled(true);
        loadData(currentpage);
    }

    @Override
    public void onLoadMore() {
        // Uses the page number that updateView already advanced.
        loadData(currentpage);
    }

    @Override
    public void onInvalidClick() {
        // Used both by the invalid-coupon link and by the adapter callback. "position" is set only
        // for COUPON or VOUCHER; other types send an empty bundle.
        Bundle bundle = new Bundle();
        //设置查询参数
        if (param != null) {
            if (param.getSearchType() == CouponParam.COUPON) bundle.putInt("position", ActivityInvalidCoupon.COUPON);
            else if (param.getSearchType() == CouponParam.VOUCHER) bundle.putInt("position", ActivityInvalidCoupon.VOUCHER);
        }
        startActivity(ActivityInvalidCoupon.class, false, bundle);
    }

    @Override
    public void onLastExpand() {
        // Scrolls to the position equal to the adapter's item count, which is the end of the list.
        rcvlist.smoothScrollToPosition(adapter.getItemCount());
    }

    /**
     * Confirming posts writeOff with the coupon's random code and closes the dialog; onResponse
     * refreshes the list when the call succeeds.
     */
    private void showVerifyDialog(CouponInfo couponInfo) {
        VerifyVoucherDialog dialog = new VerifyVoucherDialog(getContext());
        dialog.setVoucherCode(couponInfo.getRandomCode());
        dialog.setVerifyConfirmListener(v -> {
            //调用核销的接口
            writeOffVoucher(couponInfo.getRandomCode());
            dialog.dismiss();
        });
    }

    /**
     * Missing or empty time and category id values default to "0" before parsing. For policyType,
     * one leading and one trailing comma are stripped before splitting, so ",1,2," becomes the
     * list ["1","2"].
     */
    private void showPopParam(HashMap<String, String> popparam) {
        CouponInfo couponInfo = new CouponInfo();
        //显示具体的参数
        couponInfo.setCategoryCode(popparam.get("categoryCode"));
        couponInfo.setCategoryName(popparam.get("categoryName"));
        String productCategoryId = popparam.get("productCategoryId");
        if (productCategoryId == null || productCategoryId.isEmpty()) productCategoryId = "0";
        couponInfo.setProductCategoryId(Integer.parseInt(productCategoryId));
        couponInfo.setPicPath(popparam.get("picPath"));
        couponInfo.setUseDesc(popparam.get("useDesc"));
        //进行设置时间起始
        String couponStarttime = popparam.get("couponStarttime");
        if (couponStarttime == null || couponStarttime.isEmpty()) couponStarttime = "0";
        String couponEndTime = popparam.get("couponEndTime");
        if (couponEndTime == null || couponEndTime.isEmpty()) couponEndTime = "0";
        couponInfo.setStartTime(Long.parseLong(couponStarttime));
        couponInfo.setEndTime(Long.parseLong(couponEndTime));

        String policyType = popparam.get("policyType");
        if (policyType != null) {
            //保证不以,开头
            if (policyType.startsWith(",")) policyType = policyType.substring(1);
            //保证不以,结尾
            if (policyType.endsWith(",")) policyType = policyType.substring(0, policyType.length() - 1);
            String[] split = policyType.split(",");
            List<String> policyTypelist = Arrays.asList(split);
            couponInfo.setPolicyType(policyTypelist);
        }
        //显示使用说明
        showDetailWindow(couponInfo);
        // Marks that the detail for the passed map has been shown.
        hasPopParamShowed = true;

    }

    /**
     * The detail opens as a dialog under the child fragment manager with the tag "detail".
     */
    private void showDetailWindow(CouponInfo couponInfo) {
        //展示使用规则,以dialog展示
        FragmentCouponDetail.getInstance(couponInfo).show(getChildFragmentManager(), "detail");
    }

    /**
     * Builds a voucher detail window anchored under the tips view; its use action opens the redeem
     * dialog for the coupon it passes back.
     */
    private void showVoucherDetailWindow(CouponInfo couponInfo) {
        //展示核销规则
        CouponDetailWindowBuilder couponDetailWindowBuilder = new CouponDetailWindowBuilder();
        couponDetailWindowBuilder
                .with(mContext)
                .under(tv_tips)
                .onUseClick(couponInfo1 -> showVerifyDialog(couponInfo1))
                .setCoupon(couponInfo)
                .createVoucher();
    }

    /**
     * A product flow opens only when there is exactly one policy type and it parses as an int. No
     * types, several types, or a non-numeric type all go home instead; for example, ["1"] gives
     * category type 1.
     */
    private void jumpToBuy(CouponInfo couponInfo) {
        //进行购买，调用购买的界面
        if (couponInfo.getPolicyType() == null || couponInfo.getPolicyType().size() <= 0) {
            goHomePage();
            return;
        }
        if (couponInfo.getPolicyType().size() == 1) {
            HomeGridItemObj.HomeGridItem homeItem = new HomeGridItemObj.HomeGridItem();
            homeItem.setCategoryName(couponInfo.getCategoryName());
            homeItem.setCategoryCode(couponInfo.getCategoryCode());
            homeItem.setProductCategoryId(couponInfo.getProductCategoryId());
            // Catches the parse failure of a non-numeric policy type.
            try {
                homeItem.setCategoryType(Integer.parseInt(couponInfo.getPolicyType().get(0)));
            } catch (Exception e) {
                goHomePage();
                return;
            }
            jumpBuyStep(homeItem);
        } else {
            goHomePage();
        }
    }

    /**
     * clearHolder runs before the new type and grid item are stored in the shared FuseApplication
     * holder, with renewal type 0. Types not listed below, such as 10 or 13, start nothing. Types
     * 5 and 8 set no StartPageInfor type, and 9 sets an empty one.
     */
    private void jumpBuyStep(HomeGridItemObj.HomeGridItem homeItem) {
        //设置类型
        int type = homeItem.getCategoryType();
        FuseApplication.INS.clearHolder();
        FuseApplication.INS.setType(type);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(homeItem);

        if (type == 3) {
            StartPageInfor.getInstance().setType("CAR");
            startActivity(ActivityCarStepOne.class, true);
        } else if (type == 4) {
            StartPageInfor.getInstance().setType("MOTO");
            startActivity(ActivityCarStepOne.class, true);
        } else if (type == 2) {
            //旅游
            StartPageInfor.getInstance().setType("TRAVEL");
            startActivity(ActivityFilter.class, true);
        } else if (type == 1) {
            StartPageInfor.getInstance().setType("GENERAL");
            startActivity(ActivityNorSpOne.class, true);
        } else if (type == 5) {
            startActivity(ActivityOtherListNew.class, true);
        } else if (type == 6) {
            StartPageInfor.getInstance().setType("LIFE");
            startActivity(ActivityLifeInsFilter.class, true);
        } else if (type == 7) {
            StartPageInfor.getInstance().setType("LIFE_PA");
            startActivity(ActivityLifeInsFilter.class, true);
        } else if (type == 8) {
            startActivity(ActivityPropertyFilter.class, true);
        } else if (type == 9) {
            StartPageInfor.getInstance().setType("");
            startActivity(ActivityHealthInsOne.class, true);
        } else if (type == 11) {
            // Types 11, 12 and 14 navigate by ARouter path instead of an activity class, and set
            // no StartPageInfor type.
            ARouter.getInstance().build("/marineCargo/marineCargo").navigation();
        } else if (type == 12) {
            //意外
            ARouter.getInstance().build("/rop/RopStepOneActivity").navigation();
        } else if (type == 14) {
            //海运保险
            ARouter.getInstance().build("/mar/MarStepOneActivity").navigation();
        }


    }

    /**
     * 跳转至首页选择购买
     */
    private void goHomePage() {
        //回退到首页,设置展示首页
        FuseApplication.INS.setShowtag("home");
        // The home tag and the BACK_TO_HOME event are set before the home activity starts; then
        // finishaftertarget runs on the app's activity stack.
        EventBusUtils.post(new EventMessage<>(EventCode.BACK_TO_HOME, 0));
        startActivity(NewNaveActivity.class, true);
        //清楚后面的
        AppManager.getAppManager().finishaftertarget();
    }

    /**
     * Sends {"randomCode": code} as the JSON body; the reply is handled in onResponse like the
     * list call.
     */
    private void writeOffVoucher(String writeOffCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("randomCode", writeOffCode);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/coupon/writeOff", JSON.toJSONString(params), FragmentCoupons.this);
    }


    @Override
    public void onResponse(String url, String res) {
        // Both loading indicators stop for every response, writeOff included. The empty view is
        // hidden first, and updateView may show it again.
        rcvlist.loadMoreComplete();
        rcvlist.refreshComplete();
        fl_nodata.setVisibility(View.GONE);
        BaseResponse baseResponse = JSON.parseObject(res, BaseResponse.class);
        // A body that parses to null ends handling with nothing updated.
        if (baseResponse == null) return;
        if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/list")) {
            //获取优惠券列表数据
            if (baseResponse.isSuccess()) {
                //成功后，显示数据
                String s = JSON.toJSONString(baseResponse.getResultObj());
                // The generic result object is serialised back to JSON and parsed as CouponInfoObj
                // to get typed rows and a total.
                CouponInfoObj data = JSON.parseObject(s, CouponInfoObj.class);
                if (data != null) {
                    //加载数据
                    updateView(data.getRows(), data.getTotal());
                }
            } else {
                //请求出错
                showMsg(baseResponse.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/writeOff")) {
            if (baseResponse.isSuccess()) {
                //核销成功,刷新数据
                onRefresh();
            } else {
                // A failed redeem shows only the error code; the list is not reloaded.
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    /**
     * Builds two fixed sample coupons that share one policy-type list, so changing that list
     * changes both.
     */
    private List<CouponInfo> getTestData() {
        List<CouponInfo> list = new ArrayList<>();
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setCouponName("Cross Sell RFin More than 10m");
        couponInfo.setRandomCode("zimeqW");

        couponInfo.setCategoryName("ASURANSI GEMPA BUMI");
        couponInfo.setUse_status(1);
        couponInfo.setProductCategoryId(2);
        couponInfo.setIssuanceCode("38b109984f1740a8bc69c1f2628e8390");
        couponInfo.setCouponType(1);
        couponInfo.setArriveStatus(2);
        couponInfo.setStartTime(1644253200000l);
        couponInfo.setInvalidStatus(2);
        couponInfo.setLmitation(9999999);
        couponInfo.setCouponAmountValue(new BigDecimal(1000));
        couponInfo.setCouponMaxAmountValue(new BigDecimal(1000));
        couponInfo.setCategoryCode("PCS0000000000002");
        couponInfo.setPicPath("https://uat.app.example//upload//document/default/2022-01/png/26bc50cf8d06495e9e0a7ddb21322a85_b1bf06588e3c4c6586817a8d4bc66526.png");
        couponInfo.setEndTime(1646845199000L);
        couponInfo.setCouponCode("PR00000718");
        couponInfo.setCouponCalcMode(2);
        List<String> policyType = new ArrayList<>();
        policyType.add("1");
        couponInfo.setPolicyType(policyType);
        couponInfo.setUseDesc("use desc");

        CouponInfo couponInf1o = new CouponInfo();
        couponInf1o.setCouponName("Cross Sell RFin More than 10m");
        couponInf1o.setRandomCode("jeBGvzZv");

        couponInf1o.setCategoryName("ASURANSI GEMPA BUMI");
        couponInf1o.setUse_status(1);
        couponInf1o.setProductCategoryId(2);
        couponInf1o.setIssuanceCode("dfd65b5a7f33457bae6c659b005a4573");
        couponInf1o.setCouponType(1);
        couponInf1o.setArriveStatus(2);
        couponInf1o.setStartTime(1644253200000l);
        couponInf1o.setInvalidStatus(2);
        couponInf1o.setLmitation(9999999);
        couponInf1o.setCouponAmountValue(new BigDecimal(1000));
        couponInf1o.setCouponMaxAmountValue(new BigDecimal(1000));
        couponInf1o.setCategoryCode("PCS0000000000002");
        couponInf1o.setPicPath("https://uat.app.example//upload//document/default/2022-01/png/26bc50cf8d06495e9e0a7ddb21322a85_b1bf06588e3c4c6586817a8d4bc66526.png");
        couponInf1o.setEndTime(1646845199000L);
        couponInf1o.setCouponCode("PR00000718");
        couponInf1o.setCouponCalcMode(2);
        couponInf1o.setPolicyType(policyType);
        couponInf1o.setUseDesc("use desc");
        list.add(couponInfo);
        list.add(couponInf1o);
        return list;
    }

    @Override
    public void onFailure(String url, String error) {
        //没有数据,显示空视图
        showMsg(error);
        // The message shows for any failed URL, but only a list failure stops the indicators,
        // empties the adapter and shows the empty view.
        if (url.contains("/insurance-finance-vs-api/api/fuse/coupon/list")) {
            rcvlist.loadMoreComplete();
            rcvlist.refreshComplete();
            adapter.setData(new ArrayList<>());
            fl_nodata.setVisibility(View.VISIBLE);
        }
    }


}
