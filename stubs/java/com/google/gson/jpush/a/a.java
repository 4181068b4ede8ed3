// Stand-in for the JSON library's type token: hands on to Gson's TypeToken.
package com.google.gson.jpush.a;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a<T> {
	private final TypeToken<T> token;

	private a(TypeToken<T> token) {
		this.token = token;
	}

	public static a<?> a(Type type) {
		return new a<>(TypeToken.get(type));
	}

	public Class<? super T> a() {
		return token.getRawType();
	}

	public Type b() {
		return token.getType();
	}
}
