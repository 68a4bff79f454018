/*
 * Holds build-time constants: SDK credentials, the platform id, a download URL whose empty value
 * sends openDownload to native code, and the operation codes matched by pfOperate.
 */
package org.cocos2dx.honor;

public final class PlatformConf {
	public static final String 	appID 			= "YOUR_APP_ID";
	public static final String 	appKey 			= "YOUR_APP_KEY";
	public static final int 	PLATFORM_ID 	= 5;
	public static final boolean isDebug 		= false;

	//runtime config
	public static final String 	downloadURL 	= "";
	public static final int 	OP_DOWNLOAD		= 1;
	public static final int 	OP_CHANGE_SERVER= 2;
	
}
