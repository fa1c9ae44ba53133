package pandora;

/**
 * Holds the two arguments of query. The array is stored by reference and never copied.
 */
public class QueryIF_query_RequestStruct {
	protected java.lang.String String_1;
	protected pandora.QueryIF.Item[] arrayOfQueryIF_Item_2;

	public QueryIF_query_RequestStruct() {
	}

	public java.lang.String getString_1() {
		return String_1;
	}

	public void setString_1(java.lang.String String_1) {
		this.String_1 = String_1;
	}

	public pandora.QueryIF.Item[] getArrayOfQueryIF_Item_2() {
		return arrayOfQueryIF_Item_2;
	}

	public void setArrayOfQueryIF_Item_2(pandora.QueryIF.Item[] arrayOfQueryIF_Item_2) {
		this.arrayOfQueryIF_Item_2 = arrayOfQueryIF_Item_2;
	}

}
