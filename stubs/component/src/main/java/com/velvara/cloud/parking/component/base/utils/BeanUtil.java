// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.utils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.springframework.beans.BeanUtils;
import org.springframework.core.ResolvableType;
import org.springframework.objenesis.ObjenesisStd;
import org.springframework.util.ClassUtils;

public final class BeanUtil {

    private static final ObjenesisStd OBJENESIS = new ObjenesisStd(true);

    private BeanUtil() {
    }

    /** Copies same-named properties whose value type fits the target; others are skipped. */
    public static void copy(Object src, Object dest) {
        if (src == null || dest == null) {
            return;
        }
        for (PropertyDescriptor target : BeanUtils.getPropertyDescriptors(dest.getClass())) {
            Method write = target.getWriteMethod();
            PropertyDescriptor source = BeanUtils.getPropertyDescriptor(src.getClass(), target.getName());
            Method read = source == null ? null : source.getReadMethod();
            if (write == null || read == null || !fits(write, read)) {
                continue;
            }
            try {
                read.setAccessible(true);
                write.setAccessible(true);
                write.invoke(dest, read.invoke(src));
            } catch (Exception ignored) {
                // skipped, like any property that does not fit
            }
        }
    }

    private static boolean fits(Method write, Method read) {
        Class<?> targetClass = write.getParameterTypes()[0];
        Class<?> sourceClass = read.getReturnType();
        if (!ClassUtils.isAssignable(targetClass, sourceClass)) {
            return false;
        }
        ResolvableType targetType = ResolvableType.forMethodParameter(write, 0);
        ResolvableType sourceType = ResolvableType.forMethodReturnType(read);
        return targetClass.isPrimitive() || sourceClass.isPrimitive()
                || targetType.hasUnresolvableGenerics() || sourceType.hasUnresolvableGenerics()
                || targetType.isAssignableFrom(sourceType);
    }

    /** Makes a cls instance (no constructor is run) and copies src into it. */
    public static <T> T copy(Object src, Class<T> cls) {
        T dest = OBJENESIS.newInstance(cls);
        copy(src, dest);
        return dest;
    }
}
