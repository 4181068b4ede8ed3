// Stand-in for the JSON library's type adapter (Gson's TypeAdapter).
package com.google.gson.jpush;

import java.io.IOException;

public abstract class al<T> {
	/**
	 * Unlike Gson's TypeAdapter.read, this declares no IOException, so adapters here wrap it.
	 */
	public abstract T a(com.google.gson.jpush.b.a reader);

	public abstract void a(com.google.gson.jpush.b.d writer, T value) throws IOException;
}
