import javax.xml.rpc.Stub;

import pandora.PayDeliver_Impl;
import pandora.QueryIF;

/**
 * Calls the PayDeliver query with two items at the address given and prints the Status.
 */
public class Query {
	public static void main(String[] args) throws Exception {
		QueryIF port = new PayDeliver_Impl().getQueryIFPort();
		((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
		QueryIF.Item pen = new QueryIF.Item();
		pen.id = 1;
		pen.qty = 2;
		QueryIF.Item stapler = new QueryIF.Item();
		stapler.id = 3;
		stapler.qty = 1;
		QueryIF.Status status = port.query("order-42", new QueryIF.Item[] { pen, stapler });
		System.out.println("Status " + status.code + ": " + status.message);
	}
}
