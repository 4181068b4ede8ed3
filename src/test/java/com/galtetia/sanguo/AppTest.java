/*
 * Robolectric checks of the built app: every R id must match the id the packaged resources give
 * for its type and name, the loading layout must hold an ImageView, and both WeChat entry
 * activities must be exported and finish once started.
 */
package com.galtetia.sanguo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.galtetia.sanguo.zf.wxapi.WXEntryActivity;
import com.galtetia.sanguo.zf.wxapi.WXPayEntryActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsPackagedResource() throws IllegalAccessException {
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "/" + field.getName();
				// getIdentifier gives 0 for an unknown name, which fails here with that name as
				// the message.
				assertEquals(name, field.getInt(null), context.getResources().getIdentifier(name, null, context.getPackageName()));
			}
		}
		assertTrue(LayoutInflater.from(context).inflate(R.layout.qk_game_view_loading, null).findViewById(R.id.qk_img_loading) instanceof ImageView);
	}

	@Test
	public void weChatLoginAnswerOpensTheSdkEntry() {
		assertOpensAndCloses(WXEntryActivity.class);
	}

	@Test
	public void weChatPayAnswerOpensTheSdkEntry() {
		assertOpensAndCloses(WXPayEntryActivity.class);
	}

	// As WeChat does: an intent to the declared, exported activity; the SDK's entry then closes it.
	private void assertOpensAndCloses(Class<? extends Activity> type) {
		Intent intent = new Intent().setClassName(context, type.getName());
		// resolveActivity gives null if the manifest lacks the activity; exported must be true for
		// another app to start it.
		assertTrue(context.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
		// setup() runs create, start and resume; isFinishing is true only if one of them called
		// finish().
		assertTrue(Robolectric.buildActivity(type, intent).setup().get().isFinishing());
	}
}
