/*
 * Binds each ProductItemInfor to one product row: star rating, picture, company and product names,
 * a price with thousands separators in the stored user's currency, and an overriding-ratio block
 * shown only when a ratio is present. The currency is read once, in the constructor, from the user
 * held by SharePrefsUtil, so every row uses that value. bindHolder sets visibility in both
 * directions on every call, because row holders are reused.
 */
package com.torbevan.fusepro.healthSME.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthSME.bean.ProductItemInfor;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

import java.util.List;

public class SmeProductRcvAdapter extends BaseRcvAdapter<ProductItemInfor> {

    /**
     * Callback supplied by the caller through either constructor.
     */
    private onExpressCliclListener listener;
    /**
     * Stays null when SharePrefsUtil has no saved user; null is then passed on to
     * TextUtil.addCommaForAmount.
     */
    private String currency;//储存货币
    /**
     * Empty after the first constructor; the second constructor replaces it with the argument,
     * which may be null.
     */
    String period;

    public interface onExpressCliclListener {
        void onExpressClick();
    }

    public SmeProductRcvAdapter(Context context, List<ProductItemInfor> data, onExpressCliclListener listener, int id) {
        super(context, id, data);
        this.period = "";
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            currency = user.getCurrency();
        }
        this.listener = listener;
    }
    /**
     * Same setup as the first constructor, but the empty period set first is then overwritten by
     * the passed value.
     */
    public SmeProductRcvAdapter(Context context, List<ProductItemInfor> data, onExpressCliclListener listener, int id, String period) {
        super(context, id, data);
        this.period = "";
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            currency = user.getCurrency();
        }
        this.listener = listener;
        this.period = period;
    }
    @Override
    public void bindHolder(ViewHolder holder, ProductItemInfor data, int position) {
        //分割线
        View diver = holder.getview(R.id.diver);
        // The parameter data is the row's item, so the list size comes from this.data; the last
        // row hides its divider, and the others show it again in case the holder is reused.
        if (position == this.data.size() - 1) {
            diver.setVisibility(View.GONE);
        } else {
            diver.setVisibility(View.VISIBLE);
        }
        NumStar numstar;
        SimpleDraweeView iconSdv;   //公司图标
        TextView cmpTv;     //公司名称
        TextView productNameTv;  //产品名称
        TextView montylyTv;       //产品价格
        InnerItemImage isExpress;  // 快递图标
        LinearLayout ll_overriding;
        TextView tv_overriding;
        TextView periodTv;
        TextView tv_canuse_coupon;


        numstar = (NumStar) holder.getview(R.id.numstar);
        iconSdv = (SimpleDraweeView) holder.getview(R.id.item_car_pro_sdv_cmpicon);
        cmpTv = (TextView) holder.getview(R.id.item_car_pro_tv_cmpname);
        productNameTv = (TextView) holder.getview(R.id.item_car_pro_tv_proname);
        montylyTv = (TextView) holder.getview(R.id.item_car_pro_tv_price);
        periodTv = (TextView) holder.getview(R.id.item_car_pro_tv_year);
        isExpress = (InnerItemImage) holder.getview(R.id.img_isexpress);
        ll_overriding = (LinearLayout) holder.getview(R.id.ll_overriding);
        tv_overriding = (TextView) holder.getview(R.id.tv_overriding);
        tv_canuse_coupon = (TextView) holder.getview(R.id.tv_canuse_coupon);

        // The coupon label and period text are hidden on every row this adapter binds.
        tv_canuse_coupon.setVisibility(View.GONE);
        periodTv.setVisibility(View.GONE);

        numstar.setNum(data.getStarRate());
        // The bean already returns an empty string for a null picture, so the parse gets a string
        // rather than null.
        iconSdv.setImageURI(Uri.parse(checkNull(data.getProductPicture())));
        cmpTv.setText(checkNull(data.getCompanyName()));
        productNameTv.setText(checkNull(data.getProductName()));
        //设置千结符
        montylyTv.setText(TextUtil.addCommaForAmount(currency, data.getProductAmount()));

        // The express icon is hidden on every row.
        isExpress.setVisibility(View.GONE);
        // The ratio getter returns the raw field, so null is possible; TextUtils.isEmpty treats
        // null and "" alike, and either hides the block.
        if (TextUtils.isEmpty(data.getOverridingRatio())) {
            ll_overriding.setVisibility(View.GONE);
        } else {
            ll_overriding.setVisibility(View.VISIBLE);
            tv_overriding.setText(data.getOverridingRatio());
        }

    }
}
