package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the backend's web portal of permission management (WebViewActivity), served over HTTP under
 * /quanxian_new/ from the same store as Server: the login form, login.zd (a session cookie and the menu of the
 * pages that the account's rights open), mainFrame.html, the menu frame get-gongneng!gleft.zd and the pages
 * themselves: the accounts with their rights, the account's lines, and the password change. It also serves the
 * city portal's registration page (WebViewDemo), whose form adds an account to Server's accounts.
 */
final class Portal {

	static final String ROOT = "/quanxian_new/", REGISTER = "/portal/shenyang/register.3.jsp";
	final Server server;
	/** Logged-in accounts by session id. */
	final Map<String, String> sessions = new HashMap<>();

	Portal(Server server) {
		this.server = server;
	}

	static int start(Server server, int port) throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress(Server.HOST, port), 50);
		Portal portal = new Portal(server);
		for (String path : new String[] { ROOT, REGISTER })
			http.createContext(path, exchange -> {
				try (HttpExchange e = exchange) {
					portal.reply(e);
				}
			});
		http.start();
		return http.getAddress().getPort();
	}

	void reply(HttpExchange e) throws IOException {
		String page = e.getRequestURI().getPath().replaceFirst("^" + ROOT, "");
		Map<String, String> form = form(e);
		String body;
		synchronized (server) {
			String account = sessions.get(cookie(e));
			String[] user = account == null ? null : server.user(account);
			if (REGISTER.equals(page)) {
				body = register(form);
			} else if ("login.zd".equals(page)) {
				user = server.row("user", 0, form.getOrDefault("account", ""));
				if (user == null || !user[1].equals(form.get("password"))) {
					body = login("用户名或密码错误");
				} else {
					String session = UUID.randomUUID().toString();
					sessions.put(session, user[0]);
					e.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=" + ROOT);
					body = menu(user) + "<script>location.href='mainFrame.html';</script>";
				}
			} else if ("mainFrame.html".equals(page)) {
				body = "<frameset cols=\"200,*\"><frame src=\"get-gongneng!gleft.zd\"/><frame name=\"main\"/></frameset>";
			} else if (user == null || page.isEmpty()) {
				body = login("");
			} else if ("get-gongneng!gleft.zd".equals(page)) {
				body = menu(user);
			} else if (!rights(user[0]).contains(page)) {
				body = "<p>没有权限</p>";
			} else {
				body = page(page, user, form);
			}
		}
		byte[] bytes = ("<html><head><meta charset=\"UTF-8\"/><title>" + (REGISTER.equals(page) ? "注册" : "权限管理") + "</title></head><body>" + body
				+ "</body></html>").getBytes("UTF-8");
		e.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
		e.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(bytes);
		}
	}

	static String login(String error) {
		return "<p>" + error + "</p><form action=\"login.zd\" method=\"post\">用户名<input name=\"account\"/>"
				+ "密码<input type=\"password\" name=\"password\"/><input type=\"submit\" value=\"登录\"/></form>";
	}

	/** The registration form; posted, it refuses an empty or taken account, else adds the account. */
	String register(Map<String, String> form) {
		String account = form.getOrDefault("account", "").trim();
		String page = "<form action=\"register.3.jsp\" method=\"post\">用户名<input name=\"account\"/>密码<input type=\"password\" name=\"password\"/>"
				+ "手机<input name=\"phone\"/><input type=\"submit\" value=\"注册\"/></form>";
		if (form.isEmpty()) return page;
		if (account.isEmpty()) return "<p>请输入用户名</p>" + page;
		if (server.user(account) != null) return "<p>用户名已被注册</p>" + page;
		server.rows("user").add(new String[] { account, form.getOrDefault("password", ""), form.getOrDefault("phone", ""), "false", "", "" });
		return "<p>注册成功</p>";
	}

	/** The pages that an account's rights open. */
	List<String> rights(String account) {
		String[] r = server.row("right", 0, account);
		return Arrays.asList(r == null ? new String[0] : r[1].split(","));
	}

	/** Each menu group an h3 heading and a list of links to the pages of the account's rights. */
	String menu(String[] user) {
		Map<String, StringBuilder> groups = new LinkedHashMap<>();
		for (String[] r : server.rows("portal"))
			if (rights(user[0]).contains(r[2].substring(r[2].lastIndexOf('/') + 1)))
				groups.computeIfAbsent(r[0], k -> new StringBuilder())
						.append("<li><a href=\"" + r[2] + "\" target=\"main\">" + r[1] + "</a></li>");
		StringBuilder menu = new StringBuilder();
		for (Map.Entry<String, StringBuilder> g : groups.entrySet())
			menu.append("<h3>" + g.getKey() + "</h3><ul>" + g.getValue() + "</ul>");
		return menu.toString();
	}

	String page(String page, String[] user, Map<String, String> form) {
		StringBuilder out = new StringBuilder("<table>");
		switch (page) {
		case "user!list.zd":
			for (String[] u : server.rows("user"))
				out.append("<tr><td>" + u[0] + "</td><td>" + u[2] + "</td><td>" + String.join(",", rights(u[0])) + "</td></tr>");
			break;
		case "line!list.zd":
			for (String id : user[5].split(",")) {
				String[] l = server.line(id);
				if (l != null) out.append("<tr><td>" + l[1] + "</td><td>" + l[4] + "</td><td>" + l[6] + "</td></tr>");
			}
			break;
		case "user!password.zd":
			if (!form.containsKey("newpassword"))
				return "<form action=\"user!password.zd\" method=\"post\">原密码<input type=\"password\" name=\"password\"/>"
						+ "新密码<input type=\"password\" name=\"newpassword\"/><input type=\"submit\" value=\"修改\"/></form>";
			if (!user[1].equals(form.get("password"))) return "<p>原密码错误</p>";
			user[1] = form.get("newpassword");
			return "<p>密码已修改</p>";
		}
		return out + "</table>";
	}

	static String cookie(HttpExchange e) {
		String c = e.getRequestHeaders().getFirst("Cookie");
		return c == null || !c.contains("JSESSIONID=") ? "" : c.replaceFirst(".*JSESSIONID=([^;]*).*", "$1");
	}

	/** The fields of a posted form. */
	static Map<String, String> form(HttpExchange e) throws IOException {
		Map<String, String> form = new HashMap<>();
		try (InputStream in = e.getRequestBody()) {
			for (String pair : new String(in.readAllBytes(), "UTF-8").split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
			}
		}
		return form;
	}
}
