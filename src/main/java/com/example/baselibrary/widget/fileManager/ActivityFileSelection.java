/*
 * Activity whose layout and view setup are empty and whose setThisPage returns null, so it reports
 * no page information.
 */
package com.example.baselibrary.widget.fileManager;

import android.os.Bundle;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;

public class ActivityFileSelection extends BaseActivity {

    @Override
    public void getLayoutId() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
