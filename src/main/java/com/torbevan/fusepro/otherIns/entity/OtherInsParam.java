/*
 * Collects input for another insurance request: insured name, policy type, contact name, email and
 * mobile, product name, and a list of attached files. String getters return "" for null, and the
 * attachment list is created lazily by addBean rather than in a constructor.
 */
package com.torbevan.fusepro.otherIns.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.baselibrary.enyity.FileInfoBean;

import java.util.ArrayList;

public class OtherInsParam extends BaseObservable {

    private String insuredName;
    // 政策类型
    private String policyType;
    // 邮箱
    private String picEmail;
    // 电话
    private String picMobile;
    // 产品名称
    private String productName;
    // 名称
    private String picName;
    // 附件
    private ArrayList<FileInfoBean> photoList;

    @Bindable
    public String getInsuredName() {
        return insuredName == null ? "" : insuredName;
    }


    @Bindable
    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    @Bindable
    public String getPolicyType() {
        return policyType == null ? "" : policyType;
    }

    @Bindable
    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    @Bindable
    public String getPicEmail() {
        return picEmail == null ? "" : picEmail;
    }

    @Bindable
    public void setPicEmail(String picEmail) {
        this.picEmail = picEmail;
    }

    @Bindable
    public String getPicMobile() {
        return picMobile == null ? "" : picMobile;
    }

    @Bindable
    public void setPicMobile(String picMobile) {
        this.picMobile = picMobile;
    }

    @Bindable
    public String getPicName() {
        return picName == null ? "" : picName;
    }

    @Bindable
    public void setPicName(String picName) {
        this.picName = picName;
    }

    @Bindable
    public String getProductName() {
        return productName == null ? "" : productName;
    }

    @Bindable
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * When nothing has been set, a fresh empty list is returned but not stored, so items added to
     * that result are not kept; addBean is the way to append.
     */
    public ArrayList<FileInfoBean> getPhotoList() {
        return photoList == null ? new ArrayList<>() : photoList;
    }

    /**
     * Creates the list on first use, so the first addBean call on a new object starts a
     * one-element list; null beans and duplicates are appended as given.
     */
    public void addBean(FileInfoBean bean) {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        photoList.add(bean);
    }

    /**
     * Replaces the list outright; passing null resets it, so getPhotoList again hands out a new
     * empty list.
     */
    public void setPhotoList(ArrayList<FileInfoBean> photoList) {
        this.photoList = photoList;
    }
}
