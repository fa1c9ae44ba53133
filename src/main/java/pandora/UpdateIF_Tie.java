/*
 * Dispatches SOAP requests for the UpdateIF port, whose one operation is update.
 * peekFirstBodyElement maps the first body element's name to an opcode and stores it in the
 * request. readFirstBodyElement and processingHook both switch on that stored opcode, so they
 * depend on peek running first. readFirstBodyElement deserializes the request struct into the
 * request body. processingHook calls update on the target and puts either the response struct or a
 * SOAP fault into the response body. The constructor resolves the request and response serializers
 * before any request arrives, and the reflected update method is cached in methodMap.
 */
package pandora;

import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Tie for UpdateIF
 */

public class UpdateIF_Tie extends TieBase implements SerializerConstants {
	// {http://pagebox.net/wsdl}UpdateIF port model info:
	private Method[] methodMap = new Method[1];

	private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://pagebox.net/wsdl", "UpdateIF");

	/**
	 * Doubles as the methodMap index, and is the only opcode that the switches below accept.
	 */
	private static final int update_OPCODE = 0;

	// Constructor init info:
	private static final javax.xml.namespace.QName ns1_update_update_QNAME = new QName("http://pagebox.net/wsdl", "update");
	/**
	 * The XML type of the request struct, used as the key when initialize looks up its serializer.
	 */
	private static final QName ns2_update_TYPE_QNAME = new QName("http://pagebox.net/types", "update");
	/**
	 * Assigned by initialize during construction, as is the response serializer below.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myUpdateIF_update_RequestStruct_SOAPSerializer;
	private static final javax.xml.namespace.QName ns1_update_updateResponse_QNAME = new QName("http://pagebox.net/wsdl", "updateResponse");
	private static final QName ns2_updateResponse_TYPE_QNAME = new QName("http://pagebox.net/types", "updateResponse");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myUpdateIF_update_ResponseStruct_SOAPSerializer;

	/**
	 * Prefix and namespace pairs returned by getNamespaceDeclarations; here the prefix ns0 is
	 * bound to the types namespace.
	 */
	private static final String[] myNamespace_declarations = new String[] { "ns0", "http://pagebox.net/types" };

	/**
	 * This port declares that it understands no SOAP headers.
	 */
	private static final QName[] understoodHeaderNames = new QName[] {};

	/**
	 * Constructor. Throws Exception.
	 */
	public UpdateIF_Tie() throws Exception {
		super(new Pandora_SerializerRegistry().getRegistry());
		// initialize reads the inherited internalTypeMappingRegistry, so it can only run after
		// super has received the registry.
		initialize(internalTypeMappingRegistry);
	}

