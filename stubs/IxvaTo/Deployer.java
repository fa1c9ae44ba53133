package IxvaTo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the host that deploys the web application and calls its install hook. It gives the
 * hook a PageBoxAPI on a JDBC URL (no URL: no database defined) and a console log. From the command
 * line: Deployer install|upgrade|uninstall|uninstall-upgrade webappDir [jdbcUrl]
 */
public class Deployer implements PageBoxAPI, LogIF {

	String url;
	List<Connection> opened = new ArrayList<Connection>();

	public Deployer(String url) {
		this.url = url;
	}

	public LogIF getLog() {
		return this;
	}

	public Connection getConnection() {
		if (url == null) {
			return null;
		}
		try {
			Connection conn = DriverManager.getConnection(url);
			opened.add(conn);
			return conn;
		} catch (SQLException e) {
			error("IxvaTo.Deployer.getConnection("+url+") exception "+e.getMessage());
			return null;
		}
	}

	public void relConnections() {
		for (Connection conn : opened) {
			try {
				conn.close();
			} catch (SQLException e) {
				warn("IxvaTo.Deployer.relConnections() exception "+e.getMessage());
			}
		}
		opened.clear();
	}

	public void info(String msg) {
		System.out.println("INFO " + msg);
	}

	public void warn(String msg) {
		System.out.println("WARN " + msg);
	}

	public void error(String msg) {
		System.out.println("ERROR " + msg);
	}

	public static void main(String[] args) throws Exception {
		Deployer host = new Deployer(args.length > 2 ? args[2] : null);
		// The hook is the web application's own Install class, loaded as the host loads it.
		InstallIF hook = (InstallIF) Class.forName("Install").getDeclaredConstructor().newInstance();
		String rc;
		switch (args[0]) {
		case "install":
			rc = hook.install(args[1], host, new HashMap(), false);
			break;
		case "upgrade":
			rc = hook.install(args[1], host, new HashMap(), true);
			break;
		case "uninstall":
			rc = hook.uninstall(args[1], host, new HashMap(), false);
			break;
		case "uninstall-upgrade":
			rc = hook.uninstall(args[1], host, new HashMap(), true);
			break;
		default:
			throw new IllegalArgumentException("unknown operation "+args[0]);
		}
		host.relConnections();
		System.out.println(args[0] + " " + args[1] + " returned " + rc);
	}
}
