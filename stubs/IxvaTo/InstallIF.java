package IxvaTo;

import java.util.Map;

/**
 * Stand-in for the deploying host's install hook type: the host loads the web application's
 * install class and calls install or uninstall on it.
 */
public interface InstallIF {
	public String install(String webappDir, PageBoxAPI api, Map pars, boolean upgrade);

	public String uninstall(String webappDir, PageBoxAPI api, Map pars, boolean upgrade);
}
