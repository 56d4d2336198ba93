/*
 * Turns a list of CouponInfo items into RecyclerView rows of two kinds. Coupon cards are used for
 * coupon types 1, 2 and 4, and physical voucher cards for any other type. getItemViewType picks
 * the kind, onCreateViewHolder inflates a phone or pad layout for it and sends row clicks to
 * clickListener, and onBindViewHolder fills in the row. Expand/collapse state and measured
 * description heights are stored on each CouponInfo, so they survive view recycling. The
 * mSearchType and mChoosedCouponId values set by the host control the used-coupon extras, the
 * last-row link, verify clicks and the highlighted border.
 */
package com.torbevan.fusepro.coupon.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.NoScrollGridLayoutManager;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.entity.CouponInfo;
import com.torbevan.fusepro.coupon.entity.CouponParam;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.InnerItemRecyclerView;
import com.torbevan.fusepro.widget.InnerItemTextView;
import com.torbevan.fusepro.widget.VoucherCodeView;

import java.util.ArrayList;
import java.util.List;

/*   复数积分卡优惠券\实体服务券列表适配器
 *    mSearchType存在意义：
 *    通过次参数控制使用情况列表最后item是否显示"显示更多"字样，是否可以点击
 *    优惠券列表点击事件
 *    实体服务券列表点击事件（核销）
 */
public class CouponListRcvAdapter extends BaseRcvAdapter<CouponInfo> {
    /**
     * Selected adapter position, where -1 means nothing is selected. The default clickListener
     * toggles it, and setmChoosedPos writes it without refreshing the list.
     */
    private int mChoosedPos = -1;
    /**
     * Compared with each coupon's issuance code during binding; a match draws the bordered card
     * backgrounds, but only while canItemCheck is true. Only the host sets it; row clicks do not
     * change it.
     */
    private String mChoosedCouponId ;

    public String getmChoosedCouponId() {
        return mChoosedCouponId;
    }

    public void setmChoosedCouponId(String mChoosedCouponId) {
        this.mChoosedCouponId = mChoosedCouponId;
    }

    /**
     * Holds one of the CouponParam list kinds. USED_COUPONS adds the use date and arrival status.
     * COUPON or VOUCHER show the invalid-coupon link on the last row. Only VOUCHER lets the verify
     * button reach verifyClickListener.
     */
    private int mSearchType;

    /**
     * Read only at bind time; the setter does not call notifyDataSetChanged, so rows already bound
     * keep their old state until they are rebound.
     */
    public void setmSearchType(int mSearchType) {
        this.mSearchType = mSearchType;
    }

    private static final String TAG = "CouponListRcvAdapter";

    /**
     * Read once in the constructor from the stored user and left null when no user is stored. It
     * is passed unchanged to the amount formatters and to the "- " title prefix.
     */
    private String currency;  //货币单位 如CNY  HKD

    /**
     * Only gates the bordered highlight; it has no effect on the click handling or on mChoosedPos.
     */
    private boolean canItemCheck;  //优惠券点击切换高亮

