package com.rj.xcqp.ui.activity;

import com.telnero.activity.VinScanActivity;

/**
 * The app's VIN scan screen: the VIN library's scanner, whose result goes back to
 * imageSelectActivity.
 */
public class MyVinScanActivity extends VinScanActivity {
}
