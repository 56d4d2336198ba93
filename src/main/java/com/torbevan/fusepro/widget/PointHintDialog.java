/*
 * Builds and immediately shows a centered, title-less dialog that reports points earned from a
 * paid amount and, when asked, a list of level details. The constructor inflates the layout and
 * caches its views. The caller then calls setOnlyAmount or setLvInfo to fill it. Both setters
 * divide the amount by 1000 before showing it. If setup throws, the view fields stay null, and
 * every setter checks them before use so late calls do nothing. The credit label opens an
 * explanation web page through jumpToCreditDes.
 */
package com.torbevan.fusepro.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.adapter.PointLvInfoAdapter;
import com.torbevan.fusepro.common.entity.PointInfo;
import com.torbevan.fusepro.http.OkHttpUtil;

public class PointHintDialog {
    public static final int BACKDOOR_POLICY = 1;//后门保单积分
    public static final int OTHER_INS = 2;//其他保险积分
    private PointLvInfoAdapter adapter;
    /**
     * Created and shown in the constructor; the cancel button dismisses it.
     */
    private AlertDialog dialog;
    private RecyclerView lv_tips;
    private TextView tv_point, tv_point_credit, tv_point_title, tv_point_credit_bottom;
    private ImageView img_icon;
    private Button btn_no;
    /**
     * Kept for string lookups in the setters and for starting the web page activity.
     */
    private Context mcontext;

    public PointHintDialog(Context context) {
        this(context, false);
    }

    public PointHintDialog(Context context, boolean isSingle) {
        mcontext = context;
        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // The dialog is shown before its window gets the custom layout, so this layout
            // replaces the default alert content rather than being set up front.
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // 去除圆角部分背景黑框
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 设置dialog布局
            window.setContentView(R.layout.dialog_point_layout);
            lv_tips = (RecyclerView) window.findViewById(R.id.lv_point_info);
            lv_tips.setLayoutManager(new LinearLayoutManager(context));
            tv_point_title = (TextView) window.findViewById(R.id.tv_point_title);
            tv_point_credit = (TextView) window.findViewById(R.id.tv_point_credit);
            tv_point_credit_bottom = (TextView) window.findViewById(R.id.tv_point_credit_bottom);
            tv_point = (TextView) window.findViewById(R.id.tv_point);
            // The adapter stays empty until setLvInfo passes it level data with showInformation
            // true.
            adapter = new PointLvInfoAdapter(context, R.layout.item_lv_info);
            lv_tips.setAdapter(adapter);
            btn_no = (Button) window.findViewById(R.id.show_dis_btn_cancel);
            btn_no.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            img_icon = (ImageView) window.findViewById(R.id.img_icon);
            // Tapping the credit text leaves the dialog open and starts the explanation activity
            // on top of it.
            tv_point_credit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToCreditDes();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到信用分解释的页面
     */
    private void jumpToCreditDes() {
        // The page address is the H5 host from OkHttpUtil plus a fixed path, with the request
        // language added as a query parameter.
        String url = OkHttpUtil.getH5Head() + "/html/member_pages/badgeIntro.html?language=" + FuseApplication.INS.getLanguageForRequest(mcontext);
        Bundle bundle = new Bundle();
        // These bundle keys are read by ActivityPayResultWeb: the page to load, a tag, the title
        // bar text and the current language.
        bundle.putString("loadUrl", url);
        bundle.putString("tag", "finish");
        bundle.putString("viewTitle", mcontext.getResources().getString(R.string.badge_intro));// 浏览器标题
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(mcontext));
        // The page type is recorded before the activity starts, so it is already set when the new
        // page opens.
        StartPageInfor.getInstance().setType("page_health_insured_info");
        Intent intent = new Intent(mcontext, ActivityPayResultWeb.class);
        intent.putExtras(bundle);
        mcontext.startActivity(intent);
    }

    /**
     * 设置只保单金额
     * @param amount
     */
    public void setOnlyAmount(long amount, int type) {

        // If the constructor failed, these views are null and the call does nothing. tv_point is
        // checked on its own below and may be skipped alone.
        if (tv_point_title == null || tv_point_credit == null || tv_point_credit_bottom == null || lv_tips == null)
            return;
        tv_point_title.setText(mcontext.getString(R.string.credti_titel));
        // The credit line is swapped for the bottom note and the level list is hidden, so only the
        // total is shown.
        tv_point_credit.setVisibility(View.GONE);
        tv_point_credit_bottom.setVisibility(View.VISIBLE);
        lv_tips.setVisibility(View.GONE);
        // Long division drops the remainder: 2,500 gives 2 and 999 gives 0.
        long mpoint = amount / 1000;//按照1000元转为1积分
        if (tv_point != null)
            tv_point.setText(TextUtil.addCommaForAmount(String.valueOf(mpoint)));
        // A type other than the two constants leaves the bottom note with whatever text it had.
        switch (type) {
            case BACKDOOR_POLICY:
                tv_point_credit_bottom.setText(mcontext.getString(R.string.credti_titel_bottom2));
                break;
            case OTHER_INS:
                tv_point_credit_bottom.setText(mcontext.getString(R.string.credti_titel_bottom1));
                break;
        }
    }

    public void setLvInfo(PointInfo info, long paiedPremium, long point) {
        // Shows the level list by default.
        setLvInfo(info, paiedPremium, point, true);
    }

    public void setLvInfo(PointInfo info, long paiedPremium, long point, boolean showInformation) {
        // With no level info, nothing is changed, including the point text.
        if (info == null) {
            return;
        }

        /*
         * double本身精度不准确,转成long后还可能损失一定精度,但问题不大
         */
        long mpoint = (long) (paiedPremium / 1000 * info.getCurrentPointRate());//按照1000元转为1积分
        // Turns the point argument into whole thousands for the credit line, so 4,999 becomes 4.
        long creditWithOutPoint = point / 1000;
        if (tv_point != null)
            tv_point.setText(TextUtil.addCommaForAmount(String.valueOf(mpoint)));
        if (tv_point_credit != null)
            tv_point_credit.setText(mcontext.getString(R.string.point_credit, TextUtil.addCommaForAmount(creditWithOutPoint)));
        // When true, the adapter is filled but the list's visibility is not changed. A list hidden
        // earlier by setOnlyAmount therefore stays hidden.
        if (showInformation) {
            if (adapter != null) {
                adapter.setAmount(paiedPremium);
                adapter.setCurrentExp(info.getCurrentExp());
                adapter.setCurrentLv(info.getCurrentLevel());
                adapter.setPointPerCar(info.getPointPerCar());
                adapter.setData(info.getLvMapList());
            }
        } else {
            //隐藏
            if (lv_tips != null)
                lv_tips.setVisibility(View.GONE);
        }
    }
}
