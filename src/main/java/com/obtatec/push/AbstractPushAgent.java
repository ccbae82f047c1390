/*
 * Base for both agents: fixed SDK version code and name, and rid hooks that default to doing
 * nothing.
 */
package com.obtatec.push;

abstract class AbstractPushAgent implements PushAgent {
	
	static final String REGISTERATION_KEY_PACKAGENAME = "packagename";

	@Override
	public int getVersionCode() {
		return 20300005;
	}

	@Override
	public String getVersionName() {
		return "2.3.0.e";
	}

	void setRid(String rid) {
	}

	void delRid() {
	}

}
