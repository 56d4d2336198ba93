/*
 * Lets the user pick a destination, or a configured entry such as an occupation or location, from
 * a scrollable list and hands the choice back to the caller through the activity result. The
 * "style" extra picks the source: types 88 and 89 show the ConfigBean list passed in the "data"
 * extra, type 98 loads property occupations from the server, and any other type loads travel areas
 * for the stored country code. Every source is turned into DestinationInfo rows kept in listdata,
 * and a letter-to-position map built from those rows drives the side letter bar. Typing filters
 * listdata locally into a separate results list, except for type 98, which asks the server again
 * and replaces the main list.
 */
package com.torbevan.fusepro.normalstep.activity;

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

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.DestinationAdapter;
import com.torbevan.fusepro.normalstep.entity.DestinationInfo;
import com.torbevan.fusepro.propertyIns.entity.PropertyOccupation;
import com.torbevan.fusepro.rop.bean.ConfigBean;
import com.torbevan.fusepro.widget.SlideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 目的地页面
 */
public class ActivityChooseDestination extends BaseActivity implements XRecyclerView.LoadingListener {

    XRecyclerView lv_brands;
    View ll_brands;
    RecyclerView lv_searchbrands;
    EditText ed_search;
    View ll_cancel;
    View fl_results;
    ImageView img_clear;
    View vNoData;
    MytitleBar mytitleBar;
    SlideBar slideBar;
    private DestinationAdapter adapter;
    private DestinationAdapter resultAdapter;
    /**
     * Full list shown by the main adapter; its positions match configBeans or propertyOccupations,
     * which is what lets a click at a position read the matching entry there.
     */
    private List<DestinationInfo> listdata;
    /**
     * Comes from the "data" extra and is replaced by exChange with a sorted copy, so its order
     * matches listdata.
     */
    private List<ConfigBean> configBeans;
    private List<PropertyOccupation> propertyOccupations;
    private String tag;
    /**
     * Read from the "style" extra; when the extra is absent it stays 0, which leads to the travel
     * area request.
     */
    private int travelType;

