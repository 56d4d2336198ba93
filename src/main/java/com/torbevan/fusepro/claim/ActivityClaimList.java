/*
 * Paged list of car claims with a search bar and a status filter popup. Every reload goes through
 * the refresh layout: onRefresh and onLoadMore call getClaimList with the current blurryQuery,
 * claimStatus and page. The view model answers through the OnParameterCallback methods onSuccess
 * and onError, which fill or clear the adapter. The page field is shared between these calls, so a
 * failed or empty load-more steps it back. A refresh runs on every onStart, and a "DeletePage"
 * event on LiveEventBus finishes the screen.
 */
package com.torbevan.fusepro.claim;

import android.animation.Animator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.KeyboardUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.LoadingPage;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.baselibrary.widget.popupwindow.PopupWindowMenuUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.adapter.ClaimListAdapter;
import com.torbevan.fusepro.claim.bean.ClaimListBean;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 车险理赔列表
 */
public class ActivityClaimList extends BaseActivity implements MyOnClickListener, BaseViewMode.OnParameterCallback, RecyclerViewLoding.MyOnRefreshLayout {
    ActivityClaimListBinding binding;
    CarClaimViewModel model;
    ClaimListAdapter claimListAdapter;
    /**
     * True while a specific status is filtered; it suppresses the empty-list placeholder, so a
     * filtered empty result shows just an empty list.
     */
    boolean screen = false;
    /**
     * Status codes sent to the server, index-aligned with the headStatus labels; index 0 is null,
     * meaning no status filter.
     */
    List<String> status = new ArrayList<>();
    /**
     * Text of the search box, null when it is blank; the cancel button sets it to an empty string
     * instead.
     */
    String blurryQuery = null;
    String claimStatus = null;
    /**
     * Zero-based page index of the most recent request; 0 means a refresh that replaces the list.
     */
    int page = 0;

