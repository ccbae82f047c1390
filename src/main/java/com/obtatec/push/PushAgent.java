/*
 * Push client operations; except getRid and the version getters, calls return nothing and pass
 * requests to a service or local storage.
 */
package com.obtatec.push;

import java.util.Collection;

public interface PushAgent {

	void register();

	void unregister();

	void setTags(String... tags);

	void setTags(Collection<String> tags);

	void delTags(String... tags);

	void delTags(Collection<String> tags);

	void delAllTags();

	void getAllTags();

	String getRid();

	int getVersionCode();

	String getVersionName();

}
