/*
 * Shows, as a dialog fragment, a list of TabData passed in through its arguments, with a close
 * icon. newInstance stores the list in the bundle under "showdata", and onCreateView reads it back
 * into a TabDataRcvAdapter. Because the list lives in the arguments, it is restored with them when
 * the fragment is recreated.
 */
package com.torbevan.fusepro.backdoorPolicy.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.TabDataRcvAdapter;

import java.io.Serializable;
import java.util.List;

public class ShowInstallmentDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Mdialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The width is set in onStart, when getDialog already has a window. It is 90% of the
        // screen width, so a 1080 px screen gives 972 px.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int)(ScreenUtil.getScreenWidth(getContext())*0.9);
        dialog.getWindow().setAttributes(params);
    }


    public static ShowInstallmentDialog newInstance(List<TabData> list) {

        Bundle args = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; any other
        // list throws ClassCastException here.
        args.putSerializable("showdata", (Serializable) list);

        ShowInstallmentDialog fragment = new ShowInstallmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_installment, container, false);
        RecyclerView rvInstallInfo = view.findViewById(R.id.rvInstallInfo);
        rvInstallInfo.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        TabDataRcvAdapter adapter = new TabDataRcvAdapter(getContext(), null, R.layout.item_tab_data);
        rvInstallInfo.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Without arguments the adapter stays empty and only the close icon works.
        if (null != bundle) {
            List<TabData> list = (List<TabData>) bundle.getSerializable("showdata");
            adapter.setData(list);
        }
        view.findViewById(R.id.ivIcose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


}
