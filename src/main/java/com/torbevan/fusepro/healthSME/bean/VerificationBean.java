/*
 * Serializable result pairing an isErr flag with a list of strings; getErrorArr returns a new,
 * unstored empty list when none is set.
 */
package com.torbevan.fusepro.healthSME.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VerificationBean implements Serializable {
    ArrayList<String> err;
    boolean isErr;

    public ArrayList<String> getErrorArr() {
        return err==null?new ArrayList<>():err;
    }

    public void setErrorArr(ArrayList<String> err) {
        this.err = err;
    }

    public boolean isErr() {
        return isErr;
    }

    public void setErr(boolean err) {
        isErr = err;
    }
}
