/*
 * Lets the user pick a line of business from a server list and returns it to the caller. The
 * result is a Lob in extra "data" with RESULT_OK. Fetched Lob items are sorted by name and copied
 * into DestinationInfo so the destination adapter can show them: business becomes areaName, id
 * becomes schengen, and a pick maps them back. The full list sits in lv_brands, where
 * pull-to-refresh fetches again. Typed text filters a copy into lv_searchbrands, and the text
 * watcher switches the screen between the two lists. initView uses the views bound in initData, so
 * it must run after it.
 */
package com.torbevan.fusepro.smeReplacement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.DestinationAdapter;
import com.torbevan.fusepro.normalstep.entity.DestinationInfo;
import com.torbevan.fusepro.smeReplacement.entity.Lob;
import com.torbevan.fusepro.widget.SlideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityChooseLob extends BaseActivity implements XRecyclerView.LoadingListener {
    View vNoData;
    View fl_results;

    private DestinationAdapter adapter;

    private DestinationAdapter resultAdapter;

    XRecyclerView lv_brands;
    RecyclerView lv_searchbrands;
    MytitleBar mytitleBar;
    EditText ed_search;
    ImageView img_clear;
    View ll_cancel;
    View ll_brands;
    SlideBar slideBar;

    /**
     * Holds the converted full list that the main adapter shows and that item positions index
     * into. It is replaced only by a non-empty fetch, so an empty or failed refresh keeps the
     * previous items.
     */
    private List<DestinationInfo> listdata;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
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
    }

    @Override
    protected int contentView() {
        // Reuses the destination-chooser layout, which is why the view ids have region and brand
        // names.
        return R.layout.activity_choose_destination;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initView() {

        mytitleBar.setTitleText(getString(R.string.tx_choose_lob));
        ed_search.setHint(getString(R.string.search));

        listdata = new ArrayList<>();
        adapter = new DestinationAdapter(this);
        resultAdapter = new DestinationAdapter(this, true);

        mytitleBar.setTitleColor(R.color.base_white);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_brands.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        lv_searchbrands.setLayoutManager(layoutManager1);
        // One decoration instance is added to both lists.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        lv_searchbrands.addItemDecoration(itemDecoration);
        lv_brands.addItemDecoration(itemDecoration);
        lv_searchbrands.setAdapter(resultAdapter);

        lv_brands.setLoadingListener(this);
        // Only pull-to-refresh loads data, so onLoadMore is left empty.
        lv_brands.setLoadingMoreEnabled(false);
        lv_brands.setAdapter(adapter);
        // The letter index bar stays hidden even though getIndex still supplies letter positions
        // to the adapter.
        slideBar.setVisibility(View.GONE);

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing shows both cancel and clear buttons, but emptying the text hides only the
                // clear button; cancel stays until tapped.
                if (s.length()>0){
                    ll_cancel.setVisibility(View.VISIBLE);
                    img_clear.setVisibility(View.VISIBLE);

                }
                else
                    img_clear.setVisibility(View.GONE);

                // Trimming means whitespace-only input counts as empty and shows the no-data view.
                String content = s.toString().trim();
                setSearchResult(content);
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only control that brings the full list back. Setting the text to
                // "" also fires the watcher with an empty string.
                ll_cancel.setVisibility(View.GONE);
                ll_brands.setVisibility(View.VISIBLE);
                fl_results.setVisibility(View.GONE);
                ed_search.setText("");
            }
        });
        MyRxView.getInstance().setRxViews(img_clear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_search.setText("");
            }
        });


        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, View v) {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                Lob location = new Lob();
                // The position indexes listdata, which is the same list given to the main adapter
                // in getDestination.
                location.setBusiness(listdata.get(pos).getAreaName());
                location.setType(listdata.get(pos).getType());
                location.setId(listdata.get(pos).getSchengen());

                bundle.putSerializable("data", location);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();

            }

        });

        resultAdapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, View v) {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                // Search results are a filtered subset, so the picked item is read from the result
                // adapter's own data, not from listdata.
                DestinationInfo bean = resultAdapter.getData().get(pos);
                Lob location = new Lob();
                location.setBusiness(bean.getAreaName());
                location.setType(bean.getType());
                location.setId(bean.getSchengen());
                bundle.putSerializable("data", location);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // 获取数据列表
        getDestination();
    }

    /**
     * 转换属性名称,并按业务名称排序
     */
    private List<DestinationInfo> exChangeProperty(List<Lob> list){
        List<DestinationInfo> res = new ArrayList<>();
        // A null or empty server list gives an empty result, which getDestination ignores.
        if(list != null && list.size() > 0){
            Lob[] arrs = list.toArray(new Lob[]{});

            // Case-sensitive String ordering puts uppercase before lowercase: "Marine", "cargo",
            // "Fire" sort to "Fire", "Marine", "cargo". A null business name throws here.
            Arrays.sort(arrs, (o1, o2) -> o1.getBusiness().compareTo(o2.getBusiness()));
            for (Lob val : arrs) {
                DestinationInfo entity = new DestinationInfo();
                entity.setAreaName(val.getBusiness());
                entity.setType(val.getType());
                entity.setSchengen(val.getId());
                res.add(entity);
            }
        }

        return res;
    }

    /**
     * 获取业务类型列表
     */
    private void getDestination() {
        // okHttpUtil comes from BaseActivity, and this activity acts as the request UI helper.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/sme/v2/client/company/business", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String methodTag, String results) {
                // Ends the pull-to-refresh animation on both the success and failure paths.
                lv_brands.refreshComplete();
                Gson gson = new Gson();
                // The TypeToken keeps the generic type, so resultObj arrives as a List of Lob
                // rather than untyped maps.
                BaseResponse<List<Lob>> bean = gson.fromJson(results, new TypeToken<BaseResponse<List<Lob>>>() {
                }.getType());
                if (bean != null) {
                    // An unsuccessful response shows its error code and leaves the current list
                    // untouched.
                    if (bean.isSuccess()) {
                        List<Lob> list = bean.getResultObj();
                        List<DestinationInfo> converted = exChangeProperty(list);
                        if (converted.size() > 0) {
                            listdata = converted;
                            adapter.setData(listdata);
                            adapter.setLocation(getIndex(listdata));
                        }
                    } else
                        showMsg(bean.getErrorCode());
                }
            }

            @Override
            public void onFailure(String methodTag, String error) {
                lv_brands.refreshComplete();
                showMsg(error);
            }
        });

    }

    /**
     * Maps each uppercase first letter to the index of the first non-worldwide item starting with
     * it. The two checks together allow a put only when the letter is still absent, so the first
     * index wins. A worldwide item does not claim its letter: with "Aviation" (worldwide) then
     * "Auto", A maps to 1. Every name must be non-empty or substring throws.
     */
    private Map<String, Integer> getIndex(List<DestinationInfo> list) {

        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            DestinationInfo location = list.get(i);
            String pinyin = location.getAreaName().substring(0, 1).toUpperCase();
            if (!index.containsKey(pinyin) || i == index.get(pinyin)) {
                if (!location.isWorldwide()) {
                    if (!index.containsKey(pinyin) || i != index.get(pinyin)) {
                        index.put(pinyin, i);
                    }
                }
            }
        }
        return index;
    }

    /**
     * Any non-empty query switches to the results frame. An empty query only shows the no-data
     * view and does not restore the full list.
     */
    private void setSearchResult(String content) {
        if (!content.isEmpty()) {
            List<DestinationInfo> resultdata = getResultdata(content);
            if (ll_brands.getVisibility() == View.VISIBLE) {
                ll_brands.setVisibility(View.GONE);
            }
            if (fl_results.getVisibility() == View.GONE) {
                fl_results.setVisibility(View.VISIBLE);
            }
            if (resultdata.isEmpty()) {
                vNoData.setVisibility(View.VISIBLE);
                lv_searchbrands.setVisibility(View.GONE);

            } else {
                vNoData.setVisibility(View.GONE);
                lv_searchbrands.setVisibility(View.VISIBLE);
                resultAdapter.setData(resultdata);
            }
        } else {
            vNoData.setVisibility(View.VISIBLE);
            lv_searchbrands.setVisibility(View.GONE);
        }

    }

    /**
     * 搜索匹配的业务类型
     */
    private List<DestinationInfo> getResultdata(String content) {
        // Case-insensitive substring match that keeps the sorted order of listdata: "ar" matches
        // both "Cargo" and "Marine".
        List<DestinationInfo> result = new ArrayList<>();
        if (listdata != null && listdata.size() > 0) {
            for (DestinationInfo location : listdata) {
                if (location.getAreaName().toLowerCase().contains(content.toLowerCase()))
                    result.add(location);
            }
        }
        return result;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh re-runs the same fetch.
        getDestination();
    }

    @Override
    public void onLoadMore() {

    }
}
