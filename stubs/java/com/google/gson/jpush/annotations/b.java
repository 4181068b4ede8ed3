// Stand-in for the JSON library's annotation naming a field's adapter or factory class (Gson's
// JsonAdapter).
package com.google.gson.jpush.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.FIELD)
public @interface b {
	Class<?> a();
}
