/*
 * Keeps one process-wide PropertyInsParamBean whose insPara field is shared by every caller. The
 * nested holder class is initialised on the first getInstance call, and insPara stays null until
 * setInsPara runs.
 */
package com.torbevan.fusepro.carstep.entity;

public class PropertyInsParamBean {
    PropertyInsParam insPara;

    public PropertyInsParam getInsPara() {
        return insPara;
    }

    public void setInsPara(PropertyInsParam insPara) {
        this.insPara = insPara;
    }
    private PropertyInsParamBean() {
        /*
         * 私有的构造方法
         */
    }

    public static PropertyInsParamBean getInstance() {
        return SingletonHolder.instance;
    }

    protected void method(){
        System.out.println("PropertyInsParamBean");
    }
    //在使用的内部重新定义本类对象以static属性
    private static class  SingletonHolder{
        private static PropertyInsParamBean instance = new PropertyInsParamBean();
    }

}
