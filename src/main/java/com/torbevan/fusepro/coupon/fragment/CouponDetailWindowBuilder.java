/*
 * Builds and shows a popup with the details of one coupon, in two layouts: create() for a coupon
 * with its name and createVoucher() for a voucher with its random code. The fluent setters with(),
 * under(), setCoupon() and onUseClick() must run first, since both create methods read the
 * context, anchor view and coupon without null checks. with() also fetches the stored user once
 * for later date formatting. Each create call inflates its layout, wires the back and use-now
 * buttons, loads the coupon picture with Glide and fills the date range and usage text. It then
 * shows the popup under the anchor and returns it.
 */
package com.torbevan.fusepro.coupon.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.CustomRoundAngleImageView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.widget.VoucherCodeView;

public class CouponDetailWindowBuilder {
    /**
     * Anchor view: the popup is shown below it and takes its width.
     */
    private View baseView;
    private Context context;
    private CouponInfo couponInfo;
    /**
     * Replaced on each create call; the click handlers read this field at click time, so they
     * dismiss whichever popup was created last.
     */
    private PopupWindow popupWindow;
    /**
     * Optional; while it is null the use-now button neither calls back nor closes the popup.
     */
    private onUseCliclListener listener;
    /**
     * Null when no user is stored; getTimePeriod() then uses the FormatUtils overload without
     * time-zone arguments.
     */
    private Customer customer;

    public CouponDetailWindowBuilder with(Context context) {
        this.context = context;
        // Read once here, so a user saved after this call is not seen by later date formatting.
        customer = SharePrefsUtil.getInstance().getUser();
        return this;
    }

    public CouponDetailWindowBuilder under(View baseView) {
        this.baseView = baseView;
        return this;
    }

    public CouponDetailWindowBuilder setCoupon(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
        return this;
    }


    public CouponDetailWindowBuilder onUseClick(onUseCliclListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Same flow as create(), but it inflates the voucher layout, shows the coupon's random code
     * instead of its name, and uses the pop_animation style.
     */
    public PopupWindow createVoucher() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.voucher_detail, null);
        int wid = ScreenUtil.getScreenWidth(context);
        int width = baseView.getWidth();
        // The popup is as wide as the anchor and three quarters of the screen tall; e.g. a screen
        // height of 1920 px gives 1440 px.
        int height = ScreenUtil.getScreenHeight(context) * 3 / 4;
        int xOffset = (wid - width) / 2;
        int y = (int) baseView.getY();
        // Passing 0 for both specs means unspecified width and height, so the content measures to
        // its natural size.
        contentView.measure(0, 0);
        View imgBack = contentView.findViewById(R.id.imgBack);
        View btnUseNow = contentView.findViewById(R.id.btnUsenow);
        VoucherCodeView voucherCodeView = (VoucherCodeView) contentView.findViewById(R.id.voucher_code);
        voucherCodeView.setCode(couponInfo.getRandomCode());
        CustomRoundAngleImageView ivBg = (CustomRoundAngleImageView) contentView.findViewById(R.id.ivBg);
        TextView tvDate = (TextView) contentView.findViewById(R.id.tvDate);
        TextView tvDes = (TextView) contentView.findViewById(R.id.tvDes);

