package backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalrador.AppHost;
import com.dalrador.AppUtil;
import com.dalrador.GetLocationService;
import com.dalrador.ZcdlTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import app.net.query.ProtocolVersions;

@RunWith(RobolectricTestRunner.class)
public class GetLocationServiceTest {

	@After
	public void tearDown() {
		ProtocolVersions.protocolVersion12 = "v00.046";
		System.clearProperty("stub.location");
		Backend.stop();
	}

	@Test
	public void uploadsTheDriversPositionsUntilTheServerAsksForAnUpdate() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		AppHost.storage(app);
		ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName(Server.HOST));
		Server server = new Server(socket.getLocalPort(), 0);
		server.listen(socket, Server.MAIN_KEY, false);
		System.setProperty("backend.port", "" + socket.getLocalPort());
		AppUtil.refreshEnabled = true;
		new PrintWriter(app.getFileStreamPath("zdmm")).append("dispatcher1+tj2013+").close();
		System.setProperty("stub.location", "39.1365,117.2103");

		Robolectric.buildService(GetLocationService.class).create();
		ZcdlTest.await(() -> server.rows("staff").size() == 1);
		String[] position = server.rows("staff").get(0);
		assertEquals("dispatcher1", position[0]);
		assertEquals(117.2103, Integer.parseInt(position[1]) / 1E6, 0.02);
		assertEquals(39.1365, Integer.parseInt(position[2]) / 1E6, 0.02);

		ProtocolVersions.protocolVersion12 = "v00.045";
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		ZcdlTest.await(() -> "当前版本与最近版本不符  \n请更新后使用司机自动长传经纬度功能".equals(ShadowToast.getTextOfLatestToast()));
		ProtocolVersions.protocolVersion12 = "v00.046";
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		Thread.sleep(300);
		assertEquals(1, server.rows("staff").size());
	}
}
