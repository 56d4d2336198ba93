/*
 * Builds the app's home screen, showing a banner pager, a grid of insurance categories, the
 * monthly bonus and points, a text ticker or a highlighted message card, a member badge, a
 * floating activity entry and a coupon entry. Most requests pass this fragment as their callback,
 * and onResponse picks the handler by checking which API path the tag contains. The float request
 * is the exception and has its own callback. Setup runs in a fixed order: getData binds views,
 * initView wires listeners, and the first onVisible loads data, builds the guide controller and
 * then decides whether to show it. While the guide is on screen, the ad and member popups and the
 * banner rebuild are held back and run from the guide's onRemoved callback.
 */
package com.torbevan.fusepro.common.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.AdInfo;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.payment.RequestFactory;
import com.example.baselibrary.eventbus.BindEventBus;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.NavView;
import com.example.baselibrary.widget.addialog.AdManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.common.activity.ActivityAboutFusePoint;
import com.torbevan.fusepro.common.activity.ActivityDownlineList;
import com.torbevan.fusepro.common.activity.ActivityFPHistory;
import com.torbevan.fusepro.common.activity.ActivityFuseBadge;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.activity.ActivityWallet;
import com.torbevan.fusepro.common.adapter.BannerVPAdapter;
import com.torbevan.fusepro.common.adapter.HomeGridAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.common.entity.EnableListResult;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.common.entity.MemberInfo;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.common.entity.PayLaterObj;
import com.torbevan.fusepro.common.entity.PayLaterPolicy;
import com.torbevan.fusepro.common.entity.WalletPluginList;
import com.torbevan.fusepro.coupon.activity.ActivityMyCardBag;
import com.torbevan.fusepro.healthIns.activity.ActivityHealthInsOne;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter;
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne;
import com.torbevan.fusepro.otherinsNew.activity.ActivityOtherListNew;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.renewal.activity.ActivityNewRenewal;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.utils.ParamSignUtil;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.BadgeDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The annotation registers the fragment with the event bus, and sticky events arrive in
 * onReceiveStickyEvent.
 */
