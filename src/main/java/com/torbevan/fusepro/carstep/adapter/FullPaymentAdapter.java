/*
 * Shows a list of credit banks as single-choice rows, each with a radio button, a bank icon loaded
 * through Glide and a bank name. The checked row is the one whose position equals mPos. mPos
 * starts at 0, so the first bank appears selected until setmPos is called.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.payment.CreditBankInfo;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

public class FullPaymentAdapter extends BaseRcvAdapter<CreditBankInfo> {
    /**
     * Index of the checked row. Any value that matches no position leaves every row unchecked.
     */
    private int mPos = 0;


    public FullPaymentAdapter(Context context, int layoutid) {
        super(context, layoutid);
    }

    @Override
    public void bindHolder(BaseRcvAdapter<CreditBankInfo>.ViewHolder holder, CreditBankInfo creditBankInfo, int position) {
        RadioButton rb_choosed = (RadioButton) holder.getview(R.id.rb_choosed);
        SimpleDraweeView sdv_bank_icon = (SimpleDraweeView) holder.getview(R.id.sdv_bank_icon);
        TextView tv_bank_name = (TextView) holder.getview(R.id.tv_bank_name);
        rb_choosed.setChecked(position == mPos);
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(checkNull(creditBankInfo.getBankIcon())))
                .into(new SizeLimitTarget(sdv_bank_icon));

        tv_bank_name.setText(checkNull(creditBankInfo.getBankName()));
    }

    public int getmPos() {
        return mPos;
    }

    /**
     * Only stores the index. The caller must refresh the adapter before the radio buttons redraw.
     */
    public void setmPos(int mPos) {
        this.mPos = mPos;
    }

}
