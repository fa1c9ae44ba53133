/*
 * Prepares and removes the database tables of a web application when the hosting platform installs
 * or uninstalls it, and patches the application's web.xml during install. install first rewrites
 * web.xml and then gets a connection from the PageBoxAPI. A fresh install drops and recreates the
 * command, item and article tables; an upgrade recreates only article and reloads it from
 * article.csv. uninstall drops all three tables unless it is upgrading. The private helpers share
 * the conn, stmt and pStmt fields, so stmt must be created before any drop or create helper runs.
 */
import IxvaTo.InstallIF;
import IxvaTo.LogIF;
import IxvaTo.PageBoxAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.StringTokenizer;

public class Install implements InstallIF {
	
	/**
	 * Assigned from the API at the start of install and uninstall; updateWebXml logs through it,
	 * which is why install sets it before calling that method.
	 */
	LogIF log;
	/**
	 * Connection and statements shared by the helpers; each public method closes them in its
	 * finally block.
	 */
	Connection conn = null;
	Statement stmt = null;
	PreparedStatement pStmt = null;

	public Install() { 
	}

	/**
	 * A failed drop, such as a missing table, is logged and swallowed so the following create
	 * still runs.
	 */
	private void dropArticle() throws Exception {

		try {
			stmt.executeUpdate("DROP TABLE article");
		} catch(SQLException e) {
			log.info("Pandora.Install.dropArticle() exception "+ e.getMessage());
		}
	}

	/**
	 * Creates the article table, then loads rows from article.csv in webappDir when that file
	 * exists. Each line holds comma-separated id, name, price and qty, and sold is always set to
	 * 0. For example, "3, Pen ,1.5,10" gives id 3, name "Pen", price 1.5 and qty 10. A line with
	 * fewer than four tokens, or an empty line, throws, and the error reaches install's catch;
	 * tokens after the fourth are ignored.
	 */
	private void createArticle(String webappDir) throws Exception {

		stmt.executeUpdate("CREATE TABLE article ("+
		"id int not null primary key, "+
		"name varchar(255) not null, "+
		"price float not null, "+
		"qty int not null, "+
		"sold int not null)");

		File a = new File(webappDir + File.separator + "article.csv");
		// Without a CSV file the table is left empty, which is not treated as an error.
		if (!a.exists()) {
			return;
		}
		BufferedReader in = new BufferedReader(new FileReader(a));
		try {
			String line;
			// Kept in the field so that install's finally block can close it.
			pStmt = conn.prepareStatement("INSERT INTO article (id, name, price, qty, sold) values(?, ?, ?, ?, 0)");
			while((line = in.readLine()) != null) {
				StringTokenizer tk = new StringTokenizer(line, ",");
				int id = Integer.parseInt(tk.nextToken());
				String n = tk.nextToken().trim();
				float pr = Float.parseFloat(tk.nextToken());
				int qty = Integer.parseInt(tk.nextToken());
				pStmt.setInt(1, id);
				pStmt.setString(2, n);
				pStmt.setFloat(3, pr);
				pStmt.setInt(4, qty);
				pStmt.executeUpdate();
			}
		} finally {
			// The reader is closed even when a parse error stops the load part way.
			in.close();
		}
	}

	private void drop() throws Exception {

		dropArticle();
		// Each drop has its own try, so a missing command table does not stop the drop of item.
		try {
			stmt.executeUpdate("DROP TABLE command");
		} catch(SQLException e) {
			log.info("Pandora.Install.drop() exception "+ e.getMessage());
		}
		try {
			stmt.executeUpdate("DROP TABLE item");
		} catch(SQLException e) {
			log.info("Pandora.Install.drop() exception "+ e.getMessage());
		}
	}
    
	/**
	 * Creates command, whose ids come from auto_increment, and item, which allows one row for each
	 * (cdid, aid) pair. It then builds and fills article.
	 */
	private void create(String webappDir) throws Exception {

		stmt.executeUpdate("CREATE TABLE command ("+
		"id int not null primary key auto_increment, "+
		"name varchar(255) not null, "+
		"addr varchar(255) not null, "+
		"payment varchar(255) not null, "+
		"delivery varchar(255) not null, "+
		"date datetime not null)");

		stmt.executeUpdate("CREATE TABLE item ("+
		"cdid int not null, "+
		"aid int not null, "+
		"qty int not null, "+
		"primary key(cdid, aid))");

		createArticle(webappDir);
	}  
    
