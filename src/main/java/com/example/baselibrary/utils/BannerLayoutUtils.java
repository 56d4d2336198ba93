/*
 * Binds a banner response to an XBanner view. The constructor takes the rows (empty when the
 * response is null), lets setupBanner keep only banners whose effect time has passed, wire clicks
 * and Glide image loading, and then shows or hides the view. A click goes to the supplied callback
 * or, without one, to a buried-point event; in both cases it is also posted on the LiveEventBus
 * "jumpBannerAction" channel. The host has to call onResume and onStop to start and stop auto
 * play.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.R;
import com.example.baselibrary.enyity.BannerResultObj;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BannerLayoutUtils {
    private XBanner bannerLayout;
    ViewGroup.LayoutParams layoutParams;
    private BannerResultObj obj;
    private List<BannerResultObj.Banner> banners;
    private Context context;
    private String locallauguage = "";
    BannerLayoutUtilsInterface bannerLayoutUtilsInterface;

    public BannerLayoutUtils(XBanner bannerLayout, BannerResultObj object, Context context,String locallauguage,   ViewGroup.LayoutParams layoutParams ,BannerLayoutUtilsInterface bannerLayoutUtilsInterface) {
        this.bannerLayout = bannerLayout;
        this.obj = object;
        this.context = context;
        this.locallauguage = locallauguage;
        this.layoutParams = layoutParams;
        this.bannerLayoutUtilsInterface = bannerLayoutUtilsInterface;
        // A null response gives an empty list, so setupBanner returns early and the view ends up
        // hidden.
        List<BannerResultObj.Banner> banners = object != null ? object.getRows() : new ArrayList<>();
        // One timestamp is shared by the filter and the visibility check, so both judge "now" the
        // same way.
        Date nowDate = new Date();
        if (this.banners != null && this.banners.size() > 0) {
            if (banners.size() > 0 && (banners.get(0).getLastModifyTime().equals(this.banners.get(0).getLastModifyTime()) && !TextUtils.isEmpty(this.banners.get(0).getLastModifyTime())) && (this.banners.get(0).getBannerLanguage() == null || this.banners.get(0).getBannerLanguage().equals(locallauguage))) {
                // 最后修改时间 如果和之前相同，则可能数据没有发生变化，不予重置数据
            } else {
                this.banners = banners;
                setupBanner(banners, nowDate.getTime());
            }
        } else {
            this.banners = banners;
            setupBanner(banners, nowDate.getTime());
        }

        // Visibility follows the banners whose effect time has been reached. If every banner
        // starts in the future, the view is hidden.
        if (!hasEffectiveBanner(banners, nowDate.getTime())) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    //过滤未生效的banner
    private void setupBanner(List<BannerResultObj.Banner> bannerData, long nowDateTime) {
        // Empty input returns before any listener, layout or data is set on the view.
        if (bannerData.size() <1){
            return;
        }
        // Both callbacks below capture this filtered list, so positions index the filtered set,
        // not the raw rows. With effect times [past, future, past], position 1 is the third row.
        List<BannerResultObj.Banner> banners = new ArrayList<>();
        for (BannerResultObj.Banner banner : bannerData) {
                if (banner.getEffectTime() <= nowDateTime) {
                    banners.add(banner);
                }
        }

        bannerLayout.setLayoutParams(layoutParams);
        bannerLayout.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (banners.get(position) != null){
                    if (bannerLayoutUtilsInterface!= null ){
                        bannerLayoutUtilsInterface.setOnItemClickListener(banners.get(position));
                    }else{
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("bannerId", banners.get(position).getId());
                        // Without a callback, the click is reported with the banner id as JSON and
                        // the position as a string.
                        BuriedPointUtil.getInstance().onProductFlowStartClick( "Banner","20408", new Gson().toJson(map), "Item", String.valueOf(position));
                    }

                    // 统计 触发通知出现跳转页面
                    LiveEventBus.get().with("jumpBannerAction").post(banners.get(position));
                }

            }
        });
        bannerLayout.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Positions outside the filtered list are ignored before indexing.
                if (position < 0 || position >= banners.size()){
                    return;
                }
                // checkNull turns a null or literal "null" picture URL into an empty string. The
                // drawable shows while loading and on error, and corners are rounded with a 16 px
                // radius.
                Glide.with(context).asBitmap().load(checkNull(banners.get(position).getBannerPicture())).placeholder(R.drawable.home_banner_bg).error(R.drawable.home_banner_bg).apply(new RequestOptions().override(Target.SIZE_ORIGINAL).transform(new RoundedCorners(16))).into(new SizeLimitTarget((ImageView) view));
            }
        });
        // Auto play runs only when more than one banner is effective.
        bannerLayout.setAutoPlayAble(banners.size() > 1);
        bannerLayout.setIsClipChildrenMode(true);
        bannerLayout.setBannerData(banners);

    }

    /**
     * Same effect-time rule as setupBanner, applied to the unfiltered list; returns true as soon
     * as one banner has started.
     */
    private boolean hasEffectiveBanner(List<BannerResultObj.Banner> bannerData, long nowDateTime) {
        for (BannerResultObj.Banner banner : bannerData) {
            if (banner.getEffectTime() <= nowDateTime) {
                return true;
            }
        }
        return false;
    }

    protected String checkNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    public void onResume() {
        bannerLayout.startAutoPlay();
    }

    public void onStop() {
        bannerLayout.stopAutoPlay();
    }
}
