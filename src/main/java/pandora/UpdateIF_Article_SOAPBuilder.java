/*
 * Completes an UpdateIF.Article whose name arrived as an unresolved reference. The Article comes
 * in through setInstance and the resolved string through setMember, so setInstance must come
 * first. construct and initialize do nothing, since the Article already exists.
 */
package pandora;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Deferred-member builder for UpdateIF.Article. Only name (index 1) is ever deferred.
 */
public class UpdateIF_Article_SOAPBuilder implements SOAPInstanceBuilder {
    private UpdateIF.Article _instance;
    private final static int myNAME_INDEX = 1;

    /**
     * Any index but 1 throws IllegalArgumentException, here and in setMember alike.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myNAME_INDEX:
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A value that is not a String throws ClassCastException, which passes through unwrapped like
     * every RuntimeException.
     */
    public void setMember(int index, Object value) {
        try {
            switch (index) {
                case myNAME_INDEX:
                    _instance.name = (String) value;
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
        _instance = (UpdateIF.Article) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
