/*
 * Boots the access server as a Spring Boot application that can start on its own through main or
 * be deployed as a WAR through the servlet initializer. It turns on async methods, Feign clients
 * and OAuth2 resource-server and client support. Components and Feign interfaces are scanned
 * across the whole com.velvara.cloud tree, not only this package.
 */
package com.velvara.cloud.parking.access;

import com.velvara.cloud.parking.component.base.spring.AppContext;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableOAuth2Client;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;

/**
 * Servlet-annotated filters, servlets and listeners are registered only from the four listed
 * packages, so one placed elsewhere is not picked up.
 */
@SpringBootApplication
@EnableAsync
@ServletComponentScan(basePackages = {
        "com.velvara.cloud.parking.access.servlet",
        "com.velvara.cloud.parking.access.filter",
        "com.velvara.cloud.parking.access.listener",
        "com.velvara.cloud.parking.component"
})
@ComponentScan(value = "com.velvara.cloud")
@EnableFeignClients(value = {"com.velvara.cloud"})
@EnableResourceServer
@EnableOAuth2Client
public class AccessApplication extends SpringBootServletInitializer {
    // An external servlet container calls this method instead of main when it starts the WAR.
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return builder.sources(AccessApplication.class);
    }

    public static void main(String[] args) {
        ApplicationContext applicationContext = SpringApplication.run(AccessApplication.class, args);
        // This runs only after run returns a started context, and only on a standalone start
        // through main.
        AppContext.setContext(applicationContext, true);
    }
}
