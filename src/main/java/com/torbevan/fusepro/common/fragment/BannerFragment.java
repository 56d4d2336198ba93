/*
 * Shows one promotional banner and routes a tap to a destination chosen by the banner's forward
 * type. getInstance stores the banner object, and getData reads it back under the same key, picks
 * a local or remote image and keeps it for click handling. On a tap, in-app types open app
 * screens, switch the home tab through the listener, open the Flutter invite page or start a
 * product purchase flow. Any other forward type opens the banner's link in a web page.
 */
package com.torbevan.fusepro.common.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.common.activity.ActivityDownlineList;
import com.torbevan.fusepro.common.activity.ActivityFPHistory;
import com.torbevan.fusepro.common.activity.ActivityFuseBadge;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.otherinsNew.activity.ActivityOtherListNew;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.BannerImage;

import java.util.HashMap;

public class BannerFragment extends BaseFragment {
    public BannerImage sdv_banner;
    private BannerResultObj.Banner banner;

    /**
     * Wrap the banner in a fragment this way, so that it is stored under the "banner_url" key that
     * getData reads.
     */
    public static BannerFragment getInstance(BannerResultObj.Banner banner) {
        BannerFragment bannerFragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("banner_url", banner);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        sdv_banner = (BannerImage) getView(R.id.frg_sdv_banner);
        // A null banner loads no image and makes clicks do nothing.
        banner = (BannerResultObj.Banner) savedInstanceState.getSerializable("banner_url");
        String bannerUrl = (banner == null) ? "" : banner.getBannerPicture();
        if (banner != null) {
            // An id of -100 shows the bundled banner image instead of loading a remote picture.
            if(banner.getId() == -100) {
                sdv_banner.setImageResource(R.mipmap.img_banner);
            }else {
                // A null picture URL is replaced with a fixed string so that Uri.parse is not
                // given null; while loading and on failure, the default product drawable is shown.
                Glide.with(this).load(Uri.parse(bannerUrl == null ? "123" : bannerUrl))
                        .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                        .error(com.example.yesdoc.R.drawable.icon_product_default)
                        .into(sdv_banner);
            }
        }
    }
    private Bitmap getbitmap(String s) {
        if (s == null) return null;
        return BitMapUtils.createImageThumbnail(s, 150, 150);
    }
    @Override
    protected int contentView() {
        return R.layout.frgment_banner;
    }

    @Override
    protected void initView() {
        // Depends on sdv_banner, which is only assigned in getData.
        sdv_banner.setOnClickListener(this);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (banner != null) {
            jumpAction(banner);
        }
    }

    private FragmentHome.OnHomeFragmentClickListener listener;

    /**
     * Returns this so the call can be chained after getInstance; the listener is used only for
     * in-app type 3.
     */
    public BannerFragment setOnAccountClickListener(FragmentHome.OnHomeFragmentClickListener listener){
        this.listener=listener;
        return this;
    }
    private void jumpAction(BannerResultObj.Banner banner) {
        Customer user = SharePrefsUtil.getInstance().getUser();
        // A first-login flag is cleared to state 2 before routing, whatever the banner's target.
        if(user != null && user.isFirstlogin()) {
            SharePrefsUtil.getInstance().setIsFirstLogin(2);
        }
        switch (banner.getForwardType()) {
            // Forward type 1 branches on inAppType 1 to 9; any other value opens nothing.
            case 1: {
                if (banner.getInAppType() == 1) {
                    startActivity(ActivityMyCardBag.class, false);
                }else if(banner.getInAppType() == 2) {
                    // 跳转自己代理的历史订单页面
                    startActivity(ActivityFPHistory.class, false);
                } else if(banner.getInAppType() == 4) {                //  邀请好友页面
                    jumpShare(user);
                } else if(banner.getInAppType() == 3) {                //  底部tab跳转到保单页面
                    if(listener != null) {
                        listener.onHomeFragmentClick("policy");
                    }
                } else if(banner.getInAppType() == 5) {             //  跳转到钱包
                    startActivity(ActivityWallet.class, false);
                } else if(banner.getInAppType() == 6) {             //  推荐代理
                    Bundle bundle = new Bundle();
                    // The mobile number is added only when a user is stored, so the list screen
                    // may get an empty bundle.
                    if(user != null){
                        bundle.putString("mobile", user.getMobile());
                    }
                    startActivity(ActivityDownlineList.class, false, bundle);
                } else if(banner.getInAppType() == 7) {
                    startActivity(ActivityNewRenewal.class, false);
                } else if (banner.getInAppType() == 8) {
                    startActivity(ActivityFuseBadge.class, false);
                } else if (banner.getInAppType() == 9) {
                    // forwardParam 为包含 categoryType、categoryCode 的 JSON
                    goBuyStep(banner.getForwardParam());
                }
                break;
            }
            // Types 2 and the default branch behave the same way, with the link path as URL and
            // the banner name as page title.
            case 2: {       //  跳转外部链接
                jumpOutLink(banner.getLinkPath(), banner.getBannerName());
                break;
            }
            default: {       //  其他类型同样按外部链接处理
                jumpOutLink(banner.getLinkPath(), banner.getBannerName());
                break;
            }
        }
    }

