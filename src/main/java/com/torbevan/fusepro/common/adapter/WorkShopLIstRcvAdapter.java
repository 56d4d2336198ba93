/*
 * Supplies list rows for workshop records, filling a name, an authorization badge, a phone number
 * and an address from each item. Each displayed value passes through checkNull first, and the
 * badge's text and background are chosen from the item's auth code.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.WorkShopListObj;

import java.util.List;

public class WorkShopLIstRcvAdapter extends BaseRcvAdapter<WorkShopListObj.WorkShopInfo> {

    public WorkShopLIstRcvAdapter(Context mcontext, List<WorkShopListObj.WorkShopInfo> mDatas, int itemLayoutid) {
        // The superclass takes the layout id before the data list, so the arguments are reordered
        // here.
        super(mcontext, itemLayoutid, mDatas);
    }

    @Override
    public void bindHolder(ViewHolder holder, WorkShopListObj.WorkShopInfo item, int position) {
        TextView tv_shopname = (TextView) holder.getview(R.id.tv_shopname);
        TextView tv_auth = (TextView) holder.getview(R.id.tv_auth);
        TextView tv_mobile = (TextView) holder.getview(R.id.tv_mobile);
        TextView tv_address = (TextView) holder.getview(R.id.tv_address);
        tv_shopname.setText(checkNull(item.getShopName()));
        // Only codes "1" and "2" set the badge; any other code leaves tv_auth with whatever text
        // and background it already had.
        switch (checkNull(item.getAuth())){
            case "1":
                tv_auth.setText(mcontext.getString(R.string.work_shop_nonauth));
                tv_auth.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shaoe_nonauthed));
                break;
            case "2":
                // Code "2" pairs the work_shop_auth label with the shape_auhed background.
                tv_auth.setText(mcontext.getString(R.string.work_shop_auth));
                tv_auth.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_auhed));

                break;
        }
        tv_mobile.setText(checkNull(item.getMobile()));
        tv_address.setText(checkNull(item.getAddress()));

    }

}
