package pandora;

import javax.xml.namespace.QName;

/**
 * Reads and writes the query request: the optional String_1 and arrayOfQueryIF_Item_2 elements, in
 * that order.
 */
public class QueryIF_query_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	private static final QName ns1_String_1_QNAME = new QName("", "String_1");
	private static final QName ns3_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
	private static final QName ns1_arrayOfQueryIF_Item_2_QNAME = new QName("", "arrayOfQueryIF_Item_2");
	private static final QName ns2_ArrayOfQueryIF$2e$Item_TYPE_QNAME = new QName("http://pagebox.net/types", "ArrayOfQueryIF.Item");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_ArrayOfQueryIFItem__QueryIF_ItemArray_SOAPSerializer1;
	private static final int mySTRING_1_INDEX = 0;
	private static final int myARRAYOFQUERYIF_ITEM_2_INDEX = 1;

	public QueryIF_query_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		ns3_myns3_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null
				? (stringClass = loadClass("java.lang.String"))
				: stringClass, ns3_string_TYPE_QNAME);
		// "[Lpandora.QueryIF$Item;" is the binary name Class.forName needs for the class of
		// QueryIF.Item[]. Like stringClass, it is cached in a static field after the first load.
		ns2_myns2_ArrayOfQueryIFItem__QueryIF_ItemArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", itemArrayClass == null
				? (itemArrayClass = loadClass("[Lpandora.QueryIF$Item;"))
				: itemArrayClass, ns2_ArrayOfQueryIF$2e$Item_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		pandora.QueryIF_query_RequestStruct myObject = new pandora.QueryIF_query_RequestStruct();
		pandora.QueryIF_query_RequestStruct_SOAPBuilder myBuilder = null;
		boolean isComplete = true;
		// Steps to the first child; a struct with neither child leaves both fields null and is
		// returned as it is.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName_1 = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_1.equals(ns1_String_1_QNAME)) {
			java.lang.Object member_1;
			member_1 = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
			if (member_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				isComplete = false;
				// The builder is made only for the first deferred member and reused for the
				// second, so both members register against the same builder and struct.
				if (myBuilder == null) {
					myBuilder = new pandora.QueryIF_query_RequestStruct_SOAPBuilder();
				}
				// The returned state replaces the incoming one and is passed in again if the array
				// is deferred too, so both registrations chain on one state.
				state = registerWithMemberState(myObject, state, member_1, mySTRING_1_INDEX, myBuilder);
			} else {
				myObject.setString_1((java.lang.String) member_1);
			}
			reader.nextElementContent();
		}
		// Example: String_1 "order-42" is read inline and the array is sent by reference. The
		// string is set now, the array registers under index 1, isComplete becomes false, and the
		// state is returned.
		javax.xml.namespace.QName elementName_2 = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_2.equals(ns1_arrayOfQueryIF_Item_2_QNAME)) {
			java.lang.Object member_2;
			member_2 = ns2_myns2_ArrayOfQueryIFItem__QueryIF_ItemArray_SOAPSerializer1.deserialize(ns1_arrayOfQueryIF_Item_2_QNAME, reader, context);
			if (member_2 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				isComplete = false;
				if (myBuilder == null) {
					myBuilder = new pandora.QueryIF_query_RequestStruct_SOAPBuilder();
				}
				state = registerWithMemberState(myObject, state, member_2, myARRAYOFQUERYIF_ITEM_2_INDEX, myBuilder);
			} else {
				myObject.setArrayOfQueryIF_Item_2((pandora.QueryIF.Item[]) member_2);
			}
			reader.nextElementContent();
		}
		// A child that is unknown or out of order is left unread, so this END check throws.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		if (isComplete)
			return myObject;
		else
			return state;
	}

	public void doSerializeAttributes(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		pandora.QueryIF_query_RequestStruct myObject = (pandora.QueryIF_query_RequestStruct) instance;
	}

	public void doSerializeInstance(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		pandora.QueryIF_query_RequestStruct myObject = (pandora.QueryIF_query_RequestStruct) instance;
		// Both elements are always written, in the same order in which doDeserialize matches them.
		ns3_myns3_string__java_lang_String_String_Serializer.serialize(myObject.getString_1(), ns1_String_1_QNAME, null, writer, context);
		ns2_myns2_ArrayOfQueryIFItem__QueryIF_ItemArray_SOAPSerializer1.serialize(myObject.getArrayOfQueryIF_Item_2(), ns1_arrayOfQueryIF_Item_2_QNAME, null, writer, context);
	}

	static Class stringClass;
	static Class itemArrayClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A failure to load either class surfaces as NoClassDefFoundError from initialize.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
