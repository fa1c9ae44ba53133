package IxvaTo;

/**
 * Stand-in for the deploying host's log, as the install hook uses it.
 */
public interface LogIF {
	public void info(String msg);

	public void warn(String msg);

	public void error(String msg);
}
