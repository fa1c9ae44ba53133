/*
 * Maps UpdateIF.Article to and from a SOAP-encoded element with the same logic as
 * UpdateIF_Article_SOAPSerializer. The registry lookups in initialize must happen before any
 * serialize or deserialize call, because the member serializers they fill are null until then.
 * doDeserialize makes one forward pass over the children and returns either the filled Article or,
 * if name is still pending, the state registered for it. doSerializeInstance always writes every
 * member.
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

import javax.xml.namespace.QName;

/**
 * SOAP-encoded serializer for UpdateIF.Article that defers unresolved members to
 * UpdateIF_Article_SOAPBuilder. The member order is id, name, price, qty.
 */
public class UpdateIF_Article__Update__SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names have no namespace, so only unqualified children match.
     */
    private final static javax.xml.namespace.QName ns1_id_QNAME = new javax.xml.namespace.QName("", "id");
    private final static javax.xml.namespace.QName ns3_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * One int serializer handles both id and qty; it is assigned in initialize.
     */
    private CombinedSerializer ns3_myns3__int__int_Int_Serializer;
    private final static javax.xml.namespace.QName ns1_name_QNAME = new javax.xml.namespace.QName("", "name");
    private final static javax.xml.namespace.QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private final static javax.xml.namespace.QName ns1_price_QNAME = new javax.xml.namespace.QName("", "price");
    private final static javax.xml.namespace.QName ns3_float_TYPE_QNAME = SchemaConstants.QNAME_TYPE_FLOAT;
    private CombinedSerializer ns3_myns3__float__float_Float_Serializer;
    private final static javax.xml.namespace.QName ns1_qty_QNAME = new javax.xml.namespace.QName("", "qty");
    /**
     * myNAME_INDEX tells registerWithMemberState which member a pending value fills.
     */
    private final static int myID_INDEX = 0;
    private final static int myNAME_INDEX = 1;
    private final static int myPRICE_INDEX = 2;
    private final static int myQTY_INDEX = 3;

    public UpdateIF_Article__Update__SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", int.class, ns3_int_TYPE_QNAME);
        // int and float resolve through primitive class literals, while String's Class is loaded
        // once via classForName and cached in the static stringClass.
        ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, ns3_string_TYPE_QNAME);
        ns3_myns3__float__float_Float_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", float.class, ns3_float_TYPE_QNAME);
    }

    /**
     * Members are optional but are matched only in their fixed order. A member that is absent
     * keeps its Java default (0, null or 0.0f).
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        UpdateIF.Article instance = new UpdateIF.Article();
        boolean isComplete = true;
        Object member;
        UpdateIF_Article_SOAPBuilder builder = null;
        // Steps onto the first child element; each block then accepts a member only at a start tag
        // with that exact name, and steps past it after reading.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // Example with children id, price: id is read, the name check fails on price so name stays
        // null, price is read, the qty check fails on the end tag, and the END check passes with
        // qty left at 0.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_id_QNAME)) {
            instance.id = ((Integer) ns3_myns3__int__int_Int_Serializer.deserialize(ns1_id_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_name_QNAME)) {
            // A SOAPDeserializationState result means the string is not yet available; any other
            // result is the String itself.
            member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new UpdateIF_Article_SOAPBuilder();
                }
                // The builder sets name once it resolves. Clearing isComplete makes this call
                // return the state rather than the instance.
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.name = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_price_QNAME)) {
            // The cast to Float assumes the float serializer returns a value right away.
            instance.price = ((Float) ns3_myns3__float__float_Float_Serializer.deserialize(ns1_price_QNAME, reader, context)).floatValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_qty_QNAME)) {
            instance.qty = ((Integer) ns3_myns3__int__int_Int_Serializer.deserialize(ns1_qty_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        // Any child not consumed above, such as a repeated or misordered member, leaves the reader
        // off the end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (isComplete) {
            return instance;
        } else {
            return state;
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Article has no attributes; only the cast runs.
        UpdateIF.Article instance = (UpdateIF.Article) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UpdateIF.Article instance = (UpdateIF.Article) obj;
        // Boxes id, price and qty for the generic serializers and writes the members in the order
        // doDeserialize reads them; changing either order breaks round trips.
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.id), ns1_id_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.name, ns1_name_QNAME, null, writer, context);
        ns3_myns3__float__float_Float_Serializer.serialize(new Float(instance.price), ns1_price_QNAME, null, writer, context);
        ns3_myns3__int__int_Int_Serializer.serialize(new Integer(instance.qty), ns1_qty_QNAME, null, writer, context);
    }
	
    /**
     * Maps ClassNotFoundException to NoClassDefFoundError so the failure is unchecked.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    /**
     * Cache for the String class, static and therefore shared by every instance.
     */
    static Class stringClass;
}
