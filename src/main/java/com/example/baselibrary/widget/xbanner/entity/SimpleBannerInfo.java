package com.example.baselibrary.widget.xbanner.entity;

/**
 * A banner page's data: the image (a URL, or anything the image loader takes) and the caption.
 */
public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
