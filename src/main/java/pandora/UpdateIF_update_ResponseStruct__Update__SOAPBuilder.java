/*
 * Delays the setting of result on an UpdateIF_update_ResponseStruct until its Article array is
 * resolved, for use by the __Update__ response serializer.
 */
package pandora;

public class UpdateIF_update_ResponseStruct__Update__SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private UpdateIF_update_ResponseStruct _instance;
    private UpdateIF.Article[] result;
    private static final int RESULT_INDEX = 0;

    public void setResult(UpdateIF.Article[] result) {
        this.result = result;
    }
    /**
     * Only index 0 exists; it asks for the member to be created before the struct counts as
     * initialized, and other indexes throw IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case RESULT_INDEX:
            return GATES_INITIALIZATION | REQUIRES_CREATION;
        }
        throw new IllegalArgumentException();
    }
    /**
     * Has nothing to build, because the struct arrives complete from the serializer.
     */
    public void construct() {
    }
    /**
     * Depends on setInstance having run. Checked exceptions become a DeserializationException, and
     * runtime ones are rethrown as they are.
     */
    public void setMember(int memberIndex, Object member) {
        try {
        switch (memberIndex) {
        case RESULT_INDEX: _instance.setResult((UpdateIF.Article[])member); break;
        default: throw new IllegalArgumentException();
        }
        } catch (RuntimeException e) { throw e;
        } catch (Exception e) { throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e)); }
    }
    public void initialize() {
    }
    public void setInstance(Object o) { _instance = (UpdateIF_update_ResponseStruct)o; }
    public Object getInstance() { return _instance; }
}
