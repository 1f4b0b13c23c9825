/* Stand-in for the Baidu Maps SDK's MKBusLineResult: a bus line search result, which no search here gives. */
package com.baidu.mapapi;

public class MKBusLineResult {
}
