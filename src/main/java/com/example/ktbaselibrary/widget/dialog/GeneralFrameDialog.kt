/*
 * Shows a prompt dialog with a title, an icon, a message, a small tip line and up to two buttons,
 * sized to 90% of the screen width. Each setter works in two phases: once the data-binding layout
 * is inflated it changes the views directly, otherwise it writes the value into the fragment's
 * arguments bundle under a string key that onCreateView reads back and applies. The getInstance
 * factories create that bundle; when arguments is null, the pre-view setters store nothing. A
 * button click dismisses the dialog and then calls the optionListener held by the base class, and
 * the deprecated listener properties forward to the base-class listeners.
 */
package com.example.ktbaselibrary.widget.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.R
import com.example.baselibrary.databinding.GeneraFrameDialogBinding
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.utils.default
import com.zzhoujay.richtext.RichText

/**
 * 普通提示框（通用提示）
 */
class GeneralFrameDialog : BaseFrameDialog() {

    // 布局绑定；Fragment 自身的 Dialog 通过 getDialog() 获取
    lateinit var dialog: GeneraFrameDialogBinding

    /**
     * Acts on the hosted Dialog only when one exists; onCreateView forces cancelable to false, so
     * only a call made after the view is created lasts.
     */
    fun setCancelables(ft: Boolean) {
        getDialog()?.setCancelable(ft)
    }

    fun setCanceledOnTouchOutsides(ft: Boolean) {
        getDialog()?.setCanceledOnTouchOutside(ft)
    }

    /**
     * An empty string hides the tip view. Before inflation the text is stored under "tips", and
     * onCreateView applies the same rule, rendering it through RichText when the rich-text flag is
     * on.
     */
    fun setTips(tipss: String) {
        if (this::dialog.isInitialized) {
            if (tipss.isNotEmpty()) {
                dialog.tvTips.text = tipss
                dialog.tvTips.visibility = View.VISIBLE
            } else {
                dialog.tvTips.visibility = View.GONE
            }
        } else {
            // Reassigning arguments keeps the same bundle; when arguments is null, apply is
            // skipped and the value is lost, which is why every factory attaches a bundle.
            arguments = arguments?.apply {
                putString("tips", tipss)
            }
        }
    }

    fun setShowIcon(iconResid: Int) {
        if (this::dialog.isInitialized)
            dialog.imgShownIcon.setImageResource(iconResid)
        else {
            arguments = arguments?.apply {
                putInt("shownIcon", iconResid)
            }
        }
    }

    /**
     * Before inflation this also stores isIconBg false, so onCreateView clears the icon's
     * background and padding when it applies this icon; after inflation only the image changes.
     */
    fun setTitleIcon(titleIconRes: Int) {
        if (this::dialog.isInitialized)
            dialog.ivSrcs.setImageResource(titleIconRes)
        else {
            arguments = arguments?.apply {
                putInt("iconResid", titleIconRes)
                putBoolean("isIconBg", false)
            }
        }
    }

    //隐藏显示文案
    fun rightContent(rights: String) {
        // The field is set first because the branch below reads both left and right. After
        // inflation only the cancel side is refreshed from left: for example, left "" hides
        // rmCancel and selects tvSubmit, and left "" with right "" deselects both.
        this.right = rights
        if (this::dialog.isInitialized) {
            if (left.isNotEmpty()) {
                dialog.rmCancel.visibility = android.view.View.VISIBLE
                dialog.tvCancel.text = left
            } else {
                dialog.rmCancel.visibility = android.view.View.GONE
                dialog.tvSubmit.isSelected = true
            }

            if (right.isEmpty() && left.isNotEmpty().not()) {
                dialog.tvCancel.isSelected = false
                dialog.tvSubmit.isSelected = false
            }

        } else {
            // Stored under "right", which onCreateView copies into the right field, replacing
            // whatever this.right held before.
            arguments = arguments?.apply {
                putString("right", rights)
            }
        }
    }

