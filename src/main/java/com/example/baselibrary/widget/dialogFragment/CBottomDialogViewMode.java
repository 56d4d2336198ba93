/*
 * Runs the dialog's network requests: getEnum and otherCurrency build a DialogFragmentServer call
 * and pass it, with its result code, to the inherited setObservable.
 */
package com.example.baselibrary.widget.dialogFragment;

import com.example.baselibrary.mvvm.CBaseViewMode;

public class CBottomDialogViewMode extends CBaseViewMode {



    public void getCarBrand() {

    }

    public void getEnum(String  json,int myCode) {
        setObservable(setRetrofit(DialogFragmentServer.class).getEnum(json), myCode);
    }

    public void otherCurrency(int myCode) {
        setObservable(setRetrofit(DialogFragmentServer.class).otherCurrency("{}"), myCode);
    }

}
