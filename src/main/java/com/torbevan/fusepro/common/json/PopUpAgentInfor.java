/*
 * Decides which high-priority popup the current agent should see at startup and shows it. A
 * process-wide singleton lazily loads the PopUpAgentDB row for the current account from the
 * database and caches it in a field. Other checks read the shared AgentDetailBean from
 * AgentDetailBeanInfor instead. isNeedPopHighPriorityWindow runs the checks in a fixed priority
 * order; on the first match it can show the matching dialog or page, then returns true. Dialog
 * buttons record shown hints on the stored Customer through SharePrefsUtil and navigate with
 * ARouter routes; setAgentDetailBean replaces the cached row and persists it.
 */
package com.torbevan.fusepro.common.json;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.sql.BaseDaoImpl;
import com.example.baselibrary.sql.DatabaseHelper;
import com.example.baselibrary.sql.PopUpAgentDB;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.fragment.PopUpAuthenticationFailed;
import com.torbevan.fusepro.common.fragment.PopUpAuthenticationPending;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;

public class PopUpAgentInfor {
    /**
     * Cached row for the current account; null until getAgentBen or setAgentDetailBean fills it,
     * and after getAgentBen it is never null.
     */
    PopUpAgentDB agentDetailBean;
    /**
     * Set after routing to the more-info page so repeated checks do not open it again; only
     * setHasPageRequested clears it.
     */
    private boolean hasPageRequested;

    public boolean isHasPageRequested() {
        return hasPageRequested;
    }

    public void setHasPageRequested(boolean hasPageRequested) {
        this.hasPageRequested = hasPageRequested;
    }

    /**
     * 新代理商是否需要弹窗
     * */
    public boolean isNeedShowNewPopUp(){
        // Both flags come from getAgentDetailBean, which loads the row on first use; for example
        // popup=1 and newAgent=1 gives true, popup=0 gives false whatever newAgent is.
        return isPopUp()&&isNewAgent();
    }
    /**
     * true表示显示 false表示不显示
     * NPWP 是否需要显示
     * **/
    public boolean needNpwpSubmitHint(){
        if(agentDetailBean==null){
            getAgentBen();
        }
        // getAgentBen always leaves the field non-null, so this cannot dereference null here; only
        // the value 1 shows the hint.
        return agentDetailBean.getPopupNpwpAuthentication()==1;
    }
    /**false 弹窗不显示
     * true  弹窗显示
     * **/
    public boolean needShowRejectNpwpHint(){
        AgentDetailBean agentDetailBean = AgentDetailBeanInfor.getInstance().getAgentDetailBean();
        // Reads the shared AgentDetailBean, not the cached row; true only when person type is 2
        // and the NPWP status string is "4", and the constant-first equals makes a null status
        // give false.
        return agentDetailBean.getPersonType()==2&&"4".equals( agentDetailBean.getNpwpVerified());
    }

    //4:被拒绝
    public boolean needShowRejectNameCardHint(){
        AgentDetailBean agentDetailBean = AgentDetailBeanInfor.getInstance().getAgentDetailBean();
        // Same rejected status 4, but for business verification and only for dealership-type
        // agents.
        return agentDetailBean.isDealershipType()&&agentDetailBean.getBusinessVerified()==4;
    }



    /***
     * 被拉黑的逻辑
     * **/
    private boolean isPopupBlockDialog(){
        if(agentDetailBean==null){
            getAgentBen();
        }
        // Blacklisted when the cached row has matchBlacklist equal to 1.
        return agentDetailBean!=null&&agentDetailBean.getMatchBlacklist()==1;
    }
    /***会否显示提醒****/
    private boolean  showReminder(){
        return AgentDetailBeanInfor.getInstance().getAgentDetailBean().showGift();
    }
    /***是否显示待审核 **/
    private boolean showPending(){
        return AgentDetailBeanInfor.getInstance().getAgentDetailBean().showPending();
    }
    /**
     * Loads the cache, but the answer comes from the KTP status string on the shared
     * AgentDetailBean.
     */
    public boolean isPopupKtpAuthenticationReject(){
        if(agentDetailBean==null){
            getAgentBen();
        }
        return  "4".equals(AgentDetailBeanInfor.getInstance().getAgentDetailBean().getKtpVerified());
    }
    public boolean isPopupKtpAuthenticationPending(){
        if(agentDetailBean==null){
            getAgentBen();
        }
        // Uses the cached row's pending flag, where only 1 counts.
        return agentDetailBean!=null&& agentDetailBean.getPopupKtpAuthenticationPending()==1;
    }

