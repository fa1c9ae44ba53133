/*
 * Serializes and deserializes UpdateIF_update_ResponseStruct, whose result member is an
 * UpdateIF.Article array written under the element name result. initialize must run first to
 * obtain the array serializer. On reading, the first child element is taken as the result whatever
 * its name, and an unresolved value is handed to UpdateIF_update_ResponseStruct_SOAPBuilder
 * through the deserialization state.
 */
package pandora;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

public class UpdateIF_update_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ARRAY_OF_UPDATE_IF_ARTICLE_TYPE_QNAME = new javax.xml.namespace.QName("http://pagebox.net/types", "ArrayOfUpdateIF.Article");
    private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfUpdateIFArticleSerializer;
    private static final int RESULT_INDEX = 0;

    public UpdateIF_update_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Caches the Article array Class in articleArrayClass on first use, then asks the registry
        // for the SOAP-encoding serializer of that class under the ArrayOfUpdateIF.Article type
        // name.
        arrayOfUpdateIFArticleSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", articleArrayClass == null ? (articleArrayClass = classForName("[Lpandora.UpdateIF$Article;")) : articleArrayClass, ARRAY_OF_UPDATE_IF_ARTICLE_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        UpdateIF_update_ResponseStruct instance = new UpdateIF_update_ResponseStruct();
        Object member=null;
        UpdateIF_update_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // An empty struct leaves the reader on the end tag, so result stays null.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            // A null expected name means the child's element name is not compared with result, so
            // any single child is read as the array.
            member = arrayOfUpdateIFArticleSerializer.deserialize(null, reader, context);
            // A state object means the array is still incomplete, so the builder sets result once
            // it resolves.
            if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                if (builder == null) builder = new UpdateIF_update_ResponseStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                isComplete = false;
            } else {
                instance.setResult((UpdateIF.Article[])member);
            }
            reader.nextElementContent();
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the struct when result was set directly, and otherwise the state that completes
        // it.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only enforces the argument type.
        UpdateIF_update_ResponseStruct instance = (UpdateIF_update_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        UpdateIF_update_ResponseStruct instance = (UpdateIF_update_ResponseStruct)obj;
        arrayOfUpdateIFArticleSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    /**
     * An empty override, so the name of the struct's own enclosing element is never checked.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName expectedName) throws Exception {}
    static Class articleArrayClass;
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so initialize needs no checked
     * handling for the array class.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
