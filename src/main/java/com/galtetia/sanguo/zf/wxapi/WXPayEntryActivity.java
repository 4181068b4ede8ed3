/*
 * An empty subclass of QGWXEntryActivity, the same base as WXEntryActivity, adding no behaviour of
 * its own.
 */
package com.galtetia.sanguo.zf.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

public class WXPayEntryActivity extends QGWXEntryActivity {
}
