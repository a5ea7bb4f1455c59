package com.pelsator.zeelsinternational.fragments;

import android.support.v4.app.Fragment;

/**
 * The leave-request screen's second tab (earlier requests).
 */
public class FragmentOldLeaveReq extends Fragment {
}
