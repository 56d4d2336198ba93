/*
 * Binds each customer card record to a row that shows the customer's name and a two-column grid of
 * that customer's card images. A tap on the name goes to OnNameClickListener with the row
 * position. The comma-separated card string is split into a list that feeds a nested
 * ShowCardAdapter.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemCardListBinding;
import com.quataro.customerlibrary.entity.AllcardListBean;

import java.util.Arrays;
import java.util.List;

/**
 * 展示所有卡片item
 */
public class AllCardListAdapter extends BaseBindAdapter<AllcardListBean.CustomersCard, ItemCardListBinding> {

    /**
     * Set through setOnNameClickListener and called directly by the name click handler, so it must
     * be registered before a name is tapped.
     */
    OnNameClickListener onNameClickListener;

    public AllCardListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemCardListBinding binding, AllcardListBean.CustomersCard customersCard, int position) {

        binding.tvName.setText(checkNull(customersCard.getName()));
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNameClickListener.onClick(view, position);
            }
        });

        // A new nested adapter and two-column grid are created on every bind, so each row owns its
        // own card list.
        ShowCardAdapter showCardAdapter = new ShowCardAdapter(mContext, R.layout.item_card);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setAdapter(showCardAdapter);

        // A null or empty card string skips setData, so the nested adapter's data is left unset.
        if (!TextUtils.isEmpty(customersCard.getBusinessCards())) {
            showCardAdapter.setData(stringToArray(customersCard.getBusinessCards()));
        }


    }

    public interface OnNameClickListener {
        void onClick(View view, int pos);
    }

    public void setOnNameClickListener(OnNameClickListener onNameClickListener) {
        this.onNameClickListener = onNameClickListener;
    }

    /**
     * Splits on commas, e.g. "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"]; the list is fixed-size and
     * backed by the split array.
     */
    private List<String> stringToArray(String infos) {
        String[] cardList = infos.split(",");
        return Arrays.asList(cardList);
    }

    private String checkNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

}
