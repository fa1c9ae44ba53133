package pandora;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * The PayDeliver service. Its type registry, an InternalTypeMappingRegistryImpl that BasicService
 * builds over PayDeliver_SerializerRegistry, initializes each QueryIF_Stub. The caller sets the
 * endpoint address on the port with javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY.
 */
public class PayDeliver_Impl extends BasicService implements PayDeliver {
	private static final QName serviceName = new QName("http://pagebox.net/wsdl", "PayDeliver");
	private static final QName ns1_QueryIFPort_QNAME = new QName("http://pagebox.net/wsdl", "QueryIFPort");

	public PayDeliver_Impl() {
		super(serviceName, new QName[] { ns1_QueryIFPort_QNAME }, new PayDeliver_SerializerRegistry().getRegistry());
	}

	public QueryIF getQueryIFPort() {
		HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_QueryIFPort_QNAME));
		QueryIF_Stub stub = new QueryIF_Stub(handlerChain);
		try {
			stub._initialize(super.internalTypeRegistry);
		} catch (JAXRPCException e) {
			throw e;
		} catch (Exception e) {
			throw new JAXRPCException(e.getMessage(), e);
		}
		return stub;
	}
}
