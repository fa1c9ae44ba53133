/*
 * Carries the arguments of update, a single UpdateIF.Command array, between the SOAP serializers
 * and the service call, without changing the array.
 */
package pandora;

public class UpdateIF_update_RequestStruct {
	protected pandora.UpdateIF.Command[] arrayOfUpdateIF_Command_1;

	public UpdateIF_update_RequestStruct() {
	}

	public UpdateIF_update_RequestStruct(pandora.UpdateIF.Command[] arrayOfUpdateIF_Command_1) {
		this.arrayOfUpdateIF_Command_1 = arrayOfUpdateIF_Command_1;
	}

	public pandora.UpdateIF.Command[] getArrayOfUpdateIF_Command_1() {
		return arrayOfUpdateIF_Command_1;
	}

	public void setArrayOfUpdateIF_Command_1(pandora.UpdateIF.Command[] arrayOfUpdateIF_Command_1) {
		this.arrayOfUpdateIF_Command_1 = arrayOfUpdateIF_Command_1;
	}

}
