/*
 * Checks MyPlatform under Robolectric, with the FGwan stub acting as the SDK and the LogicLayer
 * shadow recording its native callbacks. setUp clears the static handle and update counter, then
 * initializes once. Each test feeds the stubs through system properties and checks the static
 * fields, toasts and intents they leave.
 */
package org.cocos2dx.honor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.fgwansdk.FGwan;
import com.fgwansdk.ResultListener;

import org.cocos2dx.logic.LogicLayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPlatformTest {

	Activity act = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void setUp() {
		// Static state outlives a test.
		MyPlatform.fgwan = null;
		LogicLayer.updates = 0;
		MyPlatform.initSDK(act);
	}

	@Test
	public void startUp() {
		FGwan first = MyPlatform.fgwan;
		Activity other = new Activity();
		// A second init is expected to keep the same FGwan and count no update, yet store the new
		// activity; only after destroy does init build a new handle and count again.
		MyPlatform.initSDK(other);
		assertSame(first, MyPlatform.fgwan);
		assertSame(other, MyPlatform.honor);
		assertEquals(1, LogicLayer.updates);
		MyPlatform.destroy();
		MyPlatform.initSDK(act);
		assertNotSame(first, MyPlatform.fgwan);
		assertEquals(2, LogicLayer.updates);
	}

	@Test
	public void login() {
		// With no fgwan.userid the stub's login fails with code 201, so no ticket is expected.
		System.clearProperty("fgwan.userid");
		MyPlatform.pfLoginRequest();
		assertNull(LogicLayer.oTicket);
		assertEquals("当前无登录用户", ShadowToast.getTextOfLatestToast());

		System.setProperty("fgwan.userid", "1");
		System.setProperty("fgwan.token", "t");
		System.setProperty("fgwan.sign", "s");
		MyPlatform.pfLoginRequest();
		assertEquals("t", LogicLayer.oTicket);
		assertEquals("s", LogicLayer.phoneNum);
		assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void serverChangeThenPayment() throws Exception {
		System.setProperty("logic.serverID", "3");
		MyPlatform.pfOperate(PlatformConf.OP_CHANGE_SERVER);
		// Two requests before the UI thread runs.
		Thread game = new Thread(() -> { MyPlatform.pfPayRequest(6); MyPlatform.pfPayRequest(7); });
		game.start();
		game.join();
		// After one main-looper task, the expected payRequest comes from the 6-yuan request: 6,
		// then extra info serverID=3, then server name S3. The stub's failure leaves payResult
		// null.
		Shadows.shadowOf(act.getMainLooper()).runOneTask();
		assertEquals("S3", MyPlatform.fgwan.serverName);
		assertEquals("6 serverID=3 S3", MyPlatform.fgwan.payRequest);
		assertNull(LogicLayer.payResult);
		assertEquals("网络异常", ShadowToast.getTextOfLatestToast());

		// The stub's pay always fails, so this subclass, which finishes with an empty Bundle,
		// covers the success path.
		MyPlatform.fgwan = new FGwan(act, "", "") {
			@Override
			public void pay(int yuan, String extraInfo, String serverName, ResultListener listener) {
				listener.onFinish(new Bundle());
			}
		};
		MyPlatform.pfPayRequest(6);
		assertEquals("", LogicLayer.payResult);
	}

	@Test
	public void download() {
		MyPlatform.pfOperate(0);
		assertNull(Shadows.shadowOf(act).getNextStartedActivity());

		System.setProperty("logic.url", "http://a/");
		MyPlatform.pfOperate(PlatformConf.OP_DOWNLOAD);
		Intent intent = Shadows.shadowOf(act).getNextStartedActivity();
		assertEquals("http://a/", intent.getDataString());
		assertEquals("com.android.browser/.BrowserActivity", intent.getComponent().flattenToShortString());
		assertTrue(act.isFinishing());

		// No such browser.
		Shadows.shadowOf(act.getApplication()).checkActivities(true);
		// With checkActivities on, only the component-less copy of the intent resolves, so the
		// retry is expected to start an intent without the browser component.
		intent.setComponent(null);
		Shadows.shadowOf(act.getPackageManager()).addResolveInfoForIntent(intent, new ResolveInfo());
		MyPlatform.pfOperate(PlatformConf.OP_DOWNLOAD);
		assertNull(Shadows.shadowOf(act).getNextStartedActivity().getComponent());
	}
}
