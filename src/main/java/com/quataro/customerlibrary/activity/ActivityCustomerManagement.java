/*
 * Drives a customer-management screen: a paged, tag-filtered customer list with pull-to-refresh
 * and load-more, plus a banner, an add menu and an advert popup. Every request goes through the
 * view model, and all replies come back to onChanged, which branches on the result code. The list
 * reply rebuilds the horizontal tag bar, restores earlier tag selections and appends or replaces
 * the list page. The shared queryParam and currentpage hold the filter and paging state between
 * tag clicks, refreshes and load-more calls. onResume triggers an auto refresh, so the list
 * reloads from page 1 each time the screen returns to the foreground.
 */
package com.quataro.customerlibrary.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.BannerLayoutUtils;
import com.example.baselibrary.utils.BannerLayoutUtilsInterface;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.CustomPopWindow;
import com.example.baselibrary.widget.addialog.AdManagerShow;
import com.example.baselibrary.widget.addialog.AdManagerShowInterface;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityCustomerManageBinding;
import com.quataro.customerlibrary.adapter.LabelAdapter;
import com.quataro.customerlibrary.adapter.MyCustomerAdapter;
import com.quataro.customerlibrary.adapter.PopOperationAdapter;
import com.quataro.customerlibrary.entity.CustomerListQueryParam;
import com.quataro.customerlibrary.entity.CustomerListResult;
import com.quataro.customerlibrary.entity.LocalPopBean;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户管理
 */
public class ActivityCustomerManagement extends BaseActivity implements Observer<BaseResult>, OnRefreshListener, OnLoadMoreListener {

    ActivityCustomerManageBinding binding;
    CustomerViewMode viewMode;
    MyCustomerAdapter myCustomerAdapter;
    LabelAdapter labelAdapter;
    /**
     * Shared request state: filled once with agent mobile and page size in initViews, then given a
     * new offset per page and new tag ids per tag click, so every later request reuses the last
     * filter.
     */
    CustomerListQueryParam queryParam = new CustomerListQueryParam();
    /**
     * Number of the next page to request; it is advanced only after a full page of LIMIT rows
     * arrives, so a short page leaves it unchanged and load-more stays off.
     */
    int currentpage = 1;
    static final int LIMIT = 10;
    CustomerListResult result;
    //标签数据
    List<CustomerListResult.SeachTags> tagsList = new ArrayList<>();
    /**
     * Checked tags from the last tag click, kept so their checked state can be put back when a
     * refresh rebuilds the tag list from fresh server objects.
     */
    List<CustomerListResult.SeachTags> selectDatas = new ArrayList<>();
    /**
     * Cleared after the first initTagData run, so selection restoring only happens on later
     * rebuilds.
     */
    boolean isFirstLoadTag = true;
    /**
     * Leftmost visible label and its left pixel offset, recorded when the label bar's scroll state
     * changes and used to put the bar back where it was after its data is replaced.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    /**
     * Set by the first tag click; from then on the synthesized "all" tag is no longer pre-checked
     * and saved selections are restored.
     */
    boolean itemClicked = false;
    BannerLayoutUtils bannerLayoutUtils;
    private List banners;
    String locallauguage = "";

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_manage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        MyRxView.getInstance().setRxViews(binding.btnAddCustomer, this);
        MyRxView.getInstance().setRxViews(binding.llBirthRemind, this);
        MyRxView.getInstance().setRxViews(binding.llExpiringPolicy, this);
        MyRxView.getInstance().setRxViews(binding.btnTipsClose, this);
        MyRxView.getInstance().setRxViews(binding.btnAdd, this);
        MyRxView.getInstance().setRxViews(binding.btnBusinessCard, this);
        MyRxView.getInstance().setRxViews(binding.llSearch, this);
        MyRxView.getInstance().setRxViews(binding.llCarClaim, this);

