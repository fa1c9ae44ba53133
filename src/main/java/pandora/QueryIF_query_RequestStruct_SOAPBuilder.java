/*
 * Fills in the query request members that QueryIF_query_RequestStruct_SOAPSerializer could not
 * read at once. It writes them through the struct's setters on the object given to setInstance,
 * which must be called first.
 */
package pandora;

/**
 * Completes a query request struct whose string or item array was deferred during
 * deserialization.
 */
public class QueryIF_query_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
	private pandora.QueryIF_query_RequestStruct _instance;
	private static final int mySTRING_1_INDEX = 0;
	/**
	 * These indexes must match the serializer's mySTRING_1_INDEX and
	 * myARRAYOFQUERYIF_ITEM_2_INDEX, 0 and 1.
	 */
	private static final int myARRAYOFQUERYIF_ITEM_2_INDEX = 1;

	public QueryIF_query_RequestStruct_SOAPBuilder() {
	}

	/**
	 * Both members can be deferred, so both indexes return the same flags; any other index throws
	 * IllegalArgumentException.
	 */
	public int memberGateType(int index) {
		switch (index) {
		case mySTRING_1_INDEX:
		case myARRAYOFQUERYIF_ITEM_2_INDEX:
			return GATES_INITIALIZATION | REQUIRES_CREATION;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * A value of the wrong type throws ClassCastException, which passes through as a
	 * RuntimeException; only checked exceptions are wrapped.
	 */
	public void setMember(int index, java.lang.Object value) {
		try {
			switch (index) {
			case mySTRING_1_INDEX:
				_instance.setString_1((java.lang.String) value);
				break;
			case myARRAYOFQUERYIF_ITEM_2_INDEX:
				_instance.setArrayOfQueryIF_Item_2((pandora.QueryIF.Item[]) value);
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

	public void initialize() {
	}

	public void setInstance(java.lang.Object inst) {
		_instance = (pandora.QueryIF_query_RequestStruct) inst;
	}

	public java.lang.Object getInstance() {
		return _instance;
	}
}
