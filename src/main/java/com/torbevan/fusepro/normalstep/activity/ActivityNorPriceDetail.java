/*
 * Shows a premium breakdown screen from a serialized NormalPriceInfo passed in the launching
 * Intent under the key "data". initData binds every view and then, if the extra is present, fills
 * them through setDate, which formats each amount with its currency and recomputes the subtotal
 * and final total on the device. The loaded object is kept in the info field and shared with the
 * detail icon's click listener set up in initView, which opens the addition-day dialog. That
 * dialog copies the start and end dates from the screen's own text views, so it shows whatever
 * setDate wrote there.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.NormalPriceInfo;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

/**
 * 正常流程-保费详情
 */
public class ActivityNorPriceDetail extends BaseActivity {
    TextView tv_proname;
    TextView tv_toptotal;
    TextView tv_cmpname;
    TextView tv_proprice;
    TextView tv_startdate;
    TextView tv_enddate;
    TextView tv_basetotal;
    TextView tv_buynum;
    TextView tv_subtotal;
    TextView tv_servicefee;
    TextView tv_admfee;
    TextView tv_discountfee;
    TextView tv_bottomtotal;
    ImageView sdv_cmpicon;
    TextView tv_tag_allyear;// 全年标签
    View ll_addition_day;//附加日布局
    ImageView img_show;//明细展示button；
    TextView tv_addtion_amount;//附加日总金额；
    View ll_discount;///折扣金额是否显示
    View ll_bubblegroup;//是气泡布局部分

