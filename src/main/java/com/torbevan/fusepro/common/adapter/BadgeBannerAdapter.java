/*
 * Shows a row of badge images from a list of drawable resource ids, hiding the badge at one end of
 * the row depending on the current grade index. Each bind maps the position into the list, sets
 * the badge's visibility, wires a tap that reports the list index to the listener given through
 * setOnBannerItemClickListener, and posts a WebBannerAdapter_ActivityFuseBadge event with value
 * false.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.widget.layout.BannerLayout;
import com.torbevan.fusepro.R;

import java.util.List;

public class BadgeBannerAdapter extends RecyclerView.Adapter<BadgeBannerAdapter.MzViewHolder> {

    private Context context;
    /**
     * Drawable resource ids, one per badge; a null list gives zero items and bind returns early.
     */
    private List<Integer> list;
    /**
     * Index into list of the current grade; it decides which end badge is hidden.
     */
    private int grade;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BadgeBannerAdapter(Context context, List<Integer> list, int grade) {
        this.context = context;
        this.list = list;
        this.grade = grade;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (list == null) return;
        // The modulo keeps the index inside the list; since getItemCount returns list.size(),
        // positions already fall in range and map to themselves.
        final int realPosition = position%list.size();
        Log.e("BadgeBannerAdapter","--"+realPosition);
        // Example with five badges: grade 0 hides position 4, grade 4 hides position 0, and any
        // other grade shows all five. A hidden holder keeps its previous background but stays
        // invisible.
        if(grade==0&&realPosition==list.size()-1){
            holder.ivGrade.setVisibility(View.INVISIBLE);
        }else if(grade==list.size()-1&&realPosition==0){
            holder.ivGrade.setVisibility(View.INVISIBLE);
        }else {
            holder.ivGrade.setBackgroundResource(list.get(realPosition));
            holder.ivGrade.setVisibility(View.VISIBLE);
        }
        // realPosition is final, so each tap reports the index of the bind that set it; with no
        // listener set, taps do nothing.
        holder.ivGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(realPosition);
                }
            }
        });
        // Posted on every bind, so it fires once per bound row and again whenever rows are
        // rebound.
        EventBusUtils.post(new EventMessage<>(EventCode.WebBannerAdapter_ActivityFuseBadge,false));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGrade;

        MzViewHolder(View itemView) {
            super(itemView);
            ivGrade = itemView.findViewById(R.id.iv_grade);
        }
    }
}
