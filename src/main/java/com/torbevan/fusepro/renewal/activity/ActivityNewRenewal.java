/*
 * Renewal entry page that offers two choices, renewing a policy held in the app or one held
 * elsewhere, with a banner strip below them. initView wires both choices to onClick and starts the
 * banner request. onResponse then builds a BannerLayoutUtils, and the onStop and onResume
 * lifecycle calls are forwarded to it once it exists.
 */
package com.torbevan.fusepro.renewal.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.BannerLayoutUtils;
import com.example.baselibrary.utils.BannerLayoutUtilsInterface;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.gson.Gson;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;

public class ActivityNewRenewal extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
	View ll_fuse_policy;
	View ll_not_fuse;
	private XBanner bannerLayout;
	/**
	 * Kept in a field because the same language is needed again when the banner response builds
	 * BannerLayoutUtils.
	 */
	String locallauguage = "";
	/**
	 * Stays null until a successful banner response, so the lifecycle overrides must null-check
	 * it.
	 */
	BannerLayoutUtils bannerLayoutUtils;
	@Override
	protected BpPageInfor setThisPage() {
		return new BpPageInfor("10313", "Renewal");
	}

	@Override
    protected int contentView() {
		return R.layout.activity_new_renwal;
	}

	@Override
	protected void initData(Intent intent) {
		super.initData(intent);
		ll_fuse_policy = getView(R.id.ll_fuse_policy);
		ll_not_fuse = getView(R.id.ll_not_fuse);
		bannerLayout = (XBanner) getView(R.id.bannerLayout);
	}

	@Override
	protected void initView() {
		super.initView();
		setRxListeners();
		getBanner();
	}

	private void setRxListeners() {
		// Each entry view is registered with a label and a tracking id, with this activity as the
		// click handler, so taps end up in onClick.
		MyRxView.getInstance().setRxViews(ll_fuse_policy,"Fuse Pro Policy","20330",this);
		MyRxView.getInstance().setRxViews(ll_not_fuse,"Not Fuse Pro Policy","20331",this);
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.ll_fuse_policy) {
			startActivity(ActivityChooseRenewalPolicy.class, false,null);

		} else if (i == R.id.ll_not_fuse) {
			// The current activity is set as the AppManager target before the category screen is
			// opened.
			AppManager.getAppManager().setTarget(this);
			startActivity(ActivityChooseCategory.class, false);
		}

	}


	private void getBanner() {
		locallauguage = FuseApplication.INS.getLanguageForRequest(this);
		// Requests up to 100 banners from offset 0 for the "RENEWAL_PAGE_BOTTOM" placement.
		String params = RequestFactory.getInstance().getbanner(100, 0, true, locallauguage, "RENEWAL_PAGE_BOTTOM");
		okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sys/banner", params, this, "no_dialog");
	}

	@Override
	public void onResponse(String url, String body) {
		BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
		if (baseResponse == null) {
			return;
		}
		if (url.contains("/insurance-finance-vs-api/api/fuse/sys/banner") && baseResponse.isSuccess()) {
			try {
				BannerResultObj bannerResultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), BannerResultObj.class);
				// The banner height is half the screen width. For example, a 1080 px wide screen
				// gives 540 px.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenWidth(this) / 2));
				//获取Banner轮播
				bannerLayoutUtils = new BannerLayoutUtils(bannerLayout, bannerResultObj, this, locallauguage, layoutParams, new BannerLayoutUtilsInterface() {
					@Override
					public void setOnItemClickListener(BannerResultObj.Banner banner) {
						HashMap<String, Object> mapsBanner = new HashMap<>();
						mapsBanner.put("bannerId",banner.getId());
						BuriedPointUtil.getInstance().onProductFlowStartClick("Banner","20332",new Gson().toJson(mapsBanner),"Item","");
						// Only these four in-app types close this page after the click is logged;
						// other types leave it open.
						if(banner.getInAppType() == 12 || banner.getInAppType() == 3
								|| banner.getInAppType() == 11 || banner.getInAppType() == 13 ) {
							finish();
						}
					}
				});

			} catch (Exception ignored) {

			}
		}
	}

	@Override
	public void onFailure(String url, String errorMsg) {

	}

	@Override
	public void onStop() {
		super.onStop();
		if (bannerLayoutUtils != null) {
			bannerLayoutUtils.onStop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerLayoutUtils != null) {
			bannerLayoutUtils.onResume();
		}
	}
}
