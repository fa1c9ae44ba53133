package pandora;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

/**
 * Reads and writes a QueryIF_query_ResponseStruct whose single member is the Status named result.
 */
public class QueryIF_query_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName QUERY_IF_STATUS_TYPE_QNAME = new javax.xml.namespace.QName("http://pagebox.net/types", "QueryIF.Status");
    private com.sun.xml.rpc.encoding.CombinedSerializer queryIFStatusSerializer;
    /**
     * Must equal the builder's RESULT_INDEX, 0, because its setMember switches on this value.
     */
    private static final int RESULT_INDEX = 0;

    public QueryIF_query_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // "pandora.QueryIF$Status" is the binary name of the nested class; it is loaded once and
        // kept in a static field shared by all instances.
        queryIFStatusSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", statusClass == null ? (statusClass = classForName("pandora.QueryIF$Status")) : statusClass, QUERY_IF_STATUS_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        QueryIF_query_ResponseStruct instance = new QueryIF_query_ResponseStruct();
        Object member=null;
        QueryIF_query_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves from the wrapper's start tag to its first child or to its end tag.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // With no result element, result stays null. A child with any other name is not consumed,
        // so the END check below rejects it.
        if (reader.getState() == XMLReader.START && elementName.equals(RESULT_QNAME)) {
            member = queryIFStatusSerializer.deserialize(RESULT_QNAME, reader, context);
            // A Status sent by reference may not be read yet: the builder sets result later and
            // the caller receives the state, not the instance.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) builder = new QueryIF_query_ResponseStruct_SOAPBuilder();
                // The builder is created only here, so a result read inline needs no builder.
                state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                isComplete = false;
            } else {
                instance.setResult((QueryIF.Status)member);
            }
            // Steps past the result element, so the reader stands on the wrapper's end tag when
            // nothing else follows.
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Nothing is written as attributes; the cast only rejects an object of another type with
        // ClassCastException.
        QueryIF_query_ResponseStruct instance = (QueryIF_query_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        QueryIF_query_ResponseStruct instance = (QueryIF_query_ResponseStruct)obj;
        // The result is handed over as it is, null included, under the element name result.
        queryIFStatusSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    static Class statusClass;
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked Error raised from initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
