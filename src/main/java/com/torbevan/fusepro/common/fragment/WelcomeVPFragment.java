/*
 * Shows one page of a welcome pager. getInstance stores a GuideInfo in the fragment arguments
 * under "data", and getData reads it back to fill the image, title and text views.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.enyity.GuideInfo;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

public class WelcomeVPFragment extends BaseFragment {
    TextView tv_title;
    TextView tv_content;

    public ImageView mIV_wel;

    @Override
    protected int contentView() {
        return R.layout.vp_wel_fragment;
    }

    /**
     * Use this factory rather than the constructor, so the guide data travels in the arguments
     * bundle and survives fragment recreation.
     */
    public static WelcomeVPFragment getInstance(GuideInfo guideInfo) {
        WelcomeVPFragment fragment = new WelcomeVPFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", guideInfo);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void getData(Bundle mBundle) {
        tv_title = (TextView) getView( R.id.vp_tv_titel);
        tv_content = (TextView) getView( R.id.vp_tv_contet);
        mIV_wel = (ImageView) getView( R.id.iv_wel);
        Bundle b = mBundle;
        GuideInfo data = (GuideInfo) b.getSerializable("data");
        // With no guide data, the views keep whatever the layout defines.
        if (null != data) {
            mIV_wel.setImageResource(data.getBgres());
            tv_title.setText(data.getTitle());
            tv_content.setText(data.getContet());
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
