/*
 * Drives MyPlatform through init, login, a server change, a 6-yuan payment and the download
 * operation against a Robolectric activity. After each step it prints what was left behind: the
 * latest toast, the values the LogicLayer shadow captured, the FGwan stub's recorded server and
 * request, and the started intent.
 */
package org.cocos2dx.honor;

import android.app.Activity;

import org.cocos2dx.logic.LogicLayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

// The README's start: plays the host and prints each result.
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		MyPlatform.initSDK(act);
		MyPlatform.pfLoginRequest();
		System.out.println("login: " + ShadowToast.getTextOfLatestToast()
				+ " " + LogicLayer.oTicket + " " + LogicLayer.phoneNum);
		MyPlatform.pfOperate(PlatformConf.OP_CHANGE_SERVER);
		System.out.println("server: " + MyPlatform.fgwan.serverName);
		MyPlatform.pfPayRequest(6);
		System.out.println("pay: " + MyPlatform.fgwan.payRequest + " " + ShadowToast.getTextOfLatestToast());
		MyPlatform.pfOperate(PlatformConf.OP_DOWNLOAD);
		// Unless logic.url is set, the LogicLayer shadow returns an empty URL for this intent.
		System.out.println("download: " + Shadows.shadowOf(act).getNextStartedActivity().toUri(0)
				+ " finishing=" + act.isFinishing());
	}
}
