/*
 * Shows a collapsible card for each insured person on a travel policy. Each item's own show flag
 * decides whether its details are expanded. Tapping the title calls the inner listener, which
 * flips that flag in the data list and rebinds just that row, so the expanded state lives in the
 * data rather than in the views. The first row is labelled as the main insured and is the only one
 * to show email and address; later rows are numbered.
 */
package com.torbevan.fusepro.backdoorPolicy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.FormatUtils;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorTravelInsInfo;
import com.torbevan.fusepro.normalstep.adapter.TravelInsuredPersonRcvAdapter;

public class BackdoorTravelInsinfoAdapter extends BaseRcvAdapter<BackdoorTravelInsInfo> {

    /**
     * Flips the item's flag by negating the isShow value captured at bind time, then
     * notifyItemChanged reruns bindHolder for that row to redraw and animate it.
     */
    private TravelInsuredPersonRcvAdapter.onTitleClickLisener lisener = new TravelInsuredPersonRcvAdapter.onTitleClickLisener() {
        @Override
        public void onTitleClick(int position, boolean isShow) {
            data.get(position).setShow(!isShow);
            notifyItemChanged(position);
        }

        @Override
        public void onPicClick(String pickUrl) {

        }
    };

    public BackdoorTravelInsinfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindHolder(final ViewHolder holder, final BackdoorTravelInsInfo backdoorTravelInsInfo, final int position) {
        View lltitle = holder.getview(R.id.ll_title);
        View llcontent = holder.getview(R.id.ll_content);
        View lladdrow = holder.getview(R.id.ll_addrow);
        View llemail = holder.getview(R.id.ll_email);
        View lladdress = holder.getview(R.id.ll_address);
        TextView tvItemTitle = (TextView) holder.getview(R.id.fra_personinfo_tv_itemtitle);
        // Uses the item and position captured when this row was bound as the index into data for
        // the toggle.
        lltitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.onTitleClick(position, backdoorTravelInsInfo.isShow());
                }
            }
        });
        //根据状态更新界面
        if (backdoorTravelInsInfo.isShow()) {
            // The arrow animation restarts on every bind, including rebinds of unchanged rows;
            // clearAnimation first stops any animation still running on the recycled view.
            llcontent.setVisibility(View.VISIBLE);
            //箭头旋转
            Animation rotate90 = AnimationUtils.loadAnimation(mcontext, R.anim.rotate90);
            lladdrow.clearAnimation();
            lladdrow.startAnimation(rotate90);

        } else {
            llcontent.setVisibility(View.GONE);

            Animation rotate_90 = AnimationUtils.loadAnimation(mcontext, R.anim.rotate_90);
            lladdrow.clearAnimation();
            lladdrow.startAnimation(rotate_90);
        }

        //数据更新
        TextView tvname = (TextView) holder.getview(R.id.fra_personinfo_tv_name);
        TextView tvktp = (TextView) holder.getview(R.id.fra_personinfo_tv_ktp);
        TextView tvbirth = (TextView) holder.getview(R.id.fra_personinfo_tv_birthday);
        TextView tvphone = (TextView) holder.getview(R.id.fra_personinfo_tv_mobile);
        TextView tvemail = (TextView) holder.getview(R.id.fra_personinfo_tv_email);
        TextView tvaddress = (TextView) holder.getview(R.id.fra_personinfo_tv_address);
        TextView tvRelation = (TextView) holder.getview(R.id.tv_relation);
        TextView tvBeneName = (TextView) holder.getview(R.id.tv_bene_name);
        tvname.setText(checkNull(backdoorTravelInsInfo.getInsuredName()));
        tvktp.setText(checkNull(backdoorTravelInsInfo.getInsuredCardNo()));
        long birthday = backdoorTravelInsInfo.getInsuredBirthday();
        // A birthday of 0 or less is treated as missing and shown as "-".
        if (birthday > 0) {
            tvbirth.setText(FormatUtils.millis2Str(birthday, "dd/MM/yyyy"));
        } else {
            tvbirth.setText("-");
        }

        tvphone.setText(checkNull(backdoorTravelInsInfo.getInsuredPhone()));
        tvemail.setText(checkNull(backdoorTravelInsInfo.getInsuredEmail()));
        tvaddress.setText(checkNull(backdoorTravelInsInfo.getInsuredAddress()));
        tvRelation.setText(checkNull(backdoorTravelInsInfo.getRelation()));
        tvBeneName.setText(checkNull(backdoorTravelInsInfo.getBeneficiaryName()));


        // Row 0 is the main insured; other rows are numbered position + 1, so position 2 gets
        // insured number 3. Email and address rows appear only for the main insured.
        if (position == 0) {
            lladdress.setVisibility(View.VISIBLE);
            llemail.setVisibility(View.VISIBLE);
            tvItemTitle.setText(mcontext.getString(R.string.addins_mainins) + "-" + checkNull(backdoorTravelInsInfo.getInsuredName()));
        } else {
            lladdress.setVisibility(View.GONE);
            llemail.setVisibility(View.GONE);
            tvItemTitle.setText(mcontext.getString(R.string.addins_insno, position + 1) + "-" + checkNull(backdoorTravelInsInfo.getInsuredName()));
        }
    }

    @Override
    protected String checkNull(String content) {
        if (TextUtils.isEmpty(content) || content.equals("null")) {
            content = "-";
        }
        return content;
    }
}
