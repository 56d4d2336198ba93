/*
 * A process-wide singleton holding one mutable boolean, show, which starts true and is read and
 * written through getInstance().
 */
package com.example.ktbaselibrary.utils;

public class ShowPAPopUp {
    boolean show = true;
    private ShowPAPopUp() {
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static ShowPAPopUp getInstance() {
        return SingletonHolder.instance;
    }
    protected void method(){
        System.out.println("ShowPAPopUp");
    }
    /**
     * This holder class is initialized on the first getInstance() call, which creates the single
     * instance exactly once.
     */
    private static class SingletonHolder {
        private static ShowPAPopUp instance = new ShowPAPopUp();
    }
}