    /**
     * Stays null until a "data" extra is deserialized, and the click handler checks it, so tapping
     * the icon before data is loaded or without data does nothing.
     */
    private NormalPriceInfo info;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_normal_price_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        // Clicking the detail icon opens the addition-day dialog, but only when a price object was
        // loaded.
        MyRxView.getInstance().setRxViews(img_show, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    showAdditionDayDialog(info);
                }
            }
        });

    }

    /**
     * 展示附加日明细弹窗
     *
     * @param info 保费信息
     */
    private void showAdditionDayDialog(NormalPriceInfo info) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The title feature must be requested before show(); the dialog's content is then replaced
        // after show(), as the existing note requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        //在dialog.show()之后调用dialog.setContentView才能生效
        dialog.setContentView(R.layout.dialog_showaddtionday);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//这一句一定要有！
        // 设置参数
        TextView tv_start = (TextView) window.findViewById(R.id.show_addday_startdate);
        TextView tv_end = (TextView) window.findViewById(R.id.show_addday_enddate);
        TextView tv_des = (TextView) window.findViewById(R.id.tv_price_des);
        TextView tv_days = (TextView) window.findViewById(R.id.show_addday_days);
        TextView tv_subtotal = (TextView) window.findViewById(R.id.show_addday_subtotal);
        Button btn_cancle = (Button) window.findViewById(R.id.show_dis_btn_cancel);
        // Dates come from the activity's text views rather than from info, so the dialog matches
        // what the screen displays, including checkNull's output for missing dates.
        tv_start.setText(getTextStr(tv_startdate));
        tv_end.setText(getTextStr(tv_enddate));
        String num = TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getStepAmount()));
        // The format string receives the step day count and the currency-formatted step amount as
        // its two arguments.
        tv_des.setText(getString(R.string.prioe_detail_day_price_info, info.getStepDay(), num));
        tv_days.setText(String.valueOf(info.getAdditionDays()));

        tv_subtotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getTotalAdditionAmount())));
        // Cancel only dismisses; the dialog holds no other state.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_proname = (TextView) getView(R.id.nor_price_detail_tv_proname);
        tv_toptotal = (TextView) getView(R.id.nor_price_detail_tv_toptotal);
        tv_cmpname = (TextView) getView(R.id.nor_price_detail_tv_cmpname);
        tv_proprice = (TextView) getView(R.id.nor_price_detail_tv_proprice);
        tv_startdate = (TextView) getView(R.id.nor_price_detail_tv_startdate);
        tv_enddate = (TextView) getView(R.id.nor_price_detail_tv_enddate);
        tv_basetotal = (TextView) getView(R.id.nor_price_detail_tv_basetotal);
        tv_buynum = (TextView) getView(R.id.nor_price_detail_tv_buynum);
        tv_subtotal = (TextView) getView(R.id.nor_price_detail_tv_subtotal);
        tv_servicefee = (TextView) getView(R.id.nor_price_detail_tv_servicefee);
        tv_admfee = (TextView) getView(R.id.nor_price_detail_tv_admfee);
        tv_discountfee = (TextView) getView(R.id.nor_price_detail_tv_discountfee);
        tv_bottomtotal = (TextView) getView(R.id.nor_price_detail_tv_bottomtotal);
        sdv_cmpicon = (ImageView) getView(R.id.sdv_cmpicon);
        tv_tag_allyear = (TextView) getView(R.id.tv_tag_allyear);
        ll_addition_day = getView(R.id.ll_addition_day);
        img_show = (ImageView) getView(R.id.img_show_dialog);
        tv_addtion_amount = (TextView) getView(R.id.nor_price_detail_tv_addtion_day_amount);//附加日的总金额；

        ll_discount = getView(R.id.ll_discount);
        ll_bubblegroup = getView(R.id.ll_bubblegroup);

        // With no extras or no "data" entry, info stays null and the views keep their layout
        // defaults.
        if (intent != null && intent.getExtras() != null) {
            info = (NormalPriceInfo) intent.getExtras().getSerializable("data");
            if (info != null) {
                setDate(info);
            }
        }
    }

    private void setDate(NormalPriceInfo info) {
        tv_toptotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getTotalInsFee())));
        tv_cmpname.setText(checkNull(info.getCompanyName()));
        tv_proname.setText(checkNull(info.getProductName()));
        tv_proprice.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getProductPrice())));
        GlideHelper.getInstance().bindImage(sdv_cmpicon, checkNull(info.getCompanyLogo()));
        tv_startdate.setText(checkNull(info.getStartDate()));
        tv_enddate.setText(checkNull(info.getEndDate()));

        // The base total row repeats the already formatted unit price text instead of formatting
        // the price again.
        tv_basetotal.setText(getTextStr(tv_proprice));
        tv_buynum.setText(String.valueOf(info.getBuyNumber()));
        // The subtotal is unit price times quantity, plus service fee and admin fee; for example
        // 100 × 3 + 10 + 5 = 315. The top total set above comes straight from getTotalInsFee and
        // is not derived from these parts.
        long subtotal = info.getProductPrice() * info.getBuyNumber() + info.getServiceFee() + info.getAdmFee();
        tv_subtotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(subtotal)));
        tv_servicefee.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getServiceFee())));
        tv_admfee.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getAdmFee())));
        //折扣

        if (info.getDiscountFee() > 0) {
            ll_discount.setVisibility(View.VISIBLE);
        } else {
            ll_discount.setVisibility(View.GONE);
        }
        tv_discountfee.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getDiscountFee())));


        //总价
        long toatl = subtotal + info.getTotalAdditionAmount() - info.getDiscountFee();
        tv_bottomtotal.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(toatl)));

        if (info.isAllYear()) {
            tv_tag_allyear.setVisibility(View.VISIBLE);
        } else {
            tv_tag_allyear.setVisibility(View.GONE);
        }

        // The addition-day section, which holds the icon that opens the dialog, is visible only
        // when isAdditionDay is true.
        if (info.isAdditionDay()) {
            ll_addition_day.setVisibility(View.VISIBLE);
        } else {
            ll_addition_day.setVisibility(View.GONE);
        }

        //附加日金额总和
        tv_addtion_amount.setText(TextUtil.addCommaForAmount(info.getCurrency(), String.valueOf(info.getTotalAdditionAmount())));

        //保单类别为2时不展示气泡布局
        if (info.getPolicyCategory() == 2) {
            ll_bubblegroup.setVisibility(View.GONE);
        }


    }


}
