/*
 * A screen that inflates its layout through data binding and reads a single "url" extra and a
 * "urls" list extra from the launching intent. A non-empty single url is appended to the list.
 * Tapping the close view finishes the activity.
 */
package com.example.baselibrary.widget.photo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.R;
import com.example.baselibrary.databinding.ActivityPictureBrowsingBinding;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;

import java.util.ArrayList;

public class ActivityPictureBrowsing extends BaseActivity {
    ActivityPictureBrowsingBinding binding;

    @Override
    public void getLayoutId() {
        // DataBindingUtil both sets the content view and returns the binding, so binding must be
        // assigned here before initViews uses binding.ivClose.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_picture_browsing);
    }

   String url;
    ArrayList<String> urls=new ArrayList<>();
    @Override
    public void initViews(Bundle savedInstanceState) {
        // A failed read is only printed, and the field keeps its previous value, null for url or
        // the initial empty list for urls.
        try {
            url=getIntent().getStringExtra("url");
        }catch (Exception e)
        {e.printStackTrace();}
        try {
            urls=getIntent().getStringArrayListExtra("urls");
        }catch (Exception e)
        {e.printStackTrace();}

        // Example: with urls ["a","b"] and url "c" the list becomes ["a","b","c"]. When urls is
        // missing or empty, a fresh list is made, so it ends up holding only "c".
        if (url!=null&&url.length()>0)
        {
            if (urls==null||urls.size()<=0)
                urls=new ArrayList<>();
            urls.add(url);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
