// Stand-in for the JSON library's bound field (Gson's ReflectiveTypeAdapterFactory.BoundField).
package com.google.gson.jpush.internal.a;

import java.io.IOException;

abstract class t {
	final String g;
	final boolean h;
	final boolean i;

	t(String name, boolean serialized, boolean deserialized) {
		this.g = name;
		this.h = serialized;
		this.i = deserialized;
	}

	abstract boolean a(Object value) throws IllegalAccessException;

	abstract void a(com.google.gson.jpush.b.d writer, Object value) throws IOException, IllegalAccessException;

	/**
	 * Unlike Gson's BoundField.read, this declares no IOException.
	 */
	abstract void a(com.google.gson.jpush.b.a reader, Object value) throws IllegalAccessException;
}
