/*
 * Completes an UpdateIF.Command whose members arrived after deserialization started, by writing
 * each late value into that Command. The target comes from setInstance and must be set before
 * setMember, which writes through it. memberGateType reports how each member index is handled, and
 * getInstance hands back the same object.
 */
package pandora;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class UpdateIF_Command_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Null until setInstance; a setMember call before that throws NullPointerException, which the
     * RuntimeException branch passes on unchanged.
     */
    private UpdateIF.Command _instance;
    private String address;
    private long date;
    private String delivery;
    private UpdateIF.Item[] items;
    private String name;
    private String payment;
    /**
     * Indices follow the alphabetical order of the member names; callers must use the same
     * numbering, or a value lands in the wrong field.
     */
    private final static int myADDRESS_INDEX = 0;
    private final static int myDATE_INDEX = 1;
    private final static int myDELIVERY_INDEX = 2;
    private final static int myITEMS_INDEX = 3;
    private final static int myNAME_INDEX = 4;
    private final static int myPAYMENT_INDEX = 5;

    public void setAddress(String value) {
        address = value;
    }

    public void setDate(long value) {
        date = value;
    }

    public void setDelivery(String value) {
        delivery = value;
    }

    public void setItems(UpdateIF.Item[] value) {
        items = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPayment(String value) {
        payment = value;
    }

    /**
     * myDATE_INDEX (date, a long) is rejected like any unknown index. Every other member gates
     * initialization and requires creation.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myADDRESS_INDEX:
                // Every handled member gets the same flags, the bitwise OR of two
                // SOAPInstanceBuilder constants.
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myDELIVERY_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myITEMS_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            case myPAYMENT_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Nothing to create here: the Command is supplied through setInstance.
     */
    public void construct() {
    }

    /**
     * Writes straight into the instance given to setInstance, so setInstance must be called first.
     * Checked exceptions are wrapped in DeserializationException, while myDATE_INDEX and unknown
     * indices throw IllegalArgumentException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case myADDRESS_INDEX:
                    // Each value is cast to the field type, so a value of another type throws
                    // ClassCastException.
                    _instance.address = (String) value;
                    break;
                case myDELIVERY_INDEX:
                    _instance.delivery = (String) value;
                    break;
                case myITEMS_INDEX:
                    _instance.items = (UpdateIF.Item[]) value;
                    break;
                case myNAME_INDEX:
                    _instance.name = (String) value;
                    break;
                case myPAYMENT_INDEX:
                    _instance.payment = (String) value;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new DeserializationException(new LocalizableExceptionAdapter(ex));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        // Any object that is not an UpdateIF.Command is rejected with ClassCastException.
        _instance = (UpdateIF.Command) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
