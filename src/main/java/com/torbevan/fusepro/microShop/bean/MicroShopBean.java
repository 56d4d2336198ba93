/*
 * Holds the serializable data for one shop: owner info, listed product categories, inquiry and
 * visit counts, a paid count and display settings. Several getters replace a null field with a
 * default (a new object, an empty list, "false" or ""), so callers can chain calls without null
 * checks.
 */
package com.torbevan.fusepro.microShop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MicroShopBean implements Serializable {

    //商店主信息
    private ShopInfoBean shopInfo;

    //商店上架产品信息
    private List<ProductCategorysBean> productCategorys;

    //问询,访问个数
    InquiriesInfoBean inquiriesInfo;
    //扫描二维码报名订单数
    int paidCount = 0;
    //商品信息标签
    private int traitMax;
    private String isCanInvite;
    //商品二维码地址
    private String customerLink;
    //默认选择商品展示标签
    private String defaultTraits;

    public String getDefaultTraits() {
        return defaultTraits;
    }

    public void setDefaultTraits(String defaultTraits) {
        this.defaultTraits = defaultTraits;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public InquiriesInfoBean getInquiriesInfo() {
        // When the field is null, each call returns a new InquiriesInfoBean that is not stored, so
        // counts set on it are lost; use setInquiriesInfo to keep them.
        return inquiriesInfo == null ? new InquiriesInfoBean() : inquiriesInfo;
    }

    public void setInquiriesInfo(InquiriesInfoBean inquiriesInfo) {
        this.inquiriesInfo = inquiriesInfo;
    }

    public ShopInfoBean getShopInfo() {
        // Same as above: a fallback ShopInfoBean is new on each call and is not kept.
        return shopInfo == null ? new ShopInfoBean() : shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public int getTraitMax() {
        return traitMax;
    }

    public void setTraitMax(int traitMax) {
        this.traitMax = traitMax;
    }

    /**
     * The flag is kept as a String; a null field reads as "false".
     */
    public String getIsCanInvite() {
        return isCanInvite == null ? "false" : isCanInvite;
    }

    public void setIsCanInvite(String isCanInvite) {
        this.isCanInvite = isCanInvite;
    }

    public String getCustomerLink() {
        return customerLink == null ? "" : customerLink;
    }

    public void setCustomerLink(String customerLink) {
        this.customerLink = customerLink;
    }

    public List<ProductCategorysBean> getProductCategorys() {
        // A null list gives a new empty ArrayList each time, so items added to it are not saved in
        // this bean.
        return productCategorys == null ? new ArrayList<>() : productCategorys;
    }

    public void setProductCategorys(List<ProductCategorysBean> productCategorys) {
        this.productCategorys = productCategorys;
    }
}
