/*
 * Converts between a SOAP-encoded Status struct and QueryIF.Status, using an int serializer for
 * code and a string serializer for message. initialize fetches both from the type registry and
 * must run before any read or write. Reading fills code inline, but message may be handed to
 * QueryIF_Status_SOAPBuilder, and then the caller gets a deserialization state instead of the
 * object.
 */
package pandora;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

/**
 * SOAP-encoded serializer for QueryIF.Status. It writes, and expects to read, the members in the
 * order code, message.
 */
public class QueryIF_Status_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private final static javax.xml.namespace.QName ns1_code_QNAME = new javax.xml.namespace.QName("", "code");
    private final static javax.xml.namespace.QName ns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns3_myns3__int__int_Int_Serializer;
    private final static javax.xml.namespace.QName ns1_message_QNAME = new javax.xml.namespace.QName("", "message");
    private final static javax.xml.namespace.QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private final static int myCODE_INDEX = 0;
    /**
     * Must equal the builder's own message index, 1, because the builder's setMember switches on
     * the number passed through registerWithMemberState.
     */
    private final static int myMESSAGE_INDEX = 1;

    public QueryIF_Status_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns3_int_TYPE_QNAME);
        // stringClass is a static cache shared by every instance: it is loaded once through
        // classForName and reused afterwards.
        ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, ns3_string_TYPE_QNAME);
    }

    /**
     * Both members are optional but matched only in their fixed order. Only message can come back
     * unresolved; the builder then sets it and the state is returned instead of the instance.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QueryIF.Status instance = new QueryIF.Status();
        boolean isComplete = true;
        Object member;
        QueryIF_Status_SOAPBuilder instanceBuilder = null;
        // Steps past the Status start tag to the first child, or to the end tag if the struct is
        // empty; an empty struct yields code 0 and message null.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_code_QNAME)) {
            instance.code = ((Integer) ns3_myns3__int__int_Int_Serializer.deserialize(ns1_code_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_message_QNAME)) {
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_message_QNAME, reader, context);
            // An unresolved reference comes back as a SOAPDeserializationState rather than a
            // String. Registering it lets the builder fill message once the referenced value has
            // been read.
            if (member instanceof SOAPDeserializationState) {
                if (instanceBuilder == null) {
                    instanceBuilder = new QueryIF_Status_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX, instanceBuilder);
                isComplete = false;
            } else {
                instance.message = (String) member;
            }
            reader.nextElementContent();
        }
        // Example: if message is sent before code, the code test fails and message is read. The
        // reader then stands on code's start tag, so this END check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // state here is the one registerWithMemberState returned, so the deferral is passed on to
        // the caller.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryIF.Status instance = (QueryIF.Status) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QueryIF.Status instance = (QueryIF.Status) obj;
        // Both members are written every time, in the order doDeserialize reads them; message is
        // passed on even when it is null.
        ns3_myns3__int__int_Int_Serializer.serialize(Integer.valueOf(instance.code), ns1_code_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.message, ns1_message_QNAME, null, writer, context);
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an unchecked Error, so initialize fails without a
            // checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class stringClass;
}
