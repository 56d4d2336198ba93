/*
 * Grid of wallet entries showing each entry's name and an icon. Entries marked as outside links
 * load a remote icon into the drawee view with Glide, while the others show a bundled icon chosen
 * by type code. Taps on the item layout are registered through MyRxView and reach the optional
 * OnItemClickListener with the bound position.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseListAdapter;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.WalletItem;

public class WalletGridAdapter extends BaseListAdapter<WalletItem> {
    private Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public WalletGridAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void initview(ViewHolder holder, WalletItem item, final int pos) {
        ImageView imgIcon =  holder.findview(R.id.img);
        FontTextView tvName =  holder.findview(R.id.tv_name);
        SimpleDraweeView imgLeft = holder.findview(R.id.item_grid_img);

        RelativeLayout rlItem = holder.findview(R.id.rlItem);
        tvName.setText(TextUtil.checkNull(item.getName()));
        // Exactly one of the two image views is made visible for each entry, because a reused view
        // may still show the previous entry's icon in the other one.
        if (item.isOutLink()){
            imgIcon.setVisibility(View.GONE);
            imgLeft.setVisibility(View.VISIBLE);
            Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(item.getIconUrl())))
                    .into(new SizeLimitTarget(imgLeft));
        }else {
            imgIcon.setVisibility(View.VISIBLE);
            imgLeft.setVisibility(View.GONE);

            // Codes "11" to "18" each set one bundled icon; any other code sets nothing, so a
            // reused view keeps its previous background. The type must be non-null, since a switch
            // on a null String throws NullPointerException.
            switch (item.getType()){
                case "11":
                    imgIcon.setBackgroundResource(R.mipmap.account_withdraw_ic);
                    break;
                case "12":
                    imgIcon.setBackgroundResource(R.mipmap.account_exchange_ic);
                    break;
                case "13":
                    imgIcon.setBackgroundResource(R.mipmap.account_top_up_ic);
                    break;
                case "14":
                    imgIcon.setBackgroundResource(R.mipmap.account_phone_bills_ic);
                    break;
                case "15":
                    imgIcon.setBackgroundResource(R.mipmap.account_pdam_ic);
                    break;
                case "16":
                    imgIcon.setBackgroundResource(R.mipmap.account_pln_ic);
                    break;
                case "17":
                    imgIcon.setBackgroundResource(R.mipmap.account_bpjs_ic);
                    break;
                case "18":
                    imgIcon.setBackgroundResource(R.mipmap.account_yesdoc_ic);
                    break;
            }
        }

        // The click is registered through MyRxView rather than directly on the view, and passes on
        // the position captured at bind time.
        MyRxView.getInstance().setRxViews(rlItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
