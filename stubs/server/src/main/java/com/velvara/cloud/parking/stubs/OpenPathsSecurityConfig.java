/*
 * Part of the stand-in server (not an outside server itself): the security of the paths that stand in
 * for the platform service (/platform/**), the billing service (/pay/**) and the Hik picture API (/hik/**).
 * They are open: no token, no CSRF. /oauth/** is left to the authorization server's own filter chain
 * (AuthorizationServerSecurityConfiguration, order 0); this chain claims only the open paths.
 */
package com.velvara.cloud.parking.stubs;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;

@Configuration
@Order(10)
public class OpenPathsSecurityConfig extends WebSecurityConfigurerAdapter {

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        http.requestMatchers(m -> m.antMatchers("/platform/**", "/pay/**", "/hik/**", "/error"))
                .authorizeRequests(a -> a.anyRequest().permitAll())
                .csrf(c -> c.disable())
                .sessionManagement(s -> s.sessionCreationPolicy(SessionCreationPolicy.STATELESS));
    }
}
