/*
 * Converts UpdateIF.Command objects to and from SOAP-encoded XML with six child elements: address,
 * date, delivery, items, name and payment. initialize must run first, because it fetches from the
 * type mapping registry the string, long and item-array serializers that every later call uses.
 * doDeserialize reads the children in a fixed order. It fills a new Command directly or, when a
 * member value is not yet available, registers a builder so that the field is set later by its
 * index. doSerializeInstance writes the same six elements in the same order, so its output reads
 * back here.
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

public class UpdateIF_Command_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * Child element names carry an empty namespace URI, so an incoming element matches only when
     * it is unqualified.
     */
    private static final javax.xml.namespace.QName ADDRESS_QNAME = new QName("", "address");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize and shared by address, delivery, name and payment; it is null until
     * initialize has run.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName DATE_QNAME = new QName("", "date");
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName DELIVERY_QNAME = new QName("", "delivery");
    private static final javax.xml.namespace.QName ITEMS_QNAME = new QName("", "items");
    /**
     * Schema type under which the registry is asked for the serializer of UpdateIF.Item arrays.
     */
    private static final javax.xml.namespace.QName ARRAY_OF_ITEM_TYPE_QNAME = new QName("http://pagebox.net/types", "ArrayOfUpdateIF.Item");
    private com.sun.xml.rpc.encoding.CombinedSerializer itemsSerializer;
    private static final javax.xml.namespace.QName NAME_QNAME = new QName("", "name");
    private static final javax.xml.namespace.QName PAYMENT_QNAME = new QName("", "payment");
    /**
     * Positions passed along with a deferred member, so the builder knows which field of the
     * Command to set.
     */
    private static final int ADDRESS_INDEX = 0;
    private static final int DATE_INDEX = 1;
    private static final int DELIVERY_INDEX = 2;
    private static final int ITEMS_INDEX = 3;
    private static final int NAME_INDEX = 4;
    private static final int PAYMENT_INDEX = 5;

    public UpdateIF_Command_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up each delegate serializer under the SOAP encoding style, keyed by Java class and
     * schema type; the String and item-array classes are cached in static fields after the first
     * lookup.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((stringClass == null) ? (stringClass = UpdateIF_Command_SOAPSerializer.loadClass("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
        // The name given to loadClass is the JVM binary name of UpdateIF.Item[], with $ marking
        // the nested class.
        itemsSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((itemArrayClass == null) ? (itemArrayClass = UpdateIF_Command_SOAPSerializer.loadClass("[Lpandora.UpdateIF$Item;")) : itemArrayClass), ARRAY_OF_ITEM_TYPE_QNAME);
    }

    /**
     * Reads one Command from a reader positioned on its start tag. It returns the finished Command
     * or, if any member was deferred, the deserialization state that will complete it.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // The builder is created only for the first deferred member and then shared by the rest,
        // so at most one exists per call.
        UpdateIF_Command_SOAPBuilder builder = null;
        boolean isComplete = true;
        UpdateIF.Command instance = new UpdateIF.Command();
        // Moves from the Command's start tag to its first child or, for an empty element, to its
        // end tag.
        reader.nextElementContent();
        QName elementQName = reader.getName();
        // Each child is optional but must come in the order address, date, delivery, items, name,
        // payment. A check that does not match leaves the reader where it is for the next check.
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(ADDRESS_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(ADDRESS_QNAME, reader, context);
            // A SOAPDeserializationState in place of a String means the value is not available
            // yet, for example a multi-reference value not yet read. The Command is then
            // registered to receive it later through the builder at ADDRESS_INDEX.
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ADDRESS_INDEX, builder);
                // Clearing isComplete makes the method return the state instead of the partly
                // filled Command.
                isComplete = false;
            } else {
                instance.address = (java.lang.String) member;
            }
            // Advances past the consumed child so the next check sees the following element.
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(DATE_QNAME))) {
            // date is unboxed at once from the Long, so it never takes the deferred path; if the
            // element is absent, date keeps the Command's initial value.
            instance.date = (((java.lang.Long) longSerializer.deserialize(DATE_QNAME, reader, context)).longValue());
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(DELIVERY_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(DELIVERY_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, DELIVERY_INDEX, builder);
                isComplete = false;
            } else {
                instance.delivery = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        // items goes through the array serializer; a deferred array is handled like a deferred
        // string, under ITEMS_INDEX.
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(ITEMS_QNAME))) {
            java.lang.Object member = itemsSerializer.deserialize(ITEMS_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ITEMS_INDEX, builder);
                isComplete = false;
            } else {
                instance.items = (pandora.UpdateIF.Item[]) member;
            }
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(NAME_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(NAME_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.name = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(PAYMENT_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(PAYMENT_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PAYMENT_INDEX, builder);
                isComplete = false;
            } else {
                instance.payment = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        // Any child left unread makes this throw. Example: with payment sent before name, payment
        // is consumed, then the reader stands on name's start tag instead of END, and this check
        // fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (!isComplete) {
            return state;
        }
        // Members whose elements were absent keep whatever the Command constructor gave them.
        return instance;
    }

    /**
     * Command has no XML attributes, so nothing is written; the cast only rejects a non-Command
     * argument with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        UpdateIF.Command instance = (UpdateIF.Command) obj;
    }

    /**
     * Writes the six children in the order doSerialize's counterpart doDeserialize expects, each
     * through a delegate set by initialize; date is boxed to a Long because the serializers take
     * objects.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        UpdateIF.Command instance = (UpdateIF.Command) obj;
        stringSerializer.serialize(instance.address, ADDRESS_QNAME, null, writer, context);
        longSerializer.serialize(new java.lang.Long(instance.date), DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.delivery, DELIVERY_QNAME, null, writer, context);
        itemsSerializer.serialize(instance.items, ITEMS_QNAME, null, writer, context);
        stringSerializer.serialize(instance.name, NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.payment, PAYMENT_QNAME, null, writer, context);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so this can be called
     * inside the conditional expressions in initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static, so all instances share them; null until the first initialize call loads them.
     */
    static Class stringClass;
    static Class itemArrayClass;
}
