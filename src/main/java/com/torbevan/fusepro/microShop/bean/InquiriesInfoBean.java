/*
 * Holds two serializable counts, inquiries received and visitors, as plain ints that read 0 until
 * they are set.
 */
package com.torbevan.fusepro.microShop.bean;

import java.io.Serializable;

/**
 * 问询信息
 */
public class InquiriesInfoBean implements Serializable {
    //己接询问次数
    int inquiries;

    //访客个数
    int visits;

    public int getInquiries() {
        return inquiries;
    }

    public void setInquiries(int inquiries) {
        this.inquiries = inquiries;
    }

    public int getVisits() {
        return visits;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }
}
