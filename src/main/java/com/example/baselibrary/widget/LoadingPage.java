/*
 * An overlay that switches between a loading indicator, an empty/reload panel and a network-error
 * panel, chosen by an integer state of 0, 1 or -1 passed to the setState overloads. initView,
 * which both constructors call, inflates the layout into this view and binds the child views and
 * click handlers that setState and onClick use. A tap on any of the panels reaches onClick, which
 * may switch back to state 0 and then notifies the registered LodingClickListener so the owner can
 * retry.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载界面
 */
public class LoadingPage extends RelativeLayout implements View.OnClickListener {

    View view;
    AVLoadingIndicatorView indicator;
    LinearLayout llNoData;
    TextView tvNodata;
    RelativeLayout rlLoding;
    ImageView imgIcon;
    /**
     * When true, a click switches to state 0 before the listener runs; setNoLoding turns this off,
     * and nothing sets it back to true.
     */
    boolean loadingOnClick=true;
    MaterialRippleLayout mrlContent,mrlNetworkAnomaly;

    public LoadingPage(Context context) {
        super(context);
        initView();
    }

    public LoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Receives taps from the panels through onClick; while it is null, taps are ignored and the
     * state does not change.
     */
    LodingClickListener lodingClickListener;

    public void setLodingClickListener(LodingClickListener lodingClickListener) {
        this.lodingClickListener = lodingClickListener;

    }

    /**
     * Inflates loading_page with this view as the parent, so the layout's views become children of
     * this view. It then routes clicks on the no-data panel, the content ripple and the
     * network-anomaly ripple to onClick.
     */
    public void initView() {
        view = View.inflate(getContext(), R.layout.loading_page, this);
        indicator = view.findViewById(R.id.indicator);
        llNoData =  view.findViewById(R.id.llNoData);
        tvNodata = view.findViewById(R.id.tvNodata);
        rlLoding = view.findViewById(R.id.rlLoding);
        imgIcon = view.findViewById(R.id.img_nodata_icon);
        mrlContent  =  view.findViewById( R.id.mrlContent );
        mrlNetworkAnomaly  =  view.findViewById( R.id.mrlNetworkAnomaly );
        llNoData.setOnClickListener(this);
        mrlContent.setOnClickListener(this);
        mrlNetworkAnomaly.setOnClickListener(this);

    }

    /**
     * State 0 shows and starts the indicator; 1 shows the no-data panel with the reloads text and
     * built-in icon; -1 shows it with the network_anomaly text, icon and ripple. Any other value
     * matches no case and leaves the views as they are.
     */
    public void setState(int state) {
        switch (state) {
            case 0:
                indicator.show();
                llNoData.setVisibility(GONE);
                indicator.setVisibility(VISIBLE);
                mrlNetworkAnomaly.setVisibility(GONE);
                break;
            case 1:
                tvNodata.setText(getContext().getString(R.string.reloads));
                tvNodata.setVisibility(VISIBLE);
                imgIcon.setImageResource(R.mipmap.img_wuneirong);
                llNoData.setVisibility(VISIBLE);
                indicator.hide();
                indicator.setVisibility(GONE);
                mrlNetworkAnomaly.setVisibility(GONE);
                break;

            case -1:
                imgIcon.setImageResource(R.drawable.network_anomaly_ic);
                llNoData.setVisibility(VISIBLE);
                indicator.hide();
                tvNodata.setText(getContext().getString(R.string.network_anomaly));
                tvNodata.setVisibility(VISIBLE);
                indicator.setVisibility(GONE);
                mrlNetworkAnomaly.setVisibility(VISIBLE);
                break;

        }
    }

    /**
     * Uses the same states as setState(int), but the caller's icon replaces the built-in ones. In
     * state 1 the text line is hidden so only the icon shows, while -1 still shows the
     * network_anomaly text.
     */
    public void setState(int state, int iconRes) {
        switch (state) {
            case 0:
                indicator.show();
                llNoData.setVisibility(GONE);
                indicator.setVisibility(VISIBLE);
                mrlNetworkAnomaly.setVisibility(GONE);

                break;
            case 1:
                llNoData.setVisibility(VISIBLE);
                imgIcon.setImageResource(iconRes);
                tvNodata.setVisibility(GONE);
                indicator.hide();
                indicator.setVisibility(GONE);
                mrlNetworkAnomaly.setVisibility(GONE);
                break;
            case -1:
                tvNodata.setText(getContext().getString(R.string.network_anomaly));
                llNoData.setVisibility(VISIBLE);
                imgIcon.setImageResource(iconRes);
                tvNodata.setVisibility(VISIBLE);
                indicator.hide();
                mrlNetworkAnomaly.setVisibility(VISIBLE);
                indicator.setVisibility(GONE);
                break;

        }
    }

    /**
     * Icon and text both come from the caller; only llNoData, the text line and the indicator are
     * switched here.
     */
    public void setState(int state, int iconRes, String text) {
        switch (state) {
            case 0:
                indicator.show();
                llNoData.setVisibility(GONE);
                indicator.setVisibility(VISIBLE);
                break;
            case 1:
                llNoData.setVisibility(VISIBLE);
                imgIcon.setImageResource(iconRes);
                tvNodata.setText(text);
                tvNodata.setVisibility(VISIBLE);
                indicator.hide();
                indicator.setVisibility(GONE);
                break;
            case -1:
                llNoData.setVisibility(VISIBLE);
                imgIcon.setImageResource(iconRes);
                tvNodata.setText(text);
                tvNodata.setVisibility(VISIBLE);
                indicator.hide();
                indicator.setVisibility(GONE);
                break;

        }
    }


    /**
     * Example: after setNoLoding, a tap on the network-error panel leaves that panel showing and
     * only calls lodingClick; otherwise the view first flips to the indicator.
     */
    @Override
    public void onClick(View view) {
       if(lodingClickListener!=null){
            if(loadingOnClick){
                setState(0);
            }
           lodingClickListener.lodingClick();
       }

    }

    public void setNoLoding(){
       loadingOnClick=false;
    }



    /**
     * Implemented by the owner of this view to reload its data when a panel is tapped.
     */
    public interface LodingClickListener {
        void lodingClick();

    }
}
