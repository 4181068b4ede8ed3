// Stand-in for the game SDK's WeChat entry activity (not rebuilt): no WeChat here, it closes itself.
package com.quickgamesdk.activity;

import android.app.Activity;
import android.os.Bundle;

public class QGWXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
