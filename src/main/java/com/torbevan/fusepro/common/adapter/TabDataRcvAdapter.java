/*
 * Renders name and content rows of TabData, with an optional tips icon whose taps go to the
 * listener from the three-argument constructor. The one-argument constructor uses the default
 * layout and leaves the listener null, so icon taps then do nothing.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.TabData;
import com.torbevan.fusepro.R;

/**
 * 切换选项数据项目
 */
public class TabDataRcvAdapter extends BaseRcvAdapter<TabData> {

    private onTipsClickListener listener;

    /**
     * layoutRes lets callers use another layout, which must contain the same view ids that
     * bindHolder looks up.
     */
    public TabDataRcvAdapter(Context context,onTipsClickListener listener,int layoutRes) {
        super(context, layoutRes);
        this.listener=listener;
    }

    public TabDataRcvAdapter(Context context) {
        super(context, R.layout.item_tab_data);
    }



    @Override
    public void bindHolder(ViewHolder holder, TabData data, int pos) {

        TextView tv_item_name = holder.getview(R.id.tv_item_name);
        TextView tv_item_content = holder.getview(R.id.tv_item_content);
        ImageView showrider = holder.getview(R.id.img_showrider);

        // The icon shows only when the row asks for tips; a hidden icon keeps any earlier click
        // listener but cannot be tapped while gone.
        if (data.isShowTips()){
            showrider.setVisibility(View.VISIBLE);
            showrider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onTipsClick();
                    }
                }
            });
        }else {
            showrider.setVisibility(View.GONE);
        }

        tv_item_name.setText(checkNull(data.getItemName()));
        tv_item_content.setText(check(data.getItemContent()));
    }

    /**
     * Null or empty values and the literal text "null" display as "-"; any other value is returned
     * unchanged.
     */
    private String check(String value){
        if (TextUtils.isEmpty(value)){
            return "-";
        }else if (value.equals("null")){
            return "-";
        }else {
            return value;
        }
    }

    public interface onTipsClickListener{
        void onTipsClick();
    }
}
