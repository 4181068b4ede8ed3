// Stand-in for the JSON library's adapters named by annotation (Gson's
// JsonAdapterAnnotationTypeAdapterFactory): makes the adapter class or asks the factory class.
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.am;
import com.google.gson.jpush.k;
import com.google.gson.jpush.internal.f;

final class g {
	static al<?> a(f constructors, k context, com.google.gson.jpush.a.a<?> type,
			com.google.gson.jpush.annotations.b annotation) {
		Object adapter = constructors.a(com.google.gson.jpush.a.a.a(annotation.a())).a();
		// Other classes fail this cast here; Gson throws IllegalArgumentException instead.
		return adapter instanceof am ? ((am) adapter).a(context, type) : (al<?>) adapter;
	}
}
