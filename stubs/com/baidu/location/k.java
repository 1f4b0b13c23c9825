/* Stand-in for the Baidu location SDK's client options: only the coordinate type and the scan span are kept;
 * the rest are switches that the stand-in has no use for. */
package com.baidu.location;

public class k {
	String coorType = "";
	int scanSpan;

	public void a() {}

	public void b() {}

	public void a(String coorType) { this.coorType = coorType; }

	public void b(String prodName) {}

	public void a(int scanSpanMs) { scanSpan = scanSpanMs; }
}
