/*
 * Shows one card per policy year, each titled by its index and holding a nested list of the risks
 * chosen for that year. Tapping a card or any of its rows opens the risk chooser screen. The
 * screen gets the product's additional risks, with those already in the card's list flagged as
 * chosen, and the product code. The request code is 1000 plus the card position. After the launch,
 * every chosen flag on the shared product's additionals is cleared again, so the flags are set and
 * cleared on that one list around each launch.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.idflutter.databinding.CarInsuranceFourItemBinding;
import com.example.idflutter.databinding.CarInsuranceFourItemItemBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.CarProParam;

import java.io.Serializable;
import java.util.List;

/**
 * Each adapter item is a whole list of risks, one list per year card.
 */
public class CarInsuranceFourAdapter extends BaseBindAdapter<List<Risk>, CarInsuranceFourItemBinding> {

    Activity mActivity;
    CarProParam carProParam;
    /**
     * Shared by every card: getRiskList sets chosen flags on its additionals and initData clears
     * them. The setter swaps in the product that later clicks will use.
     */
    CarProductObj.CarProduct carProduct;

    public CarProductObj.CarProduct getCarProduct() {
        return carProduct;
    }

    public void setCarProduct(CarProductObj.CarProduct carProduct) {
        this.carProduct = carProduct;
    }

    public CarInsuranceFourAdapter(Activity mContext, int mLayoutRes, CarProParam carProParam, CarProductObj.CarProduct carProduct) {
        super(mContext, mLayoutRes);
        this.mActivity = mContext;
        this.carProParam = carProParam;
        this.carProduct = carProduct;
    }

    @Override
    public void convert(CarInsuranceFourItemBinding binding, List<Risk> list, int position) {
        binding.ftTitle.setText(getPeriods(position));
        binding.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) getRiskList(list, carProduct.getAdditionals()));
                bundle.putString("params", carProduct.getProductListInfo().getProductCode());
                // The request code encodes the card, e.g. the card at position 2 starts the
                // chooser with 1002, so the caller's result handling can tell which year the
                // answer belongs to.
                ARouter.getInstance().build("/carstep/ActivityChooseRisk").with(bundle).navigation(mActivity, 1000 + position);
                // Runs right after the launch, so the next card tapped starts from no chosen flags
                // on the product's additionals.
                initData();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // A fresh inner adapter is built on every bind and fed this card's list.
        CarInsuranceFourItemAdapter adapter = new CarInsuranceFourItemAdapter(mActivity, R.layout.car_insurance_four_item_item);
        binding.rvList.setAdapter(adapter);
        adapter.setData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) getRiskList(list, carProduct.getAdditionals()));
                bundle.putString("params", carProduct.getProductListInfo().getProductCode());
                ARouter.getInstance().build("/carstep/ActivityChooseRisk").with(bundle).navigation(mActivity, 1000 + position);
                initData();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * Positions 0 to 4 map to the five year labels. Any other position falls back to the current
     * year label, e.g. position 7 shows CurrentYear.
     */
    public String getPeriods(int position) {
        switch (position) {
            case 0:
                return mActivity.getString(R.string.CurrentYear);
            case 1:
                return mActivity.getString(R.string.SecondYear);
            case 2:
                return mActivity.getString(R.string.ThirdYear);
            case 3:
                return mActivity.getString(R.string.FourthYear);
            case 4:
                return mActivity.getString(R.string.FifthYear);
            default:
                return mActivity.getString(R.string.CurrentYear);
        }
    }

    /**
     * For each risk in beforeList, flags the first entry in nowList with the same id as chosen. It
     * returns nowList itself, changed in place. Flags are only ever set here, never cleared, and
     * an empty beforeList returns nowList untouched.
     */
    public List<Risk> getRiskList(List<Risk> beforeList, List<Risk> nowList) {
        for (Risk item : beforeList) {
            for (int i = 0; i < nowList.size(); i++) {
                if (item.getId() == nowList.get(i).getId()) {
                    nowList.get(i).setChoosed(true);
                    break;
                }
            }
        }
        return nowList;
    }

    /**
     * Clears the chosen flag on every additional risk of the current product, undoing what
     * getRiskList set.
     */
    public void initData() {
        for (int i = 0; i < carProduct.getAdditionals().size(); i++) {
            carProduct.getAdditionals().get(i).setChoosed(false);
        }
    }

    class CarInsuranceFourItemAdapter extends BaseBindAdapter<Risk, CarInsuranceFourItemItemBinding> {

        public CarInsuranceFourItemAdapter(Context mContext, int mLayoutRes) {
            super(mContext, mLayoutRes);
        }

        @Override
        public void convert(CarInsuranceFourItemItemBinding binding, Risk risk, int position) {
            // Binds the risk to the row layout and forces the binding to refresh its views.
            binding.setBean(risk);
            binding.notifyChange();
        }
    }
}
