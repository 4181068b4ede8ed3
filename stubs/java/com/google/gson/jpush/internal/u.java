// Stand-in for the JSON library's access point to its reader (Gson's JsonReaderInternalAccess); the
// reader com.google.gson.jpush.b.a fills INSTANCE.
package com.google.gson.jpush.internal;

public abstract class u {
	public static volatile u INSTANCE;

	public abstract void a(com.google.gson.jpush.b.a reader);
}
