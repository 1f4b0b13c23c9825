/* Stand-in for the Baidu location SDK's listener interface: called with each fix. */
package com.baidu.location;

public interface c_2 {
	void a(a_2 location);
}
