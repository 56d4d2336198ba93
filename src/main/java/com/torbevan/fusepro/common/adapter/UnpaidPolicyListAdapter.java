/*
 * Binds unpaid policy rows with category icon, policy code, company logo and name, insured person,
 * product, discounted amount, coverage dates, a pay-now or pay-later tag, a coupon marker, a
 * checkbox and a live countdown to the payment deadline. Each countdown is a CountDownManager kept
 * both in the countdown view's tag and in cachedManager. Rebinding a recycled row cancels the old
 * countdown, and release() cancels all countdowns that are still running. Checkbox and row taps
 * are forwarded to onOptionListener with the bound position. The adapter never changes isChoosed
 * itself, so a checkbox changes only after the data is updated and the row is rebound.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.utils.CountDownManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

import java.util.HashSet;

public class UnpaidPolicyListAdapter extends BaseRcvAdapter<PolicyListInfoObj.PolicyListInfo> {

    /**
     * Every countdown started by bindHolder, kept so release can cancel them; an entry is removed
     * when its row view is rebound.
     */
    private HashSet<CountDownManager> cachedManager;
    /**
     * Read once when the adapter is built, so a later change of the stored user is not reflected.
     */
    private Customer customer = SharePrefsUtil.getInstance().getUser();
    private onOptionListener listener;

    public UnpaidPolicyListAdapter(Context context, onOptionListener listener) {
        super(context, R.layout.item_unpaidpolicylist);
        this.listener=listener;
        cachedManager = new HashSet<>();
    }

    @Override
    public void bindHolder(ViewHolder holder, PolicyListInfoObj.PolicyListInfo info, int pos) {
        SimpleDraweeView insuranceIcon = (SimpleDraweeView) holder.getview(R.id.item_policy_img_type);
        TextView PolicyCodeTv = (TextView) holder.getview(R.id.item_policy_tv_policycode);
        ImageView CompanyIcon = (ImageView) holder.getview(R.id.item_policy_sdv_cmpicon);
        TextView CompanyName = (TextView) holder.getview(R.id.item_policy_tv_cmpname);
        TextView InsuraceName = (TextView) holder.getview(R.id.item_policy_tv_insname);
        TextView ProductName = (TextView) holder.getview(R.id.item_policy_tv_proname);
        TextView InsuranceDate = (TextView) holder.getview(R.id.item_policy_tv_policydate);
        TextView TotalAmount = (TextView) holder.getview(R.id.item_policy_tv_policyamount);
        TextView remainTimeTv = (TextView) holder.getview(R.id.tv_expired_time);
        View chooseView = holder.getview(R.id.ll_chooseed);
        View llItem = holder.getview(R.id.ll_item);
        TextView payTag=holder.getview(R.id.tvPayTag);
        CheckBox checked = (CheckBox) holder.getview(R.id.cb_choosed);
        ImageView imgUseCoupon=holder.getview(R.id.imgUseCoupon);

        if (info.hasCouponBind()){
            imgUseCoupon.setVisibility(View.VISIBLE);
        }else {
            imgUseCoupon.setVisibility(View.GONE);
        }
        // Only type 2 gets the pay-now text and colours; every other value, including unknown
        // ones, shows pay-later.
        if (info.getPayTimeType()==2){
            payTag.setText(mcontext.getString(R.string.pay_now));
            payTag.setTextColor(ContextCompat.getColor(mcontext,R.color.background_red));
            payTag.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.app_pay_tag_bg_paynow));
        }else {
            payTag.setText(mcontext.getString(R.string.pay_later_title));
            payTag.setTextColor(ContextCompat.getColor(mcontext,R.color.color_approved));
            payTag.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.app_pay_tag_bg_paylater));
        }
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(info.getCategoryIconPath())))
                .into(new SizeLimitTarget(insuranceIcon));
        // Prefers the company policy code and falls back to the Fuse code when the company code is
        // null or empty.
        if (info.getCompanyPolicyCode() != null && !TextUtils.isEmpty(info.getCompanyPolicyCode())) {
            PolicyCodeTv.setText(checkNull(info.getCompanyPolicyCode()));
        } else {
            PolicyCodeTv.setText(checkNull(info.getFusePolicyCode()));
        }
        Glide.with(mcontext).load(info.getInsuranceCompanyLogo())
                .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                .error(com.example.yesdoc.R.drawable.icon_product_default)
                .into(CompanyIcon);
        CompanyName.setText(checkNull(info.getInsuranceCompanyName()));
        InsuraceName.setText(checkNull(info.getInsuredPersonName()));
        ProductName.setText(checkNull(info.getProductName()));
        String money = String.valueOf(info.getDiscountedAmount());
        TotalAmount.setText(TextUtil.addCommaForAmount(info.getCurrency(), money));
        // Both timestamps must be positive, otherwise "-" is shown; with a stored user the dates
        // are formatted in that user's time zone.
        if (info.getEffectiveTime() > 0 && info.getExpireTime() > 0) {
            //设置账户时区
            if (customer != null) {
                String start = FormatUtils.millis2Str(info.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                String end = FormatUtils.millis2Str(info.getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                InsuranceDate.setText(start + "-" + end);
            } else {
                String start = FormatUtils.millis2Str(info.getEffectiveTime(), "dd/MM/yyyy");
                String end = FormatUtils.millis2Str(info.getExpireTime(), "dd/MM/yyyy");
                InsuranceDate.setText(start + "-" + end);
            }
        } else {
            InsuranceDate.setText("-");
        }

        // The tag holds the countdown started for whatever row this reused view showed before.
        // Cancelling it stops that timer from writing another policy's time into this TextView.
        Object oldManager = remainTimeTv.getTag(R.id.tv_expired_time);
        if (oldManager instanceof CountDownManager) {
            ((CountDownManager) oldManager).cancle();
            cachedManager.remove(oldManager);
            remainTimeTv.setTag(R.id.tv_expired_time, null);
        }
        // The validity time is an absolute deadline in epoch milliseconds, since it is compared
        // with the current clock below.
        if (info.getPaymentValidityTime() > 0) {
            final CountDownManager manager = new CountDownManager();
            manager.setDayListener((day, hour, mins) ->
                    remainTimeTv.setText(mcontext.getString(R.string.count_days,day,hour,mins)));
            // Remaining whole seconds, e.g. a deadline 90,500 ms ahead gives 90.
            int time = (int) ((info.getPaymentValidityTime() - System.currentTimeMillis()) / 1000);
            // Only a future deadline starts a countdown; a past or current one shows "00:00:00"
            // and leaves no manager attached to the view.
            if (time > 0) {
                manager.setCountTime(time);
                manager.startVCodeCount();
                cachedManager.add(manager);
                remainTimeTv.setTag(R.id.tv_expired_time, manager);
            } else {
                remainTimeTv.setText("00:00:00");
            }
        } else {
            remainTimeTv.setText("00:00:00");
        }

        // The box mirrors the model; the tap below asks for the opposite of the box's current
        // state instead of toggling it.
        checked.setChecked(info.isChoosed());
        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemCheck(pos,!checked.isChecked());
                }
            }
        });
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(pos);
                }
            }
        });
     
    }

    /**
     * Cancels every running countdown and empties the set; a null or empty set leaves nothing to
     * do.
     */
    public void release() {
        if (cachedManager != null) {
            if (cachedManager.size() > 0) {
                for (CountDownManager countDownManager : cachedManager) {
                    countDownManager.cancle();
                }
                cachedManager.clear();
            }
        }
    }

    /**
     * 格式化时间
     */
    private String formatNum(int num) {
        // Pads 0 to 9 to two digits, e.g. 7 gives "07"; negative numbers and numbers of 10 or more
        // are returned as they are.
        if (num < 10 && num >= 0) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * Receives row taps and check requests, both with the position captured at bind time.
     */
    public interface onOptionListener{
        void onItemClick(int pos);
        void onItemCheck(int pos,boolean isCheck);
    }
}
