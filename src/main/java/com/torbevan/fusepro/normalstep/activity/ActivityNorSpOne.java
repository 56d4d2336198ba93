/*
 * Shows a paged list of insurance products for one category and opens a product detail screen when
 * a row is tapped. initData binds the views and reads an optional special product code from the
 * intent; initView then builds the adapter, chooses and fills the shared request parameters
 * according to that code and the app-wide type, stores them back in the param holder, posts the
 * first page and the max-commission query, and creates the page manager. Both requests reply to
 * onResponse, which routes by URL: list rows go to dataManager, whose callbacks refresh the
 * adapter, the count text and the empty view. Refresh restarts at page 1, and load-more requests
 * the page last reported by the manager.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.CarProductRcvAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.NormalProRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.NormalProductObj;
import com.torbevan.fusepro.utils.PageDataManager;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityNorSpOne extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener,
		XRecyclerView.LoadingListener, CarProductRcvAdapter.onExpressCliclListener{

	XRecyclerView rcvlist;//product list
	TextView tv_pronum;//product list count xxx Insurances
	TextView tv_subtitle;
	/**
	 * Page size, sent as the request limit and used to turn a page number into an offset.
	 */
	private static final int LIMIT=10;
	/**
	 * Starts empty; onDataLoaded replaces it with the list the page manager hands back, so the
	 * click handler indexes whatever list is current.
	 */
	private List<NormalProductObj.NormalProduct>datas;
	private NormalProRcvAdapter adapter;
	private PageDataManager dataManager;
	/**
	 * Request body for the list calls, shared with other screens through the param holder; which
	 * instance is used depends on the branch taken in initView.
	 */
	private GeneralProParam proParam;
	View fl_nodata;
	TextView tv_nodata_hint;
	MytitleBar mytitleBar;
	/**
	 * App-wide flow type read in initView: the code treats 2 as travel and 6 as life, gives 6 and
	 * 7 the contact panel, and sends other values to the general branch.
	 */
	private int type;
	private HomeGridItemObj.HomeGridItem homeGridItem;
	/**
	 * Special product code from the intent; when non-null, initView builds a fresh parameter
	 * object and loaddata uses the activity product-list endpoint.
	 */
	private String m_forwardParams=null;
	/**
	 * Page passed to loaddata; onRefresh resets it to 1 and onDataLoaded sets it from the page the
	 * manager reports.
	 */
	private int currentpage=1;
	TextView tv_point_explain;
	TextView tvContactPhone, tvEmail;
	View llContactService;

	/**
	 * Maps the category type of homeGridItem to a tracking page code, e.g. type 1 gives "11601"
	 * with title "General"; unknown types give empty code and title. homeGridItem is only assigned
	 * in initView.
	 */
	@Override
	protected BpPageInfor setThisPage() {
		String code = "";
		String title = "Select Insurance";
		if(homeGridItem.getCategoryType() == 6){
			code = "11302";
		}else if(homeGridItem.getCategoryType() == 7){
			code = "11402";
		}else if(homeGridItem.getCategoryType() == 1){
			code = "11601";
			title = "General";
		}else if(homeGridItem.getCategoryType() == 2){
			code = "11202";
		}else {
			code = "";
			title = "";
		}
		return new BpPageInfor(code, title);
	}

	/**
	 * initData overwrites this field with the intent extra, and initView reads it to pick the
	 * parameter setup.
	 */
	public void setForwardParams(String p){
		this.m_forwardParams=p;
	}

	@Override
	protected int contentView() {
		return R.layout.activity_carsp3;
	}

	@Override
	protected void initView() {
		// Uses views and m_forwardParams assigned in initData, so initData has to have run before
		// this.
		super.initView();
		tv_nodata_hint.setText(getString(R.string.hint_noproduct));
		datas=new ArrayList<NormalProductObj.NormalProduct>();
		homeGridItem= FuseApplication.INS.getParamHolder().getHomeGridItem();
		adapter=new NormalProRcvAdapter(this,datas,this,R.layout.item_carproduct);
		LinearLayoutManager manager =new LinearLayoutManager(this);
		rcvlist.setLayoutManager(manager);
		rcvlist.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
			@Override
			public void OnItemClick(int position, View view) {
				// Click tracking uses the 2xxxx code for the same category types as setThisPage;
				// with no homeGridItem the code stays empty and no category fields are sent.
				Map<String, Object> map = new HashMap<>();
				String code = "";
				if(homeGridItem != null){
					map.put("categoryCode", homeGridItem.getCategoryCode());
					map.put("categoryName", homeGridItem.getCategoryName());
					if(homeGridItem.getCategoryType() == 6){
						code = "21302";
					}else if(homeGridItem.getCategoryType() == 7){
						code = "21402";
					}else if(homeGridItem.getCategoryType() == 1){
						code = "21601";
					}else if(homeGridItem.getCategoryType() == 2){
						code = "21202";
					}else {
						code = "";
					}
				}
				map.put("productId", datas.get(position).getProductCode());
				map.put("productName", datas.get(position).getProdcutName());
				BuriedPointUtil.getInstance().onProductFlowStartClick("Product", code, new Gson().toJson(map),
						"Item", String.valueOf(position));

				// Life flows (type 6 or 7) always need calculation and set the start-page type to
				// LIFE or LIFE_PA, overriding the category-based value set just before; other
				// flows take the flag from the tapped product.
				boolean needCalculation=true;
				if (proParam != null){
					switch (proParam.getCategoryType()){
						case 1:
							StartPageInfor.getInstance().setType("GENERAL");
							break;
						case 2:
							StartPageInfor.getInstance().setType("TRAVEL");
							break;
					}
				}
				if(type == 6 || type == 7){
					if(type == 6){
						StartPageInfor.getInstance().setType("LIFE");
					}else {
						StartPageInfor.getInstance().setType("LIFE_PA");
					}
				} else {
					needCalculation=datas.get(position).needCalculation();
				}
				FuseApplication.INS.getParamHolder().setNeedCalculation(needCalculation);
				// Keys carry: "params" product code, "pro" life product type, "data" company logo,
				// "content" selling price, "prodto" price-error flag, "tracking" activity flag,
				// plus coupon type and overriding ratio.
				Bundle b= new Bundle();
				b.putString("params",datas.get(position).getProductCode());
				b.putInt("pro",datas.get(position).getLifeProductType());
				b.putString("data",datas.get(position).getCompanyLogo());
				b.putLong("content",datas.get(position).getSellingPrice());
				b.putBoolean("prodto",datas.get(position).isPriceError());
				b.putInt("tracking",datas.get(position).getIsActivity());
				b.putString("couponType",datas.get(position).getCouponType());
				b.putString("overridingRatio",datas.get(position).getOverridingRatio());
				startActivity(ActivityNorProDetail.class,false,b);
			}
		});
		Customer customer =SharePrefsUtil.getInstance().getUser();
		if (customer != null){
			adapter.setCuurency(customer.getCurrency());
		}
		adapter.setData(datas);
		rcvlist.setLoadingListener(this);
		// datas is still empty here, so the count starts at 0 until the first page arrives.
		tv_pronum.setText(getString(R.string.car_sp3_pronum,datas.size()));
		type=FuseApplication.INS.getType();
		// A special product code starts a new flow at step 1 of 4 with its own parameter object,
		// while travel and life continue the parameters already in the holder and show step 2.
		if (m_forwardParams != null){
			proParam=new GeneralProParam();
			proParam.setForwardParams(m_forwardParams);
			tv_subtitle.setText(getString(R.string.carsetp_spnum,1, 4));
			AppManager.getAppManager().setTarget(this);
		}
		else if (type == 2){//travel
			tv_subtitle.setText(getString(R.string.carsetp_spnum,2, 5));
			proParam=FuseApplication.INS.getParamHolder().getProparam();
			if (homeGridItem!=null){
				proParam.setCategoryCode(homeGridItem.getCategoryCode());
				proParam.setCategoryType(homeGridItem.getCategoryType());
			}
		}else if (type == 6){// life
			llContactService.setVisibility(View.VISIBLE);
			tv_subtitle.setText(getString(R.string.carsetp_spnum,2, 4));
			proParam=FuseApplication.INS.getParamHolder().getProparam();
			if (homeGridItem!=null){
				proParam.setCategoryCode(homeGridItem.getCategoryCode());
				proParam.setCategoryType(homeGridItem.getCategoryType());
			}
		} else if (type == 7){
			llContactService.setVisibility(View.VISIBLE);
			tv_subtitle.setText(getString(R.string.carsetp_spnum,2, 4));
			proParam=FuseApplication.INS.getParamHolder().getProparam();
			if (homeGridItem!=null){
				proParam.setCategoryCode(homeGridItem.getCategoryCode());
				proParam.setCategoryType(homeGridItem.getCategoryType());
			}
		}else {
			AppManager.getAppManager().setTarget(this);
			tv_subtitle.setText(getString(R.string.carsetp_spnum,1,4));
			proParam=new GeneralProParam();
			if (homeGridItem!=null){
				proParam.setCategoryCode(homeGridItem.getCategoryCode());
				proParam.setCategoryType(homeGridItem.getCategoryType());
			}
		}
		mytitleBar.setTitleText(getPageTitle());
		// Limit, count flag, language and version code are applied to whichever parameter object
		// the branches chose; the version code stays unset if the package lookup fails.
		proParam.setLimit(LIMIT);
		proParam.setQueryCotFlag(true);
		//初始化设置语言和版本号
		proParam.setLanguage(FuseApplication.INS.getLanguageForRequest(this));
		PackageManager packageManager = getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			int versionCode = packageInfo.versionCode;
			proParam.setVersionCode(versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		MyRxView.getInstance().setRxViews(tvContactPhone, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				callByPhone();
			}
		});
		MyRxView.getInstance().setRxViews(tvEmail, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				contactEmail();
			}
		});
		// Saved back so later screens in the flow read the same parameters.
		FuseApplication.INS.getParamHolder().setProparam(proParam);
		// dataManager is only assigned further down, after these requests are posted, and
		// onResponse passes list rows to it.
		loaddata(1);//加载首页数据
		getMaxCommission(type);//查询标题积分最大值
		//设置分页数据管理器
		dataManager=new PageDataManager<NormalProductObj.NormalProduct>().bind(rcvlist)
				.setActionCallback(new PageDataManager.PageDataActionCallback() {
					@Override
					public void onDataLoaded(List data, int page) {
						datas=data;
						currentpage=page;
						fl_nodata.setVisibility(View.GONE);
						adapter.setData(datas);
						tv_pronum.setText(getString(R.string.car_sp3_pronum,datas.size()));
					}

					@Override
					public void onNoData() {
						datas.clear();
						adapter.setData(datas);
						fl_nodata.setVisibility(View.VISIBLE);
						tv_pronum.setText(getString(R.string.car_sp3_pronum,0));
					}
				});
	}

	@Override
	protected void initData(Intent intent) {
		super.initData(intent);
		tv_subtitle=getView(R.id.buysp_sub_title);
		rcvlist=getView(R.id.frg_datalist_xrcv);
		tv_pronum=getView(R.id.bs3_tv_pronum);
		fl_nodata=getView(R.id.fl_nodata);
		mytitleBar=getView(R.id.mytitle);
		tv_nodata_hint=getView(R.id.tv_nodata_hint);
		tv_point_explain=getView(R.id.tv_point_explain);
		llContactService = getView(R.id.llContactService);
		tvContactPhone = getView(R.id.tvContactPhone);
		tvEmail = getView(R.id.tvEmail);
		m_forwardParams = null;
		Intent b= intent;
		if (b!=null && b.getExtras()!=null){
			m_forwardParams = b.getExtras().getString("special_product_code");
		}
	}

	@Override
	public void onRefresh() {
		// Turns load-more back on and starts again from the first page.
		currentpage=1;
		rcvlist.setLoadingMoreEnabled(true);
		loaddata(currentpage);
	}

	@Override
	public void onLoadMore() {
		// Does not increment the page; it requests currentpage as last set by onDataLoaded.
		loaddata(currentpage);
	}

	@Override
	public void onExpressClick() {
		GeneralMsgDialog dialog=new GeneralMsgDialog(getSupportFragmentManager());
		dialog.setTitie(getString(R.string.car_sp_express_title));
		dialog.setMsg(getString(R.string.car_sp_express_content));
	}

	/**
	 * 请求网络加载数据
	 * @param page 请求的页号
	 */
	private  void loaddata(int page){
		// Offset counts rows already fetched, e.g. page 3 with LIMIT 10 gives offset 20.
		proParam.setOffset((page-1)*LIMIT);
		Logger.d("proParam--------->", JSON.toJSONString(proParam));
		if (type==2){
			//对于Travel产品不需要代理方式请求
			okHttpUtil.postTextJSONBody(this,
					"/insurance-finance-vs-api/api/fuse/product/newTravelList", JSON.toJSONString(proParam),this);
		}else {
			//根据请求参数中是否含有特殊产品代码来判断是否需要请求代理产品列表
			okHttpUtil.postTextJSONBody(this, m_forwardParams==null ? "/insurance-finance-vs-api/api/fuse/product/productList" :"/insurance-finance-vs-api/api/fuse/activity/queryProductList", JSON.toJSONString(proParam),this);
		}
	}

	/**
	 * Posts {"categoryType": value}; the reply fills the points explanation text in onResponse.
	 */
	private void getMaxCommission(int categoryType){
		Map<String,Object> map=new HashMap<>();
		map.put("categoryType",categoryType);
		okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale",JSON.toJSONString(map),this);
	}

	@Override
	public void onResponse(String url, String json) {
		// Both loading indicators are ended first, whichever request this reply belongs to.
		rcvlist.loadMoreComplete();
		rcvlist.refreshComplete();
		BaseResponse baseResponse=JSON.parseObject(json,BaseResponse.class);
		if (baseResponse!=null){
			// Any of the three list endpoints is handled the same way, matched by substring of the
			// request URL.
			if (url.contains("/insurance-finance-vs-api/api/fuse/product/newTravelList") || url.contains("/insurance-finance-vs-api/api/fuse/product/productList") || url.contains("/insurance-finance-vs-api/api/fuse/activity/queryProductList")) {
				if (baseResponse.isSuccess()) {
					// The result object is serialized again and parsed as NormalProductObj; if
					// parsing gives null, an empty list is passed on.
					NormalProductObj normalProductObjs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()),NormalProductObj.class);
					List<NormalProductObj.NormalProduct> products=new ArrayList<>();
					if (normalProductObjs!=null){
						products= normalProductObjs.getRows();
					}
					dataManager.receiveData(products,currentpage);
				}else {
					showMsg(baseResponse.getErrorCode());//显示异常信息
				}
			}else if (url.contains("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")){
				if (baseResponse.isSuccess()){
					// Assumes the result is a JSON object; the explanation text is only set when
					// it has a maxCommissionScale entry, combined with the page title.
					JSONObject jsonObject= (JSONObject) baseResponse.getResultObj();
					if (jsonObject!=null){
						if (jsonObject.containsKey("maxCommissionScale") ){
							String maxcommissionscale=(String) jsonObject.get("maxCommissionScale");
							String categoryName = getPageTitle();
							tv_point_explain.setText(getString(R.string.tx_point_explain, categoryName, maxcommissionscale));
						}
					}
				}else {
					showMsg(baseResponse.getErrorCode());//显示异常信息
				}
			}
		}
	}

	@Override
	public void onFailure(String url, String exception) {
		// Stops the same loading indicators as a normal reply, then shows the failure text.
		rcvlist.loadMoreComplete();
		rcvlist.refreshComplete();
		showMsg(exception);//显示异常信息
	}
}