        MyRxView.getInstance().setRxViews(imgBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned further down, before the window is shown, so it is set
                // by the time a click arrives.
                popupWindow.dismiss();
            }
        });
        MyRxView.getInstance().setRxViews(btnUseNow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUseNowClick(couponInfo);
                    popupWindow.dismiss();
                }
            }
        });

        // The picture is not kept in the disk cache, and the same default icon shows while loading
        // and after a failure.
        Glide.with(context).load(couponInfo.getPicPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                .error(com.example.yesdoc.R.drawable.icon_product_default).//加载失败
                listener(new RequestListener<Drawable>() {
                    // Returning false leaves Glide to show the error drawable as usual.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {return false;}

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        // The view is looked up from the inflated layout, so this guard covers a
                        // layout without that id.
                        if (null == ivBg) {
                            return false;
                        }
                        // FIT_XY stretches the image to the view bounds, which the height set
                        // below turns into a 2.2:1 frame.
                        if (ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                        // Height follows the inner width at a 2.2:1 ratio plus vertical padding;
                        // e.g. a width of 660 with no padding gives 300.
                        layoutParams.height = ivBg.getPaddingTop() +
                                ivBg.getPaddingBottom() +
                                (int) ((ivBg.getWidth() - ivBg.getPaddingLeft() - ivBg.getPaddingRight()) / 2.2f);
                        ivBg.setLayoutParams(layoutParams);
                        // Returning false lets Glide go on to put the drawable into ivBg itself.
                        return false;
                    }
                }).into(ivBg);

        tvDate.setText(getTimePeriod(couponInfo.getStartTime(), couponInfo.getEndTime()));
        // checkNull is applied because getUseDesc() returns the raw field, which can be null.
        tvDes.setText(TextUtil.checkNull(couponInfo.getUseDesc()));

        popupWindow = new PopupWindow(contentView,
                width, height, true);
        popupWindow.setTouchable(true);
        // A background drawable lets the focusable popup close on an outside touch or back press;
        // older Android versions do this only when one is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置popWindow动画
        popupWindow.setAnimationStyle(R.style.pop_animation);

        // Shown just below the anchor, aligned to its left edge with no offset.
        popupWindow.showAsDropDown(baseView);
        return popupWindow;
    }

    /**
     * Coupon variant: it shows the coupon name in place of a code and opens with the AnimBottom
     * style.
     */
    public PopupWindow create() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.coupon_detail, null);
        int wid = ScreenUtil.getScreenWidth(context);
        int width = baseView.getWidth();
        int height = ScreenUtil.getScreenHeight(context) * 3 / 4;
        int xOffset = (wid - width) / 2;
        int y = (int) baseView.getY();
        contentView.measure(0, 0);
        View imgBack = contentView.findViewById(R.id.imgBack);
        View btnUseNow = contentView.findViewById(R.id.btnUsenow);
        TextView tvCouponName = (TextView) contentView.findViewById(R.id.tvCouponName);
        CustomRoundAngleImageView ivBg = (CustomRoundAngleImageView) contentView.findViewById(R.id.ivBg);
        TextView tvDate = (TextView) contentView.findViewById(R.id.tvDate);
        TextView tvDes = (TextView) contentView.findViewById(R.id.tvDes);

        MyRxView.getInstance().setRxViews(imgBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        MyRxView.getInstance().setRxViews(btnUseNow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUseNowClick(couponInfo);
                    popupWindow.dismiss();
                }
            }
        });

        tvCouponName.setText(TextUtil.checkNull(couponInfo.getCouponName()));
        Glide.with(context).load(couponInfo.getPicPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                .error(com.example.yesdoc.R.drawable.icon_product_default).//加载失败
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                    {return false;}

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        if (null == ivBg) {
                            return false;
                        }
                        if (ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                        layoutParams.height = ivBg.getPaddingTop() +
                                ivBg.getPaddingBottom() +
                                (int) ((ivBg.getWidth() - ivBg.getPaddingLeft() - ivBg.getPaddingRight()) / 2.2f);
                        ivBg.setLayoutParams(layoutParams);
                        return false;
                    }
                }).into(ivBg);

        tvDate.setText(getTimePeriod(couponInfo.getStartTime(), couponInfo.getEndTime()));
        tvDes.setText(TextUtil.checkNull(couponInfo.getUseDesc()));

        popupWindow = new PopupWindow(contentView,
                width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置popWindow动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);

        popupWindow.showAsDropDown(baseView);
        return popupWindow;
    }

    /**
     * Returns "-" unless both times are positive; otherwise both are formatted as dd/MM/yyyy and
     * joined with " - ". A start time of 0, for example, yields "-" even when the end time is set.
     */
    private String getTimePeriod(long startTime, long endTime) {
        if (startTime > 0 && endTime > 0) {
            String start = "";
            String end = "";
            if (null != customer) {
                // Uses the stored user's time zone settings, so both dates are rendered in that
                // account's zone.
                start = FormatUtils.millis2Str(startTime, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                end = FormatUtils.millis2Str(endTime, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
            } else {
                start = FormatUtils.millis2Str(startTime, "dd/MM/yyyy");
                end = FormatUtils.millis2Str(endTime, "dd/MM/yyyy");
            }
            return start + " - " + end;
        } else {
            return "-";
        }
    }

    /**
     * Callback for the use-now button; it receives the coupon the popup was built with, and the
     * popup is dismissed right after it returns.
     */
    public interface onUseCliclListener {
        void onUseNowClick(CouponInfo couponInfo);
    }

}