    /**
     * 判断是否需要弹出高优先级窗口
     * @return {true/false：代理商是否需要被弹出窗口}
     */

    public boolean isNeedPopHighPriorityWindow(FragmentManager fragmentManager,Context context){
        // Defaults showDail to true, so the first matching popup is also displayed.
        return isNeedPopHighPriorityWindow(fragmentManager,context,true);
    }
    /**
     * Branch order is the priority: new agent, first login, blacklist or reminder, KTP rejected,
     * NPWP rejected, name card rejected, pending. Only the first true branch runs; with showDail
     * false it just reports, e.g. a first-login customer who is not a new agent returns true
     * without any dialog.
     */
    public boolean isNeedPopHighPriorityWindow(FragmentManager fragmentManager,Context context,boolean showDail){
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if(isNeedShowNewPopUp()){
           if(showDail){
               showFillInMoreInfoPage();//需要弹出窗口(完善更多信息)
           }
            return true;
        }else if(customer!=null&&customer.isFirstlogin()){
            if(showDail){
                 showFirstLoginFPDialog(fragmentManager,context);
            }
            return true;//需要弹出窗口(引导认证)
        }else if(isPopupBlockDialog()||showReminder()){
            if(showDail){
                 showInformation(fragmentManager,context);
            }
            return true;//需要弹出窗口（黑名单）（提醒已提交资料）
        }else  if(isPopupKtpAuthenticationReject()){
            if(showDail){
                showAuthentication(fragmentManager);
            }
            return true;//需要弹出窗口（认证拒绝）
        }else if(needShowRejectNpwpHint()){
            if(showDail){
                // Type 2 selects the NPWP label in the text and is passed on as the verify page
                // tag; type 3 is the name card.
                showRejectNpwpDialog(fragmentManager,context,2);
            }
            return true;
        }else if(needShowRejectNameCardHint()){
            if(showDail){
                showRejectNpwpDialog(fragmentManager,context,3);
            }
            return true;
        }else if(showPending()){
            if(showDail){
                showInformation(fragmentManager,context);
            }
            return true;//需要弹出窗口（待审核）
        }else
        return false;
    }
    /**
     * Submit goes to NPWP verification; cancel opens the skip dialog, whose back button reopens
     * this one, so the two alternate until the user submits or confirms the skip.
     */
    private void showNpwpSubmitDialog(FragmentManager mFragmentManager, Context context){
        GeneralFrameDialog tdialog=GeneralFrameDialog.getInstance(context.getString(R.string.npwp_submit_hint2_title),context.getString(R.string.npwp_submit_hint2),context.getString(R.string.guide_skip),context.getString(R.string.npwp_submit_submit));
        tdialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                gotoNpwpSubmit();
            }

