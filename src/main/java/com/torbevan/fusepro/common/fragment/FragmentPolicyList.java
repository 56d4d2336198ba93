/*
 * Shows a policy list screen whose two dropdowns, status and type, choose which child list
 * fragment fills fl_fragment, and whose card sums the unpaid policies fetched from the server.
 * getData binds the views and initView fills the parallel code and label lists; both must run
 * before changeFragment, showFragment or the popups, which read them. Each time the fragment
 * becomes visible it refetches the unpaid list and re-shows the saved selection held in
 * policyStatus and policyType. Popup picks, the refresh event and setSearchData all update that
 * selection, and showFragment hides every child before showing or adding the chosen one.
 * onResponse fills the unpaid card and starts its countdown.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.CountDownManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.popupwindow.PopupWindowMenuUtil;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.appbar.AppBarLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentBackdoorList;
import com.torbevan.fusepro.common.activity.ActivityUnpaidPolicyList;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherinsNew.fragment.FragmentOtherList;
import com.torbevan.fusepro.widget.AppBarStateChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单 列表
 */
@BindEventBus
public class FragmentPolicyList extends BaseFragment implements OkHttpUtil.OnDownDataCompletedListener {
  /**
   * Keys that tell statPopWin and the popup callback which dropdown is open; the switch in
   * statPopWin needs them to be constants.
   */
  private static final String TYPES = "types";
  private static final String STATUS = "status";
  LinearLayout ll_title;
  FontTextView tvStatus;
  ImageView ivStatus;
  LinearLayout llStatus;
  FontTextView tvTypes;
  ImageView ivTypes;
  LinearLayout llTypes;
  ImageButton btnSearch;
  CardView cvSearch;
  FrameLayout fl_fragment;
  CardView cv_unpaid;
  FontTextView tv_total_unpaid;
  FontTextView tv_unpaid_num;
  FontTextView tv_expiredate;
  AppBarLayout appbar;
  private FragmentManager fm;
  /**
   * statusData and headStatus are parallel lists, as are typesData and headTypes: index i of a
   * code list pairs with index i of its label list.
   */
  private List<String> statusData;
  private List<String> headStatus;
  private List<String> headTypes;
  private List<String> typesData;
  /**
   * The last chosen status and type codes; onVisible passes them to changeFragment to restore the
   * screen.
   */
  private String policyStatus = "";
  private String policyType = "";
  /**
   * Indexes into the code and label lists for the current picks; 0 means the first entry, the
   * empty code.
   */
  private int statusPosition = 0;
  private int typePosition = 0;
  private CountDownManager countDownManager;
  /**
   * Writes the plain int parts into the hint string, so 1, 5 and 9 give "1:5:9".
   */
  private CountDownManager.TimerCountDownListener listener = new CountDownManager.TimerCountDownListener() {
    @Override
    public void onTimerCountDown(int hours, int minutes, int seconds) {
      tv_expiredate.setText(mContext.getString(R.string.po_expire_hint, hours + ":" + minutes + ":" + seconds));
    }
  };

  @Override
  protected void getData(Bundle bundle) {
    // Every view field is bound here; clicks, popups and responses all use these fields.
    ll_title = (LinearLayout) getView(R.id.ll_title);
    tvStatus = (FontTextView) getView(R.id.tv_status);
    ivStatus = (ImageView) getView(R.id.iv_status);
    llStatus = (LinearLayout) getView(R.id.ll_status);
    tvTypes = (FontTextView) getView(R.id.tv_types);
    ivTypes = (ImageView) getView(R.id.iv_types);
    llTypes = (LinearLayout) getView(R.id.ll_types);
    btnSearch = (ImageButton) getView(R.id.btn_search);
    cvSearch = (CardView) getView(R.id.cv_search);
    fl_fragment = (FrameLayout) getView(R.id.fl_fragment);
    cv_unpaid = (CardView) getView(R.id.cv_unpaid);
    tv_total_unpaid = (FontTextView) getView(R.id.tv_total_unpaid);
    tv_unpaid_num = (FontTextView) getView(R.id.tv_unpaid_num);
    tv_expiredate = (FontTextView) getView(R.id.tv_expiredate);
    appbar = (AppBarLayout) getView(R.id.appbar);
  }

