/*
 * Fragment that lists detail-form rows, one DetialsFormBean per row, in a vertical RecyclerView.
 * The bean list arrives as a Serializable argument through getInstance and is bound in initViews,
 * or is replaced later through setDeans or setBeans. A row whose list is non-empty shows only key
 * and value text. Otherwise, if it has attachments, it shows a nested list whose adapter depends
 * on the first attachment's type: 1 gives a three-column image grid, and 2 or 3 give file rows.
 * Tapping an image opens a browser of the row's non-GIF images, and tapping a file opens it in an
 * online document viewer through ACTION_VIEW.
 */
package com.example.baselibrary.widget.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.R;
import com.example.baselibrary.databinding.DetailsFormItemFile2ItemBinding;
import com.example.baselibrary.databinding.DetailsFormItemFileItemBinding;
import com.example.baselibrary.databinding.DetailsFormItemPicsItemBinding;
import com.example.baselibrary.databinding.FragmentDetailsFormBinding;
import com.example.baselibrary.databinding.FragmentDetaislFormItemsBinding;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.form.bean.DetialsFormBean;
import com.example.baselibrary.widget.form.bean.FormPicsInforBean;
import com.example.baselibrary.widget.photo.PictureBrowsing;
import com.example.buriedPoint.BpPageInfor;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class FragmentDetialsForm extends BaseFragment {
    FragmentDetailsFormBinding binding;
    List<DetialsFormBean> beans;
    DetialsFormAdapter adapter;

    /**
     * The cast requires the list passed in to be Serializable at runtime (ArrayList is); otherwise
     * it throws ClassCastException.
     */
    public static FragmentDetialsForm getInstance(List<DetialsFormBean> beans) {
        FragmentDetialsForm fragment = new FragmentDetialsForm();
        Bundle args = new Bundle();
        args.putSerializable("beans", (Serializable) beans);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Can be called before initViews, because the adapter is updated only if it exists. When
     * initViews later runs with arguments, it replaces a list stored here with the argument list.
     */
    public void setDeans(List<DetialsFormBean> beans) {
        this.beans=beans;
        if (adapter != null) {
            adapter.setData(beans);
        }
    }


    @Override
    public View getLayoutResView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because initViews reads binding.rvList, so this method
        // has to run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details_form, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With focus and nested scrolling off, the list neither takes focus when laid out nor
        // sends nested scroll events to a scrolling parent.
        binding.rvList.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // Without arguments or an activity no adapter is created, so rvList stays empty and
        // setDeans only stores the list.
        if (getArguments() != null && mActivity != null) {
            // Unchecked cast; the object is whatever list getInstance put under "beans".
            beans = (List<DetialsFormBean>) getArguments().getSerializable("beans");
            adapter = new DetialsFormAdapter(mActivity, R.layout.fragment_detaisl_form_items);
            binding.rvList.setAdapter(adapter);
            adapter.setData(beans);
        }
    }

    /**
     * Unlike setDeans, this calls the adapter without a check, so it must only be called after
     * initViews has created the adapter.
     */
    public void setBeans(List<DetialsFormBean> beans) {
        this.beans = beans;
        adapter.setData(beans);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Binds one form row. Because RecyclerView reuses row views, each branch sets visibility and
     * drawables explicitly instead of relying on the layout's defaults.
     */
    class DetialsFormAdapter extends BaseBindAdapter<DetialsFormBean, FragmentDetaislFormItemsBinding> {

        public DetialsFormAdapter(Context mContext, int mLayoutResId) {
            super(mContext, mLayoutResId);
        }

        @Override
        public void convert(FragmentDetaislFormItemsBinding binding, DetialsFormBean item, int position) {
            // The placeholder is written into the bean itself, so "-" stays in the shared list and
            // is what the binding and any later reader see.
            if (item.getValue() == null || item.getValue().length() <= 0) {
                item.setValue("-");
            }

            binding.setBean(item);
            // A non-empty list takes precedence over pics: the row shows text only, even if
            // attachments are present.
            if (item.getList() != null && item.getList().size() > 0) {
                binding.rvLists.setVisibility(View.GONE);
                binding.tvValue.setVisibility(View.VISIBLE);
                // Clickable rows get an arrow after the value and hide the key. The key check at
                // the end of convert then overrides that visibility based on whether the key is
                // non-empty.
                if (item.isClick()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow);
                    // setCompoundDrawables does not size the drawable, and a drawable with empty
                    // bounds draws nothing, so bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvValue.setCompoundDrawables(null, null, drawable, null);
                    binding.tvKey.setVisibility(View.GONE);
                    binding.tvValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                } else {
                    // Clearing the drawable matters on reuse: a recycled row that last showed a
                    // clickable item would otherwise keep its arrow.
                    binding.tvValue.setCompoundDrawables(null, null, null, null);
                    binding.tvKey.setVisibility(View.VISIBLE);

                }

            } else {
                binding.tvValue.setCompoundDrawables(null, null, null, null);
                if (item.getPics() != null && item.getPics().size() > 0) {
                    binding.tvValue.setVisibility(View.GONE);
                    binding.rvLists.setVisibility(View.VISIBLE);
                    // Only the first attachment's type is checked, and every attachment of the row
                    // goes to that one adapter. A type other than 1, 2 or 3 sets no new manager or
                    // adapter.
                    if (item.getPics().get(0).getType() == 1) {
                        // Three columns per row: seven images, for example, fill rows of 3, 3 and
                        // 1.
                        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 3);
                        binding.rvLists.setLayoutManager(staggeredGridLayoutManager);
                        PicsItemAdapter adapter = new PicsItemAdapter(mContext, R.layout.details_form_item_pics_item);
                        binding.rvLists.setAdapter(adapter);
                        adapter.setData(item.getPics());
                    } else if (item.getPics().get(0).getType() == 2) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        binding.rvLists.setLayoutManager(linearLayoutManager);
                        FileItemAdapter adapter = new FileItemAdapter(mContext, R.layout.details_form_item_file_item);
                        binding.rvLists.setAdapter(adapter);
                        adapter.setData(item.getPics());
                    } else if (item.getPics().get(0).getType() == 3) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        binding.rvLists.setLayoutManager(linearLayoutManager);
                        NewFileItemAdapter adapter = new NewFileItemAdapter(mContext, R.layout.details_form_item_file2_item);
                        binding.rvLists.setAdapter(adapter);
                        adapter.setData(item.getPics());
                    }

                } else {
                    binding.rvLists.setVisibility(View.GONE);
                    binding.tvValue.setVisibility(View.VISIBLE);
                }

            }
            // This runs after all branches above, so a non-empty key always shows tvKey and an
            // empty or null key always hides it.
            if (item.getKey() != null && item.getKey().length() > 0) {
                binding.tvKey.setVisibility(View.VISIBLE);
            } else {
                binding.tvKey.setVisibility(View.GONE);
            }
            // Makes the data binding re-read the bean, including a "-" substituted above.
            binding.notifyChange();
        }
    }


    /**
     * Grid cell for one image attachment, with an optional caption under it.
     */
    class PicsItemAdapter extends BaseBindAdapter<FormPicsInforBean, DetailsFormItemPicsItemBinding> {

        public PicsItemAdapter(Context mContext, int mLayoutResId) {
            super(mContext, mLayoutResId);
        }

        @Override
        public void convert(DetailsFormItemPicsItemBinding binding, FormPicsInforBean item, int position) {
            GlideHelper.getInstance().bindImage(binding.ivPics, item.getPics());
            // Caption visibility is set in both cases because the cell may be reused from a row
            // that had a caption.
            if (item.getTitle() != null && item.getTitle().length() > 0) {
                binding.ftvTitles.setVisibility(View.VISIBLE);
                binding.ftvTitles.setText(item.getTitle());
            } else {
                binding.ftvTitles.setVisibility(View.GONE);
            }
            MyRxView.getInstance().setRxViews(binding.ivPics, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the tapped image first, then the other images in adapter order,
                    // skipping any URL containing ".gif". With a, b.gif and c and a tap at
                    // position 2, the list is [c, a].
                    ArrayList<String> list=new ArrayList<>();
                    if (!item.getPics().contains(".gif")){
                        list.add(item.getPics());
                    }
                    for (int i = 0; i < getData().size(); i++) {
                        if (position!=i&&!getData().get(i).getPics().contains(".gif")){
                            list.add(getData().get(i).getPics());
                        }
                    }
                    // A tap in a grid that holds only GIFs gives an empty list, and nothing opens.
                    if (list.size()>0){
                        PictureBrowsing.getInstance().setUrl(list,mContext);
                    }

                }
            });

        }
    }

    /**
     * Row for type-2 attachments: an optional title and a view control that opens the file from
     * getFiles().
     */
    class FileItemAdapter extends BaseBindAdapter<FormPicsInforBean, DetailsFormItemFileItemBinding> {

        public FileItemAdapter(Context mContext, int mLayoutResId) {
            super(mContext, mLayoutResId);
        }

        @Override
        public void convert(DetailsFormItemFileItemBinding binding, FormPicsInforBean item, int position) {
            binding.ftvTitles.setText(item.getTitle());

            if (item.getTitle() != null && item.getTitle().length() > 0) {
                binding.ftvTitles.setVisibility(View.VISIBLE);
                binding.ftvTitles.setText(item.getTitle());
            } else {
                binding.ftvTitles.setVisibility(View.GONE);
            }


            MyRxView.getInstance().setRxViews(binding.ftvScheduleView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The file URL is encoded because it travels as the url query parameter of
                        // the viewer address. UTF-8 is always supported, but the checked exception
                        // still has to be caught.
                        Uri uri = Uri.parse("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(item.getFiles(), "UTF-8"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Row for type-3 attachments, with an icon chosen from the file extension and the name taken
     * from the last path segment.
     */
    class NewFileItemAdapter extends BaseBindAdapter<FormPicsInforBean, DetailsFormItemFile2ItemBinding> {

        public NewFileItemAdapter(Context mContext, int mLayoutResId) {
            super(mContext, mLayoutResId);
        }

        @Override
        public void convert(DetailsFormItemFile2ItemBinding binding, FormPicsInforBean item, int position) {

            // A null or empty path skips all binding for the row, including icon, name and click
            // handler.
            if (item.getFiles() != null && item.getFiles().length() > 0) {

                // Splitting on "." and "/" gives the extension and the name. For
                // "dir/report.final.xlsx" the last dot part is "xlsx" and the last path part is
                // "report.final.xlsx".
                String[] dotParts = item.getFiles().split("\\.");
                String[] pathParts = item.getFiles().split("/");

                // The match is case-sensitive: an extension outside pdf, doc, docx, xls and xlsx
                // (for example "PDF") leaves ivImgType unchanged.
                if (dotParts[dotParts.length - 1].equals("pdf")) {
                    binding.ivImgType.setImageResource(R.drawable.files_pdf_ic);
                } else if (dotParts[dotParts.length - 1].equals("doc")) {
                    binding.ivImgType.setImageResource(R.drawable.files_doc_ic);
                } else if (dotParts[dotParts.length - 1].equals("docx")) {
                    binding.ivImgType.setImageResource(R.drawable.files_doc_ic);
                } else if (dotParts[dotParts.length - 1].equals("xls")) {
                    binding.ivImgType.setImageResource(R.drawable.files_excel_ic);
                } else if (dotParts[dotParts.length - 1].equals("xlsx")) {
                    binding.ivImgType.setImageResource(R.drawable.files_excel_ic);
                }
                binding.ftvFileName.setText(pathParts[pathParts.length - 1]);

                // Opens the file through the same viewer address that FileItemAdapter uses.
                MyRxView.getInstance().setRxViews(binding.ftvScheduleView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Uri uri = Uri.parse("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(item.getFiles(), "UTF-8"));
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }
    }
}
