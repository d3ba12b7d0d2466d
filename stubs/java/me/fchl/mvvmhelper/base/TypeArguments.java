package me.fchl.mvvmhelper.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reads the view model and view binding classes a screen names as its base class's type arguments. */
final class TypeArguments {
    private TypeArguments() {
    }

    /** The first type argument of a base class of screen that is a subclass of bound. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> find(Class<?> screen, Class<?> bound) {
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
                        return (Class<T>) argument;
                    }
                }
            }
        }
        throw new IllegalStateException(screen.getName() + " names no " + bound.getSimpleName());
    }

    /** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
    @SuppressWarnings("unchecked")
    static <T> T inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (T) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
