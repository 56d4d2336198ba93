/*
 * Binds a list of CouponInfo items to rows of item_choosed_coupon_new, each showing the coupon
 * name and a banner image. Binding writes the name, shows a divider under every row but the last,
 * then loads the picture with Glide, with the default product icon as placeholder and error image.
 * When the picture is ready, a listener stretches it and resizes the image view so its height
 * follows its measured width. The logged-in Customer is read once from shared preferences when the
 * adapter is built. It supplies the currency and the time zone used by the date-range helper.
 */
package com.torbevan.fusepro.coupon.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.CustomRoundAngleImageView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.entity.CouponInfo;

public class ChoosedCouponAdapter extends BaseRcvAdapter<CouponInfo> {

    private int policyType;

    /**
     * Read once when the adapter is created; it stays null when no user is stored, and
     * getTimePeriod then formats without a time zone.
     */
    private Customer customer = SharePrefsUtil.getInstance().getUser();
    /**
     * Set only when a customer exists, otherwise left null.
     */
    private String currency;

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public ChoosedCouponAdapter(Context context, int policyType) {
        super(context, R.layout.item_choosed_coupon_new);
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    @Override
    public void bindHolder(BaseRcvAdapter<CouponInfo>.ViewHolder holder, CouponInfo couponInfo, int position) {
        // Final because the Glide listener below captures it.
        final CustomRoundAngleImageView ivBg = (CustomRoundAngleImageView) holder.getview(R.id.ivBg);
        TextView tvCouponName = holder.getview(R.id.tvCouponName);
        View lldiver = holder.getview(R.id.lldiver);
        tvCouponName.setText(TextUtil.checkNull(couponInfo.getCouponName()));
        // The divider separates rows, so the last row hides it: with three items, positions 0 and
        // 1 show it and position 2 hides it.
        if (position != data.size() - 1) {
            lldiver.setVisibility(View.VISIBLE);
        } else {
            lldiver.setVisibility(View.GONE);
        }

        // DiskCacheStrategy.NONE skips Glide's disk cache, so the image is not kept on disk
        // between loads.
        Glide.with(mcontext)
                .load(couponInfo.getPicPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                .error(com.example.yesdoc.R.drawable.icon_product_default)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (ivBg == null) {
                            return false;
                        }
                        // FIT_XY stretches the picture to fill the resized bounds whatever its own
                        // aspect ratio.
                        if (ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = ivBg.getLayoutParams();
                        // Height is the content width divided by 2.2, truncated, plus vertical
                        // padding. Example: a 660 px content width with 10 px top and bottom
                        // padding gives 660 / 2.2 = 300, so the height is 320 px.
                        int vw = ivBg.getWidth() - ivBg.getPaddingLeft() - ivBg.getPaddingRight();
                        float scale = (float) vw / (float) 2.2;
                        int vh = (int) scale;
                        params.height = vh + ivBg.getPaddingTop() + ivBg.getPaddingBottom();
                        ivBg.setLayoutParams(params);
                        // Returning false lets Glide still set the drawable into ivBg itself.
                        return false;
                    }

                })
                .into(ivBg);
    }

    /**
     * Delegates to CouponInfo.getTag with this adapter's context.
     */
    private String getTags(String tag) {
        return CouponInfo.getTag(mcontext, tag);
    }

    /**
     * Maps coupon types 1 to 4 to their string resources; any other value gives an empty string.
     */
    private String getTypeStr(int couponType) {
        String typeStr = "";
        switch (couponType) {
            case 1:
                typeStr = mcontext.getString(R.string.coupont_type1);
                break;
            case 2:
                typeStr = mcontext.getString(R.string.coupont_type2);
                break;
            case 3:
                typeStr = mcontext.getString(R.string.coupont_type3);
                break;
            case 4:
                typeStr = mcontext.getString(R.string.coupont_type4);
                break;
        }
        return typeStr;
    }

    /**
     * Formats both times as dd/MM/yyyy joined by " - ". If either time is zero or negative, the
     * whole period is just "-".
     */
    private String getTimePeriod(long startTime, long endTime) {
        String timePeriod;
        if (startTime > 0 && endTime > 0) {
            // With a logged-in customer, both dates are formatted in the customer's time zone
            // settings.
            if (customer != null) {
                String start = FormatUtils.millis2Str(startTime, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                String end = FormatUtils.millis2Str(endTime, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                timePeriod = start + " - " + end;
            } else {
                timePeriod = FormatUtils.millis2Str(startTime, "dd/MM/yyyy") +
                        " - " + FormatUtils.millis2Str(endTime, "dd/MM/yyyy");
            }
        } else {
            timePeriod = "-";
        }
        return timePeriod;
    }
}
