package com.example.baselibrary.utils;

import com.example.baselibrary.enyity.BannerResultObj;

/**
 * Called with the clicked banner. When set, the default banner click tracking is skipped.
 */
public interface BannerLayoutUtilsInterface {
    public void setOnItemClickListener(BannerResultObj.Banner banner);
}
