/*
 * Binds CouponInfo items to coupon cards from item_new_coupon_list and keeps track of which coupon
 * is chosen. The caller sets a search type (CouponParam.AVAILABLE_COUPON, COUPON or VOUCHER),
 * which decides which controls a card shows: the apply label, the right arrow, the check box, and
 * the invalid-coupons link on the last card. A card is drawn as selected when its issuance code
 * equals the chosen coupon id and item checking is enabled. Taps on a card go to the verify
 * listener, and taps on the invalid link go to the listener given at construction. Images load
 * through Glide, with a black-and-white transformation for invalid coupons, and the view is
 * resized to a fixed width-to-height ratio.
 */
package com.torbevan.fusepro.coupon.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.BlackWhiteTransformation;
import com.example.baselibrary.widget.CustomRoundAngleImageView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.widget.InnerItemTextView;
import com.torbevan.fusepro.widget.VoucherCodeView;

public class CouponAdapterNew extends BaseRcvAdapter<CouponInfo> {

    /**
     * Index into data read by getChosenCoupon, where -1 means nothing is chosen. It changes only
     * through setChosenPos; card highlighting in bindHolder uses mChosenCouponId instead.
     */
    private int mChosenPos = -1;
    /**
     * Compared with each coupon's issuance code to decide which card is drawn as selected.
     */
    private String mChosenCouponId;

    private int mSearchType;
    /**
     * A card shows as selected only when this flag is true and its issuance code matches as well.
     */
    private boolean canItemCheck;
    private CouponListRcvAdapter.VerifyClickListener verifyClickListener;

    /**
     * Forwards item clicks to the verify listener only when the list is in VOUCHER mode and a
     * listener is set.
     */
    private BaseRcvAdapter.OnItemClickListener clickListener = new BaseRcvAdapter.OnItemClickListener() {
        @Override
        public void OnItemClick(int position, View view) {
            if (verifyClickListener != null && mSearchType == CouponParam.VOUCHER) {
                verifyClickListener.onVerifyClick(position, data.get(position));
            }
        }
    };
    /**
     * Receives taps on the invalid link; it may be null, which the click handler checks.
     */
    private CouponListRcvAdapter.InvalidClickListener listener;

    public CouponAdapterNew(Context context, CouponListRcvAdapter.InvalidClickListener listener) {
        super(context, R.layout.item_new_coupon_list);
        this.listener = listener;
    }

    public void setSearchType(int searchType) {
        mSearchType = searchType;
    }

    public int getSearchType() {
        return mSearchType;
    }

    public void setChosenPos(int chosenPos) {
        mChosenPos = chosenPos;
    }

    public void setVerifyClickListener(CouponListRcvAdapter.VerifyClickListener verifyClickListener) {
        this.verifyClickListener = verifyClickListener;
    }

    public String getChosenCouponId() {
        return mChosenCouponId;
    }

    public void setChosenCouponId(String chosenCouponId) {
        mChosenCouponId = chosenCouponId;
    }

    public void setCanItemCheck(boolean canItemCheck) {
        this.canItemCheck = canItemCheck;
    }

