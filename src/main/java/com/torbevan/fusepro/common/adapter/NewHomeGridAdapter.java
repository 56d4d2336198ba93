/*
 * Binds home-grid category cells through data binding. Each cell gets its name, an icon loaded
 * with Glide (with a default placeholder and error image), and a high or low name colour. Locally
 * built (diy) items load a local resource. Server items with a positive count show their logo
 * highlighted. Zero-count items depend on isShowAll: expanded shows the failed-state logo, and
 * collapsed shows a grey icon with a blank name. setShowAll only flips the flag, so cells pick up
 * the new mode when they are next bound.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.idflutter.databinding.ItemNewHomeGridBinding;
import com.example.yesdoc.R;

public class NewHomeGridAdapter extends BaseBindAdapter<HomeGridItemObj.HomeGridItem, ItemNewHomeGridBinding> {

    private boolean isShowAll;

    public NewHomeGridAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemNewHomeGridBinding binding, HomeGridItemObj.HomeGridItem item, final int position) {
        // 保险名
        binding.tvCategoryName.setText(checkNull(item.getCategoryName()));
        // 图标
        // diy数据
        if (item.isDiyData()) {
            Glide.with(mContext)
                    .load(item.getLocalResId())
                    .placeholder(R.drawable.new_category_default_ic)
                    .error(R.drawable.new_category_default_ic)
                    .into(binding.ivCategoryIcon);
            if (item.isMore()) {
                // For the local "more" item, a count above 7 selects the high colour, e.g. 8 gives
                // high and 7 gives low.
                if (item.getCount() > 7) {
                    // 包含更多图标 则为高亮显示样式
                    binding.tvCategoryName.setTextColor(mContext.getResources().getColor(com.torbevan.fusepro.R.color.color_high));
                } else {
                    // 隐藏更多图标 则为默认样式
                    binding.tvCategoryName.setTextColor(mContext.getResources().getColor(com.torbevan.fusepro.R.color.color_low));
                }

            } else {
                binding.tvCategoryName.setTextColor(mContext.getResources().getColor(com.torbevan.fusepro.R.color.color_low));
            }
        } else {
            // 请求成功后的图标
            if (item.getCount() > 0) {
                Glide.with(mContext)
                        .load(item.getCategoryLogo())
                        .placeholder(R.drawable.new_category_default_ic)
                        .error(R.drawable.new_category_default_ic)
                        .into(binding.ivCategoryIcon);
                // 为高亮显示样式
                binding.tvCategoryName.setTextColor(mContext.getResources().getColor(com.torbevan.fusepro.R.color.color_high));
            } else {
                // 列表全部展开时显示
                if (isShowAll) {
                    Glide.with(mContext)
                            .load(item.getCategoryLogoFailed())
                            .placeholder(R.drawable.new_category_default_ic)
                            .error(R.drawable.new_category_default_ic)
                            .into(binding.ivCategoryIcon);

                    // 为默认样式
                    binding.tvCategoryName.setTextColor(mContext.getResources().getColor(com.torbevan.fusepro.R.color.color_low));
                } else {
                    Glide.with(mContext)
                            .load(com.torbevan.fusepro.R.mipmap.home_insurance_gray_ic)
                            .placeholder(R.drawable.new_category_default_ic)
                            .error(R.drawable.new_category_default_ic)
                            .into(binding.ivCategoryIcon);
                    // 为默认样式
                    binding.tvCategoryName.setTextColor(mContext.getResources().getColor(com.torbevan.fusepro.R.color.color_low));
                    // This clears the name set at the top of convert, so collapsed zero-count
                    // cells show only the grey icon.
                    binding.tvCategoryName.setText("");
                }
            }
        }
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    /**
     * Both null and the literal text "null" become the empty string.
     */
    private String checkNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }
}
