package org.cocos2dx.honor.g5;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
