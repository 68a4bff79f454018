package org.cocos2dx.honor;

import android.app.Activity;

import org.cocos2dx.logic.LogicLayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

// Example host (see README): does the game's part, prints what each job gives.
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		MyPlatform.initSDK(act);
		MyPlatform.pfLoginRequest();
		System.out.println("login: " + ShadowToast.getTextOfLatestToast()
				+ " ticket=" + LogicLayer.oTicket + " sign=" + LogicLayer.phoneNum);
		MyPlatform.pfOperate(PlatformConf.OP_CHANGE_SERVER);
		System.out.println("server: " + MyPlatform.fgwan.serverName);
		MyPlatform.pfPayRequest(Integer.getInteger("yuan", 6));
		System.out.println("pay: " + MyPlatform.fgwan.payRequest + " "
				+ ShadowToast.getTextOfLatestToast() + " payResult=" + LogicLayer.payResult);
		MyPlatform.pfOperate(PlatformConf.OP_DOWNLOAD);
		System.out.println("download: " + Shadows.shadowOf(act).getNextStartedActivity().toUri(0)
				+ " finishing=" + act.isFinishing());
	}
}
