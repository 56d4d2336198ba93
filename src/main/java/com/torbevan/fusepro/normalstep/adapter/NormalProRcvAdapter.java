/*
 * Binds product rows: company logo, company and product names, price formatted with the adapter's
 * currency, a special-or-coupon tag, an express icon and an optional overriding ratio. The row
 * divider is hidden on the last item. Express icon taps go to a listener shared with the car
 * product adapter. The currency must be set before rows bind, because it is read on every bind.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.CarProductRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.NormalProductObj;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

import java.util.List;

public class NormalProRcvAdapter extends BaseRcvAdapter<NormalProductObj.NormalProduct> {
    /**
     * Passed to TextUtil.addCommaForAmount with each price and read on every bind.
     */
    private String cuurency;
    public String getCuurency() {
        return cuurency;
    }
    public void setCuurency(String cuurency) {
        this.cuurency = cuurency;
    }
    /**
     * May be null; express taps are then ignored.
     */
    private CarProductRcvAdapter.onExpressCliclListener listener;

    public NormalProRcvAdapter(Context context, List<NormalProductObj.NormalProduct> data, CarProductRcvAdapter.onExpressCliclListener listener, int layoutId) {
        super(context, layoutId, data);
        this.listener = listener;
    }

    @Override
    public void bindHolder(BaseRcvAdapter<NormalProductObj.NormalProduct>.ViewHolder holder, NormalProductObj.NormalProduct product, int position) {
        SimpleDraweeView sdvTxic = (SimpleDraweeView) holder.getview(R.id.item_car_pro_sdv_cmpicon);
        TextView tvCmpname = (TextView) holder.getview(R.id.item_car_pro_tv_cmpname);
        TextView tvPrice = (TextView) holder.getview(R.id.item_car_pro_tv_price);
        TextView tvProname = (TextView) holder.getview(R.id.item_car_pro_tv_proname);
        LinearLayout llOverriding = (LinearLayout) holder.getview(R.id.ll_overriding);
        TextView tvOverriding = (TextView) holder.getview(R.id.tv_overriding);

        InnerItemImage imgExpress = (InnerItemImage) holder.getview(R.id.img_isexpress);
        NumStar numStar = (NumStar) holder.getview(R.id.numstar);
        // The star rating is hidden for every product.
        numStar.setVisibility(View.GONE);
        TextView tvCanUseSpecial = (TextView) holder.getview(R.id.tv_canuse_coupon);
        View diver = holder.getview(R.id.diver);

        // Hides the divider only on the last row, e.g. position 4 of 5 items.
        if (position == data.size() - 1) {
            diver.setVisibility(View.GONE);
        } else {
            diver.setVisibility(View.VISIBLE);
        }

        // Special takes precedence, so a product allowing both shows only the special tag.
        if (product.canUseSpecial()) {
            tvCanUseSpecial.setVisibility(View.VISIBLE);
            tvCanUseSpecial.setText(mcontext.getString(R.string.inbox_type_special));
        } else if (product.canUseCoupon()) {
            tvCanUseSpecial.setVisibility(View.VISIBLE);
            tvCanUseSpecial.setText(mcontext.getString(R.string.inbox_type_coupon));
        } else {
            tvCanUseSpecial.setVisibility(View.GONE);
        }

        // The tap reports onExpressClick without the product or position.
        if (product.isExpress()) {
            imgExpress.setVisibility(View.VISIBLE);
            imgExpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onExpressClick();
                    }
                }
            });
        } else {
            imgExpress.setVisibility(View.GONE);
        }

        // The logo is loaded as a bitmap from the URI built from the checked logo text, and drawn
        // through SizeLimitTarget with centre-inside scaling.
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(checkNull(product.getCompanyLogo())))
                .centerInside()
                .into(new SizeLimitTarget(sdvTxic, ImageView.ScaleType.CENTER_INSIDE));

        // String.valueOf shows a null name as the text "null".
        tvCmpname.setText(String.valueOf(product.getCompanyName()));
        // A pricing error still goes through the formatter, with "-" in place of the amount.
        if (product.isPriceError()) {
            tvPrice.setText(TextUtil.addCommaForAmount(cuurency,"-"));
        } else {
            tvPrice.setText(TextUtil.addCommaForAmount(cuurency,String.valueOf(product.getSellingPrice())));
        }
        tvProname.setText(String.valueOf(product.getProdcutName()));

        // Null or empty ratio hides the whole overriding row.
        if (TextUtils.isEmpty(product.getOverridingRatio())) {
            llOverriding.setVisibility(View.GONE);
        } else {
            llOverriding.setVisibility(View.VISIBLE);
            tvOverriding.setText(product.getOverridingRatio());
        }
    }
}
