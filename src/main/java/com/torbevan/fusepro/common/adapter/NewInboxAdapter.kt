/*
 * Binds inbox messages into list rows by formatting the creation time, showing an unread marker
 * and a title, filling an expandable content view, and wiring clicks. Row taps, link taps and
 * "more" taps are reported through the OnClickNewInBoxItem callback. That callback is a lateinit
 * field, and each handler checks that it is initialized, so taps are silently ignored until it is
 * assigned. The expanded state and the read flag are stored on the item itself and pushed back
 * through modifyData. showMore makes the final decision on the "more" link, and getTitle supplies
 * a fallback title from infotype.
 */
package com.torbevan.fusepro.common.adapter

import android.content.Context
import android.util.Log
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.widget.spannable.UrlUtils
import com.example.idflutter.databinding.NewInboxItemsBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.default__4
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.entity.InboxMsgObj
import com.torbevan.fusepro.common.json.NewInBoxQuery

/**
 * The constructor property type is read only in the content click handler, where it is compared
 * with "1" and "0".
 */
class NewInboxAdapter(mContent: Context,private var type:String) :
    BaseBindAdapter<NewInBoxQuery, NewInboxItemsBinding>(
        mContent,
        R.layout.new_inbox_items
    ) {

     /**
      * Until this is assigned, every click path below does nothing, because each one checks
      * isInitialized first.
      */
     lateinit var clickItem: OnClickNewInBoxItem

    public interface OnClickNewInBoxItem {
        /**
         * Only the "more" button passes jump = true; every other caller passes false.
         */
        fun clickItem(item: NewInBoxQuery, position: Int, jump: Boolean = false)
        fun clickUrlItem(url :String,position: Int)
    }

    override fun convert(binding: NewInboxItemsBinding?, item: NewInBoxQuery?, position: Int) {

        item?.let {
            val timeZone = BaseCustomerInfor.getInstance().baseCustomer.timeZone
            val timeZoneStr = BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr
            // createtime holds either a formatted date, detected by a "-" and parsed with the
            // pattern below, or epoch millis as text. On the millis path, text that is not numeric
            // makes toLong throw NumberFormatException, which is not caught here.
            if (default(it.createtime).contains("-")) {
                val StrToMills = FormatUtils.date2Millis(default(it.createtime), "yyyy-MM-dd HH:mm:ss")
                // A positive customer time zone uses the overload that takes the zone value and
                // its name. Zero or a negative value uses the plain two-argument overload.
                if (timeZone > 0) {
                    binding?.ftvTime?.setText(
                        FormatUtils.millis2Str(
                            StrToMills,
                            "dd/MM/yyyy HH:mm:ss",timeZone,timeZoneStr
                        )
                    )
                } else {
                    binding?.ftvTime?.setText(FormatUtils.millis2Str(StrToMills, "dd/MM/yyyy HH:mm:ss"))
                }
            } else {
                if (timeZone > 0) {
                    binding?.ftvTime?.setText(
                        FormatUtils.millis2Str(
                            default_(it.createtime,"0").toLong(),
                            "dd/MM/yyyy HH:mm:ss",timeZone,timeZoneStr
                        )
                    )
                } else {
                    binding?.ftvTime?.setText(FormatUtils.millis2Str(default_(it.createtime,"0").toLong(), "dd/MM/yyyy HH:mm:ss"))
                }
            }
                //红点
                val isread = it.isread
                // A null isread, or any value other than 1, counts as unread and shows the dot;
                // only 1 hides it.
                if (isread == null || isread != 1) {
                    binding?.vSpot?.visibility = View.VISIBLE
                }else{
                    binding?.vSpot?.visibility = View.GONE
                }
                //标题
                binding?.llMsg?.visibility = View.VISIBLE


                binding?.ftvTitle?.setText(default(it.title))
                // An empty title falls back to a label from infotype. Types that getTitle does not
                // map return "", so the title stays blank.
                if (default(it.title).isEmpty()) {
                    val type = getTitle(default(it.infotype))
                    binding?.ftvTitle?.setText(type)

                }
                // The selected state of the title and "more" text follows the read flag, so the
                // layout can style read rows differently.
                binding?.ftvTitle?.isSelected = isread == 1
                binding?.ftvMore?.isSelected = isread == 1

            binding?.evtContent?.initViews(binding?.contentText)

            // The stored state is restored on every bind so that a reused row shows this item's
            // own expansion, not the previous item's.
            binding?.evtContent?.isExpand = default__4(it.isExpand, false)
            // When a row that was expanded collapses, the listener first reports a click, which
            // the existing comment treats as marking the message read. In both branches the new
            // state is then stored on the item and pushed through modifyData.
            binding?.evtContent?.setExpandStatusListener { isExpand ->
                binding?.evtContent?.setExpand(isExpand)
                //更改数据
                if (default(it.isExpand, false) && !isExpand) {

                    if (this::clickItem.isInitialized) {//收起变成已读
                        clickItem.clickItem(it, position,false)
                    }
                    it.isExpand = isExpand

                    modifyData(it,position)

                } else {
                    it.isExpand = isExpand
                    modifyData(it,position)
                }


            }
            if (default(it.jumpkey?.isEmpty(),false)) {
                binding?.vMore?.visibility = View.GONE
                binding?.ftvMore?.visibility = View.GONE
            } else {
                binding?.vMore?.visibility = View.VISIBLE
                binding?.ftvMore?.visibility = View.VISIBLE
            }
        }
        // URLs in the information text become tappable. A tap sends the URL through clickUrlItem
        // and then the item through clickItem, in that order.
        binding?.evtContent?.setText(UrlUtils.formatUrlString(default(item?.information), { text, i ->
            if(this::clickItem.isInitialized) {
                item?.let { it1 ->
                    if (this::clickItem.isInitialized) {
                        clickItem.clickUrlItem(text!!,position)
                        clickItem.clickItem(it1, position, false)
                    }
                }
            }
        }),binding?.contentText)


        // A tap on the body is forwarded only when the "more" button is hidden and type is "1" or
        // "0". The visibility is read at tap time, so it reflects the showMore result applied at
        // the end of convert.
        binding?.contentText?.setOnClickListener {
            Log.e("setMyOnClick","点击成功")
            item?.let {
                if(type == "1" && binding?.ftvMore?.visibility  == View.GONE) {
                    if (this::clickItem.isInitialized) {
                        clickItem.clickItem(it, position,false)
                    }
                }else if(type == "0" && binding?.ftvMore?.visibility  == View.GONE){
                    if (this::clickItem.isInitialized) {
                        clickItem.clickItem(it, position,false)
                    }
                }
            }
        }
        // The item is marked read locally and saved through modifyData before the callback fires
        // with jump = true.
        binding?.ftvMore?.setOnClickListener {
            if (this::clickItem.isInitialized) {
                item?.let {

                    it.isread = 1
                    //更改数据
                    modifyData(it,position)
                    clickItem.clickItem(it, position,true)

                }


            }

        }

        binding?.setMode(item)


        // This runs last in convert, so it decides the final visibility of the "more" views,
        // overriding the jumpkey check earlier in the method.
        if (showMore(item, position)) {
            binding?.vMore?.visibility = View.VISIBLE
            binding?.ftvMore?.visibility = View.VISIBLE
        } else {
            binding?.vMore?.visibility = View.GONE
            binding?.ftvMore?.visibility = View.GONE
        }

    }

     /**
      * Listed message types always return true. POLICUY, PAYMENT and RENEWAL return true only for
      * the listed jumptype numbers. For example, jumptype "5" matches nothing, and "abc" throws
      * NumberFormatException, which is caught and logged. In both cases control falls through to
      * the promotion check, as it does for EXTERNAL_JUMP with an empty url and for unlisted types.
      * A null item reaches that check too.
      */
     fun showMore(item: NewInBoxQuery?, position: Int): Boolean {
        when(item?.infotype){
            InboxMsgObj.ENDORSEMENT,
            InboxMsgObj.MANUAL,
            InboxMsgObj.HELP,
            InboxMsgObj.RENEWAL_LIST,
            InboxMsgObj.OTHER,
            InboxMsgObj.E_SING_INFO,
            "jump_details",
            "newOther",

            InboxMsgObj.IDENTITY,
            InboxMsgObj.WITHDRAWAL,
            InboxMsgObj.AGENT_REG,
            InboxMsgObj.CLAIM,

            InboxMsgObj.COUPON,
            InboxMsgObj.OUT_URL,
            InboxMsgObj.TRACKING,

            InboxMsgObj.CLAIMDETAILS,
            InboxMsgObj.CLAIMCHECK,
            InboxMsgObj.CLAIMDETAILS2,
            InboxMsgObj.LOAD_URL,

            InboxMsgObj.CONSULTATION,
            InboxMsgObj.SHOP,

            InboxMsgObj.BONUS_HISTORY,
            InboxMsgObj.POINT_HISTORY->return true

            InboxMsgObj.POLICUY,
            InboxMsgObj.PAYMENT,
            InboxMsgObj.RENEWAL->{
                try {
                    when(default_(item?.jumptype,"0").toInt()){
                        1,

                        2,
                        3,
                        4,

                        6,
                        7,
                        8,

                        11,
                        12,
                        13,
                        14 ->return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


            //需要判断这个url里面是否有值

            InboxMsgObj.EXTERNAL_JUMP->{
                // EXTERNAL_JUMP shows "more" only when the item carries a non-empty url.
                if(default(item?.url).length>0){
                    return true
                }
            }
            InboxMsgObj.PAGE_INVITE,

            InboxMsgObj.PAGE_COUPON,
            InboxMsgObj.PAGE_ACCOUNT,

            InboxMsgObj.PAGE_ME->return true
        }
        if(default(item?.messageType) == "promotion"){
            return true
        }
        return false
    }

    /**
     * Maps infotype to a localized label; "09" is matched as a literal, and any unmapped type
     * yields an empty string.
     */
    private fun getTitle(type: String): String {

        return when (type) {
            InboxMsgObj.POLICUY -> {
                mContext.getString(R.string.inbox_type_policy)
            }

            InboxMsgObj.PAYMENT -> {
                mContext.getString(R.string.inbox_type_payment)
            }
            InboxMsgObj.IDENTITY -> {
                mContext.getString(R.string.inbox_type_identity)
            }
            InboxMsgObj.WITHDRAWAL -> {
                mContext.getString(R.string.inbox_type_withdrawal)
            }
            InboxMsgObj.AGENT_REG -> {
                mContext.getString(R.string.inbox_type_agent)
            }
            InboxMsgObj.CLAIM -> {
                mContext.getString(R.string.inbox_type_claim)
            }
            InboxMsgObj.RENEWAL -> {
                mContext.getString(R.string.inbox_type_renewal)
            }
            InboxMsgObj.EIGHT_TYPE -> {
                mContext.getString(R.string.inbox_type_eight)
            }
            "09" -> {
                mContext.getString(R.string.inbox_type_nine)
            }
            InboxMsgObj.ENDORSEMENT -> {
                mContext.getString(R.string.inbox_type_ten)
            }
            InboxMsgObj.MANUAL -> {
                mContext.getString(R.string.inbox_type_manual)
            }
            InboxMsgObj.MEMBER -> {
                mContext.getString(R.string.inbox_type_member)
            }
            InboxMsgObj.TOP_UP -> {
                mContext.getString(R.string.inbox_type_topup)
            }
            InboxMsgObj.COUPON -> {
                mContext.getString(R.string.inbox_type_coupon)
            }
            else -> {
                ""
            }
        }
    }

}
