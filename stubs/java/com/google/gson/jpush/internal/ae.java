// Stand-in for the JSON library's object constructor (Gson's ObjectConstructor).
package com.google.gson.jpush.internal;

public interface ae<T> {
	T a();
}
