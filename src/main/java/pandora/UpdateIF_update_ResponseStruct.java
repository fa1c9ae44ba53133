/*
 * Holds one UpdateIF.Article array, set through the one-argument constructor or through setResult,
 * and stores it by reference without copying.
 */
package pandora;

public class UpdateIF_update_ResponseStruct {
    protected UpdateIF.Article[] result;

    public UpdateIF_update_ResponseStruct() {
    }
    public UpdateIF_update_ResponseStruct(UpdateIF.Article[] result) {
        this.result = result;
    }
    public UpdateIF.Article[] getResult() {
        return result;
    }
    public void setResult(UpdateIF.Article[] result) {
        this.result = result;
    }
}
