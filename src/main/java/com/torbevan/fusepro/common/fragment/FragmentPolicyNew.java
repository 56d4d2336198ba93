/*
 * Shows a policy screen where two popup filters, status and type, choose which child list fragment
 * fills a shared container, with a banner summing unpaid policies and a count of renewable ones.
 * Status and type each have two index-aligned lists: display titles and the values sent to the
 * child fragments. The stored filter strings and indexes are rebuilt into labels on resume and
 * into a fragment on each visibility. Requests go through a view model whose single callback sorts
 * results by result code. Event bus messages from elsewhere reset the filters or bring back the
 * search button.
 */
package com.torbevan.fusepro.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.CountDownManager;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.viewmodel.MinenNewViewMode;
import com.example.baselibrary.widget.popupwindow.PopupWindowMenuUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.idflutter.databinding.FragmentPolicyNewBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentBackdoorList;
import com.torbevan.fusepro.common.activity.ActivityUnpaidPolicyList;
import com.torbevan.fusepro.common.entity.StatisticsBean;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.otherinsNew.fragment.FragmentOtherList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPolicyNew extends BaseFragment {
    /**
     * Tags that tell statPopWin and showPopWin which popup is open; they must be compile-time
     * constants because they are used as switch cases.
     */
    private static final String STATUS = "status";
    private static final String TYPES = "types";
    FragmentPolicyNewBinding binding;
    /**
     * Each entry is the status value handed to the child list fragment, at the same index as its
     * title in headStatus; index 0, the empty string, stands for all statuses.
     */
    private List<String> statusData;//status variable
    private List<String> headStatus;//status summary
    private List<String> headTypes;//type summary
    private List<String> typesData;//type variable
    /**
     * Current filter; both empty means all statuses of the normal type, and onVisible and onResume
     * rebuild the screen from these two fields.
     */
    private String policyStatus="";
    private String policyType="";
    private FragmentManager fm;
    /**
     * Indexes into statusData/headStatus and typesData/headTypes of the current choice; the popup
     * handlers keep them in step with policyStatus and policyType.
     */
    private int statusPosition=0;//status popup
    private int typePosition=0;//type popup
    private int position=-1;
    MinenNewViewMode mode;
    private CountDownManager countDownManager;
    /**
     * Last unpaid list parsed from the server, handed on to ActivityUnpaidPolicyList when the
     * unpaid banner is clicked.
     */
    private List<PolicyListInfoObj.PolicyListInfo> unpaidList;
    public void setPosition(int position){
        this.position=position;

    }

    @Override
    protected BpPageInfor setThisPage() {
        fragmentTabe=1;
        return new BpPageInfor("10601","Policy");
    }

    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false so the view is not added to the container here; the root is
        // handed back as the return value instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_new, container, false);
        // Makes this fragment the binding's click listener, so clicks on layout views arrive in
        // onClick below.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the fragment.
        EventBusUtils.register(this);
        try{
            // If this throws, mode stays null; the request methods that follow call mode inside
            // try blocks, so the exception is printed rather than thrown.
            mode = ViewModelProviders.of(this).get(MinenNewViewMode.class);
            // Every result of this view model's requests arrives in the single callback below,
            // sorted by result code.
            mode.setParameterCallback(callback);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The child manager hosts the list fragments inside R.id.fl_fragment, and showFragment
        // looks them up by tag.
        fm = getChildFragmentManager();
        // Lists are built here because getString needs an attached fragment; every method that
        // indexes them runs after initViews.
        initListData();
    }

    private void initListData() {
        statusData = new ArrayList<>();
        headStatus = new ArrayList<>();
        headTypes = new ArrayList<>();
        typesData = new ArrayList<>();
        // Order matters: entry i here must match title i in headStatus.
        statusData.add("");
        statusData.add("999");
        statusData.add("101");
        statusData.add("102");
        statusData.add("105");
        statusData.add("104");
        statusData.add("103");
        statusData.add("107");
        // One title covers three status codes, sent joined by commas as a single value.
        statusData.add("106,108,109");
        // The "1" value and its title po_pay_now must stay last in their lists, because
        // restorePayNow and the type popup add or remove only that last pair.
        statusData.add("1");
        headStatus.add(getString(R.string.po_all));
        headStatus.add(getString(R.string.po_unpaid));
        headStatus.add(getString(R.string.po_101));
        headStatus.add(getString(R.string.po_102));
        headStatus.add(getString(R.string.po_105));
        headStatus.add(getString(R.string.po_104));
        headStatus.add(getString(R.string.po_103));
        headStatus.add(getString(R.string.po_reject));
        headStatus.add(getString(R.string.po_cancel));
        headStatus.add(getString(R.string.po_pay_now));
        // These values are also the fragment tags and the switch cases in showFragment and
        // setSearchText, so they must match those cases exactly.
        typesData.add("");
        typesData.add("endorsement");
        typesData.add("other");
        typesData.add("manual");
        typesData.add("backdoorEndorsement");
        headTypes.add(getString(R.string.Normal));
        headTypes.add(getString(R.string.inbox_type_ten));
        headTypes.add(getString(R.string.item_others));
        headTypes.add(getString(R.string.item_manual));
        headTypes.add(getString(R.string.item_manual_endorse));
    }

    public void setBntStatistics(String text){
        if(text.equals(getString(R.string.po_all))){
        }else if(text.equals(getString(R.string.po_unpaid))){
        }else if(text.equals(getString(R.string.po_101))){
        }else if(text.equals(getString(R.string.po_102))){
        }else if(text.equals(getString(R.string.po_105))){
        }else if(text.equals(getString(R.string.po_104))){
        }else if(text.equals(getString(R.string.po_103))){
        }else if(text.equals(getString(R.string.po_reject))){
        }else if(text.equals(getString(R.string.po_cancel))){
        }else if(text.equals(getString(R.string.Normal))){
        }else if(text.equals(getString(R.string.inbox_type_ten))){
        }else if(text.equals(getString(R.string.item_others))){
        }else if(text.equals(getString(R.string.item_manual))){
        }
    }

    /**
     * indexOf gives -1 for an unknown value and Math.max turns it into 0; for example ("102",
     * "other") gives statusPosition 3 and typePosition 2, while ("xyz", "") gives 0 and 0. No
     * fragment is switched here; the stored filter is used at the next onVisible or onResume.
     */
    public void setSearchData(String policyStatus,String policyType){
        this.policyStatus=policyStatus;
        this.policyType=policyType;
        statusPosition=Math.max(0,statusData.indexOf(policyStatus));
        typePosition=Math.max(0,typesData.indexOf(policyType));

    }

    /**
     * Shows the fragment without updating policyStatus or policyType, so the next onVisible shows
     * the stored filter again.
     */
    public void changeFragment(String policyStatus,String policyType){
        showFragment(policyStatus,policyType);
    }
    /**
     * Linear search over the aligned lists; returns "" when the value is absent. For example "105"
     * sits at index 4 and gives the po_105 title.
     */
    private String getStatusTitle(String policyStatus) {
        String status="";
        for (int i = 0; i < statusData.size(); i++) {
            if(statusData.get(i).equals(policyStatus)){
            status=headStatus.get(i);
            }
        }
        return status;
    }
    private String getTypeTitle(String policyType){
        String typeTitle="";
        for (int i = 0; i < typesData.size(); i++) {
            if(typesData.get(i).equals(policyType)){
                typeTitle=headTypes.get(i);
                }
        }
        return typeTitle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are rebuilt from the stored filter on each resume, after setSearchData or a popup
        // choice may have changed it.
        setSearchText(policyStatus,policyType);
    }

    private void setSearchText(String policyStatus,String policyType) {
        // For the normal type the status label follows the stored status; for every other listed
        // type the status label is forced to the "all" title. A type not listed leaves both labels
        // unchanged.
        switch (policyType){

            case "":
                binding.tvStatus.setText(getStatusTitle(policyStatus));
                binding.tvTypes.setText(getString(R.string.Normal));
                break;
            case "other":
            case "manual":
            case "backdoorEndorsement":
            case "endorsement":
                binding.tvStatus.setText(getString(R.string.po_all));
                binding.tvTypes.setText(getTypeTitle(policyType));
                break;
        }
    }

    /**
     * The type string is also the fragment tag. The first time a type is shown its fragment is
     * created with the status and added; later the existing one is shown and a sticky event
     * carries the new status to it, so it can reload with that status even if it subscribes after
     * the post.
     */
    public void showFragment(String status, String type) {
        if(fm==null)
            fm=getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Hiding every child first leaves only the chosen list visible in the shared container.
        hideFragment(fragmentTransaction);
        switch (type){
            case "":
                FragmentTabPolicyList f = (FragmentTabPolicyList) fm.findFragmentByTag(type);
                if(f == null){
                    fragmentTransaction.add(R.id.fl_fragment,FragmentTabPolicyList.newInstance(status),type);
                }else {
                    fragmentTransaction.show(f);
                    EventBusUtils.postSticky(new EventMessage<>(EventCode.NORNAL_INS,status));
                }
                break;
            case "endorsement":
                FragmentEndorsementList endorsementList = (FragmentEndorsementList) fm.findFragmentByTag(type);
                if(endorsementList == null){
                    fragmentTransaction.add(R.id.fl_fragment,FragmentEndorsementList.newInstance(status),type);
                }else {
                    fragmentTransaction.show(endorsementList);
                    EventBusUtils.postSticky(new EventMessage<>(EventCode.ENDORSEMENT_INS,status));
                }
                break;
            case "other":
                FragmentOtherList otherList = (FragmentOtherList) fm.findFragmentByTag(type);
                if(otherList == null){
                    fragmentTransaction.add(R.id.fl_fragment,FragmentOtherList.newInstance(status),type);
                }else {
                    fragmentTransaction.show(otherList);
                    EventBusUtils.postSticky(new EventMessage<>(EventCode.OTHERS_INS,status));
                }
                break;
            case "manual":
                // Both manual types use FragmentBackdoorList but keep separate instances under
                // different tags, and the type is passed to newInstance; both post the same
                // BACKDOOR_INS event with the status.
                FragmentBackdoorList backdoorFragment = (FragmentBackdoorList) fm.findFragmentByTag(type);
                if(backdoorFragment == null){
                    fragmentTransaction.add(R.id.fl_fragment,FragmentBackdoorList.newInstance(status,type),type);
                }else {
                    fragmentTransaction.show(backdoorFragment);
                    EventBusUtils.postSticky(new EventMessage<>(EventCode.BACKDOOR_INS,status));
                }
                break;
            case "backdoorEndorsement":
                FragmentBackdoorList fragment = (FragmentBackdoorList) fm.findFragmentByTag(type);
                if(fragment == null){
                    fragmentTransaction.add(R.id.fl_fragment,FragmentBackdoorList.newInstance(status,type),type);
                }else {
                    fragmentTransaction.show(fragment);
                    EventBusUtils.postSticky(new EventMessage<>(EventCode.BACKDOOR_INS,status));
                }
                break;
        }
        // commitAllowingStateLoss avoids an exception when this runs after the fragment state has
        // been saved, such as from a popup or event callback; such a commit can be lost if state
        // is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Hides every fragment held by the child manager, not only the list fragments; null
        // entries are skipped.
        for (Fragment fragment : fm.getFragments()) {
            if(fragment !=null)
                fragmentTransaction.hide(fragment);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The two requests are asynchronous, so their results reach the callback after the
        // fragment has already been switched.
        getUnpaidList();
        showFragment(policyStatus,policyType);
        getExpirePolicyNums();
    }

    /**
     * check agent info
     */
    private void getAgentInfo() {
        HashMap<String ,Object> mapList = new HashMap<>();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if(user!=null) {
            mapList.put("mobile",user.getMobile());
        }
        mode.agentDetail(JSON.toJSONString(mapList));
    }

    /**
     * get unpaid list
     */
    private void getUnpaidList() {
        // The unpaid request is sent with an empty policyStatus, independent of the current
        // filter.
        HashMap<String ,Object> map = new HashMap<>();
        map.put("policyStatus","");
        try{
            mode.getUnpaid(JSON.toJSONString(map));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * show the unpaid summary: countdown, count and total amount
     */
    private void setUnpaidData(List<PolicyListInfoObj.PolicyListInfo> list) {
        // Results can arrive after the fragment is detached; getString would then throw and the
        // banner is no longer shown.
        if(!isAdded()){
            return;
        }
        // Created on the first result and reused after, so its listener is set only once.
        if(countDownManager==null){
            countDownManager=new CountDownManager();
            countDownManager.setTimerCountListener(listener);
        }
        // The caller only passes a non-empty list. The first entry's quoteTime drives the
        // countdown: for example 3661000 becomes 3661 after the division and int cast.
        PolicyListInfoObj.PolicyListInfo firstUnpaid = list.get(0);
        if(firstUnpaid!=null && firstUnpaid.getQuoteTime()>0){
            countDownManager.setCountTime((int)(firstUnpaid.getQuoteTime()/1000));
            countDownManager.startVCodeCount();
        }else{
            binding.tvExpiredate.setText("00:00:00");
        }
        binding.tvTotalUnpaid.setText(getString(R.string.po_unpaid_num,list.size()));
        // Amounts are summed as long: for example 1500 and 2500 give 4000, formatted with commas
        // and the user's currency, or an empty currency when no user is stored.
        long sum = 0;
        for (PolicyListInfoObj.PolicyListInfo unpaid:list) {
            long currency = unpaid.getReceivableAmount();
            sum+=currency;
        }
        Customer user = SharePrefsUtil.getInstance().getUser();
        String currency ="";
        if(user!=null){
            currency = user.getCurrency();
        }
        binding.tvUnpaidNum.setText(TextUtil.addCommaForAmount(currency,String.valueOf(sum)));
    }
    private CountDownManager.TimerCountDownListener listener = new CountDownManager.TimerCountDownListener() {
        @Override
        public void onTimerCountDown(int h, int m, int s) {
            // Each tick writes hours, minutes and seconds without zero padding, so 1 h 1 m 1 s
            // shows as "1:1:1".
            binding.tvExpiredate.setText(h+":"+m+":"+s);
        }
    };

    /**
     * Get the number of expiring policies
     */
    private void getExpirePolicyNums(){
        Map<String,String> map = new HashMap<>();
        // Uses the phone from BaseCustomerInfor, while the unpaid and agent requests use
        // SharePrefsUtil.
        map.put("mobile", BaseCustomerInfor.getInstance().getPhone());
        try{
            mode.getExpirePolicyNums(JSON.toJSONString(map));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private BaseViewMode.OnParameterCallback callback = new BaseViewMode.OnParameterCallback() {
        @Override
        public void onSuccess(BaseResult result) {
            // Failed results only show the error code as a toast, and only while attached; onError
            // ignores errors entirely.
            if (result.isSuccess()) {
                if (result.getMyCode() == 10004) {
                    // resultObj is serialized back to JSON and parsed again to get a typed list.
                    unpaidList = JSON.parseArray(JSON.toJSONString(result.getResultObj()),PolicyListInfoObj.PolicyListInfo.class);
                    // A null or empty list hides the banner with GONE but makes the shadow
                    // INVISIBLE, so the shadow still takes up its space.
                    if(unpaidList!=null && unpaidList.size()>0){
                        binding.flUnpaid.setVisibility(View.VISIBLE);
                        binding.shadowUnpaid.setVisibility(View.VISIBLE);
                        setUnpaidData(unpaidList);
                    }else{
                        binding.flUnpaid.setVisibility(View.GONE);
                        binding.shadowUnpaid.setVisibility(View.INVISIBLE);
                    }
                }else if(result.getMyCode()==10002){
                    AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(result.getResultObj()),AgentInfo.class);
                    if(agentInfo!=null){
                        agentInfo.isStaff();
                    }
                }else if(result.getMyCode()==20004){
                    StatisticsBean statisticsBean = JSON.parseObject(JSON.toJSONString(result.getResultObj()), StatisticsBean.class);
                    // The renewable count arrives as a string; an empty string hides the count
                    // view, and any other value is shown unchanged.
                    if (statisticsBean!=null&&statisticsBean.getCanRenewCount().length()>0 ) {
                        binding.rlWindowCou.setVisibility(View.VISIBLE);
                        binding.tvNum3.setText(statisticsBean.getCanRenewCount());
                    }else {
                        binding.rlWindowCou.setVisibility(View.GONE);
                    }
                }
            } else {
                if(isAdded())
                    Toast.makeText(getContext(), result.getErrorCode(), Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public void onError(MyThrowable throwable) {
        }
    };


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // If a high-priority popup has to be shown first, the click is consumed and nothing else
        // happens.
        if (PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(getChildFragmentManager(), getContext()))
            return;
        switch (v.getId()){
            case R.id.btn_search:
                binding.appbar.setExpanded(false, true);
                binding.btnSearch.setVisibility(View.INVISIBLE);
                // Hides this search button and asks the list to show its search; the button comes
                // back on a CANCEL event or when a popup choice changes.
                EventBusUtils.post(new EventMessage<>(EventCode.APPBAR_SEARCH,""));
                break;
            // Resets both filters to index 0, shows the normal all-status list, clears the stored
            // values, and restores the pay-now pair that a non-normal type removes.
            case R.id.btn_reset:
                startAnim();
                binding.appbar.setExpanded(false, true);
                binding.tvStatus.setText(headStatus.get(0));
                binding.tvTypes.setText(headTypes.get(0));
                showFragment("","");
                policyStatus="";
                policyType="";
                statusPosition=0;
                typePosition=0;
                restorePayNow();
                break;
            case R.id.ll_status:
                binding.appbar.setExpanded(false, true);
                statPopWin(STATUS);
                break;
            case R.id.ll_types:
                binding.appbar.setExpanded(false, true);
                statPopWin(TYPES);
                break;
            case R.id.tv_num3:
                BuriedPointUtil.getInstance().onClick("20602","Renewal Policy");
                ARouter.getInstance().build("/renewal/ActivityChooseRenewalPolicy").navigation();
                break;
            case R.id.btn_remind:
                // Stores language, mobile and agent type in the LanguageUtil instance, then
                // navigates to the remind list by route.
                Customer user = SharePrefsUtil.getInstance().getUser();
                LanguageUtil rm  = LanguageUtil.getInstance();
                rm.put("language", FuseApplication.INS.getLanguageForRequest(getContext()));
                rm.put("mobile",user.getMobile());
                rm.put("AgentTypeCode",user.getAgentTypeCode());
                Log.e("LANGUAGE",FuseApplication.INS.getLanguageForRequest(getContext()));
                Log.e("MOBILE",user.getMobile());
                ARouter.getInstance().build("/customerlibrary/ActivityRemindList").navigation(getContext());
                break;
            case R.id.fl_unpaid:
                BuriedPointUtil.getInstance().onClick("20601","Payment");
                Bundle bundle = new Bundle();

                // Passes the last parsed unpaid list as the "data" extra of the intent.
                bundle.putSerializable("data", (Serializable) unpaidList);

                Intent intent = new Intent(mActivity, ActivityUnpaidPolicyList.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Adds the pay-now title and its "1" value at the end only when they are not already last, so
     * repeated calls add no duplicates and both lists stay the same length.
     */
    private void restorePayNow() {
        if(!headStatus.get(headStatus.size()-1).equals(getString(R.string.po_pay_now))){
            headStatus.add(getString(R.string.po_pay_now));
        }
        if(!statusData.get(statusData.size()-1).equals("1")){
            statusData.add("1");
        }
    }

    private void startAnim() {
        // The linear interpolator makes the reset button rotate at a constant speed.
        Animation rotate180 = AnimationUtils.loadAnimation(getContext(), R.anim.rotate180);
        LinearInterpolator lin = new LinearInterpolator();
        rotate180.setInterpolator(lin);
        binding.btnReset.startAnimation(rotate180);
    }

    /**
     * Highlights the label of the opened popup in red with an up arrow and the other in grey with
     * a down arrow; onDismiss puts both back to grey.
     */
    private void statPopWin(String tag) {
        switch (tag){
            case STATUS:
                binding.tvStatus.setTextColor(getResources().getColor(R.color.background_red));
                binding.tvTypes.setTextColor(getResources().getColor(R.color.tab_grey));
                binding.ivStatus.setBackgroundResource(R.mipmap.icon_up);
                binding.ivTypes.setBackgroundResource(R.mipmap.icon_drop);
                // The trimmed current label is passed in as the popup's current item.
                showPopWin(headStatus,STATUS,binding.tvStatus.getText().toString().trim());
                break;
            case TYPES:
                binding.tvStatus.setTextColor(getResources().getColor(R.color.tab_grey));
                binding.tvTypes.setTextColor(getResources().getColor(R.color.background_red));
                binding.ivStatus.setBackgroundResource(R.mipmap.icon_drop);
                binding.ivTypes.setBackgroundResource(R.mipmap.icon_up);
                showPopWin(headTypes,TYPES,binding.tvTypes.getText().toString().trim());
                break;
        }
    }

    private void showPopWin(List<String> list, String what, String nowStr) {
        // The popup is anchored on viewNone; pos indexes the list passed in, headStatus or
        // headTypes, which lines up with statusData or typesData.
        PopupWindowMenuUtil.showPopupWindows(getContext(), binding.viewNone, list, nowStr, new PopupWindowMenuUtil.OnListItemClickLitener() {
            @Override
            public void onListItemClick(int pos) {
                // This compares the picked index with the current index of the popup that was
                // opened.
                if((what.equals(STATUS)?statusPosition:typePosition)!=pos){
                    // Only a changed choice posts FRAGMENT_HIDE_SEARCH and brings back the search
                    // button.
                    EventBusUtils.post(new EventMessage<>(EventCode.FRAGMENT_HIDE_SEARCH,""));
                    binding.btnSearch.setVisibility(View.VISIBLE);
                }
                if(what.equals(STATUS)){
                    if (statusPosition < 0 || statusPosition >= (headStatus.size())) {
                        return;
                    }
                    setBntStatistics(headStatus.get(pos));
                    // Index, label, fragment and stored values are updated together, so onVisible
                    // and onResume later rebuild the same choice.
                    statusPosition= pos;
                    binding.tvStatus.setText(headStatus.get(statusPosition));
                    showFragment(statusData.get(statusPosition),typesData.get(typePosition));
                    policyStatus = statusData.get(statusPosition);
                    policyType = typesData.get(typePosition);
                }else if(what.equals(TYPES)){
                    if (typePosition < 0 || typePosition >= (headTypes.size())) {
                        return;
                    }
                    setBntStatistics(headTypes.get(pos));
                    typePosition = pos;
                    binding.tvTypes.setText(headTypes.get(typePosition));
                    if(typePosition==0){
                        // the "pay now" status only applies to normal policies
                        if(!headStatus.get(headStatus.size()-1).equals(getString(R.string.po_pay_now))){
                            headStatus.add(getString(R.string.po_pay_now));
                        }
                        if(!statusData.get(statusData.size()-1).equals("1")){
                            statusData.add("1");
                        }
                    }else {
                        // Strips the pay-now title and its "1" value while a non-normal type is
                        // chosen.
                        for (int i = 0; i < headStatus.size(); i++) {
                            if(headStatus.get(i).equals(getString(R.string.po_pay_now))){
                                headStatus.remove(i);
                            }
                        }
                        for (int i = 0; i < statusData.size(); i++) {
                            if(statusData.get(i).equals("1")){
                                statusData.remove(i);
                            }
                        }
                        // Index 9 was the pay-now entry, which no longer exists once the lists
                        // shrink to nine entries. For example, with pay now chosen and then type
                        // "other", the status resets to 0, the labels become all and the other
                        // type, and showFragment gets ("", "other").
                        if(statusPosition==9){
                            statusPosition=0;
                            setSearchText("",typesData.get(typePosition));
                        }
                    }
                    // For any other status, for example index 3, the values sent are "102" with
                    // the chosen type.
                    showFragment(statusData.get(statusPosition),typesData.get(typePosition));
                    policyStatus = statusData.get(statusPosition);
                    policyType = typesData.get(typePosition);

                }
            }

            @Override
            public void onDismiss() {
                // The popup may be dismissed after the fragment is detached, when getResources
                // would throw.
                if(isAdded()){
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.tab_grey));
                    binding.tvTypes.setTextColor(getResources().getColor(R.color.tab_grey));
                    binding.ivStatus.setBackgroundResource(R.mipmap.icon_drop);
                    binding.ivTypes.setBackgroundResource(R.mipmap.icon_drop);
                }
            }
        });
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Event bus: show the search button, or reset the status and type filters
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Events without data are ignored, so senders of CANCEL or POLICY_LIST_REFRESH must attach
        // non-null data.
        if (event == null) return;
        if (event.getData() == null) return;
        if(event.getCode()==EventCode.CANCEL) {
            binding.btnSearch.setVisibility(View.VISIBLE);
            // The app bar is expanded without animation when the search is cancelled.
            binding.appbar.setExpanded(true, false);
        }else if(event.getCode()==EventCode.POLICY_LIST_REFRESH){
            // Same reset as the reset button, but without the rotation or collapsing the app bar.
            binding.tvStatus.setText(headStatus.get(0));
            binding.tvTypes.setText(headTypes.get(0));
            showFragment("","");
            policyStatus="";
            policyType="";
            statusPosition=0;
            typePosition=0;
            restorePayNow();
        }
    }
}
