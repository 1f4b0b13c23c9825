/* Stand-in for the Baidu location SDK's fix: latitude a(), longitude b() in degrees, speed c(),
 * result code e() (61 = GPS fix), and the address in field b (its text in b.g). */
package com.baidu.location;

public class a_2 {

	public static final class Address {
		public String g;
	}

	public final Address b = new Address();
	private final double latitude, longitude;

	a_2(double latitude, double longitude, String address) {
		this.latitude = latitude;
		this.longitude = longitude;
		b.g = address;
	}

	public double a() { return latitude; }

	public double b() { return longitude; }

	public float c() { return 0f; }

	public int e() { return 61; }
}
