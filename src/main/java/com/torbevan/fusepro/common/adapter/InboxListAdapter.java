/*
 * Binds inbox messages into recycler rows. Each row gets a staff tag, a read/unread icon, a title
 * that falls back to a label chosen by info type, the body text and a formatted creation time. The
 * constructor reads the stored user and staff flag once into fields, and every bind uses them.
 * After layout, a self-removing global-layout listener checks whether the body's last line was
 * ellipsized. Only then does it show the "more" view, whose click passes the message text and row
 * position to the onMoreClickListener.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.InboxMsgObj;
import com.torbevan.fusepro.widget.InnerItemTextView;

public class InboxListAdapter extends BaseRcvAdapter<InboxMsgObj.InboxMsg> {

    private onMoreClickListener listener;
    private boolean isStaff;
    private Customer customer;


    public interface onMoreClickListener {
        void onMoreClick(String content, int position);
    }


    public InboxListAdapter(Context context, onMoreClickListener listener, int layoutId) {
        super(context, layoutId);
        this.listener = listener;
        // customer and isStaff are cached here rather than read per row, so every bind uses the
        // values present when the adapter was built.
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }


    @Override
    public void bindHolder(ViewHolder holder, final InboxMsgObj.InboxMsg inboxMsg, final int position) {
        TextView tv_title = (TextView) holder.getview(R.id.tv_inboxtitle);
        final TextView contentView = (TextView) holder.getview(R.id.tv_inboxcontent);
        TextView tv_time = (TextView) holder.getview(R.id.tv_inboxtime);
        final InnerItemTextView tv_more = (InnerItemTextView) holder.getview(R.id.tv_inboxmore);
        ImageView img_readstatus = (ImageView) holder.getview(R.id.img_readstatus);
        TextView tvStaffTag = (TextView) holder.getview(R.id.tvStaffTag);

        // The tag appears only when the message came from staff and the viewer is not staff; a
        // staff viewer never sees it.
        if (inboxMsg.isFromStaff() && !isStaff){
            tvStaffTag.setVisibility(View.VISIBLE);
        }else {
            tvStaffTag.setVisibility(View.GONE);
        }

        // Only the exact string "1" counts as read; null or any other value shows the unread icon.
        if (inboxMsg.getIsread() != null && inboxMsg.getIsread().equals("1")) {
            img_readstatus.setImageResource(R.mipmap.icon_inbox_read);
        } else {
            img_readstatus.setImageResource(R.mipmap.icon_inbox_unread);
        }


        // A null or empty title is replaced by the type label from getTitle, which can itself be
        // "" for an unknown type.
        if (!TextUtils.isEmpty(inboxMsg.getTitle())) {
            tv_title.setText(inboxMsg.getTitle());
        } else {
            tv_title.setText(getTitle(inboxMsg.getInfotype()));
        }

        contentView.setText(checkNull(inboxMsg.getInformation()));

        // A creation time of zero or below leaves the time blank. Otherwise the customer's time
        // zone is passed to the formatter when a customer exists, and the two-argument overload is
        // used when it does not.
        if (inboxMsg.getCreatetime() > 0) {
            if (customer != null) {
                tv_time.setText(FormatUtils.millis2Str(inboxMsg.getCreatetime(), "dd/MM/yyyy HH:mm:ss", customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                tv_time.setText(FormatUtils.millis2Str(inboxMsg.getCreatetime(), "dd/MM/yyyy HH:mm:ss"));
            }
        } else {
            // The explicit "" is needed because holders are reused; without it a recycled row
            // would keep an earlier message's time.
            tv_time.setText("");
        }


        // The ellipsis check has to wait for layout, because getLayout() returns null until the
        // text has been measured. The listener removes itself as soon as a layout exists, so the
        // check runs once per bind.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                Layout l = contentView.getLayout();
                if (l != null) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lines = l.getLineCount();
                    // A non-zero ellipsis count on the last line means the body text was cut
                    // short. The "more" view is then shown with a click handler; otherwise it is
                    // hidden, which also resets a recycled row.
                    if ( l.getEllipsisCount(lines-1) > 0) {
                        tv_more.setVisibility(View.VISIBLE);
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // The listener receives the raw information value, not the
                                    // checkNull-filtered text shown in the row.
                                    listener.onMoreClick(inboxMsg.getInformation(), position);
                                }
                            }
                        });

                    } else {
                        tv_more.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

    /**
     * 通知类型
     * 01:政策提醒
     * 02:Payment提醒
     * 03:Identity提醒
     * 04:Withdrawal提醒
     * 05:Agent提醒
     * 06:Claim提醒
     * 07:Renewal提醒
     */
    private String getTitle(String infoType){
        // A null infoType, or one matching no case, falls through to the empty string returned at
        // the end.
        if (infoType != null) {
            switch (infoType) {
                case InboxMsgObj.POLICUY:
                    return mcontext.getString(R.string.inbox_type_policy);
                case InboxMsgObj.PAYMENT:
                    return mcontext.getString(R.string.inbox_type_payment);
                case InboxMsgObj.IDENTITY:
                    return mcontext.getString(R.string.inbox_type_identity);
                case InboxMsgObj.WITHDRAWAL:
                    return mcontext.getString(R.string.inbox_type_withdrawal);
                case InboxMsgObj.AGENT_REG:
                    return mcontext.getString(R.string.inbox_type_agent);
                case InboxMsgObj.CLAIM:
                    return mcontext.getString(R.string.inbox_type_claim);
                case InboxMsgObj.RENEWAL:
                    return mcontext.getString(R.string.inbox_type_renewal);
                case InboxMsgObj.EIGHT_TYPE:
                    return mcontext.getString(R.string.inbox_type_eight);
                case "09":
                    return mcontext.getString(R.string.inbox_type_nine);
                case InboxMsgObj.ENDORSEMENT:
                    return mcontext.getString(R.string.inbox_type_ten);
                case InboxMsgObj.MANUAL:
                    return mcontext.getString(R.string.inbox_type_manual);
                case InboxMsgObj.MEMBER:
                    return mcontext.getString(R.string.inbox_type_member);
                case InboxMsgObj.TOP_UP:
                    return mcontext.getString(R.string.inbox_type_topup);
                case InboxMsgObj.COUPON:
                    return mcontext.getString(R.string.inbox_type_coupon);
            }
        }

        return "";

    }

}