	private void invoke_update(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		// The body holds what deserialize_update stored there: either the finished struct or a
		// SOAPDeserializationState for a struct whose members were still pending.
		Object bodyValue = state.getRequest().getBody().getValue();
		pandora.UpdateIF_update_RequestStruct request;
		if (bodyValue instanceof SOAPDeserializationState) {
			// The deserialization state returns the struct it finished building.
			request = (pandora.UpdateIF_update_RequestStruct) ((SOAPDeserializationState) bodyValue).getInstance();
		} else {
			request = (pandora.UpdateIF_update_RequestStruct) bodyValue;
		}

		try {
			// Only SOAPFaultException is turned into a fault below. Any other exception from the
			// implementation propagates out of processingHook.
			pandora.UpdateIF.Article[] result = ((pandora.UpdateIF) this.getTarget()).update(request.getArrayOfUpdateIF_Command_1());

			UpdateIF_update_ResponseStruct response = new UpdateIF_update_ResponseStruct();
			response.setResult(result);

			// Wraps the result in an updateResponse body block with the response struct
			// serializer, so the result is written under SOAP encoding.
			SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_update_updateResponse_QNAME);
			bodyBlock.setValue(response);
			bodyBlock.setSerializer(ns2_myUpdateIF_update_ResponseStruct_SOAPSerializer);
			state.getResponse().setBody(bodyBlock);
		} catch (SOAPFaultException e) {
			// Copies the fault code, string, actor and detail from the implementation's exception
			// into a SOAP Fault body.
			SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
			SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
			faultBlock.setValue(faultInfo);
			faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
			state.getResponse().setBody(faultBlock);
			// Flags the response as a failure, in addition to giving it the Fault body.
			state.getResponse().setFailure(true);
		}
	}

	protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		// Only the update element is recognised. Any other name raises soap.operation.unrecognized
		// and leaves no opcode stored.
		if (bodyReader.getName().equals(ns1_update_update_QNAME)) {
			state.getRequest().setOperationCode(update_OPCODE);
			return;
		}
		throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
	}

	protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		// Reads the opcode that peekFirstBodyElement stored for this request.
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
		case update_OPCODE:
			deserialize_update(bodyReader, context, state);
			break;
		default:
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
		}
	}

	private void deserialize_update(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		// The result may be a complete struct or a deserialization state. It is stored unchanged,
		// and invoke_update tells the two apart.
		java.lang.Object request = ns2_myUpdateIF_update_RequestStruct_SOAPSerializer.deserialize(ns1_update_update_QNAME, bodyReader, context);

		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_update_update_QNAME);
		bodyBlock.setValue(request);
		state.getRequest().setBody(bodyBlock);
	}

	protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
		case update_OPCODE:
			invoke_update(state);
			break;
		default:
			throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
		}
	}

	public String getDefaultEnvelopeEncodingStyle() {
		return "http://schemas.xmlsoap.org/soap/encoding/";
	}

	public String getImplicitEnvelopeEncodingStyle() {
		return "";
	}

	/**
	 * Returns -1 for null and 0 for update. Any other name is left to TieBase.
	 */
	public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
		if (name == null)
			return -1;
		if (name.equals(ns1_update_update_QNAME))
			return update_OPCODE;
		return super.getOpcodeForFirstBodyElementName(name);
	}

	private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
		Method method = null;
		switch (opcode) {
		case update_OPCODE:
			// JVM array descriptor for UpdateIF.Command[], which is the single parameter of
			// update.
			Class[] params = { Class.forName("[Lpandora.UpdateIF$Command;") };
			// The UpdateIF class is loaded once into a static field and reused afterwards.
			method = (updateIFClass == null
					? (updateIFClass = loadClass("pandora.UpdateIF"))
					: updateIFClass).getMethod("update", params);
			break;
		}
		return method;
	}

	public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
		// A negative opcode, or one of 1 or more, gives null. For opcode 0, the first call
		// resolves and caches the Method, and later calls return the cached one.
		if (opcode <= -1)
			return null;
		if (opcode >= (methodMap.length))
			return null;
		else if (methodMap[opcode] == null) {
			methodMap[opcode] = internalGetMethodForOpcode(opcode);
		}
		return methodMap[opcode];
	}

	protected java.lang.String[] getNamespaceDeclarations() {
		return myNamespace_declarations;
	}

	public QName[] getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	private void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// Looks up SOAP-encoding serializers by struct class and XML type. Each class is loaded on
		// first need and kept in a static field.
		ns2_myUpdateIF_update_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", updateIFRequestStructClass == null
				? (updateIFRequestStructClass = loadClass("pandora.UpdateIF_update_RequestStruct"))
				: updateIFRequestStructClass, ns2_update_TYPE_QNAME);
		ns2_myUpdateIF_update_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", updateIFResponseStructClass == null
				? (updateIFResponseStructClass = loadClass("pandora.UpdateIF_update_ResponseStruct"))
				: updateIFResponseStructClass, ns2_updateResponse_TYPE_QNAME);
	}

	/**
	 * Static class caches shared by all instances, filled lazily through loadClass.
	 */
	static Class updateIFClass;
	static Class updateIFRequestStructClass;
	static Class updateIFResponseStructClass;

	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, so the inline
	 * lazy-loading expressions need not handle a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
