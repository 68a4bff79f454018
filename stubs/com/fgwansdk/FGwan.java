package com.fgwansdk;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for the FGwan SDK: signs in the account in the fgwan.* properties; never paid.
public class FGwan {

	public String	payRequest;
	public String	serverName;

	public FGwan(Activity act, String appID, String appKey) {
	}

	public void login(ResultListener listener) {
		if(System.getProperty("fgwan.userid") == null){
			listener.onFailture(201, "no account");
			return;
		}
		Bundle data = new Bundle();
		for(String key : new String[] {"userid", "username", "token", "sign"})
			data.putString(key, System.getProperty("fgwan." + key));
		listener.onFinish(data);
	}

	public void pay(int yuan, String extraInfo, String serverName, ResultListener listener) {
		payRequest = yuan + " " + extraInfo + " " + serverName;
		listener.onFailture(203, "unpaid");
	}

	public void inServer(String serverName) {
		this.serverName = serverName;
	}
}
