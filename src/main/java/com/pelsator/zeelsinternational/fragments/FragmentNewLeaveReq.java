package com.pelsator.zeelsinternational.fragments;

import android.support.v4.app.Fragment;

/**
 * The leave-request screen's first tab (a new request).
 */
public class FragmentNewLeaveReq extends Fragment {
}
