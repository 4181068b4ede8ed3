// Stand-in for the JSON library's constructor lookup: hands on to Gson's ConstructorConstructor.
package com.google.gson.jpush.internal;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

public final class f {
	private final ConstructorConstructor constructors = new ConstructorConstructor(
			Collections.emptyMap(), true, Collections.emptyList());

	@SuppressWarnings("unchecked")
	public <T> ae<T> a(com.google.gson.jpush.a.a<T> type) {
		return constructors.get((TypeToken<T>) TypeToken.get(type.b()))::construct;
	}
}
