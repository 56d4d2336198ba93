/*
 * Renders each coupon's value as one price line. The coupon type sets the sign and unit: type 1
 * adds points, type 2 subtracts in the customer's currency, and other types get no prefix. The
 * calculation mode chooses between a percentage and a fixed amount.
 */
package com.torbevan.fusepro.coupon.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.entity.CouponInfo;

public class CouponPriceAdapter extends BaseRcvAdapter<CouponInfo> {

    private String currency;

    public CouponPriceAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        // currency stays null when no customer is stored.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    @Override
    public void bindHolder(BaseRcvAdapter<CouponInfo>.ViewHolder holder, CouponInfo couponInfo, int position) {
        TextView tvPrice = holder.getview(R.id.tv_price);

        int mode = couponInfo.getCouponCalcMode();
        String prefix = "";
        if (couponInfo.getCouponType() == 1) {
            prefix = "+ " + mcontext.getString(R.string.coupont_point);
        } else if (couponInfo.getCouponType() == 2) {
            prefix = "- " + currency;
        }
        // Mode 1 shows a proportion: a value of 15 gives the prefix, a space, then "15%".
        if (mode == 1) {
            String formatted = couponInfo.getCouponProportionValue() + "%";
            tvPrice.setText(prefix + " " + formatted);
        } else if (mode == 2) {
            if (couponInfo.getCouponType() == 1) {
                TextUtil.setFormatTextPoint(tvPrice, prefix + TextUtil.getFormatDoubleStr(couponInfo.getCouponAmountValueInDouble()));
            } else {
                String formatted = TextUtil.addCommaForAmount(String.valueOf(couponInfo.getCouponAmountValue()));
                tvPrice.setText(prefix + " " + formatted);
            }
        }

    }
}
