/*
 * Shows a list of OperatorQueryResult items in a bottom sheet dialog with a title and a close
 * control. The caller passes the title and list to the constructor. onCreate inflates the layout,
 * sizes the window and fills a BottomDialogAdapter. While shown, the dialog is registered on the
 * event bus, so a COMMON_BOTTOM_DIALOG event sent from elsewhere closes it, and dismiss
 * unregisters it again.
 */
package com.torbevan.fusepro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.BottomDialogAdapter;
import com.torbevan.fusepro.sepulsa.entity.OperatorQueryResult;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 底部列表弹窗
 */
public class CommonBottomDialog extends Dialog {

    private Context context;
    RelativeLayout rlClose;
    FontTextView tvTitle;
    RecyclerView recyclerView;
    private BottomDialogAdapter adapter;
    private String title;
    /**
     * Held until onCreate, where its size is read and it is handed to the adapter, so it must not
     * be null.
     */
    private List<OperatorQueryResult> list;

    public CommonBottomDialog(Context context, String title, List<OperatorQueryResult> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_common);
        // Views are looked up here, before the title and recycler view are used below.
        initView();
        // Registration happens in each onCreate and is paired with the unregister call in dismiss.
        EventBusUtils.register(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Two thirds of the screen height; for example, 1920 pixels gives 1280.
        lp.height = ScreenUtil.getScreenHeight(context) * 2 / 3;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        tvTitle.setText(title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BottomDialogAdapter(context);
        recyclerView.setAdapter(adapter);
        // An empty list leaves the adapter without data, so the sheet shows only its title.
        if (list.size() > 0) {
            adapter.setData(list);
        }

    }

    private void initView() {
        rlClose = findViewById(R.id.rl_close);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After unregistering, later event bus messages no longer reach this instance.
        EventBusUtils.unregister(this);
    }

    /**
     * Events are delivered on the main thread, so dismiss can touch the window directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }

        switch (eventMessage.getCode()) {
            case EventCode.COMMON_BOTTOM_DIALOG:
                dismiss();
                break;

        }
    }

}
