/*
 * Builds the JAX-RPC type mapping registry that serializes and deserializes the SOAP messages of
 * the UpdateIF service. All registrations go into the SOAP 1.1 encoding mapping. They cover the
 * update request and response wrappers, the Article, Item and Command types, and an array type for
 * each of those three. Each block builds the XML type QName, wraps a type-specific or array
 * serializer in a ReferenceableSerializerImpl, and passes it to registerSerializer.
 * registerSerializer uses that one object as both the serializer and the deserializer. Java
 * classes are resolved lazily through classForName and cached in static fields, so a class looked
 * up for an array block is reused by the element block, and the other way round.
 */
package pandora;

public class Pandora_SerializerRegistry implements com.sun.xml.rpc.encoding.SerializerConstants {
	/**
	 * Static cache of resolved classes; each one stays null until getRegistry first needs it and
	 * is then reused on later calls.
	 */
	static java.lang.Class updateResponseStructClass;
	static java.lang.Class articleClass;
	static java.lang.Class articleArrayClass;
	static java.lang.Class itemClass;
	static java.lang.Class commandClass;
	static java.lang.Class itemArrayClass;
	static java.lang.Class commandArrayClass;
	static java.lang.Class updateRequestStructClass;

	public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {		
		javax.xml.rpc.encoding.TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
		// The SOAP 1.2 encoding mapping and the default mapping are fetched, but their results are
		// not used; only the SOAP 1.1 encoding mapping receives registrations.
		registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
		javax.xml.rpc.encoding.TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		registry.getTypeMapping("");
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","updateResponse");
			// Both wrapper structs, this one and the update request, pass false where the element
			// and array types pass true, both in the serializer constructor and in the
			// ReferenceableSerializerImpl.
			UpdateIF_update_ResponseStruct_SOAPSerializer serializer = new UpdateIF_update_ResponseStruct_SOAPSerializer(xmlName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(updateResponseStructClass == null ? (updateResponseStructClass = classForName("pandora.UpdateIF_update_ResponseStruct")) : updateResponseStructClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","ArrayOfUpdateIF.Article");
			javax.xml.namespace.QName xmlElementName = new javax.xml.namespace.QName("","item");
			javax.xml.namespace.QName xmlComponentName = new javax.xml.namespace.QName("http://pagebox.net/types","UpdateIF.Article");
			// Each array element is written as an unqualified "item" element of XML type
			// UpdateIF.Article and is read back as the Java class UpdateIF$Article.
			com.sun.xml.rpc.encoding.ObjectArraySerializer serializer = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", xmlElementName, xmlComponentName, (articleClass == null ? (articleClass = classForName("pandora.UpdateIF$Article")) : articleClass), 1, null,com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			// "[Lpandora.UpdateIF$Article;" is the JVM binary name of UpdateIF.Article[].
			// Class.forName accepts array classes only in this form, and "$" marks the nested
			// class.
			registerSerializer(mapping,(articleArrayClass == null ? (articleArrayClass = classForName("[Lpandora.UpdateIF$Article;")) : articleArrayClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","UpdateIF.Item");
			UpdateIF_Item_SOAPSerializer serializer = new UpdateIF_Item_SOAPSerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(itemClass == null ? (itemClass = classForName("pandora.UpdateIF$Item")) : itemClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","UpdateIF.Article");
			UpdateIF_Article_SOAPSerializer serializer = new UpdateIF_Article_SOAPSerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			// Normally already cached by the article array block above, so this registration uses
			// the same Class object.
			registerSerializer(mapping,(articleClass == null ? (articleClass = classForName("pandora.UpdateIF$Article")) : articleClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","UpdateIF.Command");
			UpdateIF_Command_SOAPSerializer serializer = new UpdateIF_Command_SOAPSerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(commandClass == null ? (commandClass = classForName("pandora.UpdateIF$Command")) : commandClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","ArrayOfUpdateIF.Item");
			javax.xml.namespace.QName xmlElementName = new javax.xml.namespace.QName("","item");
			javax.xml.namespace.QName xmlComponentName = new javax.xml.namespace.QName("http://pagebox.net/types","UpdateIF.Item");
			// Resolves itemClass first if needed, so the element registration above and this array
			// registration share one Class.
			com.sun.xml.rpc.encoding.ObjectArraySerializer serializer = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", xmlElementName, xmlComponentName, (itemClass == null ? (itemClass = classForName("pandora.UpdateIF$Item")) : itemClass), 1, null,com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(itemArrayClass == null ? (itemArrayClass = classForName("[Lpandora.UpdateIF$Item;")) : itemArrayClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","ArrayOfUpdateIF.Command");
			javax.xml.namespace.QName xmlElementName = new javax.xml.namespace.QName("","item");
			javax.xml.namespace.QName xmlComponentName = new javax.xml.namespace.QName("http://pagebox.net/types","UpdateIF.Command");
			com.sun.xml.rpc.encoding.ObjectArraySerializer serializer = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", xmlElementName, xmlComponentName, (commandClass == null ? (commandClass = classForName("pandora.UpdateIF$Command")) : commandClass), 1, null,com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			registerSerializer(mapping,(commandArrayClass == null ? (commandArrayClass = classForName("[Lpandora.UpdateIF$Command;")) : commandArrayClass), xmlName, impl);
		}
		{
			javax.xml.namespace.QName xmlName = new javax.xml.namespace.QName("http://pagebox.net/types","update");
			UpdateIF_update_RequestStruct_SOAPSerializer serializer = new UpdateIF_update_RequestStruct_SOAPSerializer(xmlName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
			com.sun.xml.rpc.encoding.ReferenceableSerializerImpl impl = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
			// The "update" request wrapper maps to its own struct class, separate from the
			// "updateResponse" wrapper registered first.
			registerSerializer(mapping,(updateRequestStructClass == null ? (updateRequestStructClass = classForName("pandora.UpdateIF_update_RequestStruct")) : updateRequestStructClass), xmlName, impl);
		}
		return registry;
	}

	private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping, java.lang.Class clazz, javax.xml.namespace.QName xmlName, javax.xml.rpc.encoding.Serializer ser) {
		// Registers a pair of factories that return the single shared instance. The cast requires
		// each serializer passed in to also implement Deserializer; otherwise it throws
		// ClassCastException during getRegistry.
		mapping.register (clazz, xmlName, new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser), new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser));
	}
	static java.lang.Class classForName(java.lang.String name) {
		// Converts the checked ClassNotFoundException into NoClassDefFoundError, so getRegistry
		// needs no throws clause and a missing class fails the registry build with an Error.
		try {return java.lang.Class.forName(name);}catch (java.lang.ClassNotFoundException e) {throw new java.lang.NoClassDefFoundError(e.getMessage());}
	}
}
