/*
 * Plays the same deferred-assignment role for UpdateIF_update_RequestStruct as
 * UpdateIF_update_RequestStruct_SOAPBuilder. setInstance supplies the target struct, and setMember
 * at index 0 later stores the command array into it. construct and initialize do nothing.
 */
package pandora;

public class UpdateIF_update_RequestStruct__Update__SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
	private pandora.UpdateIF_update_RequestStruct _instance;
	private pandora.UpdateIF.Command[] arrayOfUpdateIF_Command_1;
	private static final int myARRAYOFUPDATEIF_COMMAND_1_INDEX=0;
	public void setArrayOfUpdateIF_Command_1(pandora.UpdateIF.Command[] arrayOfUpdateIF_Command_1) {
		this.arrayOfUpdateIF_Command_1=arrayOfUpdateIF_Command_1;
	}
	public UpdateIF_update_RequestStruct__Update__SOAPBuilder() {}

	public int memberGateType(int index) {
		switch (index) {
			case myARRAYOFUPDATEIF_COMMAND_1_INDEX:
					// Flags that tell the deserialization runtime how this member gates building
					// the struct.
					return GATES_INITIALIZATION | REQUIRES_CREATION;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void construct() {}
	/**
	 * Requires setInstance to have been called first. Any index other than 0 throws
	 * IllegalArgumentException.
	 */
	public void setMember(int index, java.lang.Object value) {
		try {
			switch (index) {
			case myARRAYOFUPDATEIF_COMMAND_1_INDEX:
				_instance.setArrayOfUpdateIF_Command_1((pandora.UpdateIF.Command[])value);
				break;
			default:
				throw new IllegalArgumentException();
			}
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception e) {
			throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
		}
	}

	public void initialize() {}
	public void setInstance(java.lang.Object inst) {
		_instance = (pandora.UpdateIF_update_RequestStruct) inst;
	}
	public java.lang.Object getInstance() {
		return _instance;
	}
}
