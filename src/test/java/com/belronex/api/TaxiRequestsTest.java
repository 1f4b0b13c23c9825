package com.belronex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TaxiRequestsTest {

	@After
	public void stop() {
		Backend.stop();
	}

	@Test
	public void rideRequestReachesADriverNearby() throws Exception {
		Backend.start();
		PassengerSubmitRequest passenger = new PassengerSubmitRequest();
		passenger.setLatitude("39122000");
		passenger.setLongitude("117204000");
		passenger.setImei("860000000000555");
		passenger.setAddress("和平区滨江道");
		passenger.setDestination("9000");
		passenger.submit();
		assertTrue(passenger.isSucceeded());
		assertTrue(passenger.getResults()[0].startsWith("860000000000101|"));

		DriverStatusRequest order = new DriverStatusRequest();
		order.setImei("860000000000555");
		order.setLatitude("鼓楼");
		order.setLongitude("3");
		order.setAddress("10");
		order.submit();
		assertTrue(order.isUpdated());

		PassengerListRequest driver = new PassengerListRequest();
		driver.setLatitude("39130000");
		driver.setLongitude("117205000");
		driver.setImei("860000000000101");
		driver.setRange("9000");
		driver.submit();
		assertTrue(driver.getPassengers().toString().contains("860000000000555|39122000|117204000|和平区滨江道||"));
		assertTrue(driver.getPassengers().toString().contains("|鼓楼|3|10"));

		QueryRequest detail = new QueryRequest();
		detail.setImei("860000000000555");
		detail.query();
		assertEquals("和平区滨江道|鼓楼|3|10", detail.getResult());
	}
}
