/*
 * Builds reflection-based adapters for class types. For a requested type it collects every field
 * that is not excluded, across the class and all its superclasses, keyed by JSON name, and pairs
 * that map with an object constructor in an s instance. Each binding is an r, which reads and
 * writes its field reflectively through the adapter chosen for the field's type. The naming policy
 * and the excluder decide which names a field answers to and in which directions it is bound.
 */
package com.google.gson.jpush.internal.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class q implements com.google.gson.jpush.am {

	private final com.google.gson.jpush.j fieldNamingPolicy;
	/**
	 * Package-visible because each r reads it through its owner to build an adapter named by a
	 * field annotation.
	 */
	final com.google.gson.jpush.internal.f constructorConstructor;
	private final com.google.gson.jpush.internal.s excluder;

	/**
	 * Text placed between the declared type and the clashing binding in the duplicate-name error.
	 */
	private static final String z;

	// Unmasks the message string; each character is XORed with a five-byte key.
	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int j = 0;
		if (length > j) {
			do {
				int k = j;
				char[] buffer = chars;
				while (true) {
					char c = buffer[j];
					int key;
					switch (k % 5) {
					case 0:
						key = 37;
						break;

					case 1:
						key = 33;
						break;

					case 2:
						key = 54;
						break;

					case 3:
						key = 96;
						break;

					default:
						key = 53;
						break;
					}
					buffer[j] = (char) (key ^ c);
					j = k + 1;
					if (length != 0) {
						break;
					}
					buffer = chars;
					k = j;
					j = length;
				}
			} while (length > j);
		}
		z = new String(chars).intern();
	}

	public q(com.google.gson.jpush.internal.f constructorConstructor,
			com.google.gson.jpush.j fieldNamingPolicy, com.google.gson.jpush.internal.s excluder) {
		this.constructorConstructor = constructorConstructor;
		this.fieldNamingPolicy = fieldNamingPolicy;
		this.excluder = excluder;
	}

	/**
	 * The first name in the list is the primary one. Alternates from the annotation follow it in
	 * their declared order.
	 */
	private List<String> a(Field field) {
		com.google.gson.jpush.annotations.c annotation = field
				.getAnnotation(com.google.gson.jpush.annotations.c.class);
		List<String> fieldNames = new LinkedList<String>();
		if (null == annotation) {
			fieldNames.add(fieldNamingPolicy.a(field));
		} else {
			fieldNames.add(annotation.a());
			for (String alternate : annotation.b()) {
				fieldNames.add(alternate);
			}
		}
		return fieldNames;
	}

	private Map<String, t> a(com.google.gson.jpush.k context, com.google.gson.jpush.a.a<?> type, Class<?> clazz) {
		Map<String, t> result = new LinkedHashMap<String, t>();
		// Interfaces have no instance fields to bind, so they get an empty map.
		if (clazz.isInterface()) {
			return result;
		}

		Type declaredType = type.b();
		// Walks from the class up to Object, so a subclass field is bound before any superclass
		// field. A superclass field with the same name then triggers the duplicate error.
		while (clazz != Object.class) {
			Field[] fields = clazz.getDeclaredFields();
			for (Field field : fields) {
				// A field is skipped only when it is excluded in both directions. Otherwise it is
				// bound with whichever directions remain.
				boolean serialize = a(field, true);
				boolean deserialize = a(field, false);
				if (!serialize && !deserialize) {
					continue;
				}
				field.setAccessible(true);
				// Resolves type variables against the current type. For example, a field declared
				// as T in a generic superclass gets the concrete type argument.
				Type fieldType = com.google.gson.jpush.internal.b.a(type.b(), clazz, field.getGenericType());
				List<String> fieldNames = this.a(field);
				t previous = null;
				for (int i = 0, size = fieldNames.size(); i < size; ++i) {
					String name = fieldNames.get(i);
					// Only the primary name writes output; alternate names are read-only. Example:
					// names id and uid give id serialize=true and uid serialize=false.
					if (i != 0) {
						serialize = false;
					}
					com.google.gson.jpush.a.a fieldToken = com.google.gson.jpush.a.a.a(fieldType);
					boolean primitive = com.google.gson.jpush.internal.af.a(fieldToken.a());
					r builder = new r(this, name, serialize, deserialize, context, field,
							fieldToken, primitive);
					t replaced = result.put(name, builder);
					// Keeps the first binding that any of this field's names displaced. On a clash
					// the exception is thrown after the map already holds the new binding.
					previous = (previous == null) ? replaced : previous;
				}
				if (previous != null) {
					throw new IllegalArgumentException(declaredType + z + previous.g);
				}
			}
			// Moves to the superclass, resolved in the context of the current type so its fields
			// see substituted type arguments.
			type = com.google.gson.jpush.a.a.a(com.google.gson.jpush.internal.b.a(type.b(), clazz, clazz.getGenericSuperclass()));
			clazz = type.a();
		}
		return result;
	}

	private boolean a(Field f, boolean serialize) {
		return !excluder.a(f.getType(), serialize) && !excluder.a(f, serialize);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public final <T> com.google.gson.jpush.al<T> a(final com.google.gson.jpush.k context, com.google.gson.jpush.a.a<T> type) {
		Class<? super T> raw = type.a();

		// Primitive classes are not assignable to Object, so for them this returns null and builds
		// no adapter.
		if (!Object.class.isAssignableFrom(raw)) {
			return null;
		}

		com.google.gson.jpush.internal.ae constructor = constructorConstructor.a(type);
		return new s(constructor, a(context, type, raw), (byte) 0);
	}
}
