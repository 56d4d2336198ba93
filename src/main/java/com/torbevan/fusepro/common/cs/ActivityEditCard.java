package com.torbevan.fusepro.common.cs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.enyity.CardSaveObj;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

import java.io.File;

/**
 * The birthday card editor (route /common/ActivityEditCard, from the customers' birthday
 * reminders): the agent writes the greeting (callTheFirst) and the wish (content), kept as their
 * template. Opened with "isSend" it hands back, as result 1000, the card's text (CardSaveObj) and
 * the card drawn as a picture ("url", a file path) for sending; opened with "operation" it only
 * saves the template.
 */
public class ActivityEditCard extends BaseActivity {
    private static final String KEY_CALL = "birthday_card_call";
    private static final String KEY_CONTENT = "birthday_card_content";
    EditText etCall, etContent;
    TextView tvCardCall, tvCardContent;
    LinearLayout llCard;
    boolean isSend;

    @Override
    protected int contentView() {
        return R.layout.activity_edit_card;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("");
    }

    @Override
    protected void initData(Intent intent) {
        isSend = intent.getBooleanExtra("isSend", false);
        etCall = getView(R.id.etCallTheFirst);
        etContent = getView(R.id.etContent);
        tvCardCall = getView(R.id.tvCardCall);
        tvCardContent = getView(R.id.tvCardContent);
        llCard = getView(R.id.llCard);
    }

    @Override
    protected void initView() {
        SharePrefsUtil prefs = SharePrefsUtil.getInstance();
        etCall.setText(prefs.getString(KEY_CALL, getString(R.string.edit_card_call_default)));
        etContent.setText(prefs.getString(KEY_CONTENT, getString(R.string.edit_card_content_default)));
        TextView btnSave = getView(R.id.btnSave);
        btnSave.setText(isSend ? R.string.edit_card_send : R.string.edit_card_save);
        btnSave.setOnClickListener(this);
        getView(R.id.rlBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlBack) {
            finish();
            return;
        }
        if (v.getId() != R.id.btnSave) {
            return;
        }
        String call = etCall.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(call) || TextUtils.isEmpty(content)) {
            showMsg(R.string.edit_card_empty);
            return;
        }
        SharePrefsUtil.getInstance().putString(KEY_CALL, call);
        SharePrefsUtil.getInstance().putString(KEY_CONTENT, content);
        if (!isSend) {
            finish();
            return;
        }
        tvCardCall.setText(call);
        tvCardContent.setText(content);
        CardSaveObj card = new CardSaveObj();
        card.setCallTheFirst(call);
        card.setContent(content);
        Intent data = new Intent();
        data.putExtra("CardSaveObj", card);
        data.putExtra("url", drawCard());
        setResult(1000, data);
        finish();
    }

    /** The card as a PNG in the app's picture folder (the photo store and other apps read it there), or "" when it can't be written. */
    private String drawCard() {
        int width = llCard.getWidth() > 0 ? llCard.getWidth() : 720;
        llCard.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        llCard.layout(0, 0, llCard.getMeasuredWidth(), llCard.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(llCard.getMeasuredWidth(), Math.max(1, llCard.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        llCard.draw(new Canvas(bitmap));
        File file = FileUtils.savePNGBitmap(bitmap, "birthday_card" + System.currentTimeMillis());
        return file == null ? "" : file.getAbsolutePath();
    }
}
