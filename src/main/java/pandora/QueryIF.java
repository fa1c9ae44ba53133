package pandora;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote query service of PayDeliver. The nested types are plain public-field holders that the SOAP
 * serializers read and write directly.
 */
public interface QueryIF extends Remote {
	public static class Item implements Serializable {
		public int qty;
		public int id;
	}

	public static class Status implements Serializable {
		public int code;
		public String message;
	}

	public Status query(String query, Item[] items) throws RemoteException;
}
