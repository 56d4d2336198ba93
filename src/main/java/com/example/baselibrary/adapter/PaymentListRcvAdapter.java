/*
 * Binds each payment type to a row of the given layout through BaseRcvAdapter, loading the type's
 * icon from its URI string into the Fresco view and showing its name with null blanked out.
 */
package com.example.baselibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.example.baselibrary.enyity.payment.PaymentTypeObj;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The ways to pay a policy: each row shows the payment type's icon and name.
 */
public class PaymentListRcvAdapter extends BaseRcvAdapter<PaymentTypeObj.PaymentType> {

    public PaymentListRcvAdapter(Context context, List<PaymentTypeObj.PaymentType> data, int layoutId) {
        super(context, layoutId, data);
    }

    @Override
    public void bindHolder(ViewHolder holder, PaymentTypeObj.PaymentType paymentType, int position) {
        SimpleDraweeView icon = holder.findview(R.id.item_paymentlist_sdv_icon);
        TextView name = holder.findview(R.id.item_payment_list_tv_paymentname);
        // An empty or null icon string skips setImageURI, so the view keeps whatever image it
        // already had.
        if (!TextUtils.isEmpty(paymentType.getTypeIcon())) {
            icon.setImageURI(Uri.parse(paymentType.getTypeIcon()));
        }
        name.setText(checkNull(paymentType.getTypeName()));
    }
}
