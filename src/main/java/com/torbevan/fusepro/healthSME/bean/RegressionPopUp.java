/*
 * Holds one shared flag for the process through a lazily created singleton.
 */
package com.torbevan.fusepro.healthSME.bean;

public class RegressionPopUp {

    boolean popUp;

    /**
     * The flag starts true and stays true until setPopUp(false); the same instance is read
     * everywhere.
     */
    private RegressionPopUp() {
        popUp = true;
    }

    public boolean isPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }

    public static RegressionPopUp getInstance() {
        return RegressionPopUp.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("RegressionPopUp");
    }

    private static class SingletonHolder {
        private static RegressionPopUp instance = new RegressionPopUp();
    }
}
