/*
 * Shows a list of key/value rows passed in through the fragment arguments, and each row renders in
 * one of three ways. A row with a risk list shows its value text, and if it is marked clickable,
 * tapping the text opens a dialog listing the risks with their summed additional amount. A row
 * with pictures shows a nested list instead: a 3-column image grid that opens a picture browser,
 * or a file list that opens a document viewer in another app. Any other row shows plain value
 * text. The outer adapter builds a fresh inner adapter for each bound row.
 */
package com.torbevan.fusepro.otherIns.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.adapter.AdditionRiskShowAdapter;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.photo.PictureBrowsing;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.DetailsItemFilesItemBinding;
import com.example.idflutter.databinding.DetailsItemPicsItemBinding;
import com.example.idflutter.databinding.FragmentMultiyearBinding;
import com.example.idflutter.databinding.FragmentMultiyearItemsBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.MultiyearBean;
import com.torbevan.fusepro.otherIns.entity.PicsInforBean;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class FragmentMultiyear extends BaseFragment {
    FragmentMultiyearBinding binding;
    MultiyearAdapter adapter;
    List<MultiyearBean> beans;

    /**
     * The list is cast to Serializable before it goes into the Bundle, so callers must pass a List
     * implementation that is serializable, or the cast throws.
     */
    public static FragmentMultiyear getInstance(List<MultiyearBean> beans) {
        FragmentMultiyear fragment = new FragmentMultiyear();
        Bundle args = new Bundle();
        args.putSerializable("beans",(Serializable)beans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_multiyear,container,false);
        return  binding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setLayoutManager(layoutManager);

        // The adapter is created and filled only when both the arguments and the host activity are
        // present; otherwise the list stays empty.
        if (getArguments() != null){
            if (mActivity != null){
                beans = (List<MultiyearBean>) getArguments().getSerializable("beans");
                adapter = new MultiyearAdapter(mActivity,R.layout.fragment_multiyear_items);
                binding.rvList.setAdapter(adapter);
                adapter.setData(beans);
            }
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    class MultiyearAdapter extends BaseBindAdapter<MultiyearBean, FragmentMultiyearItemsBinding> {

        public MultiyearAdapter(Context context, int itemLayoutId) {
            super(context, itemLayoutId);
        }

        /**
         * Rows are recycled, so every branch below resets the visibility, drawable and click
         * listener it depends on rather than relying on defaults from the layout.
         */
        @Override
        public void convert(FragmentMultiyearItemsBinding dataBinding, MultiyearBean item, int position) {
            if (item.getValue() != null && item.getValue().length() >0 ){

            }else{
                // An empty or null value is written back into the bean as "-", so the bound text
                // never shows a blank cell and later binds of the same bean see "-".
                item.setValue("-");
            }
            dataBinding.setBean(item);

            // Clears the arrow icon and listener left by a previously bound clickable row before
            // deciding this row's state.
            dataBinding.tvValue.setCompoundDrawables(null,null,null,null);
            dataBinding.tvValue.setOnClickListener(null);
            // A non-empty risk list takes priority over pictures; pictures are only considered
            // when the list is null or empty.
            if (item.getList() != null && item.getList().size()>0){
                dataBinding.tvValue.setVisibility(View.VISIBLE);
                dataBinding.rvLists.setVisibility(View.GONE);
                if (item.isClick()){
                    Drawable rightDrawable= getResources().getDrawable(R.mipmap.icon_arrow);
                    rightDrawable.setBounds(0, 0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
                    dataBinding.tvValue.setCompoundDrawables(null,null,rightDrawable,null);
                    dataBinding.tvKey.setVisibility(View.GONE);
                    dataBinding.tvValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAddrisk(item.getList());
                        }
                    });
                }else {
                    dataBinding.tvValue.setCompoundDrawables(null,null,null,null);
                    dataBinding.tvKey.setVisibility(View.VISIBLE);
                }
            }else{
                if (item.getPics() != null && item.getPics().size()>0){
                    dataBinding.tvValue.setVisibility(View.GONE);
                    dataBinding.rvLists.setVisibility(View.VISIBLE);
                    // Only the first picture's type picks the layout for the whole nested list:
                    // type 1 gives a 3-column image grid, type 2 gives a vertical file list.
                    if (item.getPics().get(0).getType()==1) {
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                        dataBinding.rvLists.setLayoutManager(layoutManager);
                        PicsItemAdapter picsItemAdapter = new PicsItemAdapter(mContext, R.layout.details_item_pics_item);
                        dataBinding.rvLists.setAdapter(picsItemAdapter);
                        picsItemAdapter.setData(item.getPics());
                    }else if(item.getPics().get(0).getType()==2){
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
                        dataBinding.rvLists.setLayoutManager(layoutManager1);
                        FileItemAdapter fileItemAdapter = new FileItemAdapter(mContext, R.layout.details_item_files_item);
                        dataBinding.rvLists.setAdapter(fileItemAdapter);
                        fileItemAdapter.setData(item.getPics());
                    }
                }else{
                    dataBinding.rvLists.setVisibility(View.GONE);
                    dataBinding.tvValue.setVisibility(View.VISIBLE);
                }
            }
            // This runs after the branches above, so the key label's final visibility depends only
            // on whether the key is non-empty.
            if (item.getKey() != null && item.getKey().length()>0){
                dataBinding.tvKey.setVisibility(View.VISIBLE);
            }else{
                dataBinding.tvKey.setVisibility(View.GONE);
            }
            // Forces the binding to refresh every bound field after the bean was changed above.
            dataBinding.notifyChange();
        }
    }

    /**
     * Builds the dialog each time it is opened, with a fresh adapter, so nothing carries over
     * between openings.
     */
    private void showAddrisk(List<Risk> riskBeans) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The custom layout is set only after show(), and the widgets are looked up from the
        // dialog's window afterwards.
        alertDialog.show();
        alertDialog.setContentView(R.layout.dialog_addtionrisk);
        Window window = alertDialog.getWindow();
        TextView car_price_info_tv_total_riskfee = window.findViewById(R.id.car_price_info_tv_total_riskfee);
        ListView car_price_info_lv_addrisk = window.findViewById(R.id.car_price_info_lv_addrisk);
        Button show_dis_btn_cancel = window.findViewById(R.id.show_dis_btn_cancel);
        FrameLayout fl_nodata = window.findViewById(R.id.fl_nodata);

        AdditionRiskShowAdapter adtionRiskAdapter = new AdditionRiskShowAdapter(getContext(), AmountUnit.getInstance().getCurrencyBean().getCurrency(),R.layout.item_showaddtionrisk);
        car_price_info_lv_addrisk.setAdapter(adtionRiskAdapter);
        // Sums each risk's additional amount into a long. For example, amounts 1200 and 300 give
        // 1500, which is then formatted with the current currency and thousands separators. With a
        // null or empty list the total stays 0 and the no-data placeholder is shown instead of the
        // list.
        long totaladdition = 0;
        if (riskBeans != null && riskBeans.size()>0){
            for(Risk bean:riskBeans){
                totaladdition += bean.getAdditionalAmount();
            }
            adtionRiskAdapter.setData(riskBeans);
            fl_nodata.setVisibility(View.GONE);
            car_price_info_lv_addrisk.setVisibility(View.VISIBLE);
        }else{
            fl_nodata.setVisibility(View.VISIBLE);
            car_price_info_lv_addrisk.setVisibility(View.GONE);
        }

        car_price_info_tv_total_riskfee.setText(TextUtil.addCommaForAmount(AmountUnit.getInstance().getCurrencyBean().getCurrency(), String.valueOf(totaladdition)));
        show_dis_btn_cancel.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           alertDialog.dismiss();
                       }
                   });
    }

    class PicsItemAdapter extends BaseBindAdapter<PicsInforBean, DetailsItemPicsItemBinding>{

        public PicsItemAdapter(Context context, int itemLayoutId) {
            super(context, itemLayoutId);
        }

        @Override
        public void convert(DetailsItemPicsItemBinding dataBinding, PicsInforBean item, int position) {
            // The same string from getPics() is used both as the image source here and as the URL
            // sent to the browser on click.
            GlideHelper.getInstance().bindImage(dataBinding.ivPics,item.getPics());
            if (item.getTitle() != null && item.getTitle().length() > 0){
                dataBinding.ftvTitles.setVisibility(View.VISIBLE);
                dataBinding.ftvTitles.setText(item.getTitle());
            }else{
                dataBinding.ftvTitles.setVisibility(View.GONE);
            }
            MyRxView.getInstance().setRxViews(dataBinding.ivPics, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the browser's list with the tapped image first and the rest in
                    // adapter order, leaving out any URL containing ".gif". For example, with data
                    // [a.jpg, b.gif, c.png] and a tap at position 2, the list is [c.png, a.jpg].
                    // If the tapped image is a GIF, the list starts with the next non-GIF image.
                    ArrayList<String> list = new ArrayList<>();

                    if (!item.getPics().contains(".gif")){
                        list.add(item.getPics());
                    }

                    for (int i = 0; i < getData().size(); i++) {
                        if (position != i && !getData().get(i).getPics().contains(".gif")) {
                            list.add(getData().get(i).getPics());
                        }
                    }
                    PictureBrowsing.getInstance().setUrl(list,mContext);
                }
            });
        }
    }

    class FileItemAdapter extends BaseBindAdapter<PicsInforBean, DetailsItemFilesItemBinding>{

        public FileItemAdapter(Context context, int itemLayoutId) {
            super(context, itemLayoutId);
        }

        @Override
        public void convert(DetailsItemFilesItemBinding dataBinding, PicsInforBean item, int position) {
            dataBinding.ftvTitles.setText(item.getTitle());
            if (item.getTitle() != null && item.getTitle().length() > 0){
                dataBinding.ftvTitles.setVisibility(View.VISIBLE);
                dataBinding.ftvTitles.setText(item.getTitle());
            }else{
                dataBinding.ftvTitles.setVisibility(View.GONE);
            }
            // The click is registered on the schedule view, not on the title, so a row with an
            // empty title can still be opened.
            MyRxView.getInstance().setRxViews(dataBinding.ftvScheduleView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The file address is URL-encoded as UTF-8 and appended as the url
                        // parameter of an embedded online document viewer. The resulting page is
                        // opened with ACTION_VIEW. The checked encoding exception cannot occur for
                        // UTF-8, but Java still requires it to be caught.
                        Uri uri = Uri.parse("https://docs.google.com/gview?embedded=true&url="+URLEncoder.encode(item.getFiles(),"UTF-8"));
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
