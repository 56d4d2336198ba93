/*
 * Shows brands in a recycler list with an index letter above the first brand of each initial.
 * setData scans the list once and records where each upper-cased first letter first appears;
 * bindHolder shows the letter only at that position, and getlocation returns it so a side index
 * can jump there. Grouping only looks right if the list is already sorted by first letter, since
 * just the first occurrence of each letter is kept.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.Brand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandListAdapter extends BaseRcvAdapter<Brand> {
    private Map<String,Integer> location;//取出是用于悬浮字母
    /**
     * Last position returned by getlocation, returned again when a letter has no brand so the list
     * stays put.
     */
    private int currentlocation;
    private Context context;

    public BrandListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context=context;
        location=new HashMap<>();
        currentlocation=0;
    }
    /**
     * E.g. Audi, BMW, Buick map A to 0 and B to 1; asking for C then repeats the previous answer.
     */
    public int getlocation(String index){
        if (location.containsKey(index)){
            currentlocation= location.get(index);
        }
        return currentlocation;
    }
    @Override
    public void setData(List<Brand> data) {
        // Null or empty data keeps the old letter map, so getlocation still answers with positions
        // from the previous list.
        if(data!=null&&data.size()>0){
            location.clear();
            for (int i=0;i<data.size();i++){
                Brand brand=data.get(i);
                String indexstr = brand.getBrand_name().substring(0, 1).toUpperCase();
                if (!location.containsKey(indexstr)){
                    location.put(indexstr,i);//保存字母首次出现的位置
                }
            }
        }
        super.setData(data);
    }

    @Override
    public void bindHolder(ViewHolder holder, Brand data, int pos) {
        Brand brand = data;
        TextView tv_index = (TextView) holder.getview(R.id.item_brandlist_tv_index);
        ImageView sdv_icon = (ImageView) holder.getview(R.id.item_brabdlist_sdv_icon);
        TextView tv_name = (TextView) holder.getview(R.id.item_brabdlist_tv_name);
        String indexstr = brand.getBrand_name().substring(0, 1).toUpperCase();
        // Later rows of a letter hide the header; the final branch treats a letter missing from
        // the map as a header too.
        if (location.containsKey(indexstr)&&pos!=location.get(indexstr)){
            //同一字母不用显示；
           tv_index.setVisibility(View.GONE);
        }else if (location.containsKey(indexstr)&&pos==location.get(indexstr)){
            //第一次出现
            tv_index.setVisibility(View.VISIBLE);
            tv_index.setText(indexstr);

        }else {
            tv_index.setVisibility(View.VISIBLE);
            tv_index.setText(indexstr);
        }
        tv_name.setText(brand.getBrand_name());
        // Loads the logo as a bitmap into a SizeLimitTarget, showing the default product icon
        // while loading and on error.
        Glide.with(mcontext)
                .asBitmap()
                .load(brand.getPicturePath())
                .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                .error(com.example.yesdoc.R.drawable.icon_product_default)
                .into(new SizeLimitTarget(sdv_icon));
    }
}
