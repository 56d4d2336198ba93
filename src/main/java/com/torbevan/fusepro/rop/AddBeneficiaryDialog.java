/*
 * Shows a bottom popup that lists up to four beneficiary rows, whose ratio texts are edited
 * through AddRiatoAdapter. onCreate gives the adapter one titled ChooseItemBean per beneficiary,
 * based on the size passed to the constructor. Each time the adapter reports a fixed row,
 * checkData sums the entered values, and the Save button is made clickable and red only when the
 * total is exactly 100. Save hands the adapter's list to the save listener. Every dismiss,
 * including those from close and cancel, hands the same list to the cancel listener.
 */
package com.torbevan.fusepro.rop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean;
import com.torbevan.fusepro.rop.adapter.AddRiatoAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddBeneficiaryDialog extends BottomPopupView implements View.OnClickListener, AddRiatoAdapter.OnContentFixedListener {
    ImageView btnClose;
    Button btnCancel;
    Button btnSave;
    VerticalRecyclerView recyclerView;
    AddRiatoAdapter adapter;
    OnSaveClickListener onSaveClickListener;
    /**
     * Called from dismiss with the current rows; while null, dismiss reports nothing.
     */
    OnCancelClickListener OnCancelClickListener;
    /**
     * Number of beneficiary rows to build, read only in onCreate; any value outside 1 to 4 builds
     * no rows.
     */
    int listSize;
    /**
     * Rebuilt from zero by each checkData call.
     */
    int totalRatio = 0;


    public void setOnCancelClickListener(OnCancelClickListener OnCancelClickListener) {
        this.OnCancelClickListener = OnCancelClickListener;
    }

    public void setOnSaveClickListener(OnSaveClickListener onItemClickListener) {
        this.onSaveClickListener = onItemClickListener;
    }

    //回调接口
    public interface OnSaveClickListener {
        void onClick(View view, List<ChooseItemBean> list);
    }

    //回调接口
    public interface OnCancelClickListener {
        void onClick(List<ChooseItemBean> list);
    }

    /**
     * The size is stored because the views are not inflated yet; onCreate reads it later.
     */
    public AddBeneficiaryDialog(Context context, int size) {
        super(context);
        this.listSize = size;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_beneficiary_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        btnClose = findViewById(R.id.btnClose);
        btnSave = findViewById(R.id.btnSave);
        btnCancel = findViewById(R.id.btnCancel);

        btnClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // The adapter is registered for content callbacks before it gets data, so onFixed can run
        // for any row it shows.
        adapter = new AddRiatoAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnContentFixedListener(this);
        List<ChooseItemBean> list = new ArrayList<>();
        // Each case rebuilds the earlier rows and adds one more title, so a size of 3 yields
        // titles one, two and three in that order.
        switch (listSize) {
            case 1:

                ChooseItemBean one = new ChooseItemBean();
                one.setTitle(getContext().getString(R.string.index_beneficiary_one1));
                list.add(one);

                break;
            case 2:

                one = new ChooseItemBean();
                one.setTitle(getContext().getString(R.string.index_beneficiary_one1));
                list.add(one);

                ChooseItemBean two = new ChooseItemBean();
                two.setTitle(getContext().getString(R.string.index_beneficiary_two1));
                list.add(two);

                break;
            case 3:

                one = new ChooseItemBean();
                one.setTitle(getContext().getString(R.string.index_beneficiary_one1));
                list.add(one);

                two = new ChooseItemBean();
                two.setTitle(getContext().getString(R.string.index_beneficiary_two1));
                list.add(two);

                ChooseItemBean three = new ChooseItemBean();
                three.setTitle(getContext().getString(R.string.index_beneficiary_three1));
                list.add(three);

                break;
            case 4:

                one = new ChooseItemBean();
                one.setTitle(getContext().getString(R.string.index_beneficiary_one1));
                list.add(one);

                two = new ChooseItemBean();
                two.setTitle(getContext().getString(R.string.index_beneficiary_two1));
                list.add(two);

                three = new ChooseItemBean();
                three.setTitle(getContext().getString(R.string.index_beneficiary_three1));
                list.add(three);

                ChooseItemBean four = new ChooseItemBean();
                four.setTitle(getContext().getString(R.string.index_beneficiary_four1));
                list.add(four);

                break;
        }
        // With no rows, setData is skipped and the adapter keeps whatever data it already had.
        if (list.size() > 0) {
            adapter.setData(list);
        }
    }




    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of the window height; a 1600 px window gives 1280 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);

    }

    @Override
    public int getMinimumHeight() {
        // Same value as the maximum, so the popup is held at 80% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);

    }

    @Override
    public void onClick(View v) {
        // Close and Cancel both go through dismiss, which also notifies the cancel listener; Save
        // does not close the popup.
        int id = v.getId();
        if (id == R.id.btnClose) {
            dismiss();
        } else if (id == R.id.btnCancel) {
            dismiss();
        } else if (id == R.id.btnSave) {
            if (onSaveClickListener != null)
                onSaveClickListener.onClick(v, adapter.getData());
        }
    }

    @Override
    public void dismiss() {
        // The cancel listener runs after dismissing starts and receives the adapter's current
        // rows, including any edits.
        super.dismiss();
        if (OnCancelClickListener != null)
            OnCancelClickListener.onClick(adapter.getData());
    }

    @Override
    public void onFixed(View child, int position) {
        // Re-checks the whole list on every change, not just the row at position.
        if (checkData()) {
            btnSave.setClickable(true);
            btnSave.setBackgroundColor(getResources().getColor(R.color.background_red));
        } else {
            btnSave.setClickable(false);
            btnSave.setBackgroundColor(getResources().getColor(R.color.text_not_enable));
        }
    }

    /**
     * Returns false as soon as any row is empty; otherwise it sums the parsed integers and
     * requires exactly 100. A row that fails to parse adds nothing, so the entries 60, 40 and x
     * total 100 and pass.
     */
    private boolean checkData() {
        totalRatio = 0;

        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.isEmpty(adapter.getData().get(i).getTxtContent())) {
                return false;
            }
            try {
                // Integer.valueOf throws on text such as 12.5 or on values beyond int range; the
                // catch leaves totalRatio unchanged for that row.
                totalRatio += Integer.valueOf(adapter.getData().get(i).getTxtContent());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }

        if(totalRatio==100){
            return true;
        }else{
            return false;
        }
    }
}
