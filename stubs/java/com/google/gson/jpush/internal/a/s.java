// Stand-in for the JSON library's field-by-field object adapter (Gson's
// ReflectiveTypeAdapterFactory.Adapter).
package com.google.gson.jpush.internal.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.jpush.internal.ae;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;

final class s<T> extends com.google.gson.jpush.al<T> {
	private final ae<T> constructor;
	private final Map<String, t> boundFields;

	s(ae<T> constructor, Map<String, t> boundFields, byte unused) {
		this.constructor = constructor;
		this.boundFields = boundFields;
	}

	@Override
	public T a(com.google.gson.jpush.b.a reader) {
		try {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			T instance = constructor.a();
			reader.beginObject();
			while (reader.hasNext()) {
				t field = boundFields.get(reader.nextName());
				if (field == null || !field.i) {
					reader.skipValue();
				} else {
					field.a(reader, instance);
				}
			}
			reader.endObject();
			return instance;
		} catch (IOException e) {
			throw new JsonSyntaxException(e);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public void a(com.google.gson.jpush.b.d writer, T value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		try {
			for (t field : boundFields.values()) {
				if (field.a(value)) {
					writer.name(field.g);
					field.a(writer, value);
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		writer.endObject();
	}
}
