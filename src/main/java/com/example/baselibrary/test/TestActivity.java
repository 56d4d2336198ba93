/*
 * Activity built on BaseActivity that holds a TestViewModel field, with an empty layout hook, null
 * page info from setThisPage and an empty initViews.
 */
package com.example.baselibrary.test;

import android.os.Bundle;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;

public class TestActivity extends BaseActivity {
    TestViewModel testViewModel;
    @Override
    public void getLayoutId() {
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
