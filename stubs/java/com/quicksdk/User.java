// Stand-in for the game SDK's sign-in service (not rebuilt): logout only logs.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

public class User {
	private static final User INSTANCE = new User();

	public static User getInstance() {
		return INSTANCE;
	}

	public void logout(Activity activity) {
		Log.i("QuickSDK.User", "logout from " + activity.getClass().getName());
	}
}