  /**
   * Only stores the codes; they take effect on the next onVisible, which calls changeFragment.
   */
  public void setSearchData(String status, String type) {
    this.policyStatus = status;
    this.policyType = type;
  }

  public void changeFragment(String status, String types) {
    // Sets the header labels: the empty type looks up the status label, while the other listed
    // types reset the status label to all but still pass the given status to the child. Any other
    // type leaves the labels unchanged but still reaches showFragment.
    switch (types) {
      case "":
        tvStatus.setText(getStatusTitle(status));
        tvTypes.setText(getString(R.string.Normal));
        break;
      case "other":
        tvStatus.setText(getString(R.string.po_all));
        tvTypes.setText(getTypeTitle(types));
        break;
      //手动保单
      case "manual":
        tvStatus.setText(getString(R.string.po_all));
        tvTypes.setText(getTypeTitle(types));
        break;
      case "endorsement":
        tvStatus.setText(getString(R.string.po_all));
        tvTypes.setText(getTypeTitle(types));
        break;
      default:
        break;
    }
    showFragment(status, types);
  }

  private String getStatusTitle(String status) {
    String headerStatus = "";
    // Linear scan where the last match wins and no match gives ""; "106,108,109" matches index 8
    // and so returns the po_cancel label.
    for (int i = 0; i < statusData.size(); i++) {
      if (statusData.get(i).equals(status)) {
        headerStatus = headStatus.get(i);
      }
    }
    return headerStatus;
  }

  private String getTypeTitle(String status) {
    String headerTitle = "";
    // Same scan over typesData; the parameter holds a type code despite its name.
    for (int i = 0; i < typesData.size(); i++) {
      if (typesData.get(i).equals(status)) {
        headerTitle = headTypes.get(i);
      }
    }
    return headerTitle;
  }

