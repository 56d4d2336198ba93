/*
 * Backs a grid of chosen images in which a null entry stands for the "add picture" slot rather
 * than an image. Each bound cell wires its own delete, click and long-click handlers. A click
 * opens PictureBrowsing with the non-gif urls from the adapter. A delete goes to the
 * DeleteListener when one is set; otherwise the cell is removed here and a null slot is put back
 * if there is room under maxNum. With isReverse set, adding data reverses the list, appends and
 * reverses it again, so the newest entries sit at the front.
 */
package com.example.baselibrary.widget.photo;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.databinding.SelectPhotoItemBinding;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  description ：选择图片适配器
 */
public class SelectPhotoAdapter extends BaseBindAdapter<PhotoViewUrlBean,SelectPhotoItemBinding> {

    /**
     * Compared against getItemCount(), which counts the null add slot as an item.
     */
    int maxNum=9; //最多可容纳多少张不同图片
    boolean isDelete=  true;  //图片右上角的删除按钮是否显示
    private  boolean isReverse ;//是否反转，即新加入数据的放在最前面

    SelectPhotoAdapter.DeleteListener deleteListener;

    MyOnLongClickListener onLongClickListener;

    public SelectPhotoView.RemovedPicItem picItem;

    public SelectPhotoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        this.isDelete = delete;
    }

    public void setPicItem(SelectPhotoView.RemovedPicItem picItem)
    { this.picItem = picItem;   }


    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    @Override
    public void convert(SelectPhotoItemBinding binding, PhotoViewUrlBean item, final int position) {
        // The position is captured when the cell is bound, and the delete handler passes that
        // bound value on.
        binding.ivDele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener!=null){
                    deleteListener.onDelete(position);
                }else{
                    delete(position);
                }
            }
        });

        binding.sdvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked image's url goes first, followed by the other entries in adapter
                // order; gif urls, null entries and null or empty urls are left out.
                ArrayList<String> list = new ArrayList<>();
                String urls = null;
                if(!item.getUrls().contains(".gif")){
                    list.add(item.getUrls());
                }

                for(int i=0;i<getData().size();i++){
                    if(i!=position){
                        if(getData().get(i)==null){
                            continue;
                        }
                        urls = getData().get(i).getUrls();
                        if(urls!=null&&urls.length()>0){
                            if(!urls.contains(".gif")){
                                list.add(urls);
                            }
                        }
                    }
                }
                PictureBrowsing.getInstance().setUrl(list,mContext);
            }
        });

        binding.sdvPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if(onLongClickListener!=null){
                    onLongClickListener.onLongClick(view);
                }
                // Returning false leaves the long click unconsumed, so Android treats it as not
                // handled.
                return false;
            }
        });

        // A null item is the add slot: only ivAddPic shows, and the image and delete views are
        // removed from layout.
        if (item!=null){
            GlideHelper.getInstance().bindImage(binding.sdvPic,item.getUrls());
            if (isDelete){
                binding.ivDele.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the delete button's space in the layout.
                binding.ivDele.setVisibility(View.INVISIBLE);
            }
            binding.sdvPic.setVisibility(View.VISIBLE);
            binding.ivAddPic.setVisibility(View.GONE);
        }else{
            binding.ivDele.setVisibility(View.GONE);
            binding.sdvPic.setVisibility(View.GONE);
            binding.ivAddPic.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Puts back an add slot at the end where new items go, but only if that end now holds a real
     * image and there is room. For example, with maxNum 9 and nine images, deleting one leaves
     * eight non-null items. The last item is not null and 8 < 9, so a null slot is appended. With
     * [A, B, null], deleting A leaves [B, null], whose last item is already null, so nothing is
     * added.
     */
    void delete(int position){
        removed(position);

        if(isReverse){
            if(mData.size()>0&&mData.get(0)!=null&&getItemCount()<maxNum){
                addData(null);
            }
        }else{
            if(getData().get(getItemCount()-1)!=null&&getItemCount()<maxNum){
                addData(null);
            }
        }
    }

    void setDeleteListener(SelectPhotoAdapter.DeleteListener listener){
        this.deleteListener = listener;
    }

    void setOnLongClickListener(MyOnLongClickListener listener){
        this.onLongClickListener = listener;
    }

    public interface DeleteListener{
        void onDelete(int position);
    }

    @Override
    public void addData(PhotoViewUrlBean noteImage){
        // Reversing, appending and reversing back inserts at the front. For example, [C, B, A]
        // becomes [A, B, C], then [A, B, C, D], then [D, C, B, A].
        if(isReverse){
            List<PhotoViewUrlBean> list = getData();
            if(list==null){
                list = new ArrayList<>();
            }

            int size = 0;
            if(list.size()==0){
                size = 0;
            }else{
                size = list.size();
            }

            list = reverseData(list);
            list.add(noteImage);

            list = reverseData(list);
            setData(list);
        }else{
            super.addData(noteImage);
        }
    }

    @Override
    public void addDatas(List<PhotoViewUrlBean> datas){
        if(datas!=null){
            // In reverse mode the added list ends up at the front in reversed order: adding [X, Y]
            // to [A] gives [Y, X, A].
            if(isReverse){
                List<PhotoViewUrlBean> list = getData();
                if(list==null){
                    list = new ArrayList<>();
                }

                list = reverseData(list);
                list.addAll(datas);
                list = reverseData(list);
                setData(list);
            }else{
                super.addDatas(datas);
            }
        }
    }

    @Override
    public void removedLast(){
        // In reverse mode the most recently added entry is at index 0, so that is the one dropped.
        if(isReverse){
            if(mData!=null&&mData.size()>0){
                mData.remove(0);
            }
        }else {
            super.removedLast();
        }
    }


    /**
     * Always returns a new list, empty for null or empty input, so callers can append to it even
     * when getData() gave null.
     */
    private List<PhotoViewUrlBean> reverseData(List<PhotoViewUrlBean> datas){
        List<PhotoViewUrlBean> mDatas = new ArrayList<>();

        if(datas!=null&&datas.size()>0){
            for(int i=0;i<datas.size();i++){
                mDatas.add(datas.get(datas.size()-i-1));
            }
        }
        return mDatas;
    }

    interface MyOnLongClickListener{
        void onLongClick(View view);
    }
}