    @Override
    public void bindHolder(BaseRcvAdapter<CouponInfo>.ViewHolder holder, CouponInfo couponInfo, int position) {
        // Final because the Glide listeners below capture it.
        final CustomRoundAngleImageView ivBg = (CustomRoundAngleImageView) holder.getview(R.id.ivBg);
        TextView tvDate = holder.getview(R.id.tvDate);
        InnerItemTextView tvInvalid = holder.getview(R.id.tv_invalid);
        LinearLayout llVoucherInfo = holder.getview(R.id.llVoucherInfo);
        TextView tvApply = holder.getview(R.id.tvApply);
        CheckBox cbCouponChosen = holder.getview(R.id.cbCouponChosen);
        View llCouponBg = holder.getview(R.id.llCouponBg);
        TextView tvCouponDetail = holder.getview(R.id.tvCouponDetail);
        holder.getview(R.id.btnVoucherCode);
        ImageView imgRightArrow = holder.getview(R.id.imgRightArrow);
        VoucherCodeView voucherCode = holder.getview(R.id.voucher_code);

        TextView tvCouponName = holder.getview(R.id.tvCouponName);

        // The lambda captures the position and coupon passed to this bind, so the verify listener
        // gets the item this card was bound with.
        MyRxView.getInstance().setRxViews(llCouponBg, (View view) -> {
            if (verifyClickListener != null) {
                verifyClickListener.onVerifyClick(position, couponInfo);
            }
        });

        tvCouponName.setText(TextUtil.checkNull(couponInfo.getCouponName()));

        // The selection block further down sets tvApply's visibility again on every path, so that
        // block decides the final state.
        if (mSearchType == CouponParam.AVAILABLE_COUPON || mSearchType == CouponParam.COUPON) {
            tvApply.setVisibility(View.VISIBLE);
        }else{
            tvApply.setVisibility(View.GONE);
        }

        // The right arrow shows only in VOUCHER mode.
        if (mSearchType != CouponParam.VOUCHER) {
            imgRightArrow.setVisibility(View.GONE);
        } else {
            imgRightArrow.setVisibility(View.VISIBLE);
        }

        // coupon type 3: voucher with code and usage description
        if (couponInfo.getCouponType() == 3) {
            llVoucherInfo.setVisibility(View.VISIBLE);
            tvCouponDetail.setVisibility(View.VISIBLE);
        } else {
            llVoucherInfo.setVisibility(View.GONE);
            tvCouponDetail.setVisibility(View.GONE);
        }

        // Code and description are written for every coupon type, even when their containers are
        // hidden, so a reused row never keeps another item's text.
        voucherCode.setCode(checkNull(couponInfo.getRandomCode()));
        tvCouponDetail.setText(TextUtil.checkNull(couponInfo.getUseDesc()));

        // Invalid coupons use the same load as valid ones plus a BlackWhiteTransformation.
        if (couponInfo.isInvalid()) {
            Glide.with(mcontext)
                    .load(couponInfo.getPicPath())
                    .transforms(new BlackWhiteTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                    .error(com.example.yesdoc.R.drawable.icon_product_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (ivBg == null) {
                                return false;
                            }
                            if (ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = ivBg.getLayoutParams();
                            // Height is the content width divided by 2.2, truncated, plus vertical
                            // padding. For example, a 440 px content width with no padding gives
                            // 200 px.
                            int vw = ivBg.getWidth() - ivBg.getPaddingLeft() - ivBg.getPaddingRight();
                            float scale = (float) vw / (float) 2.2;
                            int vh = (int) scale;
                            params.height = vh + ivBg.getPaddingTop() + ivBg.getPaddingBottom();
                            ivBg.setLayoutParams(params);
                            // Returning false lets Glide still place the drawable into ivBg.
                            return false;
                        }

                    })
                    .into(ivBg);

        } else {
            // Valid coupons are loaded without the transformation, with the same placeholder,
            // error image and resize listener.
            Glide.with(mcontext)
                    .load(couponInfo.getPicPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                    .error(com.example.yesdoc.R.drawable.icon_product_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (ivBg == null) {
                                return false;
                            }
                            if (ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = ivBg.getLayoutParams();
                            int vw = ivBg.getWidth() - ivBg.getPaddingLeft() - ivBg.getPaddingRight();
                            float scale = (float) vw / (float) 2.2;
                            int vh = (int) scale;
                            params.height = vh + ivBg.getPaddingTop() + ivBg.getPaddingBottom();
                            ivBg.setLayoutParams(params);
                            return false;
                        }

                    })
                    .into(ivBg);
        }

        // Shows the number of days left until the end time, worked out by getTimePeriod.
        tvDate.setText(getTimePeriod(couponInfo.getStartTime(), couponInfo.getEndTime()));

        // The click handler is attached on every bind, though the link is visible only on the last
        // card of COUPON and VOUCHER lists.
        tvInvalid.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInvalidClick();
            }
        });

        // The null check means a coupon with no issuance code is never drawn as selected, even
        // when mChosenCouponId is also null.
        if (couponInfo.getIssuanceCode() != null && couponInfo.getIssuanceCode().equals(mChosenCouponId)
                && canItemCheck) {
            // Selected card: highlighted background, checked box, apply label hidden.
            llCouponBg.setBackgroundResource(R.drawable.shape_coupon_select_bg);
            cbCouponChosen.setVisibility(View.VISIBLE);
            cbCouponChosen.setChecked(true);
            tvApply.setVisibility(View.GONE);
        } else {
            llCouponBg.setBackgroundResource(R.drawable.shape_coupon_not_select_bg);
            // In AVAILABLE_COUPON mode, unselected cards show an unchecked box for picking. Other
            // modes hide the box and show the "apply now" label instead.
            if (mSearchType == CouponParam.AVAILABLE_COUPON) {
                tvApply.setVisibility(View.GONE);
                cbCouponChosen.setVisibility(View.VISIBLE);
                cbCouponChosen.setChecked(false);
            } else {
                tvApply.setVisibility(View.VISIBLE);
                cbCouponChosen.setVisibility(View.GONE);
                tvApply.setText(mcontext.getString(R.string.coupon_apply_now));
            }
            // The label colour and background are reset on each unselected bind, so no earlier
            // state stays on the view.
            tvApply.setTextColor(ContextCompat.getColor(mcontext, R.color.base_white));
            tvApply.setBackgroundResource(R.drawable.shape_coupon_apply_bg);
        }

        // The invalid-coupons link appears only under the last card, and only for COUPON and
        // VOUCHER lists. An empty list binds no cards, so the link never shows.
        if (position == data.size() - 1 && (mSearchType == CouponParam.COUPON || mSearchType == CouponParam.VOUCHER)) {
            tvInvalid.setVisibility(View.VISIBLE);
        }else{
            tvInvalid.setVisibility(View.GONE);
        }

    }

    /**
     * Returns null when data is null or empty, or when mChosenPos is outside 0 to size-1. For
     * example, the default -1, or 5 with five items, both give null.
     */
    public CouponInfo getChosenCoupon() {
        if (data == null || data.size() == 0 || mChosenPos <= -1 || mChosenPos >= data.size()) {
            return null;
        }
        return data.get(mChosenPos);
    }

    /**
     * Counts whole days until endTime with FormatUtils.millis2Day and fills the
     * coupont_expire_time format string with it. An end time at or before now gives 0. Only
     * endTime affects the result.
     */
    private String getTimePeriod(long startTime, long endTime) {
        long currentTime = System.currentTimeMillis();
        long expireDays = 0;
        if (endTime > currentTime) {
            expireDays = FormatUtils.millis2Day(endTime - currentTime);
        }

        return mcontext.getString(R.string.coupont_expire_time, expireDays);
    }
}
