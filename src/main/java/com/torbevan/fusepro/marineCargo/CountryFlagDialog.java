/*
 * Shows a list of strings in a dialog pinned to the bottom of the screen and reports which row was
 * tapped. The constructor only stores the context, title and list. onCreate inflates the shared
 * list layout, sizes the window, and hands the list to an adapter. Each row's click handler reads
 * the listener field at click time, so setListItemClickListener works whether it is called before
 * or after the dialog is shown. The close view dismisses the dialog.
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

import java.util.List;

public class CountryFlagDialog extends Dialog {
    RelativeLayout rlClose;
    FontTextView tvTitle;
    RecyclerView recyclerView;
    /**
     * Stays null until onCreate runs, which happens when the dialog is first shown, so callers
     * must not touch it before that.
     */
    public MyAdapter adapter;
    private String title;
    private Context context;
    private List<String> list;
    OnListItemClickListener listItemClickListener;

    /**
     * Views cannot be looked up here because the layout is set in onCreate, so the values are kept
     * in fields until then.
     */
    public CountryFlagDialog(@NonNull Context context, String title, List<String> list) {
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
        // Multiplying before dividing keeps integer precision: a 1920-pixel screen gives 3840 / 3
        // = 1280, and 1000 gives 2000 / 3 = 666.
        params.height = ScreenUtil.getScreenHeight(context) * 2 / 3;
        window.setAttributes(params);
        tvTitle.setText(title);

        LinearLayoutManager llmStayInfo = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llmStayInfo);
        adapter = new MyAdapter(context);
        recyclerView.setAdapter(adapter);

        // With an empty list setData is skipped and the adapter keeps whatever it started with.
        if (list.size() > 0) {
            adapter.setData(list);
        }

        // Tapping the close view only dismisses the dialog; no listener is told.
        MyRxView.getInstance().setRxViews(rlClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public class MyAdapter extends BaseRcvAdapter<String> {
        public MyAdapter(Context context) {
            super(context, R.layout.dialog_list_common_item);
        }

        @Override
        public void bindHolder(ViewHolder holder, final String data, final int position) {
            // The position captured here is the one reported on click, so it matches the list
            // index at the moment the row was bound.
            TextView tvName = (TextView) holder.getview(R.id.item_tv_content);

            tvName.setText(data);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap does nothing and the dialog stays open.
                    if (listItemClickListener != null) {
                        listItemClickListener.onListItemClick(data, position);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped string and its index; the dialog does not close itself on a row tap.
     */
    public interface OnListItemClickListener {
        void onListItemClick(String data, int position);
    }

    public OnListItemClickListener getListItemClickListener() {
        return listItemClickListener;
    }

    public void setListItemClickListener(OnListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }
}
