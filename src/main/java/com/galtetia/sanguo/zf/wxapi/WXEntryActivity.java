/*
 * Declares an empty subclass of QGWXEntryActivity in this package, so it inherits all its
 * behaviour unchanged.
 */
package com.galtetia.sanguo.zf.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

public class WXEntryActivity extends QGWXEntryActivity {
}
