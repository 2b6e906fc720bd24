// Stand-in for ProtocolLib: reads a packet's fields of one type.
package com.comphenix.protocol.reflect;

import java.lang.reflect.Field;
import java.util.*;

public record StructureModifier<T>(Object target, Class<T> type) {
	public List<T> getValues() {
		List<T> values = new ArrayList<>();
		for (Field field : target.getClass().getDeclaredFields()) {
			if (field.getType() == type) {
				field.setAccessible(true);
				try {
					values.add(type.cast(field.get(target)));
				} catch (IllegalAccessException e) {
					// ProtocolLib throws FieldAccessException here; this stub throws
					// IllegalStateException.
					throw new IllegalStateException(e);
				}
			}
		}
		return values;
	}
}
