/*
 * Serializes and deserializes UpdateIF_update_ResponseStruct, whose Article array travels in a
 * child element that must be named result with no namespace. initialize has to run first to fetch
 * the array serializer used in both directions. Unlike the reader that accepts any child, this one
 * rejects a wrongly named child with an error. An array that is not finished is set later by
 * UpdateIF_update_ResponseStruct__Update__SOAPBuilder through the deserialization state.
 */
package pandora;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

public class UpdateIF_update_ResponseStruct__Update__SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ARRAY_OF_UPDATE_IF_ARTICLE_TYPE_QNAME = new javax.xml.namespace.QName("http://pagebox.net/types", "ArrayOfUpdateIF.Article");
    private com.sun.xml.rpc.encoding.CombinedSerializer arrayOfUpdateIFArticleSerializer;
    private static final int RESULT_INDEX = 0;

    public UpdateIF_update_ResponseStruct__Update__SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The Article array Class is looked up once and cached in articleArrayClass; the
        // serializer comes from the registry for SOAP encoding and the ArrayOfUpdateIF.Article
        // type name.
        arrayOfUpdateIFArticleSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", articleArrayClass == null ? (articleArrayClass = classForName("[Lpandora.UpdateIF$Article;")) : articleArrayClass, ARRAY_OF_UPDATE_IF_ARTICLE_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state, XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        UpdateIF_update_ResponseStruct instance = new UpdateIF_update_ResponseStruct();
        Object member=null;
        UpdateIF_update_ResponseStruct__Update__SOAPBuilder builder = null;
        boolean isComplete = true;
        // With no child, the reader is already on the end tag and result remains null.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Only a child named result in no namespace is accepted.
            if (elementName.equals(RESULT_QNAME)) {
                member = arrayOfUpdateIFArticleSerializer.deserialize(RESULT_QNAME, reader, context);
                // A state object signals an incomplete array; registering the builder makes the
                // state set result later and marks this struct incomplete.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) builder = new UpdateIF_update_ResponseStruct__Update__SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setResult((UpdateIF.Article[])member);
                }
                reader.nextElementContent();
            } else {
                // The error carries the expected and actual names, for example result against a
                // child named item.
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new Object[] {RESULT_QNAME,elementName});
            }
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Gives the caller the struct when it is complete, or the state that finishes it.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast still rejects an object of the wrong type.
        UpdateIF_update_ResponseStruct instance = (UpdateIF_update_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        UpdateIF_update_ResponseStruct instance = (UpdateIF_update_ResponseStruct)obj;
        arrayOfUpdateIFArticleSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    /**
     * An empty override, so the enclosing element's name is not checked, while the inner result
     * name still is.
     */
    protected void verifyName(XMLReader reader, javax.xml.namespace.QName expectedName) throws Exception {}
    static Class articleArrayClass;
    /**
     * Turns a missing class into NoClassDefFoundError instead of a checked ClassNotFoundException.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
