/*
 * Accumulates paged list results for an XRecyclerView. bind supplies the list view and a fresh
 * list; each receiveData call then replaces the data on page 1 or appends it on later pages, and
 * reports the full list through the callback. A page shorter than LIMIT turns off load-more, and
 * bind should come first because appends go into the list it creates.
 */
package com.torbevan.fusepro.utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PageDataManager <T>{
    /**
     * Page size. A page with fewer items than this means no further page is requested.
     */
    public static final int LIMIT = 10;
    private List<T> datas;
    private PageDataActionCallback<T> callback;
    private XRecyclerView rcvlist;

    public PageDataManager<T> bind(XRecyclerView rcvlist){
        this.rcvlist = rcvlist;
        this.datas = new ArrayList<>();
        return this;
    }

    public PageDataManager<T> setActionCallback(PageDataActionCallback<T> callback){
        this.callback = callback;
        return this;
    }

    public void receiveData(List<T> data, int currentPage){
        if(currentPage == 1) {
            // On page 1, null data, or an empty list when a callback is set, calls onNoData and
            // stops. An empty list with no callback falls through and is stored.
            if (data == null || (data.size() == 0 && callback != null)) {
                if (callback != null) {
                    callback.onNoData();
                }
                return;
            }
            // 第一页 页数不满一页 上拉加载变成灰色 不能上拉加载了
            if(data.size() < LIMIT) {
                if(rcvlist != null) {
                    rcvlist.setLoadingMoreEnabled(false);
                }
            }else{
                // 设置上拉加载显示 页码加1
                currentPage++;
            }
            // Page 1 keeps the caller's own list object, so later appends go into that list.
            datas = data;
        }else{
            //非第一页
            if(data != null){
                // 页数不满一页 上拉加载变成灰色 不能上拉加载
                if(data.size() < LIMIT) {
                    if(rcvlist != null) {
                        rcvlist.setLoadingMoreEnabled(false);
                    }
                }else{
                    // 接着数据刷新上拉加载
                    currentPage++;
                }
                // Later pages append to the list. A null page only disables load-more, and the
                // existing list is reported again.
                this.datas.addAll(data);
            }else{
                if(rcvlist != null) {
                    rcvlist.setLoadingMoreEnabled(false);
                }
            }
        }
        // The page number passed on is the local copy after any increment. A full first page of 10
        // items reports 2, and a first page of 4 items reports 1.
        if(datas != null && callback != null){
            callback.onDataLoaded(datas, currentPage);
        }
    }

    public interface PageDataActionCallback<D>{
        void onDataLoaded(List<D> datas, int currentPage);
        void onNoData();
    }
}
