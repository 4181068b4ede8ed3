// Stand-in for the JSON library's Gson: a class that Gson would bind field by field is bound by the
// factories this was made with; strings, numbers, collections and the like get Gson's own adapters.
package com.google.gson.jpush;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class k {
	private final Gson gson = new Gson();
	private final am[] factories;

	public k(am... factories) {
		this.factories = factories;
	}

	@SuppressWarnings("unchecked")
	public <T> al<T> a(com.google.gson.jpush.a.a<T> type) {
		final TypeAdapter<T> own = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b()));
		// Gson itself tries its factories in order for every type, not only for those it would
		// bind field by field.
		if (own instanceof ReflectiveTypeAdapterFactory.Adapter) {
			for (am factory : factories) {
				al<T> adapter = factory.a(this, type);
				if (adapter != null) {
					return adapter;
				}
			}
		}
		return new al<T>() {
			@Override
			public T a(com.google.gson.jpush.b.a reader) {
				try {
					return own.read(reader);
				} catch (IOException e) {
					throw new JsonSyntaxException(e);
				}
			}

			@Override
			public void a(com.google.gson.jpush.b.d writer, T value) throws IOException {
				own.write(writer, value);
			}
		};
	}
}