    private List<String> headStatus;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_list);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.ftvNums.setText("0 " + getString(R.string.Polisy));
        model = ViewModelProviders.of(this).get(CarClaimViewModel.class);
        claimListAdapter = new ClaimListAdapter(mActivity);
        binding.rvlList.setAdapter(claimListAdapter);
        binding.rvlList.setNoLoding();
        binding.rvlList.setOnRefreshLayout(this);
        binding.lpData.setNoLoding();
        headStatus = new ArrayList<>();

        MyRxView.getInstance().setMyRxViews(binding.ivSearch, this);
        MyRxView.getInstance().setMyRxViews(binding.ftvSearch, this);
        MyRxView.getInstance().setMyRxViews(binding.btnSearchCancel, this);
        MyRxView.getInstance().setMyRxViews(binding.ivSearchBack, this);
        MyRxView.getInstance().setMyRxViews(binding.ivRefresh, this);
        // Tapping the empty-state page hides it and retries with a refresh.
        binding.lpData.setLodingClickListener(new LoadingPage.LodingClickListener() {
            @Override
            public void lodingClick() {
                hideViews(binding.lpData);
                binding.rvlList.autoRefresh();
            }
        });
        binding.edRegion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only updates blurryQuery and the clear icon. No request is sent until the
                // search key, the refresh icon or another refresh trigger.
                if (editable.toString().trim().length() > 0) {
                    blurryQuery = editable.toString().trim();
                    showViews(binding.ivSearchClear);
                } else {
                    blurryQuery = null;
                    hideViews(binding.ivSearchClear);
                }


            }
        });

        binding.edRegion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search action hides the clear and cancel controls, shows the back arrow and
                // reloads from page 0 with the typed query. True is returned for every action, so
                // other editor actions are consumed too.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideViews(binding.ivSearchClear);
                    hideViews(binding.llSearchCancel);
                    showViews(binding.ivSearchBack);
                    KeyboardUtil.hideKeyboard(mActivity, binding.edRegion);
                    binding.rvlList.autoRefresh();
                }
                return true;
            }
        });

        model.setParameterCallback(this);
        // Any post to the "DeletePage" channel closes this list.
        LiveEventBus.get().with("DeletePage").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page 0 each time the screen becomes visible, for example when returning
        // from another screen.
        binding.rvlList.autoRefresh();
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10325", "Car Claim Management");
    }


    /**
     * Acts only on GONE views, so calling it on a visible or INVISIBLE view does nothing and
     * replays no animation.
     */
    public void showViews(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.ZoomIn).duration(80).playOn(view);
        }

    }

    /**
     * The view stays VISIBLE during the 80 ms zoom-out and becomes GONE only when the animation
     * ends, so a showViews call in that window does nothing.
     */
    public void hideViews(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.ZoomOut).duration(80).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    view.setVisibility(View.GONE);
                }
            }).playOn(view);
        }

    }

    @Override
    public void myOnClick(View view) {
        if (view.getId() == binding.ivRefresh.getId()) {
            binding.rvlList.autoRefresh();
        } else if (view.getId() == binding.ivSearchBack.getId()) {
            hideViews(binding.ivSearchBack);
            if (!TextUtils.isEmpty(binding.edRegion.getText().toString().trim())) {
                showViews(binding.ivSearchClear);
            } else {
                hideViews(binding.ivSearchClear);
            }
            showViews(binding.llSearchCancel);
        } else if (view.getId() == binding.btnSearchCancel.getId()) {
            // After the fade, the bar is hidden and the list is reloaded with an empty query; the
            // text in the search box is left as typed.
            YoYo.with(Techniques.FadeOutUp).duration(80).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    blurryQuery = "";
                    binding.llSearch.setVisibility(View.GONE);
                    binding.rvlList.autoRefresh();

                }
            }).playOn(binding.llSearch);

        } else if (view.getId() == binding.ivSearch.getId()) {
            binding.llSearch.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeInDown).duration(80).playOn(binding.llSearch);
        } else if (view.getId() == binding.ftvSearch.getId()) {

            // Builds the two lists once, on the first tap, and each add pair keeps them
            // index-aligned. For example, position 3 maps the claim_Rejected label to code "104",
            // and position 4 maps Resubmit2 to "103".
            if (headStatus == null || (headStatus != null && headStatus.size() <= 0)) {
                status.add(null);
                headStatus.add(getString(R.string.po_all));
                status.add("101");
                headStatus.add(getString(R.string.po_102));
                status.add("102");
                headStatus.add(getString(R.string.claim_Survey));
                status.add("104");
                headStatus.add(getString(R.string.claim_Rejected));
                status.add("103");
                headStatus.add(getString(R.string.Resubmit2));
                status.add("106");
                headStatus.add(getString(R.string.claim_icr));
                status.add("105");
                headStatus.add(getString(R.string.claim_piw));
                status.add("107");
                headStatus.add(getString(R.string.claim_wfa));
                status.add("108");
                headStatus.add(getString(R.string.claim_aa));
                status.add("109");
                headStatus.add(getString(R.string.claim_ar));
                status.add("110");
                headStatus.add(getString(R.string.claim_cic));
            }
            // Marks the filter as open while the popup shows; onDismiss clears it.
            binding.ftvSearch.setSelected(true);
            String selected = binding.ftvSearch.getText().toString().trim();
            showPopWin(headStatus, selected);

        }
    }


    /**
     * 显示下拉菜单
     */
    private void showPopWin(List<String> menuList, String selected) {
        PopupWindowMenuUtil.showPopupWindows(mActivity, binding.viewNone, menuList, selected, new PopupWindowMenuUtil.OnListItemClickLitener() {
            @Override
            public void onListItemClick(int position) {
                // Negative positions are ignored. A pick resets to page 0, sets screen for any
                // entry except the first "all" one, and reloads with that entry's code.
                if (position >= 0) {
                    page = 0;
                    if (position == 0) {
                        screen = false;
                    } else {
                        screen = true;
                    }
                    binding.ftvSearch.setText(headStatus.get(position));
                    claimStatus = status.get(position);
                    binding.rvlList.autoRefresh();
                }

            }

            @Override
            public void onDismiss() {
                binding.ftvSearch.setSelected(false);
            }
        });
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        binding.rvlList.finishRefresh(true);
        binding.rvlList.finishLoadMore(true);
        // Both the refresh and load-more indicators are stopped first, whichever one started the
        // request.
        if (baseResult.getResultObj() != null) {
            if (page == 0) {
                claimListAdapter.cleanAll();
            }
            // The result object is converted by a fastjson round trip, serialized and then parsed
            // into ClaimListBean.
            ClaimListBean bean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), ClaimListBean.class);
            claimListAdapter.addDatas(bean.getRows());
            // The count shows the server's total, not the number of rows loaded so far.
            binding.ftvNums.setText(bean.getTotal() + " " + getString(R.string.Polisy));
            // The placeholder appears only for an empty first page without a status filter. A
            // search query alone does not set screen, so an empty search also shows it.
            if (page == 0 && bean.getRows().size() <= 0 && !screen) {
                showViews(binding.lpData);
                binding.lpData.setState(1, com.example.yesdoc.R.drawable.claim_no_claims_ic, getString(R.string.claim_list_nodate));
            } else {
                hideViews(binding.lpData);
            }

        } else {
            // A null result object is treated like an empty response.
            if (page == 0) {//刷新
                binding.ftvNums.setText("0" + getString(R.string.Polisy));
                claimListAdapter.cleanAll();
                showViews(binding.lpData);
                binding.lpData.setState(1, com.example.yesdoc.R.drawable.claim_no_claims_ic, getString(R.string.claim_list_nodate));
            } else {
                // Steps the page back so the next load-more asks for the same page again: a failed
                // request for page 2 leaves page at 1, and the next onLoadMore requests 2.
                page--;
                hideViews(binding.lpData);
            }
        }
    }

    @Override
    public void onError(MyThrowable myThrowable) {
        binding.rvlList.finishRefresh(true);
        binding.rvlList.finishLoadMore(true);
        // Errors follow the same rules as a null result: a failed refresh clears the list and
        // shows the placeholder, and a failed load-more steps the page back.
        if (page == 0) {//刷新
            binding.ftvNums.setText("0" + getString(R.string.Polisy));
            claimListAdapter.cleanAll();
            showViews(binding.lpData);
            binding.lpData.setState(1, com.example.yesdoc.R.drawable.claim_no_claims_ic, getString(R.string.claim_list_nodate));
        } else {
            page--;
            hideViews(binding.lpData);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 0 with the current query and status filter.
        page = 0;
        model.getClaimList(blurryQuery, claimStatus, page);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so onSuccess and onError see the page that was
        // requested.
        page++;
        model.getClaimList(blurryQuery, claimStatus, page);
    }
}
