/*
 * handle merges the raw query string and the form body into one decoded map, form values
 * overwriting query values, and answer, synchronized on the server, dispatches on the path. An
 * unknown path gets 404 with no body, a matching checkCode consumes its code, and login echoes the
 * stored password.
 */
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 替身（stand-in）：账号服务器，只用JDK，用户只保存在内存中。
 * 参数来自查询串或 POST 的表单，回复带 "status" 字段的JSON；访问日志和验证码打印在输出上，
 * 验证码代替发给手机的短信。
 * 单独启动：java stubs/java/accountserver/AccountServer.java
 */
public class AccountServer {
	/** 与 ConstantUtils.URL_BASE 的端口一致 */
	public static final int PORT = 18080;
	/** 手机号 -> {密码, 昵称, 注册时间} */
	private final Map<String, String[]> users = new HashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private final PrintStream out;

	public AccountServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws IOException {
		new AccountServer(System.out).start(PORT);
		System.out.println("账号服务器替身已启动：http://localhost:" + PORT + "/");
	}

	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		raw = raw == null ? form : raw + "&" + form;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String reply = answer(exchange.getRequestURI().getPath(), query);
		byte[] body = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(body);
		}
	}

	private synchronized String answer(String path, Map<String, String> query) {
		String phone = query.get("phone");
		String password = query.get("password");
		String[] user = phone == null ? null : users.get(phone);
		switch (path) {
		case "/login":
			if (user == null || !user[0].equals(password)) {
				return status("error");
			}
			return "{\"status\":\"登录成功\",\"userInfo\":{\"u_Name\":" + text(phone) + ",\"u_Pwd\":" + text(user[0])
					+ ",\"u_NickName\":" + text(user[1]) + ",\"u_RegTime\":" + text(user[2]) + "}}";
		case "/register":
			if (phone == null || password == null) {
				return status("缺少手机号或密码");
			}
			if (user != null) {
				return status("用户已经存在");
			}
			String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			users.put(phone, new String[] { password, query.getOrDefault("nickname", ""), now });
			return status("注册成功");
		case "/requestCode":
			if (user == null) {
				return status("该用户未注册");
			}
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(phone, code);
			out.println("发送到 " + phone + " 的验证码：" + code);
			return status("验证码已发送");
		case "/checkCode":
			if (phone != null && codes.containsKey(phone) && codes.get(phone).equals(query.get("code"))) {
				codes.remove(phone);
				return status("验证通过");
			}
			return status("验证码错误");
		case "/modifyPassword":
			if (user == null || password == null) {
				return status("该用户未注册");
			}
			user[0] = password;
			return status("密码修改成功");
		default:
			return null;
		}
	}

	private static String status(String status) {
		return "{\"status\":" + text(status) + "}";
	}

	private static String text(String value) {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
