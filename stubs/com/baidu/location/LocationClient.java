/* Stand-in for the Baidu location SDK's LocationClient: the same device as e, under its readable names too. */
package com.baidu.location;

import android.content.Context;

public class LocationClient extends e {

	public LocationClient(Context context) { super(context); }

	public void setLocOption(LocationClientOption option) { a(option); }

	public boolean isStarted() { return b(); }

	public void start() { c(); }

	public void stop() { d(); }
}
