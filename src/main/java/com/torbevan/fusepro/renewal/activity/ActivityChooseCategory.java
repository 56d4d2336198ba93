/*
 * Shows the product categories a customer can renew outside the app's own policies and routes the
 * chosen one into its purchase flow. initView sets up the list first and then posts the category
 * query, so the adapter exists before onResponse can fill it. onResponse filters the returned rows
 * and puts the same list into the data field and the adapter. The click handler reads that field
 * by position, so both stay in step, and it stores the chosen item on FuseApplication before
 * opening the next screen.
 */
package com.torbevan.fusepro.renewal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.propertyIns.activity.ActivityPropertyFilter;
import com.torbevan.fusepro.renewal.adapter.ChooseCategoryAdapter;
import com.torbevan.fusepro.renewal.entity.OutProductParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityChooseCategory extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

	@Override
	protected BpPageInfor setThisPage() {
		return new BpPageInfor("10315", "Renewal");
	}

	@Override
    protected int contentView() {
		return R.layout.activity_not_renewal_fuse;
	}

	/**
	 * The list widget, title bar and subtitle views are bound in initData and used in initView, so
	 * they rely on initData having run first.
	 */
	XRecyclerView rcvlist;
	View fl_nodata;
	TextView tv_subtitle;
	View ll_sub_title;
	/**
	 * Starts empty and is replaced as a whole on each successful response. Clicks index into it,
	 * so it must hold the same list the adapter shows.
	 */
	private List<HomeGridItemObj.HomeGridItem> data;
	MytitleBar mytitleBar;
	private ChooseCategoryAdapter adapter;


	@Override
    protected void initData(Intent intent) {
		super.initData(intent);
		rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
		fl_nodata = getView(R.id.fl_nodata);
		tv_subtitle = (TextView) getView(R.id.tv_subtitle);
		mytitleBar=(MytitleBar) getView(R.id.mytitle) ;
		ll_sub_title = getView(R.id.ll_sub_title);
		data = new ArrayList<>();

	}

	@Override
    protected void initView() {
		super.initView();
		tv_subtitle.setText(getString(R.string.renewal_choose_category));
		mytitleBar.setTitleText(getString(R.string.renewal_title));
		ll_sub_title.setVisibility(View.GONE);

		// The adapter has to exist before the request below is sent, because onResponse calls
		// adapter.setData.
		initRcvList();
		checkAvailableProduct();
	}



	private void initRcvList() {
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		rcvlist.setLayoutManager(mLayoutManager);
		rcvlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		adapter = new ChooseCategoryAdapter(this, R.layout.item_renewal_category);
		rcvlist.setAdapter(adapter);
		// The list is a fixed, one-shot result, so pull-to-refresh and load-more are both off.
		rcvlist.setPullRefreshEnabled(false);
		rcvlist.setLoadingMoreEnabled(false);
		adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
			@Override
			public void OnItemClick(int position, View v) {
				// The position is checked against data.size() before any get, and categories with
				// no products are ignored. A stale or empty list therefore makes a tap do nothing.
				if (position < data.size() && data.get(position) != null && data.get(position).getCount() > 0) {
					// 大后台埋点
					HashMap<String, Object> maps = new HashMap<>();
					maps.put("categoryId",data.get(position).getCategoryCode());
					BuriedPointUtil.getInstance().onProductFlowStartClick("Category","20335",new Gson().toJson(maps),"Item",String.valueOf(position));
					// The category type is saved on the application, and the item is put in the
					// param holder with renewal type 2, before navigating. The next screen reads
					// its context from there rather than from the intent.
					int categoryType = data.get(position).getCategoryType();
					FuseApplication.INS.setType(categoryType);
					FuseApplication.INS.getParamHolder().setHomeGridItem(data.get(position));
					FuseApplication.INS.getParamHolder().setRenewalType(2);
					// Type 3 and type 4 both open the car step flow, told apart only by the
					// StartPageInfor type, and type 8 opens the property filter. Any other type
					// saves the state but opens nothing.
					if(3 == categoryType) {
						StartPageInfor.getInstance().setType("CAR_RENEW");
						startActivity(ActivityCarStepOne.class, false);
					} else if(4 == categoryType){
						StartPageInfor.getInstance().setType("MOTO_RENEW");
						StartPageInfor.getInstance().setType("page_moto_renew_outside_sp1");
						startActivity(ActivityCarStepOne.class, false);
					} else if(8 == categoryType){
						startActivity(ActivityPropertyFilter.class, false);
					}
				}
			}
		});
	}

	/**
	 * Asks for up to 100 categories from offset 0 in one page, so the list is never paged. The
	 * "yes" outside-renew flag and the request language go in the JSON body.
	 */
	private void checkAvailableProduct() {
		String languageForRequest = FuseApplication.INS.getLanguageForRequest(this);
		OutProductParam param = new OutProductParam();
		param.setLanguage(languageForRequest);
		param.setOutsideRenew("yes");
		param.setLimit(100);
		param.setOffset(0);
		param.setQueryCotFlag(true);
		param.setVersion("264");
		okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/query/productCategoryList", JSON.toJSONString(param), this);
	}

	/**
	 * Always returns a new list and never null; a null or empty input gives an empty list. For
	 * example, rows with counts 2, 0 and 4 and types 3, 3 and 5 keep only the first row.
	 */
	private List<HomeGridItemObj.HomeGridItem> filterValidCategories(List<HomeGridItemObj.HomeGridItem> listBeans) {
		List<HomeGridItemObj.HomeGridItem> list = new ArrayList<>();
		if (listBeans != null && listBeans.size() > 0) {
			for (HomeGridItemObj.HomeGridItem item : listBeans) {
				// keep categories that have products, except category type 5
				if (item.getCount() > 0 && item.getCategoryType() != 5) {
					list.add(item);
				}
			}
		}
		return list;
	}

	@Override
	public void onResponse(String url, String body) {
		// Any body that fastjson parses to null is dropped silently.
		BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
		if (baseResponse == null) {
			return;
		}
		if (url.contains("/insurance-finance-vs-api/api/fuse/query/productCategoryList")) {
			if (baseResponse.isSuccess()) {
				// resultObj comes back as a generic object, so it is turned back into JSON and
				// parsed again as HomeGridItemObj.
				HomeGridItemObj homeGridItemObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HomeGridItemObj.class);
				if (homeGridItemObj != null) {
					List<HomeGridItemObj.HomeGridItem> listBeans = homeGridItemObj.getRows();
					if (listBeans != null && listBeans.size() > 0) {
						// If every row is filtered out, the adapter gets an empty list and no
						// message is shown.
						data = filterValidCategories(listBeans);
						adapter.setData(data);
					} else {
						showMsg(getString(R.string.renewal_hint_noproduct));
					}
				} else {
					showMsg(getString(R.string.renewal_hint_noproduct));
				}
			} else {
				// On a failed response the raw error code, not a localized text, is shown to the
				// user.
				showMsg(baseResponse.getErrorCode());
			}
		}
	}



	@Override
	public void onFailure(String url, String errorMsg) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
