/*
 * Encodes an UpdateIF.Command as SOAP-encoded XML and decodes it back, using the child elements
 * address, date, delivery, items, name and payment. Its deferred-member path uses
 * UpdateIF_Command__Update__SOAPBuilder, whose setMember stores late values into the same Command
 * by index. initialize has to come before any serialize or deserialize call, because it sets the
 * three delegate serializers. Reading and writing share one element order, so a Command written
 * here can be read back here.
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

public class UpdateIF_Command__Update__SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * An empty namespace URI means only unqualified child elements match these names.
     */
    private static final javax.xml.namespace.QName ADDRESS_QNAME = new QName("", "address");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Delegate for every String member; assigned in initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName DATE_QNAME = new QName("", "date");
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName DELIVERY_QNAME = new QName("", "delivery");
    private static final javax.xml.namespace.QName ITEMS_QNAME = new QName("", "items");
    private static final javax.xml.namespace.QName ARRAY_OF_ITEM_TYPE_QNAME = new QName("http://pagebox.net/types", "ArrayOfUpdateIF.Item");
    private com.sun.xml.rpc.encoding.CombinedSerializer itemsSerializer;
    private static final javax.xml.namespace.QName NAME_QNAME = new QName("", "name");
    private static final javax.xml.namespace.QName PAYMENT_QNAME = new QName("", "payment");
    /**
     * These indices must stay equal to those in UpdateIF_Command__Update__SOAPBuilder, whose
     * setMember switches on them to pick the field.
     */
    private static final int ADDRESS_INDEX = 0;
    private static final int DATE_INDEX = 1;
    private static final int DELIVERY_INDEX = 2;
    private static final int ITEMS_INDEX = 3;
    private static final int NAME_INDEX = 4;
    private static final int PAYMENT_INDEX = 5;

    public UpdateIF_Command__Update__SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Asks the registry for serializers bound to the SOAP encoding style. String and
     * UpdateIF.Item[] are resolved by name once and then reused from the static fields.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((stringClass == null) ? (stringClass = UpdateIF_Command__Update__SOAPSerializer.loadClass("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", long.class, LONG_TYPE_QNAME);
        // "[Lpandora.UpdateIF$Item;" is how Class.forName spells an array of the nested class
        // UpdateIF.Item.
        itemsSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ((itemArrayClass == null) ? (itemArrayClass = UpdateIF_Command__Update__SOAPSerializer.loadClass("[Lpandora.UpdateIF$Item;")) : itemArrayClass), ARRAY_OF_ITEM_TYPE_QNAME);
    }

    /**
     * Consumes one Command element. The result is a fully filled Command when every member was
     * available; otherwise it is the state object through which the remaining values arrive.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // Created on the first deferred member and reused for later ones.
        UpdateIF_Command__Update__SOAPBuilder builder = null;
        boolean isComplete = true;
        UpdateIF.Command instance = new UpdateIF.Command();
        // Steps onto the first child element, or onto the end tag if the Command has no children.
        reader.nextElementContent();
        QName elementQName = reader.getName();
        // A child is taken only when the reader sits on its start tag; absent children are skipped
        // without error.
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(ADDRESS_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(ADDRESS_QNAME, reader, context);
            // A state object here stands for a value resolved later. The Command is tied to that
            // state together with the builder and ADDRESS_INDEX, and the field is filled when the
            // value arrives.
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command__Update__SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, ADDRESS_INDEX, builder);
                // Once any member is deferred, the method must hand back the state instead of the
                // Command, because the Command is still incomplete.
                isComplete = false;
            } else {
                instance.address = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(DATE_QNAME))) {
            // The long is read and unboxed in one step and cannot be deferred; with no date
            // element, the field keeps the Command's initial value.
            instance.date = (((java.lang.Long) longSerializer.deserialize(DATE_QNAME, reader, context)).longValue());
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(DELIVERY_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(DELIVERY_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command__Update__SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, DELIVERY_INDEX, builder);
                isComplete = false;
            } else {
                instance.delivery = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(ITEMS_QNAME))) {
            // The items array may be deferred like the strings; the builder later assigns it under
            // ITEMS_INDEX.
            java.lang.Object member = itemsSerializer.deserialize(ITEMS_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command__Update__SOAPBuilder();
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
                    builder = new UpdateIF_Command__Update__SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, NAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.name = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        // payment is the last child accepted; anything after it is left for the end-tag check.
        if ((reader.getState() == XMLReader.START) && (elementQName.equals(PAYMENT_QNAME))) {
            java.lang.Object member = stringSerializer.deserialize(PAYMENT_QNAME, reader, context);
            if ((member instanceof SOAPDeserializationState)) {
                if (builder == null) {
                    builder = new UpdateIF_Command__Update__SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, PAYMENT_INDEX, builder);
                isComplete = false;
            } else {
                instance.payment = (java.lang.String) member;
            }
            reader.nextElementContent();
        }
        // Throws unless the reader is now at the Command's end tag. Example: with children address
        // and then an unknown element extra, address is consumed. Every later check sees extra's
        // start tag and skips it, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (!isComplete) {
            return state;
        }
        return instance;
    }

    /**
     * No attributes are written for Command; the cast just rejects a non-Command argument with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        UpdateIF.Command instance = (UpdateIF.Command) obj;
    }

    /**
     * Emits the children in the exact order doDeserialize checks them. Reordering these calls
     * would produce XML that doDeserialize could not read in full.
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
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so this can be
     * called inside the conditional expressions in initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared across all instances; null until the first initialize call loads them.
     */
    static Class stringClass;
    static Class itemArrayClass;
}
