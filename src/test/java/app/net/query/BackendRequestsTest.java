package app.net.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrador.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BackendRequestsTest {

	int[] ports;

	@Before
	public void start() throws Exception {
		ports = Backend.start();
	}

	@After
	public void stop() {
		Backend.stop();
	}

	@Test
	public void startUpConfigPointsTheCityAndTaxiServersAtThisMachine() {
		assertEquals(Arrays.asList("天津"), AppUtil.provinceCities.get("天津"));
		assertEquals(Arrays.asList("鞍山"), AppUtil.provinceCities.get("辽宁"));
		assertEquals("127.0.0.1", AppUtil.readCityIp());
		assertEquals(ports[0], AppUtil.readCityPort());
		assertEquals("127.0.0.1", AppUtil.version);
		assertEquals(ports[1], AppUtil.versionCode);
	}

	static LoginRequest login(String account, String password, String device) {
		LoginRequest login = new LoginRequest();
		login.setDeviceId(account);
		login.setAccountName(password);
		login.setToken(device);
		login.request();
		return login;
	}

	@Test
	public void loginNeedsTheRightPassword() {
		LoginRequest login = login("dispatcher1", "tj2013", "860000000000009");
		assertTrue(login.getLoggedIn());
		assertEquals("true", login.getResult());
		assertFalse(login("dispatcher1", "wrong", "860000000000009").getLoggedIn());
	}

	@Test
	public void lineStopsInBothDirections() {
		PairListQuery lines = new PairListQuery();
		lines.fetch();
		String id = (String) lines.getValues().get(lines.getKeys().indexOf("1路"));
		ScheduleQuery stops = new ScheduleQuery();
		stops.setLineId(id);
		stops.fetch();
		assertEquals(Arrays.asList("天津站", "滨江道", "鞍山道", "鼓楼"), stops.getNames());
		assertTrue(stops.getTotal() > 4000);
		ScheduleQuery back = new ScheduleQuery();
		back.setLineId(id);
		back.setDay("1");
		back.fetch();
		assertEquals("鼓楼", back.getNames().get(0));
	}

	@Test
	public void anOlderProtocolVersionIsToldToUpdate() {
		ProtocolVersions.protocolVersion72 = "v00.045";
		ScheduleQuery stops = new ScheduleQuery();
		stops.setLineId("1");
		stops.fetch();
		ProtocolVersions.protocolVersion72 = "v00.046";
		assertTrue(stops.isUpdate());
	}

	@Test
	public void vehicleStatusOnlyForTheDeviceLoggedIn() {
		login("dispatcher1", "tj2013", "860000000000009");
		VehicleQuery vehicle = new VehicleQuery();
		vehicle.setPlateNo("津A10102");
		vehicle.setDate("dispatcher1|IMEI860000000000009");
		vehicle.fetch();
		assertTrue(vehicle.isSuccess());
		assertEquals("李明", vehicle.getOwner());
		assertEquals("1路", vehicle.getVehicleModel());
		VehicleQuery elsewhere = new VehicleQuery();
		elsewhere.setPlateNo("津A10102");
		elsewhere.setDate("dispatcher1|IMEI860000000000001");
		elsewhere.fetch();
		assertEquals("false", elsewhere.getFailure());
	}

	@Test
	public void todaysTripsOfAVehicleWithTheirCount() {
		RecordListQuery trips = new RecordListQuery();
		trips.setRouteId("0");
		trips.setStartDate("津A10101");
		trips.setFlag("0");
		trips.fetch();
		assertEquals(3, trips.getRecords().size());
		assertEquals("3", trips.getLastItem());
		assertEquals("鼓楼", ((HashMap) trips.getRecords().get(0)).get("o_ddzdname"));
	}

	@Test
	public void publishedNoticeIsListedFirst() {
		KeyStatusQuery publish = new KeyStatusQuery();
		publish.setKey("调度中心#通知#1路恢复原线路");
		publish.fetch();
		assertTrue(publish.isSuccess());
		EntryListQuery list = new EntryListQuery();
		list.fetch();
		assertEquals("调度中心#通知#1路恢复原线路", list.getEntries().get(0));
	}
}
