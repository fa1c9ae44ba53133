/*
 * Reads and writes a SOAP-encoded struct whose only member is an UpdateIF.Command array, carried
 * in a child element named arrayOfUpdateIF_Command_1 with no namespace. initialize must run first,
 * because it fetches the array serializer that both doDeserialize and doSerializeInstance delegate
 * to. If the array cannot be finished while reading, a builder is registered on the
 * deserialization state so the member is set later, and that state is returned in place of the
 * struct.
 */
package pandora;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

public class UpdateIF_update_RequestStruct__Update__SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ARRAY_OF_UPDATE_IF_COMMAND_1_QNAME = new javax.xml.namespace.QName("", "arrayOfUpdateIF_Command_1");
    private static final javax.xml.namespace.QName ARRAY_OF_UPDATE_IF_COMMAND_TYPE_QNAME = new javax.xml.namespace.QName("http://pagebox.net/types", "ArrayOfUpdateIF.Command");
    /**
     * Set only by initialize; until then both directions would fail with a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfUpdateIFCommandSerializer;
    private static final int ARRAY_OF_UPDATE_IF_COMMAND_1_INDEX = 0;

    public UpdateIF_update_RequestStruct__Update__SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The array Class is resolved once and cached in the static commandArrayClass; the
        // registry lookup keys on the SOAP encoding URI, that class and the
        // ArrayOfUpdateIF.Command type name.
        arrayOfUpdateIFCommandSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", commandArrayClass == null ? (commandArrayClass = classForName("[Lpandora.UpdateIF$Command;")) : commandArrayClass, ARRAY_OF_UPDATE_IF_COMMAND_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        UpdateIF_update_RequestStruct instance = new UpdateIF_update_RequestStruct();
        Object member=null;
        UpdateIF_update_RequestStruct__Update__SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child; for an empty struct the reader is already on the end tag, so
        // the member stays null.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // A child with any other name is not consumed here and is left for the END check
            // below.
            if (elementName.equals(ARRAY_OF_UPDATE_IF_COMMAND_1_QNAME)) {
                member = arrayOfUpdateIFCommandSerializer.deserialize(ARRAY_OF_UPDATE_IF_COMMAND_1_QNAME, reader, context);
                // A state object means the array is not complete yet, so the builder fills the
                // member when the state resolves and this struct is reported as incomplete.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) builder = new UpdateIF_update_RequestStruct__Update__SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, ARRAY_OF_UPDATE_IF_COMMAND_1_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setArrayOfUpdateIF_Command_1((UpdateIF.Command[])member);
                }
                reader.nextElementContent();
            }
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets either the finished struct or the state that will later yield it.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // No attributes are written for this struct; the cast only rejects an object of another
        // type with a ClassCastException.
        UpdateIF_update_RequestStruct instance = (UpdateIF_update_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        UpdateIF_update_RequestStruct instance = (UpdateIF_update_RequestStruct)obj;
        arrayOfUpdateIFCommandSerializer.serialize(instance.getArrayOfUpdateIF_Command_1(), ARRAY_OF_UPDATE_IF_COMMAND_1_QNAME, null, writer, context);
    }

    static Class commandArrayClass;
    /**
     * Returns the Class for a JVM class name and turns a missing class into a
     * NoClassDefFoundError, so callers need not handle a checked exception.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
