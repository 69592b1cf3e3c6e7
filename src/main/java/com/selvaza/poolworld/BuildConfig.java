package com.selvaza.poolworld;

public final class BuildConfig {

	public static final boolean DEBUG = false;

	public static final String APPLICATION_ID = "com.selvaza.poolpro.nearme.gamecenter";

	public static final int VERSION_CODE = 30;

	public static final String VERSION_NAME = "2.1.20";

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "allsdkChannelOPPO";
	
	
	public static final String FLAVOR_service = "allsdk";
	public static final String FLAVOR_channel = "channelOPPO";
	public static final String CHANNEL = "OPPO";
	public static final boolean USE_BUGLY = true;
	public static final boolean USE_TALKINGDATA = true;
	public static final boolean USE_WXSHARE = true;
	public static final boolean USE_JPUSH= true;
	public static final boolean USE_GOOGLE_ANALYTICS= true;
	public static final boolean USE_OPPO= true;

}
