// Stand-in for the JSON library's adapter factory (Gson's TypeAdapterFactory).
package com.google.gson.jpush;

public interface am {
	<T> al<T> a(k context, com.google.gson.jpush.a.a<T> type);
}
