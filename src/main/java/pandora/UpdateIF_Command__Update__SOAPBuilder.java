/*
 * Holds an UpdateIF.Command and, once deferred member values arrive, stores each into that Command
 * by member index. setInstance must be called before setMember, which otherwise dereferences a
 * null _instance.
 */
package pandora;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class UpdateIF_Command__Update__SOAPBuilder
    implements SOAPInstanceBuilder
{
    /**
     * The Command being completed; supplied by setInstance and returned unchanged by getInstance.
     */
    private UpdateIF.Command _instance;
    private java.lang.String address;
    private long date;
    private java.lang.String delivery;
    private pandora.UpdateIF.Item[] items;
    private java.lang.String name;
    private java.lang.String payment;
    /**
     * Same values as the index constants in UpdateIF_Command__Update__SOAPSerializer, which
     * registers members under them.
     */
    private static final int ADDRESS_INDEX = 0;
    private static final int DATE_INDEX = 1;
    private static final int DELIVERY_INDEX = 2;
    private static final int ITEMS_INDEX = 3;
    private static final int NAME_INDEX = 4;
    private static final int PAYMENT_INDEX = 5;

    public UpdateIF_Command__Update__SOAPBuilder() {
    }

    public void setAddress(java.lang.String value) {
        this.address = value;
    }

    public void setDate(long value) {
        this.date = value;
    }

    public void setDelivery(java.lang.String value) {
        this.delivery = value;
    }

    public void setItems(pandora.UpdateIF.Item[] value) {
        this.items = value;
    }

    public void setName(java.lang.String value) {
        this.name = value;
    }

    public void setPayment(java.lang.String value) {
        this.payment = value;
    }

    /**
     * Each member that can be deferred reports GATES_INITIALIZATION | REQUIRES_CREATION.
     * DATE_INDEX falls to the default and throws, because the serializer reads date directly and
     * never defers it.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case ADDRESS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case DELIVERY_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case ITEMS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case NAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case PAYMENT_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void initialize() {
    }

    /**
     * Casts value to the field's type. A wrong type gives ClassCastException; as a
     * RuntimeException it passes through unchanged, as does the IllegalArgumentException thrown
     * for DATE_INDEX or an unknown index.
     */
    public void setMember(int memberIndex, java.lang.Object value) {
        try {
            switch (memberIndex) {
                case ADDRESS_INDEX:
                    _instance.address = (java.lang.String) value;
                    break;
                case DELIVERY_INDEX:
                    _instance.delivery = (java.lang.String) value;
                    break;
                case ITEMS_INDEX:
                    _instance.items = (pandora.UpdateIF.Item[]) value;
                    break;
                case NAME_INDEX:
                    _instance.name = (java.lang.String) value;
                    break;
                case PAYMENT_INDEX:
                    _instance.payment = (java.lang.String) value;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Throws ClassCastException if given anything other than an UpdateIF.Command.
     */
    public void setInstance(java.lang.Object instance) {
        _instance = (UpdateIF.Command) instance;
    }

    public java.lang.Object getInstance() {
        return _instance;
    }
}
