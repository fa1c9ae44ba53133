/*
 * init reads the JDBC URL and loads the driver once. Each update call then opens its own
 * connection, inserts every command with its items, adjusts stock and returns the whole article
 * table. The connection is closed by try-with-resources whether the call succeeds or fails.
 */
package pandora;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * The update service on the tables that Install makes: each command is recorded with its items,
 * the articles' stock moves, and every article is answered. The database is set by the
 * context-params jdbcDriver and jdbcUrl of WEB-INF/web.xml.
 */
public class UpdateImpl implements UpdateIF, ServiceLifecycle {

	String url;

	public void init(Object context) throws ServiceException {
		ServletContext sc = ((ServletEndpointContext) context).getServletContext();
		url = sc.getInitParameter("jdbcUrl");
		try {
			// DriverManager does not see a driver in WEB-INF/lib until its class is loaded.
			Class.forName(sc.getInitParameter("jdbcDriver"));
		} catch (ClassNotFoundException e) {
			throw new ServiceException("Pandora.UpdateImpl.init() exception "+e.getMessage(), e);
		}
	}

	public void destroy() {
	}

	public Article[] update(Command[] commands) throws RemoteException {
		try (Connection conn = DriverManager.getConnection(url)) {
			// RETURN_GENERATED_KEYS lets each command's new id be read back for its item rows.
			PreparedStatement cmd = conn.prepareStatement("INSERT INTO command (name, addr, payment, delivery, date) VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			PreparedStatement item = conn.prepareStatement("INSERT INTO item (cdid, aid, qty) VALUES (?, ?, ?)");
			PreparedStatement stock = conn.prepareStatement("UPDATE article SET qty = qty - ?, sold = sold + ? WHERE id = ?");
			// No transaction is opened, so under JDBC's default auto-commit each statement commits
			// by itself, and an SQLException part way through keeps the earlier rows.
			for (Command c : commands) {
				cmd.setString(1, c.name);
				cmd.setString(2, c.address);
				cmd.setString(3, c.payment);
				cmd.setString(4, c.delivery);
				cmd.setTimestamp(5, new Timestamp(c.date));
				cmd.executeUpdate();
				ResultSet keys = cmd.getGeneratedKeys();
				keys.next();
				int cdid = keys.getInt(1);
				// Example: items {id 1, qty 2} and {id 3, qty 1} add two item rows with this cdid.
				// Article 1's qty drops by 2 and its sold rises by 2, and article 3 moves by 1; an
				// id with no matching article updates no row.
				for (Item i : c.items) {
					item.setInt(1, cdid);
					item.setInt(2, i.id);
					item.setInt(3, i.qty);
					item.executeUpdate();
					stock.setInt(1, i.qty);
					stock.setInt(2, i.qty);
					stock.setInt(3, i.id);
					stock.executeUpdate();
				}
			}
			ArrayList<Article> articles = new ArrayList<Article>();
			// Every article is returned, ordered by id, with stock as it stands after this call's
			// updates, whether the call touched it or not.
			ResultSet rs = conn.createStatement().executeQuery("SELECT id, name, price, qty FROM article ORDER BY id");
			while (rs.next()) {
				Article a = new Article();
				a.id = rs.getInt(1);
				a.name = rs.getString(2);
				a.price = rs.getFloat(3);
				a.qty = rs.getInt(4);
				articles.add(a);
			}
			return articles.toArray(new Article[0]);
		} catch (SQLException e) {
			throw new RemoteException("Pandora.UpdateImpl.update() exception "+e.getMessage(), e);
		}
	}
}
