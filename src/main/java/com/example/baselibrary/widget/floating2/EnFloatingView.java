/*
 * Floating magnet view that inflates float_window_layout into itself and shows the constructor's
 * message in its text view. Its close icon sets the shared FloatingMsgViews instance to not shown.
 * It also posts an empty payload on the "HideMsgView" LiveEventBus channel, so observers elsewhere
 * can react.
 */
package com.example.baselibrary.widget.floating2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class EnFloatingView extends FloatingMagnetView {
    String msg;
    ImageView ivClose;
    TextView tsContens;
    public EnFloatingView(Context context, String msgs) {
        super(context, null);
        // Inflation has to come before the findViewById calls below, because they search inside
        // the inflated layout.
        inflate(context, R.layout.float_window_layout, this);
        ivClose=findViewById(R.id.ivClose);
        tsContens=findViewById(R.id.tsContens);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingMsgViews.getInstance().setShow(false);
                LiveEventBus.get().with("HideMsgView").post("");
            }
        });
        List<String> list=new ArrayList<>();
        list.add(msgs);
        tsContens.setText(msgs);
    }

}
