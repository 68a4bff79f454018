/*
 * Bridges the game's native logic layer and the FGwan SDK: native methods pass results down and
 * fetch values back. initSDK must run first, because every other call uses the stored activity and
 * SDK instance. Login and payment run the SDK on the UI thread, forward successes to native code
 * and show a toast on failure. The server id stored by the change-server operation is reused by
 * later payments.
 */
package org.cocos2dx.honor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.fgwansdk.FGwan;
import com.fgwansdk.ResultListener;

public class MyPlatform {

	static Activity				honor			= null;
	static FGwan 				fgwan			= null;
	static String				serverID		= "";
	static int					payYuan			= 0;

	public static final void initSDK(Activity act) {
		honor = act;

		// The null check keeps repeated init calls on one SDK instance and reports readiness only
		// once; destroy clears it so the next init builds a new one.
		if(fgwan == null){
			fgwan = new FGwan(act, PlatformConf.appID, PlatformConf.appKey);
			pfUpdateSuccess();
		}
	}

	public static final void destroy() {
		fgwan = null;
	}

	public static final void pfLoginRequest(){
		honor.runOnUiThread(new Runnable() {
			@Override //不要乱改名字
			public void run() {
				fgwan.login(new ResultListener() {
					@Override //不要乱改名字
					public void onFinish(Bundle data){
						String oid 		= data.getString("userid");
						String name 	= data.getString("username");
						String oTicket 	= data.getString("token");
						String phoneNum = data.getString("sign");

						// The second argument receives the SDK's "sign" value.
						pfLoginResponse(oTicket, phoneNum);

						Toast.makeText(honor, "登录成功！", Toast.LENGTH_SHORT).show();
					}
					@Override //不要乱改名字
					public void onFailture(int error_code, String msg){
						Toast.makeText(honor, getFailureMsg(error_code), Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	public static final void pfPayRequest(final int yuan){
		payYuan = yuan;

		honor.runOnUiThread(new Runnable() {
			@Override //不要乱改名字
			public void run() {
				// serverID is empty until changeServer runs, which gives "serverID=" and "S" here.
				String extraInfo = "serverID=" + serverID;
				String serverName = "S" + serverID;

				fgwan.pay(yuan, extraInfo, serverName, new ResultListener() {
					@Override //不要乱改名字
					public void onFinish(Bundle data) {
						pfPayResponse("");
					}
					@Override //不要乱改名字
					public void onFailture(int error_code, String msg){
						Toast.makeText(honor, getFailureMsg(error_code), Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	public static final void pfOperate(int opID){
		switch (opID){
			case PlatformConf.OP_DOWNLOAD: openDownload();break;
			case PlatformConf.OP_CHANGE_SERVER: changeServer();break;
			default:break;
		}
	}

	private static final void openDownload(){
		String url = PlatformConf.downloadURL;

		// An empty configured URL falls back to one supplied by native code.
		if(url.length() == 0)
			url = pfGetUrl();

		Uri contentURL = Uri.parse(url);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(contentURL);
		intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
		try {
			honor.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// If the stock browser is missing, clearing the component lets the system pick any
			// ACTION_VIEW handler.
			intent.setComponent(null);
			honor.startActivity(intent);
		}
		honor.finish();
	}

	private static final void changeServer(){
		// The id is refreshed from native code before the SDK is told the server name, e.g. id 3
		// gives "S3".
		serverID = pfGetServerID();
		fgwan.inServer("S" + serverID);
	}

	static final String getFailureMsg(int errcode){
		String msg = "";

		// Codes outside 201 to 205 yield an empty string, so the toast has no text.
		switch (errcode){
			case 201:msg = "当前无登录用户";break;
			case 202:msg = "超时/被登出";break;
			case 203:msg = "网络异常";break;
			case 204:msg = "app数据异常";break;
			case 205:msg = "取消登录";break;
			default: break;
		}
		return msg;
	}

	private MyPlatform() {}

	public static final native void pfSetPlatformID(int pfID);

	public static final native void pfUpdateSuccess();

	public static final native void pfLoginResponse(String oTicket, String phoneNum);

	public static final native void pfPayResponse(String payResult);

	//platform layer calls logic layer
	public static final native String pfGetUrl();

	public static final native String pfGetServerID();

	public static final native void pfSetPhoneInfo(String info);

	public static final native void pfLogout();
}
