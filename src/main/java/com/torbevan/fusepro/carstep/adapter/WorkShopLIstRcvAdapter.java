/*
 * Binds workshop rows showing the name, mobile, address and an authentication badge. The list
 * passed to the constructor is handed to the base adapter as its data.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.WorkShopListObj;

import java.util.List;

public class WorkShopLIstRcvAdapter extends BaseRcvAdapter<WorkShopListObj.WorkShopInfo> {

    public WorkShopLIstRcvAdapter(Context context, List<WorkShopListObj.WorkShopInfo> listobj, int resId) {
        super(context, resId, listobj);
    }


    @Override
    public void bindHolder(BaseRcvAdapter<WorkShopListObj.WorkShopInfo>.ViewHolder holder, WorkShopListObj.WorkShopInfo workShopInfo, int position) {
        TextView tv_shopname = (TextView) holder.getview(R.id.tv_shopname);
        TextView tv_auth = (TextView) holder.getview(R.id.tv_auth);
        TextView tv_mobile = (TextView) holder.getview(R.id.tv_mobile);
        TextView tv_address = (TextView) holder.getview(R.id.tv_address);
        tv_shopname.setText(checkNull(workShopInfo.getShopName()));
        // The badge text and background come from the auth code: "1" and "2" each pick their own
        // string and drawable. Any other value leaves the badge as it was last set on this view.
        switch (checkNull(workShopInfo.getAuth())) {
            case "1"://未认证
                tv_auth.setText(mcontext.getString(R.string.work_shop_nonauth));
                tv_auth.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shaoe_nonauthed));
                break;

            case "2"://认证
                tv_auth.setText(mcontext.getString(R.string.work_shop_auth));
                tv_auth.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_auhed));
                break;
        }
        // Mobile and address go through checkNull like the name.
        tv_mobile.setText(checkNull(workShopInfo.getMobile()));
        tv_address.setText(checkNull(workShopInfo.getAddress()));

    }
}
