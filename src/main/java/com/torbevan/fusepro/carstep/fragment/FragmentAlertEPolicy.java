/*
 * Shows the fragment_alert_epolicy layout through BaseFragment, supplying only that layout id and
 * returning null page info from setThisPage.
 */
package com.torbevan.fusepro.carstep.fragment;

import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

public class FragmentAlertEPolicy extends BaseFragment {
    @Override
    protected int contentView() {
        return R.layout.fragment_alert_epolicy;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
