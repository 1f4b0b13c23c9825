/* Stand-in for the Baidu location SDK's LocationClientOption (the same options as k). */
package com.baidu.location;

public class LocationClientOption extends k {
}
