package pandora;

/**
 * Holds the query call's Status; result stays null until it is set or deserialized.
 */
public class QueryIF_query_ResponseStruct {
    protected QueryIF.Status result;

    public QueryIF_query_ResponseStruct() {
    }
    public QueryIF.Status getResult() {
        return result;
    }
    public void setResult(QueryIF.Status result) {
        this.result = result;
    }
}
