/*
 * JAX-RPC service whose only added method returns the QueryIF port.
 */
package pandora;

public interface PayDeliver extends javax.xml.rpc.Service {
	public QueryIF getQueryIFPort();
}
