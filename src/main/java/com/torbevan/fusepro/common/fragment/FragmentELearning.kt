/*
 * Shows an e-learning tab with a language-dependent banner and a button that opens the e-learning
 * site in a web activity. In initData, MyRxView binds the button under the label "Start
 * E-learning" and code "20501". A click builds a redirect URL from the flavor's home host, the
 * agent's fuseId and the URL-encoded name. The URL then goes through ParamSignUtil.addLocalParam
 * and is passed to the "/common/ActivityPayResultWeb" route. setThisPage reports this page and
 * marks tab 2 as the current one.
 */
package com.torbevan.fusepro.common.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.FragmentELearningBinding
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.MyBuildConfig
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.model.ELearningViewMode
import com.torbevan.fusepro.utils.ParamSignUtil

class FragmentELearning : BaseFragment<FragmentELearningBinding, ELearningViewMode>() {
    companion object {
        @JvmStatic
        fun getInstance(): FragmentELearning = FragmentELearning()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_e_learning

    override fun initViewModel(): ELearningViewMode = ELearningViewMode()

    var position=-1

    override fun initData() {
        super.initData()

        MyRxView.getInstance().setRxViews(binding.rmlELearning,"Start E-learning", "20501") {

            val learningUrl=
                    KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR)+"/insurance-finance-vs-api/api/fuse/elearning/redirect?fuseId="+ AgentDetailBeanInfor.getInstance().fuseId+"&username="+ Uri.encode(AgentDetailBeanInfor.getInstance().fuseName, " ")

            val bundle = Bundle()
            bundle.putString("loadUrl", ParamSignUtil.addLocalParam(learningUrl,mActivity));
            bundle.putBoolean("Right_Close", true);
            bundle.putString("tag", "finish");
            // The web page receives the app's current language under "tag_login".
            bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(mActivity))
            bundle.putString("loadUrl",ParamSignUtil.addLocalParam(learningUrl,mActivity));
            ARouter.getInstance().build("/common/ActivityPayResultWeb")
                    .with(bundle)
                    .navigation()
        }
    }

    override fun onStart() {
        super.onStart()
        // The banner is chosen on every start, so it follows a language change. Any value other
        // than "en_US" gets the _id banner.
        if (getLanguageForRequest() == "en_US") {
            binding.ivBanner.setImageResource(com.example.idflutter.R.drawable.banner_elearning)
        } else {
            binding.ivBanner.setImageResource(com.example.idflutter.R.drawable.banner_elearning_id)
        }
    }


    override fun setThisPage(): BpPageInfor {
        StartPageInfor.getInstance().setFragmentTabe(2)
        return BpPageInfor("10501","E-learning")
    }


}
