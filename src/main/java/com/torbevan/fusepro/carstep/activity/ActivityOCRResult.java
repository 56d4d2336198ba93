/*
 * Shows the result of an OCR scan so the user can edit it. The launching intent supplies the
 * captured image path, an area code, a numeric type and the recognised text, and initData loads
 * these into the image, the label and the edit field. Type 4 switches to engine-number wording and
 * hides the area code. For type 3, setResult strips leading letters before the text is shown. On
 * save, onClick posts the edited text on LiveEventBus, first to the camera-closing channel and
 * then to a channel chosen by type, and closes the screen; retake just closes it.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

//OCR结果
public class ActivityOCRResult extends BaseActivity {

    MytitleBar mytitleBar;
    ImageView ivCard;
    TextView tvEditTitle;
    EditText edContent;
    TextView tvAreaCode;
    Button btnReshot;
    Button btnSave;


    /**
     * Read from the TYPE extra; it sets the title, whether the area code shows, how setResult
     * trims the text and which result channel onClick posts to. Bundle.getInt gives 0 for a
     * missing key, and 0 matches neither branch.
     */
    private int type;   // 3:车牌   4:发动机号

    @Override
    protected int contentView() {
        return R.layout.activity_edit_scan_result;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ivCard = (ImageView) getView(R.id.ivCard);
        tvEditTitle = (TextView) getView(R.id.tvEditTitle);
        tvAreaCode = (TextView) getView(R.id.tvAreaCode);
        edContent = (EditText) getView(R.id.edContent);
        btnReshot = (Button) getView(R.id.btnReshot);
        btnSave = (Button) getView(R.id.btnSave);

        if (intent != null) {
            if (intent.getExtras() != null) {
                //初始化OCR的图片路径
                String imagePath = intent.getExtras().getString("OCRImage");
                if (imagePath != null) {
                    // Loads the image at its source size with 5dp rounded corners; DisplayUtil
                    // converts the dp value to pixels.
                    Glide.with(this)
                            .load(imagePath)
                            .apply(new RequestOptions()
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .transform(new RoundedCorners(DisplayUtil.dip2px(ActivityOCRResult.this, 5)))
                            )
                            .into(ivCard);
                }
                //初始化区号
                String areaCode = intent.getExtras().getString("areaCode");
                tvAreaCode.setText(TextUtil.checkNull(areaCode));

                //初始化类型
                type = intent.getExtras().getInt("TYPE");

                //发动机号
                if (type == 4) {
                    mytitleBar.setTitleText(getString(R.string.car_engine_scan));
                    tvEditTitle.setText(getString(R.string.car_sp4_item_engine));
                    tvAreaCode.setVisibility(View.GONE);
                }
                //初始化OCR扫出的结果
                String OCRresult = intent.getExtras().getString("OCRResult");
                if (OCRresult != null) {
                    // This has to run after type is read, because setResult trims the text
                    // according to type.
                    setResult(OCRresult);
                }
            }
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        MyRxView.getInstance().setRxViews(btnReshot, this);
        MyRxView.getInstance().setRxViews(btnSave, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnReshot) {
            finish();
        } else if (id == R.id.btnSave) {
            //关闭相机
            LiveEventBus.get().with("finishCamera").post(getTextStr(edContent));
            if(type == 3) {
                LiveEventBus.get().with("OCRPlateResult").post(getTextStr(edContent));
            }else{
                if(type == 4){
                    LiveEventBus.get().with("OCREngineResult").post(getTextStr(edContent));
                }
            }
            finish();
        }
    }

    /**
     * A private overload that only fills the edit field. Its signature differs from Activity's
     * setResult(int), so it sets no activity result.
     */
    private void setResult(String OCRresult) {
        //EditText展示OCR扫描到的数据
        if (type == 3) {
            if (OCRresult.length() > 1) {
                // For plates, this removes up to two leading letters. The pattern matches any text
                // that starts with a letter, so each pass drops one character: "AB1234" becomes
                // "B1234" and then "1234", while "A1234" loses only the A. Text of length 0 or 1
                // is left unchanged.
                for (int i = 0; i < 2; i++) {
                    if (OCRresult.matches("[a-zA-Z]{1,2}.*")) {
                        OCRresult = OCRresult.substring(1);
                    }
                }
            }
        }
        edContent.setText(OCRresult);
    }
}
