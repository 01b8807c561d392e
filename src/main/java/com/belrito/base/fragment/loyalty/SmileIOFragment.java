package com.belrito.base.fragment.loyalty;

import com.belrito.base.fragment.BaseFragment;

/**
 * The loyalty page that AppUtils.showLoyaltyFragment shows; its content comes with the loyalty issue.
 */
public class SmileIOFragment extends BaseFragment {
}
