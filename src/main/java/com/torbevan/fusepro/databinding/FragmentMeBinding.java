/*
 * Declares typed view references for the fragment_me layout, plus the static factories that
 * inflate or bind it. Each public final field is set exactly once by the protected constructor,
 * which a concrete subclass calls with views it has already located in the inflated tree. The
 * inflate overloads load R.layout.fragment_me, and the bind overloads attach to a tree already
 * inflated from it. The non-deprecated forms fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which take the component explicitly.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

/**
 * Abstract: it holds the view fields but leaves setVariable, executeBindings and the rest of the
 * binding cycle to a subclass such as FragmentMeBindingImpl.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    /**
     * Banner widget from the shared widget library. FragmentMeBindingImpl fills it from slot 27,
     * where R.id.bannerLayout is mapped.
     */
    @NonNull
    public final com.example.baselibrary.widget.xbanner.XBanner bannerLayout;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView btnVerifyNow;
    @NonNull
    public final android.widget.LinearLayout carClaimMangement;
    /**
     * This app's own CircleProgressBar. In the implementation's map it sits in slot 13, with
     * tvVerifyPrecess in slot 14 right after it.
     */
    @NonNull
    public final com.torbevan.fusepro.verify.view.CircleProgressBar cpVerifyPrecess;
    @NonNull
    public final android.widget.LinearLayout frgMineLlBadge;
    @NonNull
    public final android.widget.LinearLayout frgMineLlBantuan;
    @NonNull
    public final android.widget.LinearLayout frgMineLlCardBag;
    @NonNull
    public final android.widget.LinearLayout frgMineLlCustomer;
    @NonNull
    public final android.widget.LinearLayout frgMineLlDownline;
    /**
     * Both this and frgMineLlFittest2 are LinearLayouts, filled from slots 48 and 51 respectively.
     */
    @NonNull
    public final android.widget.LinearLayout frgMineLlFittest;
    @NonNull
    public final android.widget.LinearLayout frgMineLlFittest2;
    @NonNull
    public final android.widget.LinearLayout frgMineLlGuide;
    @NonNull
    public final android.widget.LinearLayout frgMineLlLogout;
    @NonNull
    public final android.widget.LinearLayout frgMineLlMyWallet;
    @NonNull
    public final android.widget.LinearLayout frgMineLlMystars;
    @NonNull
    public final android.widget.LinearLayout frgMineLlRenewal;
    @NonNull
    public final android.widget.LinearLayout frgMineLlSetting;
    @NonNull
    public final android.widget.LinearLayout frgMineLlShare;
    @NonNull
    public final android.widget.LinearLayout frgMineScan;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvAgentmobile;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvAgentname;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvBonus;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvCurrentYearNum;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvDonwlineNum;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvPoints;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView frgMineTvSinceJoinBonus;
    /**
     * Despite the Tv in its name this is a RelativeLayout, and frgMineTvUbah2 below is a
     * LinearLayout, so TextView methods are not available on either without reaching a child view.
     */
    @NonNull
    public final android.widget.RelativeLayout frgMineTvUbah;
    @NonNull
    public final android.widget.LinearLayout frgMineTvUbah2;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvEmail;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvKTP;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvMobile;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvNPWP;
    @NonNull
    public final android.widget.ImageView imgComplete;
    /**
     * Plain ImageView taken from slot 2 of the implementation's map.
     */
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgarrow;
    @NonNull
    public final android.widget.ImageView ivDot;
    /**
     * A RelativeLayout, unlike most other ll-prefixed fields here, which are LinearLayouts.
     */
    @NonNull
    public final android.widget.RelativeLayout llAboutFp;
    @NonNull
    public final android.widget.LinearLayout llConsultant;
    @NonNull
    public final android.widget.LinearLayout llCustomerManage;
    @NonNull
    public final android.widget.LinearLayout llFuseMedia;
    @NonNull
    public final android.widget.LinearLayout llRefinancing;
    @NonNull
    public final android.widget.LinearLayout llStaffPerformance;
    @NonNull
    public final android.widget.LinearLayout llVANumber;
    @NonNull
    public final android.widget.LinearLayout myOnlineStore;
    /**
     * SmartRefreshLayout that is the layout's root. The implementation takes it from slot 0, so it
     * is the same object as the root view passed to the base constructor.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lijiankun24.shadowlayout.ShadowLayout slStats;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView titleBalance;
    /**
     * A LinearLayout despite the title prefix that titleBalance and titleSinceJoin share as
     * FontTextViews.
     */
    @NonNull
    public final android.widget.LinearLayout titlePoint;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView titleSinceJoin;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCurrentYearTitle;
    /**
     * A plain TextView, unlike the FontTextView used for most text fields here.
     */
    @NonNull
    public final android.widget.TextView tvVerifyPrecess;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvstars;
    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final android.view.View vSpot;
    /**
     * Arguments must arrive in exactly the listed order. Many share a type, so swapping two
     * LinearLayout arguments would still compile but would bind the wrong view to a field for the
     * binding's whole life. _localFieldCount is the number of observable fields the base tracks;
     * FragmentMeBindingImpl passes 0.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.xbanner.XBanner bannerLayout
        , com.example.baselibrary.widget.FontTextView btnVerifyNow
        , android.widget.LinearLayout carClaimMangement
        , com.torbevan.fusepro.verify.view.CircleProgressBar cpVerifyPrecess
        , android.widget.LinearLayout frgMineLlBadge
        , android.widget.LinearLayout frgMineLlBantuan
        , android.widget.LinearLayout frgMineLlCardBag
        , android.widget.LinearLayout frgMineLlCustomer
        , android.widget.LinearLayout frgMineLlDownline
        , android.widget.LinearLayout frgMineLlFittest
        , android.widget.LinearLayout frgMineLlFittest2
        , android.widget.LinearLayout frgMineLlGuide
        , android.widget.LinearLayout frgMineLlLogout
        , android.widget.LinearLayout frgMineLlMyWallet
        , android.widget.LinearLayout frgMineLlMystars
        , android.widget.LinearLayout frgMineLlRenewal
        , android.widget.LinearLayout frgMineLlSetting
        , android.widget.LinearLayout frgMineLlShare
        , android.widget.LinearLayout frgMineScan
        , com.example.baselibrary.widget.FontTextView frgMineTvAgentmobile
        , com.example.baselibrary.widget.FontTextView frgMineTvAgentname
        , com.example.baselibrary.widget.FontTextView frgMineTvBonus
        , com.example.baselibrary.widget.FontTextView frgMineTvCurrentYearNum
        , com.example.baselibrary.widget.FontTextView frgMineTvDonwlineNum
        , com.example.baselibrary.widget.FontTextView frgMineTvPoints
        , com.example.baselibrary.widget.FontTextView frgMineTvSinceJoinBonus
        , android.widget.RelativeLayout frgMineTvUbah
        , android.widget.LinearLayout frgMineTvUbah2
        , com.example.baselibrary.widget.FontTextView ftvEmail
        , com.example.baselibrary.widget.FontTextView ftvKTP
        , com.example.baselibrary.widget.FontTextView ftvMobile
        , com.example.baselibrary.widget.FontTextView ftvNPWP
        , android.widget.ImageView imgComplete
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgarrow
        , android.widget.ImageView ivDot
        , android.widget.RelativeLayout llAboutFp
        , android.widget.LinearLayout llConsultant
        , android.widget.LinearLayout llCustomerManage
        , android.widget.LinearLayout llFuseMedia
        , android.widget.LinearLayout llRefinancing
        , android.widget.LinearLayout llStaffPerformance
        , android.widget.LinearLayout llVANumber
        , android.widget.LinearLayout myOnlineStore
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.lijiankun24.shadowlayout.ShadowLayout slStats
        , com.example.baselibrary.widget.FontTextView titleBalance
        , android.widget.LinearLayout titlePoint
        , com.example.baselibrary.widget.FontTextView titleSinceJoin
        , com.example.baselibrary.widget.FontTextView tvCurrentYearTitle
        , android.widget.TextView tvVerifyPrecess
        , com.example.baselibrary.widget.FontTextView tvstars
        , android.view.View vSpot
    ) {
        // The base must be initialized first; it records the component and root view before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the caller's reference as is, with no lookup. Since the fields
        // are final, whatever view is passed in stays for the binding's lifetime.
        this.bannerLayout = bannerLayout;
        this.btnVerifyNow = btnVerifyNow;
        this.carClaimMangement = carClaimMangement;
        this.cpVerifyPrecess = cpVerifyPrecess;
        this.frgMineLlBadge = frgMineLlBadge;
        this.frgMineLlBantuan = frgMineLlBantuan;
        this.frgMineLlCardBag = frgMineLlCardBag;
        this.frgMineLlCustomer = frgMineLlCustomer;
        this.frgMineLlDownline = frgMineLlDownline;
        this.frgMineLlFittest = frgMineLlFittest;
        this.frgMineLlFittest2 = frgMineLlFittest2;
        this.frgMineLlGuide = frgMineLlGuide;
        this.frgMineLlLogout = frgMineLlLogout;
        this.frgMineLlMyWallet = frgMineLlMyWallet;
        this.frgMineLlMystars = frgMineLlMystars;
        this.frgMineLlRenewal = frgMineLlRenewal;
        this.frgMineLlSetting = frgMineLlSetting;
        this.frgMineLlShare = frgMineLlShare;
        this.frgMineScan = frgMineScan;
        this.frgMineTvAgentmobile = frgMineTvAgentmobile;
        this.frgMineTvAgentname = frgMineTvAgentname;
        this.frgMineTvBonus = frgMineTvBonus;
        this.frgMineTvCurrentYearNum = frgMineTvCurrentYearNum;
        this.frgMineTvDonwlineNum = frgMineTvDonwlineNum;
        this.frgMineTvPoints = frgMineTvPoints;
        this.frgMineTvSinceJoinBonus = frgMineTvSinceJoinBonus;
        this.frgMineTvUbah = frgMineTvUbah;
        this.frgMineTvUbah2 = frgMineTvUbah2;
        this.ftvEmail = ftvEmail;
        this.ftvKTP = ftvKTP;
        this.ftvMobile = ftvMobile;
        this.ftvNPWP = ftvNPWP;
        this.imgComplete = imgComplete;
        this.imgHead = imgHead;
        this.imgarrow = imgarrow;
        this.ivDot = ivDot;
        this.llAboutFp = llAboutFp;
        this.llConsultant = llConsultant;
        this.llCustomerManage = llCustomerManage;
        this.llFuseMedia = llFuseMedia;
        this.llRefinancing = llRefinancing;
        this.llStaffPerformance = llStaffPerformance;
        this.llVANumber = llVANumber;
        this.myOnlineStore = myOnlineStore;
        this.refreshLayout = refreshLayout;
        this.slStats = slStats;
        this.titleBalance = titleBalance;
        this.titlePoint = titlePoint;
        this.titleSinceJoin = titleSinceJoin;
        this.tvCurrentYearTitle = tvCurrentYearTitle;
        this.tvVerifyPrecess = tvVerifyPrecess;
        this.tvstars = tvstars;
        this.vSpot = vSpot;
    }

    /**
     * Inflates with the default component. When attachToRoot is true the new tree is added to
     * root; otherwise root only supplies layout parameters, and it may be null.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates fragment_me and returns the binding created for it, which is cast
     * here to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, matching the one-argument form but with an
     * explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
    }
    /**
     * Binds to a view tree already inflated from fragment_me, using the default component.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
    }
}