    private void goBuyStep(String forwardParam) {
        HashMap<String, Object> jsonObject = null;
        try {
            // A parse failure is ignored and leaves jsonObject null, so malformed or null
            // forwardParam opens nothing.
            jsonObject = JSON.parseObject(forwardParam, HashMap.class);
        } catch (Exception e) {
        }
        if (jsonObject != null) {
            HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
            if (jsonObject.containsKey("categoryType")) {
                int categoryType = 0;
                try {
                    // String.valueOf before parseInt accepts the number either as JSON 3 or as
                    // "3"; anything unparseable becomes 0.
                    categoryType = Integer.parseInt(String.valueOf(jsonObject.get("categoryType")));
                } catch (Exception e) {
                }
                item.setCategoryType(categoryType);
            }
            if (jsonObject.containsKey("categoryCode")) {
                // categoryCode is read as a JSON string value.
                item.setCategoryCode((String) jsonObject.get("categoryCode"));
            }
            jumpBuyStep(item);
        }
    }

    private void jumpBuyStep(HomeGridItemObj.HomeGridItem item) {
        int type = item.getCategoryType();
        // The tab position, the cleared global holder and the new type and item are set before
        // branching, so they are updated even when the type matches no screen, for example 0.
        TabPosRecorder.getInstance().recordTabPos(type);
        // Clearing first stops selections from an earlier flow carrying over; setType and the
        // holder fields are then filled again.
        FuseApplication.INS.clearHolder();
        FuseApplication.INS.setType(type);
        FuseApplication.INS.getParamHolder().setRenewalType(0);
        FuseApplication.INS.getParamHolder().setHomeGridItem(item);
        // Types 3 and 4 open the same car flow and differ only in start-page type and analytics
        // event, as do types 6 and 7 with the life filter. Types 5, 8 and 9 set no start-page type
        // and send no event.
        if (type == 3) {
            StartPageInfor.getInstance().setType("CAR");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryCar);
            startActivity(ActivityCarStepOne.class, false);
        } else if (type == 4) {
            StartPageInfor.getInstance().setType("MOTO");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryMotor);
            startActivity(ActivityCarStepOne.class, false);//  摩托车
        } else if (type == 2) {
            StartPageInfor.getInstance().setType("TRAVEL");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryTravel);
            startActivity(ActivityFilter.class, false);
        } else if (type == 1) {
            StartPageInfor.getInstance().setType("GENERAL");
            AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryGeneral);
            startActivity(ActivityNorSpOne.class, false);
        } else if (type == 5) {      // 其他险种入口
            startActivity(ActivityOtherListNew.class, false);
        } else if (type == 6) {
            StartPageInfor.getInstance().setType("LIFE");
            startActivity(ActivityLifeInsFilter.class, false);
        } else if (type == 7) {
            StartPageInfor.getInstance().setType("LIFE_PA");
            startActivity(ActivityLifeInsFilter.class, false);
        } else if (type == 8) {      // 家财
            startActivity(ActivityPropertyFilter.class, false);
        } else if (type == 9) {      // 健康
            startActivity(ActivityHealthInsOne.class, false);
        }
    }

    private void jumpShare(Customer customer) {
        //  直接跳开 flutter 的邀请页面
        FlutterBoostHelper.INSTANCE.openPageOnly(getContext(), "inviteFriendPage");
    }

    private void jumpOutLink(String url, String title) {
        // A null link does nothing. Otherwise the URL goes through addLocalParam and is opened in
        // a web page with tag "finish" and the given title.
        if (url != null) {
            String newUrl = ParamSignUtil.addLocalParam(url, getContext());
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", newUrl);
                bundle.putString("tag", "finish");
                bundle.putString("viewTitle", title);
                startActivity(ActivityPayResultWeb.class, false, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
