package com.example.baselibrary.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A drop-down menu of texts under a view; the one shown now is marked, a tapped one is reported
 * by its position and closes the menu; the menu closing (either way) is reported too.
 */
public class PopupWindowMenuUtil {

    public static PopupWindow showPopupWindows(Context context, View anchor, final List<String> items, final String selected,
                                               final OnListItemClickLitener listener) {
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                boolean current = items.get(position) != null && items.get(position).equals(selected);
                view.setTextColor(current ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
                return view;
            }
        });
        final PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                window.dismiss();
                if (listener != null) {
                    listener.onListItemClick(position);
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        window.showAsDropDown(anchor);
        return window;
    }

    public interface OnListItemClickLitener {
        void onListItemClick(int position);

        void onDismiss();
    }
}
