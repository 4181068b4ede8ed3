package com.google.gson.jpush.internal.a;

import java.io.IOException;
import java.lang.reflect.Field;

final class r extends t {
	final com.google.gson.jpush.a.a<?> typeToken;
	final Field field;
	final com.google.gson.jpush.al<?> adapter;
	final com.google.gson.jpush.k context;
	final boolean primitive;
	final q owner;

	r(q owner, String name, boolean serialized, boolean deserialized, com.google.gson.jpush.k context, Field field, com.google.gson.jpush.a.a<?> typeToken, boolean primitive) {
		super(name, serialized, deserialized);
		this.owner = owner;
		this.context = context;
		this.field = field;
		this.typeToken = typeToken;
		this.primitive = primitive;
		// An adapter named by the field's annotation is preferred over the context's own.
		com.google.gson.jpush.annotations.b annotation = field.getAnnotation(com.google.gson.jpush.annotations.b.class);
		com.google.gson.jpush.al<?> adapter = annotation == null ? null : com.google.gson.jpush.internal.a.g.a(owner.constructorConstructor, context, typeToken, annotation);
		if (adapter == null) {
			adapter = context.a(typeToken);
		}
		this.adapter = adapter;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	final void a(com.google.gson.jpush.b.a reader, Object object) throws IllegalAccessException {
		Object fieldValue = adapter.a(reader);
		if (null != fieldValue || !primitive) {
			field.set(object, fieldValue);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	final void a(com.google.gson.jpush.b.d writer, Object value) throws IOException, IllegalAccessException {
		Object fieldValue = field.get(value);
		new y(context, adapter, typeToken.b()).a(writer, fieldValue);
	}

	@Override
	public final boolean a(Object value) throws IllegalAccessException {
		return h && field.get(value) != value;
	}
}
