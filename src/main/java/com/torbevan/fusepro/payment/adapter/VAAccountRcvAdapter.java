/*
 * Shows each bank entry of a payment list as one row built from the layout id passed in. The row's
 * drawee view gets the bank icon, loaded by Glide as a bitmap into a size-limited target, and its
 * text view gets the bank name.
 */
package com.torbevan.fusepro.payment.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.payment.PayBankInfoObj;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

import java.util.List;

public class VAAccountRcvAdapter extends BaseRcvAdapter<PayBankInfoObj.PayBankInfo> {


    public VAAccountRcvAdapter(Context context, List<PayBankInfoObj.PayBankInfo> data, int layoutId) {
        // The base constructor takes the layout id before the data list, so the two arguments swap
        // order here.
        super(context, layoutId, data);
    }

    @Override
    public void bindHolder(ViewHolder holder, PayBankInfoObj.PayBankInfo item, int position) {
        SimpleDraweeView icon = (SimpleDraweeView) holder.getview(R.id.item_paymentlist_sdv_icon);
        TextView name = (TextView) holder.getview(R.id.item_payment_list_tv_paymentname);
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(item.getBankIcon()))).into(new SizeLimitTarget(icon));
        name.setText(checkNull(item.getBankName()));
    }
}
