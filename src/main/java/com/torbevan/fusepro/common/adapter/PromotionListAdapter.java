/*
 * Binds promotion messages into inbox-style rows. A row shows a read or unread icon, the title,
 * the creation time and the content text with a fixed fallback. The signed-in customer is read
 * once at construction and, when present, supplies the time zone for the creation time.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.PromotionObj;
import com.torbevan.fusepro.widget.InnerItemTextView;

public class PromotionListAdapter extends BaseRcvAdapter<PromotionObj.Promotion> {
    private Customer customer;

    public PromotionListAdapter(Context mcontext, int itemResId) {
        super(mcontext, itemResId);
        customer = SharePrefsUtil.getInstance().getUser();
    }

    @Override
    public void bindHolder(ViewHolder holder, PromotionObj.Promotion promotion, int position) {
        //inbox title tv_inboxtitle
        //inbox time tv_inboxtime
        TextView tv_inboxtitle = (TextView) holder.getview(R.id.tv_inboxtitle);
        TextView tv_inboxcontent = (TextView) holder.getview(R.id.tv_inboxcontent);
        TextView tv_inboxtime = (TextView) holder.getview(R.id.tv_inboxtime);
        InnerItemTextView tv_inboxmore = (InnerItemTextView) holder.getview(R.id.tv_inboxmore);
        ImageView img_readstatus = (ImageView) holder.getview(R.id.img_readstatus);

        // Only the exact string "1" counts as read; null or any other value shows the unread icon.
        if (promotion.getIsRead() != null && promotion.getIsRead().equals("1")) {
            img_readstatus.setImageResource(R.mipmap.icon_inbox_read);
        } else {
            img_readstatus.setImageResource(R.mipmap.icon_inbox_unread);
        }

        tv_inboxtitle.setText(checkNull(promotion.getProTitle()));
        // The time is set only for a positive creation time. Otherwise the view's text is
        // cleared.
        if (promotion.getCreateTime() > 0) {
            // With a customer, the time is formatted using its time zone values; without one, the
            // two-argument overload is used.
            if (customer != null) {
                tv_inboxtime.setText(FormatUtils.millis2Str(promotion.getCreateTime(), "dd/MM/yyyy HH:mm:ss",
                        customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                tv_inboxtime.setText(FormatUtils.millis2Str(promotion.getCreateTime(), "dd/MM/yyyy HH:mm:ss"));
            }
        } else {
            tv_inboxtime.setText("");
        }
        // Null or empty content falls back to a fixed string resource.
        if (!TextUtils.isEmpty(promotion.getContentText())) {
            tv_inboxcontent.setText(promotion.getContentText());
        } else {
            tv_inboxcontent.setText(mcontext.getString(R.string.car_sp6_item4));
        }
    }
}
