/* Stand-in for the Baidu location SDK's client options: only the scan span is kept; the rest are switches
 * that the stand-in has no use for. */
package com.baidu.location;

public class k {
	int scanSpan;

	public void a() {}

	public void b() {}

	public void a(String coorType) {}

	public void b(String prodName) {}

	public void a(int scanSpanMs) { scanSpan = scanSpanMs; }
}
