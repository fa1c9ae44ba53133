/*
 * Converts an UpdateIF.Item between its two int fields and a SOAP-encoded XML element with
 * children named id and qty. Both directions go through one int serializer that initialize fetches
 * from the type mapping registry, so initialize has to run before doDeserialize or
 * doSerializeInstance is called. Reading expects id before qty, and either child may be missing.
 * Writing emits both children, in that same order.
 */
package pandora;

import javax.xml.namespace.QName;

public class UpdateIF_Item__Update__SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	/**
	 * The empty namespace makes id and qty unqualified child elements; qty below uses the same
	 * form.
	 */
	private static final javax.xml.namespace.QName ns1_id_QNAME = new QName("", "id");
	private static final QName ns3_int_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
	/**
	 * Null until initialize assigns it. Both fields are read and written through this one
	 * serializer.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3__int__int_Int_Serializer;
	private static final javax.xml.namespace.QName ns1_qty_QNAME = new QName("", "qty");
	private static final int myID_INDEX = 0;
	private static final int myQTY_INDEX = 1;

	public UpdateIF_Item__Update__SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// Asks for the serializer registered for the primitive int class and xsd:int under SOAP
		// encoding.
		ns3_myns3__int__int_Int_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns3_int_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		pandora.UpdateIF.Item myObject = new pandora.UpdateIF.Item();
		boolean isComplete = true;
		// Steps past the Item start tag onto its first child element, or onto the closing tag if
		// there are no children.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName_1 = reader.getName();
		// If id is absent, id keeps its default of 0. The reader does not move, so the qty check
		// below looks at the same element.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_1.equals(ns1_id_QNAME)) {
			myObject.id = ((java.lang.Integer) ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader, context)).intValue();
			// Moves past the id element so that the qty test sees the next sibling.
			reader.nextElementContent();
		}
		javax.xml.namespace.QName elementName_2 = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_2.equals(ns1_qty_QNAME)) {
			myObject.qty = ((java.lang.Integer) ns3_myns3__int__int_Int_Serializer.deserialize(ns1_qty_QNAME, reader, context)).intValue();
			reader.nextElementContent();
		}
		// If anything is left over, such as qty placed before id or an unknown child, the reader
		// is not at END and this check fails the read.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		if (isComplete)
			return myObject;
		else
			return state;
	}

	/**
	 * Item has no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		pandora.UpdateIF.Item myObject = (pandora.UpdateIF.Item) instance;
	}

	public void doSerializeInstance(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		pandora.UpdateIF.Item myObject = (pandora.UpdateIF.Item) instance;
		// The ints are boxed for the shared serializer. Writing id and then qty matches the order
		// that doDeserialize checks.
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(myObject.id), ns1_id_QNAME, null, writer, context);
		ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(myObject.qty), ns1_qty_QNAME, null, writer, context);
	}
}
