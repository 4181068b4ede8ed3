/*
 * Robolectric tests of the real-name plug-in's rules for minors against a fresh local
 * RealNameServer whose config lists holidays and extra work days. today sets the default zone so
 * the local hour is the one wanted, serve points quicksdk.server at a new server, and await pumps
 * the main looper until a condition holds.
 */
package com.qk.plugin.realname;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.server.RealNameServer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RealNamePluginTest {
	private RealNameServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
		// TimeZone.setDefault(null) restores the JVM's start-up zone, undoing today().
		TimeZone.setDefault(null);
	}

	// Moves to a zone where it is now that hour; returns today there.
	private static String today(int hour) {
		// E.g. at 14:xx UTC, hour 10 gives (10 - 14 + 36) % 24 - 12 = -4, and UTC-4 then reads
		// 10:xx; the +36 keeps the dividend positive, so offsets stay in -12..11.
		int offset = (hour - LocalTime.now(ZoneOffset.UTC).getHour() + 36) % 24 - 12;
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
		// Formatted in the new zone, so the date is today there, which is not always today in UTC.
		return "[\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"]";
	}

	private void serve(String config) throws IOException {
		server = new RealNameServer(config);
		System.setProperty("quicksdk.server", server.address());
	}

	// As the SDK does after login.
	private static void login(String age) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new RealNamePlugin().callPlugin(activity, 10086, new Object[] {new UserInfo("u1", age)});
	}

	private static BooleanSupplier logged(String start) {
		return () -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(start));
	}

	// Idles the main looper until the plug-in's thread is done.
	private static void await(BooleanSupplier done) throws InterruptedException {
		// About ten seconds at most: 1000 rounds of 10 ms.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void minorOnAWorkDaySeesTheNoticeAndIsLoggedOut() throws Exception {
		serve("{\"holiday\":[],\"unholiday\":" + today(10) + "}");
		login("12");
		await(() -> getLatestAlertDialog() != null);
		assertTrue(shadowOf(getLatestAlertDialog()).getMessage().toString().contains("20时至21时"));
		assertFalse(shadowOf(getLatestAlertDialog()).isCancelable());
		getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(logged("logout"));
	}

	@Test
	public void minorOnAListedHolidayPlaysOnlyFrom20To21() throws Exception {
		// On a listed holiday, 20:00 must bring a "releaseMin:" line and no dialog, and 21:00 the
		// notice.
		serve("{\"holiday\":" + today(20) + ",\"unholiday\":[]}");
		login("12");
		await(logged("releaseMin:"));
		assertNull(getLatestAlertDialog());
		stopServer();
		serve("{\"holiday\":" + today(21) + ",\"unholiday\":[]}");
		login("12");
		await(() -> getLatestAlertDialog() != null);
	}

	@Test
	public void countdownShowsTheNoticeAfterItsMinutesAndStopCancelsIt() throws Exception {
		login("30");
		// The notice is due two minutes on; stop() after one minute must cancel it, so five more
		// minutes show nothing.
		RealNamePlugin.countTime(2);
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
		RealNamePlugin.stop();
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5));
		assertNull(getLatestAlertDialog());
		RealNamePlugin.countTime(2);
		// A new countdown counts from its own call: nothing at 119 s, the notice at 120 s.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(119));
		assertNull(getLatestAlertDialog());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotNull(getLatestAlertDialog());
	}

	@Test
	public void holidayIsListedOrAWeekendNotListedAsAWorkDay() {
		// The 16th, a listed Wednesday, and the unlisted Friday 18th count; the 19th, a Saturday
		// listed as a work day, and the Thursday 17th don't.
		JSONArray holiday = new JSONArray().put("2026-12-16");
		JSONArray workDay = new JSONArray().put("2026-12-19");
		RealNamePlugin plugin = new RealNamePlugin();
		assertTrue(plugin.isHoliday(holiday, workDay, "2026-12-16"));
		assertTrue(plugin.isHoliday(holiday, workDay, "2026-12-18"));
		assertFalse(plugin.isHoliday(holiday, workDay, "2026-12-19"));
		assertFalse(plugin.isHoliday(holiday, workDay, "2026-12-17"));
	}

	@Test
	public void adultRefusedRequestOrAgeThatIsNoNumberShowsNothing() throws Exception {
		serve(null);
		login("12");
		await(logged("getRealNameConfig response code:  404"));
		login("18");
		login("twelve");
		assertTrue(logged("get RealNamePlugin error:").getAsBoolean());
		// Waits for any late answer to the adult or "twelve" logins; the 404 line must still be
		// the first login's alone.
		Thread.sleep(1000);
		shadowOf(getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogs().stream().filter(log -> log.msg.endsWith("404")).count());
		assertNull(getLatestAlertDialog());
	}
}
