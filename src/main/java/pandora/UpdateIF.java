/*
 * Declares the remote update call and its Serializable data holders with public fields: each
 * Command holds text fields, a long date and an Item array, and update returns Article records.
 */
package pandora;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface UpdateIF extends Remote {
	public static class Item implements Serializable {	
		public int qty;
		public int id;
	}
	
	public static class Article implements Serializable {	
		public int qty;
		public int id;
		public String name;
		public float price;
	}
	
	public static class Command implements Serializable {	
		public long date;
		public String name;
		public String address;
		public String delivery;
		public String payment;
		public Item[] items;
	}

	public Article[] update(Command[] commands) throws RemoteException;
}
