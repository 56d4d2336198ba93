/*
 * Binds each car insurance product row in a list: logo, company and product names, star rating,
 * price in the user's currency, coupon or special badge, express icon and overriding ratio. The
 * currency is read once from the stored user when the adapter is built and reused for every row,
 * so a later change to the user only shows in a new adapter. bindHolder takes the product's
 * CarProInfo and substitutes an empty one when it is null. It then sets each view's visibility in
 * both directions, because rows are recycled and a view hidden for one product must be shown again
 * for the next. Taps on the express icon go to the listener interface declared at the end.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.CarProInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

import java.util.List;
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl;

public class CarProductRcvAdapter extends BaseRcvAdapter<CarProductObj.CarProduct> {
    /**
     * Receives taps on the express icon; when null, those taps do nothing.
     */
    private onExpressCliclListener listener;
    /**
     * Currency of the stored user, left null when no user is stored; every row passes it to the
     * amount formatter.
     */
    private String currency;
    /**
     * A non-empty period makes every row show the "/ year" view; the shorter constructor leaves it
     * empty, so that view stays hidden.
     */
    String period = "";

    /**
     * Constructor for lists without a period, so the year view is always hidden.
     */
    public CarProductRcvAdapter(Context context, List<CarProductObj.CarProduct> datas,
                                onExpressCliclListener listener, int layoutId) {
        super(context, layoutId, datas);
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
        this.listener = listener;
    }

    /**
     * Same as the shorter constructor but also stores the period; passing null or an empty string
     * behaves like the shorter one.
     */
    public CarProductRcvAdapter(Context context, List<CarProductObj.CarProduct> datas,
                                onExpressCliclListener listener, int layoutId, String period) {
        super(context, layoutId, datas);
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
        this.listener = listener;
        this.period = period;
    }

    @Override
    public void bindHolder(ViewHolder viewHolder, CarProductObj.CarProduct carProduct, int position) {
        View diver = viewHolder.getview(R.id.diver);
        // Only the last row hides its divider; every other row shows it again, which also resets
        // recycled rows.
        if (position == (data.size() - 1)) {
            diver.setVisibility(View.GONE);
        } else {
            diver.setVisibility(View.VISIBLE);
        }
        SimpleDraweeView sdv_icon = (SimpleDraweeView) viewHolder.getview(R.id.item_car_pro_sdv_cmpicon);
        TextView tv_cmp_name = (TextView) viewHolder.getview(R.id.item_car_pro_tv_cmpname);
        TextView tv_pro_name = (TextView) viewHolder.getview(R.id.item_car_pro_tv_proname);
        TextView tv_extra_name = (TextView) viewHolder.getview(R.id.item_car_pro_tv_extraname);
        TextView tv_car_pro_price = (TextView) viewHolder.getview(R.id.item_car_pro_tv_price);
        InnerItemImage sdv_express = (InnerItemImage) viewHolder.getview(R.id.img_isexpress);
        LinearLayout ll_overriding = (LinearLayout) viewHolder.getview(R.id.ll_overriding);
        TextView tv_overriding = (TextView) viewHolder.getview(R.id.tv_overriding);
        TextView tv_year = (TextView) viewHolder.getview(R.id.item_car_pro_tv_year);
        TextView tv_coupon = viewHolder.getview(R.id.tv_canuse_coupon);
        CarProInfo productInfo = carProduct.getProductListInfo();
        if (productInfo != null) {
            // Special wins over coupon when both flags are set, so at most one badge text is
            // shown.
            if (productInfo.canUseSpecial()) {
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText(mcontext.getString(R.string.inbox_type_special));
            } else if (productInfo.canUseCoupon()) {
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText(mcontext.getString(R.string.inbox_type_coupon));
            } else {
                tv_coupon.setVisibility(View.GONE);
            }
        } else {
            tv_coupon.setVisibility(View.GONE);
            // The empty placeholder lets the rest of the method call getters without null checks,
            // so a product without info still renders its default values.
            productInfo = new CarProInfo();
        }
        // A null or empty period hides the year view.
        if (period == null || period.length() <= 0) {
            tv_year.setVisibility(View.GONE);
        } else {
            tv_year.setText("/ " + mcontext.getString(R.string.year));
            tv_year.setVisibility(View.VISIBLE);
        }
        NumStar sj = viewHolder.getview(R.id.numstar);
        sj.setNum(productInfo.getStarRate());
        // When getIsFuseInsurance is 1, a fixed image from the configured host replaces the
        // company logo, the company name is hidden, and the extra-name line shows the info text
        // instead.
        if (productInfo.getIsFuseInsurance() == 1) {
            String imageUri;
            // App type 4 picks the fuseAutoProMoto image and any other type picks fuseAutoProCar;
            // the host comes from a system property, with the given default when the property is
            // unset.
            if (FuseApplication.INS.getType() == 4) {
                imageUri = System.getProperty(KtHttpUrl.HOST_SETTING, "https://app.example") + "/upload/resource/versaImages/fuseAutoProMoto.png";
            } else {
                imageUri = System.getProperty(KtHttpUrl.HOST_SETTING, "https://app.example") + "/upload/resource/versaImages/fuseAutoProCar.png";
            }
            // SizeLimitTarget receives the decoded bitmap and shows it center-inside in the icon
            // view.
            Glide.with(mcontext).asBitmap()
                    .load(Uri.parse(imageUri)).centerInside()
                    .into(new SizeLimitTarget(sdv_icon, ImageView.ScaleType.CENTER_INSIDE));
            tv_cmp_name.setText("");
            tv_cmp_name.setVisibility(View.GONE);
            String fuseContent = checkNull(productInfo.getFuseInsuranceInfo());
            tv_extra_name.setText(fuseContent);
            // A missing info text hides the line rather than leaving an empty gap.
            if (fuseContent.equals("")) {
                tv_extra_name.setVisibility(View.GONE);
            } else {
                tv_extra_name.setVisibility(View.VISIBLE);
            }
        } else {
            // Other products load the company logo path through checkNull and show the company
            // name, and the extra line is hidden.
            Glide.with(mcontext).asBitmap()
                    .load(Uri.parse(checkNull(productInfo.getCompanyLogo()))).centerInside()
                    .into(new SizeLimitTarget(sdv_icon, ImageView.ScaleType.CENTER_INSIDE));
            tv_cmp_name.setText(checkNull(productInfo.getCompanyName()));
            tv_cmp_name.setVisibility(View.VISIBLE);
            tv_extra_name.setVisibility(View.GONE);
        }
        tv_pro_name.setText(checkNull(productInfo.getProdcutName()));
        // The total price is turned into a string and handed, with the stored currency, to
        // TextUtil.addCommaForAmount for display.
        tv_car_pro_price.setText(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAllPrice())));
        //是否支持快速出单
        if (productInfo.getIsExpress() == 2) {
            sdv_express.setVisibility(View.VISIBLE);
            sdv_express.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExpressClick();
                    }
                }
            });
        } else {
            sdv_express.setVisibility(View.GONE);
        }
        // The overriding row appears only when the ratio string is non-empty, and the ratio is
        // shown as given.
        if (TextUtils.isEmpty(carProduct.getOverridingRatio())) {
            ll_overriding.setVisibility(View.GONE);
        } else {
            ll_overriding.setVisibility(View.VISIBLE);
            tv_overriding.setText(carProduct.getOverridingRatio());
        }
    }

    /**
     * Callback for taps on the express icon; it carries no row data, so the receiver cannot tell
     * which product was tapped.
     */
    public interface onExpressCliclListener {
        void onExpressClick();
    }
}
