package com.melsanex.soa.core.jackson.mapper;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.codehaus.jackson.map.MapperConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.jsontype.NamedType;
import org.codehaus.jackson.map.jsontype.TypeIdResolver;
import org.codehaus.jackson.map.jsontype.impl.ClassNameIdResolver;
import org.codehaus.jackson.type.JavaType;

/**
 * The classes that a JSON message may name as its type: the project's own,
 * and the JDK's collections, maps, numbers, dates, strings, booleans,
 * characters and exceptions, or arrays of them. Any other class is refused
 * before it is initialized or built.
 */
public final class AllowedTypes {

	private static final String OWN_PACKAGE = "com.melsanex.soa.";

	private static final Class<?>[] JDK_TYPES = { Collection.class, Map.class, Number.class, Date.class,
			String.class, Boolean.class, Character.class, Throwable.class };

	private AllowedTypes() {
	}

	/**
	 * Checks each class that a type id names (a class name, an array class
	 * name or a canonical name with type parameters).
	 * 
	 * @param typeId
	 * @throws IllegalArgumentException when a class is not allowed
	 */
	public static void check(String typeId) {
		// Splits on angle brackets, commas and whitespace. "java.util.List<java.lang.String>"
		// checks both names.
		for (String name : typeId.split("[<>,\\s]+")) {
			Class<?> type;
			try {
				ClassLoader loader = Thread.currentThread().getContextClassLoader();
				// initialize=false: loading runs no static initializer before a refused class is
				// rejected.
				type = Class.forName(name, false, loader != null ? loader : AllowedTypes.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("Unknown type in a message: " + name, e);
			}
			// Array names load as array classes, and the innermost component type is checked.
			while (type.isArray()) {
				type = type.getComponentType();
			}
			if (!isAllowed(type)) {
				throw new IllegalArgumentException("Type not allowed in a message: " + name);
			}
		}
	}

	private static boolean isAllowed(Class<?> type) {
		// Project classes are matched by name prefix alone.
		if (type.isPrimitive() || type == Object.class || type.getName().startsWith(OWN_PACKAGE)) {
			return true;
		}
		// Only java.* classes may match JDK_TYPES. A Collection, Map or Throwable subclass outside
		// java.* is refused.
		if (type.getName().startsWith("java.")) {
			for (Class<?> jdkType : JDK_TYPES) {
				if (jdkType.isAssignableFrom(type)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Default typing by class name that checks each type id of a message.
	 */
	public static class TypeResolverBuilder extends ObjectMapper.DefaultTypeResolverBuilder {

		public TypeResolverBuilder(ObjectMapper.DefaultTyping typing) {
			super(typing);
		}

		@Override
		protected TypeIdResolver idResolver(MapperConfig<?> config, JavaType baseType,
				Collection<NamedType> subtypes, boolean forSer, boolean forDeser) {
			return new ClassNameIdResolver(baseType, config.getTypeFactory()) {
				@Override
				public JavaType typeFromId(String id) {
					// Checks before super resolves the id, so a refused class is never built.
					check(id);
					return super.typeFromId(id);
				}
			};
		}
	}
}