	/**
	 * Returns null on success, or the message that was logged on failure. An upgrade keeps the
	 * command and item rows and replaces only article.
	 */
	public String install(String webappDir, PageBoxAPI api, Map pars, boolean upgrade) {
            
		log = api.getLog();
		String rc = null;
            
		// Runs before the database check, so web.xml is patched even when no database is defined.
		updateWebXml(webappDir);
        
		conn = api.getConnection();
		if(conn==null) {
			String msg = "Pandora.Install.install("+webappDir+") no database defined";
			log.warn(msg);
			return msg;
		}

		try {
			stmt = conn.createStatement();
			if (!upgrade) {
				drop();
				create(webappDir);
			} else
				{
				dropArticle();
				createArticle(webappDir);
			}
		}
		catch (Throwable t) {
			rc = "Pandora.Install.install("+webappDir+") exception "+t.getMessage();
			log.error(rc);
		} finally {
			try {
				// pStmt is still null if createArticle returned before loading. Close errors are
				// ignored.
				if (pStmt != null) {
					pStmt.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				conn.close();
			} catch (SQLException e)
			{ }
		}
		return rc;
	}
    
	public String uninstall(String webappDir, PageBoxAPI api, Map pars, boolean upgrade) {
            
		String rc = null;
		// On upgrade the tables are kept and only the API's connections are released.
		if (upgrade) {
			api.relConnections();
			return null;
		}

		log = api.getLog();

		conn = api.getConnection();
		if(conn==null) {
			String msg = "Pandora.Install.uninstall("+webappDir+") no database defined";
			log.warn(msg);
			return msg;
		}

		try { 
			stmt = conn.createStatement();
			drop();
		} 
		catch (Throwable t) {
			rc = "Pandora.Install.uninstall("+webappDir+") exception "+t.getMessage();
			log.error(rc);
		} finally {
			try {
				if (stmt != null) stmt.close();
				conn.close();
			} catch (SQLException e) 
			{ }
		}
		// Reached only after a connection was obtained; the early return when no database is
		// defined skips this call.
		api.relConnections();
		return rc;
	}

	/**
	 * Copies web.xml to web2.xml and replaces only the first occurrence of the marker with
	 * webappDir. For example, with webappDir "/srv/app",
	 * "<param-value><!--Install_wordir--></param-value>" becomes
	 * "<param-value>/srv/app</param-value>". If a replacement was made, the copy takes the place
	 * of web.xml; otherwise the copy is deleted and web.xml stays unchanged.
	 */
	private void updateWebXml(String webappDir) 
	{
		String path = webappDir + File.separator +
		"WEB-INF" + File.separator + "web.xml";
		File webXml = new File(path);
		if(!webXml.exists()) {
			String s = "Pandora.Install.updateWebXml "+path+" doesn't exist: not a Web application?";
			log.warn(s);
			return;
		}
		File webXml2 = new File(webappDir + File.separator +
		"WEB-INF" + File.separator + "web2.xml");
		// Removes a leftover copy so that it cannot be mistaken for output.
		if(webXml2.exists()) webXml2.delete();
          
		// Replace the first placeholder found with the web application directory
		int count = 0;
		try {
			BufferedReader in = new BufferedReader(new FileReader(webXml));
			PrintWriter out = new PrintWriter(new FileWriter(webXml2));
			String line = null;
			int pos;
			String search = "<!--Install_wordir-->";
			while((line = in.readLine()) != null) {
				// Once a replacement has been made, the remaining lines are copied verbatim and
				// are not searched.
				if(count != 0) {
					out.println(line);
					continue;
				}
				pos = line.indexOf(search);
				if(pos == -1) {
					out.println(line);
				} else {
					String nline = line.substring(0, pos) +
					webappDir +
					line.substring(pos+search.length());
					out.println(nline);
					count++;
				}
			}
			in.close();
			out.close();
		} catch(Exception e) {
			log.warn("Pandora.Install.updateWebXml exception reading "+path+" "+e.getMessage());
			// On a read or write error the partial copy is discarded and the original file is
			// kept.
			webXml2.delete();
			return;
		}
		if(count != 0) {
			webXml.delete();
			webXml2.renameTo(webXml);
		} else {
			webXml2.delete();
		}
	}
}
