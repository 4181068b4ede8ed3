package com.google.gson.jpush.internal.a;

import java.io.IOException;
import java.lang.reflect.Field;

final class r extends t {
	final com.google.gson.jpush.a.a<?> d;
	final Field c;
	final com.google.gson.jpush.al<?> a;
	final com.google.gson.jpush.k b;
	final boolean e;
	final q f;

	r(q owner, String name, boolean serialized, boolean deserialized, com.google.gson.jpush.k context, Field field, com.google.gson.jpush.a.a<?> typeToken, boolean primitive) {
		super(name, serialized, deserialized);
		this.f = owner;
		this.b = context;
		this.c = field;
		this.d = typeToken;
		this.e = primitive;
		// An adapter named by the field's annotation is preferred over the context's own.
		com.google.gson.jpush.annotations.b annotation = field.getAnnotation(com.google.gson.jpush.annotations.b.class);
		com.google.gson.jpush.al<?> adapter = annotation == null ? null : com.google.gson.jpush.internal.a.g.a(owner.a, context, typeToken, annotation);
		if (adapter == null) {
			adapter = context.a(typeToken);
		}
		this.a = adapter;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	final void a(com.google.gson.jpush.b.a aReader, Object object) throws IllegalAccessException {
		Object fieldValue = a.a(aReader);
		if (null != fieldValue || !e) {
			c.set(object, fieldValue);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	final void a(com.google.gson.jpush.b.d writer, Object value) throws IOException, IllegalAccessException {
		Object fieldValue = c.get(value);
		y t = new y(b, a, d.b());
		t.a(writer, fieldValue);
	}

	@Override
	public final boolean a(Object value) throws IllegalAccessException {
		return h && c.get(value) != value;
	}
}