    /**
     * Binds the views first, then reads the extras; with no extras, tag stays null and travelType
     * stays 0.
     */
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
        if (intent != null && intent.getExtras() != null) {
            travelType = intent.getExtras().getInt("style");
            tag = intent.getExtras().getString("tag");
            configBeans = (List<ConfigBean>) intent.getExtras().getSerializable("data");
        }
    }

    @Override
    protected void initView() {
        // Both checks run in turn, so for type 88, 89 or 98 the later title and hint replace the
        // ones set for the "viewShengen" tag.
        if ("viewShengen".equals(tag)) {
            mytitleBar.setTitleText(getString(R.string.travel_choose_shengen));
            ed_search.setHint(getString(R.string.travel_choose_shengen_hint));
        }
        if (travelType == 88 || travelType == 98) {
            mytitleBar.setTitleText(getString(R.string.rop_occupation));
            ed_search.setHint(getString(R.string.search));
        } else if (travelType == 89) {
            mytitleBar.setTitleText(getString(R.string.ubah_location));
            ed_search.setHint(getString(R.string.search));
        }

        listdata = new ArrayList<>();
        adapter = new DestinationAdapter(this);
        // For type 98 the search goes to the server and refills the main list itself, so the
        // letter bar is hidden.
        if (travelType == 98) {
            adapter.setSearchMode(true);
            adapter.setShowAlias(true);
            slideBar.setVisibility(View.GONE);
        }
        resultAdapter = new DestinationAdapter(this, true);
        mytitleBar.setTitleColor(R.color.base_white);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_brands.setLayoutManager(layoutManager);
        LinearLayoutManager newLayoutManager = new LinearLayoutManager(this);
        lv_searchbrands.setLayoutManager(newLayoutManager);
        // The same divider instance is added to both lists.
        final DividerItemDecoration dividerItemDecorationNew = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        lv_searchbrands.addItemDecoration(dividerItemDecorationNew);
        lv_brands.addItemDecoration(dividerItemDecorationNew);
        lv_searchbrands.setAdapter(resultAdapter);
        lv_brands.setLoadingListener(this);
        lv_brands.setLoadingMoreEnabled(false);
        lv_brands.setAdapter(adapter);

        slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String selectedChar) {
                // The adapter looks up the letter in the map it was given from getIndex; the main
                // list then scrolls to that row.
                int lcoation = adapter.getlocation(selectedChar);
                lv_brands.scrollToPosition(lcoation);
            }

        });


        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cancel button is shown once text is entered but is not hidden again here
                // when the text is cleared; only its own click hides it.
                if (editable.length() > 0) {
                    ll_cancel.setVisibility(View.VISIBLE);
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }

                // The keyword is trimmed, so input made only of spaces counts as empty in
                // setSearchResult.
                String keyWord = editable.toString().trim();
                setSearchResult(keyWord);
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The views are switched back before the text is cleared, because setText("")
                // calls the watcher at once and its empty-keyword branch then works on a results
                // panel that is already hidden.
                ll_cancel.setVisibility(View.GONE);
                ll_brands.setVisibility(View.VISIBLE);
                fl_results.setVisibility(View.GONE);
                ed_search.setText("");
            }
        });
        // The clear icon's click listener is registered through the MyRxView helper; clearing the
        // text runs the watcher, which hides the icon again.
        MyRxView.getInstance().setRxViews(img_clear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_search.setText("");
            }
        });
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                // With the "viewShengen" tag the list is only for viewing, so a click returns
                // nothing and the screen stays open.
                if ("viewShengen".equals(tag)) {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // For type 98 the "content" key is written again below with the area name as a
                // String, which replaces this object in the bundle.
                bundle.putSerializable("content", listdata.get(position));
                if (travelType == 88 || travelType == 89) {
                    bundle.putSerializable("data", configBeans.get(position));
                } else if (travelType == 98) {
                    bundle.putString("content", listdata.get(position).getAreaName());
                    bundle.putSerializable("data", propertyOccupations.get(position));
                }
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

        });
        resultAdapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                if ("viewShengen".equals(tag)) {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Search result positions don't match listdata, so the row is read from the
                // results adapter and, for types 88 and 89, a new ConfigBean is rebuilt from its
                // name and alias instead of indexing configBeans.
                DestinationInfo info = resultAdapter.getData().get(position);
                bundle.putSerializable("content", info);
                if (travelType == 88 || travelType == 89) {
                    bundle.putSerializable("data", new ConfigBean(info.getAreaName(), info.getAlias()));
                }
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

        });
        // Loading runs last, after both adapters and their listeners are set, because the response
        // handlers write to the adapter.
        getDestination(travelType);

    }

    /**
     * Sorts a copy of the array by ConfigBean's natural order, so ConfigBean must implement
     * Comparable, and the passed list keeps its order. Each bean becomes a row with detail as the
     * name and num as the alias.
     */
    private List<DestinationInfo> exChange(List<ConfigBean> configBeans) {
        List<DestinationInfo> infoList = new ArrayList<>();
        List<ConfigBean> rsList = new ArrayList<>();
        if (configBeans != null && configBeans.size() > 0) {
            Object[] objects = configBeans.toArray();
            if (objects != null) {
                Arrays.sort(objects);
                for (Object obj : objects) {

                    DestinationInfo info = new DestinationInfo();
                    ConfigBean bean = (ConfigBean) obj;
                    info.setAreaName(bean.getDetail());
                    info.setAlias(bean.getNum());
                    infoList.add(info);
                    rsList.add(bean);
                }
            }
        }
        // configBeans is replaced even for null or empty input, which leaves an empty list, so
        // later clicks index a list in the same order as listdata.
        this.configBeans = rsList;
        return infoList;

    }

    /**
     * Keeps the server's order. The English name is used when the request language is "en_US", and
     * the IdName is used for any other language.
     */
    private List<DestinationInfo> exChangeProperty(List<PropertyOccupation> occupations) {
        List<DestinationInfo> infoList = new ArrayList<>();
        if (occupations != null && occupations.size() > 0 && occupations.toArray() != null) {
            for (PropertyOccupation bean : occupations) {
                DestinationInfo info = new DestinationInfo();
                if ("en_US".equals(FuseApplication.INS.getLanguageForRequest()))
                    info.setAreaName(bean.getEnName());
                else info.setAreaName(bean.getIdName());
                info.setAlias(bean.getCode());
                infoList.add(info);
            }
        }
        return infoList;

    }


    /**
     * Posts {"fuzzyField": search} to the occupation endpoint; fastjson leaves null map values out
     * by default, so a null search sends an empty object and asks for the whole list.
     */
    private void getPropertyOccupation(String search) {
        Map<String, String> map = new HashMap<>();

        map.put("fuzzyField", search);
        String body = JSON.toJSONString(map);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/v2/occupation", body, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String requestUrlKey, String responseInfo) {
                // Ends the pull-to-refresh indicator whether the call succeeds or fails.
                lv_brands.refreshComplete();
                BaseResponse response = JSON.parseObject(responseInfo, BaseResponse.class);
                if (response != null) {
                    if (response.isSuccess()) {
                        List<PropertyOccupation> list = JSON.parseArray(JSON.toJSONString(response.getResultObj()), PropertyOccupation.class);
                        // A null or empty result empties the list on screen.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        propertyOccupations = list;
                        listdata = exChangeProperty(propertyOccupations);
                        adapter.setData(listdata);
                        adapter.setLocation(getIndex(listdata));
                    } else {
                        showMsg(response.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String requestUrlKey, String message) {
                lv_brands.refreshComplete();
                showMsg(message);
            }
        }, "no_dialog");
    }

    /**
     * Types 88 and 89 need no request: their data came with the intent, so pull-to-refresh is
     * turned off and the list is built at once.
     */
    private void getDestination(int type) {
        if (type == 88 || type == 89) {
            lv_brands.setPullRefreshEnabled(false);
            lv_brands.setLoadingMoreEnabled(false);
            listdata = exChange(configBeans);
            adapter.setData(listdata);
            adapter.setLocation(getIndex(listdata));
        } else if (type == 98) {
            getPropertyOccupation(null);
        } else {
            Map<String, Object> map = new HashMap<>();

            String countryCode = SharePrefsUtil.getInstance().getCountryCode();
            String language = FuseApplication.INS.getLanguageForRequest(this);
            map.put("countryCode", countryCode);
            map.put("type", type);
            map.put("language", language);
            // The Schengen view adds "schengen": 2 to the travel area request body.
            if ("viewShengen".equals(tag)) {
                map.put("schengen", 2);
            }
            String body = JSON.toJSONString(map);
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/travelArea", body, new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String requestUrlKey, String responseInfo) {
                    lv_brands.refreshComplete();
                    BaseResponse response = JSON.parseObject(responseInfo, BaseResponse.class);
                    if (response != null) {
                        if (response.isSuccess()) {
                            List<DestinationInfo> result = JSON.parseArray(JSON.toJSONString(response.getResultObj()), DestinationInfo.class);
                            // An empty or null result leaves the list already on screen unchanged,
                            // unlike the occupation request, which clears it.
                            if (result != null && result.size() > 0) {
                                listdata = result;
                                adapter.setData(listdata);
                                adapter.setLocation(getIndex(listdata));
                            }
                        } else {
                            showMsg(response.getErrorCode());
                        }
                    }
                }

                @Override
                public void onFailure(String requestUrlKey, String message) {
                    lv_brands.refreshComplete();
                    showMsg(message);
                }
            });
        }
    }

    /**
     * Maps the upper-cased first letter of each name to the position of the first row with that
     * letter that is not marked worldwide. The condition comes down to "letter not yet stored and
     * row not worldwide". For example, Bali, Bangkok, Cairo gives B to 0 and C to 2; if Bali were
     * worldwide, B would map to 1.
     */
    private Map<String, Integer> getIndex(List<DestinationInfo> list) {
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            DestinationInfo info = list.get(i);
            String c = info.getAreaName().substring(0, 1);
            c = c.toUpperCase();
            if ((!index.containsKey(c) || i == index.get(c)) && !info.isWorldwide() && (!index.containsKey(c) || i != index.get(c)))
                index.put(c, i);
        }
        return index;
    }

    /**
     * Type 98 sends a server request on every text change and shows the answer in the main list;
     * any other type filters listdata in memory and shows the matches in the separate results
     * panel.
     */
    private void setSearchResult(String keyWord) {
        if (!keyWord.isEmpty()) {
            if (travelType == 98) {
                getPropertyOccupation(keyWord);
            } else {
                List<DestinationInfo> resultdata = getResultdata(keyWord);
                // The first non-empty keyword switches from the main list to the results panel;
                // the checks skip setting a visibility that is already in place.
                if (ll_brands.getVisibility() == View.VISIBLE)
                    ll_brands.setVisibility(View.GONE);
                if (fl_results.getVisibility() == View.GONE)
                    fl_results.setVisibility(View.VISIBLE);
                if (resultdata.isEmpty()) {
                    vNoData.setVisibility(View.VISIBLE);
                    lv_searchbrands.setVisibility(View.GONE);
                } else {
                    vNoData.setVisibility(View.GONE);
                    lv_searchbrands.setVisibility(View.VISIBLE);
                    resultAdapter.setData(resultdata);
                }
            }
        } else {
            // For type 98 an empty keyword reloads the full occupation list; for other types the
            // results panel, if it is showing, shows its no-data view until cancel is pressed.
            if (travelType == 98) {
                getPropertyOccupation(null);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                lv_searchbrands.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Case-insensitive substring match on the area name, keeping listdata's order; "ba" matches
     * both Bali and Cuba. An empty or null listdata gives an empty list.
     */
    private List<DestinationInfo> getResultdata(String keyWord) {
        List<DestinationInfo> searchList = new ArrayList<>();
        if (listdata != null && listdata.size() > 0) {
            for (DestinationInfo info : listdata) {
                if (info.getAreaName().toLowerCase().contains(keyWord.toLowerCase())) {
                    searchList.add(info);
                }
            }
        }
        return searchList;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_choose_destination;
    }

    /**
     * Pull-to-refresh loads again from the same source chosen by travelType.
     */
    @Override
    public void onRefresh() {
        getDestination(travelType);
    }

    /**
     * Left empty because loading more is turned off on the main list when the views are set up.
     */
    @Override
    public void onLoadMore() {

    }
}
