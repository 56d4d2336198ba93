/*
 * Wraps a GeneralFrameDialog fragment in a message-dialog API with a title, message, tips, icon,
 * button texts and click listeners. The constructor shows the dialog at once on the given
 * FragmentManager, so each later setter forwards straight to the live dialog. Button clicks from
 * the fragment reach the callback built in initListener, which reads okListener or cancelListener
 * at click time, so listeners may be set after construction. getRemoteMsg fills the message from a
 * server request and falls back to a local text.
 */
package com.torbevan.fusepro.widget;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;

public class GeneralMsgDialog {
    private GeneralFrameDialog dialog;
    private boolean withCancel;
    /**
     * Either listener may stay null, in which case the matching click does nothing here.
     */
    private View.OnClickListener okListener,cancelListener;
    private boolean isRichTextMsg;

    public GeneralMsgDialog(FragmentManager manager) {
        // Defaults to a single-button dialog.
        this(manager,false);
    }

    public void setOutsideCancelable(boolean cancel) {
        // Forwards to the fragment's own setCancelable, unlike setCancelable below, which calls
        // setCancelables.
        dialog.setCancelable(cancel);
    }

    public GeneralMsgDialog(FragmentManager manager, boolean withCancel) {
        this.withCancel = withCancel;
        dialog = GeneralFrameDialog.getInstance();
        try {
            // Showing is attempted first; if show or the setup after it throws, the exception is
            // caught and dialog stays assigned without the click callback.
            dialog.show(manager,"GeneralMsgDialog");
            dialog.setWithCancel(withCancel);
            if (!withCancel){
                // In single-button mode the button text defaults to the tx_ok string; setOkText
                // can replace it later.
                setOkText(FuseApplication.INS.getString(R.string.tx_ok));
            }
            initListener();
        } catch (Exception ex) {
        }
    }

    public void getRemoteMsg(RequestUIHelper helper){
        HashMap<String,String> params = new HashMap<>();
        // The body carries the request language and, when a user is stored, that user's mobile
        // number.
        params.put("language", FuseApplication.INS.getLanguageForRequest());
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            params.put("mobile", user.getMobile());
        }
        String localMsg;
        try {
            // Falls back to an empty string if the resource cannot be read through the dialog's
            // context.
            localMsg = dialog.getContext().getString(R.string.tx_paynow_hint);
        } catch (Exception e) {
            e.printStackTrace();
            localMsg="";
        }
        // An empty or missing resource string falls back to the hardcoded text from getLocalMsg.
        // The value is computed before the request so the callback can use it as a final variable.
        String finalLocalMsg = localMsg==null||localMsg.length()<=0?getLocalMsg():localMsg;
        FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/policy/payNow/alertText", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
                if (baseResponse != null){
                    // resultObj is re-serialized and read as a map, and only its alertText key is
                    // used.
                    HashMap map=JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HashMap.class);
                    if(map!=null&&map.containsKey("alertText")){
                        String alertText = (String) map.get("alertText");
                        setMsg(alertText);
                        return;
                    }
                }
                // Reached when the response cannot be parsed or has no alertText.
                setMsg(finalLocalMsg);
            }

            @Override
            public void onFailure(String url, String msg) {
                setMsg(finalLocalMsg);
            }
        });
    }

    public String getLocalMsg(){
        // Only the exact code "en_US" gets English; every other language gets the Indonesian text.
        if (FuseApplication.INS.getLanguageForRequest().equals("en_US")) {
            return "Paynow only supports payment via virtual account or credit card. Unless the transaction will be declined.";
        } else {
            return "Paynow hanya mendukung pembayaran via virtual account atau kartu kredit. Selain dari itu maka transaksi akan ditolak.";
        }
    }

    //内容对齐方式
    public void setContentGrivaty(int grivaty){
        dialog.setContentGrivaty(grivaty);
    }

    public void setOnDismissListener(GeneralFrameDialog.OnGeneralDialogDismiss onGeneralDialogDismiss) {
        dialog.setOnGeneralDialogDismiss(onGeneralDialogDismiss);
    }

    public void setRichTextMsg(boolean b) {
        if(dialog!=null){
            dialog.setRichTextMsg(b);
        }
    }

    public void setTips(String tips) {
        dialog.setTips(TextUtil.checkNull(tips));
    }

    public void setNoTips(){
        dialog.setTips("");
    }

    public void setOkButtonOnClickListener(View.OnClickListener okLis) {
        this.okListener = okLis;
    }

    public void setCancelable(boolean cancel) {
        dialog.setCancelables(cancel);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutsides(cancel);
    }

    public void setOkText(String ok) {
        dialog.rightContent(TextUtil.checkNull(ok));
    }

    public void setOkTextAllCaps(String ok) {
        dialog.rightContentAllcaps(ok);
    }

    public void setCancelText(String cancel) {
        dialog.leftContent(TextUtil.checkNull(cancel));
    }

    public void setCancelTextAllCaps(String cancel) {
        dialog.leftContentAllcaps(cancel);
    }

    public void setBackReturn(boolean b) {
        dialog.setBackReturn(b);
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    private void initListener() {
        if (null != dialog) {
            GeneralFrameDialog.OnGeneralDialog listener = new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    // In single-button mode the submit button calls the listener set by
                    // setBottomClickListener, not okListener.
                    if (!withCancel){
                        if (cancelListener != null){
                            cancelListener.onClick(dialog.cancelView());
                        }
                    }else{
                        if (okListener != null){
                            okListener.onClick(dialog.okView());
                        }
                    }

                }

                @Override
                public void gdCancel() {
                    // Cancel goes to cancelListener in both modes.
                    if (cancelListener != null){
                        cancelListener.onClick(dialog.cancelView());
                    }
                }

            };
            dialog.setOnGeneralDialog(listener);
        }
    }

    public void setBottomClickListener(View.OnClickListener cancelLis) {
        this.cancelListener = cancelLis;
    }

    public void setDialogIcon(int drawableId) {
        dialog.setIconResid(drawableId);
    }

    public void setMsg(String msg) {
        dialog.setContens(msg);
    }

    public void setMsg(String msg, boolean b) {
        if(b){
            // Passing false keeps the current alignment rather than resetting it.
            dialog.setContentGrivaty(Gravity.START);
        }
        setMsg(msg);
    }

    public void setTitie(String title) {
        dialog.setTitles(TextUtil.checkNull(title));
    }

    public void setNoTitie(){
        dialog.setTitles("");
    }

    public void setMsgMargin(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        dialog.setMsgMargin(leftMargin, rightMargin, topMargin, bottomMargin);
    }
}
