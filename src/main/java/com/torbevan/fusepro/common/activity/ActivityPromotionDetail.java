/*
 * Shows one promotion passed as a Serializable under "data". It fills a logo, title, creation time
 * and either linked text or a content image. A status of "0" shows the content; any other status
 * swaps in a cancelled placeholder. Links in the text open in the in-app web page when
 * isOwnSiteLink matches their host, otherwise in an external browser via ACTION_VIEW.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.widget.SdvTool;
import com.example.baselibrary.widget.spannable.CircleMovementMethod;
import com.example.baselibrary.widget.spannable.ISpanClick;
import com.example.baselibrary.widget.spannable.UrlUtils;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.PromotionObj;
import com.torbevan.fusepro.utils.ParamSignUtil;

import java.util.Locale;

public class ActivityPromotionDetail extends BaseActivity {
    SimpleDraweeView sdv_logo;
    TextView tv_title;
    TextView tv_time;
    TextView tv_content;
    SimpleDraweeView sdv_content;
    ImageView img_canceled;
    View ll_default;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Views are bound before setData, which writes to all of them.
        sdv_logo = (SimpleDraweeView) getView(R.id.sdv_logo);
        tv_title = (TextView) getView(R.id.tv_title);
        tv_time = (TextView) getView(R.id.tv_time);
        tv_content = (TextView) getView(R.id.tv_content);
        sdv_content = (SimpleDraweeView) getView(R.id.sdv_img_content);
        img_canceled = (ImageView) getView(R.id.img_canceled);
        ll_default = getView(R.id.ll_canceled);
        if (intent != null && intent.getExtras() != null) {
            PromotionObj.Promotion promotion = (PromotionObj.Promotion)
                    intent.getExtras().getSerializable("data");
            if (promotion != null) {
                setData(promotion);
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_promotion;
    }

    private void setData(final PromotionObj.Promotion promotion) {
        final Customer customer = SharePrefsUtil.getInstance().getUser();
        // A non-empty head picture is loaded through SizeLimitTarget into the logo, hiding the
        // default block; otherwise the logo is hidden and the default block shown.
        if (!TextUtils.isEmpty(promotion.getHeadPic())) {
            Glide.with(this).asBitmap().load(Uri.parse(checkNull(promotion.getHeadPic()))).into(new SizeLimitTarget(sdv_logo));
            ll_default.setVisibility(View.GONE);
        } else {
            sdv_logo.setVisibility(View.GONE);
            ll_default.setVisibility(View.VISIBLE);
        }
        tv_title.setText(checkNull(promotion.getProTitle()));
        // A createTime of 0 or below leaves the time text as laid out. With a logged-in customer,
        // the customer's time zone is used; otherwise FormatUtils formats without one.
        if (promotion.getCreateTime() > 0) {
            if (customer != null) {
                tv_time.setText(FormatUtils.millis2Str(promotion.getCreateTime(),
                        "dd/MM/yyyy HH:mm:ss", customer.getTimeZone(),customer.getTimeZoneStr()));
            } else {
                tv_time.setText(FormatUtils.millis2Str(promotion.getCreateTime(), "dd/MM/yyyy HH:mm:ss"));
            }
        }
        // getStatus() must be non-null, since equals is called on it. Text content takes
        // precedence over the image; if both are empty, both views stay as laid out.
        if (promotion.getStatus().equals("0")) {
            if (!TextUtils.isEmpty(promotion.getContentText())) {
                // formatUrlString turns URLs in the text into spans whose clicks call onClick with
                // the matched uri.
                tv_content.setText(UrlUtils.formatUrlString(promotion.getContentText(), new ISpanClick() {
                    @Override
                    public void onClick(String uri, int position) {
                        // Links to the app's own site open in the in-app web page, others in the browser
                        if (isOwnSiteLink(uri)) {
                            Bundle bundle = new Bundle();
                            // The URL gets local parameters from ParamSignUtil. The tag "finish"
                            // and the current language travel with it to the ARouter web page
                            // route.
                            bundle.putString("loadUrl", ParamSignUtil.addLocalParam(uri, ActivityPromotionDetail.this));
                            bundle.putString("tag", "finish");
                            bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(ActivityPromotionDetail.this));
                            ARouter.getInstance().build("/common/ActivityPayResultWeb").with(bundle).navigation();
                        } else {
                            if (!uri.startsWith("http")) {
                                uri = "http://" + uri;
                            }
                            Uri uri1 = Uri.parse(uri);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                            startActivity(intent);
                        }
                    }
                }));
                sdv_content.setVisibility(View.GONE);
                // Without a movement method, the spans would not receive clicks;
                // CircleMovementMethod also supplies the pressed color.
                tv_content.setMovementMethod(new CircleMovementMethod(getResources().getColor(R.color.name_selector_color)));
            } else if (!TextUtils.isEmpty(promotion.getContentPic())) {
                tv_content.setVisibility(View.GONE);
                // The content image is sized to the screen width.
                SdvTool.setControllerListener(sdv_content, promotion.getContentPic(), ScreenUtil.getScreenWidth(this));
            }
        } else {
            // In the non-"0" state, the logo and content image are hidden, and a fixed title and
            // sorry text replace the promotion's own.
            sdv_logo.setVisibility(View.GONE);
            ll_default.setVisibility(View.VISIBLE);
            img_canceled.setVisibility(View.VISIBLE);
            sdv_content.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.this_is_promotion_title));
            tv_content.setText(getString(R.string.sorry_promotion));
        }
    }

    private boolean isOwnSiteLink(String uri) {
        String candidate = uri.contains("://") ? uri : "http://" + uri;
        String host = Uri.parse(candidate).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // After lowercasing, the host must equal "company.example" or end with ".company.example".
        // "shop.company.example" matches, while "xcompany.example" does not because of the leading
        // dot.
        return host.equals("company.example") || host.endsWith(".company.example");
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
