/*
 * Tests whether a provider satisfies a Criteria: the name "lbs" is judged by fixed rules, and any
 * other name by the LocationManager's own provider.
 */
package com.amap.mapapi.b;

import android.location.Criteria;
import android.location.LocationManager;

public final class b_2
{
    private LocationManager a;
    private String b;

    private b_2(LocationManager locationmanager, String s)
    {
        a = locationmanager;
        b = s;
    }

    static b_2 a(LocationManager locationmanager, String s)
    {
        return new b_2(locationmanager, s);
    }

    public final boolean a(Criteria criteria)
    {
        boolean flag;
        if("lbs".equals(b))
        {
            // Accuracy 1 is Criteria.ACCURACY_FINE, so "lbs" rejects fine accuracy and any
            // altitude, bearing or speed requirement, while null criteria pass.
            if(criteria == null || !criteria.isAltitudeRequired() && !criteria.isBearingRequired() && !criteria.isSpeedRequired() && criteria.getAccuracy() != 1)
				flag = true;
            else
                flag = false;
        } else{
			flag = a.getProvider(b).meetsCriteria(criteria);
        }
        return flag;
    }
}
