/* Stand-in for the Baidu location SDK's fix: latitude a(), longitude b() in degrees, speed c() in m/s (the optional
 * third value of setting stub.location, else 0), result code e() (61 = GPS fix), and the address in field b (its
 * text in b.g). */
package com.baidu.location;

public class a_2 {

	public static final class Address {
		public String g;
	}

	public final Address b = new Address();
	private final double latitude, longitude;
	private final float speed;

	a_2(double latitude, double longitude, String address, float speed) {
		this.latitude = latitude;
		this.longitude = longitude;
		b.g = address;
		this.speed = speed;
	}

	public double a() { return latitude; }

	public double b() { return longitude; }

	public float c() { return speed; }

	public int e() { return 61; }
}
