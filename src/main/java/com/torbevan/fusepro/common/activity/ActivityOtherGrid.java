/*
 * Shows a four-column grid of home category items passed in through intent extras, filtered to
 * items with a positive count unless the "tag" extra asks for all of them. An edit button toggles
 * an edit mode in which long presses start drag reordering; leaving edit mode writes the adapter's
 * current order to the local HomeGridItemModel cache and marks the screen to return that list when
 * it finishes. Tapping an item routes it by its category type: campaign agents first ask the
 * server whether to jump to an external page, items that allow renewal get a choice dialog, and
 * the rest go straight into their purchase flow. The tapped item is shared through
 * FuseApplication's param holder, which the server callback reads back later, and the boolean
 * fields isSave, clickSava and isChecking carry edit mode, the return flag and the in-flight
 * request guard.
 */
package com.torbevan.fusepro.common.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.sql.ProcessDataDB;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.idflutter.databinding.ActivityOtherGridBinding;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.automate.activity.ActivityVipProductList;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.carstep.model.OfflineStateInfor;
import com.torbevan.fusepro.common.adapter.NewHomeGridAdapter;
import com.torbevan.fusepro.common.agentActivity.entity.JumpCheckResult;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.widget.MyItemTouchHelperCallback;
import com.torbevan.fusepro.widget.OnRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityOtherGrid extends BaseActivity {
    /**
     * Set in getLayoutId; every view in this screen is reached through it.
     */
    ActivityOtherGridBinding binding;
    /**
     * Comes from the "data" extra and is swapped for a filtered copy unless all items are to be
     * shown; the same list is given to both the drag callback and the adapter.
     */
    private List<HomeGridItemObj.HomeGridItem> lastData;
    /**
     * Read from the "tag" extra; false when extras are missing, which turns filtering on.
     */
    private boolean isShowAll;
    private NewHomeGridAdapter adapter;
    /**
     * True while the screen is in edit mode, when the button reads "save"; long-press dragging is
     * allowed only in this state.
     */
    private boolean isSave = false;
    /**
     * Request language that saveCategoryData stamps on every cached row.
     */
    private String locallauguage;
    /**
     * Value of the "sql" extra, stamped on every cached row by saveCategoryData.
     */
    private String sql;
    /**
     * Set once the user saves; from then on finish() returns the reordered list with result code
     * 100.
     */
    private boolean clickSava = false;
    /**
     * Blocks a second jumpOrNot request while one is in flight; both response callbacks reset it.
     */
    private boolean isChecking = false;

    @Override
    public void getLayoutId() {
        binding = (ActivityOtherGridBinding) DataBindingUtil.setContentView(this, R.layout.activity_other_grid);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no extras, lastData is null and isShowAll is false, so getShowData turns it into an
        // empty list.
        if (getIntent() != null && getIntent().getExtras() != null) {
            lastData = (List<HomeGridItemObj.HomeGridItem>) getIntent().getExtras().getSerializable("data");
            isShowAll = getIntent().getExtras().getBoolean("tag");
            sql = getIntent().getExtras().getString("sql");
        }
        MyRxView.getInstance().setRxViews(binding.rlBack, this);
        MyRxView.getInstance().setRxViews(binding.tvEdit, this);
        // Filtering happens before the adapter and drag callback are created, so both receive the
        // filtered list.
        if (!isShowAll) {
            lastData = getShowData(lastData);
        }
        locallauguage = FuseApplication.INS.getLanguageForRequest(ActivityOtherGrid.this);
        adapter = new NewHomeGridAdapter(this, R.layout.item_new_home_grid);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.otherGrid.setLayoutManager(layoutManager);
        binding.otherGrid.setHasFixedSize(true);
        MyItemTouchHelperCallback callback = new MyItemTouchHelperCallback(adapter, lastData, false, true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.otherGrid);
        binding.otherGrid.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.otherGrid) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Outside edit mode a long press does nothing; inside it, only items with a count
                // above 0 can be dragged.
                if (!isSave) {
                    return;
                }
                //编辑状态下可以拖动排序
                if (adapter.getData().get(vh.getLayoutPosition()) != null && adapter.getData().get(vh.getLayoutPosition()).getCount() > 0) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        binding.otherGrid.setAdapter(adapter);
        adapter.setShowAll(isShowAll);
        adapter.setData(lastData);
        adapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                // Taps at positions at or beyond the size of the adapter's data are ignored.
                if (vh.getLayoutPosition() < adapter.getData().size()) {
                    HomeGridItemObj.HomeGridItem homeGridItem = adapter.getData().get(vh.getLayoutPosition());
                    BuriedPointUtil.getInstance().onClick(homeGridItem.getCategoryCode(), "20024",
                            new Gson().toJson(homeGridItem), "Item", String.valueOf(position));
                    // The item is stored before any branch because checkJumpOrNot's response reads
                    // it back from the holder instead of receiving it as a parameter.
                    FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                    if (homeGridItem != null && homeGridItem.getCount() > 0) {
                        //代理人判断是否跳转出去
                        if (AgentDetailBeanInfor.getInstance().getAgentDetailBean().isCampaignAgent()) {
                            checkJumpOrNot("ProductCategory", homeGridItem.getCategoryCode());
                            return;
                        }
                        // If either renewal kind is allowed the user chooses in a dialog;
                        // otherwise the purchase flow starts at once.
                        if (homeGridItem.canRenewalOutside() || homeGridItem.canRenewalInside()) {
                            showChooseRenewal(homeGridItem);
                        } else {
                            jumpBuyStep(homeGridItem);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
                return false;
            }
        });

        // Closes this screen whenever a "CarstInsuranceFinish" event is posted while the screen's
        // lifecycle is active.
        LiveEventBus.get().with("CarstInsuranceFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    /**
     * 只保留数量大于0的险种
     */
    private List<HomeGridItemObj.HomeGridItem> getShowData(List<HomeGridItemObj.HomeGridItem> data) {
        // Always returns a new list, never null; for example, counts [2, 0, 5] give a list with
        // the items counted 2 and 5, and null or empty input gives an empty list.
        List<HomeGridItemObj.HomeGridItem> trueData = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (HomeGridItemObj.HomeGridItem gridItem : data) {
                if (gridItem.getCount() > 0) {
                    trueData.add(gridItem);
                }
            }
        }
        return trueData;
    }

    private void showChooseRenewal(HomeGridItemObj.HomeGridItem homeGridItem) {
        // A dialog cannot be shown on an activity that is finishing, so the call is dropped.
        if (isFinishing()) return;
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // The layout is set after show() so it replaces the content the dialog builds on show, and
        // the option views are then looked up from the window.
        dialog.setContentView(R.layout.dialog_renew_type);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final View llRenewalInside = window.findViewById(R.id.ll_renewal_inside);
        final View llRenewalOutside = window.findViewById(R.id.ll_renewal_outside);
        final View llBuyStep = window.findViewById(R.id.ll_buy_step);

        // Options the item does not allow are hidden; the buy-step option is always visible.
        if (!homeGridItem.canRenewalInside()) {
            llRenewalInside.setVisibility(View.GONE);
        }
        if (!homeGridItem.canRenewalOutside()) {
            llRenewalOutside.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Outside renewal sets the global type, the holder item and renewal type 2, then
                // picks a start-page type by category; for example, type 4 sets "MOTO_RENEW" and
                // opens ActivityCarStepOne. Only types 3, 4 and 8 open a screen; other types only
                // set state and close the dialog.
                if (id == R.id.ll_renewal_outside) {
                    int categoryType = homeGridItem.getCategoryType();
                    FuseApplication.INS.setType(categoryType);
                    FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                    FuseApplication.INS.getParamHolder().setRenewalType(2);
                    if (homeGridItem.getCategoryType() == 3) {
                        StartPageInfor.getInstance().setType("CAR_RENEW");
                    } else if (homeGridItem.getCategoryType() == 4) {
                        StartPageInfor.getInstance().setType("MOTO_RENEW");
                    } else if (homeGridItem.getCategoryType() == 1) {
                        StartPageInfor.getInstance().setType("GENERAL_RENEW");
                    } else if (homeGridItem.getCategoryType() == 6) {
                        StartPageInfor.getInstance().setType("LIFE_RENEW");
                    } else if (homeGridItem.getCategoryType() == 7) {
                        StartPageInfor.getInstance().setType("LIFE_PA_RENEW");
                    } else if (homeGridItem.getCategoryType() == 5) {
                        StartPageInfor.getInstance().setType("OTHER_RENEW");
                    } else if (homeGridItem.getCategoryType() == 2) {
                        StartPageInfor.getInstance().setType("TRAVEL_RENEW");
                    } else if (homeGridItem.getCategoryType() == 10) {
                        StartPageInfor.getInstance().setType("CAR_VIP_SERVICE_RENEW");
                    } else {
                        homeGridItem.getCategoryType();
                    }
                    if (homeGridItem.getCategoryType() == 3 || homeGridItem.getCategoryType() == 4) {
                        startActivity(ActivityCarStepOne.class, false);
                    } else if (homeGridItem.getCategoryType() == 8) {
                        startActivity(ActivityPropertyFilter.class, false);
                    }
                    dialog.dismiss();
                } else if (id == R.id.ll_renewal_inside) {
                    // Inside renewal passes the category type under "data" and the category code
                    // under "params" to the policy chooser.
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", homeGridItem.getCategoryType());
                    bundle.putString("params", homeGridItem.getCategoryCode());
                    startActivity(ActivityChooseRenewalPolicy.class, true, bundle);
                    dialog.dismiss();
                } else if (id == R.id.ll_buy_step) {
                    // The buy step resets the holder and sets renewal type 0, overriding anything
                    // this dialog could have set.
                    jumpBuyStep(homeGridItem);
                    dialog.dismiss();
                }
            }

        };
        llRenewalInside.setOnClickListener(listener);
        llRenewalOutside.setOnClickListener(listener);
        llBuyStep.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlBack) {
            finish();
        } else if (id == R.id.tvEdit) {
            // The first tap enters edit mode and shows the drag hint; the second tap leaves it,
            // sets the return flag and writes the adapter's current order to the cache.
            if (!isSave) {
                binding.tvEdit.setText(getString(R.string.str_save));
                isSave = true;
                binding.tvDragHint.setVisibility(View.VISIBLE);
            } else {
                binding.tvEdit.setText(getString(R.string.edit));
                isSave = false;
                clickSava = true;
                binding.tvDragHint.setVisibility(View.GONE);
                saveCategoryData(adapter.getData(), sql);
            }
        }
    }


    private void checkJumpOrNot(String location, String extParam) {
        // A double tap while a request is pending sends only one request.
        if (isChecking) return;
        isChecking = true;
        OkHttpUtil httpUtil = FuseApplication.INS.getHttpInstance();
        Map<String, String> params = new HashMap<>();
        params.put("campaign", AgentDetailBeanInfor.getInstance().getAgentDetailBean().getCampaign());
        params.put("location", location);
        params.put("extParam", extParam);
        String url = "/insurance-finance-vs-api/api/fuse/activity/jumpOrNot";
        // Posts campaign, location and extParam as a JSON body; the first argument is passed as
        // null.
        httpUtil.postTextJSONBody(null, url, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String result) {
                // The guard is cleared before parsing, so a null or unparseable body still allows
                // another tap.
                isChecking = false;
                Gson gson = new Gson();
                BaseResponse<JumpCheckResult> baseResponse = gson.fromJson(result,
                        new TypeReference<BaseResponse<JumpCheckResult>>() {
                        }.getType());
                // Nothing happens for an empty parse result or when the screen is closing.
                if (baseResponse == null || isFinishing()) {
                    return;
                }
                if (baseResponse.isSuccess()) {
                    JumpCheckResult jumpCheckResult = baseResponse.getResultObj();
                    // When the server says jump, a page opens only if a URL came back; when it
                    // says not to jump, the normal renewal-or-buy routing runs on the item saved
                    // in the holder at tap time.
                    if (jumpCheckResult.getJump()) {
                        if (jumpCheckResult.getJumpUrl() != null) {
                            jumpOutLink(jumpCheckResult.getJumpUrl());
                        }

                    } else {
                        HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
                        if (homeGridItem.canRenewalOutside() || homeGridItem.canRenewalInside()) {
                            showChooseRenewal(homeGridItem);
                        } else {
                            jumpBuyStep(homeGridItem);
                        }
                    }
                } else {
                    // When the server reports failure, its error code is shown as the message.
                    showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                isChecking = false;
                showMsg(msg);
            }
        });
    }

    private void jumpOutLink(String jumpUrl) {
        if (jumpUrl != null) {
            // Local parameters are appended to the URL before it is handed to the web page,
            // together with the "finish" tag.
            String url = ParamSignUtil.addLocalParam(jumpUrl, this);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", url);
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("page_fuse_activity");
                startActivity(ActivityPayResultWeb.class, false, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null URL shows a placeholder message instead of opening a page.
            showMsg("coming soon...");
        }
    }

    /**
     * 点击险种进入购买流程
     */
    private void jumpBuyStep(HomeGridItemObj.HomeGridItem homeGridItem) {
        int categoryType = homeGridItem.getCategoryType();
        // The holder is cleared first, which also removes the item stored at tap time, so type,
        // renewal type 0 and the item are set again afterwards and state from earlier flows does
        // not carry into this one.
        FuseApplication.INS.clearHolder();
        FuseApplication.INS.setType(categoryType);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
        // Car and motorcycle types go through the offline-draft check before their flow opens.
        if (categoryType == 3) {
            isPopUpOffline(categoryType, homeGridItem.getCategoryCode());
        } else if (categoryType == 4) {
            isPopUpOffline(categoryType, homeGridItem.getCategoryCode());
        } else if (categoryType == 2) {
            StartPageInfor.getInstance().setType("TRAVEL");
            startActivity(ActivityFilter.class, false);
        } else if (categoryType == 1) {
            StartPageInfor.getInstance().setType("GENERAL");
            startActivity(ActivityNorSpOne.class, false);
        } else if (categoryType == 5) {
            ARouter.getInstance().build("/otherIns/ActivityOtherListNew").navigation();
        } else if (categoryType == 6) {
            StartPageInfor.getInstance().setType("LIFE");
            startActivity(ActivityLifeInsFilter.class, false);
        } else if (categoryType == 7) {
            StartPageInfor.getInstance().setType("LIFE_PA");
            // Personal accident items marked "Great Pro" open the Flutter page "greatProPa" with
            // mark, code, type and name; any other mark uses the life filter screen.
            if ("Great Pro".equals(homeGridItem.getMark())) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("mark", homeGridItem.getMark());
                params.put("categoryCode", homeGridItem.getCategoryCode());
                params.put("categoryType", homeGridItem.getCategoryType());
                params.put("categoryName", homeGridItem.getCategoryName());
                FlutterBoostHelper.INSTANCE.openPage(this, "greatProPa", params, 0);
            } else {
                startActivity(ActivityLifeInsFilter.class, false);
            }
        } else if (categoryType == 8) {
            startActivity(ActivityPropertyFilter.class, false);
        } else if (categoryType == 9) {
            startActivity(ActivityHealthInsOne.class, false);
        } else if (categoryType == 11) {
            // The routed modules receive the category code as a "categoryCode" string extra.
            ARouter.getInstance().build("/marineCargo/marineCargo")
                    .withString("categoryCode", homeGridItem.getCategoryCode())
                    .navigation();
        } else if (categoryType == 12) {
            ARouter.getInstance()
                    .build("/rop/RopStepOneActivity")
                    .withString("categoryCode", homeGridItem.getCategoryCode())
                    .navigation();
        } else if (categoryType == 13) {
            ARouter.getInstance().build("/smeReplacement/ActivitySMESP1")
                    .withString("categoryCode", homeGridItem.getCategoryCode())
                    .navigation();
        } else if (categoryType == 14){
            ARouter.getInstance()
                    .build("/mar/MarStepOneActivity")
                    .withString("categoryCode", homeGridItem.getCategoryCode())
                    .navigation();
        }else if (categoryType == 15) {
            // Types with no branch here, such as 10, only update the global state and open
            // nothing.
            startActivity(ActivityVipProductList.class, false);
        }
    }

    @Override
    public void finish() {
        // The list is returned only after a save in this session, under "newCacheCategory" with
        // result code 100, so the caller can tell reordering apart from a plain close.
        if (clickSava) {
            HomeGridItemObj homeGridItemObj = new HomeGridItemObj();
            homeGridItemObj.setRows(adapter.getData());
            Intent intent = new Intent();
            intent.putExtra("newCacheCategory", (Serializable) adapter.getData());
            setResult(100, intent);
        }
        super.finish();
    }


    private void saveCategoryData(List<HomeGridItemObj.HomeGridItem> rows, String data) {
        // Replaces the whole cache: existing rows are deleted when there are any, then one model
        // per row is written in the adapter's current order. For example, six grid items give six
        // saved rows, each stamped with the request language and the "sql" value.
        List<HomeGridItemModel> cacheCategory = HomeGridItemModel.getAll();
        if (cacheCategory != null && cacheCategory.size() > 0) {
            Logger.d("setRead home_pro cache data,size = " + cacheCategory.size());
            HomeGridItemModel.deleteAll();
            Logger.d("delete local home_pro cache data success!");
        }
        List<HomeGridItemModel> gridItemModelList = new ArrayList<>();
        // rows must not be null; it is the adapter's data list.
        for (HomeGridItemObj.HomeGridItem rowsBean : rows) {
            HomeGridItemModel gridItem = new HomeGridItemModel();
            gridItem.setCategoryCode(rowsBean.getCategoryCode());
            gridItem.setCategoryIcon(rowsBean.getCategoryIcon());
            gridItem.setCategoryLogo(rowsBean.getCategoryLogo());
            gridItem.setCategoryLogoFailed(rowsBean.getCategoryLogoFailed());
            gridItem.setCategoryName(rowsBean.getCategoryName());
            gridItem.setCategoryShortName(rowsBean.getCategoryShortName());
            gridItem.setCategoryType(rowsBean.getCategoryType());
            gridItem.setCount(rowsBean.getCount());
            gridItem.setProductCategoryId(rowsBean.getProductCategoryId());
            gridItem.setLastModifyTime(rowsBean.getLastModifyTime());
            gridItem.setLanguage(locallauguage);
            gridItem.setSql(data);
            gridItem.setOutSideRenew(rowsBean.getOutSideRenew());
            gridItem.setInSideRenew(rowsBean.getInSideRenew());
            gridItemModelList.add(gridItem);
        }
        HomeGridItemModel.saveAll(gridItemModelList);
        Logger.d("update home_pro cache data success!" + new StringBuilder().append(",datasize = ").append(rows.size()).toString());
    }

    public void isPopUpOffline(final int categoryType, final String categoryCode) {

        // When an offline state is recorded for this category code, the user chooses before the
        // flow opens: gdSubmit continues with the draft kept, while gdCancel first deletes the
        // ProcessDataDB entry named by the code. Without a recorded state the flow opens directly.
        if (OfflineStateInfor.getInstance().getState(categoryCode)) {
            GeneralFrameDialog generalFrameDialog = GeneralFrameDialog.getInstance(getString(R.string.Kind_Reminder),
                    getString(R.string.offline_state_content),
                    getString(R.string.Discard), getString(R.string.Proceed));

            generalFrameDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    process(categoryType, categoryCode);
                }

                @Override
                public void gdCancel() {
                    //删除草稿
                    ProcessDataDB db = new ProcessDataDB();
                    db.setPdName(categoryCode);
                    db.delete();
                    process(categoryType, categoryCode);
                }
            });
            generalFrameDialog.show(getSupportFragmentManager(), "GeneralFrameDialog");
            generalFrameDialog.textAllCaps(false);
        } else {
            process(categoryType, categoryCode);
        }
    }

    public void process(int categoryType, String categoryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        // Both car and motorcycle open ActivityCarStepOne with the code and the draft flag,
        // differing only in start-page type; any other type opens nothing here.
        bundle.putBoolean("draft", true);// 代表投保流程中的草稿

        if (categoryType == 3) {
            StartPageInfor.getInstance().setType("CAR");
            startActivity(ActivityCarStepOne.class, false,bundle);
        } else if (categoryType == 4) {
            StartPageInfor.getInstance().setType("MOTO");
            startActivity(ActivityCarStepOne.class, false,bundle);
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