    /**
     * Replaces the default toggling listener declared below, so from then on row clicks update
     * mChoosedPos only if the new listener does so. Passing null turns row clicks off, because the
     * click handlers in onCreateViewHolder check for null.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Default row-click behaviour, which toggles the selected position and then rebinds every row.
     * Example: clicking row 3 sets 3, clicking row 3 again sets -1, and then clicking row 5 sets
     * 5.
     */
    private OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void OnItemClick(int position, View view) {
            // If getAdapterPosition returns NO_POSITION (-1) for a row that is being removed, both
            // branches end with mChoosedPos at -1, which is the "nothing chosen" state.
            if (mChoosedPos != position) {
                mChoosedPos = position;
            } else {
                mChoosedPos = -1;
            }
            notifyDataSetChanged();
        }
    };

    public void setmChoosedPos(int mChoosedPos) {
        this.mChoosedPos = mChoosedPos;
    }

    /**
     * Implemented by the host screen. onInvalidClick is fired by the tv_invalid link on both card
     * kinds.
     */
    public interface InvalidClickListener {
        void onInvalidClick(); //点击"失效去处"事件

        void onLastExpand(); //最后一张优惠券点击"---- 显示更多 ----"
    }

    /**
     * Set only through the constructor. Each click handler null-checks it, so a null value
     * silently ignores the link clicks.
     */
    private InvalidClickListener listener;
    private VerifyClickListener verifyClickListener;

    /**
     * Reached only from the tv_verify button of voucher rows, and only while mSearchType is
     * CouponParam.VOUCHER.
     */
    public interface VerifyClickListener {
        void onVerifyClick(int position, CouponInfo couponInfo);  //点击"使用"事件
    }

    public void setVerifyClickListener(VerifyClickListener verifyClickListener) {
        this.verifyClickListener = verifyClickListener;
    }

    /**
     * The layout id given to the base class is not used by onCreateViewHolder here, which picks
     * its own layouts. The stored user is read once, so a later change to it is not seen by this
     * adapter.
     */
    public CouponListRcvAdapter(Context mcontext, InvalidClickListener listener) {
        super(mcontext, R.layout.item_voucher);
        this.listener = listener;
        customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    @Override
    public int getItemViewType(int position) {  //设置三套优惠券布局（两种ViewType）
        // A null list or an out-of-range position falls through to the base adapter's view type.
        // Example: couponType 3 gives 1, so a voucher card.
        if (data != null && position >= 0 && position < data.size()) {
            CouponInfo info = data.get(position);
            int type = info.getCouponType();
            if (type == 1 || type == 2 || type == 4) {  //积分优惠|固定金额优惠|交易免服务费（返回0）
                return 0;
            } else {  //返回1  实体服务券VoucherViewHolder
                return 1;
            }
        }
        // For a type other than 0 or 1, onCreateViewHolder inflates the coupon layout into a plain
        // base ViewHolder. onBindViewHolder leaves that holder empty because neither instanceof
        // check matches it.
        return super.getItemViewType(position);
    }

    /**
     * Left empty because this class overrides onBindViewHolder and does all its binding there.
     */
    @Override
    public void bindHolder(BaseRcvAdapter<CouponInfo>.ViewHolder holder, CouponInfo mData, int position) {

    }

    //是否可以点击选中优惠券
    public void setCanItemCheck(boolean canItemCheck) {
        this.canItemCheck = canItemCheck;
    }

    public int getChoosedPos() {
        return mChoosedPos;
    }

    /**
     * Returns null when the list is null or empty, before the position is checked.
     */
    public CouponInfo getChoosedCoupon() {
        if (data == null || data.size() == 0) {
            return null;
        }
        // The chosen coupon is the one at mChoosedPos, the raw adapter position the default click
        // listener stores; -1 (nothing chosen) returns null.
        if (mChoosedPos > -1 && mChoosedPos < data.size()) {
            return data.get(mChoosedPos);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Computed first for the coupon kind. It is also the layout used for the fallback holder
        // when viewType is neither 0 nor 1.
        int layoutId = PadJudge.isPad(mcontext) ? R.layout.item_coupon_pad : R.layout.item_coupon;
        if (viewType == 0) {  //积分 固定金额 交易免服务费
            View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
            final RecyclerView.ViewHolder viewHolder = new CouponViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        // The position is read when the click happens, not captured when the
                        // holder is created, so it follows the row after inserts or removals.
                        clickListener.OnItemClick(viewHolder.getAdapterPosition(), view);
                    }
                }
            });
            return viewHolder;
        } else if (viewType == 1) {  //实体服务券
            layoutId = PadJudge.isPad(mcontext) ? R.layout.item_voucher_pad : R.layout.item_voucher;
            View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
            // Voucher rows share the same click path as coupon rows, so tapping the card body also
            // toggles mChoosedPos; verification has its own button handler.
            final RecyclerView.ViewHolder viewHolder = new VoucherViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.OnItemClick(viewHolder.getAdapterPosition(), view);
                    }
                }
            });
            return viewHolder;
        }
        View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stored user, read in the constructor; while it is null, dates are formatted without the
     * user's time zone.
     */
    private Customer customer;

    /**
     * Formats both instants as dd/MM/yyyy, using the user's time zone when a user is stored, and
     * joins them with " - ". If either value is zero or negative the result is "-". Example: a
     * start of 0 gives "-" whatever the end value is.
     */
    private String getTimePeriod(long startTimeInMillis, long endTimeInMillis) {
        String timePeriod;
        if (startTimeInMillis > 0 && endTimeInMillis > 0) {
            String startTime;
            String endTime;
            if (customer != null) {
                startTime = FormatUtils.millis2Str(startTimeInMillis, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                endTime = FormatUtils.millis2Str(endTimeInMillis, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
            } else {
                startTime = FormatUtils.millis2Str(startTimeInMillis, "dd/MM/yyyy");
                endTime = FormatUtils.millis2Str(endTimeInMillis, "dd/MM/yyyy");
            }
            timePeriod = startTime + " - " + endTime;
        } else {
            timePeriod = "-";
        }
        return timePeriod;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // No bounds check here; it relies on RecyclerView only binding positions below
        // getItemCount.
        final CouponInfo couponInfo = data.get(position);
        if (holder instanceof CouponViewHolder) {
            final CouponViewHolder holder1 = (CouponViewHolder) holder;
            // The tag grid gets a new 3-column layout manager and a new CouponTagRcvAdapter on
            // every bind, so no tag state carries over from a recycled row.
            InnerItemRecyclerView rcvTag = ((InnerItemRecyclerView) holder1.getview(R.id.lv_tag));
            rcvTag.setLayoutManager(new NoScrollGridLayoutManager(mcontext, 3));
            CouponTagRcvAdapter tagRcvAdapter = new CouponTagRcvAdapter(mcontext);
            rcvTag.setAdapter(tagRcvAdapter);
            tagRcvAdapter.setData(getTags(couponInfo.getPolicyType()));

            InnerItemTextView tv_invalid = ((InnerItemTextView) holder1.getview(R.id.tv_invalid));
            // The link listener is set on every bind. Its visibility is decided at the end of this
            // branch.
            tv_invalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onInvalidClick();
                    }
                }
            });

            final TextView dscTv = (TextView) holder1.getview(R.id.tv_coupon_type);

            final TextView titleTv = (TextView) holder1.getview(R.id.tv_coupon_title);  //顶部优惠方案
            TextView max_freeTv = (TextView) holder1.getview(R.id.tv_max_free);                      //标识了最大免交易费额度的布局

            final ImageView imgInvalid = (ImageView) holder1.getview(R.id.img_invalid);    //失效标识
            ImageView imgUninvalid = (ImageView) holder1.getview(R.id.img_uninvalid);

            View llPart1 = holder1.getview(R.id.ll_part1);
            View llPart2 = holder1.getview(R.id.ll_part2);
            View llPart3 = holder1.getview(R.id.ll_part3);
            final TextView     tv_part4 = (TextView) holder1.getview(R.id.tv_part4); //使用范围
            View llPart4 = holder1.getview(R.id.ll_part4);

            final TextView limitTv = (TextView) holder1.getview(R.id.tv_limit);     //最低消费门槛
            final TextView dateTv = (TextView) holder1.getview(R.id.tv_date);       //优惠券有效期
            final TextView effectiveDateTv = (TextView) holder1.getview(R.id.tv_effective_date);
            TextView numLimitTv = (TextView) holder1.getview(R.id.tv_num_limit);
            TextView maxPointTv = (TextView) holder1.getview(R.id.tv_max_point);
            final View ll_des=holder1.getview(R.id.ll_des);
            final TextView tv_useDes=holder1.getview(R.id.tv_part5);
            final ImageView img_arrow=holder1.getview(R.id.img_arrow);
            final TextView tv_des_title=holder1.getview(R.id.tv_des_title);
            final TextView tv_part4_des=holder1.getview(R.id.tv_part4_show);
            final ImageView img_arrow_up=holder1.getview(R.id.img_arrow_up);

            final View llMaxPoint=holder1.getview(R.id.ll_max_point);
            TextView tv_maxHalf =holder1.getview(R.id.tv_max_point_half);
            double couponMaxAmountValueInDouble=couponInfo.getCouponMaxAmountValue();
            // The max-points row appears only for a value above zero; zero or a negative value
            // hides it.
            if(couponMaxAmountValueInDouble>0){
                llMaxPoint.setVisibility(View.VISIBLE);
                String max_point_des_str=mcontext.getString(R.string.coupon_max_point, TextUtil.getFormatDoubleStr(couponMaxAmountValueInDouble));
                TextUtil.setFormatTextPoint(maxPointTv,max_point_des_str);
                tv_maxHalf.setText(" "+mcontext.getString(R.string.coupon_max_point_half));
            }else{
                llMaxPoint.setVisibility(View.GONE);
            }


            // With a use description, the clickable title and the collapsible ll_des are shown and
            // tv_part4_des is hidden. Without one, the scope text shows in tv_part4_des and the
            // collapsible parts are hidden.
            if(!TextUtils.isEmpty(couponInfo.getUseDesc())){
                tv_des_title.setVisibility(View.VISIBLE);
                tv_part4_des.setVisibility(View.GONE);
                img_arrow.setVisibility(View.VISIBLE);
                ll_des.setVisibility(View.VISIBLE);
                tv_useDes.setText(couponInfo.getUseDesc());
                if(!couponInfo.isDesShow()){
                    // The cast requires ll_des to sit inside a LinearLayout. A collapsed item gets
                    // height 0, so the row stays collapsed when it is recycled.
                    LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)ll_des.getLayoutParams();
                    layoutParams.height=0;
                    ll_des.setLayoutParams(layoutParams);
                    img_arrow.setVisibility(View.VISIBLE);
                    img_arrow_up.setVisibility(View.GONE);
                }else{
                    LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)ll_des.getLayoutParams();
                    // Restores the height measured by the last toggle on this item. Until a toggle
                    // has stored a height, the stored value is whatever CouponInfo starts with.
                    layoutParams.height=couponInfo.getDesHeight();
                    ll_des.setLayoutParams(layoutParams);
                    img_arrow.setVisibility(View.GONE);
                    img_arrow_up.setVisibility(View.VISIBLE);
                }
            }else{
                tv_part4_des.setVisibility(View.VISIBLE);
                tv_des_title.setVisibility(View.GONE);
                img_arrow.setVisibility(View.GONE);
                ll_des.setVisibility(View.GONE);
                tv_useDes.setText("");

            }
            tv_des_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isShow=couponInfo.isDesShow();
                    // Before the first layout pass tv_part4 has no Layout, so the click is ignored
                    // and the expanded flag is left unchanged.
                    if(tv_part4.getLayout()==null){
                        Logger.d(TAG,"null layout");
                        return;
                    }
                    // The full open height is the scope text plus the description plus its top
                    // padding. Example: 40 + 60 + 8 = 108 px. It is stored on the item so rebinds
                    // can restore it without measuring again.
                    int desHeight=tv_part4.getLayout().getHeight()+tv_useDes.getLayout().getHeight()+tv_useDes.getPaddingTop();
                    couponInfo.setDesHeight(desHeight);
                    if(isShow){
                        //收起
                        ValueAnimator animator=ValueAnimator.ofInt(desHeight,0);
                        // On each animation frame the animated height is written into the layout
                        // params; setLayoutParams then asks for a new layout, which makes the
                        // section grow or shrink.
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)ll_des.getLayoutParams();
                                layoutParams.height=(Integer)valueAnimator.getAnimatedValue();
                                ll_des.setLayoutParams(layoutParams);
                            }
                        });
                        animator.start();
                        img_arrow.setVisibility(View.VISIBLE);
                        img_arrow_up.setVisibility(View.GONE);
                    }else{
                        //展开
                        ValueAnimator animator=ValueAnimator.ofInt(0,desHeight);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)ll_des.getLayoutParams();
                                layoutParams.height=(Integer)valueAnimator.getAnimatedValue();
                                ll_des.setLayoutParams(layoutParams);
                            }
                        });
                        animator.start();
                        img_arrow.setVisibility(View.GONE);
                        img_arrow_up.setVisibility(View.VISIBLE);
                    }
                    // The flag is flipped as soon as the animation starts, so a rebind during the
                    // animation jumps straight to the final height.
                    isShow=!isShow;
                    couponInfo.setDesShow(isShow);
                }
            });
            if (mSearchType == CouponParam.USED_COUPONS) {  //已使用的优惠列表
                // Only the used-coupons list shows the use date, formatted like the validity
                // dates; a use time of zero or less shows "-".
                effectiveDateTv.setVisibility(View.VISIBLE);
                String time = "-";
                long useDate = couponInfo.getUseTime();
                if (useDate > 0) {
                    if (customer != null) {
                        time = FormatUtils.millis2Str(useDate, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                    } else {
                        time = FormatUtils.millis2Str(useDate, "dd/MM/yyyy");
                    }
                }
                effectiveDateTv.setText(mcontext.getString(R.string.coupont_effective_time, time));

                // Arrival status 2 gives the "not arrived" text, 1 gives "arrived", and any other
                // value gives an empty string.
                String status= couponInfo.getArriveStatus()==2?mcontext.getString(R.string.coupont_not_arrived) :  //未到账
                        (couponInfo.getArriveStatus()==1?   //已到账
                                mcontext.getString(R.string.coupont_arrived) :"" );

                String statusContent=getTypeDsc(couponInfo.getCouponType());
                ForegroundColorSpan ones=null;
                // The colour is chosen with the same 2/1 test as the text, so ones is null exactly
                // when status is empty, and a zero-length span is never added.
                if(couponInfo.getArriveStatus()==2){
                    ones = new ForegroundColorSpan(mcontext.getResources().getColor(R.color.background_red));
                }else  if(couponInfo.getArriveStatus()==1){
                    ones = new ForegroundColorSpan(mcontext.getResources().getColor(R.color.color_arrived));
                }
                //配置为"到账状态 | 使用范围"

                SpannableStringBuilder builder=new SpannableStringBuilder(status+" | "+statusContent);
                //到账状态配置为ones的颜色
                if(ones!=null){
                    // The colour covers only the status part, from index 0 up to status.length().
                    // The " | " separator and the scope text keep the TextView's colour.
                    builder.setSpan(ones,0,status.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tv_part4.setText(builder);
                tv_part4_des.setText(builder);
            }else{
                effectiveDateTv.setVisibility(View.GONE);
                String useStatus=getTypeDsc(couponInfo.getCouponType());
                tv_part4.setText(useStatus);
                tv_part4_des.setText(useStatus);
            }


            // The minimum spend is turned into a string with String.valueOf and then formatted
            // with the currency by TextUtil.addCommaForAmount.
            limitTv.setText(mcontext.getString(R.string.coupon_limit, TextUtil.addCommaForAmount(currency, String.valueOf(couponInfo.getLmitation()))));
            dscTv.setText(getTypeStr(couponInfo.getCouponType()));

            String timePeriod = getTimePeriod(couponInfo.getStartTime(), couponInfo.getEndTime());  //优惠券有效期
            dateTv.setText(mcontext.getString(R.string.coupon_date, timePeriod));

            // Type 4 gets a fixed title and a visible "free below" line. Every other type hides
            // that line and builds its title from a prefix and the value.
            if (couponInfo.getCouponType() == 4) {
                titleTv.setText(mcontext.getString(R.string.coupont_tx_free));
                max_freeTv.setVisibility(View.VISIBLE);
                max_freeTv.setText(mcontext.getString(R.string.coupont_tx_free_below,
                        TextUtil.addCommaForAmount(currency, couponInfo.getFreeMaxAmountValue())));
            } else {
                max_freeTv.setVisibility(View.GONE);
                String coupont_powor = "";
                int dataType = couponInfo.getCouponCalcMode();
                if (couponInfo.getCouponType() == 1) {
                    // Type 1 gets a "+ " points prefix and type 2 a "- " currency prefix; any
                    // other type gets no prefix.
                    coupont_powor = "+ " + mcontext.getString(R.string.coupont_point);
                } else if (couponInfo.getCouponType() == 2) {
                    coupont_powor = "- " + currency;
                }
                // Example: type 2 with calc mode 1 and proportion 15, with currency HKD, gives the
                // title "- HKD 15%".
                if (dataType == 1) {  //百分比设置
                    String proportion = couponInfo.getCouponProportionValue() + "%";  //配置优惠百分比
                    titleTv.setText(coupont_powor + " " + proportion);
                } else if (dataType == 2) {  //固定金额设置
                    String amount;
                    if (couponInfo.getCouponType() == 1) {
                        // For points, the value is formatted as a double and joined to the prefix
                        // without a space, then laid out by TextUtil.setFormatTextPoint. For type
                        // 2 the amount gets comma grouping and a space after the prefix.
                        amount = TextUtil.getFormatDoubleStr(couponInfo.getCouponAmountValueInDouble());
                        TextUtil.setFormatTextPoint(titleTv,coupont_powor + amount);
                    } else {
                        amount = TextUtil.addCommaForAmount(String.valueOf(couponInfo.getCouponAmountValue()));
                        titleTv.setText(coupont_powor + " " + amount);
                    }
                }
            }
            //显示不同状态的优惠券
            if (couponInfo.getIssuanceCode()!= null && couponInfo.getIssuanceCode().equals(mChoosedCouponId) && canItemCheck) {
                // The branches are checked in order: selected, then invalid, then valid. The
                // selected branch changes only the backgrounds, so the invalid marks and title
                // colour keep the values from this holder's previous bind.
                llPart1.setBackgroundResource(R.mipmap.bg_card_part01_border);
                llPart2.setBackgroundResource(R.mipmap.bg_card_part02_border);
                llPart3.setBackgroundResource(R.mipmap.bg_card_part03_border);
                llPart4.setBackgroundResource(R.mipmap.bg_card_part04_stroke);
            } else if (couponInfo.isInvalid()) {  //优惠券无效
                // Invalid cards show the invalid mark, use the muted title colour and use the
                // invalid backgrounds.
                imgInvalid.setVisibility(View.VISIBLE);
                imgUninvalid.setVisibility(View.GONE);

                llPart1.setBackgroundResource(R.mipmap.bg_part01_invalid);
                titleTv.setTextColor(mcontext.getResources().getColor(R.color.color_voucher_invalid));
                llPart2.setBackgroundResource(R.mipmap.bg_card_part02_invalid);
                llPart3.setBackgroundResource(R.mipmap.bg_card_part03_invalid);
                llPart4.setBackgroundResource(R.mipmap.bg_card_part04_invalid);
            } else {  //优惠券有效
                imgInvalid.setVisibility(View.GONE);
                imgUninvalid.setVisibility(View.VISIBLE);

                llPart1.setBackgroundResource(R.mipmap.bg_part01);
                titleTv.setTextColor(mcontext.getResources().getColor(R.color.color_voucher_uninvalid));
                llPart2.setBackgroundResource(R.mipmap.bg_card_part01);
                llPart3.setBackgroundResource(R.mipmap.bg_card_part02);
                llPart4.setBackgroundResource(R.mipmap.bg_part02);
            }

            // The invalid-coupon link appears only under the last row, and only in the COUPON or
            // VOUCHER lists.
            if (position == data.size() - 1 && (mSearchType == CouponParam.COUPON || mSearchType == CouponParam.VOUCHER)) {
                tv_invalid.setVisibility(View.VISIBLE); //只在最后一个item显示
            } else {
                tv_invalid.setVisibility(View.GONE);
            }
        } else if (holder instanceof VoucherViewHolder) {
            VoucherViewHolder voucherViewHolder = (VoucherViewHolder) holder;
            ImageView img_arrow = (ImageView) voucherViewHolder.getview(R.id.img_arrow);
            final TextView tv_des = (TextView) voucherViewHolder.getview(R.id.tv_des);//使用说明
            final TextView tv_des_title = (TextView)voucherViewHolder.getview(R.id.tv_des_title);//点击查看标题
            TextView tv_verify = (TextView) voucherViewHolder.getview(R.id.tv_verify);//核销
            VoucherCodeView vcv_code = (VoucherCodeView) voucherViewHolder.getview(R.id.voucher_code);//券码展示
            final ImageView img_invalid = (ImageView) voucherViewHolder.getview(R.id.img_invalid);//失效标识
            TextView tv_voucher_title = (TextView) voucherViewHolder.getview(R.id.tv_voucher_title);//产品名称
            TextView tv_date = (TextView) voucherViewHolder.getview(R.id.tv_date);//有效期
            // The validity period is formatted the same way as in getTimePeriod: dd/MM/yyyy with
            // the user's time zone, or "-" when either bound is zero or less.
            long startDate = couponInfo.getStartTime();
            long endDate = couponInfo.getEndTime();
            String timePeriod;
            if (startDate > 0 && endDate > 0) {
                String startTime;
                String endTime;
                if (customer != null) {
                    startTime = FormatUtils.millis2Str(startDate, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                    endTime = FormatUtils.millis2Str(endDate, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
                } else {
                    startTime = FormatUtils.millis2Str(startDate, "dd/MM/yyyy");
                    endTime = FormatUtils.millis2Str(endDate, "dd/MM/yyyy");
                }
                timePeriod = startTime + " - " + endTime;
            } else {
                timePeriod = "-";
            }
            tv_date.setText(mcontext.getString(R.string.coupon_date, timePeriod));
            // The code view gets the item's invalid flag and its random code on every bind, so
            // recycled rows do not keep another item's code.
            vcv_code.setInvalid(mcontext, couponInfo.isInvalid());
            vcv_code.setCode(couponInfo.getRandomCode());//券码
            if(couponInfo.isInvalid()){
                img_invalid.setVisibility(View.VISIBLE);
                tv_voucher_title.setTextColor(mcontext.getResources().getColor(R.color.color_voucher_invalid));
            }else{
                img_invalid.setVisibility(View.GONE);
                tv_voucher_title.setTextColor(mcontext.getResources().getColor(R.color.color_voucher_uninvalid));
            }
            tv_voucher_title.setText(checkNull(couponInfo.getCouponName()));//实体服务券名称

            // position is the value captured at bind time, unlike the row click, which reads
            // getAdapterPosition when clicked.
            tv_verify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSearchType == CouponParam.VOUCHER) {
                        if (verifyClickListener != null) {
                            verifyClickListener.onVerifyClick(position, couponInfo);
                        }
                    }
                }
            });

            tv_des.setText(checkNull(couponInfo.getUseDesc()));
            // Measures the description once, after its first layout, stores that height on the
            // item, and then removes itself. A new listener is added on every bind.
            tv_des.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = tv_des.getLayout();
                    if(layout!=null){
                        couponInfo.setDesHeight(layout.getHeight());
                        tv_des.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                }
            });

            // Restores the collapsed height of 0, or the stored measured height when the item is
            // expanded.
            if(!couponInfo.isDesShow()){
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)tv_des.getLayoutParams();
                layoutParams.height=0;
                tv_des.setLayoutParams(layoutParams);
            }else{
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)tv_des.getLayoutParams();
                layoutParams.height=couponInfo.getDesHeight();
                tv_des.setLayoutParams(layoutParams);
            }

            tv_des_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isShow=couponInfo.isDesShow();
                    // No Layout yet means the view has not been measured, so the toggle is skipped
                    // and the expanded flag is not changed.
                    if(tv_des.getLayout()==null){
                        Logger.d(TAG,"null layout");
                        return;
                    }
                    // Here the height is taken from the description alone and is not stored on the
                    // item.
                    int desHeight=tv_des.getLayout().getHeight();
                    if(isShow){
                        //收起
                        ValueAnimator animator=ValueAnimator.ofInt(desHeight,0);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)tv_des.getLayoutParams();
                                layoutParams.height=(Integer)valueAnimator.getAnimatedValue();
                                tv_des.setLayoutParams(layoutParams);
                            }
                        });
                        animator.start();
                        // The arrow's rotation follows the toggle: rotate180_360 when collapsing
                        // and rotate180 when expanding. clearAnimation stops any rotation still
                        // running first.
                        Animation animation = AnimationUtils.loadAnimation(mcontext, R.anim.rotate180_360);
                        img_arrow.clearAnimation();
                        img_arrow.startAnimation(animation);
                    }else{
                        //展开
                        ValueAnimator animator=ValueAnimator.ofInt(0,desHeight);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)tv_des.getLayoutParams();
                                layoutParams.height=(Integer)valueAnimator.getAnimatedValue();
                                tv_des.setLayoutParams(layoutParams);
                            }
                        });
                        animator.start();
                        Animation animation = AnimationUtils.loadAnimation(mcontext, R.anim.rotate180);
                        img_arrow.clearAnimation();
                        img_arrow.startAnimation(animation);
                    }
                    // As on coupon cards, the flag flips when the animation starts, not when it
                    // ends.
                    isShow=!isShow;
                    couponInfo.setDesShow(isShow);
                }
            });
            InnerItemTextView tv_invalid = ((InnerItemTextView) voucherViewHolder.getview(R.id.tv_invalid));
            tv_invalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onInvalidClick();
                    }
                }
            });
            // Uses the same last-row rule as coupon cards.
            if (position == data.size() - 1 && (mSearchType == CouponParam.COUPON || mSearchType == CouponParam.VOUCHER)) {
                tv_invalid.setVisibility(View.VISIBLE);
            } else {
                tv_invalid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for voucher rows. getview calls findViewById on every call, with an unchecked cast to
     * the type the caller asks for.
     */
    class VoucherViewHolder extends RecyclerView.ViewHolder {
        private View itemview;

        public VoucherViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
        }

        public <V extends View> V getview(int id) {
            return (V) itemview.findViewById(id);
        }
    }

    /**
     * Holder for coupon rows, with the same uncached, unchecked lookup as VoucherViewHolder.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        private View itemview;

        public CouponViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
        }

        public <V extends View> V getview(int id) {
            return (V) itemview.findViewById(id);
        }
    }

    /**
     * Maps each non-null policy type to a label through CouponInfo.getTag. A null or empty list
     * gives an empty list. Example: ["a", null] gives a single label.
     */
    private List<String> getTags(List<String> data) {
        List<String> list = new ArrayList<>();
        if (data != null && data.size() > 0 ) {
            for (String item :
                    data) {
                if(item!=null){
                    list.add(CouponInfo.getTag(mcontext,item));
                }
            }
        }
        return list;
    }

    /**
     * Card subtitle for coupon types 1 to 4; any other type gives an empty string.
     */
    private String getTypeStr(int type) {
        switch (type) {
            case 1:
                return mcontext.getString(R.string.coupont_type1);
            case 2:
                return mcontext.getString(R.string.coupont_type2);
            case 3:
                return mcontext.getString(R.string.coupont_type3);
            case 4:
                return mcontext.getString(R.string.coupont_type4);
            default:
                return "";
        }
    }

    /**
     * Scope text for the bottom line. Types 2 and 4 share the same string, and type 3 or any other
     * type gives an empty string.
     */
    private String getTypeDsc(int type) {
        switch (type) {
            case 1:
                return mcontext.getString(R.string.coupon_bottom_des);
            case 2:
                return mcontext.getString(R.string.coupon_bottom_des2);
            case 4:
                return mcontext.getString(R.string.coupon_bottom_des2);
        }
        return "";
    }

}
