package backend;

import com.dalrador.AesCipher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import standin.Places;
import standin.Places.Place;

/**
 * Stand-in for the app's backend server, which can't be had here. One process on 127.0.0.1 answers the main
 * socket (net.garrobex.ServerConnection: the start-up config and every app.net.query request) and the taxi
 * socket (com.belronex.api.SocketClient: requests 1 to 7), one request line per connection, each in the
 * client's codec with its own key. Every reply is computed from the data seeded from stubs/backend.tsv, whose
 * bus stops are those of stubs/places.tsv; requests that write change that data in memory.
 */
public final class Server {

	static final String HOST = "127.0.0.1", MAIN_KEY = "YOUR_16_BYTE_KEY", TAXI_KEY = "CHANGE_ME_16BYTE";

	/** Records by kind (config, city, line, vehicle, user, ...: see backend.tsv), each a row of fields. */
	final Map<String, List<String[]>> data = new HashMap<>();
	final int mainPort, taxiPort;
	final long started = System.currentTimeMillis();

	Server(int mainPort, int taxiPort) throws Exception {
		this.mainPort = mainPort;
		this.taxiPort = taxiPort;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				Server.class.getResourceAsStream("/backend.tsv"), "UTF-8"))) {
			for (String s; (s = r.readLine()) != null;)
				if (!s.startsWith("#") && !s.trim().isEmpty()) {
					String[] f = Arrays.copyOf(s.split("\t", -1), 11);
					for (int i = 0; i < f.length; i++) if (f[i] == null) f[i] = "";
					rows(f[0]).add(Arrays.copyOfRange(f, 1, f.length));
				}
		}
	}

	/** Starts the server: main and taxi ports (0 = any free port), its web portal on any free port. */
	public static int[] start(int mainPort, int taxiPort) throws Exception {
		return start(mainPort, taxiPort, 0);
	}

	/** Starts the server: main, taxi and web portal ports (0 = any free port); returns the ports it listens on. */
	public static int[] start(int mainPort, int taxiPort, int portalPort) throws Exception {
		ServerSocket main = new ServerSocket(mainPort, 50, InetAddress.getByName(HOST));
		ServerSocket taxi = new ServerSocket(taxiPort, 50, InetAddress.getByName(HOST));
		Server server = new Server(main.getLocalPort(), taxi.getLocalPort());
		server.listen(main, MAIN_KEY, false);
		server.listen(taxi, TAXI_KEY, true);
		return new int[] { server.mainPort, server.taxiPort, Portal.start(server, portalPort) };
	}

	public static void main(String[] args) throws Exception {
		int[] ports = start(args.length > 0 ? Integer.parseInt(args[0]) : 7777,
				args.length > 1 ? Integer.parseInt(args[1]) : 7778, args.length > 2 ? Integer.parseInt(args[2]) : 8080);
		System.out.println("backend on " + HOST + ": main port " + ports[0] + ", taxi port " + ports[1] + ", web portal port " + ports[2]);
		Thread.currentThread().join();
	}

	void listen(ServerSocket socket, String key, boolean taxi) {
		daemon(() -> {
			while (true)
				try {
					Socket c = socket.accept();
					daemon(() -> reply(c, key, taxi));
				} catch (Exception e) {
					return;
				}
		});
	}

	static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	void reply(Socket c, String key, boolean taxi) {
		try (Socket s = c) {
			String line = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8")).readLine();
			if (line == null) return;
			String answer;
			try {
				answer = answer(URLDecoder.decode(AesCipher.decrypt(key, line.replaceAll("\\s", "")), "utf-8"), taxi);
			} catch (Exception e) {
				answer = "";
			}
			Writer out = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
			out.write(AesCipher.encrypt(key, URLEncoder.encode(answer, "utf-8")) + "\n");
			out.flush();
		} catch (Exception e) {
			// the client went away
		}
	}

	/** The reply to one request: its fields split on '|', after the version prefix where there is one. */
	synchronized String answer(String request, boolean taxi) {
		String[] f = request.split("\\|", -1);
		int v = f[0].matches("v\\d+\\.\\d+") ? 1 : 0;
		if (v == 1 && !f[0].equals("v00.046")) return "update"; // the protocol version that this server speaks
		String[] p = Arrays.copyOfRange(f, v + 1, Math.max(f.length, v + 7));
		for (int i = 0; i < p.length; i++) if (p[i] == null) p[i] = "";
		return taxi ? taxi(f[v], p) : city(f[v], p);
	}

	String city(String code, String[] p) {
		String[] c = rows("config").get(0), u, l = line(p[0]), veh;
		List<String> out = new ArrayList<>();
		switch (code) {
		case "strCity":
			return config();
		case "11": // login: account, password, device
			u = user(p[0]);
			if (u == null || !u[1].equals(p[1])) return "0";
			u[4] = p[2];
			return p[0] + "|" + p[1] + "#" + u[3];
		case "phonenum":
			u = user(p[0]);
			if (u == null || !u[1].equals(p[1])) return "1";
			u[4] = p[2];
			return "0";
		case "116": // password change (account, phone, current password, new one), or a check-in point (name, department, lat, lon)
			u = user(p[0]);
			if (u != null && u[2].equals(p[1]) && u[1].equals(p[2])) {
				u[1] = p[3];
				u[4] = "";
				return "0";
			}
			if (!p[2].matches("-?\\d+(\\.\\d+)?") || !p[3].matches("-?\\d+(\\.\\d+)?")) return "1";
			rows("checkin").add(new String[] { p[0], p[1], p[2], p[3] });
			return "0";
		case "12": // staff position: account, longitude E6, latitude E6
			rows("staff").add(new String[] { p[0], p[1], p[2], LocalTime.now().toString() });
			return "1";
		case "53":
			for (String[] r : rows("line")) out.add(r[1] + "|" + r[0]);
			return String.join("|", out);
		case "52":
			u = row("user", 0, p[0]);
			if (u != null) for (String id : u[5].split(",")) if ((l = line(id)) != null) out.add(l[1] + "|" + l[0]);
			return String.join("|", out);
		case "54":
			return l == null ? "" : label(l, "0") + "|" + label(l, "1");
		case "21":
			return l == null ? "" : l[3] + "#" + l[4] + "#" + l[5] + "#" + String.format(Locale.US, "%.2f", length(l) / 1000);
		case "72": // stops of a line and direction: count, then name, lon and lat in minutes, metres from the previous stop
			if (l == null) return "";
			List<Place> s = stops(l, p[1]);
			out.add("" + s.size());
			for (int i = 0; i < s.size(); i++)
				out.add(s.get(i).name + "|" + min(s.get(i).lng) + "|" + min(s.get(i).lat) + "|"
						+ (i == 0 ? 0 : Math.round(dist(s.get(i - 1), s.get(i)))));
			return String.join("|", out);
		case "108": // next departure of the plan from now on
			String now = LocalTime.now().toString().substring(0, 5), next = "";
			for (String[] r : rows("plan"))
				if (l != null && r[0].equals(l[0]) && r[1].equals(p[1]) && r[5].compareTo(now) >= 0
						&& (next.isEmpty() || r[5].compareTo(next) < 0)) next = r[5];
			return next;
		case "4":
			return l == null ? "" : l[6];
		case "23": // lines through a stop: mode 1 with both directions, mode 2 names only
			for (String[] r : rows("line"))
				if (names(stops(r, "0")).contains(p[0])) out.add("1".equals(p[1]) ? r[1] + "#" + label(r, "0") + "#" + label(r, "1") : r[1]);
			return String.join("|", out);
		case "24":
		case "25":
			for (Place st : stations())
				if (st.name.contains(p[0])) out.add("24".equals(code) ? st.name : st.name + "|" + min(st.lng) + "|" + min(st.lat));
			return String.join("24".equals(code) ? "|" : "#", out);
		case "231": // stops near a point (lat, lon) with their lines
			for (Place st : stations())
				if (Places.distance(num(p[0]), num(p[1]), st.lat, st.lng) <= num(c[2]))
					out.add(st.name + "|" + st.lat + "|" + st.lng + "|" + String.join("|", st.lines()));
			return String.join("#", out);
		case "118": // lines with a stop near a point
			for (String[] r : rows("line"))
				for (Place st : stops(r, "0"))
					if (Places.distance(num(p[0]), num(p[1]), st.lat, st.lng) <= num(c[2])) {
						out.add(r[1] + "|" + r[0] + "|" + label(r, "0") + "|" + label(r, "1"));
						break;
					}
			return String.join("#", out);
		case "51": // arrivals at stop p[1] of a line and direction; mode -1 lists every vehicle
			List<String[]> vs = vehicles(l, p[2]);
			String[] near = null;
			for (String[] r : vs)
				if (num(r[3]) <= num(p[1]) && !(num(r[3]) == num(p[1]) && "c8".equals(r[4]))
						&& (near == null || num(r[3]) > num(near[3]))) near = r;
			if (!"-1".equals(p[3])) return near == null ? "0|" : near[3] + "|" + near[0] + "|" + near[4];
			if (vs.isEmpty()) return "0||";
			out.add(near == null ? "0|c7" : near[3] + "|" + near[4]);
			for (String[] r : vs) out.add(r[3] + "|" + r[0] + "|" + r[4]);
			return String.join("#", out);
		case "62":
			for (String[] r : vehicles(l, p[1])) out.add(position(r));
			return String.join("#", out);
		case "63": // the positions of the tracked vehicles (names joined by '$'), for a logged-in device
			if (!bound(p[1], p[2])) return "false";
			for (String name : p[0].split("\\$"))
				if ((veh = vehicle(name)) != null) out.add(position(veh));
			return String.join("#", out);
		case "61":
			if (!bound(p[1], p[2])) return "false";
			for (String[] r : vehicles(l, null)) out.add(r[0] + "|" + ("c7".equals(r[4]) ? 0 : 1));
			return String.join("#", out);
		case "81":
			for (String[] r : vehicles(l, null)) out.add(r[0]);
			return out.size() + "|" + String.join("|", out);
		case "84": // vehicle, driver, line, metres to the next stop, 1 at the first stop, 2 at the last, else 0, direction
			if (!bound(p[1], p[2])) return "false";
			veh = vehicle(p[0]);
			if (veh == null) return "0";
			List<Place> st = stops(line(veh[1]), veh[2]);
			int k = (int) num(veh[3]);
			double[] at = at(veh);
			return veh[0] + "|" + veh[5] + "|" + line(veh[1])[1] + "|"
					+ (k < st.size() ? Math.round(Places.distance(at[0], at[1], st.get(k).lat, st.get(k).lng)) : 0) + "|"
					+ (k == st.size() ? 2 : k == 1 && "c7".equals(veh[4]) ? 1 : 0) + "|" + veh[2];
		case "82":
			veh = vehicle(p[1]);
			return veh == null ? "" : veh[6] + "|" + veh[7];
		case "119": // the vehicle that the user on board (lat, lon) rides, else the nearest stop
			veh = null;
			for (String[] r : vehicles(l, p[1]))
				if (veh == null || here(r, p) < here(veh, p)) veh = r;
			if (veh != null && here(veh, p) <= 100) return veh[0] + "|1|" + veh[4] + "|" + veh[3];
			if (l == null) return "";
			List<Place> ss = stops(l, p[1]);
			int best = 0;
			for (int i = 0; i < ss.size(); i++)
				if (Places.distance(num(p[2]), num(p[3]), ss.get(i).lat, ss.get(i).lng)
						< Places.distance(num(p[2]), num(p[3]), ss.get(best).lat, ss.get(best).lng)) best = i;
			return "0|0|c7|" + (best + 1);
		case "120":
			veh = vehicle(p[0]);
			return veh == null ? "" : veh[4] + "|" + veh[3];
		case "121": // a device's terminal messages C2, C7, C8 within the window
			int[] n = new int[3];
			long past = (System.currentTimeMillis() - started) / 60000;
			for (String[] r : rows("message"))
				if (r[0].equals(p[1]) && num(r[1]) + past <= num(c[3])) n[Arrays.asList("C2", "C7", "C8").indexOf(r[2])]++;
			return n[0] + n[1] + n[2] == 0 ? "0" : c[3] + "|" + n[0] + "|" + n[1] + "|" + n[2];
		case "101": // today's trips of a vehicle; mode 1 only those running or waiting
			for (String[] r : rows("trip"))
				if (r[2].equals(p[1]) && (!"1".equals(p[0]) || "2".equals(r[5]) || "3".equals(r[5]))) out.add(trip(r));
			return page(out, p[2]);
		case "106":
			Set<String> drivers = new LinkedHashSet<>();
			for (String[] r : rows("trip")) if (l != null && r[0].equals(l[0])) drivers.add(r[3]);
			return String.join("|", drivers);
		case "107":
			for (String[] r : rows("trip")) if (l != null && r[0].equals(l[0]) && r[3].equals(p[1])) out.add(trip(r));
			return page(out, p[2]);
		case "102": // shift plan: driver, run, departure, from, to, vehicle
			for (String[] r : rows("plan"))
				if (l != null && r[0].equals(l[0]))
					out.add(r[3] + "|" + r[2] + "|" + r[5] + "|" + label(l, r[1]).replace("→", "|") + "|" + r[4]);
			return page(out, p[1]);
		case "103": // dispatcher logins of one day (page 0 = the latest day)
			List<String> days = new ArrayList<>();
			for (String[] r : rows("login")) if (l != null && r[0].equals(l[0]) && !days.contains(r[2])) days.add(r[2]);
			days.sort(Comparator.comparingDouble(Server::num));
			int d = (int) num(p[1]);
			if (d >= days.size()) return "";
			for (String[] r : rows("login")) if (r[0].equals(l[0]) && r[2].equals(days.get(d))) out.add(r[3] + "|" + r[4]);
			return LocalDate.now().minusDays((long) num(days.get(d))) + "#" + String.join("|", out) + "#" + days.size();
		case "104": // dispatch log from the cursor on: dates (yyyy-MM-dd) and a line among the other fields
			List<String> dates = new ArrayList<>();
			String name = "";
			for (int i = 1; i < 4; i++)
				if (p[i].matches("\\d{4}-\\d\\d-\\d\\d")) dates.add(p[i]);
				else if (!p[i].isEmpty() && !"null".equals(p[i])) name = p[i];
			Collections.sort(dates);
			for (String[] r : rows("log")) {
				String date = LocalDate.now().minusDays((long) num(r[1])).toString();
				if ((name.isEmpty() || name.equals(line(r[0])[1]) || name.equals(r[0]))
						&& (dates.isEmpty() || date.compareTo(dates.get(0)) >= 0 && date.compareTo(dates.get(dates.size() - 1)) <= 0))
					out.add(date + " " + r[2] + "|" + line(r[0])[1] + "|" + r[3] + "|" + r[4] + "|" + r[5] + "|" + r[6]);
			}
			out.sort(Comparator.reverseOrder());
			int from = (int) num(p[0]) * 10;
			if (from >= out.size()) return "";
			return String.join("#", out.subList(from, Math.min(from + 10, out.size()))) + "#" + p[0] + "#" + out.size();
		case "105": // daily report, one record a page; page 0 adds the A and B shift totals and the count
			List<String[]> rs = new ArrayList<>();
			for (String[] r : rows("daily")) if (l != null && r[0].equals(l[0])) rs.add(r);
			int i = (int) num(p[1]);
			if (i >= rs.size()) return "";
			String[] r = rs.get(i);
			String rec = (i + 1) + "|" + String.join("|", Arrays.copyOfRange(r, 1, 8));
			if (!"0".equals(p[1])) return rec;
			double[] t = new double[4];
			for (String[] x : rs) {
				int b = "B".equals(x[4]) ? 2 : 0;
				t[b] += num(x[5]);
				t[b + 1] += num(x[6]);
			}
			return rec + String.format(Locale.US, "|%.1f|%.1f|%.1f|%.1f|", t[0], t[1], t[2], t[3]) + rs.size();
		case "14":
			for (String[] x : rows("captain")) { // name|line|vehicle, then where the vehicle is (minutes)
				String[] where = (veh = vehicle(x[2])) == null ? null : position(veh).split("\\|");
				out.add(x[0] + "|" + line(x[1])[1] + "|" + x[2] + (where == null ? "" : "|" + where[1] + "|" + where[2]));
			}
			return String.join("#", out);
		case "91": // traffic report: text, level, longitude E6, latitude E6
			rows("traffic").add(0, new String[] { LocalTime.now().toString().substring(0, 5), p[0], p[1], p[2], p[3] });
			return "1";
		case "92":
			for (String[] x : rows("traffic"))
				if (Places.distance(num(p[1]) / 1e6, num(p[0]) / 1e6, num(x[4]) / 1e6, num(x[3]) / 1e6) <= num(c[2]))
					out.add(x[1] + "|" + x[0] + "|" + x[2] + "|" + x[3] + "|" + x[4]);
			return out.isEmpty() ? "" : out.size() + "|" + String.join("|", out);
		case "93": // notice: prefix#tag#content
			String[] notice = p[0].split("#", 3);
			if (notice.length < 3) return "0";
			rows("notice").add(0, notice);
			return "1";
		case "94":
			for (String[] x : rows("notice")) out.add(x[0] + "#" + x[1] + "#" + x[2]);
			return String.join("|", out);
		}
		return "";
	}

	/** Taxi requests; devices are rows: device, role, phone, lat E6, lon E6, address, destination, people, tip. */
	String taxi(String code, String[] p) {
		List<String> out = new ArrayList<>();
		String[] me = device("1".equals(code) || "2".equals(code) ? p[2] : p[0]);
		switch (code) {
		case "1": // passenger at lat, lon (E6) asks for drivers within the radius
			me[1] = "passenger";
			me[3] = p[0];
			me[4] = p[1];
			me[5] = p[3];
			for (String[] x : rows("taxi"))
				if ("driver".equals(x[1]) && taxiDistance(me, x) <= radius(p[4]))
					out.add(x[0] + "|" + x[3] + "|" + x[4] + "|" + x[5] + "|" + x[2] + "|" + Math.round(taxiDistance(me, x)));
			return String.join("#", out);
		case "2": // driver at lat, lon asks for passengers with a ride request within the range
			me[1] = "driver";
			me[3] = p[0];
			me[4] = p[1];
			for (String[] x : rows("taxi"))
				if ("passenger".equals(x[1]) && !x[6].isEmpty() && taxiDistance(me, x) <= radius(p[3]))
					out.add(x[0] + "|" + x[3] + "|" + x[4] + "|" + x[5] + "|" + x[2] + "|" + Math.round(taxiDistance(me, x))
							+ "|" + x[6] + "|" + x[7] + "|" + x[8]);
			return String.join("#", out);
		case "3": // ride request: destination, people, tip
			me[6] = p[1];
			me[7] = p[2];
			me[8] = p[3];
			return "1";
		case "4": // driver stops taking rides
			if ("driver".equals(me[1])) me[1] = "off";
			return "1";
		case "5":
			return me[6].isEmpty() ? "" : me[5] + "|" + me[6] + "|" + me[7] + "|" + me[8];
		case "7": // phone number, sent in the longitude field
			me[2] = p[2];
			return "1";
		}
		return "";
	}

	String config() {
		String[] c = rows("config").get(0);
		Map<String, List<String[]>> provinces = new LinkedHashMap<>();
		for (String[] r : rows("city")) provinces.computeIfAbsent(r[0], k -> new ArrayList<>()).add(r);
		Function<Function<String[], String>, String> field = g -> {
			List<String> groups = new ArrayList<>();
			for (List<String[]> cities : provinces.values()) {
				List<String> each = new ArrayList<>();
				for (String[] r : cities) each.add(g.apply(r));
				groups.add(String.join("|", each));
			}
			return String.join("#", groups);
		};
		return String.join("-", c[0], c[1], String.join("#", provinces.keySet()), field.apply(r -> r[1]),
				field.apply(r -> HOST), field.apply(r -> "" + mainPort), field.apply(r -> r[2]), field.apply(r -> r[3]),
				HOST, "" + taxiPort);
	}

	List<String[]> rows(String kind) {
		return data.computeIfAbsent(kind, k -> new ArrayList<>());
	}

	String[] row(String kind, int column, String value) {
		for (String[] r : rows(kind)) if (r[column].equals(value)) return r;
		return null;
	}

	/** A user by account or phone. */
	String[] user(String account) {
		String[] u = row("user", 0, account);
		return u != null ? u : row("user", 2, account);
	}

	/** Whether the account is logged in on that device (which may come as IMEI<number>). */
	boolean bound(String account, String device) {
		String[] u = row("user", 0, account);
		return u != null && !u[4].isEmpty() && u[4].equals(device.replaceFirst("^IMEI", ""));
	}

	/** A line by id, else by name. */
	String[] line(String key) {
		String[] l = row("line", 0, key);
		return l != null ? l : row("line", 1, key);
	}

	/** The bus stops of a line in a direction (1 = the way back). */
	static List<Place> stops(String[] line, String dir) {
		List<Place> s = new ArrayList<>();
		for (String name : line[7].split(","))
			for (Place p : Places.all())
				if ("公交站".equals(p.category) && p.city.equals(line[2]) && p.name.equals(name)) s.add(p);
		if ("1".equals(dir)) Collections.reverse(s);
		return s;
	}

	static String label(String[] line, String dir) {
		List<Place> s = stops(line, dir);
		return s.get(0).name + "→" + s.get(s.size() - 1).name;
	}

	static List<String> names(List<Place> stops) {
		List<String> n = new ArrayList<>();
		for (Place p : stops) n.add(p.name);
		return n;
	}

	static double length(String[] line) {
		List<Place> s = stops(line, "0");
		double m = 0;
		for (int i = 1; i < s.size(); i++) m += dist(s.get(i - 1), s.get(i));
		return m;
	}

	/** Every bus stop that a line serves. */
	List<Place> stations() {
		Set<Place> s = new LinkedHashSet<>();
		for (String[] r : rows("line")) s.addAll(stops(r, "0"));
		return new ArrayList<>(s);
	}

	/** Vehicles of a line, in one direction or (null) both, as they stand now. */
	List<String[]> vehicles(String[] line, String dir) {
		List<String[]> v = new ArrayList<>();
		for (String[] r : rows("vehicle")) {
			String[] now = now(r);
			if (line != null && r[1].equals(line[0]) && (dir == null || now[2].equals(dir))) v.add(now);
		}
		return v;
	}

	String[] vehicle(String name) {
		String[] r = row("vehicle", 0, name);
		return r == null ? null : now(r);
	}

	/**
	 * A vehicle row (name, line, direction, stop number, c7/c8, driver, video, channels, seconds a step) as it stands
	 * now: one with seconds a step moves a step each time they pass since the server started, from its seeded place
	 * (c7 at a stop, then c8 after it) to the last stop, then the other way; one without stands still.
	 */
	String[] now(String[] r) {
		double t = num(r[8]);
		if (t <= 0) return r;
		int legs = 2 * stops(line(r[1]), r[2]).size() - 1;
		long s = ((long) num(r[3]) * 2 - 2 + ("c8".equals(r[4]) ? 1 : 0)
				+ (long) ((System.currentTimeMillis() - started) / (t * 1000))) % (2 * legs);
		String[] v = r.clone();
		v[2] = s < legs == "0".equals(r[2]) ? "0" : "1";
		v[3] = "" + (s % legs / 2 + 1);
		v[4] = s % legs % 2 == 0 ? "c7" : "c8";
		return v;
	}

	/** Where a vehicle is: lat, lon and heading; at its stop (c7) or half way to the next one (c8). */
	double[] at(String[] vehicle) {
		List<Place> s = stops(line(vehicle[1]), vehicle[2]);
		int k = (int) num(vehicle[3]) - 1, j = Math.min(k, s.size() - 2);
		Place a = s.get(k), b = s.get(Math.min(k + 1, s.size() - 1));
		double h = "c8".equals(vehicle[4]) ? 0.5 : 0;
		Place from = s.get(j), to = s.get(j + 1);
		double heading = Math.toDegrees(Math.atan2((to.lng - from.lng) * Math.cos(Math.toRadians(from.lat)), to.lat - from.lat));
		return new double[] { a.lat + h * (b.lat - a.lat), a.lng + h * (b.lng - a.lng), (heading + 360) % 360 };
	}

	/** name|lat|lon (minutes)|heading/2 */
	String position(String[] vehicle) {
		double[] at = at(vehicle);
		return vehicle[0] + "|" + min(at[0]) + "|" + min(at[1]) + "|" + (Math.round(at[2] / 2) % 180);
	}

	/** Metres from a vehicle to the point p[2], p[3] (lat, lon). */
	double here(String[] vehicle, String[] p) {
		double[] at = at(vehicle);
		return Places.distance(at[0], at[1], num(p[2]), num(p[3]));
	}

	/** vehicle|driver|departure|state|from|to|metres */
	String trip(String[] r) {
		String[] l = line(r[0]);
		return r[2] + "|" + r[3] + "|" + r[4] + "|" + r[5] + "|" + label(l, r[1]).replace("→", "|") + "|"
				+ Math.round(length(l));
	}

	/** Ten records a page; page 0 ends with #total; a page past the end is empty. */
	static String page(List<String> records, String page) {
		int from = (int) num(page) * 10;
		if (from >= records.size()) return "";
		return String.join("#", records.subList(from, Math.min(from + 10, records.size())))
				+ ("0".equals(page) ? "#" + records.size() : "");
	}

	String[] device(String imei) {
		String[] d = row("taxi", 0, imei);
		if (d == null) rows("taxi").add(d = new String[] { imei, "", "", "0", "0", "", "", "", "" });
		return d;
	}

	static double taxiDistance(String[] a, String[] b) {
		return Places.distance(num(a[3]) / 1e6, num(a[4]) / 1e6, num(b[3]) / 1e6, num(b[4]) / 1e6);
	}

	static double radius(String s) {
		return s.matches("\\d+") ? num(s) : 9000;
	}

	static double dist(Place a, Place b) {
		return Places.distance(a.lat, a.lng, b.lat, b.lng);
	}

	static String min(double degrees) {
		return String.format(Locale.US, "%.4f", degrees * 60);
	}

	static double num(String s) {
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
			return 0;
		}
	}
}
