/*
 * Plain mutable point holding float x/y coordinates and int status and type; both constructors
 * start status and type at 0, the TYPE_START value.
 */
package com.dalrador;

public final class GeoPoint2
{

    public static int TYPE_END = 1;
    public static int TYPE_START = 0;
    public static int TYPE_WAYPOINT = 2;
    public float xCoord;
    public float yCoord;
    public int status, type;

    public GeoPoint2()
    {
		this.type = 0;
		this.status = 0;
    }

    public GeoPoint2(float x, float y)
    {
		this.type = 0;
		this.status = 0;
		this.xCoord = x;
		this.yCoord = y;
    }
}
