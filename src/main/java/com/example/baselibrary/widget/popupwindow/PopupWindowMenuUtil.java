package com.example.baselibrary.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A drop-down menu under a view: one row per text, the current one marked; a tap on a row closes
 * the menu and reports its position.
 */
public class PopupWindowMenuUtil {

    public static void showPopupWindows(Context context, View anchor, List<String> items, String current,
                                        final OnListItemClickLitener listener) {
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(items.get(position).equals(current) ? Color.RED : Color.DKGRAY);
                return row;
            }
        });
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            listener.onListItemClick(position);
        });
        popup.setOnDismissListener(listener::onDismiss);
        popup.showAsDropDown(anchor);
    }

    public interface OnListItemClickLitener {
        void onListItemClick(int pos);

        void onDismiss();
    }
}
