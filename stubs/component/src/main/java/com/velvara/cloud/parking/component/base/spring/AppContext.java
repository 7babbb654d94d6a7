// Stands in for the maker's shared component library (com.velvara.cloud.parking.component).
package com.velvara.cloud.parking.component.base.spring;

import org.springframework.context.ApplicationContext;

public final class AppContext {

    private static ApplicationContext context;

    private static boolean started;

    private AppContext() {
    }

    public static void setContext(ApplicationContext applicationContext, boolean isStarted) {
        context = applicationContext;
        started = isStarted;
    }
}
