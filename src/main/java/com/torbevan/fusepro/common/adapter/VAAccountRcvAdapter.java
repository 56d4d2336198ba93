/*
 * Shows one bank entry per list row. BaseRcvAdapter supplies the holder, and bindHolder looks up
 * the icon and name views by id and fills them from the PayBankInfo item for that position,
 * passing each value through checkNull first.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.payment.PayBankInfoObj;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

import java.util.List;

public class VAAccountRcvAdapter extends BaseRcvAdapter<PayBankInfoObj.PayBankInfo> {
    /**
     * The arguments reach the base constructor in a different order (context, layout id, list), so
     * a swap here would mismatch the int and List parameters at compile time.
     */
    public VAAccountRcvAdapter(Context context, List<PayBankInfoObj.PayBankInfo> datas, int itemLayoutId) {
        super(context, itemLayoutId, datas);

    }

    @Override
    public void bindHolder(ViewHolder holder, PayBankInfoObj.PayBankInfo bean, int position) {
        SimpleDraweeView uploadpaymenticon = (SimpleDraweeView) holder.getview(R.id.item_paymentlist_sdv_icon);
        TextView tv_paymentname = (TextView) holder.getview(R.id.item_payment_list_tv_paymentname);
        // Fresco's SimpleDraweeView loads the image from the parsed Uri, so the icon value is
        // treated as an address string rather than a resource id.
        uploadpaymenticon.setImageURI(Uri.parse(checkNull(bean.getBankIcon())));
        tv_paymentname.setText(checkNull(bean.getBankName()));
    }
}
