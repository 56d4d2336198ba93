/*
 * Keeps one app-wide holder of the current MicroShopBean and an optional preview copy. getPreview
 * falls back to getBean, and getBean falls back to a new empty MicroShopBean, so neither returns
 * null.
 */
package com.torbevan.fusepro.microShop.bean;

public class MicroShopInfor {
    //如果 MicroShopBean是预览状态这次需要
    MicroShopBean preview;
    MicroShopBean bean;

    public MicroShopBean getPreview() {
        // With no preview set, this returns the same result as getBean.
        return preview == null ? getBean() : preview;
    }

    public void setPreview(MicroShopBean preview) {
        this.preview = preview;
    }

    public MicroShopBean getBean() {
        // The empty fallback is made anew on each call and is not stored.
        return bean == null ? new MicroShopBean() : bean;
    }

    public void setBean(MicroShopBean bean) {
        this.bean = bean;
    }

    // 将构造器私有化，不允许外界通过构造器创建对象
    private MicroShopInfor() {
    }

    //提供一个公用的访问方法
    public static MicroShopInfor getInstance() {
        // The holder class loads only on the first call, so the single instance is created then
        // and reused afterwards.
        return MicroShopInfor.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("BaseCustomerInfor");
    }

    //创建一个私有的静态内部类
    private static class SingletonHolder {
        // 静态初始化器，由ＪＶＭ来保证线程安全
        private static MicroShopInfor instance = new MicroShopInfor();
    }
}
