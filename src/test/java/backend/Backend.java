package backend;

import com.dalrador.AppHost;
import com.dalrador.AppUtil;

import org.robolectric.RuntimeEnvironment;

import app.net.query.CityNameQuery;

/**
 * Starts the backend stand-in for a test on free ports of 127.0.0.1 (the build sets backend.host), points the
 * start-up address at it and loads the config as the app's start does; stop() undoes the settings.
 */
public final class Backend {

	public static int[] start() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		int[] ports = Server.start(0, 0);
		System.setProperty("backend.port", "" + ports[0]);
		System.setProperty("portal.port", "" + ports[2]);
		System.setProperty("register.host", Server.HOST + ":" + ports[2]);
		AppUtil.refreshEnabled = true;
		AppUtil.cityName = null; // as at an app start, so the config's first city (this server) is the current one
		CityNameQuery query = new CityNameQuery();
		query.setCityName("1");
		query.fetch();
		AppUtil.loadConfig(query.getCity().split("\\-"));
		AppUtil.refreshEnabled = false;
		return ports;
	}

	public static void stop() {
		System.clearProperty("backend.port");
		System.clearProperty("portal.port");
		System.clearProperty("register.host");
		AppUtil.refreshEnabled = true;
	}
}
