/*
 * Shows one list of inbox messages, loaded a page at a time, and routes each tapped message to the
 * screen its fields describe. Refresh and load-more set offset, getQuery sends the page request
 * through the view model, and the view model answers through onCallback with a numeric code that
 * picks how the result is applied. A tap in clickItem marks the message read, keeps the message in
 * items for later claim callbacks, updates the shown count and calls jumpPage. jumpPage builds a
 * shared Bundle from the message's jumpkey map and then picks a route by infotype and, for
 * policies, by a numeric style. The type argument is read in initParam before initData builds the
 * adapter.
 */
package com.torbevan.fusepro.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FragmentNewInboxBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getCurrentLanguage
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean
import com.torbevan.fusepro.common.adapter.NewInboxAdapter
import com.torbevan.fusepro.common.esign.ActivityESign
import com.torbevan.fusepro.common.entity.InboxMsgObj
import com.torbevan.fusepro.common.entity.PromotionObj
import com.torbevan.fusepro.common.json.NewInBoxQuery
import com.torbevan.fusepro.common.model.NewInboxViewMode
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.utils.ParamSignUtil

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Acts as the view model's callback, the refresh/load-more listener of the list widget and the
 * adapter's click listener, so all three report back into this one instance.
 */
class FragmentNewInbox : BaseFragment<FragmentNewInboxBinding, NewInboxViewMode>(),
    ViewModelCallback, RecyclerViewLoding.MyOnRefreshLayout, NewInboxAdapter.OnClickNewInBoxItem {
    /**
     * Passes this fragment as the callback, which is how the view model's results reach
     * onCallback.
     */
    override fun initViewModel(): NewInboxViewMode {
        return NewInboxViewMode(mActivity.application, this)
    }

    /**
     * 列表请求参数
     */
    var map = HashMap<String, Any>()

    /**
     * 当前点击的位置
     */
    var positions = -1

    /**
     * Holds the message tapped last; onCallback reads its jumpkey for claim navigation and checks
     * isInitialized first, because a result can arrive before any tap.
     */
    lateinit var items: NewInBoxQuery
    /**
     * 列表适配器
     */
    lateinit var adapter: NewInboxAdapter

    /**
     * Start position of the next page request; 0 means a fresh load that clears the adapter in
     * onCallback, any other value appends.
     */
    var offset = 0

    /**
     * 设置点击事件
     */
    lateinit var onClickInBoxItem: OnClickInBoxItem

    /**
     * Copies the "type" argument stored by getInstance into type; without the argument type stays
     * at its default and is still sent as the read parameter.
     */
    override fun initParam() {
        super.initParam()
        arguments?.let {
            it.getString("type")?.let { str ->
                type = str
            }
        }
    }

    /**
     * 是否显示
     */
    var showView = false

    /**
     * Builds the adapter with the type read in initParam, so initParam must run first; also wires
     * the refresh listener and item clicks back to this fragment.
     */
    override fun initData() {
        super.initData()
        adapter = NewInboxAdapter(mActivity, type)
        binding.ftvMsgNum.text = getString(R.string.num_messages, '0')
        binding.rvList.setAdapter(adapter)
        binding.rvList.setState(100)
        binding.rvList.setOnRefreshLayout(this)
        adapter.clickItem = this
        // The mark-all-read button only asks for confirmation when the adapter holds at least one
        // message; with an empty list the tap does nothing.
        MyRxView.getInstance().setRxViews(binding.ivAlreadyRead) {
            if (adapter.data.size > 0) {
                showTips()
            }
        }
        // Set last, after the binding and adapter are ready, so refreshList can tell whether the
        // list widget may be touched yet.
        showView = true
    }

    /**
     * Requests a fresh list each time the fragment starts, so reads done on other screens show up
     * when the user returns.
     */
    override fun onStart() {
        super.onStart()
        binding.rvList.autoRefresh()
    }

    /**
     * Asks for confirmation before marking everything read; cancel leaves the list untouched.
     */
    fun showTips() {
        val generalFrameDialog = GeneralFrameDialog
            .getInstance(
                getString(R.string.car_sp3_prodetail_discount_title),
                getString(R.string.inbox_hint_readall),
                getString(R.string.pd_reviewby_ins_no),
                getString(R.string.pd_reviewby_ins_yes)
            )
        generalFrameDialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
            // Shows the loading dialog before the request; onCallback dismisses it whatever code
            // comes back.
            override fun gdSubmit() {
                showDialog()
                viewModel.allread()
            }

            override fun gdCancel() {
            }

        })
        generalFrameDialog.show(childFragmentManager, "FragmentNewInbox")
    }

    /**
     * Creates the fragment with the list type in its arguments, so the value survives when the
     * system recreates the fragment from its arguments.
     */
    companion object {
        /**
         * 静态类获取实例
         */
        fun getInstance(type: String): FragmentNewInbox {
            val fragment = FragmentNewInbox()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 消息列表类型，作为 read 参数请求
     */
    var type: String = ""
    /**
     * Handles every view model result: code 1001 carries a page of messages, 1002 a KtBaseResult,
     * and 1004 a ClaimDetailsBean for the last tapped message; result false means the request
     * failed.
     */
    override fun onCallback(result: Boolean, data: Any, code: Int) {
        // Stops both refresh and load-more indicators and closes any loading dialog before
        // branching, so no spinner is left running on success or failure.
        binding.rvList.finishRefresh(true)
        binding.rvList.finishLoadMore(true)
        dismissDialog()
        if (result) {
            when (code) {
                // Shows the total kept in viewModel.total, which may be larger than the number of
                // items loaded so far.
                1001 -> {
                    binding.ftvMsgNum.text = getString(
                        R.string.num_messages,
                        viewModel.total.get()
                    )
                    @Suppress("UNCHECKED_CAST")
                    val list = data as ArrayList<NewInBoxQuery>
                    // A page loaded with offset 0 replaces the list; later pages are appended in
                    // order.
                    if (offset == 0) {
                        adapter.cleanAll()
                    }
                    adapter.addDatas(list)
                    // The empty-state image and text are shown only when the adapter holds nothing
                    // after the merge, so an empty later page keeps the earlier items visible.
                    if (adapter.data.size == 0) {
                        binding.rvList.setState(
                            1,
                            R.drawable.blank_no_message_ic,
                            getString(R.string.no_inbox_date)
                        )
                    } else {
                        binding.rvList.setState(100)
                    }
                }
                // Reloads from the start when the result has an empty errorCode; any other
                // errorCode leaves the list as it is.
                1002 -> {
                    if ((data as KtBaseResult).errorCode.isEmpty()) {
                        binding.rvList.autoRefresh()
                    }
                }
                // Navigates for the claim of the message tapped last; if no message was ever
                // tapped the result is ignored.
                1004 -> {
                    if (::items.isInitialized) {
                        // Only claim status "107" together with both claimCode and claimId in the
                        // jumpkey opens the acceptance screen; every other case opens the claim
                        // report details with claimCode alone.
                        if ((data as ClaimDetailsBean).claimStatus.default() == "107") {
                            if (items.jumpkey?.containsKey("claimCode").default()
                                && items.jumpkey?.containsKey("claimId").default()
                            ) {
                                ARouter.getInstance()
                                    .build("/claim/ActivityClaimAcceptance")
                                    .withString("claimCode", items.jumpkey?.get("claimCode").default())
                                    .withString("claimId", items.jumpkey?.get("claimId").default())
                                    .withString("fusePolicyCode", "")
                                    .withString("productCode", "")
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/claim/ActivityClaimReportDetails")
                                    .withString("claimCode", items.jumpkey?.get("claimCode").default())
                                    .navigation()
                            }
                        } else {
                            ARouter.getInstance()
                                .build("/claim/ActivityClaimReportDetails")
                                .withString("claimCode", items.jumpkey?.get("claimCode").default())
                                .navigation()
                        }
                    }
                }
            }
        } else {
            // On failure only codes 1004 and 1001 are handled; other failed codes just leave the
            // indicators stopped and the dialog closed.
            when (code) {
                1004 -> {
                    if (::items.isInitialized) {
                        // A failed claim lookup still opens the report details with the claimCode
                        // from the last tapped message.
                        ARouter.getInstance().build("/claim/ActivityClaimReportDetails")
                            .withString(
                                "claimCode",
                                items.jumpkey?.get("claimCode").default()
                            )
                            .navigation()
                    }
                }
                1001 -> {
                    // 列表显示
                    if (::adapter.isInitialized) {
                        // Re-evaluates the empty state from what is already loaded, so a failed
                        // load-more keeps earlier pages on screen.
                        if (adapter.data.default() == 0) {
                            binding.rvList.setState(
                                1,
                                R.drawable.blank_no_message_ic,
                                getString(R.string.no_inbox_date)
                            )
                        } else {
                            binding.rvList.setState(100)
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses the count already loaded as the offset; for example with 15 items loaded the next
     * request asks for offset 15, limit 15.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        offset = adapter.data.size
        getQuery()
    }

    /**
     * Resets offset so the answer in onCallback clears the adapter before adding the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        offset = 0
        getQuery()
    }

    /**
     * 获取数据
     */
    fun getQuery() {
        // The same map is reused for every request, and each call overwrites all four keys, so no
        // value from an earlier request is left behind; the page size is always 15.
        map["limit"] = 15
        map["offset"] = offset
        map["queryCotFlag"] = true
        map["read"] = type
        viewModel.getQuery(map)
    }

    /**
     * 点击消息：标记为已读，type 为 "1" 时跳转后从列表中移除
     */
    override fun clickItem(item: NewInBoxQuery, position: Int, jump: Boolean) {
        // Remembers the message and position so a later 1004 result in onCallback can find its
        // claim codes.
        items = item
        positions = position
        item.isread = 1
        adapter.modifyData(item, position)
        // Marks the item read locally first, so the list updates before the server update returns.
        viewModel.inBoxUpdate(item.boxId.default())
        if (::onClickInBoxItem.isInitialized) {
            // Hands the listener a new NewInBoxQuery built from the item's fields, passing a
            // literal 0 as the sixth argument and default values for null fields, rather than the
            // adapter's own object.
            val net = NewInBoxQuery(
                item.boxId.default(),
                item.createtime.default(),
                item.information.default(),
                item.infotype.default(),
                item.isStaff.default(),
                0,
                item.jumptype.default(),
                item.jumpkey,
                item.title.default(),
                item.url.default(),
                item.staffAccount.default(),
                item.mobile.default(),
                item.sign,
                item.createDate.default(),
                item.isExpand.default(),
                item.contentPic.default(),
                item.headPic.default(),
                item.messageType.default(),
                item.status.default(),
            )
            onClickInBoxItem.onInBoxItem(net, type)
        }
        // For promotions the item leaves the list for type "1" whether or not jump is set; for
        // other messages removal happens only when jump is true.
        if (item.messageType.default() == "promotion") {
            if (type == "1") {
                // Decrements the stored total and the header text; for example "5" becomes "4",
                // while a total of "0" stays unchanged. A non-numeric total makes parseInt throw.
                val total = Integer.parseInt(viewModel.total.get().default("0"))
                if (total > 0) {
                    viewModel.total.set((total - 1).toString())
                    binding.ftvMsgNum.text = getString(
                        R.string.num_messages,
                        viewModel.total.get()
                    )

                }
                // Removes by the tapped position, which is why the count update above is done
                // before the row disappears.
                adapter.removed(position)
            }
            if (jump) {
                // Converts the message into a Promotion so the promotion detail screen gets the
                // fields it reads; boxId becomes promotionId.
                val promotion = PromotionObj.Promotion()
                promotion.contentPic = item.contentPic
                promotion.contentText = item.information
                promotion.headPic = item.headPic
                promotion.promotionId = item.boxId
                // createtime is parsed as a long; a missing value falls back to "0", giving 0.
                promotion.createTime = java.lang.Long.parseLong(item.createtime.default("0"))
                promotion.setIsRead(item.isread.default(0).toString())
                promotion.status = item.status.default(0).toString()
                // Uses infotype as the title when the message title is empty or null.
                promotion.proTitle = if (item.title.default().isEmpty()) {
                    item.infotype
                } else {
                    item.title
                }
                jumpPage(promotion)
            }
        } else {
            // Non-promotion messages with jump false only get the read-state update above.
            if (jump) {
                if (type == "1") {
                    val total = Integer.parseInt(viewModel.total.get().default("0"))
                    if (total > 0) {
                        viewModel.total.set((total - 1).toString())
                        binding.ftvMsgNum.text = getString(
                            R.string.num_messages,
                            viewModel.total.get()
                        )
                    }
                    adapter.removed(position)
                }
                jumpPage(item)
            }
        }
    }

    /**
     * 点击链接跳转到webView
     * @param content
     * @param position
     */
    override fun clickUrlItem(content: String, position: Int) {
        // Links to the fixed portal host open inside the app's web screen with local parameters
        // and the current language added; any other link is handed to an external viewer.
        if (isPortalLink(content)) {
            val bundles = Bundle()
            bundles.putString("loadUrl", ParamSignUtil.addLocalParam(content, mActivity))
            bundles.putString("tag", "finish")
            bundles.putString(
                "tag_login",
                FuseApplication.INS.getCurrentLanguage(mActivity)
            )
            ARouter.getInstance()
                .build("/common/ActivityPayResultWeb")
                .with(bundles)
                .navigation()
        } else {
            val uri =
                Uri.parse(
                    if (content.startsWith("http")) content else "http://$content"
                )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * Matches the portal host itself or any subdomain of it, ignoring case; text whose host cannot
     * be parsed counts as not a portal link.
     */
    private fun isPortalLink(content: String): Boolean {
        val host = Uri.parse(
            if (content.startsWith("http")) content else "http://$content"
        ).host ?: return false
        return host.equals("portal.example", ignoreCase = true) ||
                host.endsWith(".portal.example", ignoreCase = true)
    }

    /**
     * 点击item 选择跳转到对应界面
     * @param msg
     */
    private fun jumpPage(msg: NewInBoxQuery) {
        // Messages without an infotype are ignored; the bundle below is built once and shared by
        // whichever branch of the infotype switch runs.
        val infotype = msg.infotype ?: return
        val bundles = Bundle()
        // A jumpkey with iscancel equal to "2" only shows a hint and opens nothing.
        if (msg.jumpkey?.containsKey("iscancel").default(false)) {
            if (msg.jumpkey?.get("iscancel").default() == "2") {
                // 已取消时只给出提示
                val iscancel = (getString(R.string.inbox_hint_iscancel))
                showMsg(iscancel)
                return
            }
        }
        // The whole jumpkey map goes along as prodto so target screens can read keys not copied
        // individually.
        bundles.putSerializable("prodto", msg.jumpkey)
        val jumpKey = msg.jumpkey
        if (jumpKey != null) {
            // fusePolicyCode wins over fuseCode when both are present; exactly one of them, or
            // neither, fills "data".
            if (jumpKey.containsKey("fusePolicyCode")) {
                bundles.putString("data", jumpKey["fusePolicyCode"].default(""))
            } else if (jumpKey.containsKey("fuseCode")) {
                bundles.putString("data", jumpKey["fuseCode"].default(""))
            }
            // Numeric policyType values go in as an Int under "style", others as a String, so a
            // target screen has to read "style" in the type it expects.
            if (jumpKey.containsKey("policyType")) {
                if (isNumeric(jumpKey["policyType"].default(""))) {
                    bundles.putInt("style", Integer.parseInt(jumpKey["policyType"].default("0")))
                } else {
                    bundles.putString("style", jumpKey["policyType"].default(""))
                }
            }
            if (jumpKey.containsKey("productCode")) {
                bundles.putString("params", jumpKey["productCode"].default(""))
            }
            // 特殊处理  jumpkey 中有传过来的
            if (jumpKey.containsKey("contractUrl")) {
                // contractUrl from the jumpkey is passed as loadUrl for target screens that open a
                // web page.
                bundles.putString("loadUrl", jumpKey["contractUrl"].default(""))
            }
        }
        // The same tag value is set for every branch and may be overwritten by branches that set
        // their own tag.
        bundles.putString("tag", "from_massage")
        // A message whose infotype matches no branch is ignored without feedback.
        when (infotype) {
            InboxMsgObj.ENDORSEMENT -> {
                // Endorsement messages navigate only when the jumpkey has at least one entry; a
                // null or empty map does nothing.
                if (msg.jumpkey?.size.default() > 0) {
                    StartPageInfor.getInstance().setType("")
                    ARouter.getInstance().build("/carEndorsement/ActivityCarEndorsementDetail")
                        .with(bundles).navigation()
                }
            }
            InboxMsgObj.MANUAL -> {
                ARouter.getInstance()
                    .build("/app/ActivityBackdoorPolicyDetail")
                    .with(bundles).navigation()
            }
            InboxMsgObj.COUPON -> {
                ARouter.getInstance().build("/app/ActivityMyCardBag")
                    .with(bundles).navigation()
            }
            InboxMsgObj.POLICUY, InboxMsgObj.PAYMENT, InboxMsgObj.RENEWAL -> {
                // 按 jumptype 跳转到对应的保单详情
                val jumptype = msg.jumptype
                // jumptype chooses the policy screen; for example "3" gives style 3 and the car
                // policy detail page marked "Car_Detail", while "4" gives "Moto_Detail".
                try {
                    val style = Integer.parseInt(jumptype.default("0"))
                    when (style) {
                        // These styles override "params" with the productCode from the jumpkey, or
                        // an empty string when it is missing, and put the style as an Int.
                        1, 2, 6, 7 -> {
                            val jumpKey1 = msg.jumpkey
                            bundles.putString(
                                "params",
                                if (jumpKey1 != null && jumpKey1.containsKey("productCode")) jumpKey1["productCode"].default("") else ""
                            )
                            bundles.putInt("style", style)
                            ARouter.getInstance().build("/app/ActivityGeneralPolicyDetail")
                                .with(bundles).navigation()
                        }
                        3, 4 -> {
                            bundles.putInt("style", style)
                            // Records the page type for tracking before navigating.
                            StartPageInfor.getInstance().setType(if (style == 3) "Car_Detail" else "Moto_Detail")
                            ARouter.getInstance()
                                .build("/carstep/ActivityCarPolivyDetail")
                                .with(bundles).navigation()
                        }
                        8 -> {
                            // 财产险
                            ARouter.getInstance()
                                .build("/app/ActivityPropertyListDetail")
                                .with(bundles).navigation()
                        }
                        11 -> {
                            // 货物险
                            ARouter.getInstance()
                                .build("/marineCargo/ActivityMarineCargoPolicyDetail")
                                .with(bundles).navigation()
                        }
                        // Style 12 reads fuse_policy_code, with underscores, into "data",
                        // replacing the value set from fusePolicyCode above.
                        12 -> {
                            bundles.putInt("style", style)
                            if (msg.jumpkey?.containsKey("fuse_policy_code").default(false)) {
                                bundles.putString(
                                    "data",
                                    msg.jumpkey?.get("fuse_policy_code").default("")
                                )
                            }
                            if (msg.jumpkey?.containsKey("productCode").default()) {
                                bundles.putString(
                                    "params",
                                    msg.jumpkey?.get("productCode").default("")
                                )
                            }
                            ARouter.getInstance()
                                .build("/rop/RopPolicyDetails")
                                .with(bundles).navigation()
                        }
                        13 -> {
                            // 中小企业
                            ARouter.getInstance()
                                .build("/sme/ActivitySMEPolicyDetail")
                                .with(bundles).navigation()
                        }
                        14 -> {
                            bundles.putInt("style", style)
                            ARouter.getInstance()
                                .build("/mar/MarPolicyDetailActivity")
                                .with(bundles).navigation()
                        }
                    }
                } catch (e: Exception) {
                    // A jumptype that is not a number makes parseInt throw; the error is logged
                    // and the list is reloaded instead of navigating. Styles not listed fall
                    // through with no navigation.
                    e.printStackTrace()
                    binding.rvList.autoRefresh()
                }
            }
            InboxMsgObj.IDENTITY -> {
//                钱包
                ARouter.getInstance()
                    .build("/app/ActivityWallet").with(bundles).navigation()
            }
            InboxMsgObj.WITHDRAWAL -> {
//                提现记录
                ARouter.getInstance()
                    .build("/app/ActivityWithdrawHistory").with(bundles).navigation()
            }
            InboxMsgObj.AGENT_REG -> {
//                下级业务
                val userEntity = SharePrefsUtil.getInstance().user
                if (userEntity != null) {
                    bundles.putString("mobile", userEntity.mobile)
                }
                ARouter.getInstance()
                    .build("/app/ActivityDownlineList").with(bundles).navigation()
            }
            // Claim messages are accepted but open nothing.
            InboxMsgObj.CLAIM -> {}
            InboxMsgObj.OUT_URL -> {
//                打开外链
                StartPageInfor.getInstance().setType("Inbox_out")
                // Opens the message url through jumpOutLink, which ignores a null url.
                jumpOutLink(msg.url)
            }
            InboxMsgObj.CLAIMDETAILS, InboxMsgObj.CLAIMDETAILS2 -> {
//                理赔详情
                if (msg.jumpkey?.containsKey("claimCode").default()) {
                    ARouter.getInstance()
                        .build("/claim/ActivityClaimReportDetails")
                        .withString("claimCode", msg.jumpkey?.get("claimCode").default())
                        .navigation()
                }
            }
            InboxMsgObj.CLAIMCHECK -> {
//                先查询理赔详情再跳转
                showDialog("")
                // The loading dialog opened just above is closed in onCallback, which dismisses it
                // on every result.
                viewModel.getClaimDetail(msg.jumpkey?.get("claimCode").default(""))
            }
            InboxMsgObj.LOAD_URL -> {
                StartPageInfor.getInstance().setType("Inbox_url")
                // Here the web address is taken from jumptype, not from url.
                bundles.putString(
                    "loadUrl",
                    ParamSignUtil.addLocalParam(msg.jumptype, getContext())
                )
                bundles.putString("tag", "finish")
                bundles.putString(
                    "tag_login",
                    getContext()?.let { getCurrentLanguage(it) }
                )
                ARouter.getInstance()
                    .build("/common/ActivityPayResultWeb")
                    .with(bundles)
                    .navigation()
            }
            InboxMsgObj.EXTERNAL_JUMP -> {
//                打开外链
                if (msg.url.default().isEmpty()) return
                val url = msg.url.default()
                val uri: Uri =
                    Uri.parse(if (!url.startsWith("http")) "http://$url" else url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            InboxMsgObj.CONSULTATION -> {
//                在线询盘
                if (msg.jumpkey?.containsKey("productId").default()) {
                    // Only opens when productId is present; the other jumpkey values fall back to
                    // defaults when missing.
                    ARouter.getInstance()
                        .build("/fusepro/NewClientToContactActivity")
                        .withString("productId", msg.jumpkey?.get("productId").default())
                        .withString("fusecProductId", msg.jumpkey?.get("fusecProductId").default())
                        .withString("mobile", msg.jumpkey?.get("mobile").default())
                        .withString("type", msg.jumpkey?.get("type").default())
                        .navigation()
                }
            }
            InboxMsgObj.SHOP -> {
//                在线询盘
                ARouter.getInstance().build("/microShop/ProductInquiriesActivity")
                    .withString("shopUid", msg.jumpkey?.get("shopUid").default())
                    .withString("mobile", msg.jumpkey?.get("mobile").default())
                    .withString("categoryCode", msg.jumpkey?.get("categoryCode").default())
                    .navigation()
            }
            InboxMsgObj.BONUS_HISTORY -> {
                // 佣金
                ARouter.getInstance()
                    .build("/app/ActivityBonusHistory").navigation()

            }
            InboxMsgObj.POINT_HISTORY -> {
                ARouter.getInstance()
                    .build("/app/ActivityFPHistory").navigation()

            }
            InboxMsgObj.E_SING_INFO -> {
                // 电子签名
                bundles.putInt("isCheckResult", ActivityESign.CHECK_RESULT)
                ARouter.getInstance().build("/esign/ActivityESign").with(bundles)
                    .navigation()
            }
            InboxMsgObj.RENEWAL_LIST -> {
                // 续保
                ARouter.getInstance()
                    .build("/renewal/ActivityChooseRenewalPolicy")
                    .navigation()
            }
            InboxMsgObj.TRACKING -> {
//                车险跟踪保单详情
                if (msg.jumpkey?.containsKey("mainPolicyCode").default()) {
                    getTraxkingInfo(msg.jumpkey?.get("mainPolicyCode").default())
                }
            }
            // The help page URL is the H5 base address plus the help path and the request
            // language.
            InboxMsgObj.HELP -> {
                //帮助
                bundles.putString(
                    "loadUrl",
                    (OkHttpUtil.getH5Head() + "/html/help/help.html?language=" +
                            FuseApplication.INS.getLanguageForRequest(getContext()))
                )
                bundles.putString("tag", "finish")
                bundles.putString(
                    "tag_login",
                    FuseApplication.INS.getCurrentLanguage(getContext())
                )
                bundles.putBoolean("showShare", false)
                StartPageInfor.getInstance().setType("page_help")
                ARouter.getInstance()
                    .build("/common/ActivityPayResultWeb").with(bundles).navigation()
            }
            "newOther" -> ARouter.getInstance()
                .build("/otherIns/OtherPolicyDetail")
                .with(bundles).navigation()
            "jump_details" -> {
                // The dedicated jumpDetails routing runs only when the message has a jumpkey; it
                // builds its own bundle and ignores the one prepared above.
                msg.jumpkey?.let { jumpDetails(it) }
            }
            InboxMsgObj.PAGE_INVITE -> {
                // Without a saved user the invite page is not opened.
                val userEntity = SharePrefsUtil.getInstance().user
                if (userEntity != null) {
                    bundles.putString("params", userEntity.referralCode)
                    ARouter.getInstance()
                        .build("/app/InvitePage")
                        .with(bundles).navigation()
                }
            }
            InboxMsgObj.PAGE_COUPON -> {
                ARouter.getInstance().build("/app/ActivityMyCardBag")
                    .navigation()
            }
            InboxMsgObj.PAGE_ACCOUNT -> {
                // 切换到账户页面
                LiveEventBus.get().with("SwitchToMe").post("accont")
                // Posts the tab switch on the "SwitchToMe" channel and closes the hosting activity
                // so the listener's screen becomes visible.
                activity?.finish()
            }
            InboxMsgObj.PAGE_ME -> {
//                切换到我的页面
                LiveEventBus.get().with("SwitchToMe").post("me")
                activity?.finish()
            }
            else -> {}
        }
    }

    /**
     * Returns true when the whole string is made of digits, for example "12"; "marineCargo" gives
     * false.
     */
    fun isNumeric(str: String?): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * 跳转到详情页面
     */
    fun jumpDetails(jumpKey: HashMap<String, String>) {
        // Routes by dataType and policyType from the jumpkey. The keys style, policyType, data,
        // params and tag are written back into the map passed in, which is the message's own
        // jumpkey, before it is attached as prodto.
        val bundles = Bundle()
        var policyType = "0"
        if (jumpKey.containsKey("policyType")) policyType = jumpKey["policyType"].default("")
        // A missing dataType defaults and routes through the numeric policy branch at the bottom.
        var dataType = jumpKey["dataType"].default("")
        if (jumpKey.containsKey("dataType")) dataType = jumpKey["dataType"].default("")
        var fusePolicyCode = ""
        if (jumpKey.containsKey("fusePolicyCode")) fusePolicyCode = jumpKey["fusePolicyCode"].default("")
        var productCode = ""
        if (jumpKey.containsKey("productCode")) productCode = jumpKey["productCode"].default("")
        var externalTableName = ""
        if (jumpKey.containsKey("externalTableName")) externalTableName = jumpKey["externalTableName"].default("")
        // A missing policyType is written as "0" here, and "0" matches no numeric route below.
        jumpKey["style"] = policyType
        jumpKey["policyType"] = policyType
        if (isNumeric(policyType)) {
            bundles.putInt(
                "style",
                Integer.parseInt(policyType.default("0"))
            )
        } else {
            bundles.putString("style", policyType.default(""))
        }
        jumpKey["data"] = fusePolicyCode
        jumpKey["params"] = productCode
        jumpKey["tag"] = "from_massage"
        bundles.putSerializable("prodto", jumpKey)
        bundles.putString("data", fusePolicyCode)
        bundles.putString("tag", "from_massage")
        // For example dataType "backdoor" sends productCode as "params" to the backdoor policy
        // screen, whatever policyType holds.
        if (dataType == "backdoor") {
            bundles.putString("params", productCode)
            ARouter.getInstance()
                .build("/app/ActivityBackdoorPolicyDetail")
                .with(bundles).navigation()
        } else if (dataType == "other") {
            // 其他险种进行拼装跳转
            bundles.putString("params", policyType)
            // For "other" data, "params" carries the policy type name, and only the listed names
            // open the shared policy detail; any other name returns without navigating.
            when (policyType) {
                "moneyInsurance", "heavyEquipment", "propertyAllRisk", "propertyFleet", "personalAccident", "marineHull", "travelFleet", "marineCargo", "contractorAllRisk", "motorFleet", "propertyMultiyear", "pensionPlanProgram", "autoSingleYear", "carMultiyear", "billboardInsurance", "healthInsurance", "motoMultiyear" ->
                    ARouter.getInstance().build("/other/policyDetail")
                        .with(bundles).navigation()
                else -> {
                    return
                }
            }
        } else {
            bundles.putString("params", productCode)
            // Numeric codes as strings: for example policyType "3" with no dataType opens the car
            // policy detail with style Int 3 and productCode as "params"; unlisted codes open
            // nothing.
            when (policyType) {
                "3", "4" -> {
                    // 车险
                    ARouter.getInstance()
                        .build("/carstep/ActivityCarPolivyDetail")
                        .with(bundles).navigation()
                }
                "1", "2", "6", "7", "13" -> {
                    ARouter.getInstance()
                        .build("/app/ActivityGeneralPolicyDetail")
                        .with(bundles).navigation()
                }
                "8" -> {
                    // 财产险
                    ARouter.getInstance()
                        .build("/app/ActivityPropertyListDetail")
                        .with(bundles).navigation()
                }
                "9" -> {
                    // 健康险
                    ARouter.getInstance()
                        .build("/health/healthPolicyDetail")
                        .with(bundles).navigation()
                }
                "11" -> {
                    // 货物险
                    ARouter.getInstance()
                        .build("/marineCargo/ActivityMarineCargoPolicyDetail")
                        .with(bundles).navigation()
                }
                "12" -> {
                    ARouter.getInstance()
                        .build("/rop/RopPolicyDetails")
                        .with(bundles).navigation()
                }
                "14" -> {
                    ARouter.getInstance()
                        .build("/mar/MarPolicyDetailActivity")
                        .with(bundles).navigation()
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * A null link is ignored; otherwise local parameters are added to the link, and it opens in
     * the in-app web screen with an optional title that defaults to "".
     */
    private fun jumpOutLink(link: String?, title: String = "") {
        if (link != null) {
            val url = ParamSignUtil.addLocalParam(link, getContext())
            try {
                val bundles = Bundle()
                bundles.putString("loadUrl", url)
                bundles.putString("tag", "finish")
                bundles.putString(
                    "tag_login",
                    getContext()?.let { getCurrentLanguage(it) }
                )
                bundles.putString("viewTitle", title)
                ARouter.getInstance()
                    .build("/common/ActivityPayResultWeb")
                    .with(bundles).navigation()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * 进行跳转到车险跟踪
     */
    private fun getTraxkingInfo(mainpolicyCode: String?) {
        // Passes the main policy code as "params" and resets the page type before opening the
        // tracking screen.
        val bundles=Bundle()
        bundles.putString("params",mainpolicyCode)
        StartPageInfor.getInstance().setType("")
        ARouter.getInstance().build("/carstep/ActivityTrackingInfo").with(bundles).navigation()
    }


    /**
     * Sends the whole Promotion as a Serializable under "data" to the promotion detail screen.
     */
    private fun jumpPage(msg: PromotionObj.Promotion) {
        val bundles = Bundle()
        bundles.putSerializable("data", msg)
        ARouter.getInstance().build("/app/ActivityPromotionDetail").with(bundles).navigation()
    }

    /**
     * 将列表中对应的消息标记为已读
     */
    fun setItemState(itemQuery: NewInBoxQuery) {
        // Looks the message up by equality in the adapter; when it is not found nothing changes
        // apart from the passed object's isread field.
        itemQuery.isread = 0
        val indexOf = adapter.data.indexOf(itemQuery)
        if (indexOf >= 0) {
            itemQuery.isread = 1
            // For type "0" the row is redrawn as read; for any other type the row is removed and
            // the header shows one less, for example a stored total of "3" is shown as 2.
            if (type == "0") {
                adapter.modifyData(itemQuery, indexOf)
            } else {
                val total = Integer.parseInt(viewModel.total.get().default("0"))
                if (total > 0) {
                    binding.ftvMsgNum.text =
                        getString(R.string.num_messages, (total - 1).toString())
                }
                adapter.removed(indexOf)
            }
        }
    }

    /**
     * Implemented by the host to hear about taps; clickItem checks it is initialized, so leaving
     * it unset is allowed.
     */
    interface OnClickInBoxItem {
        fun onInBoxItem(item: NewInBoxQuery, types: String)
    }

    /**
     * Ignores calls made before initData has finished, when the list widget is not ready.
     */
    fun refreshList() {
        if (showView) {
            binding.rvList.autoRefresh()
        }
    }

    /**
     * Returns the page record used by the base fragment.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    /**
     * Returns a layout id instead of a view; the base fragment inflates it into the binding used
     * above.
     */
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_new_inbox
    }

}
