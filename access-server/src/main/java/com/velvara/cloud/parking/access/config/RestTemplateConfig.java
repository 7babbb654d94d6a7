package com.velvara.cloud.parking.access.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * 请求海康平台的 RestTemplate
 */
@Configuration
public class RestTemplateConfig {

    @Bean
    public RestTemplate restTemplate() {
        // Uses default settings. MessageSyncService sends all of its Hik calls through this
        // instance.
        return new RestTemplate();
    }
}
