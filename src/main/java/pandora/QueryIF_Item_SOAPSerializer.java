/*
 * Turns a QueryIF.Item into SOAP-encoded XML and back through one int serializer. initialize must
 * run before either direction, because intSerializer stays null until it does and any serialize or
 * deserialize call would then fail on it. Reading and writing use the same child names, in the
 * same order.
 */
package pandora;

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

import javax.xml.namespace.QName;

/**
 * Encodes QueryIF.Item as a struct of two int children, id then qty, both read and written with a
 * single int serializer.
 */
public class QueryIF_Item_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final javax.xml.namespace.QName ID_QNAME = new QName("", "id");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName QTY_QNAME = new QName("", "qty");
    private static final int ID_INDEX = 0;
    private static final int QTY_INDEX = 1;

    public QueryIF_Item_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the int serializer under the SOAP encoding URI for Java int and xsd:int. The
        // cast is needed because the calls below pass an element QName to serialize and
        // deserialize.
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, INT_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        boolean isComplete = true;
        QueryIF.Item instance = new QueryIF.Item();
        reader.nextElementContent();
        QName elementQName = reader.getName();
        // Each child is optional, but id must come before qty. A missing child leaves its field at
        // 0, so a lone qty of 2 gives id 0 and qty 2.
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(ID_QNAME))) {
            instance.id = (((java.lang.Integer) intSerializer.deserialize(ID_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(QTY_QNAME))) {
            instance.qty = (((java.lang.Integer) intSerializer.deserialize(QTY_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        // A child out of order, such as id after qty, or any extra child, leaves the reader short
        // of END. verifyReaderState then throws instead of returning a partial Item.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (!isComplete) {
            return state;
        }
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryIF.Item instance = (QueryIF.Item) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        QueryIF.Item instance = (QueryIF.Item) obj;
        // The value is boxed because the int serializer takes objects. id is written before qty,
        // the order that doDeserialize requires.
        intSerializer.serialize(new java.lang.Integer(instance.id), ID_QNAME, null, writer, context);
        intSerializer.serialize(new java.lang.Integer(instance.qty), QTY_QNAME, null, writer, context);
    }
}
