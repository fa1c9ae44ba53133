/*
 * QueryIF_Status_SOAPSerializer uses this builder when message arrives as an unresolved reference.
 * The runtime passes in the Status through setInstance and later the resolved string through
 * setMember. construct and initialize have nothing to do because the Status already exists.
 */
package pandora;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Deferred-member builder for QueryIF.Status. Only message (index 1) is ever deferred.
 */
public class QueryIF_Status_SOAPBuilder implements SOAPInstanceBuilder {
    private QueryIF.Status _instance;
    private final static int myMESSAGE_INDEX = 1;

    /**
     * Index 0, code, throws here, since the serializer always reads that int inline.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myMESSAGE_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must run first, or _instance is null and the assignment throws
     * NullPointerException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case myMESSAGE_INDEX:
                    _instance.message = (String) value;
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
        _instance = (QueryIF.Status) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
