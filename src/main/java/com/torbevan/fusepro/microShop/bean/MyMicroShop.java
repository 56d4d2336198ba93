/*
 * Keeps one app-wide flag saying whether the store is open; it starts as false.
 */
package com.torbevan.fusepro.microShop.bean;

public class MyMicroShop {
   boolean openStore=false;

    // 将构造器私有化，不允许外界通过构造器创建对象
    private MyMicroShop() {
    }

    public boolean isOpenStore() {
        return openStore;
    }

    public void setOpenStore(boolean openStore) {
        this.openStore = openStore;
    }

    //提供一个公用的访问方法
    public static MyMicroShop getInstance() {
        // The holder class loads on the first call, so this always returns the same instance.
        return SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("MyMicroShop");
    }

    //创建一个私有的静态内部类
    private static class SingletonHolder {
        // 静态初始化器，由ＪＶＭ来保证线程安全
        private static MyMicroShop instance = new MyMicroShop();
    }
}