  @Override
  protected void initView() {
    fm = getChildFragmentManager();
    // Lists are rebuilt in a fixed order, and the popup returns an index into them, so a new entry
    // must go into the code list and its label list at the same position.
    statusData = new ArrayList<>();
    headStatus = new ArrayList<>();
    headTypes = new ArrayList<>();
    typesData = new ArrayList<>();

    statusData.add("");
    statusData.add("999");
    statusData.add("101");
    statusData.add("102");
    statusData.add("105");
    statusData.add("104");
    statusData.add("103");
    statusData.add("107");
    // One entry holds three codes joined by commas; it goes to the child as this single string.
    statusData.add("106,108,109");

    headStatus.add(getString(R.string.po_all));
    headStatus.add(getString(R.string.po_unpaid));
    headStatus.add(getString(R.string.po_101));
    headStatus.add(getString(R.string.po_102));
    headStatus.add(getString(R.string.po_105));
    headStatus.add(getString(R.string.po_104));
    headStatus.add(getString(R.string.po_103));
    headStatus.add(getString(R.string.po_reject));
    headStatus.add(getString(R.string.po_cancel));

    typesData.add("");
    typesData.add("endorsement");
    typesData.add("other");
    typesData.add("manual");

    headTypes.add(getString(R.string.Normal));
    headTypes.add(getString(R.string.inbox_type_ten));
    headTypes.add(getString(R.string.item_others));
    headTypes.add(getString(R.string.item_manual));


    appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          case EXPANDED:
            //展开
            break;
          case COLLAPSED:
            //折叠
            break;
        }
      }
    });

    // These four views are registered with MyRxView with this fragment, whose onClick dispatches
    // by view id in onViewClicked.
    MyRxView.getInstance().setRxViews(llStatus, this);
    MyRxView.getInstance().setRxViews(llTypes, this);
    MyRxView.getInstance().setRxViews(btnSearch, this);
    MyRxView.getInstance().setRxViews(cv_unpaid, this);
  }

  /**
   * 获取待支付保单列表
   */
  private void getUnpaidList() {
    String url = "/insurance-finance-vs-api/api/fuse/policy/unpaidList";
    Map<String, Object> params = new HashMap<>();
    // The body sent is {"policyStatus":""}; the reply arrives in onResponse through this listener.
    params.put("policyStatus", "");
    okHttpUtil.postTextJSONBody(mhelper, url, JSON.toJSONString(params), this, "no_dialog");
  }

  /**
   * Holds the last successful parse; ActivityUnpaidPolicyList receives it when the unpaid card is
   * clicked.
   */
  private List<PolicyListInfoObj.PolicyListInfo> unpaidList;

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onVisible() {
    // The fetch runs on every visibility change, so the card reflects the server each time the
    // screen returns.
    getUnpaidList();
    changeFragment(policyStatus, policyType);
  }

  public void showFragment(String status, String types) {
    // All changes go into one transaction, so hiding and showing are committed together.
    FragmentTransaction beginTransaction = fm.beginTransaction();
    hideFragment(beginTransaction);
    switch (types) {
      case "":
        // Plain policies are tagged by their status code, so each status keeps its own child;
        // status "101" is found later under tag "101".
        FragmentTabPolicyList fragment0 = (FragmentTabPolicyList) fm.findFragmentByTag(status);
        if (fragment0 == null) {
          FragmentTabPolicyList fragmentList = FragmentTabPolicyList.newInstance(status);
          beginTransaction.add(R.id.fl_fragment, fragmentList, status);
        } else {
          beginTransaction.show(fragment0);
          // A reused child gets the status through this sticky event, while a new child gets it
          // through newInstance.
          EventBusUtils.postSticky(new EventMessage(EventCode.NORNAL_INS, status));
        }
        break;
      //手动保单
      case "manual":
        // Manual, backdoorEndorsement, endorsement and other children use fixed tags, so one
        // instance per type is reused across statuses.
        FragmentBackdoorList fragment1 = (FragmentBackdoorList) fm.findFragmentByTag("manual");
        if (fragment1 == null) {
          FragmentBackdoorList fragmentList = FragmentBackdoorList.newInstance(status, types);
          beginTransaction.add(R.id.fl_fragment, fragmentList, types);
        } else {
          beginTransaction.show(fragment1);
          EventBusUtils.postSticky(new EventMessage(EventCode.BACKDOOR_INS, status));
        }
        break;
      case "backdoorEndorsement":
        FragmentBackdoorList backdoorEndorsement = (FragmentBackdoorList) fm.findFragmentByTag("backdoorEndorsement");
        if (backdoorEndorsement == null) {
          FragmentBackdoorList fragmentList = FragmentBackdoorList.newInstance(status, "backdoorEndorsement");
          beginTransaction.add(R.id.fl_fragment, fragmentList, "backdoorEndorsement");
        } else {
          beginTransaction.show(backdoorEndorsement);
          EventBusUtils.postSticky(new EventMessage(EventCode.BACKDOOR_INS, status));
        }
        break;
      //批单保单
      case "endorsement":
        FragmentEndorsementList fragment2 = (FragmentEndorsementList) fm.findFragmentByTag("endorsement");
        if (fragment2 == null) {
          FragmentEndorsementList fragmentList = FragmentEndorsementList.newInstance(status);
          beginTransaction.add(R.id.fl_fragment, fragmentList, "endorsement");
        } else {
          beginTransaction.show(fragment2);
          EventBusUtils.postSticky(new EventMessage(EventCode.ENDORSEMENT_INS, status));
        }
        break;
      //类型  其他保单
      case "other":
        FragmentOtherList otherList = (FragmentOtherList) fm.findFragmentByTag("other");
        if (otherList == null) {
          FragmentOtherList fragmentList = FragmentOtherList.newInstance(status);
          beginTransaction.add(R.id.fl_fragment, fragmentList, "other");
        } else {
          beginTransaction.show(otherList);
          EventBusUtils.postSticky(new EventMessage(EventCode.OTHERS_INS, status));
        }
        break;
      default:
        break;
    }
    // commitAllowingStateLoss lets the commit go through even after state has been saved, at the
    // cost that the change may be lost if that state is later restored.
    beginTransaction.commitAllowingStateLoss();
  }

  private void hideFragment(FragmentTransaction beginTransaction) {
    // Hides every child first so that only the one shown below stays visible.
    for (Fragment fragment : fm.getFragments()) {
      if (fragment != null) {
        beginTransaction.hide(fragment);
      }
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    onViewClicked(v);
  }

  //点击事件
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_status://选择保单状态
        // Each branch collapses the app bar with animation before acting.
        appbar.setExpanded(false, true);//收起
        statPopWin(STATUS);
        break;
      case R.id.ll_types://选择保单类型
        appbar.setExpanded(false, true);//收起
        statPopWin(TYPES);
        break;
      case R.id.btn_search://搜索
        appbar.setExpanded(false, true);//收起
        // The search button stays hidden until a CANCEL event or a changed popup pick shows it
        // again.
        btnSearch.setVisibility(View.INVISIBLE);
        EventBusUtils.post(new EventMessage<>(EventCode.APPBAR_SEARCH, ""));
        break;
      case R.id.cv_unpaid://待支付保单
        Bundle bundle = new Bundle();
        // The list goes to the next activity under the key "data".
        bundle.putSerializable("data", (Serializable) unpaidList);
        startActivity(ActivityUnpaidPolicyList.class, false, bundle);
        break;
      default:
        break;
    }
  }

  //弹出选择框
  private void statPopWin(String which) {
    switch (which) {
      case STATUS:
        // Highlights the opened dropdown in red with an up icon and resets the other one.
        tvStatus.setTextColor(getResources().getColor(R.color.background_red));
        tvTypes.setTextColor(getResources().getColor(R.color.new_black));
        ivStatus.setBackgroundResource(R.mipmap.icon_up);
        ivTypes.setBackgroundResource(R.mipmap.policy_drop_down_ic);
        showPopWin(headStatus, STATUS, getTextStr(tvStatus));
        break;
      case TYPES:
        tvStatus.setTextColor(getResources().getColor(R.color.new_black));
        tvTypes.setTextColor(getResources().getColor(R.color.background_red));
        ivStatus.setBackgroundResource(R.mipmap.policy_drop_down_ic);
        ivTypes.setBackgroundResource(R.mipmap.icon_up);
        showPopWin(headTypes, TYPES, getTextStr(tvTypes));
        break;
      default:
        break;
    }
  }

  //PopupWindowMenuUtil
  private void showPopWin(List<String> list, String what, String name) {
    PopupWindowMenuUtil.showPopupWindows(mContext, ll_title, list, name
        , new PopupWindowMenuUtil.OnListItemClickLitener() {
          @Override
          public void onListItemClick(int i) {
            // Only a pick that differs from the current index of that dropdown posts the
            // hide-search event and restores the search button.
            if ((what.equals(STATUS) ? statusPosition : typePosition) != i) {
              EventBusUtils.post(new EventMessage<>(EventCode.FRAGMENT_HIDE_SEARCH, ""));
              btnSearch.setVisibility(View.VISIBLE);
            }
            if (what.equals(STATUS)) {
              statusPosition = i;
              tvStatus.setText(headStatus.get(statusPosition));
              // Both current indexes are used, so changing the status keeps the chosen type, and
              // the reverse.
              showFragment(statusData.get(statusPosition), typesData.get(typePosition));
              policyStatus = statusData.get(statusPosition);
              policyType = typesData.get(typePosition);

            } else if (what.equals(TYPES)) {
              typePosition = i;
              tvTypes.setText(headTypes.get(typePosition));
              showFragment(statusData.get(statusPosition), typesData.get(typePosition));
              policyStatus = statusData.get(statusPosition);
              policyType = typesData.get(typePosition);
            }
          }

          @Override
          public void onDismiss() {
            // Closing the popup, with or without a pick, resets both headers to black with the
            // drop icon.
            tvStatus.setTextColor(getResources().getColor(R.color.new_black));
            tvTypes.setTextColor(getResources().getColor(R.color.new_black));
            ivStatus.setBackgroundResource(R.mipmap.icon_drop);
            ivTypes.setBackgroundResource(R.mipmap.icon_drop);
          }
        });
  }

  private void setUnpaidData(List<PolicyListInfoObj.PolicyListInfo> pplist) {
    // The response can arrive after the fragment is detached, when getString and mContext cannot
    // be used.
    if (!isAdded()) return;
    // Created once and reused, so later calls only reset its time.
    if (countDownManager == null) {
      countDownManager = new CountDownManager();
      countDownManager.setTimerCountListener(listener);
    }

    // Reads only the first entry; the list must not be empty, and onResponse only calls this when
    // the size is above 0.
    PolicyListInfoObj.PolicyListInfo policy = pplist.get(0);

    // quoteTime is in milliseconds; the countdown runs in seconds
    if (policy != null && policy.getQuoteTime() > 0) {
      // The milliseconds are divided by 1000 and cast to int, so 90000 becomes a 90 second
      // countdown.
      countDownManager.setCountTime((int) (policy.getQuoteTime() / 1000));
      countDownManager.startVCodeCount();
    } else {
      tv_expiredate.setText(mContext.getString(R.string.po_expire_hint, "00:00:00"));
    }

    tv_total_unpaid.setText(getString(R.string.po_unpaid_num, pplist.size()));
    // Sums every discounted amount as a long, so 1500 and 2500 give "4000" before formatting with
    // the user's currency.
    long total = 0;
    for (PolicyListInfoObj.PolicyListInfo data : pplist) {
      total += data.getDiscountedAmount();
    }
    Customer user = SharePrefsUtil.getInstance().getUser();
    String currency = "";
    // With no stored user the currency stays "".
    if (user != null) currency = user.getCurrency();
    tv_unpaid_num.setText(TextUtil.addCommaForAmount(currency, String.valueOf(total)));

  }

  @Override
  public void onResponse(String url, String response) {
    // A null parse, or a URL without the unpaid path, leaves the UI untouched.
    BaseResponse bp = JSON.parseObject(response, BaseResponse.class);
    if (bp != null && url.contains("/insurance-finance-vs-api/api/fuse/policy/unpaidList")) {
      if (bp.isSuccess()) {
        // resultObj is serialized back to JSON and then parsed as a list of PolicyListInfo.
        unpaidList = JSON.parseArray(JSON.toJSONString(bp.getResultObj()), PolicyListInfoObj.PolicyListInfo.class);
        if (unpaidList != null && unpaidList.size() > 0) {
          cv_unpaid.setVisibility(View.VISIBLE);
          setUnpaidData(unpaidList);
        } else {
          cv_unpaid.setVisibility(View.GONE);
        }
      } else {
        // On a failed result the error code is shown as the message.
        showMsg(bp.getErrorCode());
      }
    }
  }

  @Override
  public void onFailure(String url, String response) {
    // Shows the raw failure text for any request, whatever its URL.
    showMsg(response);
  }

  @Override
  public void onReceiveEvent(EventMessage data) {
    // Events whose data is null are dropped, CANCEL and POLICY_LIST_REFRESH included.
    if (data != null && data.getData() != null) {
      if (data.getCode() == EventCode.CANCEL) {
        btnSearch.setVisibility(View.VISIBLE);
        appbar.setExpanded(true, false);//展开
      } else if (data.getCode() == EventCode.POLICY_LIST_REFRESH) {
        // Refresh resets the labels, the child, the saved codes and both indexes to their first,
        // empty entries.
        tvStatus.setText(headStatus.get(0));
        tvTypes.setText(headTypes.get(0));
        showFragment("", "");
        policyStatus = "";
        policyType = "";
        statusPosition = 0;
        typePosition = 0;
      }
    }
  }

  @Override
  protected int contentView() {
    return R.layout.fragment_new_policylist;
  }

  @Override
  protected BpPageInfor setThisPage() {
    // Returns null, so no page info is supplied to BaseFragment.
    return null;
  }
}
