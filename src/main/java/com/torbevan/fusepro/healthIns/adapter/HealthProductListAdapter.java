/*
 * Binds one health insurance product per list row. The constructor reads the logged-in customer's
 * currency once, setCoverageType stores one coverage code shared by every row, and bindHolder
 * fills each reused row view from a HealthProduct. Every optional widget is set to shown or hidden
 * on each bind, because row views are recycled and would otherwise keep the state of the product
 * they showed before.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

public class HealthProductListAdapter extends BaseRcvAdapter<HealthProductObj.HealthProduct> {
    /**
     * Shared by all rows rather than read per product. setCoverageType only assigns it and does
     * not refresh rows already bound, so the caller must notify the adapter afterwards for visible
     * rows to change.
     */
    private int coverageType;
    private String currency;

    public HealthProductListAdapter(Context context, int layout) {
        super(context, layout);
        // The user is read once here, so a currency change after the adapter is built is not
        // picked up.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // Stays null when no customer is stored, and is then passed as null to the price
            // formatter.
            currency = customer.getCurrency();
        }
    }

    public void setCoverageType(int coverageType) {
        this.coverageType = coverageType;
    }

    @Override
    public void bindHolder(ViewHolder holder, HealthProductObj.HealthProduct healthProduct, int position) {
        View divider = holder.getview(R.id.diver);
        // Hides the divider under the last row only. The else branch restores it when a view that
        // was last is reused at another position.
        if (position == data.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        SimpleDraweeView sdvIcon = (SimpleDraweeView) holder.getview(R.id.item_car_pro_sdv_cmpicon);
        TextView tvCompanyName = (TextView) holder.getview(R.id.item_car_pro_tv_cmpname);
        TextView tvProductName = (TextView) holder.getview(R.id.item_car_pro_tv_proname);
        TextView tvPrice = (TextView) holder.getview(R.id.item_car_pro_tv_price);
        InnerItemImage innerItemImage = (InnerItemImage) holder.getview(R.id.img_isexpress);
        LinearLayout llOverriding = (LinearLayout) holder.getview(R.id.ll_overriding);
        TextView tvOverriding = (TextView) holder.getview(R.id.tv_overriding);
        TextView tvCoverage = (TextView) holder.getview(R.id.tv_cov_type);
        TextView tvCoupon = (TextView) holder.getview(R.id.tv_canuse_coupon);

        // Special takes precedence: a product that can use both shows only the special label.
        if (healthProduct.canUseSpecial()) {
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(mcontext.getString(R.string.inbox_type_special));
        } else if (healthProduct.canUseCoupon()) {
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(mcontext.getString(R.string.inbox_type_coupon));
        } else {
            tvCoupon.setVisibility(View.GONE);
        }
        // Codes map to string resources: 1 to health_coverage_in, 3 to health_coverage_out and 2
        // to health_coverage_outp. Any other value, including the default 0, hides the tag.
        if (coverageType == 1) {
            tvCoverage.setVisibility(View.VISIBLE);
            tvCoverage.setText(mcontext.getString(R.string.health_coverage_in));
        } else if (coverageType == 3) {
            tvCoverage.setVisibility(View.VISIBLE);
            tvCoverage.setText(mcontext.getString(R.string.health_coverage_out));
        } else if (coverageType == 2) {
            tvCoverage.setVisibility(View.VISIBLE);
            tvCoverage.setText(mcontext.getString(R.string.health_coverage_outp));
        } else {
            tvCoverage.setVisibility(View.GONE);
        }

        NumStar numStar = (NumStar) holder.getview(R.id.numstar);
        // A zero or negative rate hides the stars.
        if (healthProduct.getStarRate() > 0) {
            numStar.setVisibility(View.VISIBLE);
            numStar.setNum(healthProduct.getStarRate());
        } else {
            numStar.setVisibility(View.GONE);
        }
        // The logo goes through checkNull before Uri.parse, and is loaded as a bitmap into a
        // SizeLimitTarget wrapping the icon view rather than set on the view directly.
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(checkNull(healthProduct.getProductLogo())))
                .into(new SizeLimitTarget(sdvIcon));
        tvCompanyName.setText(checkNull(healthProduct.getCompanyName()));
        tvProductName.setText(checkNull(healthProduct.getProdcutName()));
        // The selling price is turned into a string with String.valueOf and then formatted
        // together with the cached currency.
        tvPrice.setText(TextUtil.addCommaForAmount(currency, String.valueOf(healthProduct.getSellingPrice())));
        // Only the value 2 shows the express image; every other value hides it.
        if (healthProduct.getIsExpress() == 2) {
            innerItemImage.setVisibility(View.VISIBLE);
            innerItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            innerItemImage.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // overriding row.
        if (TextUtils.isEmpty(healthProduct.getOverridingRatio())) {
            llOverriding.setVisibility(View.GONE);
        } else {
            llOverriding.setVisibility(View.VISIBLE);
            tvOverriding.setText(healthProduct.getOverridingRatio());
        }
    }


}