@BindEventBus
public class FragmentHome extends BaseFragment implements
		OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener,
		OnClickListener {

	FrameLayout fl_banner;
	SmartRefreshLayout refreshLayout;
	Toolbar toolbar;
	CollapsingToolbarLayout toolbar_layout;
	LinearLayout ll_bonus;
	/**
	 * Holds the last floating entry from the popUps request, or null when the entry is hidden. A
	 * tap on ll_float copies it into an AdInfo so it can reuse jumpAction.
	 */
	private EnableListResult mFloatInfo;

	/**
	 * Only the excite close button sets this, and nothing here sets it back to false. After the
	 * user closes the card, refreshes skip the alertMsg request for the rest of the fragment's
	 * life.
	 */
	private boolean exciteIsClose = false;

	/**
	 * Keeping the last state lets the title background and badge alpha change once, on entering
	 * expanded or collapsed, rather than on every offset callback.
	 */
	private int appBarAction = 2;// 0 expanded, 1 collapsed, 2 scrolling

	CoordinatorLayout cl_content;

	RecyclerView home_grid;
	ViewPager banner_pager;
	private OnHomeFragmentClickListener listener;
	AppBarLayout appBarlayout;
	TextView tv_bonus;
	TextView tv_point;
	View tv_bonus_detail;
	NavView headnavView;
	TextBannerView bannerView;
	View llScan;
	FontTextView tvExciteClose;
	ImageView iv_pic;
	RelativeLayout rl_window_cou;
	CardView cvExcite;
	View ll_badge;
	FontTextView tvBadgeGrade;
	SimpleDraweeView sdv_float_img;
	TextView tv_float;
	TextView tv_point_introduce;
	View ll_float;
	CardView cv_broadcast;
	RelativeLayout rlTitle;
	View ll_hight_bonus;
	FontTextView tv_num;
	View ll_guide_point;
	View cv_grid;
	View fl_guide_three;
	TextView tv_msg_excite;
	NestedScrollView nestedScrollView;

	/**
	 * Created lazily by startAutoScroll. onDestroy cancels it and sets it to null, and the
	 * scheduled task checks for null before posting.
	 */
	private Timer timer;
	/**
	 * The grid's item list, which is also the list handed to the adapter. The item click listener
	 * checks the index against it before use.
	 */
	private List<HomeGridItemObj.HomeGridItem> data;
	/**
	 * The banners now in the pager. New responses are compared with the first entry by
	 * lastModifyTime and language so the pager is rebuilt only when something changed.
	 */
	private List<BannerResultObj.Banner> banners;

	private List<PayLaterPolicy> paylaterPolicies;
	private HomeGridAdapter adapter;
	private MonthBonusObj monthBonusObj;

	private AdManager adManager;

	/**
	 * The request language read by getBanner and getProduct. Responses compare it with a stored
	 * item's language to decide whether cached banners or grid items are stale.
	 */
	private String locallauguage;

	/**
	 * The app version name used as the preference key that records the guide as seen.
	 * isNeedShowGuide sets it, and onRemoved writes true under it.
	 */
	private String currentVersion;

	/**
	 * True from the guide's onShowed until its onRemoved. While it is true, banner responses only
	 * set needSetupBanner instead of rebuilding the pager.
	 */
	private boolean isGuideShowing;

	/**
	 * Set when banners arrive while the guide is showing, so onRemoved calls setupBanner once the
	 * overlay is gone. setupBanner clears it.
	 */
	private boolean needSetupBanner;

	/**
	 * When true, removing the guide triggers getOtherShowDialog, so the ad and member dialogs open
	 * after the overlay instead of on top of it.
	 */
	private boolean needGetDialogInfo;
	/**
	 * Built once in initGuidView. Until then showGuide does nothing.
	 */
	private Controller controller;
	private final String TAG = "NewbieGuide";

	private int REQUEST_CODE_SCAN = 111;
	/**
	 * The base top margin of the bonus card in dp, used by the interpolation in
	 * setBonusViewMarginTop.
	 */
	private static float BONUS_MARGIN_TOP = -55F;

	/**
	 * Each timer tick sends one empty message here, and the pager moves forward one page, wrapping
	 * to the first. With 3 banners on index 2, the next index is 3, which is not below 3, so the
	 * pager goes to 0. A Handler built with no arguments uses the creating thread's looper, so the
	 * page change runs on the UI thread, not the timer thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int cur_position = (banner_pager.getCurrentItem());
			cur_position++;
			if (cur_position < banners.size()) {
				banner_pager.setCurrentItem(cur_position, true);
			} else {
				banner_pager.setCurrentItem(0, true);
			}
		}
	};

	public FragmentHome() {

	}

	/**
	 * Tablets get their own layout, and getData looks up the same view IDs in both, so both
	 * layouts must define them.
	 */
	@Override
	protected int contentView() {
		if (PadJudge.isPad(getContext())) {
			return R.layout.pad_fragment_home;
		}
		return R.layout.fragment_home;
	}

	@Override
	protected void getData(Bundle savedInstanceState) {
		super.getData(savedInstanceState);
		banner_pager = getView(R.id.home_sliderlayout);
		home_grid = getView(R.id.home_grid);
		tv_bonus = getView(R.id.home_tv_bonus);
		tv_point = getView(R.id.tv_point);
		tv_bonus_detail = getView(R.id.home_tv_bonus_detail);
		headnavView = getView(R.id.frg_home_navview);
		bannerView = getView(R.id.tv_banner_view);
		llScan = getView(R.id.ll_scan);
		tvBadgeGrade = getView(R.id.tv_badge_grade);
		refreshLayout = getView(R.id.refresh_layout);
		tv_point_introduce = getView(R.id.tv_point_introduce);
		ll_badge = getView(R.id.ll_badge);
		cv_broadcast = getView(R.id.cv_broadcast);
		cvExcite = getView(R.id.cv_excite);
		tvExciteClose = getView(R.id.tv_excite_close);
		tv_msg_excite = getView(R.id.tv_msg_excite);
		toolbar = getView(R.id.toolbar);
		appBarlayout = getView(R.id.app_barlayout);
		rlTitle = getView(R.id.rl_title);
		cl_content = getView(R.id.cl_content);
		fl_banner = getView(R.id.fl_banner);
		toolbar_layout = getView(R.id.toolbar_layout);
		ll_bonus = getView(R.id.ll_bonus);
		ll_float = getView(R.id.ll_float);
		sdv_float_img = getView(R.id.sdv_float_img);
		tv_float = getView(R.id.tv_float);
		rl_window_cou = getView(R.id.rl_window_cou);
		iv_pic = getView(R.id.iv_pic);
		tv_num = getView(R.id.tv_num);
		ll_hight_bonus = getView(R.id.ll_hight_bonus);
		ll_guide_point = getView(R.id.ll_guide_point);
		cv_grid = getView(R.id.cv_grid);
		fl_guide_three = getView(R.id.fl_guide_three);
		nestedScrollView = getView(R.id.nestedScrollView);
	}

	@Override
	protected void initView() {
		super.initView();
		tv_point.setOnClickListener(this);
		tv_bonus_detail.setOnClickListener(this);
		ll_badge.setOnClickListener(this);
		tvExciteClose.setOnClickListener(this);
		ll_float.setOnClickListener(this);
		rl_window_cou.setOnClickListener(this);
		// Moves the nav indicator with the pager. On the last page the offset is forced to 0 so
		// the indicator does not slide past the final dot.
		banner_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				// The count stays 0 until setupBanner receives at least one banner, so no
				// indicator update happens before then.
				if (headnavView.getCount() > 0) {
					if (position == headnavView.getCount() - 1) {
						headnavView.setNavAddress(position, 0);
					} else {
						headnavView.setNavAddress(position, positionOffset);
					}
				}
			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		data = new ArrayList<>();
		banners = new ArrayList<>();
		adapter = new HomeGridAdapter(getContext(), R.layout.item_homegrid);
		// Three columns on phones and four on tablets.
		int span_count = 3;
		if (PadJudge.isPad(getContext())) {
			span_count = 4;
		}
		GridLayoutManager gridLayoutManager = new GridLayoutManager(
				getContext(), span_count);
		home_grid.setLayoutManager(gridLayoutManager);
		home_grid.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
			@Override
			public void OnItemClick(int position, View view) {
				// Taps on an invalid index, on a null item or on an item whose count is 0 or less
				// are ignored. Items that allow inside or outside renewal open the chooser dialog;
				// other items go straight to the purchase flow.
				if (position < data.size() && position >= 0) {
					if (data.get(position) != null) {
						if (data.get(position).getCount() > 0) {
							HomeGridItemObj.HomeGridItem item = data
									.get(position);
							if (item.canRenewalOutside()
									|| item.canRenewalInside()) {
								showChooseRenewal(item);
							} else {
								jumpBuyStep(item);
							}
						}
					}
				}
			}
		});
		setCacheData();

		tv_point_introduce.setOnClickListener(this);
		llScan.setOnClickListener(this);
		// Pull to refresh reloads all home data. onResponse and onFailure both call finishRefresh
		// first, so whichever request finishes first ends the spinner.
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				getShowData();
			}
		});
		// The floating entry is requested once at view setup, not on refresh.
		getFloatData();
		appBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout,
					int verticalOffset) {
				// verticalOffset is 0 when the app bar is fully expanded and falls to minus
				// totalScrollRange when it is fully collapsed.
				if (verticalOffset == 0) {
					if (appBarAction != 0) {
						rlTitle.setBackgroundColor(getResources().getColor(
								R.color.transparent));
						ll_badge.getBackground().setAlpha(255);
						llScan.getBackground().setAlpha(255);
					}
					appBarAction = 0;
				} else if (Math.abs(verticalOffset) >= appBarLayout
						.getTotalScrollRange()) {
					if (appBarAction != 1) {
						rlTitle.setBackgroundResource(R.drawable.shape_home_title);
						// 170 out of 255 leaves the badge and scan backgrounds at about two thirds
						// opacity while collapsed. 255 restores full opacity when expanded.
						ll_badge.getBackground().setAlpha(170);
						llScan.getBackground().setAlpha(170);
					}
					appBarAction = 1;
				} else {
					// At intermediate offsets the bonus card is moved on every callback, so it
					// tracks the scroll.
					setBonusViewMarginTop(verticalOffset);
					appBarAction = 2;
				}
			}
		});
	}

	/**
	 * Interpolates the card's top margin linearly between an overlapping position and a small gap.
	 * At density 1 on a phone: top is -65, H is 165 and the extra margin is 10. At offset 0 the
	 * margin is -65/175*165 + 10 = -51.28, which truncates to -51. At offset -165 it is 0 + 10 =
	 * 10. The cast requires ll_bonus to sit inside a LinearLayout.
	 */
	private void setBonusViewMarginTop(int verticalOffset) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bonus
				.getLayoutParams();
		int top = DisplayUtil.dip2px(getContext(), BONUS_MARGIN_TOP - 10F);
		int add_margin = DisplayUtil.dip2px(getContext(), 10);
		int left = DisplayUtil.dip2px(getContext(), 10);
		int pad_hight = 165;
		if (PadJudge.isPad(getContext())) {
			pad_hight = 265;
		}
		int bonus_bg_hight = DisplayUtil.dip2px(getContext(),pad_hight);
		top = (int) ((float) top / (bonus_bg_hight+10)
				* (verticalOffset + bonus_bg_hight) + add_margin);
		layoutParams.setMargins(left, top, left, 0);
		ll_bonus.setLayoutParams(layoutParams);
	}

	/**
	 * Sets margins in raw pixels, not dp. It does nothing when the view's params do not support
	 * margins.
	 */
	private void setMargins(View v, int l, int t, int r, int b) {
		if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v
					.getLayoutParams();
			p.setMargins(l, t, r, b);
			v.requestLayout();
		}
	}

	public void showGuide() {
		if (controller != null) {
			Log.e("error", "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
			controller.show();
		}
	}

	/**
	 * If the guide is due, the popups are queued to run after it closes. Otherwise the ad and
	 * member popups are fetched right away, but only after the app's version check has passed.
	 */
	public void checkAndShowGuide() {
		if (isNeedShowGuide()) {
			needGetDialogInfo = true;
			showGuide();
		} else {
			if (FuseApplication.INS.isVersionCheckOk()) {
				getOtherShowDialog();
			}
		}
	}

	/**
	 * Clears the queued flag. The ad list is fetched only while the app-level shown flag is false,
	 * and the enableList response sets that flag, so ads appear at most once per session. Member
	 * info is fetched on every call.
	 */
	private void getOtherShowDialog() {
		needGetDialogInfo = false;
		if (!FuseApplication.INS.isShowed()) {
			getAdData();
		}
		getMemberInfo();
	}

	/**
	 * The pluginList response shows or hides the coupon entry and sets its available count.
	 */
	private void getUsableCoupon() {
		HashMap<String, String> map = new HashMap<>();
		map.put("isCoupon", "1");
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/app/pluginList",
				JSON.toJSONString(map), this);
	}

	/**
	 * CHECK_AND_SHOW_GUIDE goes through the version-gated check. SHOW_GUIDE shows the guide
	 * directly and clears needGetDialogInfo, so closing it does not fetch the popups.
	 */
	@Override
	public void onReceiveStickyEvent(EventMessage msg) {
		if (msg != null) {
			if (msg.getCode() == EventCode.CHECK_AND_SHOW_GUIDE) {
				checkAndShowGuide();
			} else if (msg.getCode() == EventCode.SHOW_GUIDE) {
				needGetDialogInfo = false;
				showGuide();
			}
		}
	}

	/**
	 * Builds a six-page guide in this order: bonus card (0), points (1), fl_guide_three (2),
	 * coupon entry (3), floating entry (4) and the activity's bottom tabs (5). Each options object
	 * attaches a hint image from guide_two next to the highlight and picks the English image when
	 * the request language is en_US, or the other variant otherwise.
	 */
	private void initGuidView() {
		Animation enterAlphaAnimation = new AlphaAnimation(0f, 1f);
		enterAlphaAnimation.setDuration(600);
		enterAlphaAnimation.setFillAfter(true);

		Animation exitAlphaAnimation = new AlphaAnimation(1f, 0f);
		exitAlphaAnimation.setDuration(600);
		exitAlphaAnimation.setFillAfter(true);
		HighlightOptions option1 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_01);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_01);
								}
							}
						}).build();
		HighlightOptions option2 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.BOTTOM) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_02);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_02);
								}
							}
						}).build();
		HighlightOptions option3 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_03);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_03);
								}
								// This hint sits above its target. The raw pixel margins move the
								// image 200 px right and 15 px down from its bottom margin.
								setMargins(iv_img, 200, 0, 0, -15);
							}
						}).build();
		HighlightOptions option5 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two,
								Gravity.LEFT) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_05);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_05);
								}
							}
						}).build();
		HighlightOptions option6 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_06);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_06);
								}
							}
						}).build();
		HighlightOptions option7 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_07);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_07);
								}
							}
						}).build();
		HighlightOptions option8 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_08);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_08);
								}
							}
						}).build();
		HighlightOptions option9 = new HighlightOptions.Builder()
				.setRelativeGuide(
						new RelativeGuide(R.layout.guide_two, Gravity.TOP) {
							@Override
							protected void onLayoutInflated(View view) {
								ImageView iv_img = view.findViewById(R.id.iv_img);
								if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
									iv_img.setBackgroundResource(R.mipmap.word_eng_09);
								} else {
									iv_img.setBackgroundResource(R.mipmap.word_ind_09);
								}
							}
						}).build();
		// Whether the guide appears is decided by isNeedShowGuide before show is called, and
		// onRemoved records the version so the same version does not show it again.
		controller = NewbieGuide
				.with(this)
				.setLabel("page")
				.alwaysShow(true)
				.setOnGuideChangedListener(new OnGuideChangedListener() {
					@Override
					public void onShowed(Controller controller) {
						FragmentHome.this.isGuideShowing = true;
						Log.e(TAG, "NewbieGuide onShowed: ");

					}

					// The order matters: the seen flag is saved first, then the queued popups are
					// requested, then any deferred banner rebuild runs once the overlay is gone.
					@Override
					public void onRemoved(Controller controller) {
						FragmentHome.this.isGuideShowing = false;
						FuseApplication.INS.setHasShowGuideEvent(false);
						SharePrefsUtil.getInstance().putBoolean(
								currentVersion, true);
						if (needGetDialogInfo) {
							getOtherShowDialog();
						}

						if (needSetupBanner) {
							setupBanner(banners,
									okHttpUtil.getServerTime());
						}
						Log.e(TAG, "NewbieGuide  onRemoved: ");
					}
				})
				.setOnPageChangedListener(new OnPageChangedListener() {
					@Override
					public void onPageChanged(int page) {
						// skip the coupon and float pages when their views are hidden
						if (page == 3) {
							// Calling showPage with the same index keeps that page. A hidden
							// coupon entry moves on to index 4, and a hidden floating entry moves
							// on to index 5, the tab page.
							if (rl_window_cou.getVisibility() == View.VISIBLE) {
								controller.showPage(3);
							} else {
								controller.showPage(4);
							}
						} else if (page == 4) {
							if (ll_float.getVisibility() == View.VISIBLE) {
								controller.showPage(4);
							} else {
								controller.showPage(5);
							}
						}
					}
				})
				.addGuidePage(
						GuidePage
								.newInstance()
								.addHighLightWithOptions(
										ll_hight_bonus,
										HighLight.Shape.ROUND_RECTANGLE,10,0,
										option1)
								.setLayoutRes(R.layout.guide_one, R.id.btn_next)
								.setEverywhereCancelable(false)
								.setBackgroundColor(
										getResources().getColor(R.color.black50))
								.setOnLayoutInflatedListener(
										new OnLayoutInflatedListener() {
											@Override
											public void onLayoutInflated(
													View view,
													final Controller controller) {
												if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_next);
												} else {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_ind);
												}
												// Skip removes the whole guide. That fires
												// onRemoved, so the version is still recorded and
												// the queued popups still run.
												view.findViewById(R.id.tv_skip)
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		controller
																				.remove();
																	}
																});
											}
										}))
				.addGuidePage(
						GuidePage
								.newInstance()
								.addHighLightWithOptions(
										ll_guide_point,HighLight.Shape.ROUND_RECTANGLE,10,
										0,option2)
								.setLayoutRes(R.layout.guide_one, R.id.btn_next)
								.setEverywhereCancelable(false)
								.setBackgroundColor(
										getResources().getColor(R.color.black50))
								.setOnLayoutInflatedListener(
										new OnLayoutInflatedListener() {
											@Override
											public void onLayoutInflated(
													View view,
													final Controller controller) {
												if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_next);
												} else {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_ind);
												}
												view.findViewById(R.id.tv_skip)
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		controller
																				.remove();
																	}
																});
											}
										}))
				.addGuidePage(
						GuidePage
								.newInstance()
								.addHighLightWithOptions(
										fl_guide_three,
										HighLight.Shape.ROUND_RECTANGLE,10,
										0,option3)
								.setLayoutRes(R.layout.guide_one, R.id.btn_next)
								.setEverywhereCancelable(false)
								.setBackgroundColor(
										getResources().getColor(R.color.black50))
								.setOnLayoutInflatedListener(
										new OnLayoutInflatedListener() {
											@Override
											public void onLayoutInflated(
													View view,
													final Controller controller) {
												if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_next);
												} else {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_ind);
												}
												view.findViewById(R.id.tv_skip)
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		controller
																				.remove();
																	}
																});
											}
										}))
				.addGuidePage(
						GuidePage
								.newInstance()
								.addHighLight(rl_window_cou,
										HighLight.Shape.CIRCLE, 20, 50, null)
								.setLayoutRes(R.layout.guide_three,
										R.id.btn_next)
								.setEverywhereCancelable(false)
								.setBackgroundColor(
										getResources().getColor(R.color.black50))
								.setOnLayoutInflatedListener(
										new OnLayoutInflatedListener() {
											@Override
											public void onLayoutInflated(
													View view,
													final Controller controller) {
												if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_next);
													view.findViewById(R.id.iv_img).setBackgroundResource(R.mipmap.word_eng_04);
												} else {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_ind);
													view.findViewById(R.id.iv_img).setBackgroundResource(R.mipmap.word_ind_04);
												}
												view.findViewById(R.id.tv_skip)
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		controller
																				.remove();
																	}
																});
											}
										}))
				.addGuidePage(
						GuidePage
								.newInstance()
								.addHighLightWithOptions(
										ll_float,
										HighLight.Shape.CIRCLE, 20, 50,
										option5)
								.setLayoutRes(R.layout.guide_one, R.id.btn_next)
								.setEverywhereCancelable(false)
								.setBackgroundColor(
										getResources().getColor(R.color.black50))
								.setOnLayoutInflatedListener(
										new OnLayoutInflatedListener() {
											@Override
											public void onLayoutInflated(
													View view,
													final Controller controller) {
												if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_next);
												} else {
													view.findViewById(
															R.id.btn_next)
															.setBackgroundResource(
																	R.mipmap.button_ind);
												}
												// On the floating entry page, the next button is
												// moved with raw pixel margins: 10 left and 450
												// bottom.
												setMargins(
														view.findViewById(R.id.btn_next),
														10, 0, 0, 450);
												view.findViewById(R.id.tv_skip)
														.setOnClickListener(
																new OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		controller
																				.remove();
																	}
																});
											}
										}))
				.addGuidePage(
						GuidePage
								.newInstance()
								.addHighLightWithOptions(
										getActivity().findViewById(R.id.rl_home),
										HighLight.Shape.CIRCLE, option6)
								.addHighLightWithOptions(getActivity().findViewById(R.id.rl_policy),
										HighLight.Shape.CIRCLE, option7)
								.addHighLightWithOptions(getActivity().findViewById(R.id.rl_inbox),
										HighLight.Shape.CIRCLE, option8)
								.addHighLightWithOptions(getActivity().findViewById(R.id.rl_account),
										HighLight.Shape.CIRCLE, option9)
								.setLayoutRes(R.layout.guide_four, R.id.btn_over)
								.setEverywhereCancelable(false)
								.setBackgroundColor(getResources().getColor(R.color.black50))
								.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
									@Override
									public void onLayoutInflated(
											View view,
											final Controller controller) {
										if ("en_US".equals(FuseApplication.INS.getLanguageForRequest(mContext))) {
											view.findViewById(R.id.btn_over)
													.setBackgroundResource(R.mipmap.button_use);
										} else {
											view.findViewById(R.id.btn_over)
													.setBackgroundResource(R.mipmap.button_ins_use);

										}
										// The last page has only this finish button, and it
										// removes the guide.
										view.findViewById(R.id.btn_over).setOnClickListener(
														new OnClickListener() {
															@Override
															public void onClick(View v) {
																controller.remove();
															}
														});
									}

								}))
				.build();
	}

	private void showChooseRenewal(final HomeGridItemObj.HomeGridItem item) {
		// setContentView is called after show, and the buttons are looked up from the window
		// afterwards. Renewal options the item does not support are hidden, but the buy option
		// always stays.
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
		dialog.setContentView(R.layout.dialog_renew_type);
		Window window = dialog.getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);
		View btn_inside = window.findViewById(R.id.ll_renewal_inside);
		View btn_outside = window.findViewById(R.id.ll_renewal_outside);
		View btn_buy = window.findViewById(R.id.ll_buy_step);
		if (!item.canRenewalInside()) {
			btn_inside.setVisibility(View.GONE);
		}
		if (!item.canRenewalOutside()) {
			btn_outside.setVisibility(View.GONE);
		}

		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int type = 0;
				switch (v.getId()) {
				case R.id.ll_buy_step:
					jumpBuyStep(item);
					dialog.dismiss();
					break;
				case R.id.ll_renewal_inside:
					// Inside renewal opens the policy chooser and leaves the shared parameter
					// holder untouched.
					startActivity(ActivityChooseRenewalPolicy.class, false);
					dialog.dismiss();
					break;
				case R.id.ll_renewal_outside:
					// Outside renewal puts the item into the holder with renewal type 2 and does
					// not call clearHolder, unlike jumpBuyStep.
					type = item.getCategoryType();
					FuseApplication.INS.setType(type);
					FuseApplication.INS.getParamHolder().setHomeGridItem(item);
					FuseApplication.INS.getParamHolder().setRenewalType(2);
					startActivity(ActivityCarStepOne.class, false);
					dialog.dismiss();
					break;
				default:
					break;
				}
			}
		};
		btn_inside.setOnClickListener(clickListener);
		btn_outside.setOnClickListener(clickListener);
		btn_buy.setOnClickListener(clickListener);
	}

	/**
	 * Clears the shared parameter holder, then sets the category type, renewal type 0 and the item
	 * before routing by category code. Codes 3 and 4 share the car flow, and 6 and 7 share the
	 * life filter. Codes 5, 8 and 9 set no start-page type and send no analytics. Any other code
	 * only resets the holder. For example, an ad with categoryType 9 opens the health flow.
	 */
	private void jumpBuyStep(HomeGridItemObj.HomeGridItem item) {
		int type = item.getCategoryType();
		TabPosRecorder.getInstance().recordTabPos(type);
		FuseApplication.INS.clearHolder();
		FuseApplication.INS.setType(type);
		FuseApplication.INS.getParamHolder().setRenewalType(0);
		FuseApplication.INS.getParamHolder().setHomeGridItem(item);
		if (type == 3) {// car
			StartPageInfor.getInstance().setType("CAR");
			AnalyticsHelper.getInstance().sendEvent(
					AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryCar);
			startActivity(ActivityCarStepOne.class, false);
		} else if (type == 4) {// motor
			StartPageInfor.getInstance().setType("MOTO");
			AnalyticsHelper
					.getInstance()
					.sendEvent(
							AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryMotor);
			startActivity(ActivityCarStepOne.class, false);
		} else if (type == 2) {// travel
			StartPageInfor.getInstance().setType("TRAVEL");
			AnalyticsHelper
					.getInstance()
					.sendEvent(
							AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryTravel);
			startActivity(ActivityFilter.class, false);
		} else if (type == 1) {// general
			StartPageInfor.getInstance().setType("GENERAL");
			AnalyticsHelper
					.getInstance()
					.sendEvent(
							AnalyticsHelper.Event.kAnalyticsPolicyClickedCategoryGeneral);
			startActivity(ActivityNorSpOne.class, false);
		} else if (type == 5) {// other
			startActivity(ActivityOtherListNew.class,
					false);
		} else if (type == 6) {// life
			StartPageInfor.getInstance().setType("LIFE");
			startActivity(ActivityLifeInsFilter.class, false);
		} else if (type == 7) {// PA
			StartPageInfor.getInstance().setType("LIFE_PA");
			startActivity(ActivityLifeInsFilter.class, false);
		} else if (type == 8) {// property
			startActivity(ActivityPropertyFilter.class, false);
		} else if (type == 9) {// health
			startActivity(ActivityHealthInsOne.class, false);
		}
	}

	/**
	 * Sends the popups' enableList request without popUps. Its response reaches the enableList
	 * branch of onResponse, which opens the ad dialog.
	 */
	private void getAdData() {
		Map<String, Object> params = new HashMap<>();
		params.put("isFirstLogin", SharePrefsUtil.getInstance()
				.getIsFirstLogin());
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList",
				JSON.toJSONString(params), this, "no_dialog");
	}

	/**
	 * Uses the same path with popUps set to 1, but through its own callback, so onResponse never
	 * sees this reply. The first result is shown, and an empty list, a failed response or a
	 * request failure hides the entry.
	 */
	private void getFloatData() {
		Map<String, Object> params = new HashMap<>();
		params.put("isFirstLogin", SharePrefsUtil.getInstance()
				.getIsFirstLogin());
		params.put("popUps", 1);
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/activity/enableList",
				JSON.toJSONString(params),
				new OkHttpUtil.OnDownDataCompletedListener() {
					@Override
					public void onResponse(String strTag, String json) {
						BaseResponse response = JSON.parseObject(json,
								BaseResponse.class);
						if (response != null) {
							if (response.isSuccess()) {
								List<EnableListResult> list = JSON.parseArray(
										JSON.toJSONString(response
												.getResultObj()),
										EnableListResult.class);
								if (list != null && list.size() > 0) {
									EnableListResult adInfo = list.get(0);
									setFloatInfo(adInfo);
								} else {
									setFloatInfo(null);
								}
							} else {
								setFloatInfo(null);
							}
						} else {
							setFloatInfo(null);
						}
					}

					@Override
					public void onFailure(String strTag, String json) {
						setFloatInfo(null);
					}
				}, "no_dialog");
	}

	/**
	 * An empty or null list shows nothing. Tapping an image or closing the dialog sets the
	 * first-login flag to 2 for users still marked as first login, which changes the isFirstLogin
	 * value the next enableList request sends.
	 */
	private void showAdDialog(List<AdInfo> list) {
		if (list == null || list.size() == 0) {
			return;
		}
		adManager = new AdManager(mContext, list);
		adManager.setOverScreen(true).setAnimBackViewTransparent(false)
				.setWidthPerHeight(0.795F).setDialogCloseable(true)
				.setOnImageClickListener(new AdManager.OnImageClickListener() {
					@Override
					public void onImageClick(View v, AdInfo ad) {
						jumpAction(ad);
						adManager.dismissAdDialog();
						Customer customer = SharePrefsUtil.getInstance().getUser();
						if (customer != null && customer.isFirstlogin()) {
							SharePrefsUtil.getInstance().setIsFirstLogin(2);
						}
					}
				})
				.setOnCloseClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Customer customer = SharePrefsUtil.getInstance().getUser();
						if (customer != null && customer.isFirstlogin()) {
							SharePrefsUtil.getInstance().setIsFirstLogin(2);
						}
					}
				}).showAdDialog(-12);
	}

	/**
	 * Stores the info for the click handler. Null hides the entry; otherwise the icon is loaded
	 * through SizeLimitTarget and the name is shown.
	 */
	private void setFloatInfo(EnableListResult mFloatInfo) {
		this.mFloatInfo = mFloatInfo;
		if (mFloatInfo != null) {
			ll_float.setVisibility(View.VISIBLE);
			Glide.with(this).asBitmap().load(Uri.parse(checkNull(mFloatInfo.getIconUrl())))
					.into(new SizeLimitTarget(sdv_float_img));
			tv_float.setText(checkNull(mFloatInfo.getName()));
		} else {
			ll_float.setVisibility(View.GONE);
		}
	}

	private void jumpAction(AdInfo ad) {
		// reminderType 1 opens an in-app page chosen by inAppType, 2 opens an external link
		Customer customer = SharePrefsUtil.getInstance().getUser();
		if (customer != null && customer.isFirstlogin()) {
			SharePrefsUtil.getInstance().setIsFirstLogin(2);
		}
		// For in-app targets: 1 opens the coupon bag, 2 the points history, 3 switches to the
		// policy tab through the listener and closes any ad dialog, 4 the share page, 5 the
		// wallet, 6 the downline list with the user's mobile, 7 renewal, 8 badges, and 9 a
		// purchase flow built from forwardParam. Unknown codes do nothing.
		int reminderType = ad.getReminderType();
		switch (reminderType) {
			case 1:
				if (ad.getInAppType() == 1) {
					startActivity(ActivityMyCardBag.class, false);
				} else if (ad.getInAppType() == 2) {
					startActivity(ActivityFPHistory.class, false);
				} else if (ad.getInAppType() == 4) {
					jumpShare(customer);
				} else if (ad.getInAppType() == 3) {
					if (listener != null) {
						listener.onHomeFragmentClick("policy");
					}
					if (adManager != null) {
						adManager.dismissAdDialog();
					}
				} else if (ad.getInAppType() == 5) {
					startActivity(ActivityWallet.class, false);
				} else if (ad.getInAppType() == 6) {
					Bundle bundle = new Bundle();
					if (customer != null) {
						bundle.putString("mobile", customer.getMobile());
					}
					startActivity(ActivityDownlineList.class, false, bundle);
				} else if (ad.getInAppType() == 7) {
					startActivity(ActivityNewRenewal.class, false);
				} else if (ad.getInAppType() == 8) {
					startActivity(ActivityFuseBadge.class, false);
				} else if (ad.getInAppType() == 9) {
					goBuyStep(ad.getForwardParam());
				}
				break;
			case 2:
				jumpOutLink(ad.getForwardUrl(), ad.getName());
				break;
			default:
				break;
		}
	}

	/**
	 * If the parameter is not a JSON object, map stays null and nothing happens. categoryType goes
	 * through String.valueOf before parsing, so both 3 and "3" give 3. A value that cannot be
	 * parsed gives 0, which jumpBuyStep does not route.
	 */
	private void goBuyStep(String param) {
		Map map = null;
		try {
			map = JSON.parseObject(param, HashMap.class);
		}catch (Exception e){

		}
		if(map!=null){
			HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
			if(map.containsKey("categoryType")){
				int c = 0;
				try {
					c= Integer.parseInt(String.valueOf(map.get("categoryType")));
				}catch (Exception e){

				}
				homeGridItem.setCategoryType(c);
			}
			if(map.containsKey("categoryCode")){
				homeGridItem.setCategoryCode((String)map.get("categoryCode"));
			}
			jumpBuyStep(homeGridItem);
		}
	}

	/**
	 * Without a logged-in customer this does nothing. Otherwise it opens the in-app web page with
	 * a share URL built from the referral code.
	 */
	private void jumpShare(Customer customer) {
		if (customer != null) {
			Bundle bundle = new Bundle();
			bundle.putString("viewTitle", getString(R.string.mine_item3));
			String url = ParamSignUtil.addParamForShare(customer.getReferralCode(), getContext());
			bundle.putString("loadUrl", url);
			bundle.putString("tag", "finish");
			startActivity(ActivityPayResultWeb.class, false, bundle);
		}

	}

	/**
	 * A null URL only shows the coming-soon message. Otherwise local parameters are appended and
	 * the page opens in the in-app web view.
	 */
	private void jumpOutLink(String url, String title) {
		if (url != null) {
			url = ParamSignUtil.addLocalParam(url, getContext());
			try {
				Bundle bundle = new Bundle();
				bundle.putString("loadUrl", url);
				bundle.putString("tag", "finish");
				bundle.putString("viewTitle", title);
				startActivity(ActivityPayResultWeb.class, false, bundle);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			showMsg("coming soon...");
		}
	}

	/**
	 * Maps levels 1 to 5 to the grade labels. Any other level leaves the previous text in place.
	 */
	private void setTitleLv(int lvl) {
		switch (lvl) {
		case 1:
			tvBadgeGrade.setText(R.string.starter_s);
			break;
		case 2:
			tvBadgeGrade.setText(R.string.bronze_s);
			break;
		case 3:
			tvBadgeGrade.setText(R.string.silver_s);
			break;
		case 4:
			tvBadgeGrade.setText(R.string.gold_s);
			break;
		case 5:
			tvBadgeGrade.setText(R.string.platinum_s);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void getExciteList() {
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/excite/query",
				"{}", this, "no_dialog");
	}

	private void getMemberInfo() {
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/members/getMemberInfo",
				"{}", this, "no_dialog");
	}

	private void getBanner() {
		// The language is refreshed before building the request, so the banner response is
		// compared against the same language it was requested in.
		locallauguage = FuseApplication.INS
				.getLanguageForRequest(getContext());
		String strJson = RequestFactory.getInstance().getbanner(100, 0, true,
				locallauguage, "HOME_PAGE_MIDDLE");
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/sys/banner",
				strJson, this, "no_dialog");
	}

	private void getProduct() {
		locallauguage = FuseApplication.INS
				.getLanguageForRequest(getContext());
	}

	private void getMonthBonus() {
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}",
				this, "no_dialog");
	}

	@Override
	public void onStop() {
		super.onStop();
		// The ticker animates only while the fragment is started.
		bannerView.stopViewAnimator();
	}

	@Override
	public void onStart() {
		super.onStart();
		bannerView.startViewAnimator();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * A pending app-level guide event wins and is cleared, so only the first caller sees it.
	 * Without one, nothing shows until the version check passes. Then the guide is due when no
	 * true flag is stored under the current version name, and a lookup failure uses an empty key.
	 * This call also sets currentVersion, which onRemoved writes to.
	 */
	public boolean isNeedShowGuide() {
		if (FuseApplication.INS.isHasShowGuideEvent()) {
			FuseApplication.INS.setHasShowGuideEvent(false);
			return true;
		}
		if (!FuseApplication.INS.isVersionCheckOk()) {
			return false;
		}
		try {
			currentVersion = getContext().getPackageManager().getPackageInfo(
					getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			currentVersion = "";
		}
		return !(SharePrefsUtil.getInstance().getBoolean(currentVersion));
	}

	/**
	 * Stops a second timer schedule when setupBanner runs again. onDestroy resets it.
	 */
	private boolean hasstarted = false;
	/**
	 * Records whether the last ticker response returned a list. It is used to bring the ticker
	 * back when the excite card is hidden.
	 */
	private boolean listNotNull = false;

	/**
	 * True while the excite card is showing. The ticker response then keeps the broadcast card
	 * hidden instead of covering the message.
	 */
	private boolean isVisible = false;

	@Override
	protected void onVisible() {
		// On the first load all data is fetched, and the guide controller is built before
		// checkAndShowGuide so showGuide has something to show. Later visits refresh only the
		// bonus, coupon count and excite message.
		if (isFirstLoading) {
			getShowData();
			initGuidView();
			checkAndShowGuide();
		} else {
			getMonthBonus();
			getUsableCoupon();
			if (!exciteIsClose) {
				getExciteTip();
			} else {
				isVisible = false;
			}
		}
		super.onVisible();
	}

	/**
	 * The full data load used on first show and on pull to refresh. Banners and the ticker list
	 * are requested only from here.
	 */
	public void getShowData() {
		getProduct();
		getMonthBonus();
		getBanner();
		getPaylaterInfo();
		if (!exciteIsClose) {
			getExciteTip();
		} else {
			isVisible = false;
		}
		getExciteList();
		getUsableCoupon();
	}

	/**
	 * The alertMsg response decides whether the excite card or the ticker is shown.
	 */
	private void getExciteTip() {
		HashMap<String, String> map = new HashMap<>();
		map.put("languageType",
				FuseApplication.INS.getLanguageForRequest(mContext));
		okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/excite/alertMsg",
				JSON.toJSONString(map), this, "no_dialog");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling and nulling the timer stops the tick, and the task's null check prevents any
		// later post. Resetting hasstarted lets a later setup schedule again.
		home_grid.removeAllViews();
		data = null;
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
		hasstarted = false;
	}

	/**
	 * The first tick comes after 3000 ms and then every 3000 ms. A new task is created on each
	 * call, but it is scheduled only on the first call, so rebuilding the pager does not add a
	 * second ticker.
	 */
	private void startAutoScroll() {
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				if (timer == null) {
					return;
				}
				handler.sendEmptyMessage(0);
			}
		};
		if (!hasstarted) {
			if (timer == null) {
				timer = new Timer();
			}
			timer.schedule(timerTask, 3000, 3000);
		}
		hasstarted = true;
	}

	private void showTestData() {
	}

	private void setCacheData() {

	}

	/**
	 * Builds a new pager adapter from a copy of the list and passes it the click listener. With
	 * banners present, the banner area shows and the card takes its expanded position from offset
	 * 0. Auto-scroll starts only with two or more pages. With no banners, the area is hidden and
	 * the card takes its collapsed position.
	 */
	private void setupBanner(List<BannerResultObj.Banner> products,
			long servertime) {
		List<BannerResultObj.Banner> ads = new ArrayList<>();
		for (BannerResultObj.Banner product : products) {
			ads.add(product);
		}
		BannerVPAdapter bannerVPAdapter = new BannerVPAdapter(getFragmentManager(),
				ads);
		bannerVPAdapter.setOnAccountClickListener(listener);
		banner_pager.setAdapter(bannerVPAdapter);
		if (ads.size() > 0) {
			fl_banner.setVisibility(View.VISIBLE);
			rlTitle.setBackgroundColor(getResources().getColor(
					R.color.transparent));
			headnavView.setVisibility(View.VISIBLE);
			setBonusViewMarginTop(0);
			headnavView.setCount(ads.size());
			if (ads.size() > 1) {
				startAutoScroll();
			}
		} else {
			fl_banner.setVisibility(View.GONE);
			rlTitle.setBackgroundResource(R.drawable.shape_home_title);
			// Passing the full collapse offset puts the card in the same place it takes when the
			// app bar is fully collapsed.
			setBonusViewMarginTop(-appBarlayout.getTotalScrollRange());
			headnavView.setVisibility(View.GONE);
		}
		needSetupBanner = false;
	}

	@Override
	public void onResponse(String strTag, String json) {
		// The refresh spinner ends on any response. The response is parsed once, and each branch
		// converts resultObj back to JSON and parses it into its own type.
		refreshLayout.finishRefresh();
		BaseResponse response = JSON.parseObject(json, BaseResponse.class);
		if (strTag.contains("/insurance-finance-vs-api/api/fuse/sys/banner")) {
			List<BannerResultObj.Banner> newBanners = null;
			if (response.isSuccess()) {
				BannerResultObj bannerResultObj = JSON
						.parseObject(
								JSON.toJSONString(response.getResultObj()),
								BannerResultObj.class);

				if (bannerResultObj != null) {
					newBanners = bannerResultObj.getRows();
					// An empty but successful result becomes one banner with id -100, so the
					// banner area still has one page. A null result object or a failed response
					// leaves the list empty, which hides the banner; a failed response keeps
					// banners already shown.
					if (newBanners == null || newBanners.size() == 0) {
						newBanners = new ArrayList<>();
						BannerResultObj.Banner placeholderBanner = new BannerResultObj.Banner();
						placeholderBanner.setId(-100);
						newBanners.add(placeholderBanner);
					}
				} else {
					newBanners = new ArrayList<>();
				}
			} else {
				showMsg(response.getErrorCode());
				newBanners = new ArrayList<>();
				if (banners != null && banners.size() > 0) {
					return;
				}
			}
			// The pager is rebuilt unless the new first banner has the same non-empty
			// lastModifyTime as the current one and the stored language matches or is null. For
			// example, both with time T1 and the same language means no rebuild; a language change
			// forces one.
			if (banners != null && banners.size() > 0) {
				if (!(newBanners.size() > 0
						&& TextUtils.equals(newBanners.get(0).getLastModifyTime(),
								banners.get(0).getLastModifyTime())
						&& !TextUtils.isEmpty(banners.get(0).getLastModifyTime()) && (banners
						.get(0).getBannerLanguage() != null ? banners.get(0)
						.getBannerLanguage().equals(locallauguage) : true))) {
					saveBannerData(newBanners);
					banners = newBanners;
					// While the guide is showing, the rebuild is deferred to onRemoved.
					if (isGuideShowing) {
						needSetupBanner = true;
					} else {
						setupBanner(banners, okHttpUtil.getServerTime());
					}
				}
			} else {
				saveBannerData(newBanners);
				banners = newBanners;
				if (isGuideShowing) {
					needSetupBanner = true;
				} else {
					setupBanner(banners, okHttpUtil.getServerTime());
				}
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/product/category")) {
			if (response.isSuccess()) {
				HomeGridItemObj homeGridItemObj = JSON
						.parseObject(
								JSON.toJSONString(response.getResultObj()),
								HomeGridItemObj.class);
				if (homeGridItemObj != null) {
					List<HomeGridItemObj.HomeGridItem> cache = homeGridItemObj
							.getRows();
					// An empty category list leaves the grid as it was. Otherwise the list is
					// replaced when the first item's modify time differs, is empty or has a
					// different language. For customers flagged for cekpremi, an "other" item is
					// added if the list has no type 5 yet and the fragment is attached.
					if (cache != null && cache.size() > 0) {
						if (data != null && data.size() > 0) {
							if (!cache.get(0).getLastModifyTime()
									.equals(data.get(0).getLastModifyTime())
									|| TextUtils.isEmpty(data.get(0).getLastModifyTime())
									|| data.get(0).getProLanguage() == null
									|| !data.get(0).getProLanguage().equals(locallauguage)) {
								data.clear();
								data = cache;
								saveCategoryData(cache);
							}
							Customer customer = SharePrefsUtil.getInstance().getUser();
							if (customer != null && customer.isCekpremi()) {
								if (!cotainsOtherType(data) && isAdded()) {
									data.add(HomeGridItemObj.HomeGridItem.getOtherInstance(getContext()));
								}
							}
							adapter.setData(data);
						} else {
							data = cache;
							saveCategoryData(cache);
							Customer customer = SharePrefsUtil.getInstance().getUser();
							if (customer != null && customer.isCekpremi()) {
								if (!cotainsOtherType(data) && isAdded()) {
									data.add(HomeGridItemObj.HomeGridItem.getOtherInstance(getContext()));
								}
							}
							adapter.setData(data);
						}
					}
				}

			} else {
				showMsg(response.getErrorCode());
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
			if (response.isSuccess()) {
				MonthBonusObj bonusObj = JSON.parseObject(
						JSON.toJSONString(response.getResultObj()),
						MonthBonusObj.class);
				this.monthBonusObj = bonusObj;
				if (this.monthBonusObj != null) {
					// Bonus and points are shown as comma-grouped whole numbers. The stored object
					// is later passed to the wallet page when the bonus or points are tapped.
					long commissonBonus = monthBonusObj.getAgentBonus();
					long commissonPoint = monthBonusObj.getAgentFusePoint();
					tv_bonus.setText(TextUtil.addCommaForAmount(String
							.valueOf(commissonBonus)));
					tv_point.setText(TextUtil.addCommaForAmount(String
							.valueOf(commissonPoint)));
				}
			} else {
				showMsg(response.getErrorCode());
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/payLater/unpaidList")) {

			if (response.isSuccess()) {
				PayLaterObj payLaterObj = JSON.parseObject(
						JSON.toJSONString(response.getResultObj()),
						PayLaterObj.class);
				if (payLaterObj != null) {
					if (payLaterObj.getData() != null && payLaterObj.getData() != null) {
						paylaterPolicies = payLaterObj.getData().getList();
					}
				}
				if (paylaterPolicies != null && paylaterPolicies.size() > 0) {
					double money = 0;
					for (PayLaterPolicy policy : paylaterPolicies) {
						money += policy.getClientActualAmount();
					}
					if (isAdded()) {

						Customer customer = SharePrefsUtil.getInstance().getUser();
					}
				}
			} else {
				showMsg(response.getErrorCode());
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/excite/query")) {
			if (response.isSuccess()) {
				List<String> list = JSON.parseArray(
						JSON.toJSONString(response.getResultObj()),
						String.class);
				// The list always goes into the ticker, but the ticker is made visible only when
				// the excite card is not showing. A null list hides both ticker views.
				if (list != null) {
					listNotNull = true;
					if (!isVisible) {
						cv_broadcast.setVisibility(View.VISIBLE);
						bannerView.setVisibility(View.VISIBLE);
					}
					bannerView.setDatas(list);
				} else {
					listNotNull = false;
					cv_broadcast.setVisibility(View.GONE);
					bannerView.setVisibility(View.GONE);
				}

			} else {
				showMsg(response.getErrorCode());
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/members/getMemberInfo")) {
			if (response.isSuccess()) {
				MemberInfo memberInfo = JSON.parseObject(
						JSON.toJSONString(response.getResultObj()),
						MemberInfo.class);
				if (memberInfo != null) {
					if (memberInfo.isMember()) {
						ll_badge.setVisibility(View.VISIBLE);
						if (isAdded()) {
							setTitleLv(memberInfo.getLvl());
						}
						// The stored level is compared with the server's level. If a level above 0
						// was stored: a rise saves the new level and shows the upgrade dialog
						// (type 1), and a drop saves it and posts MINE_BADGE with no dialog. A
						// stored 0 or -1 means first membership, which shows the welcome dialog
						// (type 2). Non-members store -1. For example, stored 2 and server 3 shows
						// the upgrade dialog.
						int memberLv = SharePrefsUtil.getInstance()
								.getMemberLv();
						if (memberLv > 0) {
							if (memberLv < memberInfo.getLvl()) {
								SharePrefsUtil.getInstance().saveMemberLv(
										memberInfo.getLvl());
								showMemberDialog(memberInfo, 1);
							} else if (memberLv > memberInfo.getLvl()) {
								SharePrefsUtil.getInstance().saveMemberLv(
										memberInfo.getLvl());
								EventBusUtils.post(new EventMessage<>(
										EventCode.MINE_BADGE, memberInfo.getLvl()));
							}
						} else {
							SharePrefsUtil.getInstance().saveMemberLv(
									memberInfo.getLvl());
							showMemberDialog(memberInfo, 2);
						}
					} else {
						SharePrefsUtil.getInstance().saveMemberLv(-1);
						ll_badge.setVisibility(View.GONE);
					}
				}
			}

		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")) {
			if (response.isSuccess()) {
				ExciteMsgResult result = JSON.parseObject(
						JSON.toJSONString(response.getResultObj()),
						ExciteMsgResult.class);
				if (result != null) {
					// A "true" hasPolicy shows the excite card with rich-text content, hides the
					// ticker and stores false in the hasPolicy preference. Any other value hides
					// the card, stores true and brings back the ticker only when it has data.
					if ("true".equals(result.getHasPolicy())) {
						SharePrefsUtil.getInstance().setHasPolicy(false);
						isVisible = true;
						cvExcite.setVisibility(View.VISIBLE);
						cv_broadcast.setVisibility(View.GONE);
						RichText.from(checkNull(result.getAlertMsg())).into(
								tv_msg_excite);

					} else {
						isVisible = false;
						SharePrefsUtil.getInstance().setHasPolicy(true);
						cvExcite.setVisibility(View.GONE);
						if (listNotNull) {
							cv_broadcast.setVisibility(View.VISIBLE);
						}
					}
				}
			} else {
				showMsg(response.getErrorCode());
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/activity/enableList")) {
			if (response.isSuccess()) {
				List<AdInfo> list = JSON.parseArray(
						JSON.toJSONString(response.getResultObj()),
						AdInfo.class);
				// Only the ad request reaches this branch. Any non-null list, even an empty one,
				// marks ads as shown for the session, and an empty list then shows no dialog.
				if (list != null) {
					FuseApplication.INS.setShowed(true);
					showAdDialog(list);
				}
			} else {
				showMsg(response.getErrorCode());
			}
		} else if (strTag.contains("/insurance-finance-vs-api/api/fuse/app/pluginList")) {
			if (response.isSuccess()) {
				WalletPluginList walletPluginList = JSON.parseObject(
						JSON.toJSONString(response.getResultObj()), WalletPluginList.class);
				if (walletPluginList != null) {
					// A failed request or a null result hides the coupon entry, as does a false
					// show flag.
					if (walletPluginList.isShowCouponView()) {
						rl_window_cou.setVisibility(View.VISIBLE);
						tv_num.setText(String.valueOf(walletPluginList.getCouponAvailableCount()));
					} else {
						rl_window_cou.setVisibility(View.GONE);
					}
				} else {
					rl_window_cou.setVisibility(View.GONE);
				}
			} else {
				rl_window_cou.setVisibility(View.GONE);
			}
		}

	}

	private void saveBannerData(List<BannerResultObj.Banner> newBanners) {

	}

	private void saveCategoryData(List<HomeGridItemObj.HomeGridItem> cache) {

	}

	/**
	 * Must be set before banners are built to reach the banner adapter. jumpAction and the member
	 * dialog also use it to switch tabs, and they skip the switch when it is null.
	 */
	public void setOnAccountClickListener(OnHomeFragmentClickListener listener) {
		this.listener = listener;
	}

	/*
	 * 会员身份提示信息
	 */
	private void showMemberDialog(final MemberInfo memberInfo, int type) {
		if (memberInfo == null) {
			return;
		}
		final BadgeDialog dialog;
		// Type 1 is the upgrade dialog and also gets the protect days. In the OK handler, jump
		// type 1 opens the badge page, and jump type 2 closes any ad dialog, switches to the mine
		// tab and posts MINE_BADGE, but only when a listener is set.
		if(type==1){
			dialog = new BadgeDialog(getContext(), memberInfo.getLvl(),type,memberInfo.getProtectDays());
		}else{
			dialog = new BadgeDialog(getContext(), memberInfo.getLvl(),type);
		}
		dialog.setListener(new BadgeDialog.onOkClickListener() {
			@Override
			public void onOkClick(int jumpType) {
				dialog.dismiss();
				if(jumpType==1){
					startActivity(ActivityFuseBadge.class,false);
				}else if(jumpType==2){
					if (adManager != null && adManager.isShowing()) {
						adManager.dismissAdDialog();
					}
					if (listener != null) {
						listener.onHomeFragmentClick("mine");
						EventBusUtils.post(new EventMessage<>(
								EventCode.MINE_BADGE, memberInfo.getLvl()));
					}
				}

			}
		});
		dialog.show();
	}

	/**
	 * Category type 5 is the "other" entry, which jumpBuyStep routes to the other-products list.
	 * This check keeps it from being added twice across refreshes.
	 */
	private boolean cotainsOtherType(List<HomeGridItemObj.HomeGridItem> data) {
		for (HomeGridItemObj.HomeGridItem homeGridItem:
			 data) {
			if(homeGridItem.getCategoryType()==5){
				return true;
			}
		}
        return false;
    }

	@Override
	public void onLoadMore() {

	}

	/**
	 * Any failed request ends the refresh and shows the failure text as the message.
	 */
	@Override
	public void onFailure(String strTag, String json) {
		refreshLayout.finishRefresh();
		if (strTag.contains("/insurance-finance-vs-api/api/fuse/product/category")) {
		}
		showMsg(json);
	}

	@Override
	protected BpPageInfor setThisPage() {
		return null;
	}

	/**
	 * The shown code sends the tags "policy" and "mine" to switch the host's tabs.
	 */
	public interface OnHomeFragmentClickListener {

		void onHomeFragmentClick(String tag);
	}

	@Override
	public void onRefresh() {
		getProduct();
		getPaylaterInfo();
		getMonthBonus();
		if (!exciteIsClose) {
			getExciteTip();
		} else {
			isVisible = false;
		}
		getExciteList();
	}

	public void getPaylaterInfo() {

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// One bundle is shared by the cases below. The wallet receives monthBonusObj, which is
		// still null if the bonus request has not returned yet.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.tv_point_introduce:
			startActivity(ActivityAboutFusePoint.class, false);
			break;
		case R.id.ll_badge:
			startActivity(ActivityFuseBadge.class, false);
			break;
		case R.id.tv_excite_close:
			// Closing the card hides it for the fragment's lifetime and shows the ticker again if
			// it has data.
			exciteIsClose = true;
			isVisible = false;
			cvExcite.setVisibility(View.GONE);
			if (listNotNull) {
				cv_broadcast.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.home_tv_bonus_detail:
			AnalyticsHelper.getInstance().sendEvent(
					AnalyticsHelper.Event.kAnalyticsPolicyClickedViewDetail);
			bundle.putSerializable("data", monthBonusObj);
			startActivity(ActivityWallet.class, false, bundle);
			break;
		case R.id.tv_point:
			bundle.putSerializable("data", monthBonusObj);
			startActivity(ActivityWallet.class, false, bundle);
			break;
		case R.id.ll_float:
			// Copies the floating entry into an AdInfo so it follows the same routing as an ad
			// tap.
			if (mFloatInfo != null) {
				AdInfo adInfo = new AdInfo();
				adInfo.setIconUrl(mFloatInfo.getIconUrl());
				adInfo.setReminderType(mFloatInfo.getReminderType());
				adInfo.setForwardUrl(mFloatInfo.getForwardUrl());
				adInfo.setName(mFloatInfo.getName());
				adInfo.setInAppType(mFloatInfo.getInAppType());
				adInfo.setForwardParam(mFloatInfo.getForwardParam());
				jumpAction(adInfo);
			}
			break;
		case R.id.rl_window_cou:
			startActivity(ActivityMyCardBag.class, false, bundle);
			break;
		default:
			break;
		}
	}
}