    //隐藏显示文案(按钮文字不全部大写)
    fun rightContentAllcaps(rights: String) {
        // Same as rightContent, plus btnAllCapsFalse is applied to tvCancel on API 23 and above,
        // because setTextAppearance(int) is only available from M.
        this.right = rights
        if (this::dialog.isInitialized) {
            if (left.isNotEmpty()) {
                dialog.rmCancel.visibility = android.view.View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialog.tvCancel.setTextAppearance(R.style.btnAllCapsFalse)
                }
                dialog.tvCancel.text = left
            } else {
                dialog.rmCancel.visibility = android.view.View.GONE
                dialog.tvSubmit.isSelected = true
            }

            if (right.isEmpty() && left.isNotEmpty().not()) {
                dialog.tvCancel.isSelected = false
                dialog.tvSubmit.isSelected = false
            }

        } else {
            // Kept under its own key; when present, onCreateView copies it into right and applies
            // btnAllCapsFalse to tvCancel there.
            arguments = arguments?.apply {
                putString("rightAllcaps", rights)
            }
        }
    }

    /**
     * Renders through RichText when the rich-text flag is set, and as plain text otherwise; it
     * does not update the content field, which is what setRichTextMsg re-renders.
     */
    fun setContens(content: String) {
        if (this::dialog.isInitialized) {
            if (isRichTextMsg)
                RichText.from(TextUtil.checkNull(content)).into(dialog.ftvContent)
            else
                dialog.ftvContent.text = TextUtil.checkNull(content)
        } else {
            arguments = arguments?.apply {
                putString("content", content)
            }
        }
    }

    //文本信息是否支持html
    private var isRichTextMsg = false
    /**
     * After inflation this re-renders the content field in the chosen mode. Before inflation it is
     * stored under "richText", which onCreateView reads before rendering tips and content, so it
     * governs both.
     */
    fun setRichTextMsg(ft: Boolean) {
        isRichTextMsg = ft
        if (this::dialog.isInitialized) {
            if (ft)
                RichText.from(TextUtil.checkNull(content)).into(dialog.ftvContent)
            else
                dialog.ftvContent.text = TextUtil.checkNull(content)
        } else {
            arguments = arguments?.apply {
                putBoolean("richText", isRichTextMsg)
            }
        }
    }

    /**
     * Mirrors rightContent for the submit side: rmSubmit is refreshed from right, and tvCancel is
     * selected when right is empty. Before inflation the key depends on withCancel: with
     * withCancel false the text goes under "right", so it appears on the submit button.
     */
    fun leftContent(lefts: String) {
        this.left = lefts
        if (this::dialog.isInitialized) {
            if (right.isNotEmpty()) {
                dialog.rmSubmit.visibility = android.view.View.VISIBLE
                dialog.tvSubmit.text = right
            } else {
                dialog.rmSubmit.visibility = android.view.View.GONE
                dialog.tvCancel.isSelected = true
            }

            if (right.isEmpty() && left.isNotEmpty().not()) {
                dialog.tvCancel.isSelected = false
                dialog.tvSubmit.isSelected = false
            }
        } else {
            arguments = arguments?.apply {
                if (withCancel)
                    putString("left", lefts)
                else
                    putString("right", lefts)
            }
        }
    }

    /**
     * Like leftContent, but always stored under "leftAllcaps", which onCreateView copies into
     * left; on API 23 and above it styles tvSubmit with btnAllCapsFalse.
     */
    fun leftContentAllcaps(lefts: String) {
        this.left = lefts
        if (this::dialog.isInitialized) {
            if (right.isNotEmpty()) {
                dialog.rmSubmit.visibility = android.view.View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialog.tvSubmit.setTextAppearance(R.style.btnAllCapsFalse)
                }
                dialog.tvSubmit.text = right
            } else {
                dialog.rmSubmit.visibility = android.view.View.GONE
                dialog.tvCancel.isSelected = true
            }

            if (right.isEmpty() && left.isNotEmpty().not()) {
                dialog.tvCancel.isSelected = false
                dialog.tvSubmit.isSelected = false
            }
        } else {
            arguments = arguments?.apply {
                putString("leftAllcaps", lefts)
            }
        }
    }


    /**
     * An empty title hides the title view in both phases; onCreateView applies the same rule to
     * the stored "title".
     */
    fun setTitles(titles: String) {
        if (this::dialog.isInitialized) {
            if (titles.isEmpty()) {
                dialog.ftvTitle.visibility = android.view.View.GONE
            } else {
                dialog.ftvTitle.visibility = android.view.View.VISIBLE
                dialog.ftvTitle.text = titles
            }
        } else {
            arguments = arguments?.apply {
                putString("title", titles)
            }
        }
    }

    /**
     * Read only in onCreateView for the title's isAllCaps, so textAllCaps must be called before
     * the view is created to take effect.
     */
    var caps = true
    fun textAllCaps(caps: Boolean) {
        this.caps = caps
    }

    /**
     * Stored under "contentGravity"; onCreateView applies it only when the key exists, so the
     * layout's own gravity stays otherwise.
     */
    fun setContentGrivaty(grivity: Int) {
        if (this::dialog.isInitialized)
            dialog.ftvContent.gravity = grivity
        else {
            arguments = arguments?.apply {
                putInt("contentGravity", grivity)
            }
        }
    }

    /**
     * These are filled from arguments in onCreateView; after that, the button setters read left
     * and right from here.
     */
    var content = ""
    var left = ""
    var right = ""
    var title = ""
    /**
     * A value of 0 leaves the layout's icon alone, because onCreateView only replaces the icon for
     * values above 0.
     */
    var iconResid: Int = 0
    /**
     * When true, the key listener set in onCreateView consumes the back key.
     */
    var back = false
    var isIconBg = true

    //是否有取消
    @set:JvmName("setWithCancelValue")
    var withCancel = true

    fun setWithCancel(withCancel: Boolean) {
        this.withCancel = withCancel
    }

    /**
     * Goes through the deprecated property, whose setter hands a non-null listener to
     * optionListener.
     */
    fun setOnGeneralDialog(listener: OnGeneralDialog?) {
        onGeneralDialog = listener
    }

    fun setOnGeneralDialogDismiss(listener: OnGeneralDialogDismiss?) {
        onGeneralDialogDismiss = listener
    }

    //设置是否拦截返回键
    fun setBackReturn(back: Boolean) {
        this.back = back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is built, so it is called here: no title bar,
        // Mdialog theme.
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Mdialog)
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide display gives (1080 * 0.9).toInt() = 972 px, while the
        // height wraps the content; this runs on every start.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        getDialog()?.window?.apply {
            setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored first so that isInitialized becomes true and the setters switch to
        // updating views directly.
        return DataBindingUtil.inflate<GeneraFrameDialogBinding>(inflater, R.layout.genera_frame_dialog, container, false).apply {
            dialog = this
            content = arguments?.getString("content", "").toString()
            left = arguments?.getString("left", "").toString()
            right = arguments?.getString("right", "").toString()
            title = arguments?.getString("title", "").toString()
            val tips = arguments?.getString("tips", "") ?: ""
            arguments?.let { iconResid = it.getInt("iconResid", 0) }
            // Defaults to true when missing, so only setTitleIcon or the first factory with
            // isIconBg false turns the icon background off.
            arguments?.let { isIconBg = it.getBoolean("isIconBg", true) }

            arguments?.apply {
                if (containsKey("contentGravity")) {
                    dialog.ftvContent.gravity = getInt("contentGravity")
                }
            }
            // Read before the tips and content are rendered so that the flag applies to both.
            arguments?.apply {
                if (containsKey("richText")) {
                    isRichTextMsg = getBoolean("richText")
                }
            }


            // Runs after "right" is read, so a present "rightAllcaps" value replaces it;
            // "leftAllcaps" below does the same for left.
            arguments?.apply {
                if (containsKey("rightAllcaps")) {
                    right = default(getString("rightAllcaps"), "")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        dialog.tvCancel.setTextAppearance(R.style.btnAllCapsFalse)
                    }
                }
            }

            arguments?.apply {
                if (containsKey("leftAllcaps")) {
                    left = default(getString("leftAllcaps"), "")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        dialog.tvSubmit.setTextAppearance(R.style.btnAllCapsFalse)
                    }
                }
            }

            // The icon is set only when the key exists, leaving the layout's image otherwise.
            arguments?.apply {
                if (containsKey("shownIcon")) {
                    dialog.imgShownIcon.setImageResource(default(getInt("shownIcon")))
                }
            }

            //内容边距
            val leftMargin = default(arguments?.getInt("leftMargin", 0), 0)
            // Missing margin keys read as 0.
            val rightMargin = default(arguments?.getInt("rightMargin", 0), 0)
            val topMargin = default(arguments?.getInt("topMargin", 0), 0)
            val bottomMargin = default(arguments?.getInt("bottomMargin", 0), 0)

            // Margins are applied only when at least one is nonzero, so all zeros keeps the
            // layout's margins. The cast assumes a FrameLayout parent; any exception is swallowed
            // and the margins stay unchanged.
            if (leftMargin != 0 || rightMargin != 0 || topMargin != 0 || bottomMargin != 0) {
                try {
                    val linearParams = dialog.ftvContent.layoutParams as FrameLayout.LayoutParams
                    linearParams.leftMargin = leftMargin
                    linearParams.rightMargin = rightMargin
                    linearParams.topMargin = topMargin
                    linearParams.bottomMargin = bottomMargin
                    dialog.ftvContent.layoutParams = linearParams
                } catch (_: Exception) {
                }
            }

            //小字提示
            if (default(tips).length > 0) {
                // Tips follow the same rich-text flag as the content.
                if (isRichTextMsg)
                    RichText.from(TextUtil.checkNull(tips)).into(dialog.tvTips)
                else
                    dialog.tvTips.text = tips
                dialog.tvTips.visibility = android.view.View.VISIBLE
            } else {
                dialog.tvTips.visibility = android.view.View.GONE
            }
            //标题
            if (title.isNotEmpty()) {
                dialog.ftvTitle.visibility = android.view.View.VISIBLE
                dialog.ftvTitle.text = title
            } else {
                dialog.ftvTitle.visibility = android.view.View.GONE
            }

            //展示更换icon
            if (iconResid > 0) {
                // With isIconBg false the background becomes transparent and the padding 0, so the
                // image fills the view.
                if (!isIconBg)
                    dialog.ivSrcs.apply {
                        setBackgroundColor(Color.parseColor("#00000000"))
                        setPadding(0, 0, 0, 0)
                    }
                dialog.ivSrcs.setImageResource(iconResid)
            }

            //文案展示
            if (isRichTextMsg)
                // In rich-text mode the content goes through TextUtil.checkNull before RichText
                // renders it; plain mode assigns it as is.
                RichText.from(TextUtil.checkNull(content)).into(dialog.ftvContent)
            else
                dialog.ftvContent.text = content

            //按钮1
            if (left.isNotEmpty()) {
                dialog.rmCancel.visibility = android.view.View.VISIBLE
                dialog.tvCancel.text = left
            } else {
                // An empty left hides the cancel button and selects submit; an empty right below
                // hides submit and selects cancel. For example, left "取消" with right "" shows only
                // rmCancel, with tvCancel selected.
                dialog.rmCancel.visibility = android.view.View.GONE
                dialog.tvSubmit.isSelected = true
            }

            //按钮2
            if (right.isNotEmpty()) {
                dialog.rmSubmit.visibility = android.view.View.VISIBLE
                dialog.tvSubmit.text = right
            } else {
                dialog.rmSubmit.visibility = android.view.View.GONE
                dialog.tvCancel.isSelected = true
            }

            //检查左右按钮是否都为空
            if (right.isEmpty() && left.isNotEmpty().not()) {
                // When both texts are empty, both buttons are hidden, and this undoes the two
                // selections made above.
                dialog.tvCancel.isSelected = false
                dialog.tvSubmit.isSelected = false
            }

            dialog.rmCancel.setOnClickListener {
                // isAdded stops a repeat click or a detached fragment from dismissing again.
                // Dismissal comes before the callback, and optionListener is called only when
                // isListenerInitialized() returns true.
                if (isAdded) {
                    dismiss()
                    if (isListenerInitialized())
                        optionListener.gdCancel()
                }
            }

            dialog.rmSubmit.setOnClickListener {
                if (isAdded) {
                    dismiss()
                    if (isListenerInitialized())
                        optionListener.gdSubmit()
                }
            }

            // The value of caps at view creation is what the title keeps.
            dialog.ftvTitle.isAllCaps = caps

            // Forced to non-cancelable on each view creation, so earlier setCancelables or
            // setCanceledOnTouchOutsides calls are overridden and later ones win.
            getDialog()?.setCancelable(false)
            getDialog()?.setCanceledOnTouchOutside(false)

            // Returns true, consuming the event, only for the back key while back is true; every
            // other key is left unhandled.
            getDialog()?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && back }
        }.root
    }

    /**
     * gdCancel runs after the cancel button dismisses the dialog, and gdSubmit after the submit
     * button does.
     */
    interface OnGeneralDialog {
        fun gdCancel()
        fun gdSubmit()
    }

    interface OnGeneralDialogDismiss {
        fun onDismiss()
    }

    @Deprecated("this property was moved into base class ," +
            "new property name: 'optionListener'",
            replaceWith = ReplaceWith(expression = "optionListener"))
    /**
     * The setter always writes null to the field, so reading this property always gives null. A
     * non-null value goes to the base class's optionListener, while null leaves the previous
     * listener in place; the JvmName avoids a clash with setOnGeneralDialog.
     */
    var onGeneralDialog: OnGeneralDialog? = null
        @JvmName("setOnGeneralDialogValue") set(value) {
            field = null
            value?.let {
                optionListener = it
            }
        }

    @Deprecated("this property was moved into base class ," +
            "new property name: 'onDialogDismissListener'",
            replaceWith = ReplaceWith(expression = "onDialogDismissListener"))
    /**
     * Same pattern as onGeneralDialog: a non-null value goes to onDialogDismissListener, and the
     * property itself always reads null.
     */
    var onGeneralDialogDismiss: OnGeneralDialogDismiss? = null
        @JvmName("setOnGeneralDialogDismissValue") set(value) {
            field = null
            value?.let {
                onDialogDismissListener = it
            }
        }

    //设置外边距
    fun setMsgMargin(leftMargin: Int, rightMargin: Int, topMargin: Int, bottomMargin: Int) {
        // After inflation the margins are applied directly, with the same cast and swallowed
        // exception; before inflation they are stored under four keys that onCreateView applies
        // when any is nonzero.
        if (this::dialog.isInitialized) {
            try {
                val linearParams = dialog.ftvContent.layoutParams as FrameLayout.LayoutParams
                linearParams.leftMargin = leftMargin
                linearParams.rightMargin = rightMargin
                linearParams.topMargin = topMargin
                linearParams.bottomMargin = bottomMargin
                dialog.ftvContent.layoutParams = linearParams
            } catch (_: Exception) {
            }
        } else {
            arguments = arguments?.apply {
                putInt("leftMargin", leftMargin)
                putInt("rightMargin", rightMargin)
                putInt("topMargin", topMargin)
                putInt("bottomMargin", bottomMargin)
            }
        }

    }

    /**
     * Both return null until the layout is inflated, so callers must check before using the view.
     */
    fun okView(): View? = if (this::dialog.isInitialized) dialog.rmSubmit else null
    fun cancelView(): View? = if (this::dialog.isInitialized) dialog.rmCancel else null

    companion object {

        /**
         * @param content 消息
         * @param left  左：不填则隐藏
         * @param right 右：不填则隐藏
         * @param title 标题:不填则隐藏
         */
        @JvmStatic
        fun getInstance(
            content: String, left: String = "", right: String = "", title: String = "",
            iconResid: Int, isIconBg: Boolean = true
        ): GeneralFrameDialog {
            // iconResid has no default here, so callers must pass it; 0 keeps the layout's icon.
            val fragment = GeneralFrameDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("left", left)
            bundle.putString("right", right)
            bundle.putString("title", title)
            //icon
            bundle.putInt("iconResid", iconResid)
            bundle.putBoolean("isIconBg", isIconBg)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * @param content 消息
         * @param left  左：不填则隐藏
         * @param right 右：不填则隐藏
         */
        @JvmStatic
        fun getInstance(content: String, left: String, right: String): GeneralFrameDialog {
            // No title key is written, so the title reads as "" and is hidden.
            val fragment = GeneralFrameDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("left", left)
            bundle.putString("right", right)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * @param title 标题
         * @param content 消息
         * @param left  左：不填则隐藏
         * @param right 右：不填则隐藏
         */
        @JvmStatic
        fun getInstance(title: String, content: String, left: String, right: String): GeneralFrameDialog {
            val fragment = GeneralFrameDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("left", left)
            bundle.putString("right", right)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * @param title 标题
         * @param content 消息
         * @param tips  小字消息提示
         * @param left  左：不填则隐藏
         * @param right 右：不填则隐藏
         */
        @JvmStatic
        fun getInstance(title: String, content: String, tips: String, left: String, right: String): GeneralFrameDialog {
            // The only factory that sets "tips"; an empty tips string hides the tip line.
            val fragment = GeneralFrameDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("left", left)
            bundle.putString("right", right)
            bundle.putString("title", title)
            bundle.putString("tips", tips)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(): GeneralFrameDialog {
            // An empty bundle is attached so that setters called before the dialog is shown have
            // somewhere to store their values.
            val fragment = GeneralFrameDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
