package com.example.baselibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.R;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.example.baselibrary.utils.SizeLimitTarget;

import java.util.List;

/**
 * The payment methods offered for a policy: one row per method with its icon and name.
 */
public class PaymentListRcvAdapter extends BaseRcvAdapter<PaymentTypeObj.PaymentType> {

    public PaymentListRcvAdapter(Context context, List<PaymentTypeObj.PaymentType> data, int layoutId) {
        super(context, layoutId, data);
    }

    @Override
    public void bindHolder(ViewHolder holder, PaymentTypeObj.PaymentType item, int position) {
        ImageView icon = (ImageView) holder.getview(R.id.item_paymentlist_sdv_icon);
        TextView name = (TextView) holder.getview(R.id.item_payment_list_tv_paymentname);
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(item.getTypeIcon()))).into(new SizeLimitTarget(icon));
        name.setText(checkNull(item.getTypeName()));
    }
}