        //查看是否提示用户
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        // The tips bar shows until the first successful list reply calls saveInType; the close
        // button only hides it for the current screen.
        if (preferences.getBoolean("firstInCustomerManage", true)) {
            binding.llTips.setVisibility(View.VISIBLE);
        } else {
            binding.llTips.setVisibility(View.GONE);
        }

        myCustomerAdapter = new MyCustomerAdapter(this, R.layout.item_my_customer_list);
        binding.recylerCustomer.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerCustomer.setAdapter(myCustomerAdapter);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is turned on only after page 1 returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        //客户item点击事件
        myCustomerAdapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }

            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                // Opens the detail screen with the id of the tapped customer, read from the
                // adapter's current data at that position.
                ARouter.getInstance().build("/customerlibrary/ActivityCustomerInfo")
                        .withInt("id", myCustomerAdapter.getData().get(pos).getId())
                        .navigation(ActivityCustomerManagement.this);
            }
        });

        LanguageUtil languageUtil = LanguageUtil.getInstance();
        queryParam.setAgentMobile(languageUtil.get("mobile"));
        queryParam.setLimit(LIMIT);
        // Page size is fixed at LIMIT, so initData only has to change the offset between requests.
        queryParam.setQueryCotFlag(true);

        /**
         * 标签bar
         */
        labelAdapter = new LabelAdapter(this, R.layout.item_labels);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recylerLabels.setLayoutManager(manager);
        binding.recylerLabels.setAdapter(labelAdapter);

        binding.recylerLabels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recording on every scroll state change keeps lastPosition and lastOffset current
                // for the next tag-bar rebuild.
                if (recyclerView.getLayoutManager() != null) getPositionAndOffset();
            }
        });

        // The banner reply arrives through the same onChanged observer under its own result code.
        getBanner();
    }

    private void getPositionAndOffset() {
        // Child 0 is the first view attached to the layout manager; with no child the saved values
        // are left as they were.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recylerLabels.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的左侧的偏移量
            lastOffset = topView.getLeft();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    //让列表滑动到原始位置
    private void scrollToPosition() {
        // Scrolling with the saved offset keeps a label that was half off-screen in the same
        // place, instead of snapping back to the start each time the tags are refreshed.
        if (binding.recylerLabels.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) binding.recylerLabels.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs onRefresh, so every return to this screen reloads page 1 and the tag
        // bar.
        binding.refreshLayout.autoRefresh();
        if (bannerLayoutUtils != null) bannerLayoutUtils.onResume();
    }

    private void initTagData() {
        List<CustomerListResult.SeachTags> data = new ArrayList<>();
        // Selections are put back only when tags have been loaded before and the user has clicked
        // one; otherwise the list goes in as received, with just the "all" entry pre-checked by
        // onChanged.
        if (!isFirstLoadTag) {
            if (itemClicked) {
                data.addAll(tagsList);
                for (int i = 0; i < selectDatas.size(); i++) {
                    int id = selectDatas.get(i).getId();
                    for (int k = 0; k < data.size(); k++) {
                        // Matching is by id, because the server tags are new objects after every
                        // reply and carry no checked flag from before.
                        if (id == data.get(k).getId()) data.get(k).setChecked(true);
                    }
                }
            } else {
                data.addAll(tagsList);
            }
        } else {
            data.addAll(tagsList);
        }
        labelAdapter.setData(data);
        // Restoring the scroll here, after setData, keeps the label bar from jumping back to its
        // first entry.
        scrollToPosition();
        labelAdapter.setOnBgClickListener(new LabelAdapter.OnBgClickListener() {
            @Override
            public void onClick(View v, int position, boolean selected) {
                // Rebuilt on every click, so it always mirrors the adapter's checked flags after
                // this click is applied.
                selectDatas = new ArrayList<>();
                itemClicked = true;
                if (selected) {
                    // Index 0 is the synthesized "all" tag: choosing it clears every other tag,
                    // and choosing any other tag clears it.
                    if (position == 0) {
                        for (int i = 0; i < labelAdapter.getData().size(); i++) {
                            if (i == 0) {
                                labelAdapter.getData().get(0).setChecked(true);
                            } else {
                                labelAdapter.getData().get(i).setChecked(false);
                            }
                        }
                        labelAdapter.notifyDataSetChanged();
                    } else {
                        labelAdapter.getData().get(0).setChecked(false);
                        labelAdapter.notifyItemChanged(0);
                        labelAdapter.getData().get(position).setChecked(true);
                        labelAdapter.notifyItemChanged(position);
                    }
                } else {
                    // Unchecking "all" itself changes nothing; unchecking another tag falls back
                    // to "all" when no tag is left checked, so at least one entry stays checked.
                    if (position != 0) {
                        labelAdapter.getData().get(position).setChecked(false);
                        labelAdapter.notifyItemChanged(position);
                        //标签列表里是否有选中选项
                        int selectSize = 0;
                        for (int i = 0; i < labelAdapter.getData().size(); i++) {
                            if (labelAdapter.getData().get(i).isChecked()) {
                                selectSize++;
                            }
                        }
                        if (selectSize < 1) {
                            labelAdapter.getData().get(0).setChecked(true);
                            labelAdapter.notifyItemChanged(0);
                        }
                    }
                }
                for (int j = 0; j < labelAdapter.getData().size(); j++) {
                    if (labelAdapter.getData().get(j).isChecked()) {
                        selectDatas.add(labelAdapter.getData().get(j));
                    }
                }
                //设置列表条件查询
                List<Integer> seachFileds = new ArrayList<>();
                // Ids of every checked entry become the filter; with none checked an empty list is
                // sent, so an old filter is never left behind.
                if (selectDatas.size() > 0) {
                    for (int k = 0; k < selectDatas.size(); k++) {
                        seachFileds.add(selectDatas.get(k).getId());
                    }
                    queryParam.setSheachFileds(seachFileds);
                } else {
                    seachFileds = new ArrayList<>();
                    queryParam.setSheachFileds(seachFileds);
                }
                // A filter change restarts paging at page 1 and disables load-more until the new
                // first page shows whether more rows exist.
                currentpage = 1;
                binding.refreshLayout.setEnableLoadMore(false);
                initData(currentpage);
            }
        });
        isFirstLoadTag = false;
    }

    /**
     * 接口请求
     */
    private void initData(int currentPage) {
        // Offset is the count of rows in earlier pages: page 1 gives 0, page 3 gives (3 - 1) * 10
        // = 20.
        queryParam.setOffset((currentPage - 1) * LIMIT);
        viewMode.getCustomers(queryParam);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_tips_close) {
            binding.llTips.setVisibility(View.GONE);
        } else if (id == R.id.ll_birth_remind) {
            ARouter.getInstance().build("/customerlibrary/ActivityBirthRemind").navigation(this);
        } else if (id == R.id.ll_expiring_policy) {
            ARouter.getInstance().build("/customerlibrary/ActivityPolicyReminder").navigation(this);
        } else if (id == R.id.btn_add) {
            showPopup();
        } else if (id == R.id.btn_add_customer) {
            ARouter.getInstance().build("/customerlibrary/ActivityAddCustomer").navigation(this);
        } else if (id == R.id.btnBusinessCard) {
            ARouter.getInstance().build("/customerlibrary/ActivityCardList").navigation(this);
        } else if (id == R.id.llSearch) {
            // The shared-element transition on the search bar, named "llSearch", is used only on
            // API levels that allow it; older devices open the search screen without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.llSearch, "llSearch");
                ARouter.getInstance().build("/customerlibrary/ActivitySearch")
                        .withOptionsCompat(compat).navigation(this);
            } else {
                ARouter.getInstance().build("/customerlibrary/ActivitySearch").navigation(this);
            }
        } else if (id == R.id.llCarClaim) {
            ARouter.getInstance().build("/claim/ActivityClaimList").navigation();
        }
    }

    //---------------------以下为列表加号弹框--------------------
    private void showPopup() {
        List<LocalPopBean> list = new ArrayList<>();
        // Two menu entries with types 1 and 3; onItemClick below picks the target screen by that
        // same type.
        list.add(new LocalPopBean(this, 1));
        list.add(new LocalPopBean(this, 3));
        View contentView = View.inflate(this, R.layout.pop_list_operation, null);
        // Width follows the measured width of binding.view and the popup drops down under the add
        // button.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .size(binding.view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(binding.btnAdd, 0, 0);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        PopOperationAdapter adapter = new PopOperationAdapter(this, R.layout.item_lsit_operation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        adapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }

            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                int type = list.get(pos).getType();
                if (type == 1) {
                    ARouter.getInstance()
                            .build("/customerlibrary/ActivityAddCustomer")
                            .navigation(mActivity);
                } else if (type == 3) {
                    // Marks the scan entry point before opening the camera screen with TYPE 2.
                    StartPageInfor.getInstance().setType("SCAN");
                    ARouter.getInstance()
                            .build("/customerlibrary/ActivityCamera")
                            .withInt("TYPE", 2)
                            .navigation(mActivity);
                }
                // The popup closes after any entry is tapped, whether or not its type matched.
                popWindow.disMiss();
            }
        });
    }

    //--------------------以下网络请求观察者-------------------------
    @Override
    protected void onStart() {
        super.onStart();
        //数据观察者
        viewMode.getDatas().observe(this, this);
        //网络异常观察者
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(@Nullable MyThrowable myThrowable) {
                // On a network error both refresh and load-more are ended as failed, so neither
                // spinner keeps running.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onChanged(BaseResult result) {
        // Called for every reply, banner and advert ones included, so a pending refresh always
        // ends here.
        binding.refreshLayout.finishRefresh(true);
        // Result code 10001 carries the customer list; 10033 and 10034 are handled in the branches
        // below.
        if (result != null && result.getMyCode() == 10001) {
            if (result.isSuccess()) {
                // The first successful list reply turns the tips bar off for later visits.
                saveInType();
                binding.llNoCustomer.setVisibility(View.GONE);
                // The generic result object is written to JSON and read back as CustomerListResult
                // to get typed fields.
                this.result = JSON.parseObject(JSON.toJSONString(result.getResultObj()), CustomerListResult.class);
                if (this.result != null) {
                    if (this.result.isHasCustomerBirthday()) {
                        binding.imgDot.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgDot.setVisibility(View.GONE);
                    }
                    //标签初始化
                    if (this.result.getSeachTags() != null && this.result.getSeachTags().size() > 0) {
                        // The leading "all" tag is built here, with the customer total as its
                        // count; it is checked only while the user has not clicked a tag yet.
                        CustomerListResult.SeachTags allTag = new CustomerListResult.SeachTags();
                        allTag.setQuantity(this.result.getCustomerTotal());
                        allTag.setTagName(getString(R.string.inbox_all));
                        if (!itemClicked) allTag.setChecked(true);
                        // Clearing before adding keeps refreshes from piling up duplicate tags.
                        tagsList.clear();
                        tagsList.add(allTag);
                        tagsList.addAll(this.result.getSeachTags());
                        initTagData();
                    }
                    //填充列表信息
                    List<CustomerListResult.Customers> customers = this.result.getCustomers();
                    // Page 1 replaces the list; later pages append. Example: page 1 gives 10 rows,
                    // so currentpage becomes 2 and load-more turns on; the next load asks for
                    // offset 10, and if 4 rows come back the footer shows no more data and
                    // currentpage stays 2.
                    if (currentpage == 1) {
                        // A null page 1 is treated as empty, so the empty-state view shows and the
                        // adapter gets an empty list.
                        if (customers == null) customers = new ArrayList<>();
                        if (customers.size() == 0) {
                            binding.llNoCustomer.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            if (customers.size() < LIMIT) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                currentpage++;
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        myCustomerAdapter.setData(customers);
                    } else {
                        // A null later page ends loading with no more data and adds nothing to the
                        // adapter.
                        if (customers == null) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (customers.size() < LIMIT) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore(true);
                                currentpage++;
                            }
                            myCustomerAdapter.addDatas(customers);
                        }
                    }
                }
            } else {
                // A failed list reply ends load-more as failed and shows the error code through
                // showMsg.
                binding.refreshLayout.finishLoadMore(false);
                showMsg(result.getErrorCode());
            }
        } else if (result != null && result.getMyCode() == 10033) {
            BannerResultObj resultObj = JSON.parseObject(JSON.toJSONString(result.getResultObj()), BannerResultObj.class);
            // Banner height is half the screen width, so on a 1080-pixel-wide screen it is 540
            // pixels tall.
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(this) / 2);
            bannerLayoutUtils = new BannerLayoutUtils(binding.bannerLayout, resultObj, this, locallauguage, linear, new BannerLayoutUtilsInterface() {
                @Override
                public void setOnItemClickListener(BannerResultObj.Banner banner) {
                    // Tapping a banner whose in-app type is 12, 3, 11 or 13 closes this screen;
                    // other types leave it open.
                    if (banner.getInAppType() == 12 ||
                            banner.getInAppType() == 3 ||
                            banner.getInAppType() == 11 ||
                            banner.getInAppType() == 13) {
                        finish();
                    }
                }
            });
        } else if (result != null && result.getMyCode() == 10034) {
            List<AdInfo> adInfoResultList = JSON.parseArray(JSON.toJSONString(result.getResultObj()), AdInfo.class);
            // The advert popup is built only for a non-empty list, and its jump action is posted
            // on the "advInfoJumpAction" event bus channel for other code to handle.
            if (adInfoResultList != null && adInfoResultList.size() > 0) {
                new AdManagerShow(this, adInfoResultList, new AdManagerShowInterface() {
                    @Override
                    public void jumpAction(AdInfo resultBean) {
                        LiveEventBus.get().with("advInfoJumpAction").post(resultBean);
                    }
                });
            }
        }
    }

    /**
     * 保存“进入客户管理页面”数据
     */
    private void saveInType() {
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // apply writes the flag in the background, so the main thread is not held up.
        editor.putBoolean("firstInCustomerManage", false);
        editor.apply();
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always starts again from page 1 with load-more off until the reply shows
        // whether a full page came back.
        currentpage = 1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    //上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for currentpage as it stands, because onChanged has already advanced it
        // after the last full page.
        initData(currentpage);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        // The language value is kept in locallauguage so the banner built in onChanged uses the
        // same value as this request.
        locallauguage = LanguageUtil.getInstance().get("mobile");
        // The request string is built by RequestFactory with the banner placement key for the
        // middle of this page.
        String param = RequestFactory.getInstance().getbanner(100, 0, true, locallauguage, "CUSTOMER_MANAGEMENT_PAGE_MID");
        viewMode.getBanner(param);
    }

    /**
     * 页面不可见时停止banner
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the onResume call, so the banner stops while the screen is hidden and starts
        // again when it returns.
        if (bannerLayoutUtils != null) bannerLayoutUtils.onStop();
    }

    /**
     * 请求广告弹窗列表
     */
    private void showPopUp() {
        // The placement is sent as a one-key JSON map, and the view model's getEnableList takes
        // the serialized string.
        Map<String, Object> map = new HashMap<>();
        map.put("displaySpot", "DOWN_LINE_MID");
        String params = JSON.toJSONString(map);
        viewMode.getEnableList(params);
    }

}
