package IxvaTo;

import java.sql.Connection;

/**
 * Stand-in for the API that the deploying host hands to the install hook: its log and the web
 * application's database connections.
 */
public interface PageBoxAPI {
	public LogIF getLog();

	/**
	 * Returns null when the host has no database defined for the web application.
	 */
	public Connection getConnection();

	public void relConnections();
}
