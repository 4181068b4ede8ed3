/*
 * Runs the real-name plug-in once against a local RealNameServer and prints what the player met:
 * the config file and the user's uid and age come from system properties, defaulting to a
 * 12-year-old. It prints the latest alert dialog's message and whether it can be cancelled, clicks
 * its positive button, then prints what the stub User logged, such as a logout.
 */
package com.qk.plugin.realname;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.server.RealNameServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The README's example.
@RunWith(RobolectricTestRunner.class)
public class RealNameExample {
	@Test
	public void run() throws Exception {
		String config = System.getProperty("realname.config", "stubs/java/com/quicksdk/server/realname-config.json");
		RealNameServer server = new RealNameServer(Files.readString(Paths.get(config)));
		// Connect reads this property for the server address on every request, so it must be set
		// before the plug-in runs.
		System.setProperty("quicksdk.server", server.address());
		UserInfo user = new UserInfo(System.getProperty("realname.uid", "10001"), System.getProperty("realname.age", "12"));
		new RealNamePlugin().callPlugin(Robolectric.buildActivity(Activity.class).setup().get(), 10086, new Object[] {user});

		// Time for the server's answer, then an hour of the plug-in's clock.
		Thread.sleep(2000);
		shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
		server.stop();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(dialog == null ? "No dialog showed." : shadowOf(dialog).getMessage() + "\nCan be cancelled: " + shadowOf(dialog).isCancelable());
		if (dialog != null) {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(getMainLooper()).idle();
		}
		ShadowLog.getLogsForTag("QuickSDK.User").forEach(log -> System.out.println("SDK: " + log.msg));
	}
}
