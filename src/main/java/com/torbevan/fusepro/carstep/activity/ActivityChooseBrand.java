/*
 * Lets the user pick a vehicle brand and hands the chosen Brand back to the caller as a
 * Serializable extra named "content" with RESULT_OK. initData binds the views and records the
 * vehicle type from the launching intent in FuseApplication.INS. initView wires the adapters and
 * listeners, then requests the brand list from an endpoint chosen by that type. onResponse sorts
 * the returned brands by name and stores them in listdata, which feeds the main list, the letter
 * side bar and the search filter. Typing in the search box swaps the main list for a filtered
 * result panel, and the cancel button swaps it back.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.sql.model.BrandModel;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.BrandListAdapter;
import com.torbevan.fusepro.carstep.adapter.BrandResultAdapter;
import com.torbevan.fusepro.carstep.adapter.TopbrandAdapter;
import com.torbevan.fusepro.carstep.entity.Brand;
import com.torbevan.fusepro.carstep.entity.BrandStack;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.SlideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own network callback and as the pull-to-refresh listener of the brand list, so
 * each refresh issues a new request through getBrandFromNetwork.
 */
public class ActivityChooseBrand extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, XRecyclerView.LoadingListener {

    GridView gv_top;
    XRecyclerView lv_brands;
    RecyclerView lv_searchbrands;
    View fl_results;
    View vNoData;
    EditText ed_search;
    ImageView img_clear;
    View ll_cancel, ll_brands;
    MytitleBar mytitleBar;
    private List<Brand> topdata;
    /**
     * Stays an empty list until a successful response arrives, so searching before then shows the
     * no-data view. After that it holds the name-sorted brands in the same order given to the list
     * adapter, which is why list clicks index into it by position.
     */
    private List<Brand> listdata;
    private TopbrandAdapter topadapter;
    private BrandListAdapter adapter;
    private BrandResultAdapter resultAdapter;
    SlideBar slideBar;
    /**
     * Copied from the "params" extra, but the request endpoint reads the value back from
     * FuseApplication.INS instead.
     */
    private int type;

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor(getString(R.string.cb_title));
    }

    @Override
    protected void initData(Intent intent) {
        gv_top = (GridView) getView(R.id.cb_gv_top);
        lv_brands = (XRecyclerView) getView(R.id.cb_lv_brands);
        ll_brands = getView(R.id.cb_ll_brands);
        lv_searchbrands = (RecyclerView) getView(R.id.cb_lv_searchbrands);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ed_search = (EditText) getView(R.id.ed_region);
        img_clear = (ImageView) getView(R.id.iv_search_clear);
        ll_cancel = getView(R.id.btn_search_cancel);
        vNoData = getView(R.id.fl_nodata);
        fl_results = getView(R.id.fl_results);
        slideBar = (SlideBar) getView(R.id.slideBar);
        // Without extras neither field changes, so the request later uses whatever type
        // FuseApplication.INS already held.
        if (intent != null && intent.getExtras() != null) {
            type = intent.getExtras().getInt("params");
            FuseApplication.INS.setType(type);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.actiivity_choosebrand;
    }

    @Override
    protected void initView() {
        // The top grid shows brands taken from BrandStack, the same store that clicks in the full
        // list and search results push into below.
        topdata = BrandStack.getInstannce().getNearFour();
        listdata = new ArrayList<>();
        topadapter = new TopbrandAdapter(this);
        adapter = new BrandListAdapter(this, R.layout.item_brandlist);
        resultAdapter = new BrandResultAdapter(this);
        mytitleBar.setTitleColor(R.color.base_white);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_brands.setLayoutManager(manager);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        lv_searchbrands.setLayoutManager(manager2);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        lv_searchbrands.addItemDecoration(decoration);
        lv_brands.addItemDecoration(decoration);
        lv_searchbrands.setAdapter(resultAdapter);
        lv_brands.setLoadingListener(this);
        // Load-more is switched off here, so the list reacts only to pull-to-refresh through
        // onRefresh.
        lv_brands.setLoadingMoreEnabled(false);
        gv_top.setAdapter(topadapter);
        topadapter.setData(topdata);
        lv_brands.setAdapter(adapter);
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel button appears once text is entered but is hidden only by its own
                // click, so deleting the text by hand leaves it visible.
                if (s.length() > 0) {
                    ll_cancel.setVisibility(View.VISIBLE);
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
                // Surrounding spaces are dropped, so a query made only of spaces counts as empty.
                String key = s.toString().trim();
                setSearchResult(key);
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text afterwards reruns setSearchResult with an empty key, which
                // only toggles the no-data view inside the now hidden result panel.
                ll_cancel.setVisibility(View.GONE);
                ll_brands.setVisibility(View.VISIBLE);
                fl_results.setVisibility(View.GONE);
                ed_search.setText("");
            }
        });
        MyRxView.getInstance().setRxViews(img_clear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, this keeps the result panel open, and the panel then shows the
                // no-data view for the empty key.
                ed_search.setText("");
            }
        });
        gv_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries with brand code -1 ignore clicks. A valid pick from this grid is
                // returned without being pushed onto BrandStack, unlike picks from the full list
                // or the search results.
                if (topdata.get(position).getBrand_code() != -1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("content", (Serializable) topdata.get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int layoutPosition, View v) {
                // The pick is pushed onto BrandStack, the store the top grid reads from, before
                // the result is set and the screen closes.
                BrandStack.getInstannce().pushBrand(listdata.get(layoutPosition));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("content", (Serializable) listdata.get(layoutPosition));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        resultAdapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int layoutPosition, View v) {
                // Reads from the result adapter's current data, because positions here refer to
                // the filtered list, not to listdata.
                BrandStack.getInstannce().pushBrand(resultAdapter.getData().get(layoutPosition));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("content", (Serializable) resultAdapter.getData().get(layoutPosition));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // Jumps the main list to the position the adapter reports for the touched letter;
                // isTouched is not consulted, so every letter change scrolls.
                lv_brands.scrollToPosition(adapter.getlocation(s));
            }
        });
        inittop();
        initbrand();
    }

    private void initbrand() {
        getBrandFromNetwork();
    }

    private void getBrandFromNetwork() {
        HashMap<String, String> map = new HashMap<>();
        int mType = FuseApplication.INS.getType();
        // Types 3 and 4 select two different brand endpoints. Any other value sends no request,
        // and the list stays as it was. The body is the JSON of an empty map.
        if (mType == 3) {
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/brand", JSON.toJSONString(map), this, "no_dialog");
        } else if (mType == 4) {
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/moto/brand", JSON.toJSONString(map), this, "no_dialog");
        }


    }

    /**
     * Replaces the whole local BrandModel cache: existing rows are deleted first, then one model
     * per Brand is built by copying its code, name, picture and picture path, and all are saved in
     * one batch. An empty input leaves the cache empty.
     */
    private void saveData(List<Brand> listData) {
        List<BrandModel> list = BrandModel.getAll();
        if (list != null && list.size() > 0) {
            Logger.d("setRead cache data,size = " + list.size());
            BrandModel.deleteAll();
            Logger.d("delete local cache data success!");
        }
        List<BrandModel> cacheList = new ArrayList<>();
        for (Brand one : listData) {
            BrandModel model = new BrandModel();
            model.setBrand_code(one.getBrand_code());
            model.setBrand_name(one.getBrand_name());
            model.setBrand_picture(one.getBrand_picture());
            model.setPicturePath(one.getPicturePath());
            cacheList.add(model);
        }
        BrandModel.saveAll(cacheList);
        Logger.d("update cache data success!,datasize = " + listData.size());
    }

    private void inittop() {


    }

    private void setSearchResult(String key) {
        // An empty key leaves the main list and the result panel as they are and only shows the
        // no-data view in place of the result list.
        if (!key.isEmpty()) {
            List<Brand> resultDatas = getResultdata(key);
            if (ll_brands.getVisibility() == View.VISIBLE) {
                ll_brands.setVisibility(View.GONE);
            }
            if (fl_results.getVisibility() == View.GONE) {
                fl_results.setVisibility(View.VISIBLE);
            }
            // A key with no match hides the result list behind the no-data view without clearing
            // the data the result adapter last received.
            if (resultDatas.isEmpty()) {
                vNoData.setVisibility(View.VISIBLE);
                lv_searchbrands.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.GONE);
                lv_searchbrands.setVisibility(View.VISIBLE);
                resultAdapter.setData(resultDatas);
            }
        } else {
            vNoData.setVisibility(View.VISIBLE);
            lv_searchbrands.setVisibility(View.GONE);
        }
    }

    private List<Brand> getResultdata(String key) {
        List<Brand> result = new ArrayList<>();
        if (listdata != null && listdata.size() > 0) {
            for (Brand one : listdata) {
                // Case-insensitive substring match: key "au" matches "Audi" because "audi"
                // contains "au". Results keep the order of listdata, so they stay sorted by name.
                if (one.getBrand_name().toLowerCase().contains(key.toLowerCase())) {
                    result.add(one);
                }
            }
        }
        return result;
    }

    @Override
    public void onResponse(String TAG, String json) {
        // Both loading indicators are stopped first, so the refresh spinner ends whatever the
        // response holds, including one that parses to null.
        lv_brands.loadMoreComplete();
        lv_brands.refreshComplete();
        BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
        if (baseResponse != null) {
            if (baseResponse.isSuccess()) {
                // The result object is written back to JSON and parsed again to get typed Brand
                // objects.
                List<Brand> list = JSON.parseArray(JSON.toJSONString(baseResponse.getResultObj()), Brand.class);
                for (Brand each : list) {
                    // Prefixes each relative picture path with the base path from the response;
                    // for example, base "img/" and path "a.png" give "img/a.png".
                    each.setPicturePath(baseResponse.getPicPath() + each.getPicturePath());
                }
                Brand[] brand = list.toArray(new Brand[0]);
                // Sorting ignores case, so "audi" comes before "BMW", which a plain compareTo
                // would place after it.
                Arrays.sort(brand, new Comparator<Brand>() {
                    @Override
                    public int compare(Brand o1, Brand o2) {
                        return o1.getBrand_name().compareToIgnoreCase(o2.getBrand_name());
                    }
                });
                // Arrays.asList gives a fixed-size list backed by the sorted array. The same list
                // object goes to the adapter and is later filtered by searches.
                listdata = Arrays.asList(brand);
                adapter.setData(listdata);
            } else {
                // On an unsuccessful response the error code, not a message text, is passed to
                // showMsg, and the current list is kept.
                showMsg(baseResponse.getErrorCode());
            }
        }
    }


    @Override
    public void onFailure(String TAG, String errorMsg) {
        lv_brands.loadMoreComplete();
        lv_brands.refreshComplete();
        // listdata is left unchanged on failure, so a failed refresh keeps the brands loaded
        // earlier.
        showMsg(errorMsg);

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the request for the current type and replaces listdata if it
        // succeeds.
        getBrandFromNetwork();
    }

    @Override
    public void onLoadMore() {

    }
}
