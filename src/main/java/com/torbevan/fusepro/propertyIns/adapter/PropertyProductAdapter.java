/*
 * Binds each insurance product row: company logo, company and product names, star rating, selling
 * price in the signed-in user's currency, a special-or-coupon label, an express marker and, when
 * present, the overriding ratio. Everything comes from the product object except the currency,
 * which is read once from stored preferences when the adapter is built.
 */
package com.torbevan.fusepro.propertyIns.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.property.PropertyProductObj;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

/**
 * 方案适配器
 *
 */
public class PropertyProductAdapter extends BaseRcvAdapter<PropertyProductObj.PropertyProduct> {

    private String currency;

    public PropertyProductAdapter(Context context, int layoutId) {
        super(context, layoutId);
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null)
            this.currency = user.getCurrency();
    }

    @Override
    public void bindHolder(final ViewHolder holder, PropertyProductObj.PropertyProduct proObj, final int position) {
        View diver = holder.getview(R.id.diver);
        // The divider is hidden only on the last row, so with three items position 2 has none.
        // Because this depends on the list size, appending items needs the old last row bound
        // again to show its divider.
        if (position == data.size() - 1) {
            diver.setVisibility(View.GONE);
        } else {
            diver.setVisibility(View.VISIBLE);
        }

        SimpleDraweeView sdvImg = (SimpleDraweeView) holder.getview(R.id.item_car_pro_sdv_cmpicon);
        TextView tvCompayName = (TextView) holder.getview(R.id.item_car_pro_tv_cmpname);
        TextView tvProName = (TextView) holder.getview(R.id.item_car_pro_tv_proname);
        TextView tvPrice = (TextView) holder.getview(R.id.item_car_pro_tv_price);
        InnerItemImage itemImage = (InnerItemImage) holder.getview(R.id.img_isexpress);

        LinearLayout llOverriding = (LinearLayout) holder.getview(R.id.ll_overriding);
        TextView tvOverriding = (TextView) holder.getview(R.id.tv_overriding);
        NumStar numStar = (NumStar) holder.getview(R.id.numstar);

        numStar.setNum(proObj.getStarRate());


        TextView tvCouponUse = (TextView) holder.getview(R.id.tv_canuse_coupon);

        // Special is checked first, so a product that allows both shows only the special label.
        if (proObj.canUseSpecial()) {
            tvCouponUse.setVisibility(View.VISIBLE);
            tvCouponUse.setText(mcontext.getString(R.string.inbox_type_special));
        } else if (proObj.canUseCoupon()) {
            tvCouponUse.setVisibility(View.VISIBLE);
            tvCouponUse.setText(mcontext.getString(R.string.inbox_type_coupon));
        } else {
            tvCouponUse.setVisibility(View.GONE);
        }


        // The logo address goes through checkNull before parsing, and Glide loads it as a bitmap
        // into a SizeLimitTarget wrapped around the drawee view.
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(proObj.getCompanyLogo()))).into(new SizeLimitTarget(sdvImg));
        tvCompayName.setText(checkNull(proObj.getCompanyName()));
        tvProName.setText(checkNull(proObj.getProdcutName()));
        tvPrice.setText(TextUtil.addCommaForAmount(currency, String.valueOf(proObj.getSellingPrice())));
        // Only an isExpress value of 2 shows the marker; every other value hides it.
        if (proObj.getIsExpress() == 2) {
            itemImage.setVisibility(View.VISIBLE);
            itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            itemImage.setVisibility(View.GONE);
        }

        // A null or empty ratio hides the whole overriding block; otherwise the text is shown as
        // given.
        if (TextUtils.isEmpty(proObj.getOverridingRatio())) {
            llOverriding.setVisibility(View.GONE);
        } else {
            llOverriding.setVisibility(View.VISIBLE);
            tvOverriding.setText(proObj.getOverridingRatio());
        }
    }
}
