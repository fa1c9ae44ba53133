/*
 * Converts UpdateIF_update_RequestStruct to and from SOAP-encoded XML with one optional child
 * element holding the command array. The array itself is handled by a serializer that initialize
 * resolves. If the array comes back complete, it is set on the struct and the struct is returned.
 * If it comes back as a SOAPDeserializationState, it cannot be finished yet. In that case the
 * struct is registered with that state through UpdateIF_update_RequestStruct_SOAPBuilder, and the
 * state is returned instead. Callers must therefore accept either result type, as UpdateIF_Tie's
 * invoke_update does.
 */
package pandora;

import javax.xml.namespace.QName;

public class UpdateIF_update_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	/**
	 * An unqualified element name, matching how the struct member is written.
	 */
	private static final QName ns1_arrayOfUpdateIF_Command_1_QNAME = new QName("", "arrayOfUpdateIF_Command_1");
	private static final QName ns2_ArrayOfUpdateIF$2e$Command_TYPE_QNAME = new QName("http://pagebox.net/types", "ArrayOfUpdateIF.Command");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_ArrayOfUpdateIFCommand__UpdateIF_CommandArray_SOAPSerializer1;
	private static final int myARRAYOFUPDATEIF_COMMAND_1_INDEX = 0;

	public UpdateIF_update_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
		// Looks up the SOAP-encoding serializer for UpdateIF.Command[] under the
		// ArrayOfUpdateIF.Command type. The array class is loaded once into a static field.
		ns2_myns2_ArrayOfUpdateIFCommand__UpdateIF_CommandArray_SOAPSerializer1 = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", commandArrayClass == null
				? (commandArrayClass = loadClass("[Lpandora.UpdateIF$Command;"))
				: commandArrayClass, ns2_ArrayOfUpdateIF$2e$Command_TYPE_QNAME);
	}

	public java.lang.Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
		pandora.UpdateIF_update_RequestStruct myObject = new pandora.UpdateIF_update_RequestStruct();
		// Created only when the array has to be assigned later.
		pandora.UpdateIF_update_RequestStruct_SOAPBuilder myBuilder = null;
		boolean isComplete = true;
		reader.nextElementContent();
		javax.xml.namespace.QName elementName_1 = reader.getName();
		// If the element is absent, the array stays null and the struct is returned as complete.
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName_1.equals(ns1_arrayOfUpdateIF_Command_1_QNAME)) {
			java.lang.Object member_1;
			member_1 = ns2_myns2_ArrayOfUpdateIFCommand__UpdateIF_CommandArray_SOAPSerializer1.deserialize(ns1_arrayOfUpdateIF_Command_1_QNAME, reader, context);
			if (member_1 instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
				isComplete = false;
				if (myBuilder == null) {
					myBuilder = new pandora.UpdateIF_update_RequestStruct_SOAPBuilder();
				}
				// Links the struct, the builder and member index 0 to the pending array, so that
				// the builder's setMember can fill it in later. The returned state replaces the
				// parameter and becomes the return value.
				state = registerWithMemberState(myObject, state, member_1, myARRAYOFUPDATEIF_COMMAND_1_INDEX, myBuilder);
			} else {
				myObject.setArrayOfUpdateIF_Command_1((pandora.UpdateIF.Command[]) member_1);
			}
			reader.nextElementContent();
		}
		// Any element after the optional array makes this END check fail.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		if (isComplete)
			return myObject;
		else
			return state;
	}

	public void doSerializeAttributes(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		pandora.UpdateIF_update_RequestStruct myObject = (pandora.UpdateIF_update_RequestStruct) instance;
	}

	public void doSerializeInstance(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
		pandora.UpdateIF_update_RequestStruct myObject = (pandora.UpdateIF_update_RequestStruct) instance;
		// The getter's value, null included, is passed directly to the array serializer under the
		// same element name that doDeserialize looks for.
		ns2_myns2_ArrayOfUpdateIFCommand__UpdateIF_CommandArray_SOAPSerializer1.serialize(myObject.getArrayOfUpdateIF_Command_1(), ns1_arrayOfUpdateIF_Command_1_QNAME, null, writer, context);
	}

	static Class commandArrayClass;

	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, so the lazy load
	 * inside initialize's expression stays inline.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
