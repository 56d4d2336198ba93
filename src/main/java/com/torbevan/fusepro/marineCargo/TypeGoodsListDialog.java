/*
 * Shows a list of TypeOfGoodsBean entries in a dialog pinned to the bottom of the screen and
 * reports the tapped entry to a listener. The constructor stores the context, title and list, and
 * onCreate builds the window, title and adapter from them. Each row shows either the English or
 * the Indonesia text of its bean, chosen by the language FuseApplication returns for the stored
 * context. Row clicks read the listener field when they happen, so it may be set before or after
 * the dialog is shown, and the close view dismisses the dialog.
 */
package com.torbevan.fusepro.marineCargo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.marineCargo.bean.TypeOfGoodsBean;

import java.util.List;

public class TypeGoodsListDialog extends Dialog {
    RelativeLayout rlClose;
    FontTextView tvTitle;
    RecyclerView recyclerView;
    /**
     * Null until onCreate runs on first show; callers reaching it earlier get null.
     */
    public MyAdapter adapter;
    private String title;
    private Context context;
    private List<TypeOfGoodsBean> list;
    OnListItemClickListener listItemClickListener;

    /**
     * The layout is inflated in onCreate, so nothing view-related can be done here; the values
     * wait in fields.
     */
    public TypeGoodsListDialog(@NonNull Context context, String title, List<TypeOfGoodsBean> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_common);

        rlClose = findViewById(R.id.rl_close);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width fills the screen and height is two thirds of it, multiplied first so integer
        // division loses less: 1920 gives 3840 / 3 = 1280.
        params.height = ScreenUtil.getScreenHeight(context) * 2 / 3;
        window.setAttributes(params);
        tvTitle.setText(title);

        LinearLayoutManager llmStayInfo = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llmStayInfo);
        adapter = new MyAdapter(context);
        recyclerView.setAdapter(adapter);

        // An empty list skips setData, leaving the adapter without rows.
        if (list.size() > 0) {
            adapter.setData(list);
        }

        // The close view dismisses the dialog without notifying the listener.
        MyRxView.getInstance().setRxViews(rlClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public class MyAdapter extends BaseRcvAdapter<TypeOfGoodsBean> {
        public MyAdapter(Context context) {
            super(context, R.layout.dialog_list_common_item);
        }

        @Override
        public void bindHolder(ViewHolder holder, final TypeOfGoodsBean data, final int position) {
            TextView textView = (TextView) holder.getview(R.id.item_tv_content);

            // The language is looked up again for every bound row; "en_US" selects the English
            // text, and any other value, including null, falls through to the Indonesia text.
            String language = FuseApplication.INS.getLanguageForRequest(TypeGoodsListDialog.this.context);
            if ("en_US".equals(language)) {
                textView.setText(data.getEnglish());
            } else {
                textView.setText(data.getIndonesia());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a tap is ignored and the dialog stays open.
                    if (listItemClickListener != null) {
                        // The whole bean is passed back, not the displayed label, so the caller
                        // gets both language texts.
                        listItemClickListener.onListItemClick(data, position);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped bean and the position it was bound at; the dialog does not dismiss
     * itself on a row tap.
     */
    public interface OnListItemClickListener {
        void onListItemClick(TypeOfGoodsBean data, int position);
    }

    public OnListItemClickListener getListItemClickListener() {
        return listItemClickListener;
    }

    public void setListItemClickListener(OnListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }
}
