/*
 * Binds each campaign row in the list. It loads the row's picture with Glide, in black and white
 * with a close marker when the status is "Closed". Once the image is ready, it sets the view's
 * height to its content width divided by 2.2. A click on the picture opens the campaign's link in
 * ActivityPayResultWeb. The row also shows a start-end date range. The logged-in user is read
 * once, when the adapter is built, so every row uses that user's time zone.
 */
package com.torbevan.fusepro.campaign;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.BlackWhiteTransformation;
import com.example.buriedPoint.StartPageInfor;
import com.example.idflutter.databinding.FragmentCampaignItemsBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.entity.CampaignListObj;
import com.torbevan.fusepro.common.json.PopUpAgentInfor;
import com.torbevan.fusepro.utils.ParamSignUtil;

public class FragmentCampaignAdapter extends BaseBindAdapter<CampaignListObj.Campaign, FragmentCampaignItemsBinding> {
    /**
     * Host fragment, used for its context and child fragment manager when a row is clicked.
     */
    FragmentCampaign fragmentCampaign;
    /**
     * Read once when the adapter is built; when it is null, dates are formatted without a user
     * time zone.
     */
    Customer customer = SharePrefsUtil.getInstance().getUser();

    public FragmentCampaignAdapter(FragmentCampaign fragmentCampaign, int layoutId) {
        super(fragmentCampaign.mActivity, layoutId);
        this.fragmentCampaign = fragmentCampaign;
    }

    static final int MASK_HINT_COLOR = 0x99000000;

    @Override
    public void convert(final FragmentCampaignItemsBinding binding, final CampaignListObj.Campaign item, int position) {
        // Closed items get the close marker and the black-and-white transform, and the click
        // handler below ignores them.
        if (item.getMechanismStatus().equals("Closed")) {
            binding.ivClose.setVisibility(View.VISIBLE);
            // Disk caching is off, so an image that is not in Glide's memory cache is fetched
            // again.
            Glide.with(mContext)
                    .load(item.getMechanismPicture())
                    .transform(new BlackWhiteTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.campaign_bg_recycle_item)
                    .error(R.drawable.campaign_bg_recycle_item)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on and show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Both callbacks run the same resizing code.
                            if (binding.ivBg == null) return false;
                            if (binding.ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                binding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = binding.ivBg.getLayoutParams();
                            // The height follows the content width. E.g. a content width of 660 px
                            // gives 660 / 2.2 = 300, and the height becomes 300 plus the top and
                            // bottom padding.
                            int vw = binding.ivBg.getWidth() - binding.ivBg.getPaddingLeft() - binding.ivBg.getPaddingRight();
                            float scale = (float) vw / (float) 2.2;
                            int vh = (int) scale;
                            params.height = vh + binding.ivBg.getPaddingTop() + binding.ivBg.getPaddingBottom();
                            binding.ivBg.setLayoutParams(params);
                            // Returning false leaves Glide to set the drawable into ivBg itself.
                            return false;
                        }
                    })
                    .into(binding.ivBg);
        } else {
            // Open items get the same load and resizing, without the black-and-white transform.
            binding.ivClose.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(item.getMechanismPicture())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.campaign_bg_recycle_item)
                    .error(R.drawable.campaign_bg_recycle_item)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            if (binding.ivBg == null) return false;
                            if (binding.ivBg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                binding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = binding.ivBg.getLayoutParams();
                            int vw = binding.ivBg.getWidth() - binding.ivBg.getPaddingLeft() - binding.ivBg.getPaddingRight();
                            float scale = (float) vw / (float) 2.2;
                            int vh = (int) scale;
                            params.height = vh + binding.ivBg.getPaddingTop() + binding.ivBg.getPaddingBottom();
                            binding.ivBg.setLayoutParams(params);
                            return false;
                        }
                    })
                    .into(binding.ivBg);
        }
        MyRxView.getInstance().setRxViews(binding.ivBg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a high-priority popup has to be shown first, the click does nothing more.
                if(PopUpAgentInfor.getInstance().isNeedPopHighPriorityWindow(fragmentCampaign.getChildFragmentManager(),fragmentCampaign.getContext())){
                    return;
                }
                if (item.getMechanismStatus().equals("Closed")) {
                    return;
                }
                jumpOutLink(item.getMechanismLink(), item.getCampaignName());
            }
        });
        String endTime;
        String startTime;

        // Dates are shown in the user's time zone when a user is logged in
        if (item.getMechanismEndless() == 1 && !TextUtils.isEmpty(item.getMechanismEndTime())) {
            if (customer != null) {
                endTime = FormatUtils.millis2Str(Long.parseLong(item.getMechanismEndTime()), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
            } else {
                endTime = FormatUtils.millis2Str(Long.parseLong(item.getMechanismEndTime()), "dd/MM/yyyy");
            }
        } else {
            endTime = "";
        }

        if (!TextUtils.isEmpty(item.getMechanismStartTime())) {
            if (customer != null) {
                startTime = FormatUtils.millis2Str(Long.parseLong(item.getMechanismStartTime()), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
            } else {
                startTime = FormatUtils.millis2Str(Long.parseLong(item.getMechanismStartTime()), "dd/MM/yyyy");
            }
        } else {
            startTime = "";
        }

        // With no end date the text ends in a bare dash, and with neither date it is just "-".
        binding.tvDate.setText(startTime + "-" + endTime);
    }

    /**
     * Does nothing for a null link. The link gets local parameters added by ParamSignUtil and is
     * passed as loadUrl, together with the title and the current language under "tag_login". The
     * StartPageInfor type is set to "campaign" before the activity starts. Any exception is
     * printed and the click is then dropped.
     */
    private void jumpOutLink(String link, String viewTitle) {
        if (link != null) {
            String loadUrl = ParamSignUtil.addLocalParam(link, mContext);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("loadUrl", loadUrl);
                bundle.putString("tag", "finish");
                bundle.putString("viewTitle", viewTitle);
                bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(mContext));
                StartPageInfor.getInstance().setType("campaign");
                Intent intent = new Intent(mContext, ActivityPayResultWeb.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