            @Override
            public void gdCancel() {
                showSkipNpwpDialog(mFragmentManager,context);
            }
        });
        tdialog.show(mFragmentManager,"npwpHint");

    }
    private void showSkipNpwpDialog(FragmentManager mFragmentManager, Context context){
        GeneralFrameDialog tdialog=GeneralFrameDialog.getInstance(context.getString(R.string.npwp_skip_hint),context.getString(R.string.identity_str_back),context.getString(R.string.npwp_skip_skip));
        tdialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // Marks the hint as shown, then posts RequestAdInfo on the event bus so listeners
                // can continue.
                setNpwpHintShowed();
                LiveEventBus.get().with("RequestAdInfo").post("");
            }

            @Override
            public void gdCancel() {
                showNpwpSubmitDialog(mFragmentManager,context);
            }
        });
        tdialog.show(mFragmentManager,"npwpSkip");
    }

    /**
     * 认证类弹窗显示
     * */
    private void showRejectNpwpDialog(FragmentManager manager, Context context,int type){
            GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
            // Type 3 inserts the name-card tab label into the rejection text; any other type
            // inserts the NPWP label.
            instance.setContens(context.getString(R.string.npwp_reject,type==3? context.getString(R.string.verification_tab_name_card):context.getString(R.string.verification_tab_npwp)));
            instance.rightContent(context.getString(R.string.esign_contract_check));
            // Not cancelable, so the dialog closes only through its button.
            instance.setCancelable(false);
            instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    // The flag is saved before navigating, so it is kept even if the route does
                    // not open.
                    setNpwpRejectHintShowed();
                    Bundle bundle = new Bundle();
                    bundle.putString("insname", AgentDetailBeanInfor.getInstance().getAgentDetailBean().getFullName());
                    bundle.putInt("tag",type);
                    ARouter.getInstance().build("/verify/ActivityVerify").with(bundle).navigation();
                }

                @Override
                public void gdCancel() {

                }
            });
            instance.show(manager,"npwpReject");

    }
    /**
     * Nothing is saved when no user is stored.
     */
    public void setNpwpHintShowed(){
        Customer user = SharePrefsUtil.getInstance().getUser();
        if(user!=null){
            user.setNpwpShowed(true);
            SharePrefsUtil.getInstance().saveUser(user);
        }
    }
    public void setNpwpRejectHintShowed(){
        Customer user = SharePrefsUtil.getInstance().getUser();
        if(user!=null){
            user.setNpwpRejectShowed(true);
            SharePrefsUtil.getInstance().saveUser(user);
        }
    }
    private void gotoNpwpSubmit(){
        setNpwpHintShowed();
        Bundle bundle = new Bundle();
        bundle.putString("tag", "NPWP_IDENTITY");
        // Uses the shared bean's full name, as the rejection dialog does.
        bundle.putString("insname", AgentDetailBeanInfor.getInstance().getAgentDetailBean().getFullName());
        ARouter.getInstance().build("/verify/ActivityVerify").with(bundle).navigation();
    }


    /**
     * 完善更多信息页面
     * */
    private void showFillInMoreInfoPage(){
        // Guard so only the first call routes; later calls return at once.
        if(isHasPageRequested()){
            return;
        }
        Bundle bundle = new Bundle();
        ARouter.getInstance().build("/moreInfor/MoreInforActivity").with(bundle).navigation();
        setHasPageRequested(true);

    }

    /**
     * With a null manager nothing is shown; show failures are caught and printed so they do not
     * reach the caller.
     */
    private void showAuthentication( FragmentManager manager){
        /**KTP 审核被拒绝***/
        if(manager!=null){
            try {
                PopUpAuthenticationFailed.getInstance().show(manager,"PopUpAuthenticationFailed");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void showInformation( FragmentManager manager,Context context){
        if (agentDetailBean == null) {
            getAgentBen();
        }
        if (agentDetailBean != null) {
            // The local shadows the field: the blacklist test reads the cached row through this,
            // while gift and pending read the shared bean.
            AgentDetailBean agentDetailBean = AgentDetailBeanInfor.getInstance().getAgentDetailBean();
            if (this.agentDetailBean.getMatchBlacklist() == 1) {
                GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
                instance.setTitles(context.getString(R.string.Kind_Reminder));
                instance.setContens(context.getString(R.string.popup_authenticate_blacklist));
                instance.rightContent(context.getString(R.string.authention_close));
                instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                    @Override
                    public void gdSubmit() {

                    }

                    @Override
                    public void gdCancel() {

                    }
                });
                instance.show(manager, "GeneralFrameDialog");
            } else if (agentDetailBean.showGift()) {
                GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
                instance.setTitles(context.getString(R.string.verification_reminder));
                instance.setContens(context.getString(R.string.verification_pending_hint));
                instance.setShowIcon(R.mipmap.icon_verify_reminde);
                instance.rightContent(context.getString(R.string.verification_verify_now));
                instance.textAllCaps(false);
                instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                    @Override
                    public void gdSubmit() {
                        ARouter.getInstance().build("/verify/ActivityVerify").navigation();
                    }

                    @Override
                    public void gdCancel() {
                    }
                });
                instance.show(manager, "GeneralFrameDialog");
                // Applied again after show, as well as before it.
                instance.textAllCaps(false);
            } else if (agentDetailBean.showPending()) {
                PopUpAuthenticationPending.getInstance().show(manager, "PopUpAuthenticationPending");
            }
        }

    }
    /****引导认证接口 ****/
    private void showFirstLoginFPDialog(FragmentManager manager,Context context){
        Customer customer = SharePrefsUtil.getInstance().getUser();
        // The stored customer is updated and saved before the dialog appears; this assumes a
        // stored customer, which isNeedPopHighPriorityWindow checks for null before calling.
        customer.setIsFirstLogin(2);
        SharePrefsUtil.getInstance().saveUser(customer);
        GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
        instance.setTitles(context.getString(R.string.verification_congratulations2));
        instance.setContens(context.getString(R.string.verification_first_login_fp));
        instance.setShowIcon(R.mipmap.icon_first_login_fp);
        instance.setTitleIcon(R.mipmap.icon_confirm_dialog);
        instance.rightContent(context.getString(R.string.verification_verify_now));
        instance.textAllCaps(false);
        instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                ARouter.getInstance().build("/verify/ActivityVerify").navigation();
            }

            @Override
            public void gdCancel() {
            }
        });
        instance.show(manager,"first");
    }

    /**
     * 老代理商弹框
     * */
    public boolean isNeedShowOldPopUp(){
        return isPopUp()&&!isNewAgent();
    }

    /**
     * 是否需要弹框
     * */
    public boolean isPopUp(){
          // Any nonzero popup value counts; getAgentDetailBean never returns null, so this does
          // not throw.
          return getAgentDetailBean().getPopup()!=0;
    }
    /**
     * 是否新人代理
     * */
    public boolean  isNewAgent(){
         return getAgentDetailBean().getNewAgent()!=0;
    }

    public PopUpAgentDB getAgentDetailBean(){
        if(agentDetailBean==null){
            getAgentBen();
        }
        // Falls back to a fresh, unsaved PopUpAgentDB if the field is still null.
        return agentDetailBean==null? new PopUpAgentDB():agentDetailBean;
    }
    public boolean needUpdate(){
        // True only before the first load or set.
        return agentDetailBean==null;
    }

    public void getAgentBen() {
        try {
            // Takes the first row whose accountId matches the current account; any error is
            // printed and swallowed.
            agentDetailBean = (PopUpAgentDB) DatabaseHelper.getHelper().getDao(PopUpAgentDB.class).queryBuilder().where().eq("accountId", BaseCustomerInfor.getInstance().getAccountId()).queryForFirst();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(agentDetailBean==null){
            // Empty default record so callers read zero flags; it is not written to the database.
            agentDetailBean=new PopUpAgentDB();
        }
    }
    public void setAgentDetailBean(PopUpAgentDB agentDetailBean) {
        // The cache is updated before saving, so a failed save still leaves the new value in
        // memory.
        this.agentDetailBean = agentDetailBean;
        try {
            BaseDaoImpl<PopUpAgentDB> baseDao = new BaseDaoImpl<>(PopUpAgentDB.class);
            baseDao.saveOrUpdate(this.agentDetailBean);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 显示前往认证提示
     * */
    public void showNeedVerifyDialog(FragmentManager manager,Context context){
        GeneralFrameDialog instance = GeneralFrameDialog.getInstance();
        instance.setTitles(context.getString(R.string.verification_reminder));
        instance.setContens(context.getString(R.string.verification_pending_hint));
        instance.rightContent(context.getString(R.string.verification_verify_now));
        instance.leftContent(context.getString(R.string.do_it_later));
        instance.textAllCaps(false);
        instance.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // Opens identity verification through the Flutter helper rather than an ARouter
                // route.
                FlutterBoostHelper.INSTANCE.openPageWithoutParam(context,"navPageToVerifyIdentity",-99);
            }
            @Override
            public void gdCancel() {
            }
        });
        instance.show(manager,"GeneralFrameDialog");
        instance.textAllCaps(false);
    }

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private PopUpAgentInfor() {

    }

    public static PopUpAgentInfor getInstance() {
        return   SingletonHolder.instance;
    }

    /*私有化内部类，外部类被调用时被初始化*/
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, i.e. on the first getInstance call; class
         * initialization makes this happen once.
         */
        private static PopUpAgentInfor instance = new PopUpAgentInfor();
    }

    protected void method() {
        // Only prints the class name.
        System.out.println("PopUpAgentInfor");
    }

}
