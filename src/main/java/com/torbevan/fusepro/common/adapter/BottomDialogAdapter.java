/*
 * Lists operator query results by description in a bottom dialog. Tapping a row posts a
 * COMMON_BOTTOM_DIALOG event carrying that row's result, so the choice reaches whatever subscribes
 * on the event bus instead of a direct callback.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.sepulsa.entity.OperatorQueryResult;

public class BottomDialogAdapter extends BaseRcvAdapter<OperatorQueryResult> {
    public BottomDialogAdapter(Context context) {
        super(context, R.layout.dialog_list_common_item);
    }

    @Override
    public void bindHolder(ViewHolder holder, OperatorQueryResult data, int position) {
        FontTextView tvContent = (FontTextView) holder.getview(R.id.item_tv_content);
        tvContent.setText(data.getDescription());

        // The bound item is captured per bind, so each tap posts the result currently shown in
        // that row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new EventMessage<>(EventCode.COMMON_BOTTOM_DIALOG,data));
            }
        });
    }
}
