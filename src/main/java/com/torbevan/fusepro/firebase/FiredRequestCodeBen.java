/*
 * Hands out increasing request codes from one lazily created shared instance, so each
 * notification's PendingIntent stays distinct.
 */
package com.torbevan.fusepro.firebase;

public class FiredRequestCodeBen {
    int requestCode = 0;

    private FiredRequestCodeBen() {
    }

    /**
     * Increments before returning, so the first call gives 1; reaching Integer.MAX_VALUE wraps to
     * 0.
     */
    public int getRequestCode() {
        requestCode++;
        if (requestCode == Integer.MAX_VALUE) {
            requestCode = 0;
        }
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public static FiredRequestCodeBen getInstance() {
        return FiredRequestCodeBen.SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("FiredRequestCodeBen");
    }

    private static class SingletonHolder {
        private static FiredRequestCodeBen instance = new FiredRequestCodeBen();
    }
}
