/*
 * Builds the JAX-RPC type mapping registry for the SOAP messages of the QueryIF service. It
 * registers the query request and response wrappers, QueryIF.Item with its array type, and
 * QueryIF.Status in the SOAP 1.1 encoding mapping. Each block pairs an XML type QName with a
 * serializer wrapped in a ReferenceableSerializerImpl and registers that one object in both
 * directions. Classes are looked up lazily and cached in static fields.
 */
package pandora;

public class PayDeliver_SerializerRegistry implements com.sun.xml.rpc.encoding.SerializerConstants {
	/**
	 * Static cache of resolved classes, filled the first time getRegistry needs each one.
	 */
	static java.lang.Class itemClass;
	static java.lang.Class queryResponseStructClass;
	static java.lang.Class itemArrayClass;
	static java.lang.Class statusClass;
	static java.lang.Class queryRequestStructClass;

	public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {		
		javax.xml.rpc.encoding.TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
		// Only the SOAP 1.1 encoding mapping is used; the other two lookups are discarded.
		registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		javax.xml.rpc.encoding.TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		registry.getTypeMapping("");
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","QueryIF.Item");
			QueryIF_Item_SOAPSerializer serializer = new QueryIF_Item_SOAPSerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(itemClass == null ? (itemClass = classForName("pandora.QueryIF$Item")) : itemClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","queryResponse");
			// The query request and response wrappers pass false where the Item, Status and array
			// serializers pass true.
			QueryIF_query_ResponseStruct_SOAPSerializer serializer = new QueryIF_query_ResponseStruct_SOAPSerializer(xmlName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(queryResponseStructClass == null ? (queryResponseStructClass = classForName("pandora.QueryIF_query_ResponseStruct")) : queryResponseStructClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","ArrayOfQueryIF.Item");
			javax.xml.namespace.QName xmlElementName = new javax.xml.namespace.QName("","item");
			javax.xml.namespace.QName xmlComponentName = new javax.xml.namespace.QName("http://pagebox.net/types","QueryIF.Item");
			// itemClass was normally cached by the Item block, so the array component type and the
			// element registration share one Class.
			com.sun.xml.rpc.encoding.ObjectArraySerializer serializer = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", xmlElementName, xmlComponentName, (itemClass == null ? (itemClass = classForName("pandora.QueryIF$Item")) : itemClass), 1, null,com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			// The JVM binary name of QueryIF.Item[], the only form Class.forName accepts for array
			// classes.
			registerSerializer(mapping,(itemArrayClass == null ? (itemArrayClass = classForName("[Lpandora.QueryIF$Item;")) : itemArrayClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","QueryIF.Status");
			QueryIF_Status_SOAPSerializer serializer = new QueryIF_Status_SOAPSerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(statusClass == null ? (statusClass = classForName("pandora.QueryIF$Status")) : statusClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","query");
			QueryIF_query_RequestStruct_SOAPSerializer serializer = new QueryIF_query_RequestStruct_SOAPSerializer(xmlName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(queryRequestStructClass == null ? (queryRequestStructClass = classForName("pandora.QueryIF_query_RequestStruct")) : queryRequestStructClass), xmlName, impl);
		}
		return registry;
	}

	private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping, java.lang.Class clazz, javax.xml.namespace.QName xmlName, javax.xml.rpc.encoding.Serializer ser) {
		// The same instance serves as serializer and deserializer through singleton factories; a
		// serializer that does not implement Deserializer fails the cast here.
		mapping.register (clazz, xmlName, new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser), new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser));
	}
	static java.lang.Class classForName(java.lang.String name) {
		// A missing class surfaces as NoClassDefFoundError, so getRegistry declares no checked
		// exception.
		try {return java.lang.Class.forName(name);}catch (java.lang.ClassNotFoundException e) {throw new java.lang.NoClassDefFoundError(e.getMessage());}
	}
}
