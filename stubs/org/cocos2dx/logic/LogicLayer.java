/*
 * Robolectric runs these bodies in place of MyPlatform's matching methods, and the static fields
 * keep their values between calls.
 */
package org.cocos2dx.logic;

import org.cocos2dx.honor.MyPlatform;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Stand-in for the native logic layer: a Robolectric shadow of MyPlatform's natives.
@Implements(MyPlatform.class)
public class LogicLayer {

	public static int		updates;
	public static String	oTicket;
	public static String	phoneNum;
	public static String	payResult;

	@Implementation
	protected static void pfUpdateSuccess() {
		updates++;
	}

	@Implementation
	protected static void pfLoginResponse(String oTicket, String phoneNum) {
		LogicLayer.oTicket = oTicket;
		LogicLayer.phoneNum = phoneNum;
	}

	@Implementation
	protected static void pfPayResponse(String payResult) {
		LogicLayer.payResult = payResult;
	}

	@Implementation
	protected static String pfGetUrl() {
		return System.getProperty("logic.url", "");
	}

	@Implementation
	protected static String pfGetServerID() {
		return System.getProperty("logic.serverID", "");
	}
}
