/*
 * Builds a focusable popup that lists title options near the top right of the screen, and shows it
 * from the constructor. The given items feed both the adapter and the list used to look up a
 * clicked position, so the two must stay the same list, and setOptionsData replaces both together.
 * A row click records a click event for some option ids, hands the item to the listener and closes
 * the popup.
 */
package com.example.baselibrary.widget.titleOption;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.R;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.buriedPoint.BuriedPointUtil;

import java.util.List;

public class TitleOptionWindow {
    private PopupWindow popupWindow;
    private RecyclerView lv_content;

    private TitleOptionAdapter adapter;

    private onOptionsClickListerer mlisterer;

    private List<TitleOptionsItem> mitems;


    public interface onOptionsClickListerer {
        void onOptionsClick(TitleOptionsItem titleOptionsItem);
    }

    public TitleOptionWindow(final Context context,
                             View view,
                             final List<TitleOptionsItem> items,
                             onOptionsClickListerer mListerer) {


        adapter = new TitleOptionAdapter(context, R.layout.item_title_options);
        this.mlisterer = mListerer;
        this.mitems = items;

        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_options, null);
        lv_content = contentView.findViewById(R.id.lv_options);
        lv_content.setLayoutManager(new LinearLayoutManager(context));
        lv_content.setAdapter(adapter);

        adapter.setData(items);
        adapter.setOnItemClickListener(new BaseBindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // A click with no items or no listener skips straight to dismissal. The position
                // indexes mitems, so it relies on mitems matching the adapter's data.
                if (mitems != null && mlisterer != null) {

                    TitleOptionsItem item = mitems.get(position);

                    // Only the TRACKING, REPORT, PROOF, CLAIM and HCP ids get an event id and
                    // name; for other ids the strings stay empty and no event is sent.
                    String buriedPointId = "";
                    String buriedPointName = "";
                    if (item.getItemId() == 5) {
                        buriedPointId = "20606";
                        buriedPointName = "Track";
                    } else if (item.getItemId() == 2) {
                        buriedPointId = "20607";
                        buriedPointName = "Report";
                    } else if (item.getItemId() == 3) {
                        buriedPointId = "20608";
                        buriedPointName = "Proof";
                    } else if (item.getItemId() == 8) {
                        buriedPointId = "20609";
                        buriedPointName = "Claim";
                    } else if (item.getItemId() == TitleOptionsItem.HCP) {
                        buriedPointId = "20610";
                        buriedPointName = "HCP Request";
                    }
                    if (buriedPointId.length() > 0) {
                        BuriedPointUtil.getInstance().onClick(buriedPointId, buriedPointName);
                    }
                    mlisterer.onOptionsClick(item);
                }
                // Runs after the listener on every row click, so the popup always closes.
                // popupWindow is assigned later in the constructor, but before the popup is shown
                // and can be clicked.
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        /* 获取屏幕宽度 */
        int screenWidth = ScreenUtil.getScreenWidth(context);

        //设置动画弹出框宽度占屏幕宽的比例

        int windowWidth = (int) (screenWidth * 0.48);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(contentView, windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        //控制显示的位置
        int offsetX = 0;
        // Shifts the popup left by half the anchor height minus a fifth of the popup width, but
        // only when that is positive. With height 168 and width 518, 84 − 103 = −19, so offsetX
        // stays 0 and x = 1080 − 518 = 562.
        int distance = view.getHeight() / 2 - (int) (windowWidth * 0.2);
        if (distance > 0) {
            offsetX = view.getHeight() / 2 - (int) (windowWidth * 0.2);
        }
        // The popup sits at the anchor height minus a quarter of it (168 − 42 = 126). Below API 19
        // the status bar height is subtracted from offsetY, which moves the popup that much lower.
        int offsetY = view.getHeight() / 4;
        if (Build.VERSION.SDK_INT < 19) {
            offsetY -= ScreenUtil.getStatusBarHeight(context);
        }

        int x = screenWidth - windowWidth - offsetX;
        int y = view.getHeight() - offsetY;
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * A null list is ignored and the current options stay.
     */
    public void setOptionsData(List<TitleOptionsItem> items) {
        if (items != null) {
            mitems = items;
            adapter.setData(items);
        }
    }
}
