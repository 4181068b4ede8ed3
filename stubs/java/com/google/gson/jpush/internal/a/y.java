// Stand-in for the JSON library's runtime type wrapper (Gson's TypeAdapterRuntimeTypeWrapper).
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.k;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class y<T> extends al<T> {
	private final k context;
	private final al<T> delegate;
	private final Type type;

	y(k context, al<T> delegate, Type type) {
		this.context = context;
		this.delegate = delegate;
		this.type = type;
	}

	@Override
	public T a(com.google.gson.jpush.b.a reader) {
		return delegate.a(reader);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void a(com.google.gson.jpush.b.d writer, T value) throws IOException {
		al<T> chosen = delegate;
		if (value != null && value.getClass() != type && (type instanceof Class || type instanceof TypeVariable)) {
			al<T> runtime = (al<T>) context.a(com.google.gson.jpush.a.a.a(value.getClass()));
			if (!(runtime instanceof s) || delegate instanceof s) {
				chosen = runtime;
			}
		}
		chosen.a(writer, value);
	}
}
